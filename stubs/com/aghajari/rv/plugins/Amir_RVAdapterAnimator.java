// Stand-in for Amir's RecyclerView library's Amir_RVAdapterAnimator (not served by any registry here): entrance animations for list rows, each row animated once.
package com.aghajari.rv.plugins;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class Amir_RVAdapterAnimator {
    private long duration = 300;
    private int startPosition, lastPosition = -1;

    public void Initialize() { lastPosition = -1; }
    public void setDuration(int ms) { duration = ms; }
    /** Rows before this position are shown without animation. */
    public void setStartPosition(int position) { startPosition = position; }

    public Animator[] GetAlphaInAnimators(View v, float from) { return new Animator[] {ObjectAnimator.ofFloat(v, "alpha", from, 1f)}; }
    public Animator[] GetScaleInAnimators(View v, float from) {
        return new Animator[] {ObjectAnimator.ofFloat(v, "scaleX", from, 1f), ObjectAnimator.ofFloat(v, "scaleY", from, 1f)};
    }
    public Animator[] GetSlideInBottomAnimators(View v) {
        int h = v.getHeight() > 0 ? v.getHeight() : v.getLayoutParams() != null ? Math.max(0, v.getLayoutParams().height) : 0;
        return new Animator[] {ObjectAnimator.ofFloat(v, "translationY", h, 0f)};
    }
    public Animator[] GetSlideInLeftAnimators(View v) { return new Animator[] {ObjectAnimator.ofFloat(v, "translationX", -width(v), 0f)}; }
    public Animator[] GetSlideInRightAnimators(View v) { return new Animator[] {ObjectAnimator.ofFloat(v, "translationX", width(v), 0f)}; }

    private static float width(View v) {
        View p = v.getParent() instanceof View ? (View) v.getParent() : null;
        return p != null && p.getWidth() > 0 ? p.getWidth() : v.getResources().getDisplayMetrics().widthPixels;
    }

    /** Runs the animators on a row the first time its position comes into view (from the start position on); otherwise shows it at rest. */
    public void Apply(Animator[] animators, int position, View v) {
        if (position < startPosition || position <= lastPosition) {
            v.setAlpha(1f); v.setScaleX(1f); v.setScaleY(1f); v.setTranslationX(0f); v.setTranslationY(0f);
            return;
        }
        lastPosition = position;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.start();
    }
}
