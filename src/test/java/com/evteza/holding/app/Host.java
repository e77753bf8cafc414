package com.evteza.holding.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The host's part that Android would do: runs the main looper, creates the services and activities the app starts. */
public class Host {
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<Activity> activities = new ArrayList<>();
    public final List<Service> services = new ArrayList<>();

    /** Starts the activity of the intent as Android would. */
    public Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        activities.add(c.get());
        return c.get();
    }

    /** Runs the looper and the app's background work for up to ms, following each service and activity started. */
    public Activity settle(long ms) throws Exception {
        Activity last = null;
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent s;
            while ((s = shadowOf(app).getNextStartedService()) != null) {
                Class<? extends Service> cls = Class.forName(s.getComponent().getClassName()).asSubclass(Service.class);
                Service svc = services.stream().filter(cls::isInstance).findFirst().orElse(null);
                if (svc == null) {
                    svc = Robolectric.buildService(cls, s).create().get();
                    services.add(svc);
                }
                svc.onStartCommand(s, 0, 1);
            }
            Intent a = shadowOf(app).getNextStartedActivity();
            if (a != null && a.getComponent() != null) {
                last = launch(a);
                continue;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return last;
    }

    /** Saves a picture of the view under target/screens/name.png. */
    public static File screenshot(View v, String name) throws Exception {
        int w = Math.max(1, v.getWidth()), h = Math.max(1, v.getHeight());
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File f = new File("target/screens/" + name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    /** Pictures of every activity started and every dialog shown, in order. */
    public void screenshots(String prefix) throws Exception {
        int i = 0;
        for (Activity a : activities)
            System.out.println("screen: " + screenshot(a.getWindow().getDecorView(), prefix + (i++) + "-" + a.getClass().getSimpleName()));
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.getWindow() != null)
                System.out.println("dialog: " + screenshot(d.getWindow().getDecorView(), prefix + (i++) + "-dialog"));
    }
}
