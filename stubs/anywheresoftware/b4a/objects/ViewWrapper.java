// Stand-in for the B4A runtime's ViewWrapper (no registry serves it): the members all views share, on an android.view.View placed at absolute positions by BALayout.LayoutParams; TextViewWrapper adds the text members.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId = 0;

    /** Wraps the new view; a click raises <event>_click on ba (sender: the view) when the module has that sub. */
    protected void innerInitialize(final BA ba, String eventName, T view) {
        setObject(view);
        final String ev = eventName.toLowerCase(java.util.Locale.ENGLISH) + "_click";
        if (ba.subExists(ev)) view.setOnClickListener(v -> ba.raiseEvent(v, ev));
    }

    /** The view's layout params; a view not yet added gets BALayout.LayoutParams, which AddView replaces. */
    private ViewGroup.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p == null) getObject().setLayoutParams(p = new BALayout.LayoutParams(0, 0, 0, 0));
        return p;
    }
    private int pos(boolean top) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams) return top ? ((BALayout.LayoutParams) p).top : ((BALayout.LayoutParams) p).left;
        if (p instanceof ViewGroup.MarginLayoutParams) return top ? ((ViewGroup.MarginLayoutParams) p).topMargin : ((ViewGroup.MarginLayoutParams) p).leftMargin;
        return top ? getObject().getTop() : getObject().getLeft();
    }
    private void setPos(boolean top, int v) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams) { if (top) ((BALayout.LayoutParams) p).top = v; else ((BALayout.LayoutParams) p).left = v; }
        else if (p instanceof ViewGroup.MarginLayoutParams) { if (top) ((ViewGroup.MarginLayoutParams) p).topMargin = v; else ((ViewGroup.MarginLayoutParams) p).leftMargin = v; }
        getObject().requestLayout();
    }
    public int getLeft() { return pos(false); }
    public int getTop() { return pos(true); }
    public int getWidth() { return lp().width; }
    public int getHeight() { return lp().height; }
    public void setLeft(int v) { setPos(false, v); }
    public void setTop(int v) { setPos(true, v); }
    public void setWidth(int v) { lp().width = v; getObject().requestLayout(); }
    public void setHeight(int v) { lp().height = v; getObject().requestLayout(); }

    /** Moves and resizes the view to the new bounds over ms milliseconds (at once when ms is 0). */
    public void SetLayoutAnimated(int ms, final int l, final int t, final int w, final int h) {
        final int l0 = getLeft(), t0 = getTop(), w0 = getWidth(), h0 = getHeight();
        if (ms <= 0) { setLeft(l); setTop(t); setWidth(w); setHeight(h); return; }
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(ms);
        a.addUpdateListener(x -> {
            float f = x.getAnimatedFraction();
            SetLayoutAnimated(0, l0 + Math.round((l - l0) * f), t0 + Math.round((t - t0) * f), w0 + Math.round((w - w0) * f), h0 + Math.round((h - h0) * f));
        });
        a.start();
    }
    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean b) { getObject().setVisibility(b ? View.VISIBLE : View.GONE); }
    public void setColor(int c) { getObject().setBackgroundColor(c); }
    public Drawable getBackground() { return getObject().getBackground(); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public Object getTag() { return getObject().getTag(); }
    public void setEnabled(boolean b) { getObject().setEnabled(b); }
    public void BringToFront() { getObject().bringToFront(); }
    public void RemoveView() { if (getObject().getParent() instanceof ViewGroup) ((ViewGroup) getObject().getParent()).removeView(getObject()); }

    /** The text members of labels, buttons and edit texts; TextSize is in sp. */
    public static class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
        public void setText(CharSequence s) { getObject().setText(s); }
        public String getText() { return getObject().getText().toString(); }
        public void setTextColor(int c) { getObject().setTextColor(c); }
        public void setTextSize(float sp) { getObject().setTextSize(sp); }
        public float getTextSize() { return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity; }
        /** The typeface the text is drawn with (the default one when none was set). */
        public Typeface getTypeface() { return getObject().getTypeface() == null ? Typeface.DEFAULT : getObject().getTypeface(); }
        public void setTypeface(Typeface tf) { getObject().setTypeface(tf); }
        public int getGravity() { return getObject().getGravity(); }
        public void setGravity(int g) { getObject().setGravity(g); }
        public void setSingleLine(boolean b) { getObject().setSingleLine(b); }
        /** "NONE", "START", "MIDDLE", "END" or "MARQUEE". */
        public void setEllipsize(String e) { getObject().setEllipsize(e.equals("NONE") ? null : TextUtils.TruncateAt.valueOf(e)); }
    }
}
