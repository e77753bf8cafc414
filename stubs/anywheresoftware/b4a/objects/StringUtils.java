package anywheresoftware.b4a.objects;

public class StringUtils {
    public StringUtils() {}
    public byte[] DecodeBase64(java.lang.String p0) { return null; }
    public java.lang.String EncodeBase64(byte[] p0) { return null; }
    public int MeasureMultilineTextHeight(android.widget.TextView p0, java.lang.CharSequence p1) { return 0; }
}
