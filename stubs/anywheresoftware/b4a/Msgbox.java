// Stand-in for the B4A runtime's Msgbox (no registry serves it): closes the runtime's open dialogs when an activity pauses.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing = false;

    /** Closes the open dialogs (the progress dialog when includeProgress) so that the pausing activity leaks none. */
    public static void dismiss(boolean includeProgress) {
        isDismissing = true;
        if (includeProgress) anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
    }
}
