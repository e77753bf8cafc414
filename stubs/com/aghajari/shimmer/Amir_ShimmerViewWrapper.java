// Stand-in for Amir's Shimmer library's Amir_ShimmerViewWrapper (not served by any registry here): a FrameLayout that recolours its children and sweeps a light band over them.
package com.aghajari.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_ShimmerViewWrapper extends ViewWrapper<Amir_ShimmerViewWrapper.ShimmerLayout> {

    public static class ShimmerLayout extends FrameLayout {
        Amir_ShimmerWrapper.Shimmer shimmer;
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        final Paint paint = new Paint();
        float progress;

        public ShimmerLayout(Context c) {
            super(c);
            setWillNotDraw(false);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            animator.addUpdateListener(a -> { progress = (Float) a.getAnimatedValue(); invalidate(); });
        }

        @Override protected void dispatchDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            if (shimmer == null || w == 0 || h == 0) { super.dispatchDraw(canvas); return; }
            int base = (shimmer.base & 0x00FFFFFF) | (Math.round(Math.max(0, Math.min(1, shimmer.baseAlpha)) * 255) << 24);
            int[] colors = {base, shimmer.highlight, base};
            float band = w / 3f, x = -band + progress * (w + 2 * band);
            Shader sh = shimmer.shape == 0
                    ? new LinearGradient(x - band / 2, 0, x + band / 2, 0, colors, new float[] {0f, 0.5f, 1f}, Shader.TileMode.CLAMP)
                    : new RadialGradient(w / 2f, h / 2f, Math.max(1, progress * Math.max(w, h)), colors, null, Shader.TileMode.CLAMP);
            paint.setShader(sh);
            int layer = canvas.saveLayer(0, 0, w, h, null);
            super.dispatchDraw(canvas);
            canvas.drawRect(0, 0, w, h, paint);
            canvas.restoreToCount(layer);
        }

        @Override protected void onDetachedFromWindow() { animator.cancel(); super.onDetachedFromWindow(); }
    }

    public void Initialize(BA ba) { setObject(new ShimmerLayout(ba.context)); }

    public void AddView(View v, int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        getObject().addView(v, lp);
    }

    public void SetShimmer(Object shimmer) {
        ShimmerLayout l = getObject();
        l.shimmer = (Amir_ShimmerWrapper.Shimmer) shimmer;
        l.animator.setDuration(l.shimmer.duration);
        l.animator.setRepeatCount(l.shimmer.repeatCount);
        l.invalidate();
    }

    public void StartShimmer() {
        ShimmerLayout l = getObject();
        if (l.shimmer != null && !l.animator.isStarted()) l.animator.start();
    }
}
