/*
 * Holds shared layout constants and small helpers for the chat message list: corner rounding for
 * message backgrounds, label sizing, role-to-permission mapping, time formatting and building a
 * message model from either a database cursor or a map. Every field starts at zero or an empty
 * string until _process_globals assigns it, so that call must come before any helper that reads
 * those fields. The two model builders fill the same lvs._mlvs_1 type, and the reply-marker fields
 * they set use the sentinel constants declared here. _measurelabelsize and _gettextheight work
 * together to give a label its final width and height.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import com.aghajari.activity.StartActivity2;

public class chatutils_lvs {
	private static chatutils_lvs mostCurrent = new chatutils_lvs();

	/**
	 * A code module has no instance object, so this always throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * _max_width and _min_width are percentages of the activity width, not pixels;
	 * _measurelabelsize passes them through PerXToCurrent.
	 */
	public static int _max_width = 0;
	public static int _min_width = 0;
	/**
	 * This value and the corner radius are converted from dip to pixels once, when
	 * _process_globals runs.
	 */
	public static int _padding_horizontally_messageview = 0;

	public static int _uiradius_messageview = 0;
	/**
	 * Sentinels stored in a model's mid_inreply: -1 means the replied-to message is not available,
	 * and -2 means it was deleted.
	 */
	public static int _msg_inreply_notexisted = 0;
	public static int _msg_inreply_deleted = 0;
	public static String _role_creator = "";
	public static String _role_admin = "";
	public static String _role_member = "";
	/**
	 * Numeric permission levels returned by _get_ulpermission; a larger value means a higher role.
	 */
	public static int _int_role_creator = 0;
	public static int _int_role_admin = 0;
	public static int _int_role_member = 0;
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
	public utils_image _utils_image = null;
	public utils_user _utils_user = null;
	public web_app_1 _web_app_1 = null;
	public web_app_2 _web_app_2 = null;
	public website_shower _website_shower = null;
	public wutils _wutils = null;
	public dbutils _dbutils = null;
	public httputils2service _httputils2service = null;
	public static String  _process_globals() throws Exception{
_max_width = (int) (65);
_min_width = (int) (28);
_padding_horizontally_messageview = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12));
_uiradius_messageview = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
_msg_inreply_notexisted = (int) (-1);
_msg_inreply_deleted = (int) (-2);
// The role strings are decoded at start-up; _get_ulpermission compares incoming roles against
// them.
_role_creator = main.decryptString(new byte[]{},(int) (780325));
_role_admin = main.decryptString(new byte[]{},(int) (517238));
_role_member = main.decryptString(new byte[]{},(int) (141076));
_int_role_creator = (int) (2);
_int_role_admin = (int) (1);
_int_role_member = (int) (0);
return "";
}
public static String  _setcornerradius(anywheresoftware.b4a.BA _ba,Object _view,int _radius,boolean _top) throws Exception{
JavaObject _obj = null;
_obj = new JavaObject();
_obj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view);
// radii order: top-left, top-right, bottom-right, bottom-left (x/y pairs)
if (_top) { 
_obj.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{(float) (_radius),(float) (_radius),(float) (_radius),(float) (_radius),(float) (0),(float) (0),(float) (_radius),(float) (_radius)})});
 }else {
_obj.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{(float) (_radius),(float) (_radius),(float) (_radius),(float) (_radius),(float) (_radius),(float) (_radius),(float) (0),(float) (0)})});
 };
return "";
}
public static int  _get_ulpermission(anywheresoftware.b4a.BA _ba,String _sl_role) throws Exception{
int _ulpermission = 0;
_ulpermission = (int) (0);
// switchObjectToInt returns the index of the first matching role, or -1 on no match. An unknown or
// null role falls through with no case hit and keeps the default 0, the same value as a member.
switch (BA.switchObjectToInt(_sl_role,_role_member,_role_admin,_role_creator)) {
case 0:
_ulpermission = _int_role_member;
 break;
case 1:
_ulpermission = _int_role_admin;
 break;
case 2:
_ulpermission = _int_role_creator;
 break;
}
;
return _ulpermission;
}
/**
 * Resizes the label in place and returns its new {width, height}.
 */
public static int[]  _measurelabelsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
String[] _parts = null;
int _maxwidth = 0;
float _len = 0f;
int[] _result = null;
int _i = 0;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 1x1 bitmap is needed only to back a canvas whose MeasureStringWidth does the measuring;
// nothing is drawn.
_bmp.InitializeMutable((int) (1),(int) (1));
_cvs.Initialize2(_bmp.getObject());
// Each line is measured separately, so the widest line sets the width rather than the whole text
// as one run.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_lbl.getText());
_maxwidth = (int) (0);
{
final int step27 = 1;
final int limit27 = (int) (_parts.length-1);
for (_i = (int) (0); (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
_len = (float) (_cvs.MeasureStringWidth(_parts[_i],_lbl.getTypeface(),(float) (_lbl.getTextSize())));
if ((double)(_len)>_maxwidth) { 
_maxwidth = (int) (_len);};
 }
};
// Example at one pixel per dip on a 1000 px wide activity: a widest line of 100 px becomes 102,
// stays under the 650 px cap, then becomes max(102, 280+2)+2 = 284.
_maxwidth = (int) (_maxwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// The cap at _max_width percent comes before the minimum, so the final width can end up a few
// pixels above the cap.
if (_maxwidth>anywheresoftware.b4a.keywords.Common.PerXToCurrent(_max_width,_ba)) { 
_maxwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent(_max_width,_ba);};
_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.Max(_maxwidth,anywheresoftware.b4a.keywords.Common.PerXToCurrent(_min_width,_ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The height never goes below 18 dip, even for short or empty text.
_lbl.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max((double)(_gettextheight(_ba,_lbl)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)))));
_result = new int[(int) (2)];
;
_result[(int) (0)] = _lbl.getWidth();
_result[(int) (1)] = _lbl.getHeight();
return _result;
}
public static long  _halve(anywheresoftware.b4a.BA _ba,long _a) throws Exception{
long _r = 0L;
// Dividing as a double and casting back truncates toward zero: 7 gives 3 and -7 gives -3.
_r = (long) (_a/(double)2);
return _r;
}
public static long  _doublevalue(anywheresoftware.b4a.BA _ba,long _a) throws Exception{
long _r = 0L;
// Long multiplication wraps silently on overflow for values beyond half of Long.MAX_VALUE.
_r = (long) (_a*2);
return _r;
}
public static String  _formattime(anywheresoftware.b4a.BA _ba,long _t) throws Exception{
// This changes the process-wide DateTime time format, and the change stays in effect for every
// later DateTime.Time call.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("");
return anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
}
/**
 * Reads only the first row and then closes the cursor, so the cursor must have at least one row
 * and the caller must not use it afterwards.
 */
public static lvs._mlvs_1  _getmodelmsg_fromcur_lvs(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cur) throws Exception{
lvs._mlvs_1 _model1 = null;
String _dummy = "";
String _dummy2 = "";
_model1 = new lvs._mlvs_1();
_model1.Initialize();
_cur.setPosition((int) (0));
_model1.id = _cur.GetLong("");
_model1.UserId = _cur.GetLong("UserId");
_dummy = _cur.GetString("AliasName");
// The string "null" in any letter case is treated the same as a real null and stored as an empty
// alias.
if (_dummy== null || _dummy.toLowerCase().equals("null")) { 
_model1.AliasName = "";
 }else {
_model1.AliasName = _dummy;
 };
_model1.isonline = _cur.GetInt("isonline");
_model1.Content = _cur.GetString("Content");
_model1.Time = _cur.GetLong("Time");
_model1.Send = _cur.GetInt("Send");
_model1.mid_inreply = _cur.GetLong("mid_inreply");
_dummy2 = _cur.GetString("uid_inreply");
if (_dummy2== null || _dummy2.toLowerCase().equals("null")) { 
// If any one of the three reply fields is missing, the reply is marked as not available, except
// when mid_inreply already holds the deleted marker. Example: mid_inreply -2 with a null
// uid_inreply stays -2 and gets uid_inreply -1.
if (_model1.mid_inreply!=_msg_inreply_deleted) { 
_model1.mid_inreply = _msg_inreply_notexisted;};
_model1.uid_inreply = (long) (-1);
 }else {
// Parsing as a double first accepts values such as "42.0"; text that is not numeric throws
// NumberFormatException.
_model1.uid_inreply = (long) (Double.parseDouble(_dummy2));
 };
_dummy2 = _cur.GetString("aname_inreply");
if (_dummy2== null || _dummy2.toLowerCase().equals("null")) { 
if (_model1.mid_inreply!=_msg_inreply_deleted) { 
_model1.mid_inreply = _msg_inreply_notexisted;};
_model1.aname_inreply = "";
 }else {
_model1.aname_inreply = _dummy2;
 };
_dummy2 = _cur.GetString("mc_inreply");
if (_dummy2== null || _dummy2.toLowerCase().equals("null")) { 
if (_model1.mid_inreply!=_msg_inreply_deleted) { 
_model1.mid_inreply = _msg_inreply_notexisted;};
_model1.mc_inreply = "";
 }else {
_model1.mc_inreply = _dummy2;
 };
_model1.isEdited = _cur.GetInt("isEdited");
_model1.isMe = _cur.GetInt("");
_model1.viewtype = _cur.GetInt("");
_model1.uLPermission = _cur.GetInt("LPermission");
_cur.Close();
return _model1;
}
/**
 * Missing keys fall back to per-field defaults; unlike the cursor variant, it does no
 * "null"-string handling and closes nothing.
 */
public static lvs._mlvs_1  _getmodelmsg_frommap_lvs(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _map1) throws Exception{
lvs._mlvs_1 _model1 = null;
_model1 = new lvs._mlvs_1();
_model1.Initialize();
_model1.id = anywheresoftware.b4a.BA.ObjectToLongNumber(_map1.GetDefault((Object)(""),(Object)(0)));
_model1.UserId = anywheresoftware.b4a.BA.ObjectToLongNumber(_map1.GetDefault((Object)("UserId"),(Object)(0)));
_model1.AliasName = BA.ObjectToString(_map1.GetDefault((Object)("AliasName"),(Object)("")));
_model1.isonline = (int) (BA.ObjectToNumber(_map1.GetDefault((Object)(""),(Object)(0))));
_model1.TimeGetStatusOnline = anywheresoftware.b4a.BA.ObjectToLongNumber(_map1.GetDefault((Object)(""),(Object)(0)));
_model1.Content = BA.ObjectToString(_map1.GetDefault((Object)("Content"),(Object)("")));
_model1.Time = anywheresoftware.b4a.BA.ObjectToLongNumber(_map1.GetDefault((Object)("Time"),(Object)(0)));
_model1.Send = (int) (BA.ObjectToNumber(_map1.GetDefault((Object)("Send"),(Object)(0))));
_model1.uid_inreply = anywheresoftware.b4a.BA.ObjectToLongNumber(_map1.GetDefault((Object)("uid_inreply"),(Object)(0)));
_model1.aname_inreply = BA.ObjectToString(_map1.GetDefault((Object)("aname_inreply"),(Object)("")));
// The default of -1 equals _msg_inreply_notexisted, so a map without this key reads as having no
// available replied-to message.
_model1.mid_inreply = anywheresoftware.b4a.BA.ObjectToLongNumber(_map1.GetDefault((Object)("mid_inreply"),(Object)(-1)));
_model1.mc_inreply = BA.ObjectToString(_map1.GetDefault((Object)("mc_inreply"),(Object)("")));
_model1.isEdited = (int) (BA.ObjectToNumber(_map1.GetDefault((Object)("isEdited"),(Object)(0))));
// isMe is derived by comparing with the current user id instead of being read from the map.
if (_model1.UserId==mycode._getuserid(_ba)) { 
_model1.isMe = (int) (1);}
else {
_model1.isMe = (int) (0);};
_model1.SoketIdTo = BA.ObjectToString(_map1.GetDefault((Object)(""),(Object)("")));
// The view type comes from the "Type" key and defaults to the normal-message type.
_model1.viewtype = (int) (BA.ObjectToNumber(_map1.GetDefault((Object)("Type"),(Object)(lvs._vt_msg_normal))));
_model1.mLTimeMod = anywheresoftware.b4a.BA.ObjectToLongNumber(_map1.GetDefault((Object)("mLTimeMod"),(Object)(0)));
_model1.uLTimeMod = anywheresoftware.b4a.BA.ObjectToLongNumber(_map1.GetDefault((Object)("uLTimeMod"),(Object)(0)));
_model1.mLTimeMod_ir = anywheresoftware.b4a.BA.ObjectToLongNumber(_map1.GetDefault((Object)("mLTimeMod_ir"),(Object)(0)));
_model1.uLTimeMod_ir = anywheresoftware.b4a.BA.ObjectToLongNumber(_map1.GetDefault((Object)("uLTimeMod_ir"),(Object)(0)));
_model1.uLPermission = (int) (BA.ObjectToNumber(_map1.GetDefault((Object)(""),(Object)(0))));
return _model1;
}
public static int  _gettextheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
// Height is measured by the RV utility using the label's own view and its current text.
return new com.aghajari.rv.Amir_RVUtils().GetTextHeight(_l.getObject(),anywheresoftware.b4a.BA.ObjectToCharSequence(_l.getText()));
}
}
