package anywheresoftware.b4a.objects;

public class ServiceHelper {
    public ServiceHelper() {}
    public ServiceHelper(java.lang.Object p0) {}
    public static void init() {  }
    public void StopAutomaticForeground() {  }
    public static class StarterHelper {
        public StarterHelper() {}
        public static boolean startFromActivity(java.lang.Object p0, anywheresoftware.b4a.BA p1, java.lang.Object p2, boolean p3) { return false; }
        public static boolean runWaitForLayouts() { return false; }
        public static boolean onStartCommand(anywheresoftware.b4a.BA p0, java.lang.Runnable p1) { return false; }
        public static void removeWaitForLayout() {  }
        public static void addWaitForLayout(java.lang.Runnable p0) {  }
        public static anywheresoftware.b4a.objects.IntentWrapper handleStartIntent(android.content.Intent p0, anywheresoftware.b4a.objects.ServiceHelper p1, anywheresoftware.b4a.BA p2) { return null; }
        public static void startServiceFromReceiver(android.content.Context p0, android.content.Intent p1, boolean p2, java.lang.Class<?> p3) {  }
        public static boolean startFromServiceCreate(anywheresoftware.b4a.BA p0, boolean p1) { return false; }
    }
}
