// Stand-in for Jokar's AppCompat library's MaterialEditTextWrapper (not served by any registry here): an android.widget.EditText raising <event>_enterpressed.
package com.jokar.appcompat.wrapper;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class MaterialEditTextWrapper extends ViewWrapper.TextViewWrapper<EditText> {
    /** The IME action key, or Enter on a hardware keyboard, raises <event>_enterpressed; the default action (closing the keyboard) still runs. */
    public void Initialize(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(java.util.Locale.ENGLISH) + "_enterpressed";
        EditText et = new EditText(ba.context);
        et.setOnEditorActionListener((v, action, e) -> {
            if (e == null || e.getAction() == KeyEvent.ACTION_DOWN) ba.raiseEvent(this, ev);
            return false;
        });
        innerInitialize(ba, eventName, et);
    }
    public void setHint(String s) { getObject().setHint(s); }
    public void setHintColor(int c) { getObject().setHintTextColor(c); }
    public void setForceDoneButton(boolean b) { getObject().setImeOptions(b ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED); }
    public void setInputType(int type) { getObject().setInputType(type); }
}
