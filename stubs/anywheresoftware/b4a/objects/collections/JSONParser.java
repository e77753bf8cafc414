// Stand-in for the B4A runtime's JSONParser (no registry serves it): JSON text to Map/List (objects as LinkedHashMap, arrays as ArrayList) with org.json, and back.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
    private String text;

    public void Initialize(String text) { this.text = text; }
    /**
     * Each call here and in NextArray parses the text from its start, so repeated calls give the
     * same value, unlike B4A, whose parser reads on through one tokener made in Initialize.
     */
    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap(new JSONObject(text)));
        return m;
    }
    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject(toList(new JSONArray(text)));
        return l;
    }

    private static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
        for (Iterator<String> it = o.keys(); it.hasNext();) {
            String k = it.next();
            m.put(k, value(o.get(k)));
        }
        return m;
    }
    private static java.util.List<Object> toList(JSONArray a) throws JSONException {
        ArrayList<Object> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(value(a.get(i)));
        return l;
    }
    private static Object value(Object v) throws JSONException {
        if (v instanceof JSONObject) return toMap((JSONObject) v);
        if (v instanceof JSONArray) return toList((JSONArray) v);
        return v == JSONObject.NULL ? null : v;
    }

    public static class JSONGenerator {
        private Map map;

        public void Initialize(Map map) { this.map = map; }
        /** The map as compact JSON (nested maps and lists included). */
        public String ToString() { return new JSONObject(map.getObject()).toString(); }
    }
}
