package anywheresoftware.b4a.objects;

public class EditTextWrapper {
    public EditTextWrapper() {}
    public java.lang.String getText() { return null; }
    public android.widget.EditText getObject() { return null; }
    public void setGravity(int p0) {  }
}
