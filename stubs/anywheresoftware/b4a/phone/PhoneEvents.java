package anywheresoftware.b4a.phone;

public class PhoneEvents {
    public PhoneEvents() {}
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) {  }
}
