package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper {
    public ConcreteViewWrapper() {}
    public int getHeight() { return 0; }
    public android.view.View getObject() { return null; }
    public int getLeft() { return 0; }
    public int getWidth() { return 0; }
    public int getTop() { return 0; }
    public void setObject(android.view.View p0) {  }
    public android.view.View getObjectOrNull() { return null; }
    public void setTop(int p0) {  }
    public void setHeight(int p0) {  }
    public android.graphics.drawable.Drawable getBackground() { return null; }
    public java.lang.Object getTag() { return null; }
    public void setBackground(android.graphics.drawable.Drawable p0) {  }
    public void setLeft(int p0) {  }
    public void setWidth(int p0) {  }
}
