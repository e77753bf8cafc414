// Stand-in for Amir's RecyclerView library's Amir_RecyclerView (not served by any registry here): a vertical list (on the RecyclerView stand-in) with divider lines and an end-of-list event.
package com.aghajari.rv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    private int styleRes;
    private RecyclerView.Adapter<?> adapter;

    /** The list view: draws divider lines in the gaps between rows, asking the visibility provider (if any) per position. */
    static class ListRV extends RecyclerView {
        final Paint paint = new Paint();
        int dividerSize, margin;
        BA providerBa;
        String providerEvent;

        ListRV(Context c) { super(c); }

        @Override protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (dividerSize <= 0) return;
            for (int i = 0; i < getChildCount() - 1; i++) {
                Object show = providerBa == null ? null : providerBa.raiseEvent2(this, true, providerEvent, false, getFirstVisiblePosition() + i);
                if (Boolean.FALSE.equals(show)) continue;
                int y = getChildAt(i).getBottom();
                canvas.drawRect(margin, y, getWidth() - margin, y + dividerSize, paint);
            }
        }
    }

    /** A style resource (by name) whose android:scrollbars decides whether the list shows a vertical scrollbar. */
    public void SetRecyclerViewStyle(BA ba, String styleName) {
        styleRes = ba.context.getResources().getIdentifier(styleName, "style", ba.context.getPackageName());
    }

    public Builder Initializer(BA ba, String eventName) { return new Builder(ba, eventName.toLowerCase(java.util.Locale.ENGLISH)); }

    public class Builder {
        final BA ba;
        final String ev;
        boolean rtl;
        Builder(BA ba, String ev) { this.ba = ba; this.ev = ev; }
        /** A linear list: the only layout the list stand-in has. */
        public Builder ListView() { return this; }
        /** Vertical scrolling: the only orientation the list stand-in has. */
        public Builder Vertical() { return this; }
        public Builder ForceRTL(boolean b) { rtl = b; return this; }
        public void Build() {
            ListRV rv = new ListRV(ba.context);
            if (rtl) rv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            if (styleRes != 0) {
                TypedArray a = ba.context.obtainStyledAttributes(styleRes, new int[] {android.R.attr.scrollbars});
                rv.setVerticalScrollBarEnabled((a.getInt(0, 0) & 0x200) != 0);
                a.recycle();
            }
            setObject(rv);
            scrollBa = ba;
            scrollEvent = ev + "_onscrolltoend";
        }
    }

    private BA scrollBa;
    private String scrollEvent;

    public Object getParent() { return getObject().getParent(); }
    public void setItemAnimator(RecyclerView.ItemAnimator a) { getObject().setItemAnimator(a); }
    public Object getItemAnimator() { return getObject().getItemAnimator(); }
    public RecyclerView.ItemAnimator getItemAnimatorManager() { return getObject().getItemAnimator(); }
    public void setMotionEventSplitting(boolean b) { getObject().setMotionEventSplittingEnabled(b); }
    public void setAdapter(RecyclerView.Adapter<?> a) { adapter = a; getObject().setAdapter(a); }

    /** When on, reaching the last row raises <event>_onscrolltoend once (again only after scrolling away from the end). */
    public void ScrollToEndListener(boolean on) {
        if (!on) return;
        final RecyclerView rv = getObject();
        final boolean[] atEnd = {false};
        rv.getViewTreeObserver().addOnScrollChangedListener(() -> {
            boolean end = rv.getCount() > 0 && rv.getLastVisiblePosition() == rv.getCount() - 1 && !rv.canScrollVertically(1);
            if (end && !atEnd[0]) scrollBa.raiseEvent(Amir_RecyclerView.this, scrollEvent);
            atEnd[0] = end;
        });
    }

    public DividerBuilder DividerHorizontal() { return new DividerBuilder(); }

    public class DividerBuilder {
        int color = 0xFFDDDDDD, margin, size = 1;
        BA ba;
        String ev;
        public DividerBuilder Color(int c) { color = c; return this; }
        public DividerBuilder Margin(int m) { margin = m; return this; }
        public DividerBuilder Size(int s) { size = s; return this; }
        /** The divider after a position shows unless <event>_dividervisibility(position) returns False. */
        public DividerBuilder VisibilityProvider(BA ba, String eventName) { this.ba = ba; ev = eventName.toLowerCase(java.util.Locale.ENGLISH) + "_dividervisibility"; return this; }
        public void Build() {
            ListRV rv = (ListRV) getObject();
            rv.paint.setColor(color);
            rv.margin = margin;
            rv.dividerSize = size;
            rv.providerBa = ba;
            rv.providerEvent = ev;
            rv.setDivider(new ColorDrawable(0));
            rv.setDividerHeight(size);
        }
    }

    public AdapterWrapper getAdapter2() { return new AdapterWrapper(adapter); }

    public static class AdapterWrapper {
        private final RecyclerView.Adapter<?> adapter;
        AdapterWrapper(RecyclerView.Adapter<?> a) { adapter = a; }
        public void NotifyDataSetChanged() { adapter.notifyDataSetChanged(); }
    }
}
