/*
 * Finds, in a B4A List, the position of the first element whose id field equals a given id. Three
 * static variants share one loop and differ only in the home_class model type that each element is
 * cast to (_model19, _model21 or _model22). An element that fails the cast is skipped, after its
 * exception is recorded on the BA. A result of -1 means no element matched. The instance fields
 * are module references that are left null in this code.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.aghajari.activity.StartActivity2;

public class utils_home_class {
	private static utils_home_class mostCurrent = new utils_home_class();
	public Common __c = null;
	public StartActivity2 _startactivity2 = null;
	public main _main = null;
	public aboutus _aboutus = null;
	public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
	public starter _starter = null;
	public showcontentpost _showcontentpost = null;
	public mycode _mycode = null;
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
	public utils_ads _utils_ads = null;
	public utils_db _utils_db = null;
	public utils_direction _utils_direction = null;
	public utils_fileprovider _utils_fileprovider = null;
	public utils_image _utils_image = null;
	public utils_user _utils_user = null;
	public web_app_1 _web_app_1 = null;
	public web_app_2 _web_app_2 = null;
	public website_shower _website_shower = null;
	public wutils _wutils = null;
	public dbutils _dbutils = null;
	public httputils2service _httputils2service = null;
/**
 * Code modules have no instance object, so any call fails at once with a RuntimeException.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
/**
 * Scans from index 0 upward and returns the first match, so with duplicate ids the lowest index
 * wins: for ids [5, 7, 7] and a search for 7 the result is 1. The id argument goes through
 * BA.ObjectToNumber and is compared as a number against each element's id.
 */
public static int _getindexofspecfield_itemlist_0(BA _ba,anywheresoftware.b4a.objects.collections.List _itemlist,Object _idspecitem) throws Exception{
int _i = 0;
int _indexonlistitem = 0;
_indexonlistitem = (int) (-1);
_i = 0;
// On an empty list the bound is 0 - 1 = -1, so the loop never runs and the method returns -1.
while (_i<=_itemlist.getSize()-1) {
if (_itemlist.getSize()>_i) {
home_class._model19 _model = null;
try {
// A null element passes this cast and then fails on the id read below, which is outside the try,
// so the list must hold no nulls.
_model = (home_class._model19)(_itemlist.Get(_i));
} catch (Exception e) {
// items of another type are skipped
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// The index has to be advanced here because continue jumps past the increment at the end of the
// loop body; without it the same element would be retried forever.
_i = _i+1;
continue;
}
if (_model.id==BA.ObjectToNumber(_idspecitem)) {
_indexonlistitem = _i;
// Leaves the loop at once, so later elements with the same id are never examined.
break;
}
}
_i = _i+1;
}
return _indexonlistitem;
}
/**
 * Same search as _getindexofspecfield_itemlist_0, but each element must be a home_class._model21.
 */
public static int _getindexofspecfield_itemlist_3(BA _ba,anywheresoftware.b4a.objects.collections.List _itemlist,Object _idspecitem) throws Exception{
int _i = 0;
int _indexonlistitem = 0;
_indexonlistitem = (int) (-1);
_i = 0;
while (_i<=_itemlist.getSize()-1) {
if (_itemlist.getSize()>_i) {
home_class._model21 _model = null;
try {
_model = (home_class._model21)(_itemlist.Get(_i));
} catch (Exception e) {
// items of another type are skipped
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_i = _i+1;
continue;
}
if (_model.id==BA.ObjectToNumber(_idspecitem)) {
_indexonlistitem = _i;
break;
}
}
_i = _i+1;
}
return _indexonlistitem;
}
/**
 * Same search as _getindexofspecfield_itemlist_0, but each element must be a home_class._model22.
 */
public static int _getindexofspecfield_itemlist_4(BA _ba,anywheresoftware.b4a.objects.collections.List _itemlist,Object _idspecitem) throws Exception{
int _i = 0;
int _indexonlistitem = 0;
_indexonlistitem = (int) (-1);
_i = 0;
while (_i<=_itemlist.getSize()-1) {
if (_itemlist.getSize()>_i) {
home_class._model22 _model = null;
try {
_model = (home_class._model22)(_itemlist.Get(_i));
} catch (Exception e) {
// items of another type are skipped
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_i = _i+1;
continue;
}
if (_model.id==BA.ObjectToNumber(_idspecitem)) {
_indexonlistitem = _i;
break;
}
}
_i = _i+1;
}
return _indexonlistitem;
}
/**
 * This module declares no process globals, so there is nothing to set up and it returns an empty
 * string.
 */
public static String _process_globals() throws Exception{
return "";
}
}
