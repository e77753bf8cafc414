package anywheresoftware.b4a.objects;

public class ListViewWrapper {
    public ListViewWrapper() {}
    public android.widget.ListView getObject() { return null; }
}
