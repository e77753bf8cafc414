// Stand-in for DonManfred's VectorDrawables library's VectorDrawablesWrapper (not served by any registry here): loads a (vector) drawable from the app's resources by id or name.
package de.donmanfred;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;

public class VectorDrawablesWrapper {
    private Drawable drawable;

    /** resource is a drawable id written as a decimal number, or a drawable name. */
    public void Initialize(BA ba, String resource) {
        Context c = ba.context;
        int id = resource.matches("\\d+") ? Integer.parseInt(resource) : c.getResources().getIdentifier(resource, "drawable", c.getPackageName());
        drawable = c.getDrawable(id).mutate();
    }
    public void setAutoMirrored(boolean mirrored) { drawable.setAutoMirrored(mirrored); }
    public void setColorFilter(int color) { drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN); }
    public Drawable getCurrent() { return drawable.getCurrent(); }
}
