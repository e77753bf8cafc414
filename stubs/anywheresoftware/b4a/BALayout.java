// Stand-in for the B4A runtime's BALayout (no registry serves it): the absolute-position layout of activities (views sit at left/top with a width/height).
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    public BALayout(Context context) { super(context); }

    /** The density every dip conversion uses (Common.Density). */
    public static void setDeviceScale(float scale) { anywheresoftware.b4a.keywords.Common.Density = scale; }

    /** Where a child sits: left/top in pixels plus the usual width/height (pixels, MATCH_PARENT or WRAP_CONTENT). */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;
        public LayoutParams(int left, int top, int width, int height) { super(width, height); this.left = left; this.top = top; }
    }

    private static int spec(int size, int parentSpec) {
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(parentSpec), MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int ws, int hs) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            ViewGroup.LayoutParams lp = c.getLayoutParams();
            if (c.getVisibility() != GONE) c.measure(spec(lp.width, ws), spec(lp.height, hs));
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), ws), getDefaultSize(getSuggestedMinimumHeight(), hs));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            ViewGroup.LayoutParams lp = c.getLayoutParams();
            int x = lp instanceof LayoutParams ? ((LayoutParams) lp).left : 0, y = lp instanceof LayoutParams ? ((LayoutParams) lp).top : 0;
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
        }
    }
}
