package anywheresoftware.b4j.object;

public class JavaObject {
    public JavaObject() {}
    public anywheresoftware.b4j.object.JavaObject InitializeStatic(java.lang.String p0) { return null; }
    public anywheresoftware.b4j.object.JavaObject InitializeNewInstance(java.lang.String p0, java.lang.Object[] p1) { return null; }
    public java.lang.Object RunMethod(java.lang.String p0, java.lang.Object[] p1) { return null; }
    public anywheresoftware.b4j.object.JavaObject InitializeContext(anywheresoftware.b4a.BA p0) { return null; }
    public java.lang.Object CreateEventFromUI(anywheresoftware.b4a.BA p0, java.lang.String p1, java.lang.String p2, java.lang.Object p3) { return null; }
    public java.lang.Object getObject() { return null; }
    public java.lang.Object GetField(java.lang.String p0) { return null; }
    public anywheresoftware.b4j.object.JavaObject RunMethodJO(java.lang.String p0, java.lang.Object[] p1) { return null; }
}
