// Stand-in for the B4A runtime's RuntimePermissions (no registry serves it): permission checks/requests raising activity_permissionresult.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public static final String PERMISSION_READ_EXTERNAL_STORAGE = android.Manifest.permission.READ_EXTERNAL_STORAGE,
            PERMISSION_WRITE_EXTERNAL_STORAGE = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /** The app's folder on the external storage (the internal files folder when there is none), with the sub folder made. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File d = BA.applicationContext.getExternalFilesDir(null);
        d = new java.io.File(d != null ? d : BA.applicationContext.getFilesDir(), subFolder);
        d.mkdirs();
        return d.toString();
    }

    /** Raises activity_permissionresult(permission, granted): at once when granted (or with no activity to ask from), else after the user answers. */
    public void CheckAndRequest(BA ba, String permission) {
        Activity a = ba.activityOf();
        boolean granted = BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        if (granted || a == null)
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, granted});
        else a.requestPermissions(new String[] {permission}, 1);
    }
}
