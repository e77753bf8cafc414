package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public java.lang.Object Target;
    public Reflection() {}
    public java.lang.Object RunMethod3(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) { return null; }
    public java.lang.Object RunMethod2(java.lang.String p0, java.lang.String p1, java.lang.String p2) { return null; }
    public java.lang.Object RunMethod4(java.lang.String p0, java.lang.Object[] p1, java.lang.String[] p2) { return null; }
    public java.lang.Object GetField(java.lang.String p0) { return null; }
    public java.lang.Object RunStaticMethod(java.lang.String p0, java.lang.String p1, java.lang.Object[] p2, java.lang.String[] p3) { return null; }
    public java.lang.Object GetActivity(anywheresoftware.b4a.BA p0) { return null; }
    public java.lang.Object RunMethod(java.lang.String p0) { return null; }
    public java.lang.Object GetActivityBA(anywheresoftware.b4a.BA p0) { return null; }
    public java.lang.Object GetStaticField(java.lang.String p0, java.lang.String p1) { return null; }
    public java.lang.Object GetContext(anywheresoftware.b4a.BA p0) { return null; }
}
