package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** Home screen (categories, centre image, new-item badges): so far a plain screen with its title. */
public class home extends base_activity {
	public static home mostCurrent;
	public static BA processBA;
	public static CanvasWrapper.BitmapWrapper _bitmap_itemcenter = null;
	public static String _linkaction_imgcenter = "";
	public static boolean _isoncestarted_login_signup = false;
	public static boolean _isneedrefresh_count_notseenmsgs = false;
	public static boolean _iselapsed_intervaltimelimit_reqs = false;
	public static boolean _iselapsed_intervaltimelimit_reqs_2 = false;
	public static Map _updatedcats = null;
	public static String _connectivitystate = "";

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return home.class;
	}
	public static String _process_globals() throws Exception{
		_updatedcats = new Map();
		_updatedcats.Initialize();
		return "";
	}
	/** Starter hands over the connectivity state while this screen is visible. */
	public static String _connectivitychanged(String _isconnected) throws Exception{
		_connectivitystate = _isconnected;
		show(mostCurrent, "ConnectivityChanged: " + _isconnected);
		return "";
	}
	/** service_synclastiditemsofcat asks for a refresh after marking categories with new items in _updatedcats. */
	public static String _refreshitems() throws Exception{
		show(mostCurrent, "RefreshItems: " + _updatedcats.getObject());
		return "";
	}
}
