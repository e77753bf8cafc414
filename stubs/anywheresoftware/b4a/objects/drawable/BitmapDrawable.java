// Stand-in for the B4A runtime's BitmapDrawable (no registry serves it): an android.graphics.drawable.BitmapDrawable.
package anywheresoftware.b4a.objects.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import anywheresoftware.b4a.AbsObjectWrapper;

public class BitmapDrawable extends AbsObjectWrapper<android.graphics.drawable.BitmapDrawable> {
    public void Initialize(Bitmap bmp) { setObject(new android.graphics.drawable.BitmapDrawable(Resources.getSystem(), bmp)); }
}
