package anywheresoftware.b4a.objects.drawable;

public class GradientDrawable {
    public GradientDrawable() {}
    public void Initialize(android.graphics.drawable.GradientDrawable.Orientation p0, int[] p1) {  }
    public void setCornerRadius(float p0) {  }
    public android.graphics.drawable.Drawable getObject() { return null; }
}
