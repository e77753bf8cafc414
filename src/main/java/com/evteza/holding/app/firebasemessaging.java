package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Push topic subscriptions, made through the messaging client (com.google.firebase.messaging.FirebaseMessaging). */
public class firebasemessaging extends android.app.Service {
	static firebasemessaging mostCurrent;
	public static BA processBA;
	/** The client's subscribed topics (read by tests). */
	public static final java.util.Set<String> _topics = com.google.firebase.messaging.FirebaseMessaging.topics;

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
		com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic(_topic);
		return "";
	}
	public static String _unsubscribefromtopic(String _topic) throws Exception{
		com.google.firebase.messaging.FirebaseMessaging.getInstance().unsubscribeFromTopic(_topic);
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
