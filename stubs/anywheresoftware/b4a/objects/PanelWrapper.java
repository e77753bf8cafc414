package anywheresoftware.b4a.objects;

public class PanelWrapper {
    public PanelWrapper() {}
    public anywheresoftware.b4a.BA.IterableList GetAllViewsRecursive() { return null; }
    public android.view.ViewGroup getObject() { return null; }
    public void SetLayoutAnimated(int p0, int p1, int p2, int p3, int p4) {  }
    public void AddView(java.lang.Object p0, int p1, int p2, int p3, int p4) {  }
    public int getWidth() { return 0; }
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) {  }
    public void setHeight(int p0) {  }
    public anywheresoftware.b4a.objects.ConcreteViewWrapper GetView(int p0) { return null; }
    public int getTop() { return 0; }
    public int getHeight() { return 0; }
    public boolean IsInitialized() { return false; }
    public void RemoveAllViews() {  }
    public void RemoveView() {  }
    public void setWidth(int p0) {  }
    public void setColor(int p0) {  }
    public boolean getVisible() { return false; }
    public void setVisible(boolean p0) {  }
    public void setTop(int p0) {  }
    public void setLeft(int p0) {  }
    public void setBackground(android.graphics.drawable.Drawable p0) {  }
}
