package anywheresoftware.b4a.objects;

public class B4XCanvas {
    public B4XCanvas() {}
    public void Initialize(anywheresoftware.b4a.objects.B4XViewWrapper p0) {  }
    public anywheresoftware.b4a.objects.B4XCanvas.B4XRect MeasureText(java.lang.String p0, anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont p1) { return null; }
    public anywheresoftware.b4a.objects.B4XCanvas.B4XRect getTargetRect() { return null; }
    public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper CreateBitmap() { return null; }
    public void Release() {  }
    public void DrawText(anywheresoftware.b4a.BA p0, java.lang.String p1, float p2, int p3, anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont p4, int p5, android.graphics.Paint.Align p6) {  }
    public static class B4XRect {
        public B4XRect() {}
        public float getHeight() { return 0f; }
        public float getTop() { return 0f; }
        public float getCenterY() { return 0f; }
        public float getCenterX() { return 0f; }
    }
}
