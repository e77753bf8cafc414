// Stand-in for the B4A runtime's ListViewWrapper (no registry serves it): a ViewWrapper over an android.widget.ListView.
package anywheresoftware.b4a.objects;

public class ListViewWrapper extends ViewWrapper<android.widget.ListView> {
}
