package anywheresoftware.b4a.objects;

public class AnimationWrapper {
    public AnimationWrapper() {}
    public void InitializeScale(anywheresoftware.b4a.BA p0, java.lang.String p1, float p2, float p3, float p4, float p5) {  }
    public void setDuration(int p0) {  }
    public void Start(android.view.View p0) {  }
    public void InitializeScaleCenter(anywheresoftware.b4a.BA p0, java.lang.String p1, float p2, float p3, float p4, float p5, android.view.View p6) {  }
    public void InitializeAlpha(anywheresoftware.b4a.BA p0, java.lang.String p1, float p2, float p3) {  }
    public void InitializeTranslate(anywheresoftware.b4a.BA p0, java.lang.String p1, int p2, float p3, float p4, float p5) {  }
    public void InitializeRotate(anywheresoftware.b4a.BA p0, java.lang.String p1, float p2, float p3) {  }
    public void InitializeRotateCenter(anywheresoftware.b4a.BA p0, java.lang.String p1, float p2, float p3, android.view.View p4) {  }
}
