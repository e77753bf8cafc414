/*
 * Prepares a bitmap for use as a notification's large icon by reading the system's large-icon
 * height and width through reflection and comparing the bitmap's size against them. The dimension
 * resources are looked up by name with XmlLayoutBuilder. The Resources object is reached by
 * calling getResources on the current context. The instance fields are module references that are
 * left null in this code, and getObject always throws.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.aghajari.activity.StartActivity2;

public class utils_image {
	private static utils_image mostCurrent = new utils_image();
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
	public utils_home_class _utils_home_class = null;
	public utils_user _utils_user = null;
	public web_app_1 _web_app_1 = null;
	public web_app_2 _web_app_2 = null;
	public website_shower _website_shower = null;
	public wutils _wutils = null;
	public dbutils _dbutils = null;
	public httputils2service _httputils2service = null;
/**
 * Fails at once, as code modules provide no instance object.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
/**
 * Only reads the passed bitmap; the returned value is a separate BitmapWrapper initialized from
 * the passed bitmap's underlying object.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _getlargeicon_notif(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _xml1 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _notification_maxheight = 0;
int _notification_maxwidth = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bnew = null;
_xml1 = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_notification_maxheight = 0;
_notification_maxwidth = 0;
// read the system's large notification icon size
_r.Target = (Object)(_r.GetContext(_ba.processBA != null ? _ba.processBA : _ba));
_r.Target = _r.RunMethod("getResources");
// RunMethod2 takes the resource id as a string and converts it to int according to the type name.
// getDimension returns pixels as a float, and the int cast truncates, so 95.5 becomes 95.
_notification_maxheight = (int)(BA.ObjectToNumber(_r.RunMethod2("getDimension",BA.NumberToString(_xml1.GetResourceId("dimen","notification_large_icon_height")),"java.lang.int")));
_notification_maxwidth = (int)(BA.ObjectToNumber(_r.RunMethod2("getDimension",BA.NumberToString(_xml1.GetResourceId("dimen","notification_large_icon_width")),"java.lang.int")));
_bnew = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bnew.Initialize3(_b.getObject());
// Both sides must exceed their limits. With a 64 x 64 limit, 512 x 256 qualifies, but 512 x 40
// does not, because its height is within bounds.
if (_bnew.getWidth()>_notification_maxwidth && _bnew.getHeight()>_notification_maxheight) { 
// The target is exactly the limit width and height, and with the aspect flag False the proportions
// are not kept, so 512 x 256 is requested as 64 x 64.
_bnew.Resize((float) (_notification_maxwidth),(float) (_notification_maxheight),anywheresoftware.b4a.keywords.Common.False);
 };
return _bnew;
}
/**
 * This module declares no process globals.
 */
public static String _process_globals() throws Exception{
return "";
}
}
