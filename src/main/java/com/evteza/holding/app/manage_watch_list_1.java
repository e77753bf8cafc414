/*
 * Keeps a watch list of file names as a List stored under the key "watch_list_1" in the starter
 * module's temporary key-value store. Every change reads the whole list through _getwatchlist,
 * edits it in memory and writes the whole list back under the same key, so the store holds the
 * lasting copy. Clearing deletes the key, after which a read yields a fresh empty list. Adding
 * appends without checking for duplicates, while removing takes out only the first match.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import com.aghajari.activity.StartActivity2;

public class manage_watch_list_1 {
	/**
	 * Shared instance that the static methods use to reach other modules; only starterModule's
	 * store is used here.
	 */
	private static manage_watch_list_1 mostCurrent = new manage_watch_list_1();
	public Common __c = null;
	public StartActivity2 startActivity2 = null;
	public main mainModule = null;
	public aboutus aboutUsModule = null;
	public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
	public starter starterModule = null;
	public showcontentpost showContentPostModule = null;
	public mycode myCodeModule = null;
	public home homeModule = null;
	public setting settingModule = null;
	public chart chartModule = null;
	public chatroom chatRoomModule = null;
	public chatroomservice chatRoomServiceModule = null;
	public chatutils chatUtilsModule = null;
	public chatutils_lvs _chatutils_lvs = null;
	public color_utils _color_utils = null;
	public config_lvs _config_lvs = null;
	public dateutils dateUtilsModule = null;
	public file_utils _file_utils = null;
	public firebasemessaging firebaseMessagingModule = null;
	public home_class _home_class = null;
	public htmlshower_1 _htmlshower_1 = null;
	public inapp_1 _inapp_1 = null;
	public last_tahlil _last_tahlil = null;
	public login_signup _login_signup = null;
	public lvs lvsModule = null;
	public lvsservice lvsServiceModule = null;
	public match matchModule = null;
	public match_results _match_results = null;
	public mediaplayer mediaPlayerModule = null;
	public mip mipModule = null;
	public multipage_1 _multipage_1 = null;
	public mwc mwcModule = null;
	public myarchive_match _myarchive_match = null;
	public mycourses_instructor _mycourses_instructor = null;
	public news newsModule = null;
	public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
	public otherfeatures otherFeaturesModule = null;
	public page_2 _page_2 = null;
	public page_info_1 _page_info_1 = null;
	public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
	public request_withdrawsavingcontest _request_withdrawsavingcontest = null;
	public revenueuser_shareapp _revenueuser_shareapp = null;
	public search_inposts _search_inposts = null;
	public service_ad_manager _service_ad_manager = null;
	public service_manage_purchases _service_manage_purchases = null;
	public service_manage_tutor _service_manage_tutor = null;
	public service_manage_wc _service_manage_wc = null;
	public service_synclastiditemsofcat _service_synclastiditemsofcat = null;
	public service_tse _service_tse = null;
	public showmeeting showMeetingModule = null;
	public subcategoriesorposts subCategoriesOrPostsModule = null;
	public timer_verifitioncode _timer_verifitioncode = null;
	public utils_ads _utils_ads = null;
	public utils_db _utils_db = null;
	public utils_direction _utils_direction = null;
	public utils_fileprovider _utils_fileprovider = null;
	public utils_home_class _utils_home_class = null;
	public utils_image _utils_image = null;
	public utils_user _utils_user = null;
	public web_app_1 _web_app_1 = null;
	public web_app_2 _web_app_2 = null;
	public website_shower _website_shower = null;
	public wutils wUtilsModule = null;
	public dbutils dbUtilsModule = null;
	public httputils2service httpUtils2ServiceModule = null;

	/**
	 * A code module has no instance object to hand out, so asking for one always throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

/**
 * Returns the stored list wrapped for B4A, or a new, empty, initialized list when the key is
 * missing or holds something other than a java.util.List. Callers can therefore always search or
 * add to the result without null checks.
 */
public static List _getwatchlist(anywheresoftware.b4a.BA _ba) throws Exception{
Object _obj = null;
List _res = null;
_obj = mostCurrent.starterModule._kvs_temp._get("watch_list_1");
_res = new List();
_res.Initialize();
if (_obj!= null && (_obj instanceof java.util.List)) { 
_res = (List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_obj));
 };
// Guards the case where wrapping left the list uninitialized, so the caller never gets an unusable
// list.
if (_res.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_res.Initialize();};
return _res;
}
/**
 * Removes the first entry equal to the file name; with duplicates, later copies stay, e.g. [a, b,
 * a] minus a gives [b, a]. The list is saved back even when nothing matched.
 */
public static String  _removefromwatchlist(anywheresoftware.b4a.BA _ba,String _filename) throws Exception{
List _list = null;
int _idx = 0;
_list = new List();
_list = _getwatchlist(_ba);
// A failure during lookup or removal is recorded as the last exception and logged instead of
// thrown, and the list is still written back afterwards.
try { 
_idx = _list.IndexOf(_filename);
if (_idx>-1) { 
_list.RemoveAt(_idx);};
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
mostCurrent.starterModule._kvs_temp._put("watch_list_1",(Object)(_list.getObject()));
return "";
}
public static String  _clearwatchlist(anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent.starterModule._kvs_temp._remove("watch_list_1");
return "";
}
/**
 * Appends at the end with no duplicate check, so adding a name twice stores it twice, e.g. [a, b]
 * plus a gives [a, b, a].
 */
public static String  _addtowatchlist(anywheresoftware.b4a.BA _ba,String _filename) throws Exception{
List _list = null;
_list = new List();
_list = _getwatchlist(_ba);
_list.Add((Object)(_filename));
mostCurrent.starterModule._kvs_temp._put("watch_list_1",(Object)(_list.getObject()));
return "";
}
/**
 * The module has no process globals of its own to set up.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
