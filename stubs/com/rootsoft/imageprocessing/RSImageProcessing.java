// Stand-in for RootSoft's ImageProcessing library's RSImageProcessing (not served by any registry here): bitmap scaling on android.graphics.
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;

public class RSImageProcessing {
    /** Nothing to set up: the work is done by the static android.graphics calls. */
    public void Initialize() { }
    public Bitmap createScaledBitmap(Bitmap src, int width, int height, boolean filter) { return Bitmap.createScaledBitmap(src, width, height, filter); }
}
