// Stand-in for the B4A runtime's Phone (no registry serves it): device facts, the content chooser and the wake lock.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import anywheresoftware.b4a.BA;

public class Phone {
    public static int getSdkVersion() { return Build.VERSION.SDK_INT; }
    /** A secure setting's value (e.g. android_id). */
    public static String GetSettings(String name) { return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name); }

    /** Lets the user pick content; raises <event>_result(success, dir, fileName) with dir "ContentDir" and the uri as file name. */
    public static class ContentChooser {
        private String event;

        public void Initialize(String eventName) { event = eventName.toLowerCase(BA.cul) + "_result"; }
        public void Show(final BA ba, String mimeType, String title) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult((resultCode, data) -> {
                Uri u = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
                ba.raiseEvent2(null, true, event, false, u != null, u != null ? "ContentDir" : "", u != null ? u.toString() : "");
            }, Intent.createChooser(i, title));
        }
    }

    /** Keeps the screen (bright or dim) and the CPU on until released. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock lock;

        @SuppressWarnings("deprecation")
        public void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
            lock = pm.newWakeLock((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK)
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
            lock.acquire();
        }
        public void ReleaseKeepAlive() {
            if (lock != null && lock.isHeld()) lock.release();
            lock = null;
        }
    }
}
