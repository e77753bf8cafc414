// Stand-in for Jokar's AppCompat library's MenuWrapper (not served by any registry here): wraps an android.view.Menu.
package com.jokar.appcompat.wrapper;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import anywheresoftware.b4a.AbsObjectWrapper;

public class MenuWrapper extends AbsObjectWrapper<Menu> {
    public MenuItemWrapper Add2(int id, int order, CharSequence title, Drawable icon) {
        MenuItem mi = getObject().add(Menu.NONE, id, order, title);
        if (icon != null) mi.setIcon(icon);
        MenuItemWrapper w = new MenuItemWrapper();
        w.setObject(mi);
        return w;
    }
}
