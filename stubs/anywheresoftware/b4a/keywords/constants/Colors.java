// Stand-in for the B4A runtime's Colors (no registry serves it): the color constants and RGB/ARGB from android.graphics.Color.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Black = Color.BLACK, White = Color.WHITE, Red = Color.RED, Green = Color.GREEN, Blue = Color.BLUE,
            DarkGray = Color.DKGRAY, LightGray = Color.LTGRAY, Transparent = Color.TRANSPARENT;
    public static int RGB(int r, int g, int b) { return Color.rgb(r, g, b); }
    public static int ARGB(int a, int r, int g, int b) { return Color.argb(a, r, g, b); }
}
