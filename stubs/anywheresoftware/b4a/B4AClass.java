package anywheresoftware.b4a;

public interface B4AClass {
    public static abstract class ImplB4AClass {
        public anywheresoftware.b4a.BA ba;
        public ImplB4AClass() {}
        public anywheresoftware.b4a.BA getActivityBA() { return null; }
    }
}
