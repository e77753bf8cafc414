// Stand-in for Jokar's AppCompat library's MenuItemWrapper (not served by any registry here): wraps an android.view.MenuItem.
package com.jokar.appcompat.wrapper;

public class MenuItemWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.view.MenuItem> {
}
