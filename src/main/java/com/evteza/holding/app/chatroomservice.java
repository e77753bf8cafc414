package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Chat room connection service: a plain service so far (starter stops it; main checks whether it runs). */
public class chatroomservice extends android.app.Service {
	static chatroomservice mostCurrent;
	public static BA processBA;

	public static Class<?> getObject() {
		return chatroomservice.class;
	}
	public static String _process_globals() throws Exception{
		return "";
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.evteza.holding.app", "com.evteza.holding.app.chatroomservice");
			main.initializeProcessGlobals();
			processBA.loadHtSubs(this.getClass());
		}
		processBA.service = this;
		processBA.setActivityPaused(false);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
