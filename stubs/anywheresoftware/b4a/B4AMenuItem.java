package anywheresoftware.b4a;

public class B4AMenuItem {
    public boolean addToBar = false;
    public android.graphics.drawable.Drawable drawable;
    public java.lang.String eventName;
    public java.lang.CharSequence title;
    public B4AMenuItem() {}
}
