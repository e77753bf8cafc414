// Stand-in for the B4A runtime's JavaObject (no registry serves it): calls on any Java object or class by reflection, and interface events through java.lang.reflect.Proxy.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public class JavaObject extends AbsObjectWrapper<Object> {

    /** The class of a name; nested classes may be written with dots ("android.os.Build.VERSION"). */
    public static Class<?> classFor(String name) throws ClassNotFoundException {
        for (String n = name;;) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int i = n.lastIndexOf('.');
                if (i < 0) throw new ClassNotFoundException(name);
                n = n.substring(0, i) + "$" + n.substring(i + 1);
            }
        }
    }

    /** Whether value can be passed for parameter type t (loose: any number for a numeric type). */
    private static boolean fits(Class<?> t, Object value, boolean loose) {
        if (value == null) return !t.isPrimitive();
        Class<?> b = BA.boxed(t);
        return b.isInstance(value) || loose && (value instanceof Number && Number.class.isAssignableFrom(b) || value instanceof String && b.isEnum());
    }
    /** The method/constructor among candidates whose parameters take args (exact boxing first, then numeric conversion). */
    private static <E extends Executable> E pick(Iterable<E> candidates, String name, Object[] args) {
        for (int pass = 0; pass < 2; pass++)
            for (E m : candidates) {
                if (name != null && !m.getName().equals(name) || m.getParameterCount() != args.length) continue;
                Class<?>[] t = m.getParameterTypes();
                boolean ok = true;
                for (int i = 0; ok && i < t.length; i++) ok = fits(t[i], args[i], pass == 1);
                if (ok) return m;
            }
        return null;
    }
    private static ArrayList<Method> methods(Class<?> c) {
        ArrayList<Method> l = new ArrayList<>(java.util.Arrays.asList(c.getMethods()));
        for (Class<?> k = c; k != null; k = k.getSuperclass()) l.addAll(java.util.Arrays.asList(k.getDeclaredMethods()));
        return l;
    }
    private static <E extends Executable> E accessible(E m) {
        try {
            m.setAccessible(true);
        } catch (RuntimeException e) {
            // a public member of a closed module: callable as it is
        }
        return m;
    }
    private static Object rethrow(InvocationTargetException e) throws Exception {
        throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }

    /** Calls the method name on target (static methods of c when target is null) with args matched by type. */
    public static Object invoke(Class<?> c, Object target, String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Method m = pick(methods(c), name, a);
        if (m == null) throw new NoSuchMethodException(c.getName() + "." + name + " taking " + a.length + " arguments");
        for (int i = 0; i < a.length; i++)
            if ("".equals(a[i]) && m.getParameterTypes()[i].isEnum()) {
                // the enum names the app hides are empty here: no constant to pass, so the call is left out
                BA.LogInfo("JavaObject: " + name + " left out, its " + m.getParameterTypes()[i].getSimpleName() + " name is empty");
                return null;
            }
        try {
            return accessible(m).invoke(target, BA.fit(m.getParameterTypes(), a));
        } catch (InvocationTargetException e) {
            return rethrow(e);
        }
    }
    public static Object newInstance(Class<?> c, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        ArrayList<Constructor<?>> l = new ArrayList<>(java.util.Arrays.asList(c.getDeclaredConstructors()));
        Constructor<?> k = pick(l, null, a);
        if (k == null) throw new NoSuchMethodException(c.getName() + " constructor taking " + a.length + " arguments");
        try {
            return accessible(k).newInstance(BA.fit(k.getParameterTypes(), a));
        } catch (InvocationTargetException e) {
            return rethrow(e);
        }
    }
    /** The field name of target (a static field of c when target is null), searched up the class hierarchy. */
    public static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass())
            try {
                Field f = k.getDeclaredField(name);
                try {
                    f.setAccessible(true);
                } catch (RuntimeException e) {
                    // public field of a closed module
                }
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        throw new NoSuchFieldException(c.getName() + "." + name);
    }

    private Class<?> targetClass() { return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass(); }
    private Object target() { return getObject() instanceof Class ? null : getObject(); }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
        return this;
    }
    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        setObject(newInstance(classFor(className), args));
        return this;
    }
    /** The module's context: its activity, else its service or application context. */
    public JavaObject InitializeContext(BA ba) {
        android.app.Activity a = ba.activityOf();
        setObject(a != null ? a : ba.context);
        return this;
    }
    public Object RunMethod(String method, Object[] args) throws Exception { return invoke(targetClass(), target(), method, args); }
    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, args));
        return jo;
    }
    public Object GetField(String name) throws Exception { return field(targetClass(), name).get(target()); }

    /** An instance of the interface whose calls raise <eventName>_event(methodName, args) on the main thread, returning returnValue. */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue) throws ClassNotFoundException {
        final Class<?> iface = classFor(interfaceName);
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                if (m.getName().equals("equals")) return proxy == args[0];
                if (m.getName().equals("hashCode")) return System.identityHashCode(proxy);
                return "JavaObject event proxy of " + iface.getName();
            }
            ba.raiseEventFromUI(proxy, event, m.getName(), args == null ? new Object[0] : args);
            return m.getReturnType() == void.class ? null : BA.coerce(returnValue, m.getReturnType());
        });
    }
}
