package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static int CENTER = 0;
    public static int CENTER_HORIZONTAL = 0;
    public static int CENTER_VERTICAL = 0;
    public static int FILL = 0;
    public static int LEFT = 0;
    public static int RIGHT = 0;
    public static int TOP = 0;
    public Gravity() {}
}
