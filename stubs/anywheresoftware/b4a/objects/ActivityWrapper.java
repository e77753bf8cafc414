// Stand-in for the B4A runtime's ActivityWrapper (no registry serves it): the activity's content BALayout, with its activity's Finish, starting intent and menu items.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {}
    public ActivityWrapper(BA ba, String name) { reinitializeForShell(ba, name); }
    /** Wraps the BALayout of ba's activity. */
    public void reinitializeForShell(BA ba, String name) { setObject(ba.vg); }
    private Activity activity() { return (Activity) getObject().getContext(); }
    public void Finish() { activity().finish(); }
    public IntentWrapper GetStartingIntent() { return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), activity().getIntent()); }
    public void AddView(View view, int left, int top, int width, int height) { getObject().addView(view, new BALayout.LayoutParams(left, top, width, height)); }
    public BA.IterableList GetAllViewsRecursive() { return PanelWrapper.allViews(getObject()); }
    /** Stretches the bitmap over the whole activity and returns the drawable. */
    public Drawable SetBackgroundImageNew(Bitmap bmp) {
        Drawable d = new BitmapDrawable(getObject().getResources(), bmp);
        getObject().setBackground(d);
        return d;
    }
    /** Adds a menu item (on the action bar when addToBar) whose selection raises <eventName>_click. */
    public void AddMenuItem3(CharSequence title, String eventName, Bitmap bmp, boolean addToBar) {
        B4AMenuItem mi = new B4AMenuItem();
        mi.title = title;
        mi.eventName = eventName;
        mi.drawable = bmp == null ? null : new BitmapDrawable(getObject().getResources(), bmp);
        mi.addToBar = addToBar;
        ((B4AActivity) activity()).addMenuItem(mi);
    }
}
