package anywheresoftware.b4a.ariagplib;

public class ARIAlib {
    public ARIAlib() {}
    public boolean TestInterntConnection() { return false; }
}
