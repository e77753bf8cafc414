// Stand-in for the B4A runtime's B4AMenuItem (no registry serves it): a menu item an activity adds to its options menu.
package anywheresoftware.b4a;

public class B4AMenuItem {
    public CharSequence title;
    public android.graphics.drawable.Drawable drawable;
    public String eventName;
    public boolean addToBar;
}
