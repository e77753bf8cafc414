package anywheresoftware.b4a.objects;

public class ImageViewWrapper {
    public ImageViewWrapper() {}
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) {  }
    public android.widget.ImageView getObject() { return null; }
    public int getTop() { return 0; }
    public int getHeight() { return 0; }
    public void setBackground(android.graphics.drawable.Drawable p0) {  }
    public void setObject(android.widget.ImageView p0) {  }
    public android.graphics.Bitmap getBitmap() { return null; }
    public int getWidth() { return 0; }
    public void setGravity(int p0) {  }
    public void setColor(int p0) {  }
    public void setWidth(int p0) {  }
    public void setLeft(int p0) {  }
    public int getLeft() { return 0; }
    public void BringToFront() {  }
    public void setTop(int p0) {  }
    public void setHeight(int p0) {  }
    public void setBitmap(java.lang.Object p0) {  }
}
