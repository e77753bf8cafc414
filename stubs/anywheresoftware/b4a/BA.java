// Stand-in for the B4A runtime's BA (no registry serves it): a module's event hub (sub table, events, Wait For, pause state) and the value conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class BA {
    public static Application applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    /** Work waiting for a module (by class name) to resume or to be created: CallSubDelayed, Sleep and Wait For of a paused module. */
    private static final HashMap<String, ArrayList<Runnable>> whenResumed = new HashMap<>();
    /** Wait For (rs) Complete: the sub waiting for each called resumable sub, with its BA. */
    private static final HashMap<ResumableSub, Object[]> completeWaiters = new HashMap<>();

    public Context context;
    public Activity activity;
    public BALayout vg;
    public BA processBA;
    public SharedProcessBA sharedProcessBA;
    /** The class instance whose subs run (class modules); null for activities and services, whose subs are static. */
    public Object eventsTarget;
    public String className;
    public HashMap<String, Method> htSubs;
    public Service service;
    private final HashMap<String, ArrayList<Object[]>> waits;
    private boolean paused = true;
    private Exception lastException;

    /** A module's BA: its process BA (processBA null) or its activity BA (context the activity, vg its layout). */
    public BA(Object context, BALayout vg, BA processBA, String pkg, String cls) {
        this.context = (Context) context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.className = cls;
        packageName = pkg;
        applicationContext = (Application) this.context.getApplicationContext();
        anywheresoftware.b4a.keywords.Common.Density = this.context.getResources().getDisplayMetrics().density;
        sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        htSubs = processBA == null ? new HashMap<>() : processBA.htSubs;
        waits = processBA == null ? new HashMap<>() : processBA.waits;
    }

    /** A class instance's BA: events run the instance's subs. */
    public BA(BA parent, Object target, HashMap<String, Method> subs, String cls) {
        context = parent.context;
        activity = parent.activity;
        vg = parent.vg;
        processBA = parent.root();
        sharedProcessBA = parent.sharedProcessBA;
        eventsTarget = target;
        htSubs = subs;
        className = cls;
        waits = new HashMap<>();
    }

    /** The module's process BA, whose pause state and last exception count for all its BAs. */
    public BA root() { return processBA != null ? processBA : this; }

    /** The activity this BA belongs to, or null (services, or an activity that has not laid out yet). */
    public Activity activityOf() {
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a != null && a.activity != null ? a.activity : activity;
    }

    public void loadHtSubs(Class<?> c) {
        if (htSubs == null) htSubs = new HashMap<>();
        for (Method m : c.getDeclaredMethods())
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
    }

    public boolean subExists(String sub) { return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul)); }

    public void setActivityPaused(boolean p) {
        paused = p;
        ArrayList<Runnable> l = p ? null : whenResumed.remove(className);
        if (l != null) for (Runnable r : l) handler.post(r);
    }
    public boolean isActivityPaused() { return root().paused; }

    /** Runs r now, or once the module has resumed when it is paused (unless allowDuringPause). */
    public void runWhenResumed(Runnable r, boolean allowDuringPause) {
        BA root = root();
        if (root.paused && !allowDuringPause) addWhenResumed(root.className, r);
        else r.run();
    }
    public static void addWhenResumed(String cls, Runnable r) { whenResumed.computeIfAbsent(cls, k -> new ArrayList<>()).add(r); }

    public void setLastException(Exception e) { root().lastException = e; }
    public Exception getLastException() { return root().lastException; }

    public Object raiseEvent(Object sender, String event, Object... params) { return raiseEvent2(sender, false, event, false, params); }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        String ev = event.toLowerCase(cul);
        if (resumeWaiter(ev, sender, params, allowDuringPause)) return null;
        if (root().paused && !allowDuringPause) {
            LogInfo("ignoring event: " + ev);
            return null;
        }
        Object r = runSub(ev, sender, params);
        if (r == SubDelegator.SubNotFound) {
            if (throwErrorIfMissingSub) LogInfo("Sub " + ev + " was not found.");
            return null;
        }
        return r;
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public boolean raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean allowDuringPause, final Object[] params) {
        return handler.post(() -> raiseEvent2(sender, allowDuringPause, event, false, params));
    }

    /** Calls the sub (of the class instance, else of the module); logs an exception it throws. Returns SubNotFound when there is no such sub. */
    public Object runSub(String sub, Object sender, Object[] args) {
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(sub, sender, args);
                if (r != SubDelegator.SubNotFound) return r;
            }
            Method m = htSubs == null ? null : htSubs.get(sub.toLowerCase(cul));
            if (m == null) return SubDelegator.SubNotFound;
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, fit(m.getParameterTypes(), args));
        } catch (Throwable e) {
            logError(sub, e);
            return null;
        }
    }

    public void logError(String sub, Throwable e) {
        Throwable c = e instanceof InvocationTargetException && e.getCause() != null ? e.getCause() : e;
        Log.e("B4A", "Error occurred in sub " + sub, c);
        System.out.println("Error occurred in sub " + sub + ": " + c);
        c.printStackTrace(System.out);
        if (c instanceof Exception) setLastException((Exception) c);
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        Method m = htSubs == null ? null : htSubs.get(hook);
        if (m == null) return false;
        try {
            return Boolean.TRUE.equals(m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, fit(m.getParameterTypes(), args)));
        } catch (Throwable e) {
            logError(hook, e);
            return false;
        }
    }

    // ---- Sleep / Wait For ----
    /** Resumes rs with args (when its module is active). An exception it throws is logged and ends it. */
    public static void resumeSub(final BA ba, final ResumableSub rs, final Object[] args, boolean allowDuringPause) {
        ba.runWhenResumed(() -> {
            try {
                rs.resume(ba, args);
            } catch (Throwable e) {
                ba.logError(rs.getClass().getSimpleName(), e);
            }
        }, allowDuringPause);
    }

    /** Wait For: the next raise of event (from sender, when given) resumes rs instead of calling the sub. */
    public void registerWaitFor(String event, ResumableSub rs, Object sender) {
        Object called = sender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) sender).getObjectOrNull() : null;
        if (called instanceof ResumableSub) completeWaiters.put((ResumableSub) called, new Object[] {rs, this});
        else waits.computeIfAbsent(event.toLowerCase(cul), k -> new ArrayList<>()).add(new Object[] {rs, this, sender});
    }

    /** Return from a resumable sub: resumes the sub that waits for its completion, after the current event. */
    public static void completeResumableSub(final ResumableSub rs, final Object result) {
        handler.post(() -> {
            Object[] w = completeWaiters.remove(rs);
            if (w != null) resumeSub((BA) w[1], (ResumableSub) w[0], new Object[] {result}, false);
        });
    }

    private boolean resumeWaiter(String ev, Object sender, Object[] params, boolean allowDuringPause) {
        ArrayList<Object[]> l = waits.get(ev);
        if (l == null) return false;
        for (int i = l.size() - 1; i >= 0; i--) {
            Object[] w = l.get(i);
            if (w[2] == null || Objects.equals(unwrap(w[2]), unwrap(sender))) {
                l.remove(i);
                resumeSub((BA) w[1], (ResumableSub) w[0], params == null ? new Object[0] : params, allowDuringPause);
                return true;
            }
        }
        return false;
    }
    private static Object unwrap(Object o) { return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull() : o; }

    // ---- activity results ----
    public interface IOnActivityResult { void ResultArrived(int resultCode, Intent data); }

    /** Starts the intent from the module's activity; its result goes to listener (a cancel when there is no activity). */
    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        Activity a = activityOf();
        if (a == null) {
            listener.ResultArrived(Activity.RESULT_CANCELED, null);
            return;
        }
        int code = (sharedProcessBA.nextRequestCode++ & 0x7fff) + 1;
        sharedProcessBA.results.put(code, listener);
        a.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult l = sharedProcessBA.results.remove(requestCode);
        if (l != null) l.ResultArrived(resultCode, data);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) { return false; } // this runtime has no shell (rapid debugger) mode

    public static void LogInfo(String s) {
        Log.i("B4A", s);
        System.out.println(s);
    }

    // ---- conversions ----
    public static String NumberToString(int i) { return Integer.toString(i); }
    public static String NumberToString(long l) { return Long.toString(l); }
    public static String NumberToString(float f) { return NumberToString(Double.parseDouble(Float.toString(f))); }
    public static String NumberToString(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : Double.toString(d);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Float) return NumberToString((float) (Float) o);
        if (o instanceof Double) return NumberToString((double) (Double) o);
        return String.valueOf(o);
    }
    public static CharSequence ObjectToCharSequence(Object o) { return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o); }
    public static boolean ObjectToBoolean(Object o) { return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o)); }
    // an empty string (a hidden value here) gives the char default
    public static char ObjectToChar(String s) { return s.isEmpty() ? '\0' : s.charAt(0); }
    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o));
    }
    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return Long.parseLong(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return (long) ObjectToNumber(o);
        }
    }

    /** Select Case: the index of the first value equal to test (numbers by value), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number ? ((Number) test).doubleValue() == ((Number) v).doubleValue() : Objects.equals(test, v)) return i;
        }
        return -1;
    }

    /** A Type's text: [field=value, ...]. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
            try {
                f.setAccessible(true);
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String s) { return Enum.valueOf(c, s); }
    public static boolean fastSubCompare(String s1, String s2) { return s1.equalsIgnoreCase(s2); }

    /** The arguments for a method with parameter types t: missing ones default, numbers/booleans/enums converted. */
    public static Object[] fit(Class<?>[] t, Object[] a) {
        Object[] r = new Object[t.length];
        for (int i = 0; i < t.length; i++) r[i] = coerce(a != null && i < a.length ? a[i] : null, t[i]);
        return r;
    }
    public static Class<?> boxed(Class<?> t) { return t.isPrimitive() && t != void.class ? Array.get(Array.newInstance(t, 1), 0).getClass() : t; }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object coerce(Object v, Class<?> t) {
        Class<?> b = boxed(t);
        if (v == null) return t.isPrimitive() ? Array.get(Array.newInstance(t, 1), 0) : null;
        if (b.isInstance(v)) return v;
        if (b == Boolean.class) return ObjectToBoolean(v);
        if (b == Character.class) return v instanceof Number ? (char) ((Number) v).intValue() : String.valueOf(v).charAt(0);
        if (b == Long.class) return ObjectToLongNumber(v);
        if (b == Integer.class) return (int) ObjectToNumber(v);
        if (b == Double.class) return ObjectToNumber(v);
        if (b == Float.class) return (float) ObjectToNumber(v);
        if (b == Short.class) return (short) ObjectToNumber(v);
        if (b == Byte.class) return (byte) ObjectToNumber(v);
        if (b == String.class) return ObjectToString(v);
        if (b.isEnum() && v instanceof String) return Enum.valueOf((Class) b, (String) v);
        return v;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        final HashMap<Integer, IOnActivityResult> results = new HashMap<>();
        int nextRequestCode;
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public @interface ShortName { String value(); }
    public @interface Author { String value(); }
    public @interface Version { float value(); }
}
