/*
 * Runs as a background Android service that downloads market data over HTTP and hands each reply,
 * or its error, to the screen that asked for it. A request starts as a parameter map whose
 * "action" entry holds one of four action strings; _requestaction turns that map into JSON, stores
 * it as the tag of an httpjob that reports back to this service, and starts the download. When a
 * job finishes, _jobdone parses the tag again, chooses a notify/on method by action, and that
 * method posts the result to multipage_1, news or page_info_1 with a delayed sub call. The static
 * methods depend on mostCurrent and on the action strings set in _process_globals, so they only
 * work while an instance of the service exists and after globals are initialized.
 */
package com.evteza.holding.app;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.aghajari.activity.StartActivity2;

import ir.jokar.volleyplus.JK_VolleyPlus;

public class service_tse extends android.app.Service {
	/**
	 * Forwards every broadcast it receives to the service, so the service's start handling is the
	 * single entry point for broadcasts as well as direct starts.
	 */
	public static class service_tse_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
                BA.LogInfo("** Receiver (service_tse) OnReceive **");
                android.content.Intent in = new android.content.Intent(context, service_tse.class);
                // The original broadcast intent travels as an extra of the service intent, which
                // lets the start handling unwrap it; a null broadcast intent still starts the
                // service, just without that extra.
                if (intent != null)
                     in.putExtra("b4a_internal_intent", intent);
                ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy; every static request and dispatch method reads
     * other modules through it, so calling them with no live service fails.
     */
    static service_tse mostCurrent;
	/**
	 * Shared by all instances in the process and built only once, by the first onCreate.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return service_tse.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs the app-wide global
        // initialization and loads the sub table; later creations reuse all of that and only
        // rebind the service helper.
        if (processBA == null) {
		processBA = new BA(this, null, null, "com.evteza.holding.app", "com.evteza.holding.app.service_tse");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		try {
            // The global initializer is found by reflection on the package's main class, and any
            // failure there becomes a RuntimeException that aborts service creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
        // Fills htSubs, which handleStart later searches for a "service_start" sub.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evteza.holding.app.service_tse", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When startFromServiceCreate reports false, the create event is not raised here; in that
        // case the runnable queued in onStartCommand raises service_create just before the first
        // start event.
        if (!false && ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_tse) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Runs after the create event, so hooks see a fully set up service.
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is routed through onStartCommand with zero flags and id, so
		// both paths share one start logic.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// A true result means the helper accepted the runnable and will call handleStart itself; a
    	// false result sends the work to the wait-for-layout queue instead.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			;
		else {
			// This deferred path raises the create event, then the start event, and only then
			// removes the wait, keeping create ahead of start.
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service_tse) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system will not recreate the service on its own after killing it; it runs again only
		// when something starts it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    }
    /**
     * Chooses the start call by the handler's signature: if service_start takes a parameter, the
     * intent is first wrapped by handleStartIntent; the _service_start below takes one, so it gets
     * the wrapper.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (service_tse) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	/**
	 * The destroy event is raised before processBA.service and mostCurrent are cleared, so the
	 * destroy handler still sees them; after this, static methods that go through mostCurrent can
	 * no longer reach other modules.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (service_tse) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start the service.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Built in _process_globals and initialized with the event prefix "Volley" in _service_create.
 */
public static JK_VolleyPlus _volley;
/**
 * The four action strings are assigned in _process_globals and serve both as the "action" value
 * placed in job tags and as the switch keys in _requestaction, _jobdone and _handleresponseaction;
 * if two held equal text, each switch would always take the earlier case.
 */
public static String _ac_getobservermsgs = "";
public static String _ac_getallstocks = "";
public static String _ac_getdetailstock_1 = "";
public static String _ac_getcontactinfostock_1 = "";
public StartActivity2 _startactivity2 = null;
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
 * Parses a JSON request into a map and forwards its "action" value together with the whole map, so
 * every other entry ends up in the job tag; an action matching none of the four strings starts no
 * request.
 */
public static String  _doaction_2(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params = mostCurrent._mycode._jsontomap /*anywheresoftware.b4a.objects.collections.Map*/ (processBA,_json);
_requestaction(BA.ObjectToString(_params.Get((Object)("action"))),_params);
return "";
}
/**
 * Requests carrying only the action entry; _getobservermsgs follows the same pattern for its own
 * action.
 */
public static String  _getallstocks() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Clear();
_params.Put((Object)("action"),(Object)(_ac_getallstocks));
_requestaction(_ac_getallstocks,_params);
return "";
}
/**
 * Stores the catalog id under the same key that _requestaction reads back to build the file name
 * of the contact-info request.
 */
public static String  _getcontactinfostock_1(String _idcatalog) throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Clear();
_params.Put((Object)("action"),(Object)(_ac_getcontactinfostock_1));
_params.Put((Object)(""),(Object)(_idcatalog));
_requestaction(_ac_getcontactinfostock_1,_params);
return "";
}
/**
 * Same shape as the contact-info request, but for the detail action, whose id becomes part of a
 * JSON file name.
 */
public static String  _getdetailstock_1(String _idcatalog) throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Clear();
_params.Put((Object)("action"),(Object)(_ac_getdetailstock_1));
_params.Put((Object)(""),(Object)(_idcatalog));
_requestaction(_ac_getdetailstock_1,_params);
return "";
}
public static String  _getobservermsgs() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Clear();
_params.Put((Object)("action"),(Object)(_ac_getobservermsgs));
_requestaction(_ac_getobservermsgs,_params);
return "";
}
/**
 * Builds a small JSON tag holding a numeric type and an action name; _notifymultipage uses it to
 * label replies for the multipage screen with type 1 and "getList_2".
 */
public static Object  _gettag_1(int _type,String _action) throws Exception{
anywheresoftware.b4a.objects.collections.Map _tag = null;
_tag = new anywheresoftware.b4a.objects.collections.Map();
_tag.Initialize();
_tag.Put((Object)(""),(Object)(_type));
_tag.Put((Object)("action"),(Object)(_action));
return mostCurrent._mycode._maptojson /*String*/ (processBA,_tag);
}
/**
 * Routes an error to the same handler a success would reach, passing Null as the response so the
 * handler takes its error branch.
 */
public static String  _handleresponseaction(String _tag,String _error) throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params = mostCurrent._mycode._jsontomap /*anywheresoftware.b4a.objects.collections.Map*/ (processBA,_tag);
// a failed request is reported to the page that asked for it
switch (BA.switchObjectToInt(BA.ObjectToString(_params.Get((Object)("action"))),_ac_getobservermsgs,_ac_getallstocks,_ac_getdetailstock_1,_ac_getcontactinfostock_1)) {
case 0: {
_notifynews(anywheresoftware.b4a.keywords.Common.Null,_error);
 break; }
case 1: {
_notifymultipage(anywheresoftware.b4a.keywords.Common.Null,_error);
 break; }
case 2: {
_ongetdetailstock_1(anywheresoftware.b4a.keywords.Common.Null,_error);
 break; }
case 3: {
_ongetcontactinfostock_1(anywheresoftware.b4a.keywords.Common.Null,_error);
 break; }
}
;
return "";
}
/**
 * Handles each finished job: the tag is parsed back into a map to recover the action, success
 * dispatches the response text, and failure or any exception sends an error message through
 * _handleresponseaction.
 */
public static String  _jobdone(httpjob _job) throws Exception{
Object _j = null;
String _action = "";
anywheresoftware.b4a.objects.collections.Map _par = null;
try { 
_j = _job._tag /*Object*/ ;
_par = new anywheresoftware.b4a.objects.collections.Map();
// The tag is the JSON written by _requestaction, so it carries the same action value that picked
// the URL.
_par = mostCurrent._mycode._jsontomap /*anywheresoftware.b4a.objects.collections.Map*/ (processBA,BA.ObjectToString(_j));
_action = BA.ObjectToString(_par.Get((Object)("action")));
if (_job._success /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mycode._log_1 /*String*/ (processBA,"Response: "+_job._getresponsetext /*String*/ ());
// An action matching none of the four cases is silently ignored after the response is logged.
switch (BA.switchObjectToInt(_action,_ac_getobservermsgs,_ac_getallstocks,_ac_getdetailstock_1,_ac_getcontactinfostock_1)) {
case 0: {
_notifynews(_job._getresponsetext /*String*/ (),anywheresoftware.b4a.keywords.Common.Null);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("",_job._getresponsetext /*String*/ (),0);
_notifymultipage(_job._getresponsetext /*String*/ (),anywheresoftware.b4a.keywords.Common.Null);
 break; }
case 2: {
_ongetdetailstock_1(_job._getresponsetext /*String*/ (),anywheresoftware.b4a.keywords.Common.Null);
 break; }
case 3: {
_ongetcontactinfostock_1(_job._getresponsetext /*String*/ (),anywheresoftware.b4a.keywords.Common.Null);
 break; }
}
;
 }else {
_handleresponseaction(BA.ObjectToString(_j),_job._errormessage /*String*/ );
 };
 } 
       catch (Exception e) {
			// Records the exception so LastException can supply its message for the error report
			// and the log line that follow.
			processBA.setLastException(e);
_handleresponseaction(BA.ObjectToString(_j),anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
mostCurrent._mycode._log_1 /*String*/ (processBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 } 
;
return "";
}
/**
 * A non-null response goes to the multipage screen's Volley_onResponse with the tag from
 * _gettag_1; a null one is logged in red and its error goes to Volley_onErrorResponse_TSE_2. The
 * call is queued until the target module can receive it.
 */
public static String  _notifymultipage(Object _response,Object _error) throws Exception{
if (_response!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._multipage_1.getObject()),"Volley_onResponse",_response,(Object)(_gettag_1((int) (1),"getList_2")));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","Not Map",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._multipage_1.getObject()),"Volley_onErrorResponse_TSE_2",_error);
 };
return "";
}
/**
 * Passes the action string as the second argument so page_info_1 can tell a contact-info reply
 * apart from a detail reply, which reaches the same Volley_onResponse sub.
 */
public static String  _ongetcontactinfostock_1(Object _response,Object _error) throws Exception{
if (_response!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._page_info_1.getObject()),"Volley_onResponse",_response,(Object)(_ac_getcontactinfostock_1));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","Not Map",anywheresoftware.b4a.keywords.Common.Colors.Red);
// Errors for contact info go to the _TSE_3 error sub, while detail errors go to _TSE_2.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._page_info_1.getObject()),"Volley_onErrorResponse_TSE_3",_error);
 };
return "";
}
public static String  _ongetdetailstock_1(Object _response,Object _error) throws Exception{
if (_response!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._page_info_1.getObject()),"Volley_onResponse",_response,(Object)(_ac_getdetailstock_1));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","Not Map",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._page_info_1.getObject()),"Volley_onErrorResponse_TSE_2",_error);
 };
return "";
}
/**
 * Replies are labelled "get_1" for the news screen; errors go to its _TSE_1 error sub.
 */
public static String  _notifynews(Object _response,Object _error) throws Exception{
if (_response!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._news.getObject()),"Volley_onResponse",_response,(Object)("get_1"));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","Not Map",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._news.getObject()),"Volley_onErrorResponse_TSE_1",_error);
 };
return "";
}
public static String  _process_globals() throws Exception{
// action identifiers are decoded at startup
_ac_getobservermsgs = main.decryptString(new byte[]{},460651);
_ac_getallstocks = main.decryptString(new byte[]{},91176);
_ac_getdetailstock_1 = main.decryptString(new byte[]{},882572);
_ac_getcontactinfostock_1 = main.decryptString(new byte[]{},739503);
// The Volley object is only constructed here; it is initialized later in _service_create.
_volley = new JK_VolleyPlus();
return "";
}
/**
 * Each known action creates a new httpjob named after the action and pointed back at this service,
 * stores the parameters as its JSON tag, and starts a download; an unknown action creates no job.
 */
public static String  _requestaction(String _action,anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
com.evteza.holding.app.httpjob _jobmain = null;
switch (BA.switchObjectToInt(_action,_ac_getobservermsgs,_ac_getallstocks,_ac_getdetailstock_1,_ac_getcontactinfostock_1)) {
case 0: {
_jobmain = new com.evteza.holding.app.httpjob();
_jobmain._initialize /*String*/ (processBA,_action,service_tse.getObject());
_jobmain._tag /*Object*/ = mostCurrent._mycode._maptojson /*String*/ (processBA,_params);
_jobmain._download /*String*/ ("https://tse.ir/json/HomePage/nazerMSG.json");
 break; }
case 1: {
_jobmain = new com.evteza.holding.app.httpjob();
_jobmain._initialize /*String*/ (processBA,_action,service_tse.getObject());
_jobmain._tag /*Object*/ = mostCurrent._mycode._maptojson /*String*/ (processBA,_params);
// The current time is appended as a query value so each URL differs; a now value of 12345 ends the
// URL with "?_=12345".
_jobmain._download /*String*/ ("https://tse.ir/json/MarketWatch/data_1.json?_="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 break; }
case 2: {
_jobmain = new com.evteza.holding.app.httpjob();
_jobmain._initialize /*String*/ (processBA,_action,service_tse.getObject());
_jobmain._tag /*Object*/ = mostCurrent._mycode._maptojson /*String*/ (processBA,_params);
// The catalog id is inserted into the file name and the time is appended, so an id of 42 requests
// info_42.json followed by the timestamp.
_jobmain._download /*String*/ ("https://tse.ir/json/Instrument/info_"+BA.ObjectToString(_params.Get((Object)("")))+".json?"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 break; }
case 3: {
_jobmain = new com.evteza.holding.app.httpjob();
_jobmain._initialize /*String*/ (processBA,_action,service_tse.getObject());
_jobmain._tag /*Object*/ = mostCurrent._mycode._maptojson /*String*/ (processBA,_params);
// Uses the same id-in-file-name scheme as the detail request, but fetches an HTML page with an
// "updated" timestamp parameter.
_jobmain._download /*String*/ ("https://tse.ir/json/Instrument/ContactInfo/ContactInfo_"+BA.ObjectToString(_params.Get((Object)("")))+".html?updated="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 break; }
}
;
return "";
}
public static String  _service_create() throws Exception{
// Gives the Volley object the event prefix "Volley", the prefix its events are raised under.
_volley.Initialize(processBA,"Volley");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Leaves the automatic foreground mode the service may have been started in, so it keeps running
// only as an ordinary background service.
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
