// Stand-in for the B4A runtime's ImageViewWrapper (no registry serves it): an android.widget.ImageView raising <event>_click; Gravity.FILL stretches the bitmap.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    public void Initialize(BA ba, String eventName) { innerInitialize(ba, eventName, new ImageView(ba.context)); }
    public void setBitmap(Object bmp) { getObject().setImageBitmap((Bitmap) bmp); }
    /** The shown bitmap (null when the image is not a bitmap). */
    public Bitmap getBitmap() { return getObject().getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) getObject().getDrawable()).getBitmap() : null; }
    /** Gravity.FILL stretches the image over the whole view; any other gravity centres it unscaled. */
    public void setGravity(int g) { getObject().setScaleType(g == android.view.Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER); }
}
