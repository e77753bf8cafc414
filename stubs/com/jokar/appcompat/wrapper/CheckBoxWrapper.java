// Stand-in for Jokar's AppCompat library's CheckBoxWrapper (not served by any registry here): an android.widget.CheckBox raising <event>_checkedchange(boolean).
package com.jokar.appcompat.wrapper;

import android.widget.CheckBox;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class CheckBoxWrapper extends ViewWrapper.TextViewWrapper<CheckBox> {
    public void Initialize(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(java.util.Locale.ENGLISH) + "_checkedchange";
        CheckBox cb = new CheckBox(ba.context);
        cb.setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(this, ev, checked));
        innerInitialize(ba, eventName, cb);
    }
    public boolean getChecked() { return getObject().isChecked(); }
}
