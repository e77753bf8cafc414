/*
 * Keeps a local cache of ad records in an encrypted key-value store under "data_ads_1", using a
 * key taken from mycode by _process_globals. The cache is one map keyed by each ad's ts_add, and
 * each value is a detail map with t, s, src, au and ed (end time). _submitaddata_local adds a
 * record only when the server version is newer than the one saved in shared preferences, and
 * _updateversion_adsdata must be called separately to raise that saved version.
 * _getactiveads_local first removes expired records from the store and then reloads what remains.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import com.aghajari.activity.StartActivity2;

public class utils_ads extends Object{
    /**
     * The single holder of module references. Every static method reaches starter (store and
     * preferences) and mycode through it.
     */
    private static utils_ads mostCurrent = new utils_ads();
    public static String _pass_1 = "";
    public Common __c = null;
    public StartActivity2 _startactivity2 = null;
    public main _main = null;
    public aboutus _aboutus = null;
    public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
    public starter starterModule = null;
    public showcontentpost _showcontentpost = null;
    public mycode myCode = null;
    public home _home = null;
    public setting _setting = null;
    public chart _chart = null;
    public chatroom _chatroom = null;
    public chatroomservice _chatroomservice = null;
    public chatutils _chatutils = null;
    public chatutils_lvs _chatutils_lvs = null;
    public color_utils _color_utils = null;
    public config_lvs _config_lvs = null;
    public dateutils _dateutils = null;
    public file_utils _file_utils = null;
    public firebasemessaging _firebasemessaging = null;
    public home_class _home_class = null;
    public htmlshower_1 _htmlshower_1 = null;
    public inapp_1 _inapp_1 = null;
    public last_tahlil _last_tahlil = null;
    public login_signup _login_signup = null;
    public lvs _lvs = null;
    public lvsservice _lvsservice = null;
    public manage_watch_list_1 _manage_watch_list_1 = null;
    public match _match = null;
    public match_results _match_results = null;
    public mediaplayer _mediaplayer = null;
    public mip _mip = null;
    public multipage_1 _multipage_1 = null;
    public mwc _mwc = null;
    public myarchive_match _myarchive_match = null;
    public mycourses_instructor _mycourses_instructor = null;
    public news _news = null;
    public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
    public otherfeatures _otherfeatures = null;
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
    public showmeeting _showmeeting = null;
    public subcategoriesorposts _subcategoriesorposts = null;
    public timer_verifitioncode _timer_verifitioncode = null;
    public utils_db _utils_db = null;
    public utils_direction _utils_direction = null;
    public utils_fileprovider _utils_fileprovider = null;
    public utils_home_class _utils_home_class = null;
    public utils_image _utils_image = null;
    public utils_user _utils_user = null;
    public web_app_1 _web_app_1 = null;
    public web_app_2 _web_app_2 = null;
    public website_shower _website_shower = null;
    public wutils _wutils = null;
    public dbutils _dbutils = null;
    public httputils2service _httputils2service = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	
	   }
    
    
public static anywheresoftware.b4a.objects.collections.Map _getactiveads_local(anywheresoftware.b4a.BA _ba) throws Exception{
_remove_expired_items(_ba);
// Reloads from the store after pruning, so the caller gets what is persisted rather than the copy
// edited during removal.
return _getads_local(_ba);
}
public static anywheresoftware.b4a.objects.collections.Map _getads_local(anywheresoftware.b4a.BA _ba) throws Exception{
Object _stored = null;
anywheresoftware.b4a.objects.collections.Map _data_ads = null;
_stored = mostCurrent.starterModule._kvs_temp._getencrypted("data_ads_1",_pass_1);
_data_ads = new anywheresoftware.b4a.objects.collections.Map();
_data_ads.Initialize();
// Anything stored under the key that is not a map, including nothing at all, yields an empty
// initialized map, never null.
if (_stored != null && _stored instanceof java.util.Map) {
_data_ads = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _stored);
}
if (_data_ads.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_data_ads.Initialize();
 };
return _data_ads;
}
public static long  _getversion_adsdata(anywheresoftware.b4a.BA _ba) throws Exception{
// Returns 0 when no version was ever saved, so the first submit with any positive ver_db is
// accepted.
return mostCurrent.starterModule._sharedpreferences.GetLong("ads_data_ver",(long) (0));
}
public static String  _process_globals() throws Exception{
// Every encrypted read and write in this module uses this key, so this must run before them.
_pass_1 = mostCurrent.myCode._secretkey_pe;
return "";
}
public static String  _remove_expired_items(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data_ads = null;
long _tmp_ts = 0L;
anywheresoftware.b4a.objects.collections.Map _data_ads_detail = null;
anywheresoftware.b4a.objects.collections.Map _tmp_map = null;
int _i = 0;
double _endexpires = 0;
long _currenttime = 0L;
boolean _updated = false;
_data_ads = new anywheresoftware.b4a.objects.collections.Map();
_data_ads = _getads_local(_ba);
{
final int step6 = 1;
// The limit is fixed from the starting size. Removals shrink the map, so the size guard above
// skips indexes that no longer exist.
final int limit6 = (int) (_data_ads.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
// false once removals have left fewer entries than the current index
if (_data_ads.getSize()>_i) { 
_tmp_map = new anywheresoftware.b4a.objects.collections.Map();
// the entries are keyed by their ts_add, each holding its detail map
_tmp_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _data_ads.getObject());
if (anywheresoftware.b4a.keywords.Common.Not((_tmp_map.IsInitialized()==anywheresoftware.b4a.keywords.Common.False))) { 
_tmp_ts = anywheresoftware.b4a.BA.ObjectToLongNumber(_tmp_map.GetKeyAt(_i));
_data_ads_detail = new anywheresoftware.b4a.objects.collections.Map();
_data_ads_detail = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _tmp_map.Get((Object)(_tmp_ts)));
if (anywheresoftware.b4a.keywords.Common.Not((_data_ads_detail.IsInitialized()==anywheresoftware.b4a.keywords.Common.False))) { 
// ed is compared with DateTime.Now, which counts milliseconds since the epoch, so ends_date must
// use the same unit.
_endexpires = BA.ObjectToNumber(_data_ads_detail.Get((Object)("ed")));
_currenttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
if (_endexpires<_currenttime) { 
// For example, with entries a, b, c and a expired: a is removed at index 0, the index steps back,
// b is checked at 0 and c at 1, and index 2 fails the size guard.
_data_ads.Remove((Object)(_tmp_ts));
// the next entry has moved into this index
_i = _i - 1;
_updated = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
 };
 }
};
// The store is rewritten only when something was removed, so a pass that finds nothing expired
// never writes.
if (_updated) { 
mostCurrent.starterModule._kvs_temp._putencrypted("data_ads_1",_data_ads.getObject(),_pass_1);
}
return "";
}
public static String  _reset_data_ads_1(anywheresoftware.b4a.BA _ba) throws Exception{
// Removes only the cached ads. The saved version stays, so a later submit still needs a ver_db
// above it.
mostCurrent.starterModule._kvs_temp._remove("data_ads_1");
return "";
}
public static anywheresoftware.b4a.objects.collections.Map  _submitaddata_local(anywheresoftware.b4a.BA _ba,long _ver_db,long _ts_add,int _type_ads,int _size_image,String _src_ads,String _auther_ads,long _ends_date) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data_ads = null;
anywheresoftware.b4a.objects.collections.Map _tmp_map = null;
// With a saved version of 5, ver_db 6 is written and ver_db 5 is ignored. Since the version is not
// saved here, several ads sharing one ver_db can all be added until _updateversion_adsdata runs.
if (_ver_db>_getversion_adsdata(_ba)) { 
_data_ads = new anywheresoftware.b4a.objects.collections.Map();
_data_ads = _getads_local(_ba);
_tmp_map = new anywheresoftware.b4a.objects.collections.Map();
_tmp_map.Initialize();
_tmp_map.Put((Object)("t"),(Object)(_type_ads));
_tmp_map.Put((Object)("s"),(Object)(_size_image));
_tmp_map.Put((Object)("src"),(Object)(_src_ads));
_tmp_map.Put((Object)("au"),(Object)(_auther_ads));
_tmp_map.Put((Object)("ed"),(Object)(_ends_date));
// A repeated ts_add replaces the earlier record under that key.
_data_ads.Put((Object)(_ts_add),(Object)(_tmp_map.getObject()));
mostCurrent.starterModule._kvs_temp._putencrypted("data_ads_1",_data_ads.getObject(),_pass_1);
}
// Returns null whether or not anything was written.
return null;
}
public static String  _updateversion_adsdata(anywheresoftware.b4a.BA _ba,long _new_version) throws Exception{
mostCurrent.starterModule._sharedpreferences.SaveLong("ads_data_ver",_new_version);
return "";
}
}
