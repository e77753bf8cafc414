/*
 * Fetches the latest item id for one category from a REST endpoint, stores it for badge counts and
 * tells the screen that asked to refresh. A caller passes a map to _getorpostdata, which queues a
 * Volley GET whose tag is that map as JSON; _volley_onresponse decodes the tag back into the
 * category id, parent id and the from and observer modules. A numeric first value in the reply is
 * saved through starter's _dbm_countbadge, the category is flagged in home or otherfeatures, and
 * RefreshItems is called on the observer. The static fields (processBA, the Volley wrapper, the
 * action keys and _tag_glob) are shared by every start of the service, and each finished request,
 * whether it succeeds or fails, ends with _compelete_task.
 */
package com.evteza.holding.app;

import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;

/**
 * Android lifecycle callbacks are forwarded into the BA event runtime, which then calls the
 * underscore-prefixed static Subs further down by name.
 */
public class service_synclastiditemsofcat extends  android.app.Service{
    /**
     * Set in onCreate and cleared in onDestroy; static Subs such as _compelete_task and
     * _getorpostdata reach _service and the module fields through it, so they expect a live
     * instance.
     */
    static service_synclastiditemsofcat mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static and built once per process, so a later recreation of the service
        // reuses it and skips global initialisation and Sub loading.
        if (processBA == null) {
		processBA = new BA(this, null, null, "com.evteza.holding.app", "com.evteza.holding.app.service_synclastiditemsofcat");
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		try {
            // Runs main.initializeProcessGlobals by reflection; any failure is rethrown as a
            // RuntimeException and creation stops.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
        // Registers this class's Subs so that raiseEvent and the htSubs lookup in handleStart can
        // find them by lowercase name.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        // A new ServiceHelper is made for each service instance because it wraps this particular
        // Service object.
        _service = new ServiceHelper(this);
		processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evteza.holding.app.service_synclastiditemsofcat", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When StarterHelper declines here, service_create is raised later by the deferred
        // runnable in onStartCommand instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_synclastiditemsofcat) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        
    }
		@Override

	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is routed through onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override

	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// A true result means StarterHelper runs handleStart itself; otherwise the runnable waits
		// for layout, then raises service_create before service_start so globals exist first.
		if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service_synclastiditemsofcat) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the system kills the service it is not restarted until something
		// starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (service_synclastiditemsofcat) Start **");
    	// With no service_start Sub registered nothing is raised; _service_start takes one
    	// parameter, so the wrapped-intent branch is the one used.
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
        // service_destroy is raised before processBA.service and mostCurrent are cleared, so
        // _service_destroy can still read mostCurrent._mycode.
        super.onDestroy();
        BA.LogInfo("** Service (service_synclastiditemsofcat) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Both action fields receive the same value in _process_globals, so the switches on _actionkey
 * take case 0.
 */
public static String  _action_getcountofcat = "";
public static String  _actionkey = "";
/**
 * Holds the map of the last _getorpostdata call; _service_destroy cancels queued requests by the
 * JSON of this map.
 */
public static anywheresoftware.b4a.objects.collections.Map _tag_glob = null;
/**
 * Replaced and initialised again in each _service_create.
 */
public static ir.jokar.volleyplus.JK_VolleyPlus _volleyplus = null;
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

public static Class<?> getObject() {
    return service_synclastiditemsofcat.class;
}
public static String  _compelete_task() throws Exception{
// Called after every handled response and every error.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static void  _connectivitychanged(String _state) throws Exception{
// The resumable gets a null parent; its later parent._volleyplus access still works because Java
// resolves a static field by type, not by the reference.
ResumableSub_ConnectivityChanged rsub = new ResumableSub_ConnectivityChanged(null,_state);
rsub.resume(processBA, null);
}
// Restarts the request queue 200 ms after the connection comes back.
public static class ResumableSub_ConnectivityChanged extends BA.ResumableSub {
public ResumableSub_ConnectivityChanged(com.evteza.holding.app.service_synclastiditemsofcat parent,String _state) {
this.parent = parent;
this._state = _state;
}
com.evteza.holding.app.service_synclastiditemsofcat parent;
String _state;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // State path: 0 to 1; 1 goes to 3 on CONNECTED, else to 4; 3 sleeps and returns; 5
        // restarts the queue; 4 sets -1, which ends the loop on the next pass.
        while (true) {
            switch (state) {
case -1: {
return;
}
case 0:
this.state = 1;
if (true) break;
case 1:
this.state = 4;
// Case-insensitive, so "connected" or "Connected" match, while "DISCONNECTED" goes straight to
// state 4.
if (_state.toLowerCase().equals("CONNECTED".toLowerCase())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Sleep keeps this object and later calls resume again; state is set to 5 first so execution
// continues at the queue restart.
Common.Sleep(processBA,this,(int) (200));
this.state = 5;
return;
case 5:
this.state = 4;
parent._volleyplus.getGetRequestQueue().Stop();
parent._volleyplus.getGetRequestQueue().Start();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _getorpostdata(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
long _idcat = 0L;
ir.jokar.volleyplus.JK_Request _request = null;
// A null or uninitialised map returns at once and queues nothing.
if (_m == null || _m.IsInitialized()==Common.False) { 
if (true) return "";};
// The category id is read from the map under a fixed key and is 0 when that key is missing.
_idcat = BA.ObjectToLongNumber(_m.GetDefault((Object)(""),(Object)(0)));
_tag_glob = _m;
_request = new ir.jokar.volleyplus.JK_Request();
switch (BA.switchObjectToInt(_actionkey,_action_getcountofcat)) {
case 0: {
// Cancels queued requests under the tag built from this map's JSON before the new request is
// added.
_volleyplus.getGetRequestQueue().CancelAll(mostCurrent._mycode._maptojson(processBA,_m));
// The URL is the mycode prefix, then "/restapi/", then the count path.
_request = _volleyplus.StringRequest(_volleyplus.GET,mostCurrent._mycode._cipherprefix+"/restapi/"+mostCurrent._mycode._countofcat_path+"");
// The tag carries the whole request map as JSON, the only way _volley_onresponse learns which
// category and modules a reply belongs to.
_request.SetTag(mostCurrent._mycode._maptojson(processBA,_m));
_request.SetParams(Common.createMap(new Object[] {(Object)("idcat"),(Object)(_idcat)}));
// 8000 ms timeout, one retry, backoff multiplier 1.
_request.SetRetryPolicy((int) (8000),(int) (1),1);
 break; }
}
;
// Caching is off, so every call reaches the server for a fresh id.
_request.SetShouldCache(Common.False);
_volleyplus.RequestQueue(_request);
return "";
}
public static String  _process_globals() throws Exception{
_volleyplus = new ir.jokar.volleyplus.JK_VolleyPlus();
_tag_glob = new anywheresoftware.b4a.objects.collections.Map();
// Both fields get the same value, which keeps the action switches matching case 0.
_actionkey = _action_getcountofcat = main.decryptString(new byte[]{},697597);
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","reLoad Process_Globals",anywheresoftware.b4a.keywords.Common.Colors.Red);
// Rerunning _process_globals gives a new Volley object and an empty tag map each time; the
// "Volley" event prefix is what routes replies to _volley_onresponse and _volley_onerrorresponse.
_process_globals();
_volleyplus.Initialize(processBA,"Volley");
return "";
}
public static String  _service_destroy() throws Exception{
_volleyplus.getGetRequestQueue().CancelAll(mostCurrent._mycode._maptojson(processBA,_tag_glob));
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _volley_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,Object _tag) throws Exception{
// The error is logged and the foreground state released; no retry is made here beyond the
// request's own retry policy.
mostCurrent._mycode._log_1(processBA,BA.ObjectToString(_error));
_compelete_task();
if (_error.getToString().equals("com.android.volley.error.TimeoutError")) { 
}
return "";
}
public static String  _volley_onresponse(String _response,Object _tag) throws Exception{
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _c = 0;
String _key = "";
long _idsave = 0L;
long _parent_id = 0L;
long _last_idsavehistory = 0L;
Object _from = null;
Object _observer_module = null;
try { 
mostCurrent._mycode._log_1(processBA,"Response: "+_response);
// A reply with no tag returns here, before the _compelete_task call at the end.
if (_tag== null) { 
if (true) return "";};
_map1 = new anywheresoftware.b4a.objects.collections.Map();
// The tag JSON is turned back into the request map to read the saved id, parent_id and the two
// module names.
_map1 = mostCurrent._mycode._jsontomap(processBA,BA.ObjectToString(_tag));
_idsave = BA.ObjectToLongNumber(_map1.Get((Object)("")));
_parent_id = BA.ObjectToLongNumber(_map1.Get((Object)("parent_id")));
// Module names are turned into class objects by mycode so they can be compared with home and
// otherfeatures and passed to CallSubDelayed.
_from = mostCurrent._mycode._getclassobject(processBA,BA.ObjectToString(_map1.Get((Object)("from_module"))));
_observer_module = mostCurrent._mycode._getclassobject(processBA,BA.ObjectToString(_map1.Get((Object)("observer_module"))));
switch (BA.switchObjectToInt(_actionkey,_action_getcountofcat)) {
case 0: {
_parser = new JSONParser();
_parser.Initialize(_response);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
// The reply must be a JSON object; the tag map is replaced by it.
_map1 = _parser.NextObject();
_c = (int) (0);
{
final anywheresoftware.b4a.BA.IterableList keys = _map1.Keys();
final int keyCount = keys.getSize()
;int index = 0;
;
// Only the number of keys is used; _c ends equal to the key count.
for (; index < keyCount;index++){
_key = BA.ObjectToString(keys.Get(index));
_c = (int) (_c+1);
 }
};
// Example: a reply whose first value is "125" gives _c = 1 and a numeric string, so 125 is stored;
// a value of 125.9 becomes 125 through the long cast, and an empty object or a non-numeric first
// value stores nothing.
if (_c>0 && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._mycode._getstring_nospace(processBA,_map1.GetValueAt((int) (0))))) { 
_last_idsavehistory = (long) (Double.parseDouble(mostCurrent._mycode._getstring_nospace(processBA,_map1.GetValueAt((int) (0)))));
// Saves the category id, the new last id and the parent id for the badge counts.
mostCurrent._starter._dbm_countbadge._saveorupdate_seenlastid(_idsave,_last_idsavehistory,_parent_id);
// Only home and otherfeatures get the category flagged in their _updatedcats map; any other
// observer skips this but can still get RefreshItems below.
switch (BA.switchObjectToInt(_observer_module,home.getObject(),otherfeatures.getObject())) {
case 0: {
mostCurrent._home._updatedcats.Put((Object)(_idsave),(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 1: {
mostCurrent._otherfeatures._updatedcats.Put((Object)(_idsave),(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
}
;
// RefreshItems is queued only while the observer module is not paused.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_observer_module)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_observer_module,"RefreshItems");};
 };
 break; }
}
;
_compelete_task();
 } 
       catch (Exception e) {
			// Any exception while parsing or saving is logged and still ends the task, so the
			// foreground state is released either way.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
_compelete_task();
 };
return "";
}
@Override
public IBinder onBind(android.content.Intent intent) {
    // Binding is not supported; the service is only started.
    return null;
}
public static class service_synclastiditemsofcat_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			// Wraps the received intent as an extra and starts this service through StarterHelper,
			// so broadcasts arrive as service_start.
			BA.LogInfo("** Receiver (service_synclastiditemsofcat) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, service_synclastiditemsofcat.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}
}
}
