// Stand-in for the B4A runtime's EditTextWrapper (no registry serves it): the text members over an android.widget.EditText.
package anywheresoftware.b4a.objects;

public class EditTextWrapper extends ViewWrapper.TextViewWrapper<android.widget.EditText> {
}
