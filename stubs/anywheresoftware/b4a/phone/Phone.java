package anywheresoftware.b4a.phone;

public class Phone {
    public Phone() {}
    public static int getSdkVersion() { return 0; }
    public static java.lang.String GetSettings(java.lang.String p0) { return null; }
    public static class ContentChooser {
        public ContentChooser() {}
        public void Initialize(java.lang.String p0) {  }
        public void Show(anywheresoftware.b4a.BA p0, java.lang.String p1, java.lang.String p2) {  }
    }
    public static class PhoneWakeState {
        public PhoneWakeState() {}
        public void ReleaseKeepAlive() {  }
        public void KeepAlive(anywheresoftware.b4a.BA p0, boolean p1) {  }
    }
}
