package anywheresoftware.b4a.keywords;

public class Bit {
    public Bit() {}
    public static int Or(int p0, int p1) { return 0; }
    public static int ParseInt(java.lang.String p0, int p1) { return 0; }
    public static int And(int p0, int p1) { return 0; }
    public static int UnsignedShiftRight(int p0, int p1) { return 0; }
}
