/*
 * Splits a packed 32-bit ARGB color int into its four channels and rebuilds a color with a new
 * alpha. _argbwithalpha uses _splitargb, keeps its red, green and blue parts and discards the
 * original alpha. Neither helper keeps any state; _process_globals does nothing.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.keywords.Common;

import com.aghajari.activity.StartActivity2;

public class color_utils {
	private static color_utils mostCurrent = new color_utils();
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
	public utils_home_class _utils_home_class = null;
	public utils_image _utils_image = null;
	public utils_user _utils_user = null;
	public web_app_1 _web_app_1 = null;
	public web_app_2 _web_app_2 = null;
	public website_shower _website_shower = null;
	public wutils _wutils = null;
	public dbutils _dbutils = null;
	public httputils2service _httputils2service = null;

	/**
	 * A code module has no instance object, so this always throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returns {alpha, red, green, blue}, each 0–255. Example: 0x80FF0000 gives {128, 255, 0, 0}.
 */
public static int[]  _splitargb(anywheresoftware.b4a.BA _ba,int _col) throws Exception{
int[] _result = null;
_result = new int[(int) (4)];
;
// The unsigned shift keeps alpha positive; a signed shift would sign-extend any alpha of 128 or
// more into a negative number.
_result[(int) (0)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_col,(int) (0xff000000)),(int) (24));
_result[(int) (1)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_col,(int) (0xff0000)),(int) (16));
_result[(int) (2)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_col,(int) (0xff00)),(int) (8));
// Blue sits in the lowest byte, so a mask alone is enough and no shift is needed.
_result[(int) (3)] = anywheresoftware.b4a.keywords.Common.Bit.And(_col,(int) (0xff));
return _result;
}
/**
 * Keeps the RGB part of _col and replaces its alpha; _alpha should be 0–255. Example: 0xFF336699
 * with alpha 64 gives 0x40336699.
 */
public static int  _argbwithalpha(anywheresoftware.b4a.BA _ba,int _col,int _alpha) throws Exception{
int[] _compos = null;
_compos = _splitargb(_ba,_col);
return anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,_compos[(int) (1)],_compos[(int) (2)],_compos[(int) (3)]);
}
}
