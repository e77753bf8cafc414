// Stand-in for Amir's Shimmer library's Amir_ShimmerWrapper (not served by any registry here): builds the shimmer settings that Amir_ShimmerViewWrapper draws.
package com.aghajari.shimmer;

import anywheresoftware.b4a.BA;

public class Amir_ShimmerWrapper {
    public final int SHAPE_LINEAR = 0;
    private final Shimmer s = new Shimmer();

    /** Settings of one shimmer: content is drawn in the base colour, with a band of the highlight colour moving across. */
    public static class Shimmer {
        int base = 0xFFB1B1B1, highlight = 0xFFFFFFFF, shape, repeatCount = android.animation.ValueAnimator.INFINITE;
        long duration = 1000;
        float baseAlpha = 1f;
    }

    public void Initialize2(BA ba, int baseColor, int highlightColor) { s.base = baseColor; s.highlight = highlightColor; }
    public void SetShape(int shape) { s.shape = shape; }
    public void SetDuration(long ms) { s.duration = ms; }
    public void SetBaseAlpha(float a) { s.baseAlpha = a; }
    public void SetRepeatCount(int n) { s.repeatCount = n; }
    public Object Build() {
        Shimmer c = new Shimmer();
        c.base = s.base; c.highlight = s.highlight; c.shape = s.shape; c.repeatCount = s.repeatCount; c.duration = s.duration; c.baseAlpha = s.baseAlpha;
        return c;
    }
}
