// Stand-in for the B4A runtime's ARIAlib (no registry serves it): the ariagp library's connection test, through ConnectivityManager.
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import anywheresoftware.b4a.BA;

public class ARIAlib {
    /** Whether the device has a connected network. */
    @SuppressWarnings("deprecation")
    public boolean TestInterntConnection() {
        NetworkInfo ni = ((ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }
}
