package anywheresoftware.b4a.objects.drawable;

public class ColorDrawable {
    public ColorDrawable() {}
    public void Initialize(int p0, int p1) {  }
    public android.graphics.drawable.Drawable getObject() { return null; }
}
