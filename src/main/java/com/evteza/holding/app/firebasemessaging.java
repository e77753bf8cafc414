/*
 * Receives push messages as a service. Service_Start unwraps a message from the starting intent
 * and passes it to _fm_messagearrived. That method drops topics the user has disabled, builds the
 * tap tag, and posts either through a group notifier held by starter or through a per-slot
 * notifier. _determine_subscription uses the same enable check to subscribe to a topic or leave
 * it.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Push topic subscriptions, made through the messaging client (com.google.firebase.messaging.FirebaseMessaging), and the push messages it hands over, posted as notifications. */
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
	/** The messaging library hands a message over in the starting intent (its sender in the "from" extra). */
	public static String _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
		// An intent without the from extra, or an uninitialized one, raises nothing.
		if (_startingintent.IsInitialized() && _startingintent.HasExtra("from"))
			_fm_messagearrived(new com.google.firebase.messaging.RemoteMessage(_startingintent.getObject().getExtras()));
		return "";
	}
	/**
	 * Posts a message of a topic the user has left enabled: a group topic's message through the starter's group for it,
	 * a category's new post through the starter's new-post slot of its topic (the topic's place in _topics_notif), counted.
	 * A tap opens main with the message's target as Notification_Tag.
	 */
	public static String _fm_messagearrived(com.google.firebase.messaging.RemoteMessage _message) throws Exception{
		// getFrom gives, for example, "/topics/abc"; stripping the prefix leaves "abc", the bare
		// topic name used for every lookup below.
		String _topic = _message.getFrom().replace("/topics/", "");
		java.util.Map<String, String> _data = _message.getData();
		if (!mycode._isenable_notifi_topic(processBA, _topic))
			return "";
		String _title = _data.getOrDefault("Title", "");
		String _body = _data.getOrDefault("body", "");
		// Item_Id arrives as text and falls back to "0" when it is absent, so _itemid is then 0.
		long _itemid = BA.ObjectToLongNumber(_data.getOrDefault("Item_Id", "0"));
		// A message that carries activity_name uses the second tag builder, which also takes the
		// title and that name; otherwise only the module and the item id go into the tag.
		String _tag = _data.containsKey("activity_name")
				? mycode._getjson_tagnotif_newpost_2(processBA, _data.get("Target_Module"), _itemid, _title, _data.get("activity_name"))
				: mycode._getjson_tagnotif_newpost(processBA, _data.get("Target_Module"), _itemid);
		send_group_notification _sgn = null;
		// switchObjectToInt gives the index of the first equal value, or -1 when none matches:
		// "chatroom" is 0, the match topic is 1, and so on. -1 leaves _sgn null.
		switch (BA.switchObjectToInt(_topic, "chatroom", mycode._topic_match, mycode._topic_other, mycode._topic_meeting, mycode._topic_cnotifs)) {
		case 0: _sgn = starter._sgn_chat; break;
		case 1: _sgn = starter._sgn_match; break;
		case 2: _sgn = starter._sgn_posts_other; break;
		case 3: _sgn = starter._sgn_meeting; break;
		case 4: _sgn = starter._sgn_cnotifs; break;
		}
		// Group topics return here, so they never touch the new-post counter.
		if (_sgn != null) {
			_sgn._send_group_notif("", _tag, _title, "", _body, "", _title, false, false, false, (int) _itemid, "", "", null, null);
			return "";
		}
		// indexOf returns -1 for a topic missing from _topics_notif; that case, and every slot
		// other than 0, 1, 6 and 7, reaches the default branch and posts nothing.
		int _slot = java.util.Arrays.asList(mycode._topics_notif).indexOf(_topic);
		int _notifid;
		switch (_slot) {
		case 0: _notifid = mycode._notifid_news; break;
		case 1: _notifid = mycode._notifid_tahlilrooz; break;
		case 6: _notifid = mycode._notifid_fardadtahlils; break;
		// Slot 7 takes its notification id from _resign_id_subcats_notif applied to the item id,
		// instead of a fixed id.
		case 7: _notifid = mycode._resign_id_subcats_notif(processBA, (int) _itemid); break;
		default: return "";
		}
		// The count is raised before posting: a topic at 2 goes to 3 even if posting then fails.
		mycode._setcount_newpost_notif(processBA, _topic, mycode._getcount_newpost_notif(processBA, _topic) + 1);
		// _sn_posts is indexed by the same slot, so its order must line up with _topics_notif.
		starter._sn_posts[_slot]._send_notif(_title, _body, "", _tag, "", "", "", "", "", false, false, true, _notifid, null, null);
		return "";
	}
}
