// Stand-in for the B4A runtime's IME (no registry serves it): the soft keyboard through android.view.inputmethod.InputMethodManager.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import anywheresoftware.b4a.BA;

public class IME {
    /** The app raises no IME events, so the event name is not kept. */
    public void Initialize(String eventName) {}
    /** Hides the soft keyboard of ba's activity. */
    public void HideKeyboard(BA ba) {
        InputMethodManager imm = (InputMethodManager) ba.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ba.activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
