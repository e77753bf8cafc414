// Stand-in for the B4A runtime's StringUtils (no registry serves it): Base64 (android.util.Base64) and text measuring (StaticLayout).
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
    public String EncodeBase64(byte[] data) { return Base64.encodeToString(data, Base64.NO_WRAP); }
    public byte[] DecodeBase64(String s) { return Base64.decode(s, Base64.DEFAULT); }

    /** The height the text needs in the label, wrapped to the label's width less its padding. */
    public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        int w = (lp != null && lp.width > 0 ? lp.width : tv.getWidth()) - tv.getPaddingLeft() - tv.getPaddingRight();
        return StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), Math.max(w, 0))
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding()).build().getHeight();
    }
}
