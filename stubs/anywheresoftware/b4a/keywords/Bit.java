// Stand-in for the B4A runtime's Bit (no registry serves it): bitwise operations and radix parsing.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int And(int a, int b) { return a & b; }
    public static int Or(int a, int b) { return a | b; }
    public static int UnsignedShiftRight(int n, int shift) { return n >>> shift; }
    /** Parses value in the radix; the bits of values up to 32 bits wide (e.g. "FFFFFFFF") are kept. */
    public static int ParseInt(String value, int radix) { return (int) Long.parseLong(value, radix); }
}
