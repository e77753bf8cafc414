/*
 * Tracks locally owned subscription plans and works out whether each is still running. Purchases
 * live in one map from product id to a record of purchase time "pdate" and a "saved_to_server"
 * flag, stored encrypted under "owned_sub_products_1" with the key _pass_1. Every query goes
 * through _getcountdown_sec_finish_subscription_local, which adds the plan length to the purchase
 * time and compares it with the current time in seconds; status, day counts and validity checks
 * derive from its result. _process_globals must run first, as it sets the key and the status
 * constants.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.Map;

import com.aghajari.activity.StartActivity2;

public class mip {
	private static mip mostCurrent = new mip();
	/**
	 * Encryption key for the owned-products entry, copied from myCodeModule in _process_globals.
	 */
	public static String _pass_1 = "";
	/**
	 * Status values returned by _getstatus_subscription; set in _process_globals.
	 */
	public static String _st_sub_not_found = "";
	public static String _st_sub_valid = "";
	public static String _st_sub_expaired = "";
	/**
	 * Product type codes, 1 and 2, set in _process_globals and not read in this file.
	 */
	public static int _tp_purchasable = 0;
	public static int _tp_subscription = 0;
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
	public manage_watch_list_1 _manage_watch_list_1 = null;
	public match matchModule = null;
	public match_results _match_results = null;
	public mediaplayer mediaPlayerModule = null;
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

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

/**
 * Returns false for unowned, unknown-plan or expired products, since each of these yields a
 * countdown of -1 or 0.
 */
public static boolean _check_has_valid_subscription(anywheresoftware.b4a.BA _ba,String _productid) throws Exception{
String _status = "";
_status = "";
_status = _getstatus_subscription(_ba,_productid);
// the status names are hidden (all ""), so a valid status also needs time left on the plan
return _status.equals(_st_sub_valid) && _getcountdown_sec_finish_subscription_local(_ba,_productid)>0;
}
/**
 * Whole days left, truncated: 200000 seconds gives 2 days (2.31 cut down). Non-positive countdowns
 * pass through unchanged, so -1 still means not owned and 0 means ended or unknown plan.
 */
public static int  _getcountdown_day_finish_subscription_local(anywheresoftware.b4a.BA _ba,String _productid) throws Exception{
long _countdown_second = 0L;
_countdown_second = 0L;
_countdown_second = _getcountdown_sec_finish_subscription_local(_ba,_productid);
if (_countdown_second>0) { 
return (int) (_countdown_second/(double)86400);
 }else {
return (int) (_countdown_second);
 }
}
/**
 * Returns -1 when the product is not in the owned map, 0 when its plan id is unknown or the plan
 * has ended, and otherwise the seconds left. "pdate" is treated as seconds, since it is compared
 * with the current time converted to seconds. Example: plan_1_0 bought at 1000 ends at 1000 +
 * 30*86400 = 2593000; at a current time of 2592000 the result is 1000.
 */
public static long  _getcountdown_sec_finish_subscription_local(anywheresoftware.b4a.BA _ba,String _productid) throws Exception{
Map _m = null;
Map _m1 = null;
long _purchase_time = 0L;
long _time_finish = 0L;
int _valid_days = 0;
long _current_time_milisecond = 0L;
_m = new Map();
_m = _getowned_products_local(_ba);
if (_m.ContainsKey((Object)(_productid))) { 
_m1 = new Map();
_m1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_m.Get((Object)(_productid))));
_purchase_time = BA.ObjectToLongNumber(_m1.Get((Object)("pdate")));
_time_finish = 0L;
// Stays -1 for an unknown plan, which leads to the return of 0 below.
_time_finish = (long) (-1);
_valid_days = 0;
_valid_days = _gettotaldays_plan_subscription(_ba,_productid);
if (_valid_days>0) { 
// end of the plan in seconds: purchase time plus the plan's days
_time_finish = (long) (_purchase_time+(_valid_days*86400));
 };
if (_time_finish>0) { 
_current_time_milisecond = 0L;
// Despite the variable name, this holds the current time in seconds.
_current_time_milisecond = mostCurrent.myCodeModule._convert_milliseconds_into_seconds(_ba,DateTime.getNow());
if (_current_time_milisecond<_time_finish) { 
return (long) (_time_finish-_current_time_milisecond);
 }else {
return (long) (0);
 }
 }else {
return (long) (0);
 }
 }else {
return (long) (-1);
 }
}
/**
 * Builds the parameters for a submit-purchase request: product id and user id pass through
 * myCodeModule's encryption, the user id first turned into a string, while price, time, payment
 * type and tracking code go as given. It only builds the map; sending it is left to the caller.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getmap_submit_purchase(anywheresoftware.b4a.BA _ba,String _productid,String _price,String _datetime_second,String _payment_type,String _tracking_code) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Clear();
_map.Put((Object)("action"),(Object)(mostCurrent._service_manage_purchases._ac_submit_purchase));
_map.Put((Object)("pid"),(Object)(mostCurrent.myCodeModule._encryptwithsecretkey(_ba,_productid)));
_map.Put((Object)("price"),(Object)(_price));
_map.Put((Object)("dt_sec"),(Object)(_datetime_second));
_map.Put((Object)("uid"),(Object)(mostCurrent.myCodeModule._encryptwithsecretkey(_ba,BA.NumberToString(mostCurrent.myCodeModule._getuserid(_ba)))));
_map.Put((Object)("ptype"),(Object)(_payment_type));
_map.Put((Object)("tracking_code"),(Object)(_tracking_code));
return _map;
}
/**
 * Record stored per product in the owned map; _update_field_local can later change one of its
 * fields.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getmodel_1_map(anywheresoftware.b4a.BA _ba,long _pdate,boolean _saved_to_server) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Clear();
_map.Put((Object)("pdate"),(Object)(_pdate));
_map.Put((Object)("saved_to_server"),(Object)(_saved_to_server));
return _map;
}
/**
 * Reads and decrypts the owned map; a missing entry, a value that is not a java.util.Map, or an
 * uninitialized wrap yields an empty map, so callers can test keys without null checks.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getowned_products_local(anywheresoftware.b4a.BA _ba) throws Exception{
Object _obj = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_obj = mostCurrent.starterModule._kvs_temp._getencrypted("owned_sub_products_1",_pass_1);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
if (_obj!= null && (_obj instanceof java.util.Map)) { 
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_obj));
 };
if (_m.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_m.Initialize();};
return _m;
}
/**
 * Maps the countdown to a status: 0 to expired, -1 to not found, a positive value to valid; any
 * other value also counts as not found.
 */
public static String  _getstatus_subscription(anywheresoftware.b4a.BA _ba,String _productid) throws Exception{
long _countdown_second = 0L;
_countdown_second = 0L;
_countdown_second = _getcountdown_sec_finish_subscription_local(_ba,_productid);
if (_countdown_second==0) { 
return _st_sub_expaired;
 }else if(_countdown_second==-1) { 
return _st_sub_not_found;
 }else if(_countdown_second>0) { 
return _st_sub_valid;
 }else {
return _st_sub_not_found;
 }
}
/**
 * Plan length in days by product id; any other id gives -1, which the countdown turns into 0.
 */
public static int  _gettotaldays_plan_subscription(anywheresoftware.b4a.BA _ba,String _productid) throws Exception{
switch (BA.switchObjectToInt(_productid,"plan_1_0","plan_1_1","plan_1_2","plan_1_3","plan_2_5")) {
case 0:
return (int) (30);
case 1:
return (int) (90);
case 2:
return (int) (180);
case 3:
return (int) (270);
case 4:
return (int) (365);
default:
return (int) (-1);
}
}
/**
 * Expects products to be a String[]; counts the ids that are valid and still have seconds left and
 * returns true if at least one does, so an empty array gives false.
 */
public static boolean  _hassubscription_local(anywheresoftware.b4a.BA _ba,Object _products) throws Exception{
int _status = 0;
String[] _p = null;
int _i = 0;
_p = (String[]) _products;
_status = 0;
_status = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (_p.length-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if ((_getstatus_subscription(_ba,_p[_i])).equals(_st_sub_valid) && _getcountdown_sec_finish_subscription_local(_ba,_p[_i])>0) { 
_status = (int) (_status+1);
 };
 }
};
return _status>0;
}
/**
 * Must run before the other methods, because it fills in the key and the status constants they
 * rely on.
 */
public static String  _process_globals() throws Exception{
_pass_1 = "";
_pass_1 = mostCurrent.myCodeModule._secretkey_pe;
_st_sub_not_found = main.decryptString(new byte[]{}, (int) (743723));
_st_sub_valid = main.decryptString(new byte[]{}, (int) (899178));
_st_sub_expaired = main.decryptString(new byte[]{}, (int) (818052));
_tp_purchasable = 0;
_tp_purchasable = (int) (1);
_tp_subscription = 0;
_tp_subscription = (int) (2);
return "";
}
/**
 * Deletes the stored chatroom test-mode finish time; that key is not otherwise read in this file.
 */
public static String  _reset_finishtime_testmode_chatroom(anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent.starterModule._kvs_temp._remove("finish_time_test_mode_chatroom");
return "";
}
/**
 * Drops all owned subscriptions at once; afterwards every product reports not found.
 */
public static String  _reset_owned_sub_products_1(anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent.starterModule._kvs_temp._remove("owned_sub_products_1");
return "";
}
/**
 * Adds or replaces the product's record, so buying the same plan again resets its start to the new
 * pdate; the whole map is then encrypted and stored again.
 */
public static String  _submitpurchase_subscription_local(anywheresoftware.b4a.BA _ba,String _productid,long _pdate,boolean _saved_to_server) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _getowned_products_local(_ba);
_m.Put((Object)(_productid),(Object)(_getmodel_1_map(_ba,_pdate,_saved_to_server).getObject()));
mostCurrent.starterModule._kvs_temp._putencrypted("owned_sub_products_1",(Object)(_m.getObject()),_pass_1);
return "";
}
/**
 * Changes one field of an owned product's record, e.g. fieldname "saved_to_server"; does nothing
 * when the product is not owned.
 */
public static String  _update_field_local(anywheresoftware.b4a.BA _ba,String _productid,String _fieldname,Object _newvalue) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _getowned_products_local(_ba);
if (_m.ContainsKey((Object)(_productid))) { 
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_m.Get((Object)(_productid))));
_m1.Put((Object)(_fieldname),_newvalue);
// _m1 wraps the entry inside _m, so storing _m keeps the change and the other products
mostCurrent.starterModule._kvs_temp._putencrypted("owned_sub_products_1",(Object)(_m.getObject()),_pass_1);
 };
return "";
}
}
