// Stand-in for the B4A runtime's B4XCanvas (no registry serves it): a CanvasWrapper drawing on a view's background, measuring text and copying what is drawn to a bitmap; B4XRect is a float rectangle.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XCanvas {
    private CanvasWrapper cw;
    private View view;

    /** Draws on a bitmap of the view's size, set as its background. */
    public void Initialize(B4XViewWrapper v) {
        view = (View) v.getObject();
        cw = new CanvasWrapper();
        cw.Initialize(view);
    }
    private Bitmap bitmap() { return ((BitmapDrawable) view.getBackground()).getBitmap(); }
    private static B4XRect rect(float l, float t, float r, float b) {
        B4XRect x = new B4XRect();
        x.left = l; x.top = t; x.right = r; x.bottom = b;
        return x;
    }
    /** The whole drawing area. */
    public B4XRect getTargetRect() { return rect(0, 0, bitmap().getWidth(), bitmap().getHeight()); }
    /** The text's bounds relative to its baseline start (top is negative above the baseline). */
    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Rect r = new Rect();
        CanvasWrapper.textPaint(font.typeface, font.size).getTextBounds(text, 0, text.length(), r);
        return rect(r.left, r.top, r.right, r.bottom);
    }
    public void DrawText(BA ba, String text, float x, int y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) { cw.DrawText(ba, text, x, y, font.typeface, font.size, color, align); }
    /** A copy of what is drawn. */
    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
        b.setObject(bitmap().copy(Bitmap.Config.ARGB_8888, true));
        return b;
    }
    /** Ends drawing; the view keeps what was drawn. */
    public void Release() {
        cw = null;
        view = null;
    }

    public static class B4XRect {
        float left, top, right, bottom;
        public float getTop() { return top; }
        public float getHeight() { return bottom - top; }
        public float getCenterX() { return (left + right) / 2; }
        public float getCenterY() { return (top + bottom) / 2; }
    }
}
