package com.evteza.holding.app;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4j.object.JavaObject;

import com.aghajari.activity.StartActivity2;
import com.devil.signature.CheckSignature;
import com.jokar.appcompat.wrapper.MenuItemWrapper;
import com.persian.aescipher.MyCipher;
import com.persian.aescipher.MyCipher;

import de.donmanfred.VectorDrawablesWrapper;

// Shared constants and UI helpers for toolbar menus, shadows, list animation, byte decoding
// and notification cancelling.
public class mycode
{
    private static mycode mostCurrent = new mycode();
    public static Object getObject()
    {
        throw new RuntimeException("Code module does not support this method.");
    }
    public Common __c = null;
    public static TypefaceWrapper _fontiransans_light = null;
    public static TypefaceWrapper _fontiransans_medium = null;
    public static TypefaceWrapper _font_vectors = null;
    public static String cipherPrefix = "";
    public static String appHashSalt = "";
    public static MyCipher _p_e = null;
    public static String _pdecry_keyspe = "";
    public static String _secretkey_pe = "";
    public static int _color_page = 0;
    public static int _tcolor_page = 0;
    public static int _bgcolor_page = 0;
    public static int _red_color = 0;
    public static int _ctitle_tb_1 = 0;
    public static int _ctint_tb_items = 0;
    public static int _ctint_tb_items_2 = 0;
    public static String _merchantid_zarinpal = "";
    public static long _base_catid_app_wp = 0L;
    public static long _catid_cnotifs = 0L;
    public static long _catid_meetings = 0L;
    public static long _catid_free_meetings = 0L;
    public static long _catid_majaleh = 0L;
    public static long _catid_cafebourse = 0L;
    public static long _catid_match = 0L;
    public static long _catid_news = 0L;
    public static long _catid_tahlilrooz = 0L;
    public static long _catid_ghavaninbazaarsarmaieh = 0L;
    public static long _catid_afz = 0L;
    public static long _catid_aph = 0L;
    public static long _catid_advertisements = 0L;
    public static long _catid_observermsgs = 0L;
    public static long _catid_tourism = 0L;
    public static long _catid_posts_2 = 0L;
    public static long[] _arr_catsid_inhome = null;
    public static String marketPackageId = "";
    public static String _marketname_fa = "";
    public static String marketLinkBase = "";
    public static String marketLinkAlt = "";
    public static String apkDownloadLink = "";
    public static String _urldownloadapk_direct = "";
    public static String _pn_market = "";
    public static String _url_review_market = "";
    public static String _topic_itself_entireapp = "";
    public static boolean _defualt_enable_notif_post = false;
    public static String _topic_news = "";
    public static String _topic_tahlilrooz = "";
    public static String _topic_tourism = "";
    public static String _topic_other = "";
    public static String _topic_match = "";
    public static String _topic_meeting = "";
    public static String _topic_cnotifs = "";
    public static String _topic_fardadtahlils = "";
    public static String _topic_subcats_1 = "";
    public static String _topic_advertisements_1 = "";
    public static long _userid_presentor = 0L;
    public static String[] _topics_notif = null;
    public static int _notifid_news = 0;
    public static int _notifid_tahlilrooz = 0;
    public static int _notifid_fardadtahlils = 0;
    public static int _notifid_tourism = 0;
    public static int _notifid_advertisements = 0;
    public static String _prefix_id_course = "";
    public static String _prefix_topic_userid_1 = "";
    public static int _percentage_price_match = 0;
    public static CheckSignature signatureChecker = null;
    public static boolean signatureVerified = false;
    public static int _height_actionbar = 0;
    public static int _versiondb_infouser = 0;
    public static int _versiondb_countbadge = 0;
    public static String _baseurl_restapiwp = "";
    public static String _un_contributor = "";
    public static String _up_contributor = "";
    public static String _token_authrestapiwp = "";
    public static String _st_center = "";
    public static String _st_center_crop = "";
    public static String _st_center_inside = "";
    public static String _st_fit_center = "";
    public static String _st_fit_end = "";
    public static String _st_fit_start = "";
    public static String _st_fit_xy = "";
    public static String _st_matrix = "";
    public static char _amount_number_divider = '\u0000';
    public static char _card_number_divider = '\u0000';
    public static char _card_date_divider = '\u0000';
    public static int _no_max_length = 0;
    public static int _is_enable_chat = 0;
    public static String _url_host_vps = "";
    public static String _time_between_eachretry_tringtoconnect_first_ms = "";
    public static int _maxentiretime_tringtoconnect_first_ms = 0;
    public static long _timeout_socket = 0L;
    public static int _timeduration_testmode_chatroom_ms = 0;
    public static int _clr_messageview_myself = 0;
    public static int _clr_messageview_others = 0;
    public static int _colorname_messageview_dark = 0;
    public static int _colorname_messageview_light = 0;
    public static int _colortext_messageview_dark = 0;
    public static int _colortext_messageview_light = 0;
    public static String _error_auth = "";
    public static String _getstatusexistorinfouser = "";
    public static String _reguser = "";
    public static String hostCheckValue = "";
    public static String onlineUserInfoEvent = "";
    public static String userStatusEvent = "";
    public static String _getmyinfo_afteronlineme = "";
    public static String _notify_changed_ctotalusers = "";
    public static String _update_sonline_user = "";
    public static String _new_message = "";
    public static String _edited_aliasname = "";
    public static String _edited_msg = "";
    public static String _deleted_msg = "";
    public static String _get_archive_msgs = "";
    public static String _update_styping = "";
    public static String _emited_editmyaliasname = "";
    public static String _emited_mynewmessage = "";
    public static String _emited_editmymsg = "";
    public static String _emited_deletemymsg = "";
    public static String _restrict_user = "";
    public static String roleChangedEvent = "";
    public static String _changedrole_user = "";
    public static String chatStatusEvent = "";
    public static int _rt_msg_group = 0;
    public static int _rt_msg_pv = 0;
    public static int _spam_violation_id = 0;
    public static int _promotingviolence_violation_id = 0;
    public static int _inappropriatecontent_violation_id = 0;
    public static int _copyright_violation_id = 0;
    public static int _lie_violation_id = 0;
    public static Map[] _report_subjects = null;
    public static int _show_as_action_never = 0;
    public static int _show_as_action_if_room = 0;
    public static int _show_as_action_always = 0;
    public static int _show_as_action_with_text = 0;
    public static int _show_as_action_collapse_action_view = 0;
    public static String _url_host_vps_lvs = "";
    public static String _url_lvs = "";
    public static int _versiondb_lvs_data_1 = 0;
    public static long _timeout_socket_lvs = 0L;
    public static int _clr_messageview_lvs_myself = 0;
    public static String _status_chatbox_lock = "";
    public static String _status_chatbox_unlock = "";
    public static String pinnedMessageEvent = "";
    public static String _changestatuslvs = "";
    public static String _ac_getlistusers = "";
    public static String lvsActionName = "";
    public static String _ac_notify_changed_pinnedmsg = "";
    public static String _ac_get_special_msg = "";
    public static String _ac_set_msg_as_pin = "";
    public static String _status_notstarted = "";
    public static String _status_started = "";
    public static String _status_paused = "";
    public static String _status_terminated = "";
    public static int noValueSentinel = 0;
    public StartActivity2 startActivityHelper = null;
    public request_withdrawsavingcontest _request_withdrawsavingcontest = null;
    public main _main = null;
    public inapp_1 _inapp_1 = null;
    public starter starterModule;
    public firebasemessaging firebaseMessagingModule;
    public showcontentpost showContentPostModule;
    public home homeModule;
    public setting settingModule;
    public chart chartModule2;
    public search_inposts _search_inposts = null;
    public utils_user _utils_user = null;
    public utils_fileprovider _utils_fileprovider = null;
    public web_app_1 _web_app_1 = null;
    public web_app_2 _web_app_2 = null;
    public htmlshower_1 _htmlshower_1 = null;
    public match matchModule;
    public mwc mwcModule;
    public mip mipModule;
    public page_2 _page_2 = null;
    public multipage_1 _multipage_1 = null;
    public last_tahlil _last_tahlil = null;
    public showmeeting showMeetingModule;
    public news newsModule;
    public utils_db _utils_db = null;
    public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
    public revenueuser_shareapp _revenueuser_shareapp = null;
    public timer_verifitioncode _timer_verifitioncode = null;
    public mycourses_instructor _mycourses_instructor = null;
    public utils_home_class _utils_home_class = null;
    public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
    public service_synclastiditemsofcat _service_synclastiditemsofcat = null;
    public myarchive_match _myarchive_match = null;
    public otherfeatures otherFeaturesModule;
    public match_results _match_results = null;
    public dateutils dateUtilsModule;
    public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
    public subcategoriesorposts subCategoriesOrPostsModule;
    public httputils2service httpUtils2Module;
    public mediaplayer mediaPlayerModule;
    public dbutils dbUtilsModule;
    public chatutils chatUtilsModule2;
    public chatutils_lvs _chatutils_lvs = null;
    public service_tse _service_tse = null;
    public aboutus aboutUsModule;
    public service_manage_wc _service_manage_wc = null;
    public page_info_1 _page_info_1 = null;
    public wutils wUtilsModule;
    public utils_image _utils_image = null;
    public service_ad_manager _service_ad_manager = null;
    public home_class _home_class = null;
    public config_lvs _config_lvs = null;
    public file_utils _file_utils = null;
    public utils_ads _utils_ads = null;
    public chatroom chatRoomModule;
    public chatroomservice chatRoomServiceModule;
    public utils_direction _utils_direction = null;
    public color_utils _color_utils = null;
    public website_shower _website_shower = null;
    public lvs lVSModule;
    public lvsservice lVSServiceModule;
    public login_signup _login_signup = null;
    public service_manage_purchases _service_manage_purchases = null;
    public manage_watch_list_1 _manage_watch_list_1 = null;
    public service_manage_tutor _service_manage_tutor = null;
	public static MenuItemWrapper _add2_menutoolbar(BA ba, com.jokar.appcompat.wrapper.MenuWrapper _menu,int _id,int _order,String _title,String _icon,int _color) throws Exception{
VectorDrawablesWrapper _vector = null;
_vector = new VectorDrawablesWrapper();
// The icon is resolved to a drawable resource id and tinted with the given color
_vector.Initialize(ba.processBA == null ? ba : ba.processBA,BA.NumberToString(getDrawableResourceId(ba,_icon)));
_vector.setAutoMirrored(true);
_vector.setColorFilter(_color);
return _menu.Add2(_id,_order,BA.ObjectToCharSequence(buildIranSansFont(ba,_title).getObject()),_vector.getCurrent());
}
	// Adds a full-width shadow strip to an activity or a panel, using the given drawable
	// or the default toolbar shadow when none is given.
	public static String addShadowView(BA ba, Object _v, int _top, float _height_shadow, String _drawable_shadow) throws Exception{
ImageViewWrapper _v1 = null;
ActivityWrapper _activity = null;
PanelWrapper _pnl = null;
GradientDrawable _gd = null;
XmlLayoutBuilder _xmlbuid = null;
_v1 = new ImageViewWrapper();
_v1.Initialize(ba,"");
if (_v instanceof BALayout) {
_activity = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _v);
_activity.AddView((android.view.View)(_v1.getObject()),(int) (0),_top,Common.PerXToCurrent((float) (100),ba),(int) (_height_shadow));
}else if(_v instanceof ViewGroup) {
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _v);
_pnl.AddView((android.view.View)(_v1.getObject()),(int) (0),_top,Common.PerXToCurrent((float) (100),ba),(int) (_height_shadow));
}
;
_gd = new GradientDrawable();
_xmlbuid = new XmlLayoutBuilder();
if (!(_drawable_shadow).toLowerCase().equals("null") && !(_drawable_shadow).equals("")) {
_gd = (GradientDrawable) AbsObjectWrapper.ConvertToWrapper(new GradientDrawable(), (android.graphics.drawable.GradientDrawable)(_xmlbuid.GetDrawable(_drawable_shadow)));
}else {
_gd = (GradientDrawable) AbsObjectWrapper.ConvertToWrapper(new GradientDrawable(), (android.graphics.drawable.GradientDrawable)(_xmlbuid.GetDrawable("toolbar_shadow")));
}
;
_v1.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
return "";
}
	public static String _addshadow_custom(BA ba, anywheresoftware.b4a.objects.PanelWrapper _pnl, int _top, float _height_shadow) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _v1 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientdrawable = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xmlbuid = null;
_v1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_v1.Initialize(ba,"");
_pnl.AddView((android.view.View)(_v1.getObject()),(int) (0),_top,_pnl.getWidth(),(int) (_height_shadow));
_gradientdrawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_xmlbuid = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_gradientdrawable = (GradientDrawable) AbsObjectWrapper.ConvertToWrapper(new GradientDrawable(), (android.graphics.drawable.GradientDrawable)(_xmlbuid.GetDrawable("toolbar_shadow")));
_v1.setBackground((android.graphics.drawable.Drawable)(_gradientdrawable.getObject()));
return "";
}
	public static String _addshadow_dialog(BA ba, anywheresoftware.b4a.objects.PanelWrapper _pnl, int _top, float _height_shadow) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _v1 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientdrawable = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xmlbuid = null;
_v1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_v1.Initialize(ba,"");
_pnl.AddView((android.view.View)(_v1.getObject()),(int) (0),_top,_pnl.getWidth(),(int) (_height_shadow));
_gradientdrawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_xmlbuid = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_gradientdrawable = (GradientDrawable) AbsObjectWrapper.ConvertToWrapper(new GradientDrawable(), (android.graphics.drawable.GradientDrawable)(_xmlbuid.GetDrawable("toolbar_shadow")));
_v1.setBackground((android.graphics.drawable.Drawable)(_gradientdrawable.getObject()));
return "";
}
	public static String _addshadowtobottombar_customclr(BA ba, anywheresoftware.b4a.objects.ActivityWrapper _activity, int _top, int _height, int _color) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _v = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientdrawable = null;
_v = new anywheresoftware.b4a.objects.LabelWrapper();
_v.Initialize(ba,"");
_activity.AddView((android.view.View)(_v.getObject()),(int) (0),_top,Common.PerXToCurrent((float) (100),ba),_height);
_gradientdrawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Fades from the given color at the bottom to transparent at the top
_gradientdrawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{_color,Colors.Transparent});
_v.setBackground((android.graphics.drawable.Drawable)(_gradientdrawable.getObject()));
return "";
}
	public static Object _array_add(BA ba, Object[] _myarray, Object _value) throws Exception{
Object[] _newarray = null;
int _i = 0;
_newarray = new Object[(int) (_myarray.length+1)];
{
int d0 = _newarray.length;
for (int i0 = 0;i0 < d0;i0++) {
_newarray[i0] = new Object();
}
}
;
{
final int step4 = 1;
final int limit4 = (int) (_myarray.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_newarray[_i] = _myarray[_i];
 }
};
_newarray[(int) (_newarray.length-1)] = _value;
if (true) return _newarray;
return null;
}
	public static String _adduniqueobject_tolist(BA ba, anywheresoftware.b4a.objects.collections.List _list,Object _o) throws Exception{
if (_list.IndexOf(_o)==-1) { 
_list.Add(_o);
 };
return "";
}
	public static String _apply_animation_lv(BA ba, String _animator,com.aghajari.rv.plugins.Amir_RVAdapterAnimator _amir_rvadapteranimator_1, anywheresoftware.b4a.objects.PanelWrapper _item, int _delay) throws Exception{
switch (BA.switchObjectToInt(_animator.toLowerCase(),"Alpha".toLowerCase(),"Scale".toLowerCase(),"SlideInBottom".toLowerCase(),"SlideInLeft".toLowerCase(),"SlideInRight".toLowerCase())) {
case 0: {
_amir_rvadapteranimator_1.Apply(_amir_rvadapteranimator_1.GetAlphaInAnimators(_item.getObject(),(float) (0)),_delay,_item.getObject());
 break; }
case 1: {
_amir_rvadapteranimator_1.Apply(_amir_rvadapteranimator_1.GetScaleInAnimators(_item.getObject(),(float) (0)),_delay,_item.getObject());
 break; }
case 2: {
_amir_rvadapteranimator_1.Apply(_amir_rvadapteranimator_1.GetSlideInBottomAnimators(_item.getObject()),_delay,_item.getObject());
 break; }
case 3: {
_amir_rvadapteranimator_1.Apply(_amir_rvadapteranimator_1.GetSlideInLeftAnimators(_item.getObject()),_delay,_item.getObject());
 break; }
case 4: {
_amir_rvadapteranimator_1.Apply(_amir_rvadapteranimator_1.GetSlideInRightAnimators(_item.getObject()),_delay,_item.getObject());
 break; }
}
;
return "";
}
	public static String bytesToString(BA ba, byte[] _b) throws Exception{
if (true) return Common.BytesToString(_b,(int) (0),_b.length,"UTF-8");
return "";
}
	// Cancels a notification by id through the system notification service.
	public static String _cancel_notification2(BA ba, int _idnotif) throws Exception{
JavaObject _context = null;
JavaObject _manager = null;
_context = new JavaObject();
_context.InitializeContext(ba.processBA != null ? ba.processBA : ba);
_manager = new JavaObject();
_manager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _context.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
_manager.RunMethod("cancel",new Object[]{(Object)(_idnotif)});
return "";
}
	public static String _cancel_notifs_idlist(BA ba, send_group_notification _nw2,anywheresoftware.b4a.objects.collections.List _idnotifcancel) throws Exception{
int _i = 0;
int _ntemp = 0;
if (_idnotifcancel.getSize()==0) { 
if (true) return "";};
{
final int step2 = 1;
final int limit2 = (int) (_idnotifcancel.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
try {
_ntemp = (int) (BA.ObjectToNumber(_idnotifcancel.Get(_i)));
 } 
       catch (Exception e6) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e6); 
Common.LogImpl("426673169",BA.ObjectToString(Common.LastException(ba)),0);
continue;
 };
if (_nw2.IsInitialized()) { 
_nw2._cancel_notification(_ntemp);};
 }
};
return "";
}
}
