/*
 * Runs a countdown for a verification code as an Android service and replaces the code when the
 * countdown runs out. The nested receiver or any start request brings the service up. onCreate
 * builds the shared processBA once per process and raises service_create, which makes a fresh 100
 * ms Timer. handleStart then raises service_start, which enables the timer and holds a wake lock.
 * Each _timer_tick reports the seconds left to login_signup, and at zero it archives the code,
 * generates a new one in starter and stops the service. onDestroy then raises service_destroy,
 * which resets the module's variables through mycode and releases the wake lock.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.aghajari.activity.StartActivity2;

public class timer_verifitioncode extends  android.app.Service{
	/**
	 * Turns a broadcast into a start of the service and nests the received intent under the
	 * "b4a_internal_intent" extra so the start path can still reach it.
	 */
	public static class timer_verifitioncode_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (timer_verifitioncode) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, timer_verifitioncode.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * The running instance, set in onCreate and cleared in onDestroy. The static handlers reach
     * the instance fields (_mycode, _login_signup, _starter, _service) only through it, so they
     * must not run while it is null.
     */
    static timer_verifitioncode mostCurrent;
	/**
	 * Shared by every instance in the process. It is created only when null, so a service
	 * recreated later reuses the same BA and its loaded sub table.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return timer_verifitioncode.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.evteza.holding.app", "com.evteza.holding.app.timer_verifitioncode");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                // Runs main.initializeProcessGlobals by reflection before any event is raised
                // here. Any failure is rethrown unchecked, which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Builds the name-to-method table that handleStart reads to find service_start.
			processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evteza.holding.app.timer_verifitioncode", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the helper returns false, service_create is not raised here. The deferred runnable
        // in onStartCommand raises it instead, so service_create still comes before service_start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (timer_verifitioncode) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy entry point; it forwards to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
	    // If the helper does not accept the start runnable, the fallback below waits for layout,
	    // raises service_create, then starts. It finally clears the wait flag.
	    if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
	        public void run() {
	            handleStart(intent);
	        }})) {
			
		    ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
		        public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (timer_verifitioncode) Create **");
                    processBA.raiseEvent(null, "service_create");
				    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
		        }
		    });
	    }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY, Android does not recreate the service after it kills it unless a
		// new start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (timer_verifitioncode) Start **");
    	// The table is keyed by lowercase sub name. If no service_start sub is registered, a start
    	// does nothing beyond the log line.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start declares one IntentWrapper parameter, so this branch wraps the
    		// incoming intent before raising the event.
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
        BA.LogInfo("** Service (timer_verifitioncode) Destroy **");
	    // service_destroy must run before mostCurrent is cleared, because _service_destroy reaches
	    // mycode through mostCurrent.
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
 * Fires _timer_tick through the "Timer" event prefix set in _service_create. It is recreated on
 * every service creation.
 */
public static anywheresoftware.b4a.objects.Timer _timer = null;
/**
 * Keeps the device awake from service_start until service_destroy releases it.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate = null;
/**
 * Whole seconds left on the current code. Each 1000 ms of ticks lowers it by one, and it may go
 * below zero before the check in _timer_tick catches it.
 */
public static int _second_remains = 0;
/**
 * Milliseconds counted toward the next second, stepping 0, 100 … 1000 and then back to 0.
 */
public static int _time_past = 0;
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
public com.evteza.holding.app.service_tse _service_tse = null;
public com.evteza.holding.app.showmeeting _showmeeting = null;
public com.evteza.holding.app.subcategoriesorposts _subcategoriesorposts = null;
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
 * Replaces the timer and wake-state objects and zeroes both counters. _service_create calls it, so
 * each creation of the service starts from a clean state.
 */
public static String  _process_globals() throws Exception{
_timer = new anywheresoftware.b4a.objects.Timer();
_second_remains = (int) (0);
_time_past = (int) (0);
_phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4162070531","reLoad Process_Globals",anywheresoftware.b4a.keywords.Common.Colors.Red);
_process_globals();
mostCurrent._mycode._resetvariables_timer_verifitioncode(processBA);
// Sets a 100 ms interval but leaves the timer disabled; _service_start turns it on.
_timer.Initialize(processBA,"Timer",(long) (100));
return "";
}
public static String  _service_destroy() throws Exception{
mostCurrent._mycode._resetvariables_timer_verifitioncode(processBA);
_phonewakestate.ReleaseKeepAlive();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Held for as long as the countdown runs and released in _service_destroy.
_phonewakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _timer_tick() throws Exception{
// the timer ticks every 100 ms; count down one second per 1000 ms
_time_past = (int) (_time_past+100);
// Exact equality works only because the counter starts at 0 and grows in steps of 100. Ticks 1 to
// 9 give 100 to 900, and tick 10 gives 1000, which takes one second off.
if (_time_past==1000) { 
_time_past = (int) (0);
_second_remains = (int) (_second_remains-1);
 };
// Runs on every tick, not only when a second passes, so login_signup's updatetime_remains receives
// the same value ten times per second.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._login_signup.getObject()),"updatetime_remains",(Object)(_second_remains));
// If _second_remains is still 0 when the first tick arrives, it expires the code at once, because
// the first tick only brings _time_past to 100.
if (_second_remains<1) { 
// The old code is added to the expired list before it is overwritten, so it stays recorded as
// unusable.
mostCurrent._starter._list_acode_expired.Add((Object)(mostCurrent._starter._verificationcode));
mostCurrent._starter._verificationcode = mostCurrent._mycode._generate_verifing_code_phonenumber(processBA);
mostCurrent._service.StopAutomaticForeground();
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,getObject());
// Stopping the service leads to onDestroy and so to _service_destroy, which releases the wake
// lock.
anywheresoftware.b4a.keywords.Common.StopService(processBA,getObject());
 };
return "";
}
}
