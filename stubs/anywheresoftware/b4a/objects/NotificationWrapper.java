package anywheresoftware.b4a.objects;

public class NotificationWrapper {
    public NotificationWrapper() {}
    public void Notify(int p0) {  }
}
