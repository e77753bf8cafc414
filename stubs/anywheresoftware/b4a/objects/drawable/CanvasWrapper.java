// Stand-in for the B4A runtime's CanvasWrapper (no registry serves it): an android.graphics.Canvas drawing on a mutable bitmap or on a view's background; BitmapWrapper and RectWrapper wrap Bitmap and Rect.
package anywheresoftware.b4a.objects.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class CanvasWrapper {
    private Canvas canvas;
    private View target;

    /** Draws on a bitmap of the view's size, set as the view's background. */
    public void Initialize(View view) {
        ConcreteViewWrapper c = new ConcreteViewWrapper();
        c.setObject(view);
        int w = view.getWidth() > 0 ? view.getWidth() : c.getWidth(), h = view.getHeight() > 0 ? view.getHeight() : c.getHeight();
        Bitmap b = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        // The view's earlier background is replaced by this blank bitmap and is not drawn onto it,
        // unlike B4A's Canvas, which draws the existing background onto the canvas when it is
        // initialized.
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
        canvas = new Canvas(b);
        target = view;
    }
    /** Draws on the (mutable) bitmap. */
    public void Initialize2(Bitmap bmp) {
        canvas = new Canvas(bmp);
        target = null;
    }
    /**
     * Each draw invalidates the target view here, so drawings show at once; B4A's Canvas leaves
     * the Invalidate call to the caller.
     */
    private void drawn() { if (target != null) target.invalidate(); }

    /** A paint for text of textSize sp (the unit of a label's TextSize). */
    public static Paint textPaint(Typeface tf, float textSize) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(tf);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().getDisplayMetrics()));
        return p;
    }
    /** Draws text with its baseline at y, aligned on x. */
    public void DrawText(BA ba, String text, float x, float y, Typeface tf, float textSize, int color, Paint.Align align) {
        Paint p = textPaint(tf, textSize);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
        drawn();
    }
    public float MeasureStringWidth(String text, Typeface tf, float textSize) { return textPaint(tf, textSize).measureText(text); }
    public float MeasureStringHeight(String text, Typeface tf, float textSize) {
        Rect r = new Rect();
        textPaint(tf, textSize).getTextBounds(text, 0, text.length(), r);
        return r.height();
    }
    public void DrawDrawable(Object drawable, Rect dest) {
        ((Drawable) drawable).setBounds(dest);
        ((Drawable) drawable).draw(canvas);
        drawn();
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize3(Object bmp) { setObject((Bitmap) bmp); }
        /** A transparent bitmap to draw on. */
        public void InitializeMutable(int width, int height) { setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)); }
        public int getWidth() { return getObject().getWidth(); }
        public int getHeight() { return getObject().getHeight(); }
        /** Scales the bitmap to width x height (within them, when keepRatio) and holds and returns the scaled one. */
        public Bitmap Resize(float width, float height, boolean keepRatio) {
            if (keepRatio) {
                float s = Math.min(width / getWidth(), height / getHeight());
                width = getWidth() * s;
                height = getHeight() * s;
            }
            Bitmap b = Bitmap.createScaledBitmap(getObject(), Math.max(1, Math.round(width)), Math.max(1, Math.round(height)), true);
            setObject(b);
            return b;
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) { setObject(new Rect(left, top, right, bottom)); }
        public int getLeft() { return getObject().left; }
        public int getTop() { return getObject().top; }
        public int getRight() { return getObject().right; }
        public int getBottom() { return getObject().bottom; }
        public void setWidth(int w) { getObject().right = getObject().left + w; }
        public void setHeight(int h) { getObject().bottom = getObject().top + h; }
    }
}
