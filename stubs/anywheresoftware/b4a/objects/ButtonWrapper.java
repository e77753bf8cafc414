package anywheresoftware.b4a.objects;

public class ButtonWrapper {
    public ButtonWrapper() {}
    public java.lang.String getText() { return null; }
    public void setTextSize(float p0) {  }
    public float getTextSize() { return 0f; }
    public android.widget.Button getObject() { return null; }
    public int getHeight() { return 0; }
    public void setEnabled(boolean p0) {  }
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) {  }
    public void setColor(int p0) {  }
    public void setTypeface(android.graphics.Typeface p0) {  }
    public void setText(java.lang.CharSequence p0) {  }
    public void setTextColor(int p0) {  }
    public void setGravity(int p0) {  }
}
