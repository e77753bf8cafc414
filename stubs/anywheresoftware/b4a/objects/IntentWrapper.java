package anywheresoftware.b4a.objects;

public class IntentWrapper {
    public static java.lang.String ACTION_SEND;
    public static java.lang.String EXTRA_TEXT;
    public IntentWrapper() {}
    public boolean IsInitialized() { return false; }
    public boolean HasExtra(java.lang.String p0) { return false; }
    public java.lang.Object GetExtra(java.lang.String p0) { return null; }
    public android.content.Intent getObject() { return null; }
    public void Initialize(java.lang.String p0, java.lang.String p1) {  }
    public void SetComponent(java.lang.String p0) {  }
    public void setFlags(int p0) {  }
    public void SetType(java.lang.String p0) {  }
    public void WrapAsIntentChooser(java.lang.String p0) {  }
    public void PutExtra(java.lang.String p0, java.lang.Object p1) {  }
}
