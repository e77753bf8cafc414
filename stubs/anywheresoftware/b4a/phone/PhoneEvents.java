// Stand-in for the B4A runtime's PhoneEvents (no registry serves it): system broadcasts raised as events (<event>_connectivitychanged).
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
    private BroadcastReceiver receiver;

    /** Raises <eventName>_connectivitychanged(networkType, state, intent) on each connectivity change. */
    @SuppressWarnings("deprecation")
    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_connectivitychanged";
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetworkInfo ni = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (ni == null) ni = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                IntentWrapper iw = new IntentWrapper();
                iw.setObject(intent);
                ba.raiseEvent(PhoneEvents.this, event, ni == null ? "" : ni.getTypeName(), ni == null ? "DISCONNECTED" : ni.getState().toString(), iw);
            }
        };
        // Only connectivity is registered, and it is never unregistered; B4A's PhoneEvents also
        // raises battery, screen and other events, and its StopListening unregisters them.
        IntentFilter f = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 33) BA.applicationContext.registerReceiver(receiver, f, Context.RECEIVER_EXPORTED);
        else BA.applicationContext.registerReceiver(receiver, f);
    }
}
