package anywheresoftware.b4a.objects;

public class Timer {
    public Timer() {}
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1, long p2) {  }
    public boolean IsInitialized() { return false; }
    public void setEnabled(boolean p0) {  }
    public void setInterval(long p0) {  }
}
