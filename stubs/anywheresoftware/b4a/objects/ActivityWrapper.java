package anywheresoftware.b4a.objects;

public class ActivityWrapper {
    public ActivityWrapper() {}
    public ActivityWrapper(anywheresoftware.b4a.BA p0, java.lang.String p1) {}
    public void reinitializeForShell(anywheresoftware.b4a.BA p0, java.lang.String p1) {  }
    public void Finish() {  }
    public anywheresoftware.b4a.objects.IntentWrapper GetStartingIntent() { return null; }
    public anywheresoftware.b4a.BA.IterableList GetAllViewsRecursive() { return null; }
    public void AddView(java.lang.Object p0, int p1, int p2, int p3, int p4) {  }
    public void setColor(int p0) {  }
    public anywheresoftware.b4a.BALayout getObject() { return null; }
    public android.graphics.drawable.Drawable SetBackgroundImageNew(android.graphics.Bitmap p0) { return null; }
    public void AddMenuItem3(java.lang.Object p0, java.lang.String p1, java.lang.Object p2, boolean p3) {  }
}
