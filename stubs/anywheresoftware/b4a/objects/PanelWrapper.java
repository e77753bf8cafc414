// Stand-in for the B4A runtime's PanelWrapper (no registry serves it): a BALayout (children at absolute positions) raising <event>_click.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import java.util.ArrayList;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void Initialize(BA ba, String eventName) { innerInitialize(ba, eventName, new BALayout(ba.context)); }
    /** Adds the view at left, top with width, height (-1: the parent's size). */
    public void AddView(View view, int left, int top, int width, int height) { getObject().addView(view, new BALayout.LayoutParams(left, top, width, height)); }
    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper c = new ConcreteViewWrapper();
        c.setObject(getObject().getChildAt(index));
        return c;
    }
    public void RemoveAllViews() { getObject().removeAllViews(); }
    public BA.IterableList GetAllViewsRecursive() { return allViews(getObject()); }

    /** Every view under g, depth first (a child, then its own children). */
    static BA.IterableList allViews(ViewGroup g) {
        final ArrayList<View> all = new ArrayList<>();
        collect(g, all);
        return new BA.IterableList() {
            public int getSize() { return all.size(); }
            public Object Get(int i) { return all.get(i); }
        };
    }
    private static void collect(ViewGroup g, ArrayList<View> out) {
        for (int i = 0; i < g.getChildCount(); i++) {
            out.add(g.getChildAt(i));
            if (g.getChildAt(i) instanceof ViewGroup) collect((ViewGroup) g.getChildAt(i), out);
        }
    }
}
