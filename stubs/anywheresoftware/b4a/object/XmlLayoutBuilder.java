package anywheresoftware.b4a.object;

public class XmlLayoutBuilder {
    public XmlLayoutBuilder() {}
    public int GetResourceId(java.lang.String p0, java.lang.String p1) { return 0; }
    public android.graphics.drawable.Drawable GetDrawable(java.lang.String p0) { return null; }
}
