/*
 * Runs the home screen as a base_activity. Activity_Create adds a toolbar and the right-hand
 * drawer. Each resume asks the sync service for the latest item id of the categories _catid_news
 * and _catid_tahlilrooz. The answers come back through RefreshItems, which lists the badges stored
 * in starter's countbadge manager, and starter's connectivity updates arrive in
 * ConnectivityChanged. Statics such as _updatedcats last for the whole process, while the toolbar
 * and drawer belong to the screen instance on display.
 */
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
	/**
	 * _toolbar and _drawer are instance fields reached through mostCurrent, so they belong to the
	 * visible screen, unlike the statics above.
	 */
	public com.jokar.appcompat.wrapper.ToolBarWrapper _toolbar = null;
	public drawer_right _drawer = null;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return home.class;
	}
	public static String _process_globals() throws Exception{
		// _updatedcats is made once per process here; _getbadges walks its keys, so it must be
		// initialized before RefreshItems runs.
		_updatedcats = new Map();
		_updatedcats.Initialize();
		return "";
	}
	/** The toolbar and, with home as its callback, the right-hand drawer its navigation icon opens and closes. */
	public static String _activity_create(boolean _firsttime) throws Exception{
		// mostCurrent is already this screen here, because base_activity.onCreate calls
		// current(true, ...) before Activity_Create is raised.
		mostCurrent._toolbar = new com.jokar.appcompat.wrapper.ToolBarWrapper();
		mostCurrent._toolbar.Initialize(mostCurrent.activityBA, "toolbar");
		// The toolbar spans the full width and _height_actionbar in height at the top; the title
		// label is then moved down by that same height, so the two do not overlap.
		mostCurrent._activity.AddView((android.view.View) mostCurrent._toolbar.getObject(), 0, 0, anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F, mostCurrent.activityBA), mycode._height_actionbar);
		mostCurrent._toolbar.setColor(mycode._color_page);
		mostCurrent._lbl_title.setTop(mycode._height_actionbar);
		mycode._setnavigationicondrawable_toolbar(mostCurrent.activityBA, mostCurrent._toolbar, "logo_outlined", mycode._ctint_tb_items, false);
		mostCurrent._drawer = new drawer_right();
		mostCurrent._drawer._initialize(mostCurrent.activityBA, home.getObject(), "drawer", mostCurrent._activity);
		return "";
	}
	/** The drawer covers the toolbar while open, so the toolbar is brought above it to close it again. */
	public static String _toolbar_navigationitemclick() throws Exception{
		if (mostCurrent._drawer._isopened_drawer()) {
			mostCurrent._drawer._close_drawer();
		} else {
			mostCurrent._drawer._open_drawer();
			mostCurrent._toolbar.BringToFront();
		}
		return "";
	}
	/** Starter hands over the connectivity state while this screen is visible. */
	public static String _connectivitychanged(String _isconnected) throws Exception{
		_connectivitystate = _isconnected;
		// show does nothing while no home screen is visible, but _connectivitystate is still kept.
		show(mostCurrent, "ConnectivityChanged: " + _isconnected);
		return "";
	}
	/** service_synclastiditemsofcat asks for a refresh after marking categories with new items in _updatedcats. */
	public static String _refreshitems() throws Exception{
		show(mostCurrent, "RefreshItems: " + _getbadges(_updatedcats));
		return "";
	}
	/** On each resume home asks service_synclastiditemsofcat for the last item id of its categories. */
	public static String _activity_resume() throws Exception{
		// Each resume sends one request per category, two in all, and it does not check whether
		// earlier requests are still pending.
		_getcountsofcats(processBA, getObject(), new long[] {mycode._catid_news, mycode._catid_tahlilrooz});
		return "";
	}
	/** One GetOrPostData per category, answered to the observer (home or otherfeatures) through RefreshItems. */
	public static String _getcountsofcats(BA _ba, Object _observer, long[] _cats) throws Exception{
		for (long _cat : _cats)
			anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_ba, service_synclastiditemsofcat.getObject(), "GetOrPostData", mycode._getmodel_countitem(_ba, _observer, _observer, _cat, mycode._base_catid_app_wp));
		return "";
	}
	/** The badges of the marked categories: "category=last item id" as db_countbadge_manager keeps it. */
	public static String _getbadges(Map _cats) throws Exception{
		StringBuilder _sb = new StringBuilder();
		// For two marked categories this gives, for example, "3=120, 7=0", where 0 means no id is
		// stored; an empty map gives an empty string.
		for (Object _cat : _cats.getObject().keySet())
			_sb.append(_sb.length() > 0 ? ", " : "").append(_cat).append("=").append(starter._dbm_countbadge._getseenlastid(BA.ObjectToLongNumber(_cat)));
		return _sb.toString();
	}
}
