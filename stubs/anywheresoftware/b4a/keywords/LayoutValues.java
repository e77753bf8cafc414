// Stand-in for the B4A runtime's LayoutValues (no registry serves it): a screen's size in pixels and its scale (density), as Common.GetDeviceLayoutValues fills them.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale;

    /** The screen's diagonal in inches (160 dip to the inch). */
    public double getApproximateScreenSize() { return Math.sqrt((double) Width * Width + (double) Height * Height) / 160 / Scale; }
}
