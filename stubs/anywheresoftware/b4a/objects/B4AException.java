package anywheresoftware.b4a.objects;

public class B4AException {
    public B4AException() {}
    public java.lang.String getMessage() { return null; }
}
