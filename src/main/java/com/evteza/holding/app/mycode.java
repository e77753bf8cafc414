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

import de.donmanfred.VectorDrawablesWrapper;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import ariagp.intent.AriaIntent;
import b4a.example.bitmapcreator;
import ir.hitex.bottom.Hitex_BottomDialog;
import ir.sparhamahmadi.utils.langdetet.LanguageDetector;
import java.util.Arrays;
import android.view.View;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import java.security.SecureRandom;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import com.aghajari.rv.Amir_RecyclerView;
import com.rootsoft.oslibrary.OSLibrary;
import android.text.Layout;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.CSBuilder;
import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import com.jokar.appcompat.wrapper.AlertDialogWrapper;
import android.view.WindowManager;
import android.widget.ImageView;
import com.aghajari.rv.Amir_RVUtils;
import com.jokar.appcompat.wrapper.ToolBarWrapper;
import flm.b4a.animationplus.AnimationPlusWrapper;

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
    public static String _cipherprefix = "";
    public static String _apphashsalt = "";
    public static MyCipher _p_e = null;
    public static String _pdecry_keyspe = "";
    public static String _secretkey_pe = "";
    public static int _color_page = 0;
    public static int _tcolor_page = 0;
    public static int _bgcolor_page = 0;
    public static int _accent_color = 0;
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
    public static String _marketpackageid = "";
    public static String _marketname_fa = "";
    public static String _marketlink = "";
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
    public static CheckSignature _signaturechecker = null;
    public static boolean _istablet = false;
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
    public static String restrictUserEvent = "";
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
    public home _home;
    public setting settingModule;
    public chart chartModule;
    public search_inposts _search_inposts = null;
    public utils_user _utils_user = null;
    public utils_fileprovider _utils_fileprovider = null;
    public web_app_1 _web_app_1 = null;
    public web_app_2 _web_app_2 = null;
    public htmlshower_1 _htmlshower_1 = null;
    public match _match;
    public mwc mwcModule;
    public mip mipModule;
    public page_2 _page_2 = null;
    public multipage_1 _multipage_1 = null;
    public last_tahlil _last_tahlil = null;
    public showmeeting showMeetingModule;
    public news _news;
    public utils_db _utils_db = null;
    public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
    public revenueuser_shareapp _revenueuser_shareapp = null;
    public timer_verifitioncode _timer_verifitioncode = null;
    public mycourses_instructor _mycourses_instructor = null;
    public utils_home_class _utils_home_class = null;
    public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
    public service_synclastiditemsofcat _service_synclastiditemsofcat = null;
    public myarchive_match _myarchive_match = null;
    public otherfeatures _otherfeatures;
    public match_results _match_results = null;
    public dateutils dateUtilsModule;
    public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
    public subcategoriesorposts _subcategoriesorposts;
    public httputils2service httpUtils2Module;
    public mediaplayer mediaPlayerModule;
    public dbutils dbUtilsModule;
    public chatutils _chatutils;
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
    public lvs _lvs;
    public lvsservice lvsServiceModule;
    public login_signup _login_signup = null;
    public service_manage_purchases _service_manage_purchases = null;
    public manage_watch_list_1 _manage_watch_list_1 = null;
    public service_manage_tutor _service_manage_tutor = null;
    private static final SecureRandom secureRandom = new SecureRandom();
    // Path of the category-count request under "/restapi/" (service_synclastiditemsofcat); hidden like the other paths, so it stays empty.
    public static String _countofcat_path = "";
	public static MenuItemWrapper _add2_menutoolbar(BA ba, com.jokar.appcompat.wrapper.MenuWrapper _menu,int _id,int _order,String _title,String _icon,int _color) throws Exception{
VectorDrawablesWrapper _vector = null;
_vector = new VectorDrawablesWrapper();
// The icon is resolved to a drawable resource id and tinted with the given color
_vector.Initialize(ba.processBA == null ? ba : ba.processBA,BA.NumberToString(getDrawableResourceId(ba,_icon)));
_vector.setAutoMirrored(true);
_vector.setColorFilter(_color);
return _menu.Add2(_id,_order,BA.ObjectToCharSequence(_buildlightfonttext(ba,_title).getObject()),_vector.getCurrent());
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







// Recolors every non-transparent pixel with the tint color, keeping its alpha.
    public static B4XViewWrapper.B4XBitmapWrapper  tint_bitmap(BA _ba,B4XViewWrapper.B4XBitmapWrapper _input,int _tint_color) throws Exception{
bitmapcreator _mbcolor = null;
bitmapcreator._argbcolor _ctint = null;
bitmapcreator._argbcolor _cpix = null;
int _x = 0;
int _y = 0;
_mbcolor = new bitmapcreator();
_mbcolor._initialize(_ba.processBA!=null?_ba.processBA:_ba,(int) (_input.getWidth()),(int) (_input.getHeight()));
_mbcolor._copypixelsfrombitmap(_input);
_ctint = new bitmapcreator._argbcolor();
_cpix = new bitmapcreator._argbcolor();
_mbcolor._colortoargb(_tint_color,_ctint);
{
final int step5 = 1;
final int limit5 = (int) (_mbcolor._mheight -1);
_y = (int) (0) ;
for (;(step5 > 0 && _y <= limit5) || (step5 < 0 && _y >= limit5) ;_y = ((int)(0 + _y + step5))  ) {
{
final int step6 = 1;
final int limit6 = (int) (_mbcolor._mwidth -1);
_x = (int) (0) ;
for (;(step6 > 0 && _x <= limit6) || (step6 < 0 && _x >= limit6) ;_x = ((int)(0 + _x + step6))  ) {
_mbcolor._getargb(_x,_y,_cpix);
// Fully transparent pixels are left untouched. The others keep their own alpha and take only the
// tint's RGB.
if (_cpix.a >0) { 
_cpix.r = _ctint.r ;
_cpix.g = _ctint.g ;
_cpix.b = _ctint.b ;
_mbcolor._setargb(_x,_y,_cpix);
 };
 }
};
 }
};
return _mbcolor._getbitmap();
}
// Paints every non-transparent pixel with the given color.
public static B4XViewWrapper.B4XBitmapWrapper  fill_bitmap_color(BA _ba,B4XViewWrapper.B4XBitmapWrapper _input,int _tint_color) throws Exception{
bitmapcreator _mbcolor = null;
int _x = 0;
int _y = 0;
_mbcolor = new bitmapcreator();
_mbcolor._initialize(_ba.processBA!=null?_ba.processBA:_ba,(int) (_input.getWidth()),(int) (_input.getHeight()));
_mbcolor._copypixelsfrombitmap(_input);
{
final int step3 = 1;
final int limit3 = (int) (_mbcolor._mheight -1);
_y = (int) (0) ;
for (;(step3 > 0 && _y <= limit3) || (step3 < 0 && _y >= limit3) ;_y = ((int)(0 + _y + step3))  ) {
{
final int step4 = 1;
final int limit4 = (int) (_mbcolor._mwidth -1);
_x = (int) (0) ;
for (;(step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4) ;_x = ((int)(0 + _x + step4))  ) {
// Pixels reported as transparent keep their original value.
if (_mbcolor._istransparent(_x,_y)==Common.False) { 
_mbcolor._setcolor(_x,_y,_tint_color);
 };
 }
};
 }
};
return _mbcolor._getbitmap();
}
public static boolean  _check_englishallcharecters(BA _ba,String _input_text) throws Exception{
LanguageDetector _detector = null;
int _count = 0;
int _i = 0;
char _ch;
_detector = new LanguageDetector();
_count = 0;
{
final int step3 = 1;
final int limit3 = (int) (_input_text.length()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
if (_input_text.length()>_i) { 
try {
_ch = _input_text.charAt(_i);
} 
       catch (Exception e) {
			(_ba.processBA==null?_ba:_ba.processBA).setLastException(e);
continue;
 };
if (_detector.isEnglish(BA.ObjectToCharSequence(_ch))) { 
_count = (int) (_count+1);
 };
 };
 }
};
// An empty string returns true, since a count of zero matches a length of zero.
if (_input_text.length()==_count) { 
return Common.True;
 }else {
return Common.False;
 }
}
public static boolean  _check_website_url(BA _ba,String _url) throws Exception{
if (_url.startsWith("https://") || _url.startsWith("http://") || _url.startsWith("www.")) { 
return Common.True;
 }else {
return Common.False;
 }
}
public static boolean  _isnetworkconnected(BA _ba) throws Exception{
Reflection _r = null;
boolean _connected = false;
_r = new Reflection();
_r.Target = _r.GetContext(_ba.processBA!=null?_ba.processBA:_ba);
_r.Target = _r.RunMethod2("getSystemService","connectivity","java.lang.String");
_r.Target = _r.RunMethod("getActiveNetworkInfo");
// getActiveNetworkInfo returns null when no network is active.
if (_r.Target!= null) { 
_connected = BA.ObjectToBoolean(_r.RunMethod("isConnectedOrConnecting"));
return _connected;
 }else {
return Common.False;
 }
}
// Weighted sum of the first nine digits (weights 10..2) mod 11 is checked against the tenth digit.
public static boolean  _validatenationalcode(BA _ba,String _nationalcode) throws Exception{
String[] _arrnumberscode = null;
String[] _arrnumberscodesum = null;
int _st_sum_national_code = 0;
int _checkvalue = 0;
int _i = 0;
_arrnumberscode = new String[(int) (10)];
Arrays.fill(_arrnumberscode,"");
_arrnumberscodesum = new String[(int) (10)];
Arrays.fill(_arrnumberscodesum,"");
_st_sum_national_code = 0;
_checkvalue = 0;
if (_nationalcode.length()==10) { 
{
final int step11 = 1;
final int limit11 = (int) (9);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
_arrnumberscode[_i] = BA.ObjectToString(_nationalcode.charAt(_i));
_arrnumberscodesum[_i] = _arrnumberscode[_i];
 }
};
// A non-numeric character makes parseDouble throw instead of returning false.
_st_sum_national_code = (int) (((double)(Double.parseDouble(_arrnumberscodesum[(int) (0)]))*10+(double)(Double.parseDouble(_arrnumberscodesum[(int) (1)]))*9+(double)(Double.parseDouble(_arrnumberscodesum[(int) (2)]))*8+(double)(Double.parseDouble(_arrnumberscodesum[(int) (3)]))*7+(double)(Double.parseDouble(_arrnumberscodesum[(int) (4)]))*6+(double)(Double.parseDouble(_arrnumberscodesum[(int) (5)]))*5+(double)(Double.parseDouble(_arrnumberscodesum[(int) (6)]))*4+(double)(Double.parseDouble(_arrnumberscodesum[(int) (7)]))*3+(double)(Double.parseDouble(_arrnumberscodesum[(int) (8)]))*2)%11);
_checkvalue = _st_sum_national_code;
// Remainders 0 and 1 are compared with the last digit as they are. From 2 up, the expected digit
// is 11 minus the remainder. Example: "0000000019" gives 1*2 = 2, 2 % 11 = 2, and 11 - 2 = 9
// matches the last digit.
if (_st_sum_national_code<2) { 
return (_checkvalue==Double.parseDouble(_arrnumberscodesum[(int) (9)]));
 }else {
_checkvalue = (int) (11-_st_sum_national_code);
if (_checkvalue==Double.parseDouble(_arrnumberscodesum[(int) (9)])) { 
return Common.True;
 }else {
return Common.False;
 }
 }
 }else {
return Common.False;
 }
}
// Removes meetings submitted more than four hours ago from the started-meetings list.
public static String  _cleaning_lmeetings_started(BA _ba) throws Exception{
List _lclean = null;
List _lmeetings = null;
starter.Meeting _meet = null;
int _index_specfield = 0;
int _z = 0;
_lclean = new List();
// This is the same list object as starter._lmeetings_started, so removals change it in place.
_lmeetings = starter._lmeetings_started;
{
final int step2 = 1;
final int limit2 = (int) (_lmeetings.getSize()-1);
_z = (int) (0) ;
for (;(step2 > 0 && _z <= limit2) || (step2 < 0 && _z >= limit2) ;_z = ((int)(0 + _z + step2))  ) {
// The size is checked again on each pass because removals shrink the list, while the limit was
// fixed at the start.
if (_lmeetings.getSize()>_z) { 
try {
_meet = (starter.Meeting)(_lmeetings.Get(_z));
} 
       catch (Exception e) {
			(_ba.processBA==null?_ba:_ba.processBA).setLastException(e);
continue;
 };
// A meeting is removed only when the Hours of the span from its submission to now is above 4.
if (dateutils._gettimespan(_ba,_meet.submitTime_ms,DateTime.getNow()).Hours >4) { 
_index_specfield = 0;
// Removal goes by the index found for the meeting's Id, not by z.
_index_specfield = _getindexofspecfield_lmeetings_started(_ba,_meet.Id);
if (_index_specfield>-1) { 
try {
_lmeetings.RemoveAt(_index_specfield);
// the next meeting has moved into this place: look at it again
_z = _z - 1;
 } 
       catch (Exception e11) {
			(_ba.processBA==null?_ba:_ba.processBA).setLastException(e11);
// A failed removal is logged and the loop goes on.
Common.LogImpl("430670869",BA.ObjectToString(Common.LastException(_ba)),0);
 };
 };
 };
 };
}
};
return "";
}
public static String  closeApp(BA _ba) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(_ba.processBA!=null?_ba.processBA:_ba);
// finishAffinity closes this activity and those below it in the same task.
_jo.RunMethod("finishAffinity",(Object[])(Common.Null));
return "";
}
// Inserts the divider before every third digit, counting from the right.
public static String  _addthousandsseparators(BA _ba,String _number) throws Exception{
int _temp = 0;
String _com_part = "";
String _part = "";
int _f = 0;
_temp = (int) (0);
{
final int step3 = -1;
final int limit3 = (int) (0);
_f = (int) (_number.length()-1) ;
// Walks right to left. Inserting at f only shifts characters at f and beyond, so the lower indices
// still to be visited stay valid. Example: "1234567" becomes "1,234,567" when the divider is a
// comma.
for (;(step3 > 0 && _f <= limit3) || (step3 < 0 && _f >= limit3) ;_f = ((int)(0 + _f + step3))  ) {
// Non-digit characters are skipped without resetting the group count.
if (Common.IsNumber(BA.ObjectToString(_number.charAt(_f)))) { 
if (_temp<2) { 
_temp = (int) (_temp+1);
 }else if(_temp==2) { 
// No divider goes before the leftmost digit, so "123" stays "123".
if (_f==0) { 
 }else {
_temp = (int) (0);
_com_part = _number.substring((int) (0),_f);
_part = _number.substring(_f,_number.length());
// The divider is _amount_number_divider, which starts as '\0' until it is assigned.
_number = _com_part+BA.ObjectToString(_amount_number_divider)+_part;
 };
 };
 };
 }
};
return _number;
}
public static long  _convert_milliseconds_into_seconds(BA _ba,long _milliseconds) throws Exception{
double _seconds = 0;
_seconds = 0;
// The cast drops the fraction toward zero, so 1999 gives 1.
_seconds = _milliseconds/(double)1000;
return (long) (_seconds);
}
public static String  _formatduration(BA _ba,long _milliseconds) throws Exception{
String _formatted_time = "";
_formatted_time = "";
// Hours are not wrapped at 24. Example: 3723000 ms gives "1:02:03".
_formatted_time = Common.SmartStringFormatter("1.0",(int) (_milliseconds/(double)DateTime.TicksPerHour))+":"+Common.SmartStringFormatter("2.0",(int) ((_milliseconds%DateTime.TicksPerHour)/(double)DateTime.TicksPerMinute))+":"+Common.SmartStringFormatter("2.0",(int) ((_milliseconds%DateTime.TicksPerMinute)/(double)DateTime.TicksPerSecond));
return _formatted_time;
}
public static String  _format_minutesseconds(BA _ba,int _ms) throws Exception{
int _seconds = 0;
int _mlow = 0;
int _slow = 0;
// Rounds to the nearest second before splitting, so 89500 ms gives "1:30". Minutes grow past 59
// because no hour field is produced.
_seconds = (int) (Common.Round(_ms/(double)1000));
_mlow = (int) (Common.Floor(_seconds/(double)60));
_slow = (int) (_seconds%60);
return Common.NumberFormat(_mlow,(int) (1),(int) (0))+":"+Common.NumberFormat(_slow,(int) (2),(int) (0));
}
// Decrypts the stored (encrypted) phone number and groups an 11-digit number like the drawer's
// placeholder "09** *** ****"; any other length is returned as decrypted.
public static String  _formatphonenumber(BA _ba,String _encphone) throws Exception{
String _phone = _decrypttext(_ba,_encphone).trim();
if (_phone.length()!=11) return _phone;
return _phone.substring(0,4)+" "+_phone.substring(4,7)+" "+_phone.substring(7);
}
public static String  _create_token(BA _ba) throws Exception{
StringUtils _stu = null;
String _token = "";
ByteConverter _bc = null;
_stu = new StringUtils();
// The token is the signature checker's sha1 value, "#", and the current time in ms. It is
// encrypted, then its UTF-8 bytes are Base64-encoded. _signaturechecker must be set before this
// call.
_token = _signaturechecker.sha1(_ba.processBA==null?_ba:_ba.processBA)+"#"+BA.NumberToString(DateTime.getNow());
_bc = new ByteConverter();
return _stu.EncodeBase64((byte[])(_bc.StringToBytes(_encryptwithsecretkey(_ba,_token),"utf-8")));
}
public static String  _daritostandard_persian(BA _ba,String _input_text) throws Exception{
// Maps Arabic yeh and kaf to their Persian forms and leaves every other character unchanged.
_input_text = _input_text.replace("ي","ی");
_input_text = _input_text.replace("ك","ک");
return _input_text;
}
public static long  _parsedatetime(BA _ba,String _datetime_input) throws Exception{
// Expects the date and the time separated by a space. Input without a space throws on index 1.
return DateTime.DateTimeParse(Regex.Split(" ",_datetime_input)[(int) (0)],Regex.Split(" ",_datetime_input)[(int) (1)]);
}
public static String  _decrypttext(BA _ba,String _cipherstr) throws Exception{
// _p_e and _secretkey_pe must be set before any call.
return _p_e.Decrypt(_secretkey_pe,_cipherstr);
}
public static String  _doaction_pditemclick(BA _ba,Object _clicked_pditem,int _number_highlight) throws Exception{
XmlLayoutBuilder _xmlbuilder = null;
AriaIntent _i = null;
IntentWrapper _is = null;
Hitex_BottomDialog _bd_contactus = null;
Hitex_BottomDialog _bd_signout = null;
_xmlbuilder = new XmlLayoutBuilder();
// Each code opens one destination. For codes 1, 9, 2, 10 and 3, nothing happens when the clicked
// item is already that screen.
if (_number_highlight==1) { 
if (_clicked_pditem.equals(home.getObject())==Common.False) { 
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,home.getObject());
 };
 }else if(_number_highlight==9) { 
if (_clicked_pditem.equals(otherfeatures.getObject())==Common.False) { 
// The flag is set before StartActivity, so it is already true when the activity starts.
otherfeatures._should_restart = Common.True;
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,otherfeatures.getObject());
 };
 }else if(_number_highlight==2) { 
if (_clicked_pditem.equals(categorysqhavanin_bazaarsarmaieh.getObject())==Common.False) { 
categorysqhavanin_bazaarsarmaieh._should_restart = Common.True;
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,categorysqhavanin_bazaarsarmaieh.getObject());
 };
 }else if(_number_highlight==10) { 
if (_clicked_pditem.equals(chatroom.getObject())==Common.False) { 
_goto_chatroom(_ba);
 };
 }else if(_number_highlight==3) { 
if (_clicked_pditem.equals(match.getObject())==Common.False) { 
_goto_match(_ba);
 };
 }else if(_number_highlight==4) { 
// Code 4 always restarts and has no same-screen check.
website_shower._should_restart = Common.True;
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,website_shower.getObject());
 }else if(_number_highlight==5) { 
_bd_contactus = new Hitex_BottomDialog();
_bd_contactus = _bd_contactus.Initialize(_ba,"bd_contactus").Title(BA.ObjectToCharSequence("تماس با ما")).Content(BA.ObjectToCharSequence(_topersiandigits(_ba,"آدرس: شهر نمونه - خیابان نمونه - ساختمان نمونه - پلاک 1 واحد 1 \nتلفن: 021 00000000\n021 00000001\nکد پستی: 0000000000\ninfo@company.example"))).PositiveText(BA.ObjectToCharSequence("برقراری تماس")).NegativeText(BA.ObjectToCharSequence("بازگشت")).Cancelable(Common.True).Icon((Drawable)(_icon_bd(_ba)));
_bd_contactus.SetGravity(0).SetTypeface(_fontiransans_light).PositiveBackgroundColor(_color_page).Show();
 }else if(_number_highlight==6) { 
aboutus._should_restart = Common.True;
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,aboutus.getObject());
 }else if(_number_highlight==7) { 
revenueuser_shareapp._should_restart = Common.True;
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,revenueuser_shareapp.getObject());
 }else if(_number_highlight==12) { 
setting._should_restart = Common.True;
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,setting.getObject());
 }else if(_number_highlight==8) { 
_bd_signout = new Hitex_BottomDialog();
_bd_signout = _bd_signout.Initialize(_ba,"bd_questionsignout").Title(BA.ObjectToCharSequence("خروج از حساب کاربری")).Content(BA.ObjectToCharSequence("ایا برای این انجام این کار اطمینان دارید؟")).PositiveText(BA.ObjectToCharSequence("بله")).NegativeText(BA.ObjectToCharSequence("خیر")).Cancelable(Common.True).Icon((Drawable)(_icon_bd(_ba)));
_bd_signout.SetGravity(0).SetTypeface(_fontiransans_light).PositiveBackgroundColor(_color_page).Show();
 }else if(_number_highlight==13) { 
// When the review URL comes back empty here, nothing happens.
if (_getstring_nospace(_ba,_url_review_market).equals("")==Common.False) { 
_i = new AriaIntent();
// The "bazaar" market id gets the EDIT action, and every other market gets VIEW.
if (_marketpackageid.toLowerCase().equals("bazaar")) { 
_i.initialize("android.intent.action.EDIT",_url_review_market.trim());
 }else {
_i.initialize("android.intent.action.VIEW",_url_review_market.trim());
 };
// Pinning the package means a missing market app fails at StartActivity, and the catch reports
// this as not installed.
_i.SetPackage(_pn_market);
try {
Common.StartActivity(_ba.processBA==null?_ba:_ba.processBA,_i.getObject());
 } 
       catch (Exception e23) {
			(_ba.processBA==null?_ba:_ba.processBA).setLastException(e23);
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(_ba,"اپلیکیشن "+_marketname_fa+" نصب نیست.").getObject()),Common.False);
 };
 };
 }else if(_number_highlight==11) { 
// Any failure, including decrypting the invite code, ends in the same toast.
try {
_is = new IntentWrapper();
_is.Initialize(_is.ACTION_SEND,"");
_is.SetType("text/plain");
_is.PutExtra(_is.EXTRA_TEXT,_marketlink+"\n\n"+"با این کد اپلیکیشن نمونه را نصب کن و درآمد کسب کن"+"\n"+"کد معرفی :"+"\n"+_decrypttext(_ba,_getinvitecode(_ba)));
_is.WrapAsIntentChooser("اشتراک گذاری از طریق:");
Common.StartActivity(_ba.processBA==null?_ba:_ba.processBA,_is.getObject());
 } 
       catch (Exception e33) {
			(_ba.processBA==null?_ba:_ba.processBA).setLastException(e33);
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(_ba,"متاسفانه در دستگاه شما امکان اشتراک گذاری وجود ندارد!").getObject()),Common.False);
 };
 };
return "";
}




	
	
    public static String  _setlabeltext(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lb,String _txt) throws Exception{
		_setlabellinesandellipsize(ba, _lb, 1, _txt);
		return "";
	}
	public static String _encryptwithsecretkey(BA ba,String txt) throws Exception{
		return _p_e.Encrypt(_secretkey_pe, txt);
	}
	public static String _encrypt_ifnotempty(BA ba,String txt) throws Exception{
		
		// Input that is empty or only spaces returns "" without encrypting. A null txt throws a
		// NullPointerException from trim().
		return (txt.trim().replace(" ", "").equals(""))?"":_encryptwithsecretkey(ba,txt);
	}

	public static String _exitapplication_permanent_withresetallvars(BA ba) throws Exception{
		// Order matters: closeApp runs first, then services are stopped, and only then does the
		// process exit.
		mycode.closeApp(ba);
		starter._stop_someservices(true);
		Common.ExitApplication(); 
		return "";
	}
	public static String _resetstartervars(BA ba) throws Exception {
		try {
			// _finishall is true only while closeApp runs. If closeApp throws, the catch leaves it
			// true and _redefined_vars unset.
			starter._finishallflag = true;
			mycode.closeApp(ba);
			starter._finishallflag = false;
			starter._redefined_vars = true;
		} catch (Exception e) {
			(ba.processBA == null? ba : ba.processBA).setLastException(e);
            Common.LogImpl("428901398", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}
	public static Object _extract_value_string_meeting(BA ba,final String source_str,final int number_to_extract) throws Exception{
	    if (source_str.contains("_")){
	        String[] arr= Regex.Split("_", source_str);
	        // An index past the last part, or a string without "_", yields Common.Null rather than
	        // "". A negative index throws.
	        return (number_to_extract<arr.length)? arr[number_to_extract] :Common.Null;
	    }else{
	        return Common.Null;
	    }
	    
	}
	public static Object findViewByName(BA ba,PanelWrapper root, String name) throws Exception {
        JavaObject jo = new JavaObject();
        jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jo, root.getObject());
        // The name must match a view id declared in the app's resources.
        int id = new XmlLayoutBuilder().GetResourceId("id", name);
        Object result= jo.RunMethod("findViewById", new Object[] { id });        
        return result;
	}
    public static String _fittexttoheightoflabel_ifheightoftextgreaterthanheightoflabel(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
    StringUtils st=new StringUtils();
    //MeasureMultilineTextHeight
    if (_lb.getText().equals("")==false){
       if (st.MeasureMultilineTextHeight(_lb.getObject(), BA.ObjectToCharSequence(_lb.getText()))>_lb.getHeight()){
	// Shrinks from the current size down to 1 and stops at the first size that fits. If none fits,
	// the size is left at 1.
	for (int i=(int)(_lb.getTextSize());i>=1;i--){
	_lb.setTextSize((float)(i));
	if (st.MeasureMultilineTextHeight(_lb.getObject(), BA.ObjectToCharSequence(_lb.getText()))<=_lb.getHeight()){
	break;
	}
	}
	}
    }
     return "";
}
    public static String _fittexttowidthoflabel_ifwidthoftextgreaterthanwidthoflabel(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
        if (_lb.getText().equals("")==false){
            if (getLabelTextWidth(ba,_lb)>_lb.getWidth()){
                // Width counterpart of the height shrink: it only runs when the text is already
                // too wide, and its floor is 1.
                for (int i=(int)(_lb.getTextSize());i>=1;i--){
                    _lb.setTextSize((float)(i));
                    if (getLabelTextWidth(ba,_lb)<=_lb.getWidth()){
                        break;
                    }
                }
            }
        }
        return "";
    }

	public static String fitTextSizeToHeight(BA ba,
			anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception {

		anywheresoftware.b4a.objects.StringUtils st = new anywheresoftware.b4a.objects.StringUtils();
		// MeasureMultilineTextHeight
		if (_lb.getText().equals("") == false) {
			// Grows the size from 1 and stops at an exact match, or steps back one size on the
			// first overshoot. The result is the largest whole size that fits. If nothing
			// overshoots by 1000 the size stays 1000, and if size 1 already overshoots it ends at
			// 0.
			for (int i = 1; i <= 1000; i++) {
				_lb.setTextSize((float) (i));
				if (st.MeasureMultilineTextHeight(_lb.getObject(),
						BA.ObjectToCharSequence(_lb.getText())) == _lb
								.getHeight()) {
					break;
				} else if (st.MeasureMultilineTextHeight(
						_lb.getObject(),
						BA.ObjectToCharSequence(_lb.getText())) > _lb
								.getHeight()) {
					_lb.setTextSize((float) (i - 1));
					break;
				}
			}
		}
		return "";
	}

	public static String _fittolabelsize_vector(BA ba,
			anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception {
		CanvasWrapper cv = new CanvasWrapper();
		cv.Initialize((View) _lb.getObject());
		if (_lb.getText().equals("") == false) {
			// Same search as fitTextSizeToHeight, but it compares one-line string width against
			// the label width.
			for (int i = 1; i <= 1000; i++) {
				_lb.setTextSize((float) (i));
				if (cv.MeasureStringWidth(_lb.getText(), _lb.getTypeface(),
						_lb.getTextSize()) == _lb.getWidth()) {
					break;
				} else if (cv.MeasureStringWidth(_lb.getText(),
						_lb.getTypeface(), _lb.getTextSize()) > _lb.getWidth()) {
					_lb.setTextSize((float) (i - 1));
					break;
				}
			}
		}
		return "";
	}

	public static String _fittolabelsize_withcalculationpadding(BA ba,
			anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception {

		anywheresoftware.b4a.objects.StringUtils st = new anywheresoftware.b4a.objects.StringUtils();
		// MeasureMultilineTextHeight
		if (_lb.getText().equals("") == false) {
			// Same search, but the target is the height returned by
			// _getheight_withoutcalculationpadding rather than getHeight.
			for (int i = 1; i <= 1000; i++) {
				_lb.setTextSize((float) (i));
				if (st.MeasureMultilineTextHeight(_lb.getObject(),
						BA.ObjectToCharSequence(_lb.getText())) == _getheight_withoutcalculationpadding(
								ba,
								(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper
										.ConvertToWrapper(
												new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
												(View) (_lb.getObject())))) {
					break;
				} else if (st.MeasureMultilineTextHeight(
						_lb.getObject(),
						BA.ObjectToCharSequence(_lb.getText())) > _getheight_withoutcalculationpadding(
							ba,
							(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper
							.ConvertToWrapper(
									new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
									(View) (_lb.getObject())))) {
					_lb.setTextSize((float) (i - 1));
					break;
				}
			}
		}
		return "";
	}
    public static B4XViewWrapper.B4XBitmapWrapper createIconBitmap(BA ba,String text, boolean material, float ts, int color) throws Exception {
        B4XViewWrapper.XUI xui=new B4XViewWrapper.XUI();
        final B4XViewWrapper p = xui.CreatePanel(ba.processBA == null? ba : ba.processBA,"");
        // The 32dip square panel sets the canvas size, so the returned bitmap is 32dip square
        // whatever ts is.
        p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(32), Common.DipToCurrent(32));
        final B4XCanvas cvs = new B4XCanvas();
        cvs.Initialize(p);
        final B4XViewWrapper.B4XFont f = xui.CreateFont((material)?(Common.Typeface.getMATERIALICONS()):(Common.Typeface.getFONTAWESOME()), ts);
        B4XCanvas.B4XRect r = cvs.MeasureText(text, f);
        // r.getTop() is the box top relative to the baseline, so subtracting it places the
        // baseline so the measured box is centred. For example, centre 16, height 20 and top -15
        // give a baseline of 16 - 10 + 15 = 21.
        double top = (cvs.getTargetRect().getCenterY() - r.getHeight() / 2d - r.getTop());
        cvs.DrawText(ba.processBA == null ? ba : ba.processBA, text, cvs.getTargetRect().getCenterX(), (int) top, f, color,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
        B4XViewWrapper.B4XBitmapWrapper bmp = cvs.CreateBitmap();
        cvs.Release();
        return bmp;
    }
    public static BitmapDrawable createIconDrawable(BA ba,String text, float ts, int color, boolean big) throws Exception {
        
        B4XViewWrapper.XUI xui=new B4XViewWrapper.XUI();
        PanelWrapper p;
        p = ((PanelWrapper)AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (xui.CreatePanel(ba.processBA == null? ba : ba.processBA,"")).getObject()));
        // Big icons use a 64dip canvas, and all others use 32dip.
        if (big){
           p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(64), Common.DipToCurrent(64));  
        }else{
           p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(32), Common.DipToCurrent(32));  
        }
        
        final B4XCanvas cvs = new B4XCanvas();
        cvs.Initialize(((B4XViewWrapper)AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject())));
        // the icon size follows the text size that fits the action bar height
        LabelWrapper ts_lb=new LabelWrapper();
        ts_lb.Initialize(ba,"");
        ts_lb.setHeight(_height_actionbar);
        ts_lb.setWidth(Common.PerXToCurrent(100,ba));
        fitTextSizeToHeight(ba,ts_lb);
        final B4XViewWrapper.B4XFont f = xui.CreateFont(Common.Typeface.getMATERIALICONS(), ts_lb.getTextSize()*2);
        B4XCanvas.B4XRect r = cvs.MeasureText(text, f);
        double top = (cvs.getTargetRect().getCenterY() - r.getHeight() / 2d - r.getTop());
        cvs.DrawText(ba.processBA == null? ba : ba.processBA, text, cvs.getTargetRect().getCenterX(), (int) top, f, color, BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
        B4XViewWrapper.B4XBitmapWrapper bmp = cvs.CreateBitmap();
        BitmapDrawable bmpd = new BitmapDrawable();
        bmpd.Initialize(bmp.getObject());
        cvs.Release();
        return bmpd;
    }
    public static BitmapDrawable _fonttodrawable_2(BA ba,final TypefaceWrapper typ,final String text,final float ts,final int color) throws Exception{
            B4XViewWrapper.XUI xui=new B4XViewWrapper.XUI();
        PanelWrapper p;
        p = ((PanelWrapper)AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (xui.CreatePanel(ba.processBA == null? ba : ba.processBA,"")).getObject()));
        // Canvas size is fixed at 32dip. Only the typeface and size vary.
        p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(32), Common.DipToCurrent(32));
        final B4XCanvas cvs = new B4XCanvas();
        cvs.Initialize(((B4XViewWrapper)AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject())));
        final B4XViewWrapper.B4XFont f = xui.CreateFont(typ.getObject(), ts);
        B4XCanvas.B4XRect r = cvs.MeasureText(text, f);
        double top = (cvs.getTargetRect().getCenterY() - r.getHeight() / 2d - r.getTop());
        cvs.DrawText(ba.processBA == null? ba : ba.processBA, text, cvs.getTargetRect().getCenterX(), (int) top, f, color, BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
        B4XViewWrapper.B4XBitmapWrapper bmp = cvs.CreateBitmap();
        BitmapDrawable bmpd = new BitmapDrawable();
        bmpd.Initialize(bmp.getObject());
        cvs.Release();
        return bmpd;
    }
   public static int _generate_random_number(BA ba) throws Exception{
       // nextInt(89999) returns 0 to 89998, so the result always lies in 10000..99998 and always
       // has five digits.
       return 10000 + secureRandom.nextInt(99999 - 10000);
   }
    public static String _generate_randomstring(BA ba, final int int_char_length) throws Exception{
        String _txt="";
        // Each character is drawn from 62 letters and digits. A length of 0 or less returns "".
        for (int i=0;i<=(int_char_length -1);i++){
            _txt = (_txt) + BA.ObjectToString((("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789").charAt(secureRandom.nextInt(("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789").length()))));
        }
        return _txt;
    }
    public static int _generate_verifing_code_phonenumber(BA ba) throws Exception{		
        //generate random and ensure it not exist in list
        int rndNumb = _generate_random_number(ba);
        // Redraws until the code is absent from the expired-code list. If that list held every
        // value in the range, this loop would never end.
        while (starter._list_acode_expired.IndexOf(rndNumb) > -1)
        {
            rndNumb = _generate_random_number(ba);
        }
        return rndNumb;
    }
    public static Object _get_activityobject(BA ba, final String str_url) throws Exception{
	    return getPageByName(ba, _getmodulename_fromurl_1(ba, str_url));
	}
	public static String _get_myrole(BA ba) throws Exception {
		
		// The role is cached in starter and read from the database only while the cache is empty.
		// A stored value that is blank or numeric is not decrypted, so the cache stays empty and
		// the next call reads the database again.
		if (starter._user_role.length()<1){
		    String role_str= _valueoffield_database(ba, "Role");
	        if ((role_str.equals("")==false)&& (Common.IsNumber(role_str)==false)){
	        starter._user_role= starter._aesencryptor._decrypttext(role_str);
	        }
		}
	    return starter._user_role;
	}
    public static String _get_myrole_lvs(BA ba) throws Exception {
		
		// Same caching rule as _get_myrole, but for the _lvs field and cache.
		if (starter._user_role_lvs.length()<1){
		    String role_str= _valueoffield_database_lvs(ba, "Role");
	        if ((role_str.equals("")==false)&& (Common.IsNumber(role_str)==false)){
	        starter._user_role_lvs = starter._aesencryptor._decrypttext(role_str);
	        }
		}
	    return starter._user_role_lvs;
	}

    public static String _get_netnumber(BA ba, String numb) throws Exception {
		 // Digits are converted before spaces and commas are removed, so "۱,۲۳۴" becomes "1234".
		 return mycode.persianToEnglishDigits(ba,numb).trim().replace(" ", "").replace(",", "");
	}
	public static String _get_shortnumb(BA ba,long _numb,final String _adad) throws Exception{
	    String ns_txt= BA.NumberToString(_numb);
	    // _adad is the maximum digit count, parsed as a number. For example, 123 with "2" gives
	    // "+99". A minus sign counts toward the length.
	    return (ns_txt.length()>Double.parseDouble(_adad))? "+99":ns_txt;
	}
    public static Object _getclassobject(BA ba, final String mdl_form) throws Exception {
	    Object page=Common.Null;
	    if (mdl_form.startsWith("class")==true){
	        // Strips the "class <package>." prefix that a class object's string form carries,
	        // leaving the page name. Any other input gives Common.Null.
	        page=getPageByName(ba, mdl_form.replace("class "+ B4AApplication.getPackageName().toLowerCase()+".",""));
	    }
	    return page;
	}
	public static String _getadjustedurl_spaces(BA ba,final String str_url) throws Exception{
	    // Only spaces are encoded. Other reserved URL characters pass through unchanged.
	    return str_url.replace(" ","%20");
	}
	public static String getMyAliasName(BA ba) throws Exception{
	    if(starter._chataliasname.length()<1)
	    {
	        starter._chataliasname= _valueoffield_database(ba, "AliasName");
	    }
		// Logs the alias on every call, including cached reads.
		_log_1(ba, "myAliasName: "+starter._chataliasname);
	    return starter._chataliasname;
	}
    public static Object _getbgpercentage_label_1(BA ba,final Object _number) throws Exception{
        int mColor_bg;
        if (Common.IsNumber(BA.ObjectToString(_number))) {
            float value = (float) BA.ObjectToNumber(_number);
            // Negative values are red, positive green and zero grey. Non-numeric input gets alpha
            // 0, so the background is transparent.
            mColor_bg = value < 0.0F ? 0xFFCA0000 : value > 0.0F ? 0xFF00D100 : 0xFF595959;
        } else {
            mColor_bg = 0x00FF0000;
        }
        final ColorDrawable cd = new ColorDrawable();
        cd.Initialize(mColor_bg, Common.DipToCurrent(8));
        return cd.getObject();
    }
    public static CanvasWrapper.BitmapWrapper createVectorBitmap(BA ba, String resourceName, int size, int tint, float rotation) throws Exception {
        final VectorDrawablesWrapper vdw = new VectorDrawablesWrapper();
        vdw.Initialize(ba.processBA == null? ba : ba.processBA, BA.NumberToString(getDrawableResourceId(ba,resourceName)));
        vdw.setAutoMirrored(true);
        // A tint of 0 means no color filter, so fully transparent black cannot be used as a tint.
        if (tint != 0) {
            vdw.setColorFilter(tint);
        }
        final CanvasWrapper cvs = new CanvasWrapper();
        final CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.InitializeMutable(size, size);
        cvs.Initialize2(bw.getObject());
        CanvasWrapper.RectWrapper rw = new CanvasWrapper.RectWrapper();
        rw.Initialize(0, 0, 0, 0);
        rw.setWidth(bw.getWidth());
        rw.setHeight(bw.getHeight());
        cvs.DrawDrawable(vdw.getCurrent(), rw.getObject());
        // A rotation of exactly 0 skips rotateBitmap and returns the drawn bitmap itself.
        return (rotation == 0)?bw:_rotatebitmap(ba, bw, rotation);
    }
    public static String takeFirstChars(BA ba,String _str,final int number_of_chars) throws Exception{
         String init_str="";
         for (int i=0;i<=(number_of_chars -1);i++){
             // Counts characters of the space-free string, so a shorter string yields fewer than
             // number_of_chars characters.
             if ( _getstring_nospace(ba, _str).length()>i){
                 init_str =(init_str) + BA.ObjectToString((_getstring_nospace(ba, _str)).charAt(i));
             }
         }
        return init_str;
    }
    /**
     * Expects "#RRGGBB", where character 0 is skipped. For example, "#FF8000" gives 255, 128, 0.
     * Alpha is ignored, and a string shorter than 7 characters throws.
     */
    public static double _parsehexcolor(BA ba,String hexColor) throws Exception {
        return Common.Colors.RGB(
                 (Common.Bit.ParseInt((hexColor.substring(1,3)),16)),
                 (Common.Bit.ParseInt((hexColor.substring(3,5)),16)),
                 (Common.Bit.ParseInt((hexColor.substring(5,7)),16)));
    }




	public static long _getcount_newpost_notif(BA ba, String _parent_itemid) throws Exception{
		return mostCurrent.starterModule._sharedpreferences.GetLong("newpost_count_"+_parent_itemid,0L);
	}
	public static String  _getcurrent_activityname(BA ba) throws Exception{
		OSLibrary _oslib = new OSLibrary();
		_oslib.Initialize(ba.processBA != null ? ba.processBA : ba,"");
		List _lutasks = (List) AbsObjectWrapper.ConvertToWrapper(new List(), _oslib.getRunningTasks(1));
		Reflection _r = new Reflection();
		if (_lutasks.getSize()>0) {
			_r.Target = _lutasks.Get(0);
			// Strip the component wrapper and the package name, leaving the activity class name
			String _name = BA.ObjectToString(_r.GetField("topActivity")).replace("ComponentInfo{","").replace("}","").replace("/","");
			// Example: "ComponentInfo{pkg/pkg.main}" becomes "pkgpkg.main" after stripping, and
			// removing the package leaves ".main", which becomes "main". With no running task the
			// result is "".
			return _name.replace(B4AApplication.getPackageName(),"").replace(".","").toLowerCase();
		}
		return "";
	}
	public static ActivityWrapper  getActivityWrapper(BA ba) throws Exception{
		Reflection _ref = new Reflection();
		_ref.Target = _ref.GetActivityBA(ba.processBA != null ? ba.processBA : ba);
		return (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _ref.GetField("vg"));
	}
	public static List  _getdata_1(BA ba,long _id,String _title,String _linkimage) throws Exception{
		List _l = new List();
		_l.Initialize();
		_l.Clear();
		_l.Add(Common.createMap(new Object[] {"id",_id,"title",_title,"itemtype_limit","non_limit","linkimage_parentcat",_linkimage}).getObject());
		return _l;
	}
	public static String  getDeviceId(BA ba) throws Exception{
		Reflection _r = new Reflection();
		String _uuid;
		// API levels below 9 have no Build.SERIAL, so the secure android_id is used there.
		if ((int)(BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT")))<9) {
			_uuid = Phone.GetSettings("android_id");
		}else {
			_uuid = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
			// A serial reported as "unknown", in any letter case, falls back to android_id.
			if (_uuid.toLowerCase().equals("unknown")) {
				_uuid = Phone.GetSettings("android_id");
			}
		}
		return _uuid;
	}
	public static BitmapDrawable  loadSpinnerDrawable(BA ba,int _index) throws Exception{
		BitmapDrawable _d = new BitmapDrawable();
		_d.Initialize(Common.LoadBitmap(File.getDirAssets(),"refresh/spinner_"+BA.NumberToString(_index)+".png").getObject());
		return _d;
	}
	public static String  _getfullname_lvs(BA ba) throws Exception{
		// An empty cached name counts as not loaded, so an empty stored value is queried again on
		// every call.
		if (mostCurrent.starterModule._myfullname_lvs.length()<1) {
			mostCurrent.starterModule._myfullname_lvs = _valueoffield_database_lvs(ba,"AliasName");
		}
		return mostCurrent.starterModule._myfullname_lvs;
	}
	public static int  _getheight_recycler(BA ba,Amir_RecyclerView _rv) throws Exception{
		// This is the height of the parent view, not of the recycler itself.
		return ((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _rv.getParent())).getHeight();
	}
	public static int  _getheight_rv(BA ba,Amir_RecyclerView _rv) throws Exception{
		return ((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _rv.getParent())).getHeight();
	}
	public static int  _getheight_withoutcalculationpadding(BA ba,ConcreteViewWrapper _cv) throws Exception{
		Reflection _r = new Reflection();
		CanvasWrapper.RectWrapper _rct = new CanvasWrapper.RectWrapper();
		_r.Target = _cv.getBackground();
		// Start from an all-zero rect so that any side getPadding does not set reads as 0.
		_rct.Initialize(0,0,0,0);
		// Read the background drawable's padding into the rect
		_r.RunMethod4("getPadding",new Object[]{_rct.getObject()},new String[]{"android.graphics.Rect"});
		int _verticalpadding = _rct.getTop()+_rct.getBottom();
		// Absolute difference between the view height and its vertical padding, so the result is
		// never negative. Example: height 120 with padding 8 top and 12 bottom gives 120 - 20 =
		// 100.
		return (int) (Common.Max(_cv.getHeight(),_verticalpadding)-Common.Min(_cv.getHeight(),_verticalpadding));
	}
	public static CanvasWrapper.BitmapWrapper  _geticon_toolbar(BA ba,String _strimage,int _color) throws Exception{
		// Icon size is half the action bar height, e.g. 56 gives 28. It stays 0 until
		// _height_actionbar is set.
		return createVectorBitmap(ba,_strimage,(int) (_height_actionbar/(double)2),_color,0);
	}
	public static String  getScaledHeight(BA ba,CanvasWrapper.BitmapWrapper _bmp,int _preferredwidth) throws Exception{
		// Height that keeps the aspect ratio at the given width, returned as text. Example: a
		// 400x300 bitmap at width 200 gives 150.
		return BA.NumberToString((float) _preferredwidth*(float) (_bmp.getHeight()/(double)_bmp.getWidth()));
	}
	public static int  _getindexof_array(BA ba,Object _array,Object _searchitem) throws Exception{
		Object[] _items = (Object[]) _array;
		for (int _n = 0; _n <= _items.length-1; _n++) {
			if (_items[_n].equals(_searchitem)) {
				return _n;
			}
		}
		return -1;
	}
	public static int  getAnimationType(BA ba,String _s) throws Exception{
		// Names are matched case-sensitively and map to 1 through 5. Any other name gives 0.
		switch (BA.switchObjectToInt(_s,"Alpha","Scale","SlideInBottom","SlideInLeft","SlideInRight")) {
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 3;
			case 3:
				return 4;
			case 4:
				return 5;
			default:
				return 0;
		}
	}
	public static int  _getindexofspecfield_itemlist(BA ba,List _itemlist,String _nameofmapfield,Object _specitemoffield) throws Exception{
		for (int _n = 0; _n <= _itemlist.getSize()-1; _n++) {
			// The size is checked again on each pass. An entry that is not a map is skipped, and
			// its exception is stored as the last exception.
			if (_itemlist.getSize()>_n) {
				Map _itemmap;
				try {
					_itemmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _itemlist.Get(_n));
				}
				catch (Exception e) {
					(ba.processBA == null ? ba : ba.processBA).setLastException(e);
					continue;
				}
				// A missing key yields null, which never matches.
				Object _specfield = _itemmap.GetDefault(_nameofmapfield,Common.Null);
				if (_specfield != null && _specfield.equals(_specitemoffield)) {
					return _n;
				}
			}
		}
		return -1;
	}
	public static int  _getindexofspecfield_lmeetings_started(BA ba,Object _id) throws Exception{
		List _llm = mostCurrent.starterModule._lmeetings_started;
		for (int _n = 0; _n <= _llm.getSize()-1; _n++) {
			if (_llm.getSize()>_n) {
				starter.Meeting _meet;
				try {
					_meet = (starter.Meeting) _llm.Get(_n);
				}
				catch (Exception e) {
					(ba.processBA == null ? ba : ba.processBA).setLastException(e);
					continue;
				}
				// Ids are compared as numbers. Entries that are not meetings are skipped.
				if (_meet.Id==BA.ObjectToNumber(_id)) {
					return _n;
				}
			}
		}
		return -1;
	}
	public static IntentWrapper  createActivityIntent(BA ba,Object _activity) throws Exception{
		if (_activity != null && !_getstring_nospace(ba,_activity).equals("")) {
			String _name = getSimpleName(ba,_activity);
			IntentWrapper _i = new IntentWrapper();
			_i.Initialize("","");
			// The component is the package plus the simple class name in lower case, e.g. "x.Main"
			// gives "pkg/.main". A null or blank argument makes the method return null.
			_i.SetComponent(B4AApplication.getPackageName()+"/."+_name.toLowerCase());
			return _i;
		}
		return null;
	}
	public static IntentWrapper  _getintentactivity_withfinishallactivities(BA ba,Object _activity,boolean _enablefinishallpreviousintent) throws Exception{
		if (_activity != null && !_getstring_nospace(ba,_activity).equals("")) {
			IntentWrapper _i = createActivityIntent(ba,_activity);
			if (_enablefinishallpreviousintent) {
				// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
				_i.setFlags(Bit.Or(268435456,32768));
			}else {
				// FLAG_ACTIVITY_CLEAR_TOP
				_i.setFlags(67108864);
			}
			return _i;
		}
		return null;
	}
	public static String  _getinvitecode(BA ba) throws Exception{
		if (mostCurrent.starterModule._invitecode.length()<1) {
			mostCurrent.starterModule._invitecode = _valueoffield_database(ba,"invite_code");
		}
		return mostCurrent.starterModule._invitecode;
	}
	public static String  _getjson_tagnotif_newpost(BA ba,Object _targetmodule,Object _itemid) throws Exception{
		Map _mapnotif = new Map();
		_mapnotif.Initialize();
		_mapnotif.Clear();
		_mapnotif.Put("Target_Module",_targetmodule);
		_mapnotif.Put("Item_Id",_itemid);
		JSONParser.JSONGenerator _jsntag = new JSONParser.JSONGenerator();
		_jsntag.Initialize(_mapnotif);
		return _jsntag.ToString();
	}
	public static String  _getjson_tagnotif_newpost_2(BA ba,Object _targetmodule,Object _itemid,String _title,String _activityname) throws Exception{
		Map _mapnotif = new Map();
		_mapnotif.Initialize();
		_mapnotif.Clear();
		_mapnotif.Put("Target_Module",_targetmodule);
		_mapnotif.Put("Item_Id",_itemid);
		_mapnotif.Put("Title",_title);
		_mapnotif.Put("activity_name",_activityname);
		JSONParser.JSONGenerator _jsntag = new JSONParser.JSONGenerator();
		_jsntag.Initialize(_mapnotif);
		return _jsntag.ToString();
	}
	public static String  _getjustnumber_percentage_1(BA ba,String _str) throws Exception{
		// The minus sign is removed, so the result is never negative. Example: "-12.46 " becomes
		// 12.5 after rounding to one decimal. Text that is not a number gives "-".
		String _str_res = _str.replace("-","").replace(" ","").replace(".00","");
		return Common.IsNumber(_str_res) ? BA.NumberToString(Common.Round2((float) Double.parseDouble(_str_res),1)) : "-";
	}
	public static CanvasWrapper.BitmapWrapper  _getlargeicon_notif(BA ba,CanvasWrapper.BitmapWrapper _ico_bmp) throws Exception{
		Reflection _r = new Reflection();
		_r.Target = _r.GetContext(ba.processBA != null ? ba.processBA : ba);
		_r.Target = _r.RunMethod("getResources");
		XmlLayoutBuilder _x = new XmlLayoutBuilder();
		int _width = (int)(BA.ObjectToNumber(_r.RunMethod2("getDimension",BA.NumberToString(_x.GetResourceId("dimen","notification_large_icon_width")),"java.lang.int")));
		int _height = (int)(BA.ObjectToNumber(_r.RunMethod2("getDimension",BA.NumberToString(_x.GetResourceId("dimen","notification_large_icon_height")),"java.lang.int")));
		CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
		_bmp.Initialize3(_ico_bmp.getObject());
		// Shrinks only when both width and height exceed the notification large-icon size. The
		// resize keeps the aspect ratio.
		if (_bmp.getWidth()>_width && _bmp.getHeight()>_height) {
			_bmp.Resize(_width,_height,true);
		}
		return _bmp;
	}
	public static int  getLineCount(BA ba,Object _sender) throws Exception{
		JavaObject _b = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sender);
		return (int)(BA.ObjectToNumber(_b.RunMethod("getLineCount",(Object[]) Common.Null)));
	}
	public static int  _getlogin(BA ba) throws Exception{
		// The login column must hold numeric text, or parseDouble throws.
		return (int)(Double.parseDouble(mostCurrent.starterModule._sql_infouser.ExecQuerySingleResult("SELECT login FROM login")));
	}
	public static long  _getltimemod_myaliasname(BA ba) throws Exception{
		// A cached value below 1 counts as not loaded. The stored text must parse as a number, or
		// parseDouble throws.
		if (mostCurrent.starterModule._ultimemod_myaliasname<1L) {
			mostCurrent.starterModule._ultimemod_myaliasname = (long) (Double.parseDouble(_valueoffield_database(ba,"LTimeMod")));
		}
		return mostCurrent.starterModule._ultimemod_myaliasname;
	}
	public static long  _getltimemod_myfullname_lvs(BA ba) throws Exception{
		if (mostCurrent.starterModule._ultimemod_myfullname_lvs<1L) {
			mostCurrent.starterModule._ultimemod_myfullname_lvs = (long) (Double.parseDouble(_valueoffield_database_lvs(ba,"LTimeMod")));
		}
		return mostCurrent.starterModule._ultimemod_myfullname_lvs;
	}
	public static Map  _getmodel_countitem(BA ba,Object _frommodule,Object _observermodule,long _cat_id,long _parent_id) throws Exception{
		return Common.createMap(new Object[] {"from_module",_frommodule,"observer_module",_observermodule,"cat_id",_cat_id,"parent_id",_parent_id});
	}
	public static String  _getmodulename_fromurl_1(BA ba,String _url) throws Exception{
		if (_url.startsWith("app://")) {
			_url = _url.replace("app://","");
			if (_url.contains("/")) {
				_url = _url.substring(0,_url.lastIndexOf("/"));
			}
		}
		return _url;
	}
	public static String  getSimpleName(BA ba,Object _b) throws Exception{
		String _s = BA.ObjectToString(_b);
		if (_s.contains(".")) {
			int _lastdot = _s.lastIndexOf(".")+1;
			// Guards against a trailing dot: "a.b." has nothing after the last dot, so the whole
			// string is returned. "x.y.Main" gives "Main".
			if (_lastdot<_s.length()) {
				return _s.substring(_lastdot,_s.length());
			}
		}
		return BA.ObjectToString(_b);
	}
	public static String  _getversionnumber(BA ba) throws Exception{
		// Strips every "b", "m" and "g" character, e.g. "2.1b" gives "2.1".
		return B4AApplication.getVersionName().replace("b","").replace("m","").replace("g","");
	}
	// Returns a copy of the list and empties the original
	public static List  _mclear(BA ba,List _lu) throws Exception{
		List _copy = new List();
		_copy.Initialize();
		// An uninitialized input gives back an empty, initialized list and is not touched.
		if (!_lu.IsInitialized()) {
			return _copy;
		}
		// The last index is taken before the copy. Removing from the end backwards keeps each
		// remaining index valid while the list shrinks.
		int _su = _lu.getSize()-1;
		_copy.AddAll(_lu);
		if (_su>-1) {
			for (int _n = _su; _n >= 0; _n--) {
				_lu.RemoveAt(_n);
			}
		}
		return _copy;
	}
	public static String  getPhoneNumber(BA ba) throws Exception{
		if (!mostCurrent.starterModule._phonenumber_1.equals("")) {
			return mostCurrent.starterModule._phonenumber_1;
		}
		SQL.CursorWrapper _cu1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent.starterModule._sql_infouser.ExecQuery("SELECT * FROM login"));
		// Only the first row of the login table is used.
		_cu1.setPosition(0);
		String _phonenumber = _decrypttext(ba,_cu1.GetString("phone_number"));
		_cu1.Close();
		// Only a number starting with "0" is cached. Any other value is read and decrypted again
		// on every call.
		if (_phonenumber.startsWith("0")) {
			mostCurrent.starterModule._phonenumber_1 = _phonenumber;
		}
		return _phonenumber;
	}
	public static String  _getphonenumber_withoutfirstdigit(BA ba) throws Exception{
		// Drops the first character, so "0123" gives "123". An empty number makes substring throw.
		return getPhoneNumber(ba).substring(1);
	}
	public static long  _getpostid_meeting(BA ba,String _strmeetingjson) throws Exception{
		// The value at index 2 of the meeting data is the post id. If it is missing or not
		// numeric, the result is 0.
		Object _postid = _extract_value_string_meeting(ba,_strmeetingjson,2);
		if (_postid != null && Common.IsNumber(BA.ObjectToString(_postid))) {
			return BA.ObjectToLongNumber(_postid);
		}
		return 0L;
	}
	public static int  getDrawableResourceId(BA ba,String _id) throws Exception{
		return new XmlLayoutBuilder().GetResourceId("drawable",_id);
	}
	public static int  getSelectionStart(BA ba,EditTextWrapper _p) throws Exception{
		JavaObject _b = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _p.getObject());
		return (int)(BA.ObjectToNumber(_b.RunMethod("getSelectionStart",(Object[]) Common.Null)));
	}
	public static String  getSocketId(BA ba) throws Exception{
		if (mostCurrent.starterModule._mysocketid.length()<1) {
			mostCurrent.starterModule._mysocketid = _valueoffield_database(ba,"SoketId");
		}
		return mostCurrent.starterModule._mysocketid;
	}
	public static String  _getsoketid_lvs_1(BA ba) throws Exception{
		if (mostCurrent.starterModule._mysocketid_lvs.length()<1) {
			mostCurrent.starterModule._mysocketid_lvs = _valueoffield_database_lvs(ba,"SoketId");
		}
		return mostCurrent.starterModule._mysocketid_lvs;
	}
	public static boolean  _getstatusenabled_settings_boolean(BA ba,String _settings,Object _defaultval) throws Exception{
		return mostCurrent.starterModule._sharedpreferences.GetBoolean(_settings,BA.ObjectToBoolean(_defaultval));
	}
	public static String  _getstring_nospace(BA ba,Object _objprop) throws Exception{
		return _getstring_object(ba,_objprop).trim().replace(" ","");
	}
	public static String  _getstring_object(BA ba,Object _objprop) throws Exception{
		return BA.ObjectToString(_objprop);
	}
	public static String  getTextInParentheses(BA ba,String _str) throws Exception{
		if (_str.contains("(") && _str.contains(")")) {
			// Uses the first "(" and the first ")": "Name (12)" gives "12".
			return _str.substring(_str.indexOf("(")+1,_str.indexOf(")"));
		}
		return "";
	}




public static CSBuilder buildAlignedCsBuilder(BA ba, String _msg) throws Exception{
String _align = "";
CSBuilder _bd = null;
// right-to-left text (or text starting with a non-letter) is aligned opposite
_align = BA.ObjectToString((mycode._isrtltext(ba,_msg)?((Object)("ALIGN_OPPOSITE")):((Object)("ALIGN_NORMAL"))));
_bd = new CSBuilder();
// _fontiransans_light must be set before this is called. PopAll closes every span opened above.
_bd.Initialize().Typeface(_fontiransans_light.getObject()).Alignment((Layout.Alignment)(BA.getEnumFromString(Layout.Alignment.class,BA.ObjectToString(_align)))).Color(_colortext_messageview_dark).Append(BA.ObjectToCharSequence(_msg)).PopAll();
if (true) return _bd;
return null;
}
public static float measureLineSpacedTextHeight(BA ba, LabelWrapper _lbl) throws Exception{
float _height = 0f;
JavaObject _jo = null;
float _lineheight = 0f;
double _newlineheight = 0;
// The height is measured before the spacing change below. The label keeps the 1.5 spacing after
// this returns.
_height = new StringUtils().MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText()));
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbl.getObject());
_lineheight = (float) BA.ObjectToNumber(_jo.RunMethod("getLineHeight", (Object[]) Common.Null));
// measured height is scaled by the line height after a 1.5 line spacing is applied
_jo.RunMethod("setLineSpacing", new Object[]{0.0F, 1.5F});
_newlineheight = BA.ObjectToNumber(_jo.RunMethod("getLineHeight", (Object[]) Common.Null));
// With a 120 px measured height, a 40 px line height and 60 px after the change, this returns 120
// * 60 / 40 = 180.
if (true) return (float) ((double) (float) (_newlineheight * _height) / (double) _lineheight);
return 0f;
}
public static float _gettextheight(BA ba, LabelWrapper _lbl) throws Exception{
if (true) return new StringUtils().MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText()));
return 0f;
}
public static long _gettime_sendmsg(BA ba) throws Exception{
if (true) return DateTime.getNow();
return 0L;
}
public static long getNowTime(BA ba) throws Exception{
if (true) return DateTime.getNow();
return 0L;
}
public static int _gettop_recycler(BA ba, Amir_RecyclerView _p_recycler) throws Exception{
ConcreteViewWrapper _parentview = null;
// The top is read from the recycler's parent, not from the recycler itself.
_parentview = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), ((View)(_p_recycler.getParent())));
if (true) return _parentview.getTop();
return 0;
}
public static String trimNewLines(BA ba, String _str) throws Exception{
String _trimmed = "";
_trimmed = _str.trim();
// Whitespace-only input returns "". Any other input keeps its untrimmed form, because the trimmed
// copy only serves this test.
if (_trimmed.length() == 0) {
if (true) return _trimmed;};
while (_str.startsWith("\n")) {
_str = _str.substring(1);
}
while (_str.endsWith("\n")) {
_str = _str.substring(0, _str.length() - 1);
}
if (true) return _str;
return "";
}
public static long _getuserid(BA ba) throws Exception{
String _id = "";
// Below 1 means the cached value is not loaded yet. If the stored field is empty or a plain
// number, the cache stays unchanged and is re-read on the next call.
if (starter._userid<1) { 
_id = mycode._valueoffield_database(ba,"id");
// the stored value is encrypted; a plain number is not used
if (!_id.equals("") && anywheresoftware.b4a.keywords.Common.IsNumber(_id)==anywheresoftware.b4a.keywords.Common.False) { 
starter._userid = (long)(Double.parseDouble(starter._aes_withoutiv._decrypttext(_id)));};
 };
if (true) return starter._userid;
return 0L;
}
public static String _getuserid_inconditional_query(BA ba, long _userid) throws Exception{
if (true) return mycode._string_intwosinglequote(ba,starter._aes_withoutiv._encrypttext(BA.NumberToString(_userid)));
return "";
}
public static String _getusername_academy(BA ba) throws Exception{
// The first character of the phone number is dropped and "98" is put in front. An empty phone
// number makes substring throw.
if (true) return "98"+mycode.getPhoneNumber(ba).substring((int) (1));
return "";
}
public static int _getinfouser_version(BA ba) throws Exception{
String _version = "";
if (dbutils._tableexists(ba, starter._sql_infouser, "DBInfo")) {
_version = starter._sql_infouser.ExecQuerySingleResult("SELECT version FROM DBInfo Limit 1");
} else {
_version = BA.ObjectToString(Common.Null);
}
// Both a real null and the text "null" are rejected. Missing tables and non-numeric text also give
// -1, and a fractional version is truncated, so "3.7" becomes 3.
if (_version != null && !_version.toLowerCase().equals("null") && !_version.equals("") && Common.IsNumber(_version)) {
if (true) return (int) Double.parseDouble(_version);}
if (true) return -1;
return 0;
}
public static int _getversiondb_lvs(BA ba) throws Exception{
String _version = "";
if (dbutils._tableexists(ba, starter._sql_lvs_data, "DBInfo")) {
_version = starter._sql_lvs_data.ExecQuerySingleResult("SELECT version FROM DBInfo Limit 1");
} else {
_version = BA.ObjectToString(Common.Null);
}
if (_version != null && !_version.toLowerCase().equals("null") && !_version.equals("") && Common.IsNumber(_version)) {
if (true) return (int) Double.parseDouble(_version);}
if (true) return -1;
return 0;
}
public static int _getwidth_rv(BA ba, Amir_RecyclerView _p_rv) throws Exception{
ConcreteViewWrapper _parentview = null;
// The width is read from the recycler's parent, not from the recycler itself.
_parentview = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), ((View)(_p_rv.getParent())));
if (true) return _parentview.getWidth();
return 0;
}
public static int _getwidth_withoutcalculationpadding(BA ba, ConcreteViewWrapper _cv) throws Exception{
Reflection _r = null;
CanvasWrapper.RectWrapper _rect = null;
int _to_minus = 0;
_r = new Reflection();
_rect = new CanvasWrapper.RectWrapper();
_r.Target = _cv.getBackground();
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_r.RunMethod4("getPadding",new Object[]{(Object)(_rect.getObject())},new String[]{"android.graphics.Rect"});
_to_minus = (int) (_rect.getLeft()+_rect.getRight());
// The width minus the padding, never below 0. A width of 300 with 16 + 16 padding gives 268, and
// a width of 20 with the same padding gives 0.
if (true) return (int) (anywheresoftware.b4a.keywords.Common.Max(_cv.getWidth()-_to_minus,0));
return 0;
}
public static ConcreteViewWrapper _getviewbytag_panel(BA ba, PanelWrapper _panel1, Object _tag) throws Exception{
ConcreteViewWrapper _v = null;
ConcreteViewWrapper _result = null;
BA.IterableList group8;
int index8;
int groupLen8;
_v = new ConcreteViewWrapper();
_result = new ConcreteViewWrapper();
group8 = _panel1.GetAllViewsRecursive();
groupLen8 = group8.getSize();
for (index8 = 0; index8 < groupLen8; index8++) {
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group8.Get(index8)));
// Tags are compared as text, so a tag of 5 matches "5". Views without a tag are skipped, and the
// first match in recursive order wins.
if ((_v.getTag()!= null) && ((BA.ObjectToString(_v.getTag())).equals(BA.ObjectToString(_tag)))) { 
_result = _v;
if (true) break;
 };
 }
;
// When nothing matches, this is a new, uninitialized wrapper rather than null.
if (true) return _result;
return null;
}
public static ConcreteViewWrapper _getviewbyid_panel_xml(BA ba, PanelWrapper _panel1,String _id_view_xml) throws Exception{
XmlLayoutBuilder _xmlbuilder = null;
ConcreteViewWrapper _v = null;
Object _id_view_method = null;
ConcreteViewWrapper _result = null;
BA.IterableList group8;
int index8;
int groupLen8;
_xmlbuilder = new XmlLayoutBuilder();
_v = new ConcreteViewWrapper();
_result = new ConcreteViewWrapper();
group8 = _panel1.GetAllViewsRecursive();
groupLen8 = group8.getSize();
for (index8 = 0; index8 < groupLen8; index8++) {
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group8.Get(index8)));
_id_view_method = ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject())).RunMethod("getId", (Object[]) Common.Null);
if (_id_view_method!= null) { 
if ((int) BA.ObjectToNumber(_id_view_method) == _xmlbuilder.GetResourceId("id",_id_view_xml)) { 
_result = _v;
if (true) break;
 };
 };
 }
;
// When no view has the resource id, this is a new, uninitialized wrapper rather than null.
if (true) return _result;
return null;
}
public static String _init_lblmsgcenterscreen_modemostusage(BA ba, LabelWrapper _lbl_) throws Exception{
ColorDrawable _cd = null;
_lbl_.Initialize(ba,"lbl_msg_centerscreen");
_lbl_.setTypeface((android.graphics.Typeface)(_fontiransans_light.getObject()));
_lbl_.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_cd = new ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (232),(int) (232)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lbl_.setBackground(_cd.getObject());
_lbl_.setTextSize((float) (20));
_lbl_.setGravity(Gravity.CENTER);
mycode._setviewpadding(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbl_.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0));
// The label starts hidden and has 10 dip of left and right padding.
_lbl_.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _goto_chatroom(BA ba) throws Exception{
// The chat opens only when it is switched on and a host is set. Otherwise a toast is shown.
if (_is_enable_chat==1 && _url_host_vps.equals("") == false) { 
// The flag is set before StartActivity, so it is already in place when chatroom starts.
chatroom._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA != null ? ba.processBA : ba,(Object)(chatroom.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mycode._buildlightfonttext(ba,"تا اطلاع ثانوی در دسترس نمی باشد.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String startSubcategoriesOrPosts(BA ba, long _category_id,String _title_tahlil,String _linkimage) throws Exception{
// The data is stored before the activity starts so it is available when the activity runs.
subcategoriesorposts._subcategoriesdata = _getdata_1(ba,_category_id,_title_tahlil,_linkimage);
subcategoriesorposts._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA != null ? ba.processBA : ba,(Object)(subcategoriesorposts.getObject()));
return "";
}
public static String _goto_match(BA ba) throws Exception{
match._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA != null ? ba.processBA : ba,(Object)(match.getObject()));
return "";
}
public static GradientDrawable _createroundedgradient(BA ba, int _color, int _radius) throws Exception{
GradientDrawable _gd = null;
_gd = new GradientDrawable();
// Both gradient stops use the same color, so this draws a solid fill with rounded corners.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_color,_color});
_gd.setCornerRadius((float) (_radius));
if (true) return _gd;
return null;
}
public static boolean _isrtltext(BA ba, String s) throws Exception{
String _cleanedstr = "";
String _firstchar = "";
// Leading whitespace and all spaces are removed, so the first visible character decides the
// alignment.
_cleanedstr = s.trim().replace(" ","");
if (_cleanedstr.equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
_firstchar = BA.ObjectToString(_cleanedstr.charAt((int) (0)));
// a character without case (digit, symbol, Persian letter) counts as a non-letter
if (_firstchar.toLowerCase().equals(_firstchar.toUpperCase())) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static boolean _hassubscription_cafebourse_local(BA ba) throws Exception{
String[] _plans_c = null;
_plans_c = new String[]{"plan_2_1","plan_2_2","plan_2_3","plan_2_4","plan_2_5"};
if (true) return mip._hassubscription_local(ba,_plans_c);
return false;
}
public static boolean _hassubscription_tahlil_local(BA ba) throws Exception{
String[] _plans_c = null;
_plans_c = new String[]{"plan_1_0","plan_1_1","plan_1_2","plan_1_3","plan_1_4","plan_1_5"};
if (true) return mip._hassubscription_local(ba,_plans_c);
return false;
}
public static Object _icon_bd(BA ba) throws Exception{
XmlLayoutBuilder _xmlbuilder = null;
_xmlbuilder = new XmlLayoutBuilder();
if (true) return _xmlbuilder.GetDrawable("logo_app_dark");
return null;
}
public static Object _icon_error_bd(BA ba) throws Exception{
XmlLayoutBuilder _xmlbuilder = null;
_xmlbuilder = new XmlLayoutBuilder();
if (true) return _xmlbuilder.GetDrawable("ic_warning");
return null;
}
public static String _image_roundcorners(BA ba, ImageViewWrapper _iv,int _radius) throws Exception{
CanvasWrapper.BitmapWrapper _bmp_main = null;
RSImageEffects _rs = null;
RSImageProcessing _rsprocessing = null;
_bmp_main = new CanvasWrapper.BitmapWrapper();
_rs = new RSImageEffects();
_rsprocessing = new RSImageProcessing();
_rsprocessing.Initialize();
_bmp_main = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _iv.getBitmap());
// The bitmap is scaled to the view's current size first, so the corner radius is in view pixels.
// The view must already have a non-zero size.
_bmp_main = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _rsprocessing.createScaledBitmap(_bmp_main.getObject(),_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.False));
_iv.setBitmap(_rs.RoundCorner(_bmp_main.getObject(),_radius));
return "";
}
public static String intToString(BA ba, int _p) throws Exception{
if (true) return BA.NumberToString(_p);
return "";
}
public static int getChatRoleCode(BA ba) throws Exception{
String _id = "";
// -1 marks the cached role as not loaded. A decrypted text that is not numeric makes parseDouble
// throw.
if (starter._chatrolecode==-1) { 
_id = mycode._valueoffield_database(ba,"isActiveInChatRoom");
if (!_id.equals("") && anywheresoftware.b4a.keywords.Common.IsNumber(_id)==anywheresoftware.b4a.keywords.Common.False) { 
starter._chatrolecode = (int)(Double.parseDouble(starter._aesencryptor._decrypttext(_id)));};
 };
if (true) return starter._chatrolecode;
return 0;
}
public static int getLvsActiveCode(BA ba) throws Exception{
String _id = "";
if (starter._lvsactivecode==-1) { 
_id = mycode._valueoffield_database_lvs(ba,"isActiveInLVS");
if (!_id.equals("") && anywheresoftware.b4a.keywords.Common.IsNumber(_id)==anywheresoftware.b4a.keywords.Common.False) { 
starter._lvsactivecode = (int)(Double.parseDouble(starter._aesencryptor._decrypttext(_id)));};
 };
if (true) return starter._lvsactivecode;
return 0;
}
public static boolean _isadministrator_thisuser(BA ba) throws Exception{
if (mycode._get_myrole(ba).equals(chatutils._role_creator) || mycode._get_myrole(ba).equals(chatutils._role_admin)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static boolean _iscnotifs_homeclass(BA ba, long _category_id) throws Exception{
// The text of a long is always numeric, so only the equality with _catid_cnotifs decides the
// result.
if (true) return anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_category_id)) && _category_id==_catid_cnotifs;
return false;
}
public static boolean _iscompare_2maps(BA ba, Map _map1,Map _map2) throws Exception{
BA.IterableList group3;
int index3;
int groupLen3;
String _key = "";
String _val = "";
group3 = _map1.Keys();
groupLen3 = group3.getSize();
for (index3 = 0; index3 < groupLen3; index3++) {
_key = BA.ObjectToString(group3.Get(index3));
_val = BA.ObjectToString(_map1.Get((Object)(_key)));
// Only the keys of _map1 are checked, so extra keys in _map2 still compare equal and the test is
// not symmetric. Values are compared as strings, and an empty _map1 always yields True.
if (_map2.ContainsKey((Object)(_key))==anywheresoftware.b4a.keywords.Common.True && _val.equals(BA.ObjectToString(_map2.Get((Object)(_key))))) { 
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }
;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static boolean _isinternetconnected(BA ba) throws Exception{
ARIAlib _aria = null;
_aria = new ARIAlib();
if (true) return _aria.TestInterntConnection();
return false;
}
public static boolean _isconnectedtointernet_arialib(BA ba) throws Exception{
ARIAlib _aria = null;
_aria = new ARIAlib();
if (true) return _aria.TestInterntConnection();
return false;
}
public static boolean _isvpnconnected(BA ba) throws Exception{
JavaObject _context = null;
_context = new JavaObject();
_context.InitializeContext(ba.processBA != null ? ba.processBA : ba);
// Only a result equal to Boolean true counts. Any other value, including null, gives False.
if ((_context.RunMethod("hasvpn",(Object[]) anywheresoftware.b4a.keywords.Common.Null)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static boolean _isenable_notifi_topic(BA ba,String _topic) throws Exception{
// A topic that has never been stored falls back to _defualt_enable_notif_post.
if (true) return starter._sharedpreferences.GetBoolean("isEnableNotifi_"+_topic,_defualt_enable_notif_post);
return false;
}
public static boolean isEvenNumber(BA ba, Object _num) throws Exception{
// The remainder is taken on a double. So 4 and -2 are even, while 3 and 3.5 are not.
if (true) return BA.ObjectToNumber(_num) % 2.0 == 0.0;
return false;
}
public static boolean _ishas_html_tags(BA ba,String _str_with_emoji) throws Exception{
// Any "<" followed by a later ">" with no ">" between them counts. This includes "<>" and "a < b >
// c".
if (true) return Regex.IsMatch2("(?s).*<[^>]*>.*",Regex.CASE_INSENSITIVE,_str_with_emoji);
return false;
}




    public static boolean isImageFile(BA ba, String _file) throws Exception {
_file = BA.ObjectToString(_file.toLowerCase().trim());
if (_file.endsWith(".png") || _file.endsWith(".jpg") || _file.endsWith(".jpeg")) { 
if (true) return true;
 }else {
if (true) return false;
 };
return false;
}
public static boolean _isinstructor_academy(BA ba) throws Exception{
if (mostCurrent.starterModule._sharedpreferences.GetBoolean("isInstructor_Academy",Common.False)==Common.True) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _islogined_academy(BA ba) throws Exception{
if (mostCurrent.starterModule._sharedpreferences.GetBoolean("isLogined_Academy",Common.False)==Common.True) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _ismeetings_homeclass(BA ba,long _cat_id) throws Exception{
if (Common.IsNumber(BA.NumberToString(_cat_id))==Common.False) { 
if (true) return Common.False;};
if (_cat_id==_catid_free_meetings || _cat_id==_catid_meetings) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _isnumeric(BA ba,String _str) throws Exception{
_str = persianToEnglishDigits(ba,_str);
if (true) return Common.IsNumber(_str);
return false;
}
public static boolean _ispossible_management_usersrole(BA ba) throws Exception{
if (_get_myrole(ba).equals(mostCurrent._chatutils._role_creator)) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _isshowing_mdialog(BA ba,AlertDialogWrapper _dialog) throws Exception{
try {
// the wrapper keeps the native dialog in its "alertDialog" field
Reflection _r = new Reflection();
_r.Target = (Object)(_dialog);
JavaObject _o = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _r.GetField("alertDialog"));
if (true) return BA.ObjectToBoolean(_o.RunMethod("isShowing", (Object[]) Common.Null));
 } 
       catch (Exception e23) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e23);
if (true) return Common.False;
 };
return false;
}
public static boolean _issupport_groupnotification(BA ba) throws Exception{
if (Phone.getSdkVersion()>=24) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _issupportandroiddevice_thisapp(BA ba) throws Exception{
if (Phone.getSdkVersion()>=21) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _isurl_web(BA ba,String _url_link) throws Exception{
if (_url_link.trim().equals("")) { 
if (true) return Common.False;};
if (_url_link.length()<9) { 
if (true) return Common.False;};
if (_url_link.toLowerCase().startsWith("http")==Common.False) { 
if (true) return Common.False;};
if (_url_link.contains(".")==Common.False) { 
if (true) return Common.False;};
if (_url_link.contains(":/")==Common.False) { 
if (true) return Common.False;};
if (_url_link.contains("//")==Common.False) { 
if (true) return Common.False;};
if (true) return Common.True;
return false;
}
public static boolean _isvalidphonenumber_withmyrules_andshowtoast(BA ba,EditTextWrapper _phone_number) throws Exception{
if (Common.IsNumber(_phone_number.getText())==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(ba,"لطفا شماره موبایل را به صورت عدد لاتین وارد کنید").getObject()),Common.False);
if (true) return Common.False;
 };
if (_phone_number.getText().startsWith("09")==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(ba,"لطفا شماره موبایل را به این صورت وارد کنید:\n09** *** ****").getObject()),Common.True);
if (true) return Common.False;
 };
if ((_phone_number.getText().length()>=11)==Common.True && (_phone_number.getText().length()<=11)==Common.True) { 
// valid phone number
if (true) return Common.True;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(ba,"شماره موبایل خود را صحیح وارد کنید").getObject()),Common.False);
if (true) return Common.False;
 };
return false;
}
public static Map _jsontomap(BA ba,String _json) throws Exception{
JSONParser _p = null;
if (_json.equals("")) { 
if (true) return Common.createMap(new Object[0]);};
_p = new JSONParser();
_p.Initialize(_json);
if (true) return _p.NextObject();
return null;
}
public static int _longtoint(BA ba,long _number) throws Exception{
int _t_num = 0;
_t_num = 0;
_t_num = (int) Double.parseDouble(BA.NumberToString(_number));
if (true) return _t_num;
return 0;
}
public static boolean _lvs_isadministrator_thisuser(BA ba) throws Exception{
if (_get_myrole_lvs(ba).equals(mostCurrent._chatutils_lvs._role_creator) || _get_myrole_lvs(ba).equals(mostCurrent._chatutils_lvs._role_admin)) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _lvs_ispossible_management_usersrole(BA ba) throws Exception{
if (_get_myrole_lvs(ba).equals(mostCurrent._chatutils_lvs._role_creator)) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static String _maptojson(BA ba,Map _m) throws Exception{
String _result = "";
JSONParser.JSONGenerator _g = null;
_result = "";
if (_m.IsInitialized()==Common.True) { 
_g = new JSONParser.JSONGenerator();
_g.Initialize(_m);
_result = _g.ToString();
 }else {
_result = "";
 };
if (true) return _result;
return "";
}
public static Object getPageByName(BA ba,String _pagename) throws Exception{
Object _returnobj = null;
_returnobj = Common.Null;
switch (BA.switchObjectToInt(_pagename.toLowerCase(),"home".toLowerCase(),"last_tahlil".toLowerCase(),"news".toLowerCase(),"match".toLowerCase(),"match_results".toLowerCase(),"myarchive_match".toLowerCase(),"CategorysQhavanin_bazaarsarmaieh".toLowerCase(),"OtherFeatures".toLowerCase(),"subCategoriesOrPosts".toLowerCase(),"revenueuser_shareapp".toLowerCase(),"home_class".toLowerCase(),"lvs".toLowerCase())) {
case 0: {
_returnobj = mostCurrent._home.getObject();
 break; }
case 1: {
_returnobj = mostCurrent._last_tahlil.getObject();
 break; }
case 2: {
_returnobj = mostCurrent._news.getObject();
 break; }
case 3: {
_returnobj = mostCurrent._match.getObject();
 break; }
case 4: {
_returnobj = mostCurrent._match_results.getObject();
 break; }
case 5: {
_returnobj = mostCurrent._myarchive_match.getObject();
 break; }
case 6: {
_returnobj = mostCurrent._categorysqhavanin_bazaarsarmaieh.getObject();
 break; }
case 7: {
_returnobj = mostCurrent._otherfeatures.getObject();
 break; }
case 8: {
_returnobj = mostCurrent._subcategoriesorposts.getObject();
 break; }
case 9: {
_returnobj = mostCurrent._revenueuser_shareapp.getObject();
 break; }
case 10: {
_returnobj = mostCurrent._home_class.getObject();
 break; }
case 11: {
_returnobj = mostCurrent._lvs.getObject();
 break; }
}
;
if (true) return _returnobj;
return null;
}
public static String _filteralphanumeric(BA ba,String _text) throws Exception{
Regex.MatcherWrapper _m = null;
StringBuilderWrapper _sb = null;
_m = new Regex.MatcherWrapper();
_m = Regex.Matcher("[a-zA-Z0-9]+",_text);
_sb = new StringBuilderWrapper();
_sb.Initialize();
while (_m.Find()) {
_sb.Append(_m.getMatch());
 }
;
if (true) return _sb.ToString();
return "";
}
public static String _openurlwithpackage(BA ba,String _url,String _packagename) throws Exception{
if (_packagename.replace(" ","").equals("")) { 
try {
AriaIntent _i = new AriaIntent();
_i.initialize("android.intent.action.VIEW",_url);
Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e11) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e11);
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(ba,"برنامه ای برای اجرای این لینک وجود ندارد!").getObject()),Common.False);
 };
 }else {
try {
AriaIntent _i = new AriaIntent();
_i.initialize("android.intent.action.VIEW",_url);
_i.SetPackage(_packagename);
Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e11) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e11);
// the package could not open the link, so try any app that can
try {
AriaIntent _i2 = new AriaIntent();
_i2.initialize("android.intent.action.VIEW",_url);
Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_i2.getObject()));
 } 
       catch (Exception e17) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e17);
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(ba,"برنامه ای برای اجرای این لینک وجود ندارد!").getObject()),Common.False);
 };
 };
 };
if (true) return "";
return "";
}
public static boolean _overrides_constants_academy_webview_1(BA ba,String _url) throws Exception{
if (_url.contains("/course-category/")) { 
if (true) return Common.True;
 }else 
{
if (_url.endsWith("/shop/")) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 }}
;
return false;
}
public static Object _parseuri_api16(BA ba,String _url_link) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = _r.RunStaticMethod("android.net.Uri","parse",new Object[]{(Object)(_url_link)},new String[]{"java.lang.String"});
if (true) return _r.Target;
return null;
}
public static float _percantageof_1(BA ba,float _statepercantage,int _maxvalue) throws Exception{
if (true) return (float) (_maxvalue*(_statepercantage/(double)100));
return 0f;
}
public static int _periodbetween_days(BA ba,long _date1,long _date2) throws Exception{
int _days_period = 0;
_days_period = 0;
// the day number of each date in DateTime's zone, so the count also holds across a year's end
double _day1 = Common.Floor((_date1+DateTime.GetTimeZoneOffsetAt(_date1)*DateTime.TicksPerHour)/(double)DateTime.TicksPerDay);
double _day2 = Common.Floor((_date2+DateTime.GetTimeZoneOffsetAt(_date2)*DateTime.TicksPerHour)/(double)DateTime.TicksPerDay);
if (_date1>_date2) { 
_days_period = (int) (_day1-_day2);
 }else {
_days_period = (int) (_day2-_day1);
 };
if (true) return _days_period;
return 0;
}
public static String _topersiandigits(BA ba,String _inputstr) throws Exception{
_inputstr = _inputstr.replace("0","\u06f0");
_inputstr = _inputstr.replace("1","\u06f1");
_inputstr = _inputstr.replace("2","\u06f2");
_inputstr = _inputstr.replace("3","\u06f3");
_inputstr = _inputstr.replace("4","\u06f4");
_inputstr = _inputstr.replace("5","\u06f5");
_inputstr = _inputstr.replace("6","\u06f6");
_inputstr = _inputstr.replace("7","\u06f7");
_inputstr = _inputstr.replace("8","\u06f8");
_inputstr = _inputstr.replace("9","\u06f9");
if (true) return _inputstr;
return "";
}
public static String _prevent_screenrecord(BA ba) throws Exception{
// the secure window flag blocks screen recording as well
_prevent_screenshot(ba);
return "";
}
public static String _prevent_screenshot(BA ba) throws Exception{
Reflection _refl = null;
_refl = new Reflection();
_refl.Target = (Object)(_refl.GetActivity(ba.processBA != null ? ba.processBA : ba));
_refl.Target = _refl.RunMethod("getWindow");
// 8192 = WindowManager.LayoutParams.FLAG_SECURE
_refl.RunMethod3("setFlags",BA.NumberToString(8192),"java.lang.int",BA.NumberToString(8192),"java.lang.int");
return "";
}




public static String  _process_globals() throws Exception{
_fontiransans_light = new TypefaceWrapper();
_fontiransans_light = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.LoadFromAssets(main.decryptString(new byte[]{ },74778)));
_fontiransans_medium = new TypefaceWrapper();
_fontiransans_medium = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.LoadFromAssets(main.decryptString(new byte[]{ },362164)));
_font_vectors = new TypefaceWrapper();
_font_vectors = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.LoadFromAssets(main.decryptString(new byte[]{ },992475)));
_cipherprefix = main.decryptString(new byte[]{ },107703);
_apphashsalt = main.decryptString(new byte[]{ },352189);
_p_e = new MyCipher();
_pdecry_keyspe = main.decryptString(new byte[]{ },468955);
_secretkey_pe = "";
_color_page = Common.Colors.RGB((int) (50),(int) (49),(int) (62));
_tcolor_page = _color_page;
_bgcolor_page = Common.Colors.RGB((int) (250),(int) (250),(int) (250));
_accent_color = Common.Colors.RGB((int) (12),(int) (142),(int) (230));
_ctitle_tb_1 = _accent_color;
_ctint_tb_items = _accent_color;
_ctint_tb_items_2 = _accent_color;
_merchantid_zarinpal = main.decryptString(new byte[]{ },821077);
_base_catid_app_wp = (long) (3);
_catid_cnotifs = (long) (-200+-1000);
_catid_meetings = (long) (123);
_catid_free_meetings = (long) (-1196);
_catid_majaleh = (long) (-1111111);
_catid_cafebourse = (long) (-1);
_catid_match = (long) (-5);
_catid_news = (long) (121);
_catid_tahlilrooz = (long) (22);
_catid_ghavaninbazaarsarmaieh = (long) (147);
_catid_afz = (long) (272);
_catid_aph = (long) (206);
_catid_advertisements = (long) (117);
_catid_observermsgs = (long) (-11);
_catid_tourism = (long) (1210);
_catid_posts_2 = (long) (197);
_arr_catsid_inhome = new long[]{};
_marketpackageid = "";
_marketname_fa = "";
_marketlink = "";
_marketpackageid = main.decryptString(new byte[]{ },296922);
_marketname_fa = "";
_marketlink = main.decryptString(new byte[]{ },36656);
apkDownloadLink = "";
_urldownloadapk_direct = "";
_pn_market = "";
_url_review_market = "";
_urldownloadapk_direct = apkDownloadLink = main.decryptString(new byte[]{ },102571);
_pn_market = "";
_url_review_market = "";
_topic_itself_entireapp = main.decryptString(new byte[]{ },626974);
_defualt_enable_notif_post = anywheresoftware.b4a.keywords.Common.True;
_topic_news = main.decryptString(new byte[]{ },214841);
_topic_tahlilrooz = main.decryptString(new byte[]{ },635344);
_topic_tourism = main.decryptString(new byte[]{ },754055);
_topic_other = main.decryptString(new byte[]{ },370804);
_topic_match = main.decryptString(new byte[]{ },845732);
_topic_meeting = main.decryptString(new byte[]{ },583729);
_topic_cnotifs = main.decryptString(new byte[]{ },679117);
_topic_fardadtahlils = main.decryptString(new byte[]{ },899702);
_topic_subcats_1 = main.decryptString(new byte[]{ },551833);
_topic_advertisements_1 = main.decryptString(new byte[]{ },75113);
_userid_presentor = (long) (25);
_topics_notif = new String[]{_topic_news,_topic_tahlilrooz,_topic_match,_topic_other,_topic_meeting,_topic_cnotifs,_topic_fardadtahlils,_topic_subcats_1,_topic_advertisements_1};
_notifid_news = (int) (11);
_notifid_tahlilrooz = (int) (12);
_notifid_fardadtahlils = (int) (13);
_notifid_tourism = (int) (14);
_notifid_advertisements = (int) (15);
_prefix_id_course = main.decryptString(new byte[]{ },102769);
_prefix_topic_userid_1 = main.decryptString(new byte[]{ },794254);
_percentage_price_match = (int) (5);
_signaturechecker = new CheckSignature();
_istablet = anywheresoftware.b4a.keywords.Common.False;
_height_actionbar = (int) (0);
_versiondb_infouser = (int) (1);
_versiondb_countbadge = (int) (2);
_baseurl_restapiwp = main.decryptString(new byte[]{ },848054);
_un_contributor = main.decryptString(new byte[]{ },309554);
_up_contributor = main.decryptString(new byte[]{ },818462);
_token_authrestapiwp = "";
_st_center = main.decryptString(new byte[]{ },710731);
_st_center_crop = main.decryptString(new byte[]{ },216449);
_st_center_inside = main.decryptString(new byte[]{ },302906);
_st_fit_center = main.decryptString(new byte[]{ },108287);
_st_fit_end = main.decryptString(new byte[]{ },77808);
_st_fit_start = main.decryptString(new byte[]{ },280742);
_st_fit_xy = main.decryptString(new byte[]{ },278239);
_st_matrix = main.decryptString(new byte[]{ },985756);
_amount_number_divider = BA.ObjectToChar(main.decryptString(new byte[]{ },87633));
_card_number_divider = BA.ObjectToChar(main.decryptString(new byte[]{ },92517));
_card_date_divider = BA.ObjectToChar(main.decryptString(new byte[]{ },247321));
_no_max_length = (int) (-1);
_is_enable_chat = (int) (0);
_url_host_vps = main.decryptString(new byte[]{ },623658);
_time_between_eachretry_tringtoconnect_first_ms = BA.NumberToString(1200);
_maxentiretime_tringtoconnect_first_ms = (int) (6000);
_timeout_socket = (long) (3000);
_timeduration_testmode_chatroom_ms = (int) (1800000);
_clr_messageview_myself = _accent_color;
_clr_messageview_others = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245));
_colorname_messageview_dark = anywheresoftware.b4a.keywords.Common.Colors.Black;
_colorname_messageview_light = anywheresoftware.b4a.keywords.Common.Colors.White;
_colortext_messageview_dark = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_colortext_messageview_light = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (252),(int) (252),(int) (252));
_error_auth = main.decryptString(new byte[]{ },39828);
_getstatusexistorinfouser = main.decryptString(new byte[]{ },538549);
_reguser = main.decryptString(new byte[]{ },121868);
hostCheckValue = main.decryptString(new byte[]{ },135092);
onlineUserInfoEvent = main.decryptString(new byte[]{ },672092);
userStatusEvent = main.decryptString(new byte[]{ },923942);
_getmyinfo_afteronlineme = main.decryptString(new byte[]{ },164285);
_notify_changed_ctotalusers = main.decryptString(new byte[]{ },602582);
_update_sonline_user = main.decryptString(new byte[]{ },167310);
_new_message = main.decryptString(new byte[]{ },692012);
_edited_aliasname = main.decryptString(new byte[]{ },54893);
_edited_msg = main.decryptString(new byte[]{ },829016);
_deleted_msg = main.decryptString(new byte[]{ },336890);
_get_archive_msgs = main.decryptString(new byte[]{ },55370);
_update_styping = main.decryptString(new byte[]{ },483903);
_emited_editmyaliasname = main.decryptString(new byte[]{ },941608);
_emited_mynewmessage = main.decryptString(new byte[]{ },761916);
_emited_editmymsg = main.decryptString(new byte[]{ },972007);
_emited_deletemymsg = main.decryptString(new byte[]{ },567909);
_restrict_user = main.decryptString(new byte[]{ },144421);
restrictUserEvent = main.decryptString(new byte[]{ },798147);
_changedrole_user = main.decryptString(new byte[]{ },533726);
roleChangedEvent = main.decryptString(new byte[]{ },758222);
_rt_msg_group = (int) (5);
_rt_msg_pv = (int) (2);
_spam_violation_id = (int) (1);
_promotingviolence_violation_id = (int) (2);
_inappropriatecontent_violation_id = (int) (3);
_copyright_violation_id = (int) (4);
_lie_violation_id = (int) (5);
_report_subjects = new anywheresoftware.b4a.objects.collections.Map[]{};
_show_as_action_never = (int) (0);
_show_as_action_if_room = (int) (1);
_show_as_action_always = (int) (2);
_show_as_action_with_text = (int) (4);
_show_as_action_collapse_action_view = (int) (8);
_url_host_vps_lvs = main.decryptString(new byte[]{ },430676);
_url_lvs = main.decryptString(new byte[]{ },870310);
_versiondb_lvs_data_1 = (int) (2);
_timeout_socket_lvs = (long) (20000);
_clr_messageview_lvs_myself = (int) (-11184811);
_status_chatbox_lock = main.decryptString(new byte[]{ },683768);
_status_chatbox_unlock = main.decryptString(new byte[]{ },706971);
chatStatusEvent = main.decryptString(new byte[]{ },651152);
_changestatuslvs = main.decryptString(new byte[]{ },18719);
_ac_getlistusers = main.decryptString(new byte[]{ },161555);
pinnedMessageEvent = main.decryptString(new byte[]{ },473888);
_ac_notify_changed_pinnedmsg = main.decryptString(new byte[]{ },771396);
_ac_get_special_msg = main.decryptString(new byte[]{ },22437);
_ac_set_msg_as_pin = main.decryptString(new byte[]{ },796837);
_status_notstarted = main.decryptString(new byte[]{ },336629);
_status_started = main.decryptString(new byte[]{ },223840);
_status_paused = main.decryptString(new byte[]{ },115624);
_status_terminated = main.decryptString(new byte[]{ },524606);
// Integer.MIN_VALUE marks "no value"
noValueSentinel = Integer.MIN_VALUE;
return "";
}


	


	public static String _remove_customtagshtml(BA ba, String _s_html) throws Exception{
// Each replace removes exact text only, so attribute forms such as "<p dir=...>" survive this line
// and need their own entries. "&nbsp;" is removed without a space, so words on either side of it
// join.
_s_html = _s_html.replace("<p>","");
_s_html = _s_html.replace("</p>","");
_s_html = _s_html.replace("</h1>","");
_s_html = _s_html.replace("<h1>","");
_s_html = _s_html.replace("<h2>","");
_s_html = _s_html.replace("</h2>","");
_s_html = _s_html.replace("&nbsp;","");
_s_html = _s_html.replace("</strong>","");
_s_html = _s_html.replace("<strong>","");
_s_html = _s_html.replace("</span>","");
_s_html = _s_html.replace("</em>","");
// This must run before the plain RTL heading tag below, because once that tag is gone the span
// opening tag would stay behind.
_s_html = _s_html.replace("<h2 dir=\"RTL\"><span lang=\"FA\">","");
_s_html = _s_html.replace("<h2 dir=\"RTL\">","");
_s_html = _s_html.replace("<p dir=\"RTL\">","");
_s_html = _s_html.replace("<div class=\"td-paragraph-padding-1\">","");
_s_html = _s_html.replace("</div>","");
_s_html = _s_html.replace("</ul>","");
return _s_html;
}
/**
 * Only the first occurrence is removed. An item not in the list leaves it unchanged. A failure in
 * RemoveAt is recorded as the last exception and not rethrown.
 */
public static String _removeobject_fromlist(BA ba, anywheresoftware.b4a.objects.collections.List _list_in,Object _item) throws Exception{
int _index = 0;
_index = _list_in.IndexOf(_item);
if (_index>-1) { 
try {
_list_in.RemoveAt(_index);
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);};
 };
return "";
}
public static String  _stripHtmlTags(BA ba, String _htmltext) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Text with a "<" but no closing ">" is left in place.
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher2("<[^>]*>",(int) (anywheresoftware.b4a.keywords.Common.Regex.CASE_INSENSITIVE),_htmltext);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _m.getObject();
// every tag is replaced by a single space
return BA.ObjectToString(_r.RunMethod2("replaceAll"," ","java.lang.String"));
}
public static String _resetvariables_timer_verifitioncode(BA ba) throws Exception{
// The timer is only touched if it is initialized. The countdown is reset to 70 and the elapsed
// count to 0 in every case.
if (mostCurrent._timer_verifitioncode._timer.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._timer_verifitioncode._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timer_verifitioncode._timer.setInterval((long) (100));
 };
mostCurrent._timer_verifitioncode._second_remains = (int) (70);
mostCurrent._timer_verifitioncode._time_past = (int) (0);
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _rotatebitmap(BA ba, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,float _degree) throws Exception{
anywheresoftware.b4j.object.JavaObject _matrix = null;
anywheresoftware.b4j.object.JavaObject _bo = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_matrix = new anywheresoftware.b4j.object.JavaObject();
_matrix.InitializeNewInstance("android.graphics.Matrix",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_matrix.RunMethod("postRotate",new Object[]{(Object)(_degree)});
_bo = new anywheresoftware.b4j.object.JavaObject();
_bo.InitializeStatic("android.graphics.Bitmap");
// a new bitmap drawn from the whole source through the rotation matrix
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bo.RunMethod("createBitmap",new Object[]{(Object)(_b.getObject()),(Object)(0),(Object)(0),(Object)(_b.getWidth()),(Object)(_b.getHeight()),(Object)(_matrix.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.True)})));
return _bmp;
}
public static String  _run_animation_items(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _x,String _s_animation,int _duration_animaion) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _my_anim = null;
_my_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Names not in this list start no animation.
switch (BA.switchObjectToInt(_s_animation,"Scale","ScaleCenter","Alpha","Translate","Rotate","RotateCenter")) {
case 0:
_my_anim.InitializeScale(ba,"",(float) (0),(float) (0),(float) (1),(float) (1));
_my_anim.setDuration(_duration_animaion);
_my_anim.Start((android.view.View)(_x.getObject()));
 break;
case 1:
_my_anim.InitializeScaleCenter(ba,"",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_x.getObject()));
_my_anim.setDuration(_duration_animaion);
_my_anim.Start((android.view.View)(_x.getObject()));
 break;
case 2:
_my_anim.InitializeAlpha(ba,"Anim",(float) (0),(float) (1));
_my_anim.setDuration(_duration_animaion);
_my_anim.Start((android.view.View)(_x.getObject()));
 break;
case 3:
// Starts one full screen width to the right of the view's place and slides in.
_my_anim.InitializeTranslate(ba,"Anim",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(float) (0),(float) (0),(float) (0));
_my_anim.setDuration(_duration_animaion);
_my_anim.Start((android.view.View)(_x.getObject()));
 break;
case 4:
// Covers only the last quarter turn, from 270 to 360 degrees, around the view's top-left corner.
_my_anim.InitializeRotate(ba,"Anim",(float) (270),(float) (360));
_my_anim.setDuration(_duration_animaion);
_my_anim.Start((android.view.View)(_x.getObject()));
 break;
case 5:
_my_anim.InitializeRotateCenter(ba,"Anim",(float) (0),(float) (360),(android.view.View)(_x.getObject()));
_my_anim.setDuration(_duration_animaion);
_my_anim.Start((android.view.View)(_x.getObject()));
 break;
}
;
return "";
}
public static String  _sendlabeltocontext(BA ba, anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// runs the context's own "zxc" method with the label's view
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) (_jo.InitializeContext(ba.processBA != null ? ba.processBA : ba));
_jo.RunMethod("zxc",new Object[]{(Object)(_l.getObject())});
return "";
}
public static String  _setbitmapfilled(BA ba, anywheresoftware.b4a.objects.B4XViewWrapper _imageview, anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_imageview.SetBitmap(_bmp.getObject());
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_iv, (android.widget.ImageView)(_imageview.getObject()));
// FILL stretches the bitmap to the view's bounds without keeping its aspect ratio. The view must
// be an ImageView for the cast above.
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
public static String  _fitbuttontextsize(BA ba, anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
float _tss = 0f;
int _preferredheight = 0;
_log_1(ba, ">> This is going to change:"+BA.ObjectToString(_btn));
_su = new anywheresoftware.b4a.objects.StringUtils();
_btn.setText(BA.ObjectToCharSequence(_btn.getText()));
_btn.setTextSize((float) (72));
_tss = _btn.getTextSize();
_preferredheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_btn.getObject()),BA.ObjectToCharSequence(_btn.getText()));
// halves the step on each pass, shrinking the text while it is taller than the button and growing it otherwise
while (_tss>0.5 || _preferredheight>_btn.getHeight()) {
// With a read-back size of 72, the steps run 36, 18, 9, 4.5, 2.25, 1.125, 0.5625, 0.28125.
_tss = (float) (_tss/(double)2);
// The height is measured before this pass's size change, so each choice is based on the previous
// pass's size.
_preferredheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_btn.getObject()),BA.ObjectToCharSequence(_btn.getText()));
if (_preferredheight>_btn.getHeight()) { 
_btn.setTextSize((float) (_btn.getTextSize()-_tss));
 }else {
_btn.setTextSize((float) (_btn.getTextSize()+_tss));
 };
 };
// The fitted size is halved whatever the result of the search.
_btn.setTextSize((float) (_btn.getTextSize()*0.5));
return "";
}
public static String _cliptooutline(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// setClipToOutline and setElevation exist only from API 21, so older devices skip the call
// silently.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo, _v.getObject());
_jo.RunMethod("setClipToOutline",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
 };
return "";
}
public static String  _setcount_newpost_notif(BA ba, String _topic,long _count) throws Exception{
// One counter is stored per topic, under the key "newpost_count_" plus the topic.
mostCurrent.starterModule._sharedpreferences.SaveLong("newpost_count_"+_topic,_count);
return "";
}
public static String  _setdefaults_nb6_usecustomsound(BA ba, nb6 _notificationhelper,Object _choice,boolean _sound,boolean _vibrate) throws Exception{
String _path = "";
String _file = "";
if (_sound==anywheresoftware.b4a.keywords.Common.True) { 
_path = "";
_file = "";
// _choice is matched by equality against the three module objects. The first one, or no match,
// leaves _file empty and falls through to plain defaults.
switch (BA.switchObjectToInt(_choice,(Object)(mostCurrent.firebaseMessagingModule.getObject()),(Object)(mostCurrent._news.getObject()),(Object)(mostCurrent._last_tahlil.getObject()))) {
case 0:
_path = "";
_file = "";
 break;
case 1:
_path = "";
_file = "sound_notif1.mp3";
 break;
case 2:
_path = "";
_file = "sound_notif2.mp3";
 break;
}
;
if ((_file).equals("") == false) { 
_path = mostCurrent.starterModule._shareddirectory /*String*/ ;
// the sound is copied out of the assets once so it can be shared by file uri
if (anywheresoftware.b4a.keywords.Common.File.Exists(_path,_file)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file,_path,_file);
 };
// If the copy failed and the file is still absent, no defaults are applied at all.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_path,_file)) { 
// With a custom sound, the first flag is passed as False instead of _sound.
_notificationhelper._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,_vibrate);
_notificationhelper._setcustomsound(mostCurrent._utils_fileprovider.getUriForFile(ba,_path,_file));
 };
 }else {
_notificationhelper._setdefaults(_sound,anywheresoftware.b4a.keywords.Common.True,_vibrate);
 };
 }else {
_notificationhelper._setdefaults(_sound,anywheresoftware.b4a.keywords.Common.True,_vibrate);
 };
return "";
}
public static String  _setdivider_listview(BA ba, anywheresoftware.b4a.objects.ListViewWrapper _mylist,int _mycolor,int _dividerht) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_mylist.getObject());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_mycolor,(int) (0));
_r.RunMethod4("setDivider",new Object[]{(Object)(_cd.getObject())},new String[]{"android.graphics.drawable.Drawable"});
// The height has to be set after the divider, because setting a divider resets the height to the
// drawable's intrinsic height, and a ColorDrawable has none.
_r.RunMethod2("setDividerHeight",BA.NumberToString(_dividerht),"java.lang.int");
return "";
}
public static String  _setviewelevation(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _elevation) throws Exception{
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject())).RunMethod("setElevation",new Object[]{(Object)(_elevation)});
 };
return "";
}
public static String  _setfont_allviews(BA ba, anywheresoftware.b4a.objects.PanelWrapper _root,TypefaceWrapper _myfont) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
try {
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group1 = _root.GetAllViewsRecursive();
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_c = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group1.Get(index1))));
index1 = index1 + 1;
// Buttons and EditTexts are TextView subclasses, so they are included as well.
if (_c.getObjectOrNull() instanceof android.widget.TextView) { 
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_l, (android.widget.TextView)(_c.getObject()));
// icon fonts are left as they are
if (_l.getTypeface().equals(TypefaceWrapper.getMATERIALICONS()) == false && _l.getTypeface().equals(TypefaceWrapper.getFONTAWESOME()) == false) { 
_l.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 };
 };
 }
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_log_1(ba, BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
 };
return "";
}
public static Object  _setfont_notifi(BA ba, String _s) throws Exception{
return _topersiandigits(ba,_s);
}
public static String  _applyfontexceptstandard(BA ba, anywheresoftware.b4a.objects.ActivityWrapper _root,TypefaceWrapper _myfont) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
try {
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group1 = _root.GetAllViewsRecursive();
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_c = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group1.Get(index1))));
index1 = index1 + 1;
if (_c.getObjectOrNull() instanceof android.widget.TextView) { 
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_l, (android.widget.TextView)(_c.getObject()));
// views already using the app's own fonts are left as they are
if (_l.getTypeface().equals((android.graphics.Typeface)(_fontiransans_light.getObject())) == false && _l.getTypeface().equals((android.graphics.Typeface)(_fontiransans_medium.getObject())) == false) { 
_l.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 };
 };
 }
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_log_1(ba, BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
 };
return "";
}
public static String  _setheight_recycler(BA ba, com.aghajari.rv.Amir_RecyclerView _r,int _height) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _parentview = null;
_parentview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The height is applied to the recycler's parent view, not to the recycler itself.
_parentview = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_parentview, (android.view.View)(_r.getParent()));
_parentview.setHeight(_height);
return "";
}
public static String  _setelipsizeandgravity_automatically(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl,int _defaultgra,boolean _isSetText) throws Exception{
if (_lbl.getObjectOrNull() instanceof android.widget.TextView) { 
_setelipsizeandgravity_automatically_label(ba,(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lbl.getObject())),_defaultgra,_isSetText);
 }else if(_lbl.getObjectOrNull() instanceof android.widget.EditText) { 
_setelipsizeandgravity_automatically_edittext(ba,(anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_lbl.getObject())),_defaultgra,_isSetText);
 };
return "";
}
public static String  _setelipsizeandgravity_automatically_edittext(BA ba, anywheresoftware.b4a.objects.EditTextWrapper _lbl,int _defaultgra,boolean _isSetText) throws Exception{
// Only spaces are stripped, so text made of tabs or newlines counts as non-empty.
if ((_lbl.getText().replace(" ","")).equals("") == false) { 
// right-to-left text
if (_isrtltext(ba,_lbl.getText())) { 
if (_isSetText==anywheresoftware.b4a.keywords.Common.True) { 
_setlabeltext(ba,(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lbl.getObject())),"END");
 };
// Adding the gravities assumes _defaultgra holds only vertical bits. For example, RIGHT 5 plus
// CENTER_VERTICAL 16 gives 21.
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgra);
 }else {
if (_isSetText==anywheresoftware.b4a.keywords.Common.True) { 
_setlabeltext(ba,(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lbl.getObject())),"START");
 };
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+_defaultgra);
 };
 }else {
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgra);
 };
return "";
}
/**
 * Returns false only for non-blank left-to-right text. Blank text keeps the initial true.
 */
public static boolean  _setelipsizeandgravity_automatically_label(BA ba, anywheresoftware.b4a.objects.LabelWrapper _lbl,int _defaultgra,boolean _isSetText) throws Exception{
boolean _rtl = true;
if ((_lbl.getText().replace(" ","")).equals("") == false) { 
if (_isrtltext(ba,_lbl.getText())==anywheresoftware.b4a.keywords.Common.True) { 
if (_isSetText==anywheresoftware.b4a.keywords.Common.True) { 
_setlabeltext(ba,_lbl,"END");
 };
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgra);
 }else {
if (_isSetText==anywheresoftware.b4a.keywords.Common.True) { 
_setlabeltext(ba,_lbl,"START");
 };
_rtl = anywheresoftware.b4a.keywords.Common.False;
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+_defaultgra);
 };
 }else {
// empty text counts as right-to-left
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgra);
 };
return _rtl;
}
public static String  _setlabellinesandellipsize(BA ba, anywheresoftware.b4a.objects.LabelWrapper _lbl,int _numberoflines,String _s_type) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lbl.getObject());
_r.RunMethod2("setLines",BA.NumberToString(_numberoflines),"java.lang.int");
// Horizontal scrolling is turned off so the text wraps across the set lines instead of staying on
// one scrolling line.
_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
// _s_type must name a TextUtils.TruncateAt constant, such as "END", "START", "MIDDLE" or
// "MARQUEE".
_r.RunMethod2("setEllipsize",_s_type,"android.text.TextUtils$TruncateAt");
return "";
}
public static String  _setenable_notifi_topic(BA ba, String _topic,boolean _b) throws Exception{
// One flag is stored per topic, under the key "isEnableNotifi_" plus the topic.
mostCurrent.starterModule._sharedpreferences.SaveBoolean("isEnableNotifi_"+_topic,_b);
return "";
}
public static anywheresoftware.b4a.objects.CSBuilder  _buildlightfonttext(BA ba, String _txt_input) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// This throws if _fontiransans_light is still unassigned, since nothing here catches it.
_cs.Initialize().Typeface(_fontiransans_light.getObject()).Size((int) (15)).Append(BA.ObjectToCharSequence(_txt_input)).PopAll();
return _cs;
}





    /**
     * These statics start as null or 0 and must be assigned before the toolbar, dialog and toast
     * helpers read them; a null font throws on getObject.
     */

    /// ------------------------------------------------------------
    /// UTILITIES
    /// ------------------------------------------------------------

    /**
     * Applies a tinted image resource to an ImageView.
     * This function sets the scale type, sets the image resource from the provided name and applies a color filter if the color is not zero.
     * @param ba The B4A application context.
     * @param imageView The ImageViewWrapper to update.
     * @param resName The name of the image resource.
     * @param color The color to apply as a filter.
     * @param scaleType The scale type to apply.
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String _settintedimageresource(final BA ba, final ImageViewWrapper imageView, final String resName, final int color, final String scaleType) throws Exception {
        // The background is cleared first so only the tinted image shows.
        imageView.setColor(Common.Colors.Transparent); // Set the background color to transparent

        // The scale type is set before the image resource is applied.
        mycode.setImageScaleType(ba, imageView, scaleType);

        final JavaObject jom = new JavaObject();
        final JavaObject wrappedImageView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, imageView.getObject());
        wrappedImageView.RunMethod("setImageResource", new Object[] {mycode.getDrawableResourceId(ba, resName)});

        // A color of 0 means no filter, so fully transparent black can never be applied as a tint
        // here.
        if (color != 0) { // Only apply the filter if a valid color is provided
            // SRC_IN keeps the drawable's alpha shape and replaces its pixels with the given
            // color.
            wrappedImageView.RunMethod("setColorFilter", new Object[]{color, "SRC_IN"});
        }

        return "";
    }

    /**
     * Updates the image resource of an ImageView using a resource name.
     * @param ba The B4A application context.
     * @param imageView The ImageViewWrapper to update.
     * @param filename The name of the image resource to display.
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String setImageResource(final BA ba, final ImageViewWrapper imageView, final String filename) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedImageView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, imageView.getObject());
        wrappedImageView.RunMethod("setImageResource", new Object[] {mycode.getDrawableResourceId(ba, filename)});
        
        return "";
    }

    public static String _setimageview_scaletype(final BA ba, final ImageViewWrapper imageView, final CanvasWrapper.BitmapWrapper b, final String scaleType) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedImageView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, imageView.getObject());
        // The bitmap is set before the scale type, and the scale type then controls how it is laid
        // out.
        wrappedImageView.RunMethod("setImageBitmap", new Object[] { b.getObject() });
        wrappedImageView.RunMethod("setScaleType", new Object[] { scaleType });
        return "";
    }

    /**
     * Updates the scale type of an ImageView.
     * @param ba The B4A application context.
     * @param imageView The ImageViewWrapper to update.
     * @param scaleType The scale type to apply (e.g., "FIT_CENTER", "CENTER_CROP").
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String _setimageview_scaletype_2(final BA ba, final ImageViewWrapper imageView, final String scaleType) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedImageView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, imageView.getObject());
        wrappedImageView.RunMethod("setScaleType", new Object[] {scaleType});
        
        return "";
    }

    /**
     * Updates the include font padding of a label.
     * @param ba The B4A application context.
     * @param label The LabelWrapper to update.
     * @param includeFontPadding Whether to enable the font padding.
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String setLabelIncludeFontPadding(final BA ba, final LabelWrapper label, final boolean includeFontPadding) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedLabel = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, label.getObject());
        wrappedLabel.RunMethod("setIncludeFontPadding", new Object[] {includeFontPadding});
        return "";
    }

    public static String setLabelLineSpacing(final BA ba, final LabelWrapper label, final float lineSpacing) throws Exception {
        final Reflection r = new Reflection();
        r.Target = label.getObject();
        // setLineSpacing(add, multiplier): extra spacing of 1 and the given multiplier
        r.RunMethod3("setLineSpacing", BA.NumberToString(1), "java.lang.float", BA.NumberToString(lineSpacing), "java.lang.float");

        return "";
    }

    public static String _setmargins_view(final BA ba, final ConcreteViewWrapper view, final int left, final int top, final int right, final int bottom) throws Exception {
        // Shifting left by the margin and narrowing by the same amount keeps the right edge fixed;
        // for example left=10 on a view at 0 with width 100 gives left 10 and width 90.
        view.setLeft(view.getLeft() + left);
        view.setWidth(view.getWidth() - left);

        // Top works the same way: the view moves down and loses that much height, so its bottom
        // edge stays where it was.
        view.setTop(view.getTop() + top);
        view.setHeight(view.getHeight() - top);

        // The right margin only narrows the view; its left position is not changed again.
        view.setWidth(view.getWidth() - right);
        view.setHeight(view.getHeight() - bottom);
        
        return "";
    }

    public static String setLabelMaxLines(final BA ba, final LabelWrapper label, final int maxLines) throws Exception {
        final Reflection r = new Reflection();
        r.Target = label.getObject();
        // The type name tells Reflection to convert the string back to a primitive int.
        r.RunMethod2("setMaxLines", BA.NumberToString(maxLines), "java.lang.int");
        
        return "";
    }

    public static String _setnavigationbarcolor(final BA ba, final int color) throws Exception {
        final Phone p = new Phone();
        // Window bar colors exist only from API 21, so older devices return without changes.
        if (p.getSdkVersion() >= 21) { // Lollipop API 21
            final JavaObject jom = new JavaObject();
            // The process BA is used when present, otherwise ba itself, as the context that owns
            // the window.
            jom.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            final JavaObject wrappedWindow = jom.RunMethodJO("getWindow", (Object[])Common.Null);

            // The window paints bar colors only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, and a
            // translucent status flag would override the color, so both flag changes must come
            // before the color call.
            wrappedWindow.RunMethod("addFlags", new Object[] {WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            wrappedWindow.RunMethod("clearFlags", new Object[] {WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
            wrappedWindow.RunMethod("setNavigationBarColor", new Object[] {color});
        }

        return "";
    }

    /**
     * Sets a tinted vector drawable as the navigation icon of the toolbar.
     * @param ba The B4A application context.
     * @param toolbar The ToolBarWrapper to update.
     * @param drawableName The name of the drawable resource to set as the navigation icon.
     * @param iconColor The color to apply as a filter to the icon.
     * @param iconMirror Whether to mirror the icon horizontally
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String _setnavigationicondrawable_toolbar(final BA ba, final ToolBarWrapper toolbar, final String drawableName, final int iconColor, final boolean iconMirror) throws Exception {
        final VectorDrawablesWrapper icon = new VectorDrawablesWrapper();
        icon.Initialize(ba.processBA != null ? ba.processBA : ba, BA.NumberToString(mycode.getDrawableResourceId(ba, drawableName)));
        // Auto-mirroring flips the icon in right-to-left layouts; in such a layout an extra
        // iconMirror scale of -1 flips it back.
        icon.setAutoMirrored(true);
        // The filter is set before getCurrent so the toolbar receives the tinted drawable.
        icon.setColorFilter(iconColor);

        toolbar.setNavigationIconDrawable(icon.getCurrent());

        // The mirror targets the first ImageView that GetAllViewsRecursive returns, which this
        // code assumes is the navigation icon. If the toolbar holds no ImageView, nothing is
        // flipped.
        if (iconMirror) {
            final ConcreteViewWrapper iconView = new ConcreteViewWrapper();
            final BA.IterableList views = toolbar.GetAllViewsRecursive();
            final int size = views.getSize();
            for (int i = 0; i < size; i ++) {
                iconView.setObject((View)views.Get(i));
                // The first ImageView in the toolbar is flipped horizontally
                if (iconView.getObjectOrNull() instanceof ImageView) {
                    final ImageViewWrapper iconImageView = new ImageViewWrapper();
                    iconImageView.setObject((ImageView)iconView.getObject());
                    mycode.setImageScaleX(ba, iconImageView, -1f);
                    break;
                }
            }
        }

        return "";
    }

    public static String _setviewpadding(final BA ba, final ConcreteViewWrapper view, final int left, final int top, final int right, final int bottom) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, view.getObject());
        // Values go straight to View.setPadding, so they are in pixels, not dip.
        wrappedView.RunMethod("setPadding", new Object[] {left, top, right, bottom});

        return "";
    }

    /**
     * Adds ripple effect to a View.
     * @param ba The B4A application context.
     * @param view The ConcreteViewWrapper to update.
     * @param isRippleColorWhite Whether to use white ripple color.
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String addRippleEffect(final BA ba, final ConcreteViewWrapper view, boolean isRippleColorWhite) throws Exception {
        final Amir_RVUtils rippleEffect = new Amir_RVUtils();
        // The color picks white or black, and Alpha 0.2 keeps the ripple faint on either
        // background.
        rippleEffect.RippleToView(view.getObject())
                .Overlay(true)
                .DelayClick(true)
                .Alpha(0.2f)
                .Duration(100)
                .Hover(true)
                .RoundedCorners(0)
                .FadeDuration(150)
                .Persistent(false)
                .Color(isRippleColorWhite ? Common.Colors.White : Common.Colors.Black)
                .Build();
        return "";
    }

    /**
     * This method updates the scale type of the specified ImageView.
     * @param ba The B4A application context.
     * @param imageView The ImageViewWrapper to update.
     * @param scaleType The scale type to set (e.g., "CENTER_INSIDE").
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String setImageScaleType(final BA ba, final ImageViewWrapper imageView, final String scaleType) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedImageView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, imageView.getObject());
        wrappedImageView.RunMethod("setScaleType", new Object[] {scaleType});
        return "";
    }

    public static String setImageScaleX(final BA ba, final ImageViewWrapper imageView, final float x) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedImageView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, imageView.getObject());
        // A scale of -1 mirrors the view around its pivot, which is its center unless changed.
        wrappedImageView.RunMethod("setScaleX", new Object[] {x});

        return "";
    }

    public static String _setstatus_instructor_academy(final BA ba, final boolean isInstructor) throws Exception {
        // Stored under a fixed key; readers must use the same key, isInstructor_Academy.
        starter._sharedpreferences.SaveBoolean("isInstructor_Academy", isInstructor);
        
        return "";
    }

    public static String _setstatus_logined_academy(final BA ba, final boolean isLogined) throws Exception {
        starter._sharedpreferences.SaveBoolean("isLogined_Academy", isLogined);
        
        return "";
    }

    /**
     * Function to set both status bar and navigation bar colors in a single call
     * Only supported on Android 5.0+ (API 21+)
     * @param ba B4A context
     * @param statusBarColor Color for the status bar
     * @param navBarColor Color for the navigation bar
     * @param lightStatus Whether status bar icons should be dark (true) or light (false)
     * @throws Exception Error while attempting to set colors
     */
    public static String setSystemBarColors(BA ba, int statusBarColor, int navBarColor, boolean lightStatus) throws Exception {
        Phone p = new Phone();
        if (p.getSdkVersion() >= 21) { // Lollipop API 21
            JavaObject jom = new JavaObject();
            jom.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            JavaObject wrappedWindow = jom.RunMethodJO("getWindow", (Object[])Common.Null);

            // Common flags handling
            wrappedWindow.RunMethod("addFlags", new Object[] {WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            wrappedWindow.RunMethod("clearFlags", new Object[] {WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});

            // Status bar handling
            if (p.getSdkVersion() >= 23) { // Marshmallow (API 23) for status bar
                // The status bar color is applied only from API 23, so on API 21 and 22 the window
                // flags change but the status bar keeps its previous color.
                wrappedWindow.RunMethod("setStatusBarColor", new Object[] {statusBarColor});
            }
            
            // Navigation bar handling
            if (p.getSdkVersion() >= 26) { // Oreo (API 26) for navigation bar
                // The navigation bar color is applied only from API 26; on API 21 to 25
                // navBarColor is ignored.
                wrappedWindow.RunMethod("setNavigationBarColor", new Object[] {navBarColor});
            }

            // Icons appearance - only works on Android 6.0+ (API 23)
            if (p.getSdkVersion() >= 23) {
                JavaObject decorView = new JavaObject();
                decorView = wrappedWindow.RunMethodJO("getDecorView", (Object[])Common.Null);
                if (lightStatus) {
                    // For Oreo and above, set both status bar and navigation bar icons to dark
                    if (p.getSdkVersion() >= 26) {
                        // On API 26 and above this replaces every system UI flag with just light
                        // status and light navigation icons, so any other flag set earlier is
                        // dropped.
                        decorView.RunMethod("setSystemUiVisibility", new Object[] {
                            Bit.Or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                        });
                    } else {
                        // For Marshmallow and Nougat, only set status bar icons to dark
                        decorView.RunMethod("setSystemUiVisibility", new Object[] {
                            Bit.Or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                                (int) BA.ObjectToNumber(decorView.RunMethod("getSystemUiVisibility", (Object[])Common.Null)))
                        });
                    }
                } else {
                    // Reset all system UI visibility flags
                    decorView.RunMethod("setSystemUiVisibility", new Object[] { 0 });
                }
            }
        }

        return "";
    }

    /**
     * Sets the status bar color.
     * @param ba The B4A application context.
     * @param color The color to set for the status bar.
     * @return an empty string.
     * @throws Exception if the operation fails.
     */
    public static String _setstatusbarcolor(final BA ba, final int color) throws Exception {
        final Phone p = new Phone();
        if (p.getSdkVersion() >= 21) { // Lollipop API 21
            final JavaObject jom = new JavaObject();
            jom.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            final JavaObject wrappedWindow = jom.RunMethodJO("getWindow", (Object[])Common.Null);

            // The same flag order as in setNavigationBarColor: enable bar background drawing and
            // drop translucency before the color is set.
            wrappedWindow.RunMethod("addFlags", new Object[] {WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            wrappedWindow.RunMethod("clearFlags", new Object[] {WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
            wrappedWindow.RunMethod("setStatusBarColor", new Object[] {color});
        }

        return "";
    }

    public static String setStatusAndNavigationBarColor(final BA ba, final int color) throws Exception {
        Phone p = new Phone();
        if (p.getSdkVersion() >= 21) { // Lollipop API 21
            JavaObject jom = new JavaObject();
            jom.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            JavaObject wrappedWindow = jom.RunMethodJO("getWindow", (Object[])Common.Null);

            // The flags are set before either color, as in the single-bar helpers.
            wrappedWindow.RunMethod("addFlags", new Object[] {WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            wrappedWindow.RunMethod("clearFlags", new Object[] {WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});

            // Set both status bar and navigation bar to same color
            wrappedWindow.RunMethod("setStatusBarColor", new Object[] {color});
            wrappedWindow.RunMethod("setNavigationBarColor", new Object[] {color});

            // Reset system UI visibility flags (0 clears all flags)
            if (p.getSdkVersion() >= 23) {
                JavaObject decorView = new JavaObject();
                decorView = wrappedWindow.RunMethodJO("getDecorView", (Object[])Common.Null);
                // Clears all system UI flags, so light status and navigation icons turn back to
                // light icons after the shared color is set.
                decorView.RunMethod("setSystemUiVisibility", new Object[] {0});
            }
        }

        return "";
    }

    public static String _setstatusenabled_settings(final BA ba, final String key, final Object value) throws Exception {
        // The value's runtime type picks the preference setter, so it must be read back with the
        // matching getter.
        if (value instanceof Boolean) {
            starter._sharedpreferences.SaveBoolean(key, BA.ObjectToBoolean(value));
        } else if (value instanceof String) {
            starter._sharedpreferences.SaveString(key, BA.ObjectToString(value));
        } else if (value instanceof Integer) {
            starter._sharedpreferences.SaveInt(key, (int) BA.ObjectToNumber(value));
        } else if (value instanceof Long) {
            starter._sharedpreferences.SaveLong(key, BA.ObjectToLongNumber(value));
        } else {
            starter._sharedpreferences.SaveString(key, BA.ObjectToString(value));
        }

        return "";
    }

    /**
     * Sets the top of the view that holds the recycler view.
     * @param ba The B4A application context.
     * @param rv The Amir_RecyclerView whose parent is moved.
     * @param top The new top position of the parent view.
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String _settop_recycler(final BA ba, final Amir_RecyclerView rv, final int top) throws Exception {
        // The parent view is moved, not the recycler itself; the parent must be a View or the cast
        // fails.
        final ConcreteViewWrapper parentView = new ConcreteViewWrapper();
        parentView.setObject((View) rv.getParent());
        parentView.setTop(top);

        return "";
    }

    public static String _setup_toolbar(final BA ba, final ToolBarWrapper toolbar) throws Exception {
        // Both typefaces must already be set, or getObject is called on null.
        toolbar.setTitleTypeface(mycode._fontiransans_medium.getObject());
        toolbar.setSubTitleTypeface(mycode._fontiransans_light.getObject());
    
        toolbar.setTitleTextSize(16);
        toolbar.setSubTitleTextSize(12);
        
        toolbar.setTitleTextColor(mycode._ctitle_tb_1);
        toolbar.setSubTitleTextColor(mycode._ctitle_tb_1);
        
        return "";
    }

    /**
     * Updates the user ID in the SQLite database (`login` table, first row).
     *
     * @param ba The B4A application context.
     * @return an empty string.
     * @throws Exception if the update fails.
     */
    public static String _setuserid_db_lvs_data_1(final BA ba) throws Exception {
        // Only the row with rowid 1 is updated; if the login table is empty, nothing changes.
        starter._sql_lvs_data.ExecNonQuery("UPDATE login SET id = " + mycode._getuserid_inconditional_query(ba,
            mycode._getuserid(ba)) + " WHERE rowid = " + BA.NumberToString(1));

        return "";
    }

    public static String _show_bd_connection_error(final BA ba) throws Exception {
        // Both error dialogs use the event name bd_Connection_Error, so they raise the same event
        // subs. Cancelable(false) means the user has to pick one of the two buttons.
        final Hitex_BottomDialog hitex = new Hitex_BottomDialog()
            .Initialize(ba, "bd_Connection_Error")
            .Title(BA.ObjectToCharSequence("خطا!"))
            .Content(BA.ObjectToCharSequence("بارگذاری اطلاعات با خطا مواجه شد.\nلطفا بعدا امتحان کنید"))
            .PositiveText(BA.ObjectToCharSequence("تلاش مجدد"))
            .NegativeText(BA.ObjectToCharSequence("خروج"))
            .Cancelable(false)
            .Icon((Drawable) mycode._icon_bd(ba));
        hitex.SetGravity(0)
            .SetTypeface(mycode._fontiransans_light)
            .PositiveBackgroundColor(mycode._color_page)
            .Show();

        return "";
    }

    public static String _show_bd_error_response(final BA ba) throws Exception {
        final Hitex_BottomDialog hitex = new Hitex_BottomDialog()
            .Initialize(ba, "bd_Connection_Error")
            .Title(BA.ObjectToCharSequence("اطلاعات بارگذاری نشد!"))
            .Content(BA.ObjectToCharSequence("لطفا وضعیت دسترسی به اینترنت را بررسی نمایید."))
            .PositiveText(BA.ObjectToCharSequence("تلاش مجدد"))
            .NegativeText(BA.ObjectToCharSequence("خروج"))
            .Cancelable(false)
            .Icon((Drawable) mycode._icon_bd(ba));
        hitex.SetGravity(0)
            .SetTypeface(mycode._fontiransans_light)
            .PositiveBackgroundColor(mycode._color_page)
            .Show();

        return "";
    }

    /**
     * Shows a Toast with a colored, rounded background.
     * @param ba The B4A application context.
     * @param message message to show in toast
     * @param isLongDuration Toast duration
     * @param usBackgroundColour toast background color
     * @return an empty string.
     */
    public static String showColoredToast(final BA ba, final Object message, boolean isLongDuration, int usBackgroundColour) throws Exception {
        final JavaObject jom = new JavaObject();
        jom.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        JavaObject jo = new JavaObject();
        // Duration 1 is Toast.LENGTH_LONG and 0 is LENGTH_SHORT. The message is passed to makeText
        // as-is.
        final JavaObject toast = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jo, jo.InitializeStatic("android.widget.Toast").RunMethod("makeText",new Object[] {jom.getObject(), message, isLongDuration ? 1 : 0}));

        final ConcreteViewWrapper view = new ConcreteViewWrapper();
        view.setObject((View) toast.RunMethod("getView", (Object[])Common.Null));

        final ColorDrawable d = new ColorDrawable();
        // The toast's view gets a solid background with 20dip rounded corners, which replaces its
        // default background.
        d.Initialize(usBackgroundColour, Common.DipToCurrent(20));
        view.setBackground(d.getObject());

        toast.RunMethod("show", (Object[])Common.Null);

        return "";
    }

    /**
     * Shows a Toast styled with the light font at the given offsets from the top.
     * @param ba The B4A application context.
     * @param x horizontal offset
     * @param y vertical offset
     * @param message the text to show
     * @param UseLongDuration true to show the toast for a longer time
     * @return an empty string.
     */
    public static String _showstyledtoast(final BA ba, int x, int y, String message, boolean UseLongDuration) throws Exception {
        // 0 and 1 match Toast.LENGTH_SHORT and LENGTH_LONG.
        int dur = 0;
        if (UseLongDuration) {
            dur = 1;
        }

        JavaObject jom = new JavaObject();
        JavaObject jo = new JavaObject();
        jom.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        final CSBuilder builder = new CSBuilder();
        // PopAll closes the typeface and size spans so they cover the appended message.
        builder.Initialize()
            .Typeface(mycode._fontiransans_light.getObject())
            .Size(15)
            .Append(BA.ObjectToCharSequence(message))
            .PopAll();
        // The styled CharSequence is passed in place of plain text, so the font and size spans
        // reach the toast.
        final JavaObject toast = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jo, jo.InitializeStatic("android.widget.Toast").RunMethod("makeText",new Object[] {jom.getObject(), builder.getObject(), dur}));

        // ORing TOP with itself still gives TOP; x and y are offsets from that top anchor.
        toast.RunMethod("setGravity", new Object[] {Bit.Or(Common.Gravity.TOP, Common.Gravity.TOP), x, y});
        toast.RunMethod("show", (Object[])Common.Null);
        
        return "";
    }




/**
 * Creates a toolbar, adds it to the activity (when given) as its action bar and adds a back menu item.
 * @param activity The activity that receives the toolbar; may be null
 * @param title The title of the toolbar; empty for none
 * @param backgroundcolor The background color of the toolbar; 0 keeps the default
 * @param drawNavigationIconDrawable The navigation icon name; empty for none
 * @return  ToolBarWrapper
 */
public static ToolBarWrapper createToolbar(anywheresoftware.b4a.BA BA ,ActivityWrapper activity,final String title,final int backgroundcolor,final String drawNavigationIconDrawable) throws Exception{
 	ToolBarWrapper toolbar = new ToolBarWrapper();
    boolean isRTL=true;
  
    	// The toolbar is always initialized; it is attached, made the action bar and given a menu
    	// listener only when an activity is passed.
    	toolbar.Initialize(BA,"ACToolBarDark1");
    	if(activity!=null){
	
         // The height comes from _height_actionbar, which stays 0 until it is assigned elsewhere,
         // so it must be set before this call. The width spans 100% of the activity.
         activity.AddView(toolbar.getObject() , Common.PerXToCurrent(0, BA), Common.PerYToCurrent(0, BA), Common.PerXToCurrent(100, BA) , _height_actionbar );
         toolbar.SetAsActionBar(BA);
         toolbar.InitMenuListener();
    	}
    
    

    if(backgroundcolor !=0){toolbar.setColor(backgroundcolor);}

    toolbar.setRTL(isRTL);
    // title and drawNavigationIconDrawable must not be null because equals is called on them. With
    // an empty title, both setTitle and _setup_toolbar are skipped.
    if(!title.equals("")){
        toolbar.setTitle(BA.ObjectToCharSequence(title));

        _setup_toolbar(BA, toolbar);
    }
	if(!drawNavigationIconDrawable.equals("")){_setnavigationicondrawable_toolbar(BA, toolbar, drawNavigationIconDrawable, _ctint_tb_items, false);}
	// This adds the back item to the action bar. Its events arrive under the name
	// "back_actionbar".
	if(activity!=null){activity.AddMenuItem3(BA.ObjectToCharSequence(_buildlightfonttext(BA,"بازگشت").getObject()), "back_actionbar", _geticon_toolbar(BA,"arrow_back",_ctint_tb_items_2).getObject(),true);}

    
   
    
  
    return toolbar;
}

/**
 * Plays the 12 animation frames as the background of the image view, 100 ms each.
 * @return  String
 */
public static String startFrameAnimation(final BA ba ,final anywheresoftware.b4a.objects.ImageViewWrapper imageview1) throws Exception{
final JavaObject frames = new JavaObject();
frames.InitializeNewInstance("android.graphics.drawable.AnimationDrawable", (Object[])(Common.Null));
// Frames 0 to 11 inclusive give 12 frames. At 100 ms each, one pass lasts 1200 ms.
for (int i =0;i<=11; i++){
				       Object frame =loadSpinnerDrawable(ba,i).getObject();
                      frames.RunMethod("addFrame", new Object[]{frame,(int)(100)} );
}
// The drawable is set as the background before start is called, so the animation runs on the view
// that shows it.
imageview1.setBackground((Drawable)(frames.getObject()));

frames.RunMethod("start", (Object[])(Common.Null));
	return "";
}

/**
 * Rotates the image view by 180 degrees around its center, forwards or back.
 * @return  String
 */
public static String rotateImage(final BA BA ,final boolean Direction,final anywheresoftware.b4a.objects.ImageViewWrapper imageview1) throws Exception{
AnimationPlusWrapper anim = new AnimationPlusWrapper();
// When true, the view turns from -180 back to 0. When false, it turns from 0 to -180.
if(Direction){anim.InitializeRotateCenter(BA,"",(float) ((-180)),(float) (0),imageview1.getObject());}
else{anim.InitializeRotateCenter(BA,"",(float) (0),(float) ((-180)),imageview1.getObject());}
// The final angle is kept after the animation ends. The view stays turned until the opposite call
// brings it back.
anim.setPersistAfter( true );
anim.setDuration( 250 );
anim.Start(imageview1.getObject());
	return "";
}

public static String _string_intwosinglequote(BA ba,final String Inp) throws Exception{
    return "'" +Inp+"'";
}

public static boolean stringToBoolean(BA BA ,final String boolStr) throws Exception{
// The comparison ignores case, so "TRUE" and "True" both give true. Any other text, such as "1" or
// "yes", gives false.
if(boolStr.toLowerCase().equals("true")){
	return true;
 }
return false;
}

public static int stringToInt(BA BA ,final String InputString) throws Exception{
 	int NumResult = 0;
    // The value is parsed as a double and then truncated toward zero: "3.9" becomes 3 and "-2.7"
    // becomes -2. Values outside the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
    // Text that does not parse throws NumberFormatException.
    NumResult=(int)(Double.parseDouble(InputString));
    
  
    return NumResult;
}

public static String reverseString(BA BA ,final String text) throws Exception{
 	 anywheresoftware.b4a.keywords.StringBuilderWrapper  sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
    
    sb.Initialize();
    for(int j=text.length()-1;j>=0;j--) {
       sb.Append(BA.ObjectToString(text.charAt(j)));
    }
    return sb.ToString();
}

public static String _subscribeto_userid_topic_fcm(BA ba,final String s) throws Exception{
    // Only non-empty numeric ids are sent. The topic is _prefix_topic_userid_1 followed by the id.
    if (s.equals("") == false && anywheresoftware.b4a.keywords.Common.IsNumber(s)==true) {
        // The process BA is preferred when present, and the calling BA is used otherwise.
        BA ba1 = (ba.processBA != null)? ba.processBA : ba;

        anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba1, (Object)(mostCurrent.firebaseMessagingModule.getObject()), "SubscribeToTopics", (Object)(_prefix_topic_userid_1+s));
    }
    
  
    return "";
}

/**
 * Draws the text centered on a 32dip square bitmap.
 * @return  CanvasWrapper.BitmapWrapper
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper createTextBitmap(final BA BA ,final String TextToShow,final anywheresoftware.b4a.keywords.constants.TypefaceWrapper TF,final float TextSize,final int TextColor) throws Exception{
 	anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
    
    bmp.InitializeMutable((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(32)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(32)));
    anywheresoftware.b4a.objects.drawable.CanvasWrapper c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
    
    c.Initialize2(bmp.getObject());
    double h=(c.MeasureStringHeight(TextToShow, TF.getObject(), TextSize));
    // x is the horizontal center. The baseline sits half the text height below the vertical
    // center. For example, a 64 px square with text 20 px high puts the baseline at 32 + 10 = 42.
    c.DrawText(BA, TextToShow, (float) (bmp.getWidth()/(double)2),(float) (bmp.getHeight()/(double)2+h/(double)2 ), TF.getObject(), TextSize, TextColor, BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
  
    return bmp;
}

/**Returns the width of the label's text using the label's typeface and font size.
 * @return  float
 */
public static float getLabelTextWidth(final BA BA ,final anywheresoftware.b4a.objects.LabelWrapper For_this_Label) throws Exception{
 	float num = 0f;
    anywheresoftware.b4a.objects.drawable.CanvasWrapper cw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
    anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
    
    // The 1x1 bitmap exists only to back the canvas used for measuring. Nothing is drawn on it.
    bmp.InitializeMutable(1,1);
    cw.Initialize2(bmp.getObject());
    num=(float) (cw.MeasureStringWidth(For_this_Label.getText(), For_this_Label.getTypeface(), For_this_Label.getTextSize()));
    
  
    return num;
}

/**Returns the width of the desired text using the given typeface and font size.
 * @return  float
 */
public static float _textwidth_2(BA ba,final String text,final anywheresoftware.b4a.keywords.constants.TypefaceWrapper font,final float textSize) throws Exception{
 	float num = 0f;
    anywheresoftware.b4a.objects.drawable.CanvasWrapper cw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
    anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
    
    bmp.InitializeMutable(1,1);
    cw.Initialize2(bmp.getObject());
    num=(float) (cw.MeasureStringWidth(text, font.getObject(), textSize));
    
  
    return num;
}

/**Replaces Persian digits with ASCII digits.
 * @return  String
 */
public static String persianToEnglishDigits(BA ba,final String InputString) throws Exception{
 	String response = "";
    // Only the Persian digits ۰ to ۹ are mapped. Arabic-Indic digits such as ٠ to ٩ are a separate
    // range and pass through unchanged.
    response = InputString.replace("۰","0").replace("۱","1").replace("۲","2").replace("۳","3").replace("۴","4").replace("۵","5").replace("۶","6").replace("۷","7").replace("۸","8").replace("۹","9");
    
  
    return response;
}

public static String _unsubscribe_userid_topic_fcm(BA ba,final String s) throws Exception{
    // Only non-empty numeric ids are sent, using the same topic format as the subscribe call.
    if (s.equals("") == false && anywheresoftware.b4a.keywords.Common.IsNumber(s)==true) {
        BA ba1 = (ba.processBA != null)? ba.processBA : ba;

        anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba1, (Object)(mostCurrent.firebaseMessagingModule.getObject()), "UnSubscribeFromTopic", (Object)(_prefix_topic_userid_1 + s));
    }
    
  
    return "";
}

public static byte[] getUtf8Bytes(final BA BA ,final String text) throws Exception{
    return text.getBytes("UTF-8");
}

public static String _valueoffield_database(BA ba,final String field) throws Exception{
    // This returns the first column of the first row of the login table.
    return mostCurrent.starterModule._sql_infouser.ExecQuerySingleResult("SELECT "+field+" FROM login");
}

public static String _valueoffield_database_lvs(BA ba,final String field) throws Exception{
    return mostCurrent.starterModule._sql_lvs_data.ExecQuerySingleResult("SELECT "+field+" FROM login");
}

public static int _boolean_to_int(BA ba,final boolean input) throws Exception{
 	int num = 0;
    
    if(input==true){num=1;}
    else{num=0;}
   
    return num;
}

public static String _boolean_to_string(BA ba,final boolean input) throws Exception{
 	String result = "";
    
    if(input==true){result="true";}
    else{result="false";}
   
    return result;
}

public static Map _get_urlscheme(BA ba,final String s) throws Exception{
    return null;
}

public static boolean _int_to_boolean(BA ba,final int input) throws Exception{
 	boolean result = false;
    
    // Any value of 1 or more gives true. Zero and negative values give false.
    if(input>=1){result=true;}
    else{result=false;}
   
    return result;
}

/**
 * Returns true when the value has no fractional part.
 * @return  boolean
 */
public static boolean _iswholenumber(BA ba,final float n) throws Exception{
 	boolean returnvalue = false;
    // 2.0 gives true and 2.5 gives false. NaN and infinities give false, because their remainder
    // is NaN.
    returnvalue=n%1 ==0;
   
    return returnvalue;
}

public static String _log_1(BA ba,final String s) throws Exception{
    Common.LogImpl("0",s,0);
    return "";
}

public static String _log_2(BA ba,final String message,final int color) throws Exception{
    Common.LogImpl("0",message,color);
    return "";
}

public static int _resign_id_subcats_notif(BA ba,final int SubcatId) throws Exception{
    return SubcatId;
}

public static boolean alwaysTrue(anywheresoftware.b4a.BA BA) throws Exception {
    return true;
}


public static int _getmaxint(anywheresoftware.b4a.BA BA) throws Exception {
    return java.lang.Integer.MAX_VALUE;
}


public static long getMaxLong(anywheresoftware.b4a.BA BA) throws Exception {
    return java.lang.Long.MAX_VALUE;
}
}
