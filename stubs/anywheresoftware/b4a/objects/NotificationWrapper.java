// Stand-in for the B4A runtime's NotificationWrapper (no registry serves it): an android.app.Notification shown through NotificationManager.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    /** Shows the notification under id (replacing the one shown under it). */
    public void Notify(int id) { ((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, getObject()); }
}
