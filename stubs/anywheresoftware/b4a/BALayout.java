package anywheresoftware.b4a;

public class BALayout extends android.view.ViewGroup {
    public BALayout() {super((android.content.Context) null);}
    public BALayout(java.lang.Object p0) {super((android.content.Context) null);}
    public static void setDeviceScale(float p0) {  }
    protected void onLayout(boolean c, int l, int t, int r, int b) {}
}
