// Stand-in for the B4A runtime's TypefaceWrapper (no registry serves it): an android.graphics.Typeface, loaded from the app's assets; the icon fonts are the assets b4x_materialicons.ttf and b4x_fontawesome.otf.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    private static Typeface materialIcons, fontAwesome;

    /** The font file from the assets; an empty name gives the default typeface. */
    public static Typeface LoadFromAssets(String fileName) {
        return fileName.length() == 0 ? Typeface.DEFAULT : Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }
    /** Loaded once, so views using it can be recognised with equals. */
    public static Typeface getMATERIALICONS() {
        if (materialIcons == null) materialIcons = LoadFromAssets("b4x_materialicons.ttf");
        return materialIcons;
    }
    public static Typeface getFONTAWESOME() {
        if (fontAwesome == null) fontAwesome = LoadFromAssets("b4x_fontawesome.otf");
        return fontAwesome;
    }
}
