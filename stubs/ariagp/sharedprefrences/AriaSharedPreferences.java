// Stand-in for the AriaSharedPreferences library's AriaSharedPreferences (not served by any registry here): a named android.content.SharedPreferences file.
package ariagp.sharedprefrences;

import android.content.Context;
import android.content.SharedPreferences;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class AriaSharedPreferences {
    private SharedPreferences prefs;

    public void Initialize(String name) { prefs = BA.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE); }

    public void Delete(String key) { prefs.edit().remove(key).apply(); }

    /** Every stored key with its value. */
    public Map GetAll() {
        Map m = new Map();
        m.Initialize();
        for (java.util.Map.Entry<String, ?> e : prefs.getAll().entrySet()) m.Put(e.getKey(), e.getValue());
        return m;
    }

    public long GetLong(String key, long defValue) { return prefs.getLong(key, defValue); }

    public boolean GetBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }

    public void SaveLong(String key, long value) { prefs.edit().putLong(key, value).apply(); }

    public void SaveBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }

    public void SaveString(String key, String value) { prefs.edit().putString(key, value).apply(); }

    public void SaveInt(String key, int value) { prefs.edit().putInt(key, value).apply(); }
}
