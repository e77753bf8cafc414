// Stand-in for the B4A runtime's GradientDrawable (no registry serves it): an android.graphics.drawable.GradientDrawable.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Orientation is an enum here, a string name in B4A.
 */
public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
    /** A linear gradient through colors along orientation. */
    public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colors) { setObject(new android.graphics.drawable.GradientDrawable(orientation, colors)); }
    public void setCornerRadius(float radius) { getObject().setCornerRadius(radius); }
}
