/*
 * Plays Android's part for Robolectric tests. It resets the app's static state as a new process
 * would have it, starts activities through ActivityController in the pause and stop order of a
 * real launch, and drives the main looper in small steps. settle ties these together: it runs due
 * tasks, creates and starts the services the app asked for, destroys stopped services and finished
 * activities, and launches each activity the app started. On FLAG_ACTIVITY_CLEAR_TASK it first
 * finishes the activities that are open. The open list acts as the activity stack, newest last,
 * and finished() keeps it in step with isFinishing.
 */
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
    /**
     * Every activity launched, in launch order, kept even after it finishes; tests read the last
     * entry as the newest screen.
     */
    public final List<Activity> activities = new ArrayList<>();
    /**
     * Holds at most one instance per service class; a later start of the same class reuses it.
     */
    public final List<Service> services = new ArrayList<>();
    /**
     * The live controllers, newest last; finished() removes each one whose activity is finishing.
     */
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();
    /**
     * Filled by the first Host made in this class loader and shared by every later one: each
     * non-final static field, mapped to the value it had then.
     */
    private static java.util.Map<java.lang.reflect.Field, Object> initial;
    /**
     * Final static collections and maps cannot be reassigned, so they are emptied instead of
     * restored.
     */
    private static final List<Object> clearable = new ArrayList<>();

    /** A new app process: every static field of the app and its stand-ins back at its first value. */
    public Host() {
        try {
            // The first call records the values and later calls restore them, so the first Host
            // must be made before the app has changed any static field.
            if (initial == null) {
                initial = new java.util.HashMap<>();
                // Five parents up from com/evteza/holding/app/main.class is the root of the class
                // output, so every class file under it, tests included, is walked.
                java.nio.file.Path root = java.nio.file.Paths.get(getClass().getResource("/com/evteza/holding/app/main.class").toURI()).getParent().getParent().getParent().getParent().getParent();
                for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) java.nio.file.Files.walk(root).filter(x -> x.toString().endsWith(".class"))::iterator) {
                    // A path such as a/b/C.class becomes the class name a.b.C, and nested classes
                    // keep their $ and load too.
                    String n = root.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", "");
                    Class<?> c;
                    // Classes are initialised as they load, so their static initialisers run now;
                    // a class that fails to load or initialise is skipped.
                    try { c = Class.forName(n, true, getClass().getClassLoader()); } catch (Throwable e) { continue; }
                    for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                        if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                        f.setAccessible(true);
                        // Only HashMap and ArrayList values are copied, so the recorded value is
                        // not the live object the app goes on to change. Other objects are kept by
                        // reference, and changes to their contents are not undone.
                        if (!java.lang.reflect.Modifier.isFinal(f.getModifiers())) initial.put(f, copy(f.get(null)));
                        else if (f.get(null) instanceof java.util.Collection || f.get(null) instanceof java.util.Map) clearable.add(f.get(null));
                    }
                }
            } else {
                for (java.util.Map.Entry<java.lang.reflect.Field, Object> e : initial.entrySet()) e.getKey().set(null, copy(e.getValue()));
                // These are emptied, not refilled, so a final collection that started with
                // elements comes back empty.
                for (Object o : clearable) if (o instanceof java.util.Map) ((java.util.Map<?, ?>) o).clear(); else ((java.util.Collection<?>) o).clear();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object copy(Object v) {
        // The copy is shallow, so its elements are still shared.
        if (v instanceof java.util.HashMap) return new java.util.HashMap((java.util.Map) v);
        if (v instanceof java.util.ArrayList) return new ArrayList((java.util.Collection) v);
        return v;
    }

    /** Starts the app-server stand-in and points the app's requests at it (the setting the stand-ins read). */
    public static appserver.AppServer serve(appserver.AppServer server) {
        server.start();
        // Requests go to the address in the "server" system property, so serving points it at this
        // server's URL.
        System.setProperty("server", server.url());
        return server;
    }

    /** The intent a user's tap on the app's icon sends. */
    public Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the activity of the intent as Android would: the one in front is paused, then stopped. */
    public Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component, so the intent must name one explicitly;
        // a class that is not an Activity fails in asSubclass.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> front = open.isEmpty() ? null : open.get(open.size() - 1);
        // The front activity is paused before the new one is set up and stopped only afterwards.
        // This gives the order of a real launch: old onPause, then new create through resume, then
        // old onStop.
        if (front != null) front.pause();
        // while it is set up, screen frames don't move the clock, so its later tasks wait for the host to run them
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ActivityController<? extends Activity> c;
        try {
            c = Robolectric.buildActivity(cls, intent).setup();
        } finally {
            // Unpaused in finally, so a setup that throws does not leave frames frozen for the
            // rest of the test.
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
        if (front != null) front.stop();
        open.add(c);
        activities.add(c.get());
        return c.get();
    }

    /** Pauses and destroys, as Android would, the activities that have finished; when the one in front has, the one below comes back. */
    private void finished() {
        // Taken before the removal, since front may itself be removed.
        ActivityController<? extends Activity> front = open.isEmpty() ? null : open.get(open.size() - 1);
        open.removeIf(c -> {
            if (!c.get().isFinishing()) return false;
            (c == front ? c.pause().stop() : c).destroy();
            return true;
        });
        // Only when the front activity finished does the new top come back, through restart and
        // resume; finishing a covered activity leaves the front as it is.
        if (front != null && front.get().isFinishing() && !open.isEmpty()) open.get(open.size() - 1).restart().resume();
    }

    /** Runs the looper and the app's background work for up to ms, following each service and activity started. */
    public Activity settle(long ms) throws Exception {
        Activity last = null;
        // The budget is in wall-clock time, which gives background threads real time to answer;
        // run moves the looper's clock separately.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            // run(0) runs only the tasks already due, so starts they request are handled before
            // the clock moves on.
            run(0);
            Intent s;
            while ((s = shadowOf(app).getNextStartedService()) != null) {
                Class<? extends Service> cls = Class.forName(s.getComponent().getClassName()).asSubclass(Service.class);
                // A service that is already running gets another onStartCommand rather than a
                // second instance; startId is always 1 here.
                Service svc = services.stream().filter(cls::isInstance).findFirst().orElse(null);
                if (svc == null) {
                    svc = Robolectric.buildService(cls, s).create().get();
                    services.add(svc);
                }
                svc.onStartCommand(s, 0, 1);
            }
            // Stopped services and finished activities are cleared before the next launch, so
            // launch sees the right activity in front.
            stopped();
            finished();
            Intent a = shadowOf(app).getNextStartedActivity();
            // An intent with no component is taken off the queue and dropped here.
            if (a != null && a.getComponent() != null) {
                // As Android clears the task for it, the activities open finish first.
                if ((a.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) for (ActivityController<? extends Activity> c : open) c.get().finish();
                // continue skips the clock step and the sleep, so a chain of starts is followed
                // without waiting.
                last = launch(a);
                continue;
            }
            // Moves the looper's clock 50 ms so delayed tasks come due, then sleeps 20 ms of real
            // time so background threads can make progress.
            run(50);
            Thread.sleep(20);
        }
        return last;
    }

    /** Settles 100 ms at a time, at most tries times, until c holds. */
    public void until(java.util.concurrent.Callable<Boolean> c, int tries) throws Exception {
        // The condition is checked before each settle, so one that already holds costs nothing.
        // When the tries run out, the method returns without failing and leaves it to the caller's
        // asserts to report.
        for (int i = 0; i < tries && !c.call(); i++) settle(100);
    }

    /** Runs the main looper's tasks due within ms one at a time: an activity that finishes is paused and destroyed before the next task runs. */
    private void run(long ms) {
        org.robolectric.shadows.ShadowPausedLooper looper = (org.robolectric.shadows.ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // Tasks due before now plus ms run, including tasks they post that also fall in that
        // window.
        long until = android.os.SystemClock.uptimeMillis() + ms;
        for (java.time.Duration next; ; looper.runOneTask()) {
            finished();
            next = looper.getNextScheduledTaskTime();
            // A zero time means no task is queued. A task due after until ends the loop without
            // running: with ms 50, a task due at +80 waits.
            if (next.isZero() || next.toMillis() > until) break;
        }
        long left = until - android.os.SystemClock.uptimeMillis();
        // The clock is then moved up to until, so with ms 50 and work finished at +10 it moves 40
        // more; it is never moved back.
        if (left > 0) org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(left));
    }

    /** Destroys, as Android would, the running services the app has stopped since the last call. */
    public void stopped() {
        Intent s;
        // Each stop intent destroys every tracked service of that class; a stop for a class with
        // none running does nothing.
        while ((s = shadowOf(app).getNextStoppedService()) != null) {
            String cls = s.getComponent().getClassName();
            services.removeIf(svc -> {
                if (!svc.getClass().getName().equals(cls)) return false;
                svc.onDestroy();
                return true;
            });
        }
    }

    /** Saves a picture of the view under target/screens/name.png. */
    public static File screenshot(View v, String name) throws Exception {
        // Width and height are at least 1 because a bitmap cannot be created with zero size, so a
        // view never laid out gives a 1x1 picture.
        int w = Math.max(1, v.getWidth()), h = Math.max(1, v.getHeight());
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File f = new File("target/screens/" + name + ".png");
        // Creates target/screens under the working directory the first time.
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    /** Pictures of every activity started and every dialog shown, in order. */
    public void screenshots(String prefix) throws Exception {
        // One counter numbers the activities and then the dialogs, so the file names follow the
        // order shown; dialogs with no window are skipped.
        int i = 0;
        for (Activity a : activities)
            System.out.println("screen: " + screenshot(a.getWindow().getDecorView(), prefix + (i++) + "-" + a.getClass().getSimpleName()));
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.getWindow() != null)
                System.out.println("dialog: " + screenshot(d.getWindow().getDecorView(), prefix + (i++) + "-dialog"));
    }
}
