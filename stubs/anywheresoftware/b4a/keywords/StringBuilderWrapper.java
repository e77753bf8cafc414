package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
    public StringBuilderWrapper() {}
    public void Initialize() {  }
    public anywheresoftware.b4a.keywords.StringBuilderWrapper Append(java.lang.String p0) { return null; }
    public java.lang.String ToString() { return null; }
}
