package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Push topic subscriptions. No push service is bundled, so the subscribed topics are only kept in _topics. */
public class firebasemessaging extends android.app.Service {
	static firebasemessaging mostCurrent;
	public static BA processBA;
	public static java.util.LinkedHashSet<String> _topics = new java.util.LinkedHashSet<String>();

	public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	public static String _process_globals() throws Exception{
		return "";
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.evteza.holding.app", "com.evteza.holding.app.firebasemessaging");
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
	public static String _subscribetotopics(String _topic) throws Exception{
		_topics.add(_topic);
		return "";
	}
	public static String _unsubscribefromtopic(String _topic) throws Exception{
		_topics.remove(_topic);
		return "";
	}
	/** Subscribes to the topic or drops it, as the user's notification setting for it says. */
	public static String _determine_subscription(String _topic) throws Exception{
		if (mycode._isenable_notifi_topic(processBA, _topic))
			_subscribetotopics(_topic);
		else
			_unsubscribefromtopic(_topic);
		return "";
	}
}
