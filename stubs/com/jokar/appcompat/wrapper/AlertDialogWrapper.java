// Stand-in for Jokar's AppCompat library's AlertDialogWrapper (not served by any registry here): holds the native dialog in its "alertDialog" field, which callers read by reflection.
package com.jokar.appcompat.wrapper;

public class AlertDialogWrapper {
    public android.app.AlertDialog alertDialog;
}
