/*
 * Runs as an Android service that sends three kinds of user requests to HTTP endpoints and routes
 * the replies back. Each public request method builds a map holding the action key and the user
 * id. _sendrequest picks the endpoint and HTTP method from that action, queues the request, and
 * stores the map as JSON in the request's tag. When a reply or an error arrives, the Volley
 * handlers read the action back out of the tag and switch on the same three action keys to reach
 * the matching _on method, which either forwards the message to web_app_2 or stores the instructor
 * flag. The queue and action keys are created in _process_globals and the queue is initialized in
 * _service_create, so both must run before any request is sent.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class service_manage_tutor extends  android.app.Service{
	/**
	 * Forwards each broadcast it receives to this service by nesting the received intent under the
	 * b4a_internal_intent extra of a new intent aimed at service_manage_tutor, then starting it
	 * through StarterHelper.
	 */
	public static class service_manage_tutor_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (service_manage_tutor) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, service_manage_tutor.class);
			// A null broadcast intent still starts the service, just without the nested extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static request and handler methods below
     * dereference it, so they rely on a live instance.
     */
    static service_manage_tutor mostCurrent;
	/**
	 * Shared across the process and created only by the first onCreate that finds it null; later
	 * instances reuse it.
	 */
	public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
		return service_manage_tutor.class;
	}
    
@Override
	public void onCreate() {

        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.evteza.holding.app", "com.evteza.holding.app.service_manage_tutor");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Reflectively calls initializeProcessGlobals on the package's main class before
                // the subs are loaded; any failure, such as a missing class or method, aborts
                // creation as a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        // A new helper is made for every instance, even when processBA is reused; _service_start
        // reaches it through mostCurrent.
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.evteza.holding.app.service_manage_tutor", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When StarterHelper lets creation go ahead now, service_create is raised here; otherwise
        // it is raised by the runnable queued in onStartCommand.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_manage_tutor) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        

    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Older start callback, routed into onStartCommand with flags and startId of zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper does not take the start now, the work is queued as a wait-for-layout
    	// runnable that raises service_create, handles the start and then calls
    	// removeWaitForLayout.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
					BA.LogInfo("** Service (service_manage_tutor) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY asks Android not to recreate the service after its process is killed
		// unless new start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	
    	BA.LogInfo("** Service (service_manage_tutor) Start **");
    	// The start sub is looked up by name in htSubs, which loadHtSubs filled in onCreate; if it
    	// is absent, nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
			// A start sub that takes parameters gets the intent wrapped by handleStartIntent;
			// _service_start below takes one, so this class goes down that branch.
			if (startEvent.getParameterTypes().length > 0) {
				anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        BA.LogInfo("** Service (service_manage_tutor) Destroy **");
		// The destroy event is raised before processBA.service and mostCurrent are cleared, so its
		// handler can still reach this instance.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _process_globals and initialized in _service_create.
 */
public static ir.jokar.volleyplus.JK_VolleyPlus _volleyplus = null;
/**
 * The three action keys are filled in _process_globals; in the order submit, status, info, they
 * are cases 0, 1 and 2 of every switch below.
 */
public static String _ac_submit_request_apply_instructor = "";
public static String _ac_getstatus_auth_student = "";
public static String _ac_getinfo_user = "";
/**
 * None of the module references from here to the end of the list is assigned in this class.
 */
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
 * Resends a request described by JSON: the map is parsed back and its own action field picks the
 * endpoint, so extra keys such as retried go out again as params and tag.
 */
public static String  _doaction_2(String _jsonstring) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = mostCurrent._mycode._jsontomap(processBA,_jsonstring);
_sendrequest(BA.ObjectToString(_m.Get((Object)("action"))),_m);
return "";
}
/**
 * Asks for the user's info; the reply reaches _ongetinfo_user, which stores the instructor flag.
 */
public static String  _getinfo_user() throws Exception{
String _action = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
_action = _ac_getinfo_user;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Clear();
_m.Put((Object)("action"),(Object)(_action));
_m.Put((Object)("uid"),(Object)(mostCurrent._mycode._getusername_academy(processBA)));
_sendrequest(_action,_m);
return "";
}
/**
 * Asks for the student's auth status; the reply's message ends up at web_app_2.
 */
public static String  _getstatus_auth_student() throws Exception{
String _action = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
_action = _ac_getstatus_auth_student;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Clear();
_m.Put((Object)("action"),(Object)(_action));
_m.Put((Object)("uid"),(Object)(mostCurrent._mycode._getusername_academy(processBA)));
_sendrequest(_action,_m);
return "";
}
// Hands a failed request's result to the handler of the request's action, as the message of a map
public static String  _handleresult(String _jsonstring,String _result) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = mostCurrent._mycode._jsontomap(processBA,_jsonstring);
_m.Put((Object)("message"),(Object)(_result));
// A tag whose action matches none of the three keys falls through the switch and nothing is
// called.
switch (BA.switchObjectToInt(BA.ObjectToString(_m.Get((Object)("action"))),_ac_submit_request_apply_instructor,_ac_getstatus_auth_student,_ac_getinfo_user)) {
case 0: {
_onsubmit_request_apply_instructor((Object)(_m.getObject()));
 break; }
case 1: {
_ongetstatus_auth_student((Object)(_m.getObject()));
 break; }
case 2: {
_ongetinfo_user((Object)(_result));
 break; }
}
;
return "";
}
public static String  _ongetinfo_user(Object _res) throws Exception{
anywheresoftware.b4a.objects.collections.Map _resultmap = null;
anywheresoftware.b4a.objects.collections.Map _resultdatamap = null;
boolean _isinstructor = false;
// Only a decoded JSON object is handled; anything else is just logged in red.
if (_res instanceof java.util.Map) { 
_resultmap = new anywheresoftware.b4a.objects.collections.Map();
_resultmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res)));
BA.ObjectToString(_resultmap.GetDefault((Object)("message"),(Object)("unknown")));
_resultdatamap = new anywheresoftware.b4a.objects.collections.Map();
// The flag lives in the nested result object: a reply like {"result":{"isInstructor":true}} stores
// true, and a missing key stores false.
_resultdatamap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_resultmap.Get((Object)("result")))));
anywheresoftware.b4a.keywords.Common.LogImpl("","onGetInfo_User, result: "+BA.ObjectToString(_resultdatamap),anywheresoftware.b4a.keywords.Common.Colors.Blue);
_isinstructor = BA.ObjectToBoolean(_resultdatamap.GetDefault((Object)("isInstructor"),(Object)(false)));
mostCurrent._mycode._setstatus_instructor_academy(processBA,_isinstructor);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","onGetInfo_User Not Map",anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
public static String  _ongetstatus_auth_student(Object _res) throws Exception{
anywheresoftware.b4a.objects.collections.Map _resultmap = null;
String _message = "";
if (_res instanceof java.util.Map) { 
_resultmap = new anywheresoftware.b4a.objects.collections.Map();
_resultmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res)));
// A missing message becomes unknown; replies that are not a JSON object are ignored without any
// log.
_message = BA.ObjectToString(_resultmap.GetDefault((Object)("message"),(Object)("unknown")));
// The message goes to web_app_2's onGetStatus_Auth_Student through CallSubDelayed2 rather than a
// direct call.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._web_app_2.getObject()),"onGetStatus_Auth_Student",(Object)(_message));
 };
return "";
}
public static String  _onsubmit_request_apply_instructor(Object _res) throws Exception{
anywheresoftware.b4a.objects.collections.Map _resultmap = null;
String _message = "";
if (_res instanceof java.util.Map) { 
_resultmap = new anywheresoftware.b4a.objects.collections.Map();
_resultmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res)));
_message = BA.ObjectToString(_resultmap.GetDefault((Object)("message"),(Object)("unknown")));
// Same hand-off as the status handler, but to web_app_2's onSubmit_request_apply_instructor.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._web_app_2.getObject()),"onSubmit_request_apply_instructor",(Object)(_message));
 };
return "";
}
public static String  _process_globals() throws Exception{
_volleyplus = new ir.jokar.volleyplus.JK_VolleyPlus();
// The three action keys are decoded once when process globals are set up; _sendrequest and every
// handler compare against them.
_ac_submit_request_apply_instructor = main.decryptString(new byte[]{}, 416080);
_ac_getstatus_auth_student = main.decryptString(new byte[]{}, 122750);
_ac_getinfo_user = main.decryptString(new byte[]{}, 511643);
return "";
}
public static String  _service_create() throws Exception{
// The event name Volley matches the _volley_ prefix of the two response handlers below.
_volleyplus.Initialize(processBA,"Volley");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Every start ends automatic foreground mode through the helper made in onCreate.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _sendrequest(String _actionname,anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
ir.jokar.volleyplus.JK_Request _request = null;
// Example: the status key hits case 1 and builds a GET to the status endpoint; only the submit key
// uses POST.
switch (BA.switchObjectToInt(_actionname,_ac_submit_request_apply_instructor,_ac_getstatus_auth_student,_ac_getinfo_user)) {
case 0: {
_request = _volleyplus.StringRequest(_volleyplus.POST,"https://api.example/academy/wp-json/bd-api-1/v1/request-apply-instructor");
 break; }
case 1: {
_request = _volleyplus.StringRequest(_volleyplus.GET,"https://api.example/academy/wp-json/bd-api-1/v1/get-status-auth-student");
 break; }
case 2: {
_request = _volleyplus.StringRequest(_volleyplus.GET,"https://api.example/academy/wp-json/bd-api-1/v1/get-info-user-1");
 break; }
}
;
// The params travel as the request's tag so the response handlers can tell the action
_request.SetTag(mostCurrent._mycode._maptojson(processBA,_params));
// The same map is also sent as request params, so action, uid and any retried flag reach the
// server as well.
_request.SetParams(_params);
// In Volley's retry policy terms, this is a 20000 ms timeout, zero retries and a backoff
// multiplier of 1, so each request is tried once.
_request.SetRetryPolicy((int) (20000),0,(float) (1));
// Caching is off, so each repeated status or info call goes to the server.
_request.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_volleyplus.RequestQueue(_request);
return "";
}
public static String  _submit_request_apply_instructor() throws Exception{
String _action = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
_action = _ac_submit_request_apply_instructor;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Clear();
_m.Put((Object)("action"),(Object)(_action));
_m.Put((Object)("uid"),(Object)(mostCurrent._mycode._getusername_academy(processBA)));
_sendrequest(_action,_m);
return "";
}
public static String  _volley_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,Object _originalrequest) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
String _action = "";
_map = new anywheresoftware.b4a.objects.collections.Map();
// The tag set in _sendrequest is parsed back to recover the action and any retried flag.
_map = mostCurrent._mycode._jsontomap(processBA,BA.ObjectToString(_originalrequest));
_action = BA.ObjectToString(_map.Get((Object)("action")));
mostCurrent._mycode._log_1(processBA,_action);
mostCurrent._mycode._log_1(processBA,BA.ObjectToString(_error));
// An auth failure sends the same request again, once; a second one is reported as a failure
if (_error.getToString().equals("com.android.volley.error.AuthFailureError") && _map.ContainsKey((Object)("retried"))==false) { 
// Trace: a first AuthFailureError on {action, uid} adds retried true and resends; if that request
// fails the same way, the key is now present and the error string goes to _handleresult.
_map.Put((Object)("retried"),(Object)(true));
_doaction_2(mostCurrent._mycode._maptojson(processBA,_map));
 }else {
_handleresult(BA.ObjectToString(_originalrequest),_error.getToString());
 };
return "";
}
public static String  _volley_onresponse(String _response,Object _originalrequest) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
String _action = "";
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
 try {
// Any failure in this block, from a bad tag to a body that is not valid JSON, lands in the catch
// and is reported through _handleresult with the exception's message.
mostCurrent._mycode._log_1(processBA,"Response: "+_response);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = mostCurrent._mycode._jsontomap(processBA,BA.ObjectToString(_originalrequest));
_action = BA.ObjectToString(_map.Get((Object)("action")));
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
// The reply body is parsed as JSON before the switch, and NextObject yields the top-level object
// handed to the matching handler.
_p.Initialize(_response);
switch (BA.switchObjectToInt(_action,_ac_submit_request_apply_instructor,_ac_getstatus_auth_student,_ac_getinfo_user)) {
case 0: {
_onsubmit_request_apply_instructor(_p.NextObject().getObject());
 break; }
case 1: {
_ongetstatus_auth_student(_p.NextObject().getObject());
 break; }
case 2: {
_ongetinfo_user(_p.NextObject().getObject());
 break; }
}
;
 } 
       catch (Exception e) {
			// The exception is recorded first so LastException can read its message on the next
			// two lines.
			processBA.setLastException(e);
_handleresult(BA.ObjectToString(_originalrequest),anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
mostCurrent._mycode._log_1(processBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}
}
