package anywheresoftware.b4a.objects;

public class ViewWrapper {
    public static int lastId = 0;
    public ViewWrapper() {}
    public void setLeft(int p0) {  }
    public void setWidth(int p0) {  }
    public void setTop(int p0) {  }
    public void setHeight(int p0) {  }
    public int getWidth() { return 0; }
    public int getTop() { return 0; }
    public int getHeight() { return 0; }
    public int getLeft() { return 0; }
}
