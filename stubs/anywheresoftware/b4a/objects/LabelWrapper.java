package anywheresoftware.b4a.objects;

public class LabelWrapper {
    public LabelWrapper() {}
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) {  }
    public android.widget.TextView getObject() { return null; }
    public int getWidth() { return 0; }
    public int getLeft() { return 0; }
    public int getTop() { return 0; }
    public int getHeight() { return 0; }
    public void setSingleLine(boolean p0) {  }
    public void setTextColor(int p0) {  }
    public void setTextSize(float p0) {  }
    public void setText(java.lang.CharSequence p0) {  }
    public java.lang.String getText() { return null; }
    public android.graphics.Typeface getTypeface() { return null; }
    public float getTextSize() { return 0f; }
    public void setTypeface(android.graphics.Typeface p0) {  }
    public void setGravity(int p0) {  }
    public void setVisible(boolean p0) {  }
    public void setHeight(int p0) {  }
    public void setWidth(int p0) {  }
    public void setBackground(android.graphics.drawable.Drawable p0) {  }
    public void setEllipsize(java.lang.String p0) {  }
    public void setTop(int p0) {  }
    public int getGravity() { return 0; }
}
