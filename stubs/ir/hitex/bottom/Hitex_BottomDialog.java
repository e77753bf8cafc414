// Stand-in for Hitex's BottomDialog library's Hitex_BottomDialog (not served by any registry here): a Dialog at the bottom of the window, raising <event>_onpositive / _onnegative.
package ir.hitex.bottom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

/**
 * Chained setters that return this collect the settings, and each Show call builds a new
 * bottom-anchored Dialog from them. Initialize must come first, since Show and the buttons use the
 * stored BA and lower-cased event prefix. A button is added only when its text was set. A click
 * dismisses the dialog, then raises <event>_onnegative or <event>_onpositive.
 */
public class Hitex_BottomDialog {
    private BA ba;
    private String ev;
    private CharSequence title, content, positive, negative;
    private boolean cancelable = true;
    private Drawable icon;
    private int gravity = Gravity.NO_GRAVITY, positiveColor = 0xFF2196F3;
    private Typeface typeface;

    public Hitex_BottomDialog Initialize(BA ba, String eventName) { this.ba = ba; ev = eventName.toLowerCase(java.util.Locale.ENGLISH); return this; }
    public Hitex_BottomDialog Title(CharSequence t) { title = t; return this; }
    public Hitex_BottomDialog Content(CharSequence t) { content = t; return this; }
    public Hitex_BottomDialog PositiveText(CharSequence t) { positive = t; return this; }
    public Hitex_BottomDialog NegativeText(CharSequence t) { negative = t; return this; }
    public Hitex_BottomDialog Cancelable(boolean c) { cancelable = c; return this; }
    public Hitex_BottomDialog Icon(Drawable d) { icon = d; return this; }
    public Hitex_BottomDialog SetGravity(int g) { gravity = g; return this; }
    public Hitex_BottomDialog SetTypeface(TypefaceWrapper tf) { typeface = tf != null && tf.IsInitialized() ? tf.getObject() : null; return this; }
    public Hitex_BottomDialog PositiveBackgroundColor(int c) { positiveColor = c; return this; }

    /** Builds the sheet (icon and title row, content, then the buttons that were given a text) and shows it. */
    public void Show() {
        Context ctx = ba.activityOf() != null ? ba.activityOf() : ba.context;
        float d = ctx.getResources().getDisplayMetrics().density;
        Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        int p = (int) (20 * d);
        root.setPadding(p, p, p, p);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadii(new float[] {16 * d, 16 * d, 16 * d, 16 * d, 0, 0, 0, 0});
        root.setBackground(bg);
        LinearLayout head = new LinearLayout(ctx);
        head.setGravity(Gravity.CENTER_VERTICAL);
        if (icon != null) {
            ImageView iv = new ImageView(ctx);
            iv.setImageDrawable(icon);
            head.addView(iv, new LinearLayout.LayoutParams((int) (36 * d), (int) (36 * d)));
        }
        if (title != null && title.length() > 0) {
            TextView tv = text(ctx, title, 18, Color.BLACK);
            tv.setPadding((int) (12 * d), 0, (int) (12 * d), 0);
            head.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (head.getChildCount() > 0) root.addView(head);
        if (content != null && content.length() > 0) {
            TextView tv = text(ctx, content, 15, Color.DKGRAY);
            tv.setPadding(0, (int) (12 * d), 0, (int) (12 * d));
            root.addView(tv);
        }
        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setGravity(Gravity.END);
        if (negative != null) buttons.addView(button(ctx, dialog, negative, Color.TRANSPARENT, Color.DKGRAY, "_onnegative"));
        if (positive != null) buttons.addView(button(ctx, dialog, positive, positiveColor, Color.WHITE, "_onpositive"));
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window w = dialog.getWindow();
        w.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView text(Context ctx, CharSequence s, float size, int color) {
        TextView tv = new TextView(ctx);
        tv.setText(s);
        tv.setTextSize(size);
        tv.setTextColor(color);
        tv.setGravity(gravity);
        if (typeface != null) tv.setTypeface(typeface);
        return tv;
    }

    private Button button(Context ctx, final Dialog dialog, CharSequence s, int bgColor, int textColor, final String event) {
        Button b = new Button(ctx);
        b.setText(s);
        b.setAllCaps(false);
        b.setTextColor(textColor);
        b.setBackgroundColor(bgColor);
        if (typeface != null) b.setTypeface(typeface);
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { dialog.dismiss(); ba.raiseEvent(Hitex_BottomDialog.this, ev + event); }
        });
        return b;
    }
}
