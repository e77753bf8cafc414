// Stand-in for the B4A runtime's ServiceHelper (no registry serves it): service glue, and the starter-first ordering of activity and service creation.
package anywheresoftware.b4a.objects;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class ServiceHelper {
    static final String CHANNEL = "b4a_service";
    private final Service service;

    public ServiceHelper(Service service) { this.service = service; }

    /** Creates the notification channel of the services' foreground notifications. */
    public static void init() {
        if (Build.VERSION.SDK_INT >= 26)
            ((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(new NotificationChannel(CHANNEL, "Service", NotificationManager.IMPORTANCE_LOW));
    }

    /** Takes the service out of the foreground and removes its notification. */
    public void StopAutomaticForeground() { service.stopForeground(Service.STOP_FOREGROUND_REMOVE); }

    /**
     * The starter service is created before anything else: an activity's layout wait and a service's Service_Create wait
     * (in the list below) until the starter's Service_Create has run (runWaitForLayouts).
     */
    public static class StarterHelper {
        private static boolean starterReady;
        private static final ArrayList<Runnable> waiting = new ArrayList<>();
        private static Runnable running;

        private static Class<?> starterClass() {
            try {
                return Class.forName(BA.packageName + ".starter");
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        /** True when the starter is ready (or absent), else starts it and returns false. */
        private static boolean ensureStarter(Context ctx) {
            Class<?> c = starterReady ? null : starterClass();
            if (c == null) return true;
            ctx.startService(new Intent(ctx, c));
            return false;
        }

        /** True: the activity goes on with its layout wait now. False: the wait runs once the starter is ready. */
        public static boolean startFromActivity(android.app.Activity activity, BA ba, Runnable waitForLayout, boolean unused) {
            if (ensureStarter(activity)) return true;
            waiting.add(waitForLayout);
            return false;
        }
        /** True: the service raises Service_Create now. False: onStartCommand queues it until the starter is ready. */
        public static boolean startFromServiceCreate(BA ba, boolean unused) { return ensureStarter(BA.applicationContext); }

        /** Runs handleStart when the service's Service_Create has run (the service is not paused), else returns false. */
        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            if (!starterReady || ba.isActivityPaused()) return false;
            handleStart.run();
            return true;
        }
        public static void addWaitForLayout(Runnable r) {
            if (starterReady) BA.handler.post(r);
            else waiting.add(r);
        }
        public static void removeWaitForLayout() { waiting.remove(running); }

        /** Called by the starter after its Service_Create: runs what waited for it, in order. */
        public static boolean runWaitForLayouts() {
            starterReady = true;
            BA.handler.post(() -> {
                while (!waiting.isEmpty()) {
                    Runnable r = running = waiting.get(0);
                    r.run();
                    waiting.remove(r);
                }
                running = null;
            });
            return !waiting.isEmpty();
        }

        /** Service_Start's intent: the one the receiver got (b4a_internal_intent) when started from a receiver. */
        @SuppressWarnings("deprecation")
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper sh, BA ba) {
            Intent inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
            IntentWrapper iw = new IntentWrapper();
            iw.setObject(inner != null ? inner : intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent serviceIntent, boolean isStarter, Class<?> baClass) {
            context.startService(serviceIntent);
        }
    }
}
