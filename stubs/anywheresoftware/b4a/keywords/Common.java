package anywheresoftware.b4a.keywords;

public class Common {
    public static anywheresoftware.b4a.keywords.Bit Bit;
    public static anywheresoftware.b4a.keywords.constants.Colors Colors;
    public static anywheresoftware.b4a.keywords.DateTime DateTime;
    public static float Density = 0f;
    public static boolean False = false;
    public static anywheresoftware.b4a.objects.streams.File File;
    public static anywheresoftware.b4a.keywords.constants.Gravity Gravity;
    public static java.lang.Object Null;
    public static anywheresoftware.b4a.keywords.Regex Regex;
    public static boolean True = true;
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface;
    public Common() {}
    public static java.lang.String BytesToString(byte[] p0, int p1, int p2, java.lang.String p3) { return null; }
    public static void Sleep(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.BA.ResumableSub p1, int p2) {  }
    public static int PerXToCurrent(float p0, anywheresoftware.b4a.BA p1) { return 0; }
    public static int PerYToCurrent(float p0, anywheresoftware.b4a.BA p1) { return 0; }
    public static void WaitFor(java.lang.String p0, anywheresoftware.b4a.BA p1, anywheresoftware.b4a.BA.ResumableSub p2, anywheresoftware.b4a.keywords.Common.ResumableSubWrapper p3) {  }
    public static anywheresoftware.b4a.objects.B4AException LastException(anywheresoftware.b4a.BA p0) { return null; }
    public static anywheresoftware.b4a.objects.collections.Map createMap(java.lang.Object[] p0) { return null; }
    public static void ReturnFromResumableSub(anywheresoftware.b4a.BA.ResumableSub p0, java.lang.Object p1) {  }
    public static void StartActivity(anywheresoftware.b4a.BA p0, java.lang.Object p1) {  }
    public static boolean Not(boolean p0) { return false; }
    public static void CallSubDelayed(anywheresoftware.b4a.BA p0, java.lang.Object p1, java.lang.String p2) {  }
    public static boolean IsPaused(anywheresoftware.b4a.BA p0, java.lang.Object p1) { return false; }
    public static java.lang.Object CallSubNew2(anywheresoftware.b4a.BA p0, java.lang.Object p1, java.lang.String p2, java.lang.Object p3) { return null; }
    public static anywheresoftware.b4a.keywords.LayoutValues GetDeviceLayoutValues(anywheresoftware.b4a.BA p0) { return null; }
    public static int DipToCurrent(int p0) { return 0; }
    public static void CallSubDelayed2(anywheresoftware.b4a.BA p0, java.lang.Object p1, java.lang.String p2, java.lang.Object p3) {  }
    public static void CancelScheduledService(anywheresoftware.b4a.BA p0, java.lang.Object p1) {  }
    public static void StopService(anywheresoftware.b4a.BA p0, java.lang.Object p1) {  }
    public static boolean IsNumber(java.lang.String p0) { return false; }
    public static double Round2(float p0, int p1) { return 0d; }
    public static void ExitApplication() {  }
    public static java.lang.String SmartStringFormatter(java.lang.String p0, java.lang.Object p1) { return null; }
    public static long Round(double p0) { return 0L; }
    public static double Floor(double p0) { return 0d; }
    public static java.lang.String NumberFormat(int p0, int p1, int p2) { return null; }
    public static char Chr(int p0) { return '\0'; }
    public static void ProgressDialogHide() {  }
    public static void CallSubDelayed3(anywheresoftware.b4a.BA p0, java.lang.Object p1, java.lang.String p2, java.lang.Object p3, java.lang.Object p4) {  }
    public static void ToastMessageShow(java.lang.CharSequence p0, boolean p1) {  }
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper LoadBitmap(java.lang.String p0, java.lang.String p1) { return null; }
    public static void LogImpl(java.lang.String p0, java.lang.Object p1, int p2) {  }
    public static double Max(double p0, int p1) { return 0d; }
    public static double Min(int p0, int p1) { return 0d; }
    public static void ProgressDialogShow(anywheresoftware.b4a.BA p0, java.lang.Object p1) {  }
    public static void ProgressDialogShow2(anywheresoftware.b4a.BA p0, java.lang.Object p1, boolean p2) {  }
    public static int Rnd(int p0, java.lang.Object p1) { return 0; }
    public static class ResumableSubWrapper {
        public ResumableSubWrapper() {}
    }
}
