// Stand-in for the B4A runtime's CSBuilder (no registry serves it): an android.text.SpannableStringBuilder whose style calls open spans that PopAll closes over the text appended since.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayDeque;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    /** The open spans, each with the text length where it starts. */
    private final ArrayDeque<Object[]> open = new ArrayDeque<>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }
    private CSBuilder push(Object span) {
        open.push(new Object[] {span, getObject().length()});
        return this;
    }
    public CSBuilder Typeface(android.graphics.Typeface tf) { return push(new TypefaceSpan(tf)); }
    /** Text size in dip. */
    public CSBuilder Size(int size) { return push(new AbsoluteSizeSpan(size, true)); }
    public CSBuilder Color(int color) { return push(new ForegroundColorSpan(color)); }
    public CSBuilder Alignment(Layout.Alignment a) { return push(new AlignmentSpan.Standard(a)); }
    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }
    /** Closes every open span, the last opened first, over the text appended since it opened. */
    public CSBuilder PopAll() {
        while (!open.isEmpty()) {
            Object[] s = open.pop();
            int start = (Integer) s[1];
            if (start < getObject().length()) getObject().setSpan(s[0], start, getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
