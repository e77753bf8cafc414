// Stand-in for the B4A runtime's Map (no registry serves it): B4A's Map over a java.util.LinkedHashMap (insertion order kept).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() { setObject(new LinkedHashMap<>()); }
    /**
     * In this stub Put returns the value just stored, unlike B4A's Map, whose Put returns the
     * value the key held before, or null when it held none.
     */
    public Object Put(Object key, Object value) {
        getObject().put(key, value);
        return value;
    }
    public Object Get(Object key) { return getObject().get(key); }
    public Object GetDefault(Object key, Object defaultValue) { return getObject().containsKey(key) ? getObject().get(key) : defaultValue; }
    public boolean ContainsKey(Object key) { return getObject().containsKey(key); }
    public Object Remove(Object key) { return getObject().remove(key); }
    public void Clear() { getObject().clear(); }
    public int getSize() { return getObject().size(); }
    public Object GetKeyAt(int index) { return at(getObject().keySet().iterator(), index); }
    public Object GetValueAt(int index) { return at(getObject().values().iterator(), index); }
    private static Object at(Iterator<Object> it, int index) {
        for (int i = 0; i < index; i++) it.next();
        return it.next();
    }
    /** The keys (a snapshot, so the loop may change the map). */
    public BA.IterableList Keys() {
        final Object[] keys = getObject().keySet().toArray();
        return new BA.IterableList() {
            public int getSize() { return keys.length; }
            public Object Get(int index) { return keys[index]; }
        };
    }
}
