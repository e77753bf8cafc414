// Stand-in for the B4A runtime's Common (no registry serves it): the language keywords (CallSub*, Sleep, Wait For, StartActivity, toasts, dialogs, sizes, math).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Random;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static float Density;
    public static final Bit Bit = new Bit();
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
    public static final DateTime DateTime = new DateTime();
    public static final Regex Regex = new Regex();
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface; // its members are static
    private static final Random random = new Random();
    private static WeakReference<ProgressDialog> progress;

    /** What "Wait For (sub) Complete" waits on: the called resumable sub. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {}

    // ---- resumable subs ----
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> BA.resumeSub(ba, rs, null, false), Math.max(0, ms));
    }
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) { ba.registerWaitFor(event, rs, senderFilter); }
    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object result) { BA.completeResumableSub(rs, result); }

    // ---- components: activities, services, class instances ----
    private static Class<?> componentClass(Object component) {
        if (component instanceof Class) return (Class<?>) component;
        try {
            return Class.forName(BA.packageName + "." + String.valueOf(component).toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Module not found: " + component, e);
        }
    }
    private static Object staticField(Class<?> c, String name) {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
    /** The BA that runs the component's subs: a class instance's own, else the module's static processBA (null while it was never created). */
    private static BA targetBA(Object component) {
        if (component instanceof B4AClass.ImplB4AClass) return ((B4AClass.ImplB4AClass) component).ba;
        return (BA) staticField(componentClass(component), "processBA");
    }

    /** A module is paused while it has no processBA, its BA is paused, or its static mostCurrent is null (activity paused, service destroyed). */
    public static boolean IsPaused(BA ba, Object component) {
        BA t = targetBA(component);
        if (component instanceof B4AClass.ImplB4AClass) return t == null || t.isActivityPaused();
        return t == null || t.isActivityPaused() || staticField(componentClass(component), "mostCurrent") == null;
    }

    /** CallSub: runs the sub now; does nothing (returns null) when the module is paused. */
    private static Object callSub(Object component, String sub, Object... args) {
        if (IsPaused(null, component)) return null;
        Object r = targetBA(component).runSub(sub, null, args);
        return r == BA.SubDelegator.SubNotFound ? null : r;
    }
    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) { return callSub(component, sub, arg); }

    /** CallSubDelayed: runs the sub after the current event; a paused module is started (if not running) and the call waits for it to resume. */
    private static void callSubDelayed(BA ba, final Object component, final String sub, final Object... args) {
        Runnable call = () -> {
            BA t = targetBA(component);
            if (t != null) t.runSub(sub, null, args);
        };
        if (component instanceof B4AClass.ImplB4AClass) {
            final BA t = ((B4AClass.ImplB4AClass) component).ba;
            BA.handler.post(() -> t.runWhenResumed(call, false));
            return;
        }
        Class<?> c = componentClass(component);
        if (!IsPaused(ba, c)) {
            BA.handler.post(call);
            return;
        }
        BA.addWhenResumed(c.getName(), call);
        if (staticField(c, "mostCurrent") == null) {
            if (Service.class.isAssignableFrom(c)) ServiceHelper.StarterHelper.startServiceFromReceiver(BA.applicationContext, new Intent(BA.applicationContext, c), false, BA.class);
            else StartActivity(ba, c);
        }
    }
    public static void CallSubDelayed(BA ba, Object component, String sub) { callSubDelayed(ba, component, sub); }
    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) { callSubDelayed(ba, component, sub, arg); }
    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) { callSubDelayed(ba, component, sub, arg1, arg2); }

    /** Starts an activity: a module class, a module name or an Intent; from the current activity when there is one. */
    public static void StartActivity(BA ba, Object activity) {
        Intent i = activity instanceof Intent ? (Intent) activity : new Intent(BA.applicationContext, componentClass(activity));
        Activity a = ba == null ? null : ba.activityOf();
        if (a != null) a.startActivity(i);
        else BA.applicationContext.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    public static void StartService(BA ba, Object service) { BA.applicationContext.startService(new Intent(BA.applicationContext, componentClass(service))); }
    public static void StopService(BA ba, Object service) { BA.applicationContext.stopService(new Intent(BA.applicationContext, componentClass(service))); }

    /** Cancels the alarm that schedules the service (through its receiver, module$module_BR). */
    public static void CancelScheduledService(BA ba, Object service) {
        Class<?> c = componentClass(service);
        Class<?> br;
        try {
            br = Class.forName(c.getName() + "$" + c.getSimpleName() + "_BR");
        } catch (ClassNotFoundException e) {
            return; // without a receiver nothing can have been scheduled
        }
        Context ctx = BA.applicationContext;
        PendingIntent pi = PendingIntent.getBroadcast(ctx, 1, new Intent(ctx, br), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pi != null) {
            ((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE)).cancel(pi);
            pi.cancel();
        }
    }

    public static void ExitApplication() { android.os.Process.killProcess(android.os.Process.myPid()); }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    /**
     * The logId and color are ignored and only the text goes to BA.LogInfo, unlike B4A, where the
     * color set through LogColor shows in the IDE's log.
     */
    public static void LogImpl(String logId, Object message, int color) { BA.LogInfo(BA.ObjectToString(message)); }

    // ---- UI ----
    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
    public static void ProgressDialogShow(BA ba, CharSequence text) { ProgressDialogShow2(ba, text, true); }
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        Activity a = ba.activityOf();
        if (a == null || a.isFinishing()) return;
        ProgressDialog pd = new ProgressDialog(a);
        pd.setMessage(text);
        pd.setCancelable(cancelable);
        pd.show();
        progress = new WeakReference<>(pd);
    }
    public static void ProgressDialogHide() {
        ProgressDialog pd = progress == null ? null : progress.get();
        if (pd != null && pd.isShowing()) pd.dismiss();
        progress = null;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.openStream(dir, fileName)) {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null) throw new IOException("Error loading bitmap: " + fileName);
            CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
            w.setObject(b);
            return w;
        }
    }

    /** The width/height of the activity's layout (the screen's when it has none yet). */
    private static int layoutSize(BA ba, boolean width) {
        BALayout v = ba == null ? null : ba.vg;
        BA a = v == null && ba != null && ba.sharedProcessBA.activityBA != null ? ba.sharedProcessBA.activityBA.get() : null;
        if (a != null) v = a.vg;
        if (v != null && v.getWidth() > 0) return width ? v.getWidth() : v.getHeight();
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }
    public static int PerXToCurrent(float percent, BA ba) { return (int) (percent / 100 * layoutSize(ba, true)); }
    public static int PerYToCurrent(float percent, BA ba) { return (int) (percent / 100 * layoutSize(ba, false)); }
    public static int DipToCurrent(int dip) { return (int) (Density * dip); }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    // ---- values ----
    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
    public static boolean Not(boolean b) { return !b; }
    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
    public static char Chr(int code) { return (char) code; }
    public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
        return new String(data, start, length, charset);
    }
    public static int Rnd(int min, int max) { return min + random.nextInt(max - min); }
    public static double Floor(double d) { return Math.floor(d); }
    public static long Round(double d) { return Math.round(d); }
    public static double Round2(double d, int digits) {
        double m = Math.pow(10, digits);
        return Math.round(d * m) / m;
    }
    public static double Max(double a, double b) { return Math.max(a, b); }
    public static double Min(double a, double b) { return Math.min(a, b); }

    /** The number with at least minInts integer digits and at most maxFracs fraction digits, grouped by thousands. */
    public static String NumberFormat(double number, int minInts, int maxFracs) { return format(number, minInts, maxFracs, true); }
    private static String format(double number, int minInts, int maxFracs, boolean grouping) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minInts);
        f.setMaximumFractionDigits(maxFracs);
        f.setGroupingUsed(grouping);
        return f.format(number);
    }
    /** A smart string's $format{value}$: "" is the value's text, "m.n" a number with m integer digits at least and n fraction digits at most. */
    public static String SmartStringFormatter(String format, Object value) {
        if (format.matches("\\d+\\.\\d+")) {
            String[] p = format.split("\\.");
            return format(BA.ObjectToNumber(value), Integer.parseInt(p[0]), Integer.parseInt(p[1]), false);
        }
        return BA.ObjectToString(value);
    }
}
