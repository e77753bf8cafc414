// Stand-in for the B4A runtime's LabelWrapper (no registry serves it): an android.widget.TextView raising <event>_click.
package anywheresoftware.b4a.objects;

import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper.TextViewWrapper<TextView> {
    public void Initialize(BA ba, String eventName) { innerInitialize(ba, eventName, new TextView(ba.context)); }
}
