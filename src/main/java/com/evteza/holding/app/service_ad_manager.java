/*
 * Runs an Android service on the B4A runtime that fetches the user's last purchased plans from a
 * server and stores each one locally. onCreate builds the shared static BA once per process and
 * raises service_create, which initializes the shared request queue. onStartCommand raises
 * service_start through the BA, either directly or once the runtime is ready.
 * _get_last_plans_purchased posts the encrypted user id with the request parameters as a JSON tag.
 * The Volley callbacks read the action back from that tag, and a successful array response goes to
 * _onget_last_ads for local storage.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.aghajari.activity.StartActivity2;

import ir.jokar.volleyplus.JK_VolleyPlus;

public class service_ad_manager extends  android.app.Service{
	/**
	 * Returns the service class itself, not an instance.
	 */
	public static Class<?> getObject() {
		return service_ad_manager.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        // Set before any event is raised, because the static subs below reach module fields only
        // through mostCurrent.
        mostCurrent = service_ad_manager.this;
        // processBA is static, so it is built, and the process globals are initialized, only on
        // the first create in a process; later instances reuse it.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.evteza.holding.app", "com.evteza.holding.app.service_ad_manager");
            if (BA.isShellModeRuntimeCheck(processBA)) {processBA.raiseEvent2(null, true, "SHELL", false);}
        try {
            // Calls main.initializeProcessGlobals by reflection; any failure is rethrown
            // unchecked, so the service creation fails.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {throw new RuntimeException(e);}
            // Fills htSubs with this class's subs, which handleStart later looks up by name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each new instance gets its own helper, even when processBA already existed.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {processBA.raiseEvent2(null, true, "CREATE", true, "com.evteza.holding.app.service_ad_manager", processBA, _service, Common.Density);}
        // When this returns false, service_create is not raised here but in the deferred runnable
        // inside onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_ad_manager) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Forwards to onStartCommand with flags and startId of zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts this runnable, it runs the start itself; otherwise the deferred
    	// runnable raises service_create before service_start, so create still precedes start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service_ad_manager) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate the service on its own after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (service_ad_manager) Start **");
    	// If no service_start sub exists, nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The sub's parameter count decides whether the start intent is wrapped and passed;
    		// the service_start below takes one.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        BA.LogInfo("** Service (service_ad_manager) Destroy **");
		// The event is raised before service and mostCurrent are cleared, so service_destroy can
		// still use them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported.
		return null;
	}public static class service_ad_manager_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (service_ad_manager) OnReceive **");
			// The received broadcast rides along as the "b4a_internal_intent" extra; a null intent
			// starts the service without it.
			android.content.Intent in = new android.content.Intent(context, service_ad_manager.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    static service_ad_manager mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
/**
 * Module references; the subs below use only _mycode and _purchasesubmitter, both reached through
 * mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public StartActivity2 _startactivity2 = null;
public main _mainpage = null;
public aboutus _aboutuspage = null;
public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public starter _starter = null;
public showcontentpost _showcontentpost = null;
public mycode _mycode = null;
public home _homepage = null;
public setting _settingpage = null;
public chart _chartpage = null;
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
public mip _purchasesubmitter = null;
public multipage_1 _multipage_1 = null;
public mwc _subscriptioncache = null;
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
 * Action name, set in _process_globals and compared against the "action" entry of every request
 * tag.
 */
public static String _ac_get_last_ads = "";
/**
 * Shared queue; it must be initialized in _service_create before any request is queued.
 */
public static JK_VolleyPlus _volleyplus = null;
// Resends the request described by a JSON string (the tag of a failed request).
public static String  _doaction_2(String _jstr) throws Exception{
anywheresoftware.b4a.objects.collections.Map _tomap = null;
String _action = "";
_tomap = new anywheresoftware.b4a.objects.collections.Map();
// The whole map, including any "retried" flag, is reused as the new parameters and tag. On a first
// auth failure the flag is added and the request resent. A second auth failure finds the flag and
// goes to _handleresponse instead.
_tomap = mostCurrent._mycode._jsontomap(processBA,_jstr);
_action = BA.ObjectToString(_tomap.Get((Object)("action")));
_sendpurchaserequest(_action,_tomap);
return "";
}
public static String  _get_last_plans_purchased() throws Exception{
String _action = "";
anywheresoftware.b4a.objects.collections.Map _param = null;
_action = _ac_get_last_ads;
_param = new anywheresoftware.b4a.objects.collections.Map();
_param.Initialize();
_param.Clear();
_param.Put((Object)("action"),(Object)(_action));
// The numeric user id is turned into a string and encrypted before sending.
_param.Put((Object)("uid"),(Object)(mostCurrent._mycode._encryptwithsecretkey(processBA,BA.NumberToString(mostCurrent._mycode._getuserid(processBA)))));
_sendpurchaserequest(_action,_param);
return "";
}
// Dispatches a result to the handler of the action stored in the request's JSON tag.
public static String  _handleresponse(String _jstr,String _error) throws Exception{
anywheresoftware.b4a.objects.collections.Map _tomap = null;
_tomap = new anywheresoftware.b4a.objects.collections.Map();
_tomap = mostCurrent._mycode._jsontomap(processBA,_jstr);
// switchObjectToInt returns 0 only when the action equals the single candidate, else -1, so any
// other action is ignored.
if (BA.switchObjectToInt(BA.ObjectToString(_tomap.Get((Object)("action"))),_ac_get_last_ads) == 0) { 
// The error text is passed as the data, and _onget_last_ads stores nothing for data that is not a
// java.util.List.
_onget_last_ads((Object)(_error));
 };
return "";
}
// Stores every purchase of the received list locally.
public static String  _onget_last_ads(Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.List _newdata = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
String _purchase_id = "";
long _purchase_date = 0L;
// Anything that is not a java.util.List is ignored without error.
if ((_data instanceof java.util.List)) { 
_newdata = new anywheresoftware.b4a.objects.collections.List();
_newdata = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_data));
if (_newdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step6 = 1;
// For an empty list the limit is -1, so the loop body never runs; three items give indexes 0 to 2.
final int limit6 = (int) (_newdata.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_newdata.Get(_i)));
_purchase_id = BA.ObjectToString(_m.Get((Object)("pid")));
// Each item must be a map with "pid" and "date"; the date is read as a long.
_purchase_date = BA.ObjectToLongNumber(_m.Get((Object)("date")));
// Each purchase is submitted locally with the flag True, once per list item, so duplicates in the
// list are submitted again.
mostCurrent._purchasesubmitter._submitpurchase_subscription_local(processBA,_purchase_id,_purchase_date,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("","onGet_last_ads, in Loop, Id: "+_purchase_id,anywheresoftware.b4a.keywords.Common.Colors.Red);
 }
};
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
// Runs at process init, before any request can compare against this action.
_ac_get_last_ads = main.decryptString(new byte[]{},776605);
_volleyplus = new ir.jokar.volleyplus.JK_VolleyPlus();
return "";
}
// Queues a POST to the purchases endpoint; the parameters as JSON are kept as the request tag.
public static String  _sendpurchaserequest(String _action,anywheresoftware.b4a.objects.collections.Map _param) throws Exception{
ir.jokar.volleyplus.JK_Request _req = null;
_req = new ir.jokar.volleyplus.JK_Request();
// The endpoint URL is built from _cipherprefix and _apphashsalt taken from mycode.
_req = _volleyplus.StringRequest(_volleyplus.POST,mostCurrent._mycode._cipherprefix+"/restapi/"+mostCurrent._mycode._apphashsalt+"/"+"manage_purchases.php");
BA.switchObjectToInt(_action,_ac_get_last_ads);
// The tag keeps the parameters as JSON so both callbacks can recover the action and resend the
// request.
_req.SetTag(mostCurrent._mycode._maptojson(processBA,_param));
_req.SetParams(_param);
// A fresh Authorization token is created for every request.
_req.SetHeaders(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Authorization"),(Object)(mostCurrent._mycode._create_token(processBA))}));
// Timeout of 20000 ms, zero automatic retries and a backoff multiplier of 1.
_req.SetRetryPolicy((int) (20000),(int) (0),(float) (1));
_req.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_volleyplus.RequestQueue(_req);
return "";
}
public static String  _service_create() throws Exception{
// The event name "Volley" matches the callback subs _volley_onresponse and
// _volley_onerrorresponse.
_volleyplus.Initialize(processBA,"Volley");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Leaves the automatic foreground mode so the service runs as a plain background service.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _volley_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _otherdata = null;
String _action = "";
_otherdata = new anywheresoftware.b4a.objects.collections.Map();
// _data is the JSON tag set in _sendpurchaserequest, not the server response.
_otherdata = mostCurrent._mycode._jsontomap(processBA,BA.ObjectToString(_data));
_action = BA.ObjectToString(_otherdata.Get((Object)("action")));
mostCurrent._mycode._log_1(processBA,_action);
mostCurrent._mycode._log_1(processBA,BA.ObjectToString(_error));
// The error is matched by comparing its string form with the Volley AuthFailureError class name.
if (_error.getToString().equals("com.android.volley.error.AuthFailureError") && _otherdata.ContainsKey((Object)("retried"))==false) { 
// An authorization failure sends the same request again, once.
_otherdata.Put((Object)("retried"),(Object)(true));
_doaction_2(mostCurrent._mycode._maptojson(processBA,_otherdata));
 }else {
// Any other error, or a repeated auth failure, goes to _handleresponse with the error text.
_handleresponse(BA.ObjectToString(_data),_error.getToString());
 };
return "";
}
public static String  _volley_onresponse(String _response,Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _otherdata = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
try {
mostCurrent._mycode._log_1(processBA,"Response: "+_response);
_otherdata = new anywheresoftware.b4a.objects.collections.Map();
_otherdata = mostCurrent._mycode._jsontomap(processBA,BA.ObjectToString(_data));
// Only responses for the known action are parsed; the body must be a top-level JSON array.
if (BA.switchObjectToInt(BA.ObjectToString(_otherdata.Get((Object)("action"))),_ac_get_last_ads) == 0) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response);
_onget_last_ads(_parser.NextArray().getObject());
 };
 } 
       catch (Exception e15) {
			// A parse or storage failure is recorded as the last exception and its message is
			// routed to _handleresponse like an error.
			processBA.setLastException(e15);_handleresponse(BA.ObjectToString(_data),anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
mostCurrent._mycode._log_1(processBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}
}
