/*
 * Posts Android notifications through the nb6 builder helper, either one by one or as children
 * under a shared group summary, and tracks the ids it has posted so they can be cancelled later.
 * _initialize must run first: it sets up the runtime wrapper, resets every field, and stores the
 * texts, group tag and summary id that later posts reuse. Each post or cancel updates
 * _list_notifid and then writes the whole list into starter's _kvs_temp store. The store key
 * depends on which of starter's five shared instances this object is. When grouping is supported,
 * cancelling the last tracked child also cancels the group summary.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class send_group_notification extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub table is static, so it is loaded by reflection for the first instance only and then
     * shared by all later ones.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so later calls on the same object reuse it,
        // but the globals below are still reset on every call.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.evteza.holding.app.send_group_notification");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it runs as the
        // class_globals event. Either way, _class_globals resets every field, including a fresh
        // _list_notifid.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", send_group_notification.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _notifgroupid = 0;
/**
 * This id is used to post and cancel the group summary; it is separate from the per-call id passed
 * to _send_group_notif.
 */
public int _notifid = 0;
public String _titletext = "";
public String _maintext = "";
public String _subtitletext = "";
public String _extratext = "";
public String _headertext = "";
public String _soundname = "";
/**
 * Set to the group tag at initialize, and set to it again when the summary is cancelled.
 */
public int _lastopenedutags = 0;
public Object _act_obj = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logobitmap = null;
/**
 * Holds the ids of child notifications posted and not yet cancelled, and is copied to starter's
 * store after every change.
 */
public anywheresoftware.b4a.objects.collections.List _list_notifid = null;
public com.aghajari.activity.StartActivity2 _startactivity2 = null;
public com.evteza.holding.app.main _main = null;
public com.evteza.holding.app.aboutus _aboutus = null;
public com.evteza.holding.app.categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public com.evteza.holding.app.starter _starter = null;
public com.evteza.holding.app.showcontentpost _showcontentpost = null;
public com.evteza.holding.app.mycode _mycode = null;
public com.evteza.holding.app.home _home = null;
public com.evteza.holding.app.setting _setting = null;
public com.evteza.holding.app.chart _chart = null;
public com.evteza.holding.app.chatroom _chatroom = null;
public com.evteza.holding.app.chatroomservice _chatroomservice = null;
public com.evteza.holding.app.chatutils _chatutils = null;
public com.evteza.holding.app.chatutils_lvs _chatutils_lvs = null;
public com.evteza.holding.app.color_utils _color_utils = null;
public com.evteza.holding.app.config_lvs _config_lvs = null;
public com.evteza.holding.app.dateutils _dateutils = null;
public com.evteza.holding.app.file_utils _file_utils = null;
public com.evteza.holding.app.firebasemessaging _firebasemessaging = null;
public com.evteza.holding.app.home_class _home_class = null;
public com.evteza.holding.app.htmlshower_1 _htmlshower_1 = null;
public com.evteza.holding.app.inapp_1 _inapp_1 = null;
public com.evteza.holding.app.last_tahlil _last_tahlil = null;
public com.evteza.holding.app.login_signup _login_signup = null;
public com.evteza.holding.app.lvs _lvs = null;
public com.evteza.holding.app.lvsservice _lvsservice = null;
public com.evteza.holding.app.manage_watch_list_1 _manage_watch_list_1 = null;
public com.evteza.holding.app.match _match = null;
public com.evteza.holding.app.match_results _match_results = null;
public com.evteza.holding.app.mediaplayer _mediaplayer = null;
public com.evteza.holding.app.mip _mip = null;
public com.evteza.holding.app.multipage_1 _multipage_1 = null;
public com.evteza.holding.app.mwc _mwc = null;
public com.evteza.holding.app.myarchive_match _myarchive_match = null;
public com.evteza.holding.app.mycourses_instructor _mycourses_instructor = null;
public com.evteza.holding.app.news _news = null;
public com.evteza.holding.app.openlink_byclickonnotifi _openlink_byclickonnotifi = null;
public com.evteza.holding.app.otherfeatures _otherfeatures = null;
public com.evteza.holding.app.page_2 _page_2 = null;
public com.evteza.holding.app.page_info_1 _page_info_1 = null;
public com.evteza.holding.app.qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
public com.evteza.holding.app.request_withdrawsavingcontest _request_withdrawsavingcontest = null;
public com.evteza.holding.app.revenueuser_shareapp _revenueuser_shareapp = null;
public com.evteza.holding.app.search_inposts _search_inposts = null;
public com.evteza.holding.app.service_ad_manager _service_ad_manager = null;
public com.evteza.holding.app.service_manage_purchases _service_manage_purchases = null;
public com.evteza.holding.app.service_manage_tutor _service_manage_tutor = null;
public com.evteza.holding.app.service_manage_wc _service_manage_wc = null;
public com.evteza.holding.app.service_synclastiditemsofcat _service_synclastiditemsofcat = null;
public com.evteza.holding.app.service_tse _service_tse = null;
public com.evteza.holding.app.showmeeting _showmeeting = null;
public com.evteza.holding.app.subcategoriesorposts _subcategoriesorposts = null;
public com.evteza.holding.app.timer_verifitioncode _timer_verifitioncode = null;
public com.evteza.holding.app.utils_ads _utils_ads = null;
public com.evteza.holding.app.utils_db _utils_db = null;
public com.evteza.holding.app.utils_direction _utils_direction = null;
public com.evteza.holding.app.utils_fileprovider _utils_fileprovider = null;
public com.evteza.holding.app.utils_home_class _utils_home_class = null;
public com.evteza.holding.app.utils_image _utils_image = null;
public com.evteza.holding.app.utils_user _utils_user = null;
public com.evteza.holding.app.web_app_1 _web_app_1 = null;
public com.evteza.holding.app.web_app_2 _web_app_2 = null;
public com.evteza.holding.app.website_shower _website_shower = null;
public com.evteza.holding.app.wutils _wutils = null;
public com.evteza.holding.app.dbutils _dbutils = null;
public com.evteza.holding.app.httputils2service _httputils2service = null;
public String  _cancel_all_notification() throws Exception{
// Cancelling every tracked id is delegated to mycode with a copy of this instance's list, as each
// cancel removes its id from the list itself.
_mycode._cancel_notifs_idlist(getActivityBA(),send_group_notification.this,(anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),new java.util.ArrayList<Object>(_list_notifid.getObject())));
return "";
}
public String  _cancel_notification(int _notifidkey) throws Exception{
JavaObject _javao = null;
JavaObject _objnotificationmanager = null;
int _index = 0;
_javao = new JavaObject();
_javao.InitializeContext(ba);
_objnotificationmanager = new JavaObject();
// The NotificationManager is looked up from the context on each call, through
// getSystemService("notification").
_objnotificationmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _javao.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
// The system cancel runs even when the id is not tracked, so an untracked id is still removed from
// the shade.
_objnotificationmanager.RunMethod("cancel",new Object[]{(Object)(_notifidkey)});
_index = _list_notifid.IndexOf((Object)(_notifidkey));
// IndexOf gives -1 for an absent id, so an untracked id skips removal and persisting; the size
// check keeps RemoveAt in range.
if (_list_notifid.getSize()>_index && _index>-1) { 
try { 
_list_notifid.RemoveAt(_index);
_update_sharedpref();
 } 
       catch (Exception e20) {
			// A failure while removing or persisting is recorded and logged, not rethrown, so the
			// summary check below still runs.
			ba.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("4151781392",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 };
// once the last grouped notification is gone, the group summary goes too
if (_starter._issupport_groupnotification) { 
// Example: with [5, 7] tracked, cancelling 5 leaves [7] and keeps the summary; cancelling 7 then
// empties the list and cancels the summary id.
if (_list_notifid.getSize()==0) { 
_objnotificationmanager.RunMethod("cancel",new Object[]{(Object)(_notifid)});
_lastopenedutags = _notifgroupid;
 };
 };
return "";
}
public String  _class_globals() throws Exception{
_notifgroupid = 0;
_notifid = 0;
_titletext = "";
_maintext = "";
_subtitletext = "";
_extratext = "";
_headertext = "";
_soundname = "";
_lastopenedutags = 0;
_act_obj = new Object();
_logobitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_list_notifid = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _getnotifidkey() throws Exception{
// each shared group instance in starter keeps its id list under its own key
switch (BA.switchObjectToInt(this,(Object)(_starter._sgn_chat),(Object)(_starter._sgn_posts_other),(Object)(_starter._sgn_match),(Object)(_starter._sgn_meeting),(Object)(_starter._sgn_cnotifs))) {
case 0: {
return _starter._key_list_notifid_repliedusers;
}
case 1: {
return _starter._key_list_notifid_other;
}
case 2: {
return _starter._key_list_notifid_match;
}
case 3: {
return _starter._key_list_notifid_meeting;
}
case 4: {
return _starter._key_list_notifid_cnotifs;
}
}
;
// If this object is none of starter's five instances, the key is the empty string.
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _act,int _notifgrouptags,int _notifidkey,String _title,String _mainlinetxt,String _subtitle,String _extratext,String _headertxt,String _soundnames) throws Exception{
// This call must come first because it resets all fields, so any assignment made before it would
// be lost.
innerInitialize(_ba);
_act_obj = _act;
// The small icon is a 24dip white bitmap built from the logo_outlined vector, and both the child
// and the summary posts use it.
_logobitmap = mycode.createVectorBitmap(getActivityBA(),"logo_outlined",Common.DipToCurrent(24),Colors.White,0.0F);
_notifgroupid = _notifgrouptags;
_notifid = _notifidkey;
_titletext = _title;
_maintext = _mainlinetxt;
_subtitletext = _subtitle;
this._extratext = _extratext;
_headertext = _headertxt;
_soundname = _soundnames;
_lastopenedutags = _notifgrouptags;
// Initialize gives an empty list, so ids from an earlier run are not reloaded from the store here.
_list_notifid.Initialize();
return "";
}
public com.evteza.holding.app.send_group_notification  _send_group_notif(String _channel_id,Object _pendingintent,Object _big_title,Object _pendingintentcancel,Object _big_text,Object _summery_text,String _ticker,boolean _is_customsound,boolean _dis_sound,boolean _dis_vibrate,int _notifid,Object _pendingintentcloseapp,Object _pendingintenttoclearall,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bigicon,Object _soundid_offile) throws Exception{
nb6 _helper1 = null;
nb6 _helper2 = null;
_helper1 = new nb6();
// An empty channel, or "defualt" in any casing, maps to "DEFAULT": for example, "Defualt" becomes
// "DEFAULT", while "news" passes through unchanged.
_channel_id = (((_channel_id).equals("") || (_channel_id.toLowerCase()).equals("defualt")) ? ("DEFAULT") : (_channel_id));
_helper1._initialize(ba,_subtitletext,_extratext,_channel_id)._setautocancel(true)._setsmallicon(_logobitmap);
// mycode applies the sound and vibration defaults first, and _dis_sound can then silence the post
// outright.
_mycode._setdefaults_nb6_usecustomsound(getActivityBA(),_helper1,_soundid_offile,_is_customsound,_dis_vibrate);
_helper1._setsilent(_dis_sound);
// The large icon is set only for a non-null, initialized bitmap; otherwise the post has none.
if (_bigicon != null && _bigicon.IsInitialized()) { 
_helper1._setlargeicon(_utils_image._getlargeicon_notif(getActivityBA(),_bigicon));
 };
// without group support every notification is posted on its own
if (_starter._issupport_groupnotification==__c.False) { 
// Comparing the Object with "" is true only when it is the empty String, and in that case nothing
// is posted, tracked or persisted.
if (!_pendingintent.equals("")) { 
// The expanded text style needs both a title and a body; summary text alone does not enable it.
if (!_big_title.equals("") && !_big_text.equals("")) { 
_helper1._setbigtext(_big_title,_summery_text,_big_text);
 };
// The child is posted under the per-call _notifid parameter, which hides the field of the same
// name.
_helper1._build(_pendingintent,_pendingintentcancel,_ticker,_act_obj).Notify(_notifid);
_mycode._adduniqueobject_tolist(getActivityBA(),_list_notifid,_notifid);
_update_sharedpref();
 };
// This path returns null rather than the instance, so a caller cannot chain from it.
return null;
 };
_helper1._setgroupinfo(_titletext,_maintext);
// The child and the summary both use _titletext as the group key, so the system bundles them
// together.
_helper1._setgroupkey(_titletext);
_helper1._setgroupsummary(false);
// The summary is posted only inside this branch, so an empty intent also skips the summary
// refresh.
if (!_pendingintent.equals("")) { 
if (!_big_title.equals("") && !_big_text.equals("")) { 
_helper1._setbigtext(_big_title,_summery_text,_big_text);
 };
_helper1._build(_pendingintent,_pendingintentcancel,_ticker,_act_obj).Notify(_notifid);
_mycode._adduniqueobject_tolist(getActivityBA(),_list_notifid,_notifid);
// The list is persisted right after each child is posted, before the summary goes out.
_update_sharedpref();
// summary notification that holds the group together
_helper2 = new nb6();
// The summary uses the "LOW" channel with the header text and sound name, and the next line turns
// every default flag off.
_helper2._initialize(ba,_headertext,_soundname,"LOW")._setautocancel(true)._setsmallicon(_logobitmap);
_helper2._setdefaults(false,false,false);
_helper2._setgroupinfo(_titletext,_maintext);
_helper2._setgroupkey(_titletext);
_helper2._setgroupsummary(true);
// Posted under the field this._notifid, so each send updates the same summary instead of adding
// another; its intents are the close-app and clear-all ones.
_helper2._build(_pendingintentcloseapp,_pendingintenttoclearall,_ticker,_act_obj).Notify(this._notifid);
 };
// The instance is returned for chaining only on the grouped path.
return this;
}
public String  _update_sharedpref() throws Exception{
// The whole list object is written each time, replacing the previous value under this instance's
// key.
_starter._kvs_temp._put(_getnotifidkey(),_list_notifid.getObject());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender for the runtime; because SubNotFound is returned for every sub name, no sub is
// dispatched through this delegate.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
