// Stand-in for the B4A runtime's B4XViewWrapper (no registry serves it): the cross-platform view wrapper over an android.view.View, with XUI (panels, fonts), B4XFont and B4XBitmapWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private ConcreteViewWrapper view() {
        ConcreteViewWrapper c = new ConcreteViewWrapper();
        c.setObject((View) getObject());
        return c;
    }
    public int getWidth() { return view().getWidth(); }
    public int getHeight() { return view().getHeight(); }
    public void setHeight(int h) { view().setHeight(h); }
    public void SetLayoutAnimated(int ms, int left, int top, int width, int height) { view().SetLayoutAnimated(ms, left, top, width, height); }
    /** Adds the view to this panel at left, top with width, height. */
    public void AddView(View v, int left, int top, int width, int height) { ((android.view.ViewGroup) getObject()).addView(v, new BALayout.LayoutParams(left, top, width, height)); }
    /** Shows the bitmap: the image of an ImageView, else the view's background. */
    public void SetBitmap(Bitmap bmp) {
        if (getObject() instanceof ImageView) ((ImageView) getObject()).setImageBitmap(bmp);
        else ((View) getObject()).setBackground(new android.graphics.drawable.BitmapDrawable(((View) getObject()).getResources(), bmp));
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public double getWidth() { return getObject().getWidth(); }
        public double getHeight() { return getObject().getHeight(); }
    }

    /** A typeface with a text size in sp. */
    public static class B4XFont {
        Typeface typeface;
        float size;
    }

    public static class XUI {
        /** A new panel (BALayout) raising <event>_click. */
        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            B4XViewWrapper v = new B4XViewWrapper();
            v.setObject(p.getObject());
            return v;
        }
        public B4XFont CreateFont(Typeface tf, float size) {
            B4XFont f = new B4XFont();
            f.typeface = tf;
            f.size = size;
            return f;
        }
    }
}
