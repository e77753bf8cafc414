// Stand-in for Amir's RecyclerView library's Amir_RVUtils (not served by any registry here): ripple touch feedback on views, and text height measuring.
package com.aghajari.rv;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;
import android.widget.TextView;

public class Amir_RVUtils {

    /** Ripple settings; Build() puts the ripple on the view given to RippleToView (rows of an Amir_RVAdapter get it when created). */
    public static class Ripple {
        private final View view;
        boolean overlay = true, delayClick, hover = true, persistent;
        float alpha = 0.2f;
        int duration = 350, corners, fadeDuration = 75, color = Color.BLACK;

        Ripple(View view) { this.view = view; }
        public Ripple Overlay(boolean b) { overlay = b; return this; }
        public Ripple DelayClick(boolean b) { delayClick = b; return this; }
        public Ripple Alpha(float a) { alpha = a; return this; }
        public Ripple Duration(int ms) { duration = ms; return this; }
        public Ripple Hover(boolean b) { hover = b; return this; }
        public Ripple RoundedCorners(int r) { corners = r; return this; }
        public Ripple FadeDuration(int ms) { fadeDuration = ms; return this; }
        public Ripple Persistent(boolean b) { persistent = b; return this; }
        public Ripple Color(int c) { color = c; return this; }
        public void Build() { if (view != null) applyTo(view, null); }

        /**
         * Draws the ripple over (Overlay) or under the view's content, masked to the rounded corners; Hover keeps the hover
         * highlight. With onClick (adapter rows), a click runs it, after the ripple's Duration when DelayClick, and the row
         * stays highlighted for FadeDuration (for good when Persistent).
         */
        void applyTo(final View v, final Runnable onClick) {
            GradientDrawable mask = new GradientDrawable();
            mask.setColor(Color.WHITE);
            mask.setCornerRadius(corners);
            RippleDrawable rd = new RippleDrawable(ColorStateList.valueOf((color & 0xFFFFFF) | (Math.round(alpha * 255) << 24)), null, mask);
            if (overlay) v.setForeground(rd);
            else v.setBackground(v.getBackground() == null ? rd : new LayerDrawable(new Drawable[] {v.getBackground(), rd}));
            if (!hover) v.setOnHoverListener((x, e) -> true);
            if (onClick == null) return;
            v.setOnClickListener(x -> {
                x.setPressed(true);
                if (!persistent) x.postDelayed(() -> x.setPressed(false), fadeDuration);
                if (delayClick) x.postDelayed(onClick, duration); else onClick.run();
            });
        }
    }

    public Ripple RippleToView(View v) { return new Ripple(v); }

    /** The height the text needs in the TextView: its width (laid out, or from its layout params), font, spacing, padding and line limit. */
    public int GetTextHeight(TextView tv, CharSequence text) {
        int w = tv.getWidth() > 0 ? tv.getWidth() : tv.getLayoutParams() != null ? tv.getLayoutParams().width : -1;
        w = w > 0 ? w - tv.getCompoundPaddingLeft() - tv.getCompoundPaddingRight() : (int) Math.ceil(Layout.getDesiredWidth(text, tv.getPaint()));
        StaticLayout.Builder b = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), Math.max(1, w))
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier()).setIncludePad(tv.getIncludeFontPadding());
        if (tv.getMaxLines() > 0) b.setMaxLines(tv.getMaxLines());
        StaticLayout l = b.build();
        int lines = tv.getMaxLines() > 0 ? Math.min(tv.getMaxLines(), l.getLineCount()) : l.getLineCount();
        return l.getLineBottom(Math.max(0, lines - 1)) + tv.getCompoundPaddingTop() + tv.getCompoundPaddingBottom();
    }
}
