// Stand-in for DonManfred's WhorlView library's WhorlViewWrapper (not served by any registry here): a progress view of concentric arcs spinning at different speeds.
package de.donmanfred;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Draws one arc per layer color. Each inner ring spins faster, driven by an endlessly repeating
 * 1.5-second animator. start begins the animator; stop or detaching cancels it. Setters change a
 * field and redraw.
 */
public class WhorlViewWrapper extends ViewWrapper<WhorlViewWrapper.WhorlView> {

    public static class WhorlView extends View {
        float sweep = 90, stroke = 5, angle;
        int[] colors = {0xFFF44336, 0xFF4CAF50, 0xFF5677FC};
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF oval = new RectF();
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);

        public WhorlView(Context c) {
            super(c);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            animator.setDuration(1500);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> { angle = (Float) a.getAnimatedValue(); invalidate(); });
        }

        /** Layer i (outermost first) is an arc of the sweep angle, turning i+1 times as fast as the outer one. */
        @Override protected void onDraw(Canvas canvas) {
            paint.setStrokeWidth(stroke);
            float size = Math.min(getWidth(), getHeight()), cx = getWidth() / 2f, cy = getHeight() / 2f;
            for (int i = 0; i < colors.length; i++) {
                float r = size / 2f - stroke / 2f - i * stroke * 2;
                if (r <= 0) break;
                paint.setColor(colors[i]);
                oval.set(cx - r, cy - r, cx + r, cy + r);
                canvas.drawArc(oval, (angle * (i + 1)) % 360, sweep, false, paint);
            }
        }

        @Override protected void onDetachedFromWindow() { animator.cancel(); super.onDetachedFromWindow(); }
    }

    public void Initialize(BA ba, String eventName) { setObject(new WhorlView(ba.context)); }
    public void setSweepAngle(float a) { getObject().sweep = a; getObject().invalidate(); }
    public void setStrokeWidth(float w) { getObject().stroke = w; getObject().invalidate(); }
    public void setLayerColors(int[] colors) { getObject().colors = colors.clone(); getObject().invalidate(); }
    public void start() { if (!getObject().animator.isStarted()) getObject().animator.start(); }
    public void stop() { getObject().animator.cancel(); }
}
