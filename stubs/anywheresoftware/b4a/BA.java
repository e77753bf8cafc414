package anywheresoftware.b4a;

public class BA {
    public android.app.Activity activity;
    public static android.app.Application applicationContext;
    public android.content.Context context;
    public static java.util.Locale cul;
    public static android.os.Handler handler;
    public java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public static java.lang.String packageName;
    public anywheresoftware.b4a.BA processBA;
    public static java.lang.ThreadLocal<Object> senderHolder;
    public android.app.Service service;
    public anywheresoftware.b4a.BA.SharedProcessBA sharedProcessBA;
    public BA() {}
    public BA(anywheresoftware.b4a.BA p0, java.lang.Object p1, java.util.HashMap<java.lang.String,java.lang.reflect.Method> p2, java.lang.String p3) {}
    public BA(java.lang.Object p0, anywheresoftware.b4a.BALayout p1, anywheresoftware.b4a.BA p2, java.lang.String p3, java.lang.String p4) {}
    public static boolean isShellModeRuntimeCheck(anywheresoftware.b4a.BA p0) { return false; }
    public static void LogInfo(java.lang.String p0) {  }
    public static java.lang.CharSequence ObjectToCharSequence(java.lang.Object p0) { return null; }
    public static java.lang.String ObjectToString(java.lang.Object p0) { return null; }
    public static java.lang.String TypeToString(java.lang.Object p0, boolean p1) { return null; }
    public static java.lang.String NumberToString(double p0) { return null; }
    public static boolean ObjectToBoolean(java.lang.Object p0) { return false; }
    public static double ObjectToNumber(java.lang.Object p0) { return 0d; }
    public static long ObjectToLongNumber(java.lang.Object p0) { return 0L; }
    public void setLastException(java.lang.Exception p0) {  }
    public static char ObjectToChar(java.lang.String p0) { return '\0'; }
    public static <T extends java.lang.Enum<T>> T getEnumFromString(java.lang.Class<T> p0, java.lang.String p1) { return null; }
    public static boolean fastSubCompare(java.lang.String p0, java.lang.String p1) { return false; }
    public void loadHtSubs(java.lang.Class<?> p0) {  }
    public void setActivityPaused(boolean p0) {  }
    public boolean runHook(java.lang.String p0, java.lang.Object p1, java.lang.Object[] p2) { return false; }
    public boolean subExists(java.lang.String p0) { return false; }
    public void onActivityResult(int p0, int p1, android.content.Intent p2) {  }
    public boolean raiseEventFromDifferentThread(java.lang.Object p0, java.lang.Object p1, int p2, java.lang.String p3, boolean p4, java.lang.Object[] p5) { return false; }
    public static int switchObjectToInt(java.lang.Object p0, java.lang.Object... p1) { return 0; }
    public java.lang.Object raiseEvent2(java.lang.Object p0, boolean p1, java.lang.String p2, boolean p3, java.lang.Object... p4) { return null; }
    public java.lang.Object raiseEvent(java.lang.Object p0, java.lang.String p1, java.lang.Object... p2) { return null; }
    public void raiseEventFromUI(java.lang.Object p0, java.lang.String p1, java.lang.Object... p2) {  }
    public static @interface Author {
        String value();
    }
    public static interface IterableList {
        public int getSize() ;
        public java.lang.Object Get(int p0) ;
    }
    public static abstract class ResumableSub {
        public int catchState = 0;
        public int state = 0;
        public ResumableSub() {}
        public void resume(anywheresoftware.b4a.BA p0, java.lang.Object[] p1) throws Exception {  }
    }
    public static class SharedProcessBA {
        public java.lang.ref.WeakReference<anywheresoftware.b4a.BA> activityBA;
        public SharedProcessBA() {}
    }
    public static @interface ShortName {
        String value();
    }
    public static interface SubDelegator {
        public static java.lang.Object SubNotFound = new java.lang.Object();
        public java.lang.Object callSub(java.lang.String p0, java.lang.Object p1, java.lang.Object[] p2) throws Exception ;
    }
    public static @interface Version {
        float value();
    }
}
