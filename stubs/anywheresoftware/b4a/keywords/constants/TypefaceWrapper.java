package anywheresoftware.b4a.keywords.constants;

public class TypefaceWrapper {
    public TypefaceWrapper() {}
    public static android.graphics.Typeface getMATERIALICONS() { return null; }
    public static android.graphics.Typeface getFONTAWESOME() { return null; }
    public android.graphics.Typeface getObject() { return null; }
    public static android.graphics.Typeface LoadFromAssets(java.lang.String p0) { return null; }
}
