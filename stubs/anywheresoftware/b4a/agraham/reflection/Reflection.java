// Stand-in for the B4A runtime's Reflection (no registry serves it): agraham's reflection library, methods and fields of Target by name with parameter types given as names.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;
    private static final String[] PRIMITIVES = {"int", "long", "double", "float", "boolean", "short", "byte", "char"};
    private static final Class<?>[] PRIMITIVE_TYPES = {int.class, long.class, double.class, float.class, boolean.class, short.class, byte.class, char.class};

    /** A type name: a class name, or a primitive written "int" or "java.lang.int". */
    private static Class<?> type(String name) throws ClassNotFoundException {
        String n = name.startsWith("java.lang.") ? name.substring(10) : name;
        for (int i = 0; i < PRIMITIVES.length; i++) if (PRIMITIVES[i].equals(n)) return PRIMITIVE_TYPES[i];
        return JavaObject.classFor(name);
    }

    /** Calls method on target (static when target is null) with the parameter types named; string arguments are converted to them. */
    private static Object call(Class<?> c, Object target, String method, Object[] args, String[] typeNames) throws Exception {
        Class<?>[] types = new Class<?>[typeNames.length];
        for (int i = 0; i < types.length; i++) types[i] = type(typeNames[i]);
        Method m = null;
        for (Class<?> k = c; m == null && k != null; k = k.getSuperclass())
            try {
                m = k.getDeclaredMethod(method, types);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        if (m == null) m = c.getMethod(method, types);
        try {
            m.setAccessible(true);
        } catch (RuntimeException e) {
            // a public method of a closed module: callable as it is
        }
        try {
            return m.invoke(target, BA.fit(types, args));
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
    private Object run(String method, Object[] args, String[] types) throws Exception { return call(Target.getClass(), Target, method, args, types); }

    public Object RunMethod(String method) throws Exception { return run(method, new Object[0], new String[0]); }
    public Object RunMethod2(String method, String param, String type) throws Exception { return run(method, new Object[] {param}, new String[] {type}); }
    public Object RunMethod3(String method, String param1, String type1, String param2, String type2) throws Exception {
        return run(method, new Object[] {param1, param2}, new String[] {type1, type2});
    }
    public Object RunMethod4(String method, Object[] params, String[] types) throws Exception { return run(method, params, types); }
    public Object RunStaticMethod(String className, String method, Object[] params, String[] types) throws Exception {
        return call(JavaObject.classFor(className), null, method, params, types);
    }
    public Object GetField(String field) throws Exception { return JavaObject.field(Target.getClass(), field).get(Target); }
    public Object GetStaticField(String className, String field) throws Exception { return JavaObject.field(JavaObject.classFor(className), field).get(null); }

    public Object GetContext(BA ba) { return ba.context; }
    public Object GetActivity(BA ba) { return ba.activityOf(); }
    /** The BA of the module's activity (its layout is field vg), else ba. */
    public Object GetActivityBA(BA ba) {
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a != null ? a : ba;
    }
}
