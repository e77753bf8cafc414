package anywheresoftware.b4a.objects.drawable;

public class BitmapDrawable {
    public BitmapDrawable() {}
    public void Initialize(android.graphics.Bitmap p0) {  }
}
