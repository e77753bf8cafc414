// Stand-in for the B4A runtime's LayoutBuilder (no registry serves it): the designer scripts' AutoScale, which grows views and their text on screens larger than 320 x 430 dip.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.widget.TextView;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    /** How much of the screen's growth the scale follows (0: none, 1: all of it). */
    public static void setScaleRate(double rate) { scaleRate = rate; }
    /** Scales each view's bounds and text size by 1 + rate * ((width + height) / (320 + 430) dip - 1). */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        LayoutValues lv = Common.GetDeviceLayoutValues(null);
        double s = 1 + scaleRate * ((lv.Width + lv.Height) / (750.0 * lv.Scale) - 1);
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> v = a.vw;
            v.setLeft((int) (v.getLeft() * s));
            v.setTop((int) (v.getTop() * s));
            if (v.getWidth() > 0) v.setWidth((int) (v.getWidth() * s));
            if (v.getHeight() > 0) v.setHeight((int) (v.getHeight() * s));
            if (v.getObject() instanceof TextView) ((TextView) v.getObject()).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v.getObject()).getTextSize() * s));
        }
    }

    public static class ViewWrapperAndAnchor {
        public ViewWrapper vw;
    }
}
