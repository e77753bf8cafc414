package anywheresoftware.b4a.objects;

public class B4XViewWrapper {
    public B4XViewWrapper() {}
    public java.lang.Object getObject() { return null; }
    public void SetLayoutAnimated(int p0, int p1, int p2, int p3, int p4) {  }
    public void SetBitmap(android.graphics.Bitmap p0) {  }
    public int getWidth() { return 0; }
    public void setHeight(int p0) {  }
    public void AddView(android.view.ViewGroup p0, int p1, int p2, int p3, int p4) {  }
    public int getHeight() { return 0; }
    public static class B4XBitmapWrapper {
        public B4XBitmapWrapper() {}
        public android.graphics.Bitmap getObject() { return null; }
        public double getWidth() { return 0d; }
        public double getHeight() { return 0d; }
    }
    public static class B4XFont {
        public B4XFont() {}
    }
    public static class XUI {
        public XUI() {}
        public anywheresoftware.b4a.objects.B4XViewWrapper CreatePanel(anywheresoftware.b4a.BA p0, java.lang.String p1) { return null; }
        public anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont CreateFont(android.graphics.Typeface p0, float p1) { return null; }
    }
}
