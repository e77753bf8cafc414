// Stand-in for the Glide B4A wrapper's JK_Glide (not served by any registry here): loads an asset or a URL off the main thread into an ImageView, or raises <event>_ongetbitmap(tag, bitmap).
package ir.jokar.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import ir.jokar.volleyplus.ServerSetting;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JK_Glide {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "glide-loader");
        t.setDaemon(true);
        return t;
    });

    public Request With() { return new Request(); }

    public Request asBitmap() { return new Request(); }

    public Integration Integration() { return new Integration(); }

    /** Choice of network stack: every load already goes over HttpURLConnection, so there is nothing to switch. */
    public static class Integration {
        public void Volley() {}
    }

    public static class Request {
        private String asset, url;

        public Request LoadAssets(String name) {
            asset = name;
            return this;
        }

        public Request LoadURL(String link) {
            url = link;
            return this;
        }

        /** Shows the image in the view once loaded; an animated image (GIF) plays. */
        public void Into(ImageViewWrapper view) {
            ImageView v = view.getObject();
            // Earlier loads into the same view are not cancelled, unlike Glide, which clears a
            // view's pending request, so here whichever load finishes last is shown.
            LOADER.execute(() -> {
                try {
                    Object img = load(true);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (img instanceof Drawable) v.setImageDrawable((Drawable) img);
                        else v.setImageBitmap((Bitmap) img);
                        if (img instanceof Animatable) ((Animatable) img).start();
                    });
                } catch (Exception e) {
                    Log.w("B4A", "Glide: " + e);
                }
            });
        }

        /** Raises <eventName>_ongetbitmap(tag, bitmap) on the main thread; the bitmap is left uninitialized when the load fails. */
        public void Into2(BA ba, String eventName, Object tag) {
            String event = eventName.toLowerCase(java.util.Locale.ENGLISH) + "_ongetbitmap";
            LOADER.execute(() -> {
                Bitmap b = null;
                try {
                    b = (Bitmap) load(false);
                } catch (Exception e) {
                    Log.w("B4A", "Glide: " + e);
                }
                Bitmap bitmap = b;
                new Handler(Looper.getMainLooper()).post(() -> {
                    CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
                    if (bitmap != null) w.setObject(bitmap);
                    ba.raiseEvent(null, event, tag, w);
                });
            });
        }

        /**
         * Every call loads afresh with no cache, unlike Glide, which keeps memory and disk caches
         * of loaded images.
         */
        private Object load(boolean animated) throws IOException {
            if (url == null) {
                if (animated && Build.VERSION.SDK_INT >= 28) {
                    try {
                        return ImageDecoder.decodeDrawable(ImageDecoder.createSource(BA.applicationContext.getAssets(), asset));
                    } catch (IOException | RuntimeException e) {
                        // not decodable as a drawable here: fall back to its first frame
                    }
                }
                try (InputStream in = BA.applicationContext.getAssets().open(asset)) {
                    return decode(in, asset);
                }
            }
            HttpURLConnection c = (HttpURLConnection) new URL(ServerSetting.resolve(url)).openConnection();
            try (InputStream in = c.getInputStream()) {
                return decode(in, url);
            } finally {
                c.disconnect();
            }
        }

        private static Bitmap decode(InputStream in, String from) throws IOException {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null) throw new IOException("not an image: " + from);
            return b;
        }
    }
}
