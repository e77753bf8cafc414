/*
 * Ties each plain service to its module's process BA. onCreate makes that BA on first use and
 * attaches the running service; onStartCommand wraps the intent and raises Service_Start through
 * the starter helper; onDestroy detaches the service again. current is the only link between these
 * lifecycle calls and the subclass's static state.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/**
 * B4A service lifecycle shared by the services that so far only start, stop and hold subs: each subclass
 * keeps its own static processBA and mostCurrent (through current), and gets service_start raised.
 */
public abstract class base_service extends android.app.Service {
	/** Returns the module's static processBA, storing ba first when it is not null; sets its mostCurrent to this, or to null when running is false. */
	abstract BA current(boolean running, BA ba);

	/** Modules without process globals. */
	public static String _process_globals() throws Exception{
		return "";
	}
	@Override
	public void onCreate() {
		super.onCreate();
		BA processBA = current(true, null);
		// A null processBA means the module has not run in this process yet, so the process
		// globals and the sub table are set up only on this first create.
		if (processBA == null) {
			processBA = current(true, new BA(this, null, null, "com.evteza.holding.app", getClass().getName()));
			main.initializeProcessGlobals();
			processBA.loadHtSubs(getClass());
		}
		processBA.service = this;
		processBA.setActivityPaused(false);
	}
	/** Raises service_start with the starting intent, once the starter's Service_Create has run (starting the starter first if it has not). */
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		BA processBA = current(true, null);
		anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
		iw.setObject(intent);
		Runnable start = () -> processBA.raiseEvent(null, "service_start", iw);
		// If the starter is not ready, or does not take the start, the runnable goes to
		// addWaitForLayout instead of being dropped.
		if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)
				|| !anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, start))
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(start);
		// START_NOT_STICKY: Android does not recreate the service after its process is killed
		// unless a new start arrives.
		return START_NOT_STICKY;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// current(false, null) clears mostCurrent but returns the processBA that is kept, so the
		// service can be detached from it.
		BA processBA = current(false, null);
		processBA.service = null;
		processBA.setActivityPaused(true);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
