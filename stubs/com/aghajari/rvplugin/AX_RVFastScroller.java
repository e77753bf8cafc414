// Stand-in for the AX_RVFastScroller library (not served by any registry here): a draggable scroll thumb drawn over a list, with a popup showing the row number.
package com.aghajari.rvplugin;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import anywheresoftware.b4a.BA;

public class AX_RVFastScroller {
    private ListView list;
    private Drawable thumbDrawable;
    private int hideDelay, inactiveColor = 0xFFBDBDBD, activeColor = 0xFF757575, popupColor = 0xFF757575;
    private boolean visible, dragging;
    private float d;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hide = () -> { visible = false; list.invalidate(); };

    /** Draws over the list's overlay; shows on scrolling, hides hideDelay ms after, and scrolls the list while the thumb is dragged. */
    public void Initialize(BA ba, String eventName, View recycler, int hideDelayMs, Drawable thumb) {
        list = (ListView) recycler;
        hideDelay = hideDelayMs;
        thumbDrawable = thumb;
        d = recycler.getResources().getDisplayMetrics().density;
        text.setColor(0xFFFFFFFF);
        text.setTextSize(20 * d);
        text.setTextAlign(Paint.Align.CENTER);
        list.getOverlay().add(new Overlay());
        list.getViewTreeObserver().addOnScrollChangedListener(this::show);
        list.setOnTouchListener((v, e) -> {
            float x = rtl() ? e.getX() : list.getWidth() - e.getX();
            if (e.getAction() == MotionEvent.ACTION_DOWN && (!visible || x > 24 * d || list.getCount() == 0)) return false;
            if (e.getAction() == MotionEvent.ACTION_DOWN) dragging = true;
            if (!dragging) return false;
            if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) dragging = false;
            else list.setSelection(Math.round(Math.max(0, Math.min(1, e.getY() / list.getHeight())) * (list.getCount() - 1)));
            show();
            return true;
        });
    }

    public void setThumbInactiveColor(int c) { inactiveColor = c; }
    public void setThumbActiveColor(int c) { activeColor = c; }
    public void setPopupBackgroundColor(int c) { popupColor = c; }
    public void setPopupTextColor(int c) { text.setColor(c); }
    public void setPopupTextTypeface(Typeface tf) { text.setTypeface(tf); }

    private boolean rtl() { return list.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL; }

    private void show() {
        visible = true;
        list.removeCallbacks(hide);
        if (!dragging) list.postDelayed(hide, hideDelay);
        list.invalidate();
    }

    /** Scrolled fraction 0..1 from the first visible row and how far it is scrolled off. */
    private float fraction() {
        int n = list.getCount(), shown = list.getChildCount();
        if (n == 0 || shown == 0 || n <= shown) return 0;
        View first = list.getChildAt(0);
        float pos = list.getFirstVisiblePosition() + (first.getHeight() > 0 ? -first.getTop() / (float) first.getHeight() : 0);
        return Math.max(0, Math.min(1, pos / (n - shown + 1)));
    }

    private class Overlay extends Drawable {
        @Override public void draw(Canvas c) {
            int w = list.getWidth(), h = list.getHeight();
            setBounds(0, 0, w, h);
            if (!visible || list.getCount() <= list.getChildCount() || h == 0) return;
            float tw = 6 * d, th = 48 * d, top = fraction() * (h - th), left = rtl() ? 2 * d : w - tw - 2 * d;
            if (thumbDrawable != null) {
                thumbDrawable.setBounds((int) left, (int) top, (int) (left + tw), (int) (top + th));
                thumbDrawable.draw(c);
            } else {
                paint.setColor(dragging ? activeColor : inactiveColor);
                c.drawRoundRect(new RectF(left, top, left + tw, top + th), tw / 2, tw / 2, paint);
            }
            if (!dragging) return;
            float r = 32 * d, cx = rtl() ? left + tw + 16 * d + r : left - 16 * d - r, cy = Math.max(r, Math.min(h - r, top + th / 2));
            paint.setColor(popupColor);
            c.drawCircle(cx, cy, r, paint);
            c.drawText(String.valueOf(list.getFirstVisiblePosition() + 1), cx, cy - (text.descent() + text.ascent()) / 2, text);
        }
        @Override public void setAlpha(int a) { }
        @Override public void setColorFilter(ColorFilter cf) { }
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}
