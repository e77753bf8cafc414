package anywheresoftware.b4a.objects;

public class RuntimePermissions {
    public static java.lang.String PERMISSION_READ_EXTERNAL_STORAGE;
    public static java.lang.String PERMISSION_WRITE_EXTERNAL_STORAGE;
    public RuntimePermissions() {}
    public java.lang.String GetSafeDirDefaultExternal(java.lang.String p0) { return null; }
    public void CheckAndRequest(anywheresoftware.b4a.BA p0, java.lang.String p1) {  }
}
