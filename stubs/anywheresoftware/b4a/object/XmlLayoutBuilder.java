// Stand-in for the B4A runtime's XmlLayoutBuilder (no registry serves it): looks up the app's resources by type and name (android's own when the app has none of that name).
package anywheresoftware.b4a.object;

import android.content.Context;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    /** The id of resource name of type ("id", "drawable", "dimen", ...), 0 when there is none. */
    public int GetResourceId(String type, String name) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(name, type, c.getPackageName());
        return id != 0 ? id : c.getResources().getIdentifier(name, type, "android");
    }
    public Drawable GetDrawable(String name) { return BA.applicationContext.getDrawable(GetResourceId("drawable", name)); }
}
