/*
 * Posts Android notifications through an nb6 builder and keeps a list of the ids it has posted,
 * saving that list to the starter's key-value store after each change. _initialize must run first:
 * it sets up the runtime, stores the activity object passed with every notification, builds the
 * logo bitmap and initializes the id list. _send_notif configures the builder, notifies only when
 * a tag is given, then records the id. _cancel_notification cancels by id and drops the id from
 * the list if it is there. Both writes go through _update_sharedpref, which stores the whole list
 * under the key from _getprefkey.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class send_notification extends B4AClass.ImplB4AClass implements BA.SubDelegator{
   /**
    * Sub lookup table shared by every instance of this class; it is loaded from this class's
    * methods by the first instance and reused after that.
    */
   private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA runtime once per instance. Then class_globals runs, either directly by
     * reflection in shell mode or as a raised event, so the fields get fresh objects before
     * _initialize fills them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.evteza.holding.app.send_notification");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.evteza.holding.app.send_notification.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Activity object handed to _withtag on every notification; set by _initialize.
 */
public Object _act_obj = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logobitmap = null;
/**
 * Ids of tagged notifications posted and not yet cancelled through this class; every change is
 * written to the key-value store.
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

public String  _cancel_notification(int _notifid) throws Exception{
// The cancel call comes before the lookup, so an id that is not in the list is still cancelled.
_mycode._cancel_notification2(getActivityBA(),_notifid);
// The id is boxed so IndexOf can match it against stored values, and IndexOf gives -1 when it is
// absent. For example, with list [5, 9], cancelling 9 gives 1 and the list becomes [5]; cancelling
// 7 gives -1 and the list is unchanged.
int _posi = _list_notifid.IndexOf((Object)(_notifid));
if (_list_notifid.getSize()>_posi && _posi>-1) { 
// A failure while removing or saving is recorded as the last exception and logged, not rethrown,
// so the caller still gets an empty string.
try {
_list_notifid.RemoveAt(_posi);
_update_sharedpref();
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("4152240137",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
 };
return "";
}
public String  _class_globals() throws Exception{
_act_obj = new Object();
_logobitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_list_notifid = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _activity) throws Exception{
innerInitialize(_ba);
_act_obj = _activity;
// The icon size is 24 dip converted to pixels for the current screen, for example 48 px at density
// 2.
_logobitmap = _mycode.createVectorBitmap(getActivityBA(),"logo_outlined",__c.DipToCurrent((int) (24)),__c.Colors.White,(float) (0));
// The list object created in class_globals must be initialized here before send or cancel use it.
_list_notifid.Initialize();
return "";
}
/**
 * Nothing is posted or recorded when _tag equals the empty string; the other settings are still
 * applied to a builder that is then dropped.
 */
public String  _send_notif(String _title,String _text,String _channel,Object _tag,Object _acttitle,Object _actintent,Object _actfn,Object _contintent,String _cat,boolean _isusecustomsound,boolean _ongoing,boolean _isvibrateorsound,int _notifyid,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _larg_icon,Object _custsound) throws Exception{
com.evteza.holding.app.nb6 _nb = new com.evteza.holding.app.nb6();
// an empty channel name or "defualt" selects the default channel
if (_channel.equals("") || _channel.toLowerCase().equals("defualt")) { 
_channel = "DEFAULT";
}
// The logo from _initialize becomes the small icon, so _initialize must have run first.
_nb._initialize(ba,_title,_text,_channel)._setautocancel(true)._setsmallicon(_logobitmap);
_mycode._setdefaults_nb6_usecustomsound(getActivityBA(),_nb,_custsound,_isusecustomsound,_isvibrateorsound);
_nb._setongoing(_ongoing);
// A large icon is set only when one is passed and it is initialized.
if (_larg_icon != null && _larg_icon.IsInitialized()) { 
_nb._setlargeicon(_utils_image._getlargeicon_notif(getActivityBA(),_larg_icon));
}
if (!_tag.equals("")) { 
// The action needs both a title and a function name. _contintent goes to the action, while
// _actintent goes to _withtag.
if (!_acttitle.equals("") && !_actfn.equals("")) { 
_nb._setaction(_acttitle,_contintent,_actfn);
}
// Notify uses _notifyid, the same id that _cancel_notification takes later.
_nb._withtag(_tag,_actintent,_cat,_act_obj).Notify(_notifyid);
// The id is recorded only after Notify, and the list is saved right away.
_mycode._adduniqueobject_tolist(getActivityBA(),_list_notifid,_notifyid);
_update_sharedpref();
}
return "";
}
public String  _update_sharedpref() throws Exception{
// Each call stores the full current list, replacing the value previously stored under the key.
_starter._kvs_temp._put(_getprefkey(),_list_notifid.getObject());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports every sub as not found, so no sub is dispatched by name here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
// key under which the list of shown notification ids is stored
public String  _getprefkey() throws Exception{
return "more";
}
}
