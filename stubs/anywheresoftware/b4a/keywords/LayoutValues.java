package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public LayoutValues() {}
    public double getApproximateScreenSize() { return 0d; }
}
