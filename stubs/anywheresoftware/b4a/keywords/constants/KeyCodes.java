// Stand-in for the B4A runtime's KeyCodes (no registry serves it): the key codes of android.view.KeyEvent.
package anywheresoftware.b4a.keywords.constants;

/**
 * Only KEYCODE_BACK is defined in this stub, unlike B4A's KeyCodes, which has the other key codes
 * as well.
 */
public class KeyCodes {
    public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
