/*
 * Keeps in-app subscription purchases in step with a server: it fetches the user's earlier
 * purchased plans into local storage and uploads locally recorded purchases. Each request is a
 * POST whose parameter map is also stored as JSON in the request tag. When the answer arrives,
 * _volley_onresponse or _volley_onerrorresponse reads the "action" entry back out of that tag to
 * pick a handler. The static subs share processBA, mostCurrent, volleyPlus and the two action
 * strings. _process_globals must run first to set the action strings and create volleyPlus, and
 * _service_create must initialize volleyPlus before any request is queued. Uploads still waiting
 * are read from the starter's "queue_save_to_server_inapp" store and removed from it once the
 * server accepts them.
 */
package com.evteza.holding.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import ir.jokar.volleyplus.JK_VolleyPlus;

import java.util.List;

public class service_manage_purchases extends Service {

	/**
	 * Turns any broadcast it receives into a start of this service, so the service's start
	 * handling runs for broadcasts too.
	 */
	public static class service_manage_purchases_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (service_manage_purchases) OnReceive **");
			Intent in = new Intent(context, service_manage_purchases.class);
			// With a null broadcast intent the service is started without the
			// "b4a_internal_intent" extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}
		
	}
    /**
     * Set in onCreate and cleared in onDestroy; every static sub reaches the other modules through
     * it, so those subs need a live instance.
     */
    static service_manage_purchases mostCurrent;
	/**
	 * Created once per process in onCreate and kept across service restarts; events and hooks are
	 * raised through it.
	 */
	public static BA processBA;
    private ServiceHelper serviceHelper;
    public static JK_VolleyPlus volleyPlus;
    /**
     * Both action strings are filled by _process_globals and compared with the "action" entry of
     * each request tag to route responses.
     */
    public static String _ac_get_last_plans_purchased = "";
    public static String _ac_submit_purchase = "";

    public static Class<?> getObject() {
		return service_manage_purchases.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs only on the first create; later creates reuse processBA and skip
        // it.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.evteza.holding.app", "com.evteza.holding.app.service_manage_purchases");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls main.initializeProcessGlobals through reflection; any failure is rethrown
                // as a RuntimeException, which aborts the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, which handleStart later searches for "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        serviceHelper = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evteza.holding.app.service_manage_purchases", processBA, serviceHelper, Common.Density);
		}
        // When this returns false, service_create is not raised here; the deferred runnable in
        // onStartCommand raises it before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_manage_purchases) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// Forwards the legacy start callback with flags and startId both set to 0.
		onStartCommand(intent, 0, 0);
    }
    
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the starter helper cannot run the start now, the runnable below is queued until
    	// layout is ready and then raises both service_create and the start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
            }
        }))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service_manage_purchases) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service on its own after killing
		// it.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (service_manage_purchases) Start **");
    	// A service_start that takes a parameter gets the start intent wrapped; one without
    	// parameters is raised bare, and a missing sub is skipped.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
				anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, serviceHelper, processBA);
				processBA.raiseEvent(null, "service_start", iw);
			}
			else {
				processBA.raiseEvent(null, "service_start");
			}
		}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
    	BA.LogInfo("** Service (service_manage_purchases) Destroy **");
		// service_destroy is raised before service and mostCurrent are cleared, so its handler can
		// still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

/**
 * References to the app's other modules; the static subs below read them through mostCurrent, for
 * example _mycode and _mip.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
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
/**
 * volleyPlus is only constructed here; it cannot send until _service_create initializes it.
 */
public static String  _process_globals() throws Exception{
service_manage_purchases._ac_get_last_plans_purchased = main.decryptString(new byte[]{},230605);
service_manage_purchases._ac_submit_purchase = main.decryptString(new byte[]{},376819);
service_manage_purchases.volleyPlus = new ir.jokar.volleyplus.JK_VolleyPlus();
return "";
}
/**
 * Sends a POST to _cipherprefix + "/restapi/" + _apphashsalt + "/manage_purchases.php" with
 * _params as form data and a token from _create_token as the Authorization header. The reply
 * arrives asynchronously through the Volley event subs, routed by the "action" entry inside
 * _params rather than by _action, so the map must already contain it.
 */
public static String  _sendpurchaserequest(String _action,anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
ir.jokar.volleyplus.JK_Request _jkrp = null;
_jkrp = new ir.jokar.volleyplus.JK_Request();
_jkrp = service_manage_purchases.volleyPlus.StringRequest(service_manage_purchases.volleyPlus.POST,service_manage_purchases.mostCurrent._mycode._cipherprefix +"/restapi/"+service_manage_purchases.mostCurrent._mycode._apphashsalt +"/manage_purchases.php");
// the action is matched but the result is not used; the tag is set for every action
BA.switchObjectToInt(_action,service_manage_purchases._ac_get_last_plans_purchased,service_manage_purchases._ac_submit_purchase);
// the tag carries the request parameters back to the response handlers
_jkrp.SetTag((Object)(service_manage_purchases.mostCurrent._mycode._maptojson(processBA,_params)));
_jkrp.SetParams(_params);
_jkrp.SetHeaders(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Authorization"),(Object)(service_manage_purchases.mostCurrent._mycode._create_token(processBA))}));
// 20000 ms timeout, 0 automatic retries and backoff 1, so a failed request is sent again only by
// the auth-failure path in _volley_onerrorresponse.
_jkrp.SetRetryPolicy((int) (20000),(int) (0),(float) (1));
// Caching is turned off so every call reaches the server.
_jkrp.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
service_manage_purchases.volleyPlus.RequestQueue(_jkrp);
return "";
}
/**
 * Used on failure paths: it reparses the tag and hands the error text to the matching handler as
 * if it were the response.
 */
public static String  _handleresponse(String _tag,String _response) throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params = service_manage_purchases.mostCurrent._mycode._jsontomap(processBA,_tag);
// switchObjectToInt gives 0 for the get-last-plans action, 1 for submit, and -1 for anything else,
// which falls through with no handler.
switch (BA.switchObjectToInt(BA.ObjectToString(_params.Get((Object)("action"))),service_manage_purchases._ac_get_last_plans_purchased,service_manage_purchases._ac_submit_purchase)) {
case 0: {
// Here _response is a String, so _onget_last_plans_purchased, which acts only on a List, does
// nothing with it.
_onget_last_plans_purchased(_response);
 break; }
case 1: {
_onresponse_submit_purchase(_params,_response);
 break; }
}
;
return "";
}
/**
 * Rebuilds the parameter map from a JSON tag and sends it again under the action it contains,
 * keeping every extra key such as "retried".
 */
public static String  _doaction_2(String _tag) throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params = service_manage_purchases.mostCurrent._mycode._jsontomap(processBA,_tag);
_sendpurchaserequest(BA.ObjectToString(_params.Get((Object)("action"))),_params);
return "";
}
/**
 * Asks the firebasemessaging module, by a delayed call, to subscribe to the analysis topic, but
 * only while the local subscription check is true.
 */
public static String  _enablenotifofproducts_purchased() throws Exception{
if (service_manage_purchases.mostCurrent._mycode._hassubscription_tahlil_local(processBA)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(service_manage_purchases.mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics",(Object)(service_manage_purchases.mostCurrent._mycode._topic_fardadtahlils));
 };
return "";
}
/**
 * Requests the user's earlier purchased plans; the only parameters are the action and the user id
 * encrypted with the secret key.
 */
public static String  _get_last_plans_purchased() throws Exception{
String _action = service_manage_purchases._ac_get_last_plans_purchased;
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Clear();
_params.Put((Object)("action"),(Object)(_action));
_params.Put((Object)("uid"),(Object)(service_manage_purchases.mostCurrent._mycode._encryptwithsecretkey(processBA,BA.NumberToString(service_manage_purchases.mostCurrent._mycode._getuserid(processBA)))));
_sendpurchaserequest(_action,_params);
return "";
}
/**
 * Expects a list of maps, each with "pid" and "date". Each entry is stored as a local subscription
 * purchase, and the topic subscription is checked again after every entry. Any non-List value is
 * ignored.
 */
public static String  _onget_last_plans_purchased(Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _linum = 0;
anywheresoftware.b4a.objects.collections.Map _linequest = null;
String _pid = "";
long _date = 0L;
if (_data instanceof List) { 
_list = new anywheresoftware.b4a.objects.collections.List();
_list = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_data)));
if (_list.IsInitialized()) { 
{
final int step6 = 1;
final int limit6 = (int) (_list.getSize()-1);
// The loop runs from 0 to size-1, so an empty list gives limit -1 and no pass.
for (_linum = (int) (0) ; (step6 > 0 && _linum <= limit6) || (step6 < 0 && _linum >= limit6); _linum = ((int)(0 + _linum + step6)) ) {
_linequest = new anywheresoftware.b4a.objects.collections.Map();
_linequest = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_linum))));
_pid = "";
_pid = BA.ObjectToString(_linequest.Get((Object)("pid")));
_date = 0L;
// The date is read as a long; the server is expected to send a number here.
_date = BA.ObjectToLongNumber(_linequest.Get((Object)("date")));
service_manage_purchases.mostCurrent._mip._submitpurchase_subscription_local(processBA,_pid,_date,anywheresoftware.b4a.keywords.Common.True);
_enablenotifofproducts_purchased();
anywheresoftware.b4a.keywords.Common.LogImpl("","onGet_last_plans_purchased, in Loop Product Id: "+_pid,anywheresoftware.b4a.keywords.Common.Colors.Red);
 }
};
 };
 };
return "";
}
/**
 * Handles the server's answer to a submitted purchase. The parameter map comes from the request
 * tag, so its "pid" and "tracking_code" are the values that were sent.
 */
public static String  _onresponse_submit_purchase(anywheresoftware.b4a.objects.collections.Map _params,String _response) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
// Any non-empty response marks the stored purchase as saved_to_server.
if ((_response).equals("") == false) { 
// the pid was sent encrypted; the local store keys the plain product id
service_manage_purchases.mostCurrent._mip._update_field_local(processBA,service_manage_purchases.mostCurrent._mycode._decrypttext(processBA,BA.ObjectToString(_params.Get((Object)("pid")))),"saved_to_server",anywheresoftware.b4a.keywords.Common.True);
 };
// Only the exact text "successfully" turns on topic notifications; "already_exist" does not.
if ((_response).equals("successfully")) { 
_enablenotifofproducts_purchased();
 };
// Either "successfully" or "already_exist" removes the purchase from the pending upload queue.
if ((_response).equals("successfully") || (_response).equals("already_exist")) { 
try { 
_map = new anywheresoftware.b4a.objects.collections.Map();
// the pending purchases are kept in the starter's key-value store, keyed by tracking code
_map = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(service_manage_purchases.mostCurrent._starter._kvs_temp._get("queue_save_to_server_inapp"))));
// If the tag has no tracking_code, the key tried is -1, which normally matches no entry, so the
// queue is written back unchanged.
_map.Remove(_params.GetDefault((Object)("tracking_code"),(Object)(-1)));
service_manage_purchases.mostCurrent._starter._kvs_temp._put("queue_save_to_server_inapp",_map.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(service_manage_purchases.mostCurrent._starter._kvs_temp._get("queue_save_to_server_inapp")),anywheresoftware.b4a.keywords.Common.Colors.Green);
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);};
 };
return "";
}
/**
 * Sends every pending purchase in the upload queue again, one submit request for each entry. Each
 * entry is taken as the full parameter map, so it must carry "action" for its response to be
 * routed. An entry leaves the queue only when its own response succeeds.
 */
public static String  _save_purchased_sub_products_toserver() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.Map _obj = null;
int _i = 0;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(service_manage_purchases.mostCurrent._starter._kvs_temp._get("queue_save_to_server_inapp"))));
// A missing, uninitialized or empty queue sends nothing.
if (_map != null && _map.IsInitialized() && _map.getSize()>0) { 
{
final int step5 = 1;
final int limit5 = (int) (_map.getSize()-1);
// Entries are read by index 0 to size-1 while the requests go out, and the queue itself is only
// changed later, when the responses arrive.
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_obj = new anywheresoftware.b4a.objects.collections.Map();
_obj = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map.GetValueAt(_i))));
_submit_purchase(_obj);
anywheresoftware.b4a.keywords.Common.LogImpl("","submit_purchase in (save_purchased_sub_products_toServer)",anywheresoftware.b4a.keywords.Common.Colors.Red);
 }
};
 };
return "";
}
public static String  _service_create() throws Exception{
// The event prefix "Volley" is what routes replies to _volley_onresponse and
// _volley_onerrorresponse; it must run before any request is queued.
service_manage_purchases.volleyPlus.Initialize(processBA,"Volley");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Leaves automatic foreground mode at each start, so the service runs in the background from then
// on.
mostCurrent.serviceHelper.StopAutomaticForeground();
return "";
}
public static String  _submit_purchase(anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
// Only sets the action used by the switch in _sendpurchaserequest; the response is routed by the
// "action" already inside _params.
_sendpurchaserequest(service_manage_purchases._ac_submit_purchase,_params);
return "";
}
/**
 * Handles a failed request. The action and the error are logged first, and the tag is decoded to
 * see whether this request was already retried.
 */
public static String  _volley_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,Object _tag) throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params = service_manage_purchases.mostCurrent._mycode._jsontomap(processBA,BA.ObjectToString(_tag));
service_manage_purchases.mostCurrent._mycode._log_1(processBA,BA.ObjectToString(_params.Get((Object)("action"))));
service_manage_purchases.mostCurrent._mycode._log_1(processBA,BA.ObjectToString(_error));
// An authorization failure sends the same request again, once
if (_error.getToString().equals("com.android.volley.error.AuthFailureError") && _params.ContainsKey((Object)("retried"))==false) { 
// The flag is written into the map that becomes the new tag, so a second auth failure finds it and
// goes to _handleresponse instead.
_params.Put((Object)("retried"),(Object)(true));
_doaction_2(service_manage_purchases.mostCurrent._mycode._maptojson(processBA,_params));
 }else {
// Every other error, and a repeated auth failure, reaches the action handler with the error's text
// as the response.
_handleresponse(BA.ObjectToString(_tag),_error.getToString());
 };
return "";
}
/**
 * Handles a successful reply. A get-last-plans reply is parsed as a JSON array into a list, and a
 * submit reply is passed on as plain text.
 */
public static String  _volley_onresponse(String _response,Object _tag) throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
try { 
service_manage_purchases.mostCurrent._mycode._log_1(processBA,"Response: "+_response);
_params = new anywheresoftware.b4a.objects.collections.Map();
_params = service_manage_purchases.mostCurrent._mycode._jsontomap(processBA,BA.ObjectToString(_tag));
switch (BA.switchObjectToInt(BA.ObjectToString(_params.Get((Object)("action"))),service_manage_purchases._ac_get_last_plans_purchased,service_manage_purchases._ac_submit_purchase)) {
case 0: {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response);
// Parsing expects the top-level JSON to be an array; anything else throws and goes to the catch
// below.
_onget_last_plans_purchased(_parser.NextArray().getObject());
 break; }
case 1: {
_onresponse_submit_purchase(_params,_response);
 break; }
}
;
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
_handleresponse(BA.ObjectToString(_tag),anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
service_manage_purchases.mostCurrent._mycode._log_1(processBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
