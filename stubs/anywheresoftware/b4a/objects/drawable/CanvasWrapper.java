package anywheresoftware.b4a.objects.drawable;

public class CanvasWrapper {
    public CanvasWrapper() {}
    public void Initialize(android.view.View p0) {  }
    public void Initialize2(android.graphics.Bitmap p0) {  }
    public float MeasureStringHeight(java.lang.String p0, android.graphics.Typeface p1, float p2) { return 0f; }
    public void DrawText(anywheresoftware.b4a.BA p0, java.lang.String p1, float p2, float p3, android.graphics.Typeface p4, float p5, int p6, android.graphics.Paint.Align p7) {  }
    public float MeasureStringWidth(java.lang.String p0, android.graphics.Typeface p1, float p2) { return 0f; }
    public void DrawDrawable(java.lang.Object p0, android.graphics.Rect p1) {  }
    public static class BitmapWrapper {
        public BitmapWrapper() {}
        public void InitializeMutable(int p0, int p1) {  }
        public android.graphics.Bitmap getObject() { return null; }
        public int getWidth() { return 0; }
        public int getHeight() { return 0; }
        public android.graphics.Bitmap Resize(float p0, float p1, boolean p2) { return null; }
        public void Initialize3(java.lang.Object p0) {  }
        public boolean IsInitialized() { return false; }
    }
    public static class RectWrapper {
        public RectWrapper() {}
        public void Initialize(int p0, int p1, int p2, int p3) {  }
        public android.graphics.Rect getObject() { return null; }
        public int getLeft() { return 0; }
        public int getRight() { return 0; }
        public int getTop() { return 0; }
        public int getBottom() { return 0; }
        public void setWidth(int p0) {  }
        public void setHeight(int p0) {  }
    }
}
