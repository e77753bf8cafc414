// Stand-in for Google Play services' ProviderInstaller (not served by any registry here): the platform's security provider is already current, so it reports it installed.
package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class ProviderInstaller {
    public interface ProviderInstallListener {
        void onProviderInstalled();

        void onProviderInstallFailed(int errorCode, Intent recoveryIntent);
    }

    /** Calls listener.onProviderInstalled() on the main thread. */
    public static void installIfNeededAsync(Context context, ProviderInstallListener listener) {
        // Always reports success and installs nothing, unlike Play services, which can report
        // failure.
        new Handler(Looper.getMainLooper()).post(listener::onProviderInstalled);
    }
}
