package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing = false;
    public Msgbox() {}
    public static void dismiss(boolean p0) {  }
}
