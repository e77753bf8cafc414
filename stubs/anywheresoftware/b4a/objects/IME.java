// Stand-in for the B4A runtime's IME (no registry serves it): the soft keyboard through android.view.inputmethod.InputMethodManager.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;
    public void Initialize(String eventName) { this.eventName = eventName.toLowerCase(java.util.Locale.ENGLISH); }
    /** Hides the soft keyboard of ba's activity. */
    public void HideKeyboard(BA ba) {
        InputMethodManager imm = (InputMethodManager) ba.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ba.activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
