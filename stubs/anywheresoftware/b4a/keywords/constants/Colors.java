package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static int Black = 0;
    public static int Blue = 0;
    public static int DarkGray = 0;
    public static int Green = 0;
    public static int LightGray = 0;
    public static int Red = 0;
    public static int Transparent = 0;
    public static int White = 0;
    public Colors() {}
    public static int RGB(int p0, int p1, int p2) { return 0; }
    public static int ARGB(int p0, int p1, int p2, int p3) { return 0; }
}
