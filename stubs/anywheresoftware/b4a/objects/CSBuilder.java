package anywheresoftware.b4a.objects;

public class CSBuilder {
    public CSBuilder() {}
    public java.lang.Object getObject() { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Initialize() { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Typeface(android.graphics.Typeface p0) { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Size(int p0) { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Alignment(android.text.Layout.Alignment p0) { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Append(java.lang.CharSequence p0) { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Color(int p0) { return null; }
    public anywheresoftware.b4a.objects.CSBuilder PopAll() { return null; }
}
