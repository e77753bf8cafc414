// Stand-in for the B4A runtime's AbsObjectWrapper (no registry serves it): the base of every wrapper, holding the wrapped Android/Java object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    protected Object object;

    @SuppressWarnings("unchecked")
    public T getObject() {
        if (object == null) throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return (T) object;
    }
    public void setObject(T o) { object = o; }
    @SuppressWarnings("unchecked")
    public T getObjectOrNull() { return (T) object; }
    public boolean IsInitialized() { return object != null; }

    /** Puts o (unchecked) into the wrapper w and returns w, as the compiled code converts a raw object to its wrapper type. */
    @SuppressWarnings("unchecked")
    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W w, Object o) {
        ((AbsObjectWrapper<Object>) w).setObject(o);
        return w;
    }

    @Override
    public String toString() { return object == null ? "(" + getClass().getSimpleName() + ") Not initialized" : String.valueOf(object); }
}
