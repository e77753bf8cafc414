package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Push topic subscriptions, made through the messaging client (com.google.firebase.messaging.FirebaseMessaging). */
public class firebasemessaging extends base_service {
	static firebasemessaging mostCurrent;
	public static BA processBA;

	BA current(boolean running, BA ba) {
		mostCurrent = running ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return firebasemessaging.class;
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
