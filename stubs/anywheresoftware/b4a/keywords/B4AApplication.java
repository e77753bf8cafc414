package anywheresoftware.b4a.keywords;

public class B4AApplication {
    public B4AApplication() {}
    public static java.lang.String getPackageName() { return null; }
    public static java.lang.String getVersionName() { return null; }
}
