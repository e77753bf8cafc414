package anywheresoftware.b4a.objects;

public class IME {
    public IME() {}
    public void Initialize(java.lang.String p0) {  }
    public void HideKeyboard(anywheresoftware.b4a.BA p0) {  }
}
