/*
 * Launches the app under Robolectric with an AppServer, builds the start intent from system
 * properties and delivers any push messages to firebasemessaging. After letting the app run, it
 * prints the server hits, the verification code and every posted notification. Host drives the
 * app: it launches, settles between steps and takes screenshots.
 */
package com.evteza.holding.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import appserver.AppServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a user would: mvn -B test -Dtest=AppStart [-Dactivity=config_lvs] [-Dextras=key=value,...]
 * [-Dextra.key=value (one extra, whose value may hold commas)]
 * [-Dseconds=N] [-Dpush=key=value,...;key=value,... (push messages handed to firebasemessaging once the app runs)].
 * The app talks to the app-server stand-in; screenshots go to target/screens/, the notifications shown to the log.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        // Sends Android Log output to the console so the run can be followed.
        ShadowLog.stream = System.out;
        AppServer server = Host.serve(new AppServer(0));
        Host host = new Host();
        String name = System.getProperty("activity", "");
        // An empty activity property starts from the launcher intent; otherwise it starts the
        // named class in the app package, e.g. config_lvs.
        Intent intent = name.isEmpty()
                ? host.launcher()
                : new Intent(host.app, Class.forName("com.evteza.holding.app." + name));
        put(intent, System.getProperty("extras", ""));
        // substring(6) drops the "extra." prefix: -Dextra.Item_Id=5 becomes extra Item_Id with
        // value 5, and commas stay in the value.
        for (String key : System.getProperties().stringPropertyNames())
            if (key.startsWith("extra.")) intent.putExtra(key.substring(6), System.getProperty(key));
        host.launch(intent);
        for (String message : System.getProperty("push", "").split(";")) {
            if (message.isEmpty()) continue;
            // Three seconds of settling before each push, so earlier work has run when it arrives.
            host.settle(3000);
            host.app.startService(put(new Intent(host.app, firebasemessaging.class), message));
        }
        host.settle(Long.getLong("seconds", 8) * 1000);
        host.screenshots("start-");
        System.out.println("server hits: " + server.hits);
        // Zero means no code was set, so nothing is printed.
        if (starter._verificationcode != 0) System.out.println("verification code: " + starter._verificationcode);
        // Each line is title | text, then the big text when present, then the group, with
        // (summary) for a group summary.
        for (Notification n : shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
            System.out.println("notification: " + n.extras.get(Notification.EXTRA_TITLE) + " | " + n.extras.get(Notification.EXTRA_TEXT)
                    + (n.extras.containsKey(Notification.EXTRA_BIG_TEXT) ? " | " + n.extras.get(Notification.EXTRA_BIG_TEXT) : "")
                    + " | group " + n.getGroup() + ((n.flags & Notification.FLAG_GROUP_SUMMARY) != 0 ? " (summary)" : ""));
        server.stop();
    }

    /** Puts the extras key=value,... on the intent. */
    private static Intent put(Intent intent, String extras) {
        // Splits at the first '=' only: a=b=c gives key a and value b=c. Parts without '=', such
        // as the empty string from no extras, are skipped.
        for (String kv : extras.split(","))
            if (kv.contains("=")) intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        return intent;
    }
}
