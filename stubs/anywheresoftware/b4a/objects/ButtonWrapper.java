// Stand-in for the B4A runtime's ButtonWrapper (no registry serves it): an android.widget.Button raising <event>_click.
package anywheresoftware.b4a.objects;

import android.widget.Button;
import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper.TextViewWrapper<Button> {
    public void Initialize(BA ba, String eventName) { innerInitialize(ba, eventName, new Button(ba.context)); }
}
