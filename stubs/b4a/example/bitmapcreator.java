// Stand-in for the B4X BitmapCreator class (b4a.example.bitmapcreator; not served by any registry here): an ARGB pixel buffer read from and turned back into a bitmap.
package b4a.example;

import android.graphics.Bitmap;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreator {
    public int _mwidth, _mheight;
    private int[] buffer;

    public static class _argbcolor {
        public boolean IsInitialized = true;
        public int a, r, g, b;
    }

    public String _initialize(BA ba, int width, int height) {
        _mwidth = width;
        _mheight = height;
        buffer = new int[width * height];
        return "";
    }

    /** Copies the bitmap's pixels into the buffer (the overlapping top-left part when the sizes differ). */
    public String _copypixelsfrombitmap(B4XViewWrapper.B4XBitmapWrapper bmp) {
        Bitmap b = bmp.getObject();
        b.getPixels(buffer, 0, _mwidth, 0, 0, Math.min(_mwidth, b.getWidth()), Math.min(_mheight, b.getHeight()));
        return "";
    }

    public _argbcolor _colortoargb(int color, _argbcolor out) {
        out.a = color >>> 24; out.r = (color >> 16) & 0xFF; out.g = (color >> 8) & 0xFF; out.b = color & 0xFF;
        return out;
    }
    public _argbcolor _getargb(int x, int y, _argbcolor out) { return _colortoargb(buffer[y * _mwidth + x], out); }
    public String _setargb(int x, int y, _argbcolor c) { buffer[y * _mwidth + x] = (c.a << 24) | (c.r << 16) | (c.g << 8) | c.b; return ""; }
    public String _setcolor(int x, int y, int color) { buffer[y * _mwidth + x] = color; return ""; }
    public boolean _istransparent(int x, int y) { return buffer[y * _mwidth + x] >>> 24 == 0; }

    public B4XViewWrapper.B4XBitmapWrapper _getbitmap() {
        Bitmap b = Bitmap.createBitmap(buffer, _mwidth, _mheight, Bitmap.Config.ARGB_8888);
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), b);
    }
}
