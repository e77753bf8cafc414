/*
 * Keeps a local record of the courses the signed-in user owns, fetched from a web endpoint, and
 * keeps related topic subscriptions and the home tab in step with it. The Android lifecycle
 * methods set up the shared static BA context once per process, then raise service_create (which
 * initializes the Volley queue) before service_start, deferring both until the starter is ready. A
 * fetch starts in _get_enrolled_courses, goes through _sendrequest, and returns as a Volley
 * response or error event. The request's parameter map, carried as the request tag, tells those
 * handlers which action they are finishing. Success lands in _onget_products_purchased, which
 * stores each id, enables notifications and signals a change.
 */
package com.evteza.holding.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;

import com.aghajari.activity.StartActivity2;

import ir.jokar.volleyplus.JK_VolleyPlus;

public class service_manage_wc extends Service {
    /**
     * Set in onCreate and cleared in onDestroy; the static subs reach myCode, subscriptionCache
     * and _service through it, so they need a live service instance.
     */
    static service_manage_wc mostCurrent;
    static public JK_VolleyPlus _volleyplus;
    /**
     * Static, so it outlives a single service instance; onCreate builds it only when it is still
     * null and reuses it on later creates.
     */
    public static BA processBA;
    /**
     * Filled in _process_globals; the action entry of every request map is compared against this
     * value to choose a branch.
     */
    static public String _ac_get_products_purchased="";
    static public String _ac_submit_purchase="";
    public Common __c;
    public StartActivity2 startActivity2;
    public main mainModule;
    public aboutus aboutUsModule;
    public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh;
    public starter starterModule;
    public showcontentpost showContentPostModule;
    public mycode myCode;
    public home homeModule;
    public setting settingModule;
    public chart chartModule;
    public chatroom chatRoomModule;
    public chatroomservice chatRoomServiceModule;
    public chatutils chatUtilsModule;
    public chatutils_lvs _chatutils_lvs;
    public color_utils _color_utils;
    public config_lvs _config_lvs;
    public dateutils dateUtilsModule;
    public file_utils _file_utils;
    public firebasemessaging firebaseMessagingModule;
    public home_class _home_class;
    public htmlshower_1 _htmlshower_1;
    public inapp_1 _inapp_1;
    public last_tahlil _last_tahlil;
    public login_signup _login_signup;
    public lvs lvsModule;
    public lvsservice lvsServiceModule;
    public manage_watch_list_1 _manage_watch_list_1;
    public match matchModule;
    public match_results _match_results;
    public mediaplayer mediaPlayerModule;
    public mip purchaseSubmitter;
    public multipage_1 _multipage_1;
    public mwc subscriptionCache;
    public myarchive_match _myarchive_match;
    public mycourses_instructor _mycourses_instructor;
    public news newsModule;
    public openlink_byclickonnotifi _openlink_byclickonnotifi;
    public otherfeatures otherFeaturesModule;
    public page_2 _page_2;
    public page_info_1 _page_info_1;
    public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh;
    public request_withdrawsavingcontest _request_withdrawsavingcontest;
    public revenueuser_shareapp _revenueuser_shareapp;
    public search_inposts _search_inposts;
    public service_ad_manager _service_ad_manager;
    public service_manage_purchases _service_manage_purchases;
    public service_manage_tutor _service_manage_tutor;
    public service_synclastiditemsofcat _service_synclastiditemsofcat;
    public service_tse _service_tse;
    public showmeeting showMeetingModule;
    public subcategoriesorposts subCategoriesOrPostsModule;
    public timer_verifitioncode _timer_verifitioncode;
    public utils_ads _utils_ads;
    public utils_db _utils_db;
    public utils_direction _utils_direction;
    public utils_fileprovider _utils_fileprovider;
    public utils_home_class _utils_home_class;
    public utils_image _utils_image;
    public utils_user _utils_user;
    public web_app_1 _web_app_1;
    public web_app_2 _web_app_2;
    public website_shower _website_shower;
    public wutils wUtilsModule;
    public dbutils dbUtilsModule;
    public httputils2service httpUtils2ServiceModule;
	/**
	 * Rebuilt on every onCreate; handleStart passes it to the start-intent helper and
	 * _service_start uses it to leave foreground mode.
	 */
	private ServiceHelper _service;

    public static Class<?> getObject() {
		return service_manage_wc.class;
	}
	

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs once: the globals, the sub table and ServiceHelper.init are not
        // repeated when the service is created again.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.evteza.holding.app", "com.evteza.holding.app.service_manage_wc");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main's static initializeProcessGlobals by reflection before the subs are
                // loaded; any failure aborts creation as a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs, which handleStart searches for a service_start sub.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.evteza.holding.app.service_manage_wc", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter is not ready, nothing is raised here; the waiting runnable in
        // onStartCommand then raises service_create just before its first start.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_manage_wc) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

    @Override
	public void onStart(Intent intent, int startId) {
        // The old onStart entry point forwards with zero flags and start id, so both paths share
        // one start routine.
        onStartCommand(intent, 0, 0);
    }

    @Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
        // The fallback runnable keeps create before start, so the Volley queue is initialized in
        // _service_create before any start handling runs.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
			public void run() {
                handleStart(intent);
            }
        })) {
			// the starter service is not ready yet, so create and start once it is
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service_manage_wc) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Android will not recreate this service by itself after killing it; work resumes only on
        // a new start request.
        return Service.START_NOT_STICKY;
    }

    @Override
	public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (service_manage_wc) Start **");
        // The start sub is optional, and its parameter count decides whether the intent is wrapped
        // and passed along.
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
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (service_manage_wc) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // After this the static subs have no instance to reach, so they must only run between
        // onCreate and here.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * switchObjectToInt yields 0 when the action equals _ac_get_products_purchased; that is the only
 * action that gets a request, a GET to the student courses endpoint.
 */
public static String  _sendrequest(String _action,anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
ir.jokar.volleyplus.JK_Request _request = null;
switch (BA.switchObjectToInt(_action,_ac_get_products_purchased)) {
case 0:
_request = new ir.jokar.volleyplus.JK_Request();
_request = _volleyplus.StringRequest(_volleyplus.GET,"https://api-host.example/academy/wp-json/bd-api-1/v1/mycourses-student");
 break;
}
;
// the params travel as the tag so the response handlers know which action it was
_request.SetTag(mostCurrent.myCode._maptojson(processBA,_params));
// The same map is both the request parameters and, as JSON, the tag.
_request.SetParams(_params);
// In Volley's order (timeout, retries, backoff) this means a 20000 ms timeout and no automatic
// retries, so failures reach _volley_onerrorresponse at once.
_request.SetRetryPolicy((int) (20000),(int) (0),(float) (1));
// Caching is off, so each fetch reflects the server's current list.
_request.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
// The outcome comes back as the Volley_OnResponse or Volley_OnErrorResponse event, matched by the
// "Volley" prefix set in _service_create.
_volleyplus.RequestQueue(_request);
return "";
}
/**
 * Rebuilds a request from its JSON form. All keys, including "retried", stay in both the
 * parameters and the new tag, which is what limits the auth retry to one.
 */
public static String _doaction_2(String _mappedhttpmessage) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mrequest = null;
String _action = "";
_mrequest = new anywheresoftware.b4a.objects.collections.Map();
_mrequest = mostCurrent.myCode._jsontomap(processBA,_mappedhttpmessage);
_action = "";
_action = BA.ObjectToString(_mrequest.Get((Object)("action")));
_sendrequest(_action,_mrequest);
return "";
}
public static String _enablenotifofproducts_purchased(String _id_purchased) throws Exception{
// Each owned id becomes a topic made of _prefix_id_course followed by the id, for example the
// prefix then 17 for id "17". The subscription is queued with CallSubDelayed2 and is skipped when
// the local subscription check fails.
if (mostCurrent.myCode._hassubscription_tahlil_local(processBA)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,firebasemessaging.getObject(),"SubscribeToTopics",(Object)(mostCurrent.myCode._prefix_id_course+_id_purchased));
 };
return "";
}
/**
 * Routes an error text to the handler of the tagged action; _onget_products_purchased then gets a
 * String, fails its List check and leaves the store untouched.
 */
public static String _dispatchresponse(String _mappedhttpmessage,String _errordetails) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mrequest = null;
_mrequest = new anywheresoftware.b4a.objects.collections.Map();
_mrequest = mostCurrent.myCode._jsontomap(processBA,_mappedhttpmessage);
switch (BA.switchObjectToInt(BA.ObjectToString(_mrequest.Get((Object)("action"))),_ac_get_products_purchased)) {
case 0:
_onget_products_purchased((Object)(_errordetails));
 break;
}
;
return "";
}
/**
 * justIds is sent as the string "true", and uid comes from the stored academy username.
 */
public static String _get_enrolled_courses() throws Exception{
String _action = "";
anywheresoftware.b4a.objects.collections.Map _params = null;
_action = "";
_action = _ac_get_products_purchased;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Clear();
_params.Put((Object)("action"),(Object)(_action));
_params.Put((Object)("uid"),(Object)(mostCurrent.myCode._getusername_academy(processBA)));
_params.Put((Object)("justIds"),(Object)("true"));
_sendrequest(_action,_params);
return "";
}
public static String _onget_products_purchased(Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _ids = null;
anywheresoftware.b4a.objects.collections.Map _mappreviusownedproducts = null;
int _s = 0;
String _id = "";
anywheresoftware.b4a.objects.collections.Map _current_subs = null;
long _catidofmeetings = 0L;
// Error texts from _dispatchresponse stop here, so only a parsed list can change local data.
if (anywheresoftware.b4a.keywords.Common.Not(_data instanceof java.util.List)) { 
if (true) return "";};
_l = new anywheresoftware.b4a.objects.collections.List();
_l = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_data));
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_ids = new anywheresoftware.b4a.objects.collections.List();
_ids.Initialize();
_mappreviusownedproducts = new anywheresoftware.b4a.objects.collections.Map();
// Snapshot taken before the loop writes, so the later comparison can see courses added in this
// pass.
_mappreviusownedproducts = mostCurrent.subscriptionCache._getowned_products_local(processBA);
{
final int step12 = 1;
final int limit12 = (int) (_l.getSize()-1);
// Runs from 0 to size-1; an empty list gives a limit of -1 and skips the loop.
for (_s = (int) (0) ; (step12 > 0 && _s <= limit12) || (step12 < 0 && _s >= limit12); _s = ((int)(0 + _s + step12)) ) {
_id = "";
// Every element is parsed as a number; a non-numeric id throws, and from _volley_onresponse that
// is caught and reported as an error.
_id = BA.ObjectToString(_l.Get(_s));
// ids below 1 are not real products
if (anywheresoftware.b4a.keywords.Common.Not(Double.parseDouble(_id)<1)) { 
// Example: for ["0","17"], only 17 is stored, stamped with DateTime.getNow(), and gets a topic
// subscription.
mostCurrent.subscriptionCache._submitpurchase_subscription_local(processBA,_id,DateTime.getNow(),true);
_enablenotifofproducts_purchased(_id);
anywheresoftware.b4a.keywords.Common.LogImpl("","onGet_products_purchased, in Loop Product Id: "+_id,anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 }
};
_current_subs = new anywheresoftware.b4a.objects.collections.Map();
// Re-read after the writes so it can be compared with the snapshot.
_current_subs = mostCurrent.subscriptionCache._getowned_products_local(processBA);
// _iscompare_2maps checks only the keys of its first map, so the current courses go first: a new course is a change
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent.myCode._iscompare_2maps(processBA,_current_subs,_mappreviusownedproducts))) { 
_catidofmeetings = 0L;
// Only the meetings category is signalled, whichever course ids changed.
_catidofmeetings = mostCurrent.myCode._catid_meetings;
// A running home_class is refreshed at once through a queued call; otherwise the category is
// recorded in the starter's list instead.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,home_class.getObject()))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,home_class.getObject(),"notifyDataChanged_theTab",(Object)(_catidofmeetings));
 }else {
// home_class is paused: remember the category so it refreshes when resumed
mostCurrent.myCode._adduniqueobject_tolist(processBA,mostCurrent.starterModule._list_catsid_changed_home_class_1,_catidofmeetings);
 };
 }else {
 };
return "";
}
/**
 * Must run before any request or response, since routing compares against
 * _ac_get_products_purchased. It also creates the Volley wrapper that _service_create initializes.
 */
public static String _process_globals() throws Exception{
_ac_get_products_purchased = "";
_ac_get_products_purchased = main.decryptString(new byte[]{},(28284 + 793611));
_ac_submit_purchase = "";
_ac_submit_purchase = main.decryptString(new byte[]{},(18836 + 522495));
_volleyplus = new JK_VolleyPlus();
return "";
}
public static String _service_create() throws Exception{
// The "Volley" prefix binds queue results to _volley_onresponse and _volley_onerrorresponse.
_volleyplus.Initialize(processBA,"Volley");
return "";
}
public static String _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Start only leaves automatic foreground mode; fetching happens only when something calls
// _get_enrolled_courses.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String _service_destroy() throws Exception{
return "";
}
public static String _volley_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,Object _tag) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mrequest = null;
_mrequest = new anywheresoftware.b4a.objects.collections.Map();
// The tag is the request map as JSON, written in _sendrequest.
_mrequest = mostCurrent.myCode._jsontomap(processBA,BA.ObjectToString(_tag));
mostCurrent.myCode._log_1(processBA,BA.ObjectToString(_mrequest.Get((Object)("action"))));
mostCurrent.myCode._log_1(processBA,BA.ObjectToString(_error));
// Only an AuthFailureError without a "retried" key is resent. For example, a first auth failure is
// resent with retried=true, and a second one falls through to _dispatchresponse.
if ((_error.getToString()).equals("com.android.volley.error.AuthFailureError") && _mrequest.ContainsKey((Object)("retried"))==false) {
// retry the same request, once
_mrequest.Put((Object)("retried"),(Object)(true));
_doaction_2(mostCurrent.myCode._maptojson(processBA,_mrequest));
 }else {
_dispatchresponse(BA.ObjectToString(_tag),_error.getToString());
 };
return "";
}
public static String _volley_onresponse(String _response,Object _tag) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mrequest = null;
JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _jarrayids = null;
try {
mostCurrent.myCode._log_1(processBA,("Response: "+_response));
_mrequest = new anywheresoftware.b4a.objects.collections.Map();
_mrequest = mostCurrent.myCode._jsontomap(processBA,BA.ObjectToString(_tag));
// The tag's action picks the parser; other actions are logged and ignored.
switch (BA.switchObjectToInt(BA.ObjectToString(_mrequest.Get((Object)("action"))),_ac_get_products_purchased)) {
case 0:
_json = new JSONParser();
_json.Initialize(_response);
_jarrayids = new anywheresoftware.b4a.objects.collections.List();
// The body must be a top-level JSON array, for example [12,15], which reaches
// _onget_products_purchased as a list of ids.
_jarrayids = _json.NextArray();
_onget_products_purchased((Object)(_jarrayids.getObject()));
 break;
}
;
 } 
       catch (Exception e) {
			// Any failure here, such as bad JSON, a bad tag or a non-numeric id, is recorded and
			// its message is sent down the error path.
			processBA.setLastException(e);
_dispatchresponse(BA.ObjectToString(_tag),anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
mostCurrent.myCode._log_1(processBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}

    @Override
	public IBinder onBind(Intent intent) {
        // Binding is not offered; the service works only through start requests.
        return null;
    }

    /**
     * Turns a broadcast into a service start. The original intent travels in the
     * b4a_internal_intent extra when present, and startup goes through the starter helper.
     */
    public static class service_manage_wc_BR extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (service_manage_wc) OnReceive **");
            Intent serviceIntent = new Intent(context, service_manage_wc.class);
            if (intent != null) {
                serviceIntent.putExtra("b4a_internal_intent", intent);
            }
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, serviceIntent, false, BA.class);
        }
    }
}
