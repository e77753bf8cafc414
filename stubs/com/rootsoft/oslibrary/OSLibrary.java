// Stand-in for the OSLibrary B4A library's OSLibrary (not served by any registry here): system information through ActivityManager.
package com.rootsoft.oslibrary;

import android.app.ActivityManager;
import android.content.Context;
import anywheresoftware.b4a.BA;
import java.util.List;

public class OSLibrary {
    private ActivityManager am;

    public void Initialize(BA ba, String eventName) { am = (ActivityManager) BA.applicationContext.getSystemService(Context.ACTIVITY_SERVICE); }

    /** The app's own most recent tasks (newest first), at most max of them. */
    @SuppressWarnings("deprecation")
    public List<ActivityManager.RunningTaskInfo> getRunningTasks(int max) { return am.getRunningTasks(max); }
}
