// Stand-in for Jokar's AppCompat library's ToolBarWrapper (not served by any registry here): an android.widget.Toolbar that can become the activity's action bar.
package com.jokar.appcompat.wrapper;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toolbar;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.ArrayList;

/**
 * Wraps a platform android.widget.Toolbar. Call Initialize first: it creates the view and stores
 * the BA and lower-cased event prefix that the navigation and menu listeners use. The title and
 * subtitle typeface and size setters only store values and call style, which applies them to child
 * TextViews whose text matches the current title or subtitle.
 */
public class ToolBarWrapper extends ViewWrapper<Toolbar> {
    private BA ba;
    private String ev;
    private final Typeface[] typefaces = new Typeface[2];
    private final float[] sizes = new float[2];

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        ev = eventName.toLowerCase(java.util.Locale.ENGLISH);
        setObject(new Toolbar(ba.context));
        // A tap on the navigation icon raises <event>_navigationitemclick.
        getObject().setNavigationOnClickListener(v -> ba.raiseEvent(this, ev + "_navigationitemclick"));
    }

    public void SetAsActionBar(BA ba) { ba.activityOf().setActionBar(getObject()); }

    /** Menu item clicks raise <event>_menuitemclick(MenuItem) and still reach the activity's options-menu handling. */
    public void InitMenuListener() {
        final Activity act = ba.activityOf();
        getObject().setOnMenuItemClickListener(item -> {
            ba.raiseEvent(this, ev + "_menuitemclick", item);
            return act != null && act.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        });
    }

    public void setRTL(boolean rtl) { getObject().setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR); }
    public void setTitle(CharSequence title) { getObject().setTitle(title); style(); }
    public void setTitleTypeface(Typeface tf) { typefaces[0] = tf; style(); }
    public void setSubTitleTypeface(Typeface tf) { typefaces[1] = tf; style(); }
    public void setTitleTextSize(float size) { sizes[0] = size; style(); }
    public void setSubTitleTextSize(float size) { sizes[1] = size; style(); }
    public void setTitleTextColor(int color) { getObject().setTitleTextColor(color); }
    public void setSubTitleTextColor(int color) { getObject().setSubtitleTextColor(color); }
    public void setNavigationIconDrawable(Drawable d) { getObject().setNavigationIcon(d); }

    public BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> all = new ArrayList<>();
        collect(getObject(), all);
        return new BA.IterableList() {
            public int getSize() { return all.size(); }
            public Object Get(int i) { return all.get(i); }
        };
    }

    private static void collect(ViewGroup g, ArrayList<View> out) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            out.add(v);
            if (v instanceof ViewGroup) collect((ViewGroup) v, out);
        }
    }

    /** Applies the stored typefaces and sizes to the toolbar's title and subtitle views (they exist once a text is set). */
    private void style() {
        Toolbar t = getObject();
        for (int i = 0; i < t.getChildCount(); i++) {
            if (!(t.getChildAt(i) instanceof TextView)) continue;
            TextView tv = (TextView) t.getChildAt(i);
            int k = TextUtils.equals(tv.getText(), t.getTitle()) ? 0 : TextUtils.equals(tv.getText(), t.getSubtitle()) ? 1 : -1;
            if (k < 0) continue;
            if (typefaces[k] != null) tv.setTypeface(typefaces[k]);
            if (sizes[k] > 0) tv.setTextSize(sizes[k]);
        }
    }
}
