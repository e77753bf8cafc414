/*
 * Runs the process-wide starter service that other modules depend on. onCreate builds the shared
 * BA context once per process, runs the main class's process-globals initializer and raises
 * service_create, which ResumableSub_Service_Create handles. That handler opens the SQLite
 * databases, restores notification id lists from the key-value store, keys the AES helpers,
 * prepares timers and subscribes to messaging topics. The static fields hold the chat and lvs
 * session state, database handles and notification groups that other modules read and write. The
 * reset and destroy subs clear that state and close the databases, and the stop subs cancel
 * dependent services.
 */
package com.evteza.holding.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PhoneEvents;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.sharedprefrences.AriaSharedPreferences;

import com.aghajari.activity.StartActivity2;
import com.devil.signature.CheckSignature;
import com.persian.aescipher.MyCipher;

import ir.evtedor.hbrecorder.HBRecorder_Wrapper;
import ir.evtedor.webviewextras_custom.webkit.MH_Utils;

import java.lang.reflect.Method;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class starter extends Service {

    /**
     * Set to the newest instance in onCreate. The static subs reach the module reference fields
     * through it, so they depend on onCreate having run first.
     */
    static starter mostCurrent;
    /**
     * Created only on the first onCreate in a process. Later service instances reuse it, along
     * with the subs it has already indexed.
     */
    public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
        return starter.class;
    }

    @Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // A recreated service in the same process skips this block, so the globals initializer and
        // the sub indexing run once per process.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.evteza.holding.app", "com.evteza.holding.app.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
			    processBA.raiseEvent2(null, true, "SHELL", false);
            }		
            try {
                // Calls initializeProcessGlobals on the package's main class by reflection. Any
                // failure is rethrown unchecked, so the service fails to start instead of running
                // with unset globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } 
            catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Indexes this class's methods by lowercase sub name. raiseEvent uses that index, and
            // handleStart reads htSubs.get("service_start") from it.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		
        // Each instance gets its own helper. handleStart passes it to handleStartIntent when
        // wrapping the start intent.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA))
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evteza.holding.app.starter", processBA, _service, Common.Density);
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Looks up service_create among the indexed subs, which starts the
        // ResumableSub_Service_Create state machine.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
		 ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// The legacy start callback forwards to onStartCommand with zero flags and start id,
			// so both paths share one code path.
			onStartCommand(intent, 0, 0);
		}
		@Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		 // When StarterHelper accepts the runnable, handleStart runs through it. Otherwise the
		 // start is queued until layouts are ready. The queued runnable raises service_create
		 // again before handling the intent, then removes itself from the wait list.
		 if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                BA.LogInfo("** Service (starter) Create **");
                processBA.raiseEvent(null, "service_create");
					handleStart(intent);
				ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the system kills the process, Android does not recreate the service
		// unless new start requests are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    /**
     * Called when the user removes the app's task. The raised event reaches _service_taskremoved,
     * which stops the dependent services.
     */
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// When no service_start sub is indexed, a start does nothing beyond the log. When the sub
    	// takes a parameter, as _service_start does, the intent is first wrapped by StarterHelper.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
			if (startEvent.getParameterTypes().length > 0) {
				IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        // Only logs. No event is raised here, so nothing in this callback invokes the cleanup in
        // _service_destroy.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
	}

    @Override
	public IBinder onBind(Intent intent) {
		// Returns null, so clients cannot bind to this service; it is used only through start
		// requests.
		return null;
	}
/**
 * Module references used by the static subs through mostCurrent. Each field starts null in this
 * class.
 */
public Common __c = null;
public StartActivity2 _startactivity2 = null;
public main _main = null;
public aboutus _aboutus = null;
public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public showcontentpost _showcontentpost = null;
public mycode _mycode = null;
public home _home = null;
public setting _setting = null;
public chart _chart = null;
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
public mip _mip = null;
public multipage_1 _multipage_1 = null;
public mwc _mwc = null;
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
public service_ad_manager _service_ad_manager = null;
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
 * Process-wide state shared with other modules. _process_globals assigns every default, and
 * Service_Create initializes most of the objects.
 */
public static fileprovider _mainfileprovider;
public static Object _targetact_special;
public static Object _defualt_targetact;
/**
 * Read by _isneed_restart. While false, _handle_activity sends the user back to main.
 * Service_Destroy sets it back to false.
 */
public static boolean _isloadedonce_beforestarteachotheractivity_inmain;
public static IntentWrapper _previntent_main;
public static boolean _redefined_vars;
public static CheckSignature _signaturechecker;
public static SQL _sql_infouser;
public static MyCipher _p_e;
public static String _phonenumber_1 = "";
public static boolean _issuccessfuly_gmsproviderinstalled;
/**
 * When true, _handle_activity finishes every activity passed to it before any restart check.
 */
public static boolean _finishallflag;
public static keyvaluestore _kvs_temp;
public static int _verificationcode;
public static List _list_acode_expired;
public static String _invitecode = "";
public static AriaSharedPreferences _sharedpreferences;
public static List _list_watch_1;
public static String _key_list_watch_1 = "";
/**
 * Eight slots, each constructed in _process_globals. Service_Create initializes only indexes 0, 1,
 * 6 and 7.
 */
public static send_notification[] _sn_posts;
public static boolean _issupport_groupnotification;
public static send_group_notification _sgn_posts_other;
public static long _last_postcount_other;
public static String _key_list_notifid_other = "";
public static send_group_notification _sgn_match;
public static String _key_list_notifid_match = "";
public static send_group_notification _sgn_meeting;
public static String _key_list_notifid_meeting = "";
public static send_group_notification _sgn_cnotifs;
public static String _key_list_notifid_cnotifs = "";
public static List _list_catsid_changed_home_class_1;
public static List _list_catsid_changed_multipage_1_1;
public static fileprovider _secondaryfileprovider;
public static RuntimePermissions _runtimepermissions;
public static String _shareddirectory = "";
public static db_countbadge_manager _dbm_countbadge;
/**
 * Each timer acts as a one-shot gate. Its Tick sub sets a flag on home and disables the timer, so
 * a flag turns true at most once per enabling.
 */
public static Timer _timer_limit_interval_httprequests;
public static int _interval_timer_limit_interval_httprequests;
public static Timer _timer_limit_interval_httprequests_2;
public static int _interval_timer_limit_interval_httprequests_2;
public static SQL _sql_chat;
public static db_message_manager _chatmessagemanager;
public static PhoneEvents _phoneevents;
public static send_group_notification _sgn_chat;
public static String _key_list_notifid_repliedusers = "";
public static String _userkeyprefix = "";
public static long _userid;
public static String _chataliasname = "";
public static long _ultimemod_myaliasname;
public static String _mysocketid = "";
public static int _chatrolecode;
public static String _user_role = "";
public static boolean _status_online_me;
public static long _laststatusonlinetime;
public static List _list_typing_users;
public static boolean _status_typing_me;
public static long _laststatustyping;
public static List _idlist_msgs;
public static boolean _isloadedarchivemsgs_once;
public static boolean _ismoredataavailable_archivemsgs;
/**
 * Counts and timestamps use -1 until a value is stored. The reset subs put them back to -1.
 */
public static long _count_totalusers;
public static long _ltime_getcounttotalusers;
public static long _count_onlineusers;
public static long _ltime_getcountonlineusers;
public static long _last_msg_id;
/**
 * Both encryptors are keyed with mycode._secretkey_pe in Service_Create. They differ only in the
 * last argument passed to _initialize.
 */
public static aes_encryption _aesencryptor;
public static aes_encryption _aes_withoutiv;
/**
 * Limits how often _initialize_infouser_db deletes and recopies infouser.db. With max 1 and count
 * 0, at most one replacement happens per process. The _2 pair does the same for lvs_data_1.db.
 */
public static int _max_count_try_alternative_sql;
public static int _count_try_alternative_sql;
public static TypefaceWrapper _cf_1;
public static TypefaceWrapper _cf_2;
public static List _lmeetings_started;
public static String _key_list_meetings_started = "";
public static String _lasttitle_lvs = "";
public static List _listtargets_lvs_1;
public static SQL _sql_lvs_data;
public static SQL _sql_lvs;
public static db_message_manager_2 _dm_lvs;
public static String _key_list_notifid_lvs_1 = "";
public static String _socketidto_lvs = "";
public static String _myfullname_lvs = "";
public static long _ultimemod_myfullname_lvs;
public static String _mysocketid_lvs = "";
public static int _lvsactivecode;
public static String _user_role_lvs = "";
public static boolean _status_online_me_lvs;
public static long _lasttimechangedstatusonline_lvs;
public static List _list_typing_users_lvs;
public static boolean _status_typing_me_lvs;
public static long _lasttimechangedmystatustyping_lvs;
public static List _idlist_msgs_lvs;
public static boolean _isloadedarchivemsgs_once_lvs;
public static boolean _ismoredataavailable_archivemsgs_lvs;
public static long _count_totalusers_lvs;
public static long _ltime_getcounttotalusers_lvs;
public static long _count_onlineusers_lvs;
public static long _ltime_getcountonlineusers_lvs;
public static long _last_msg_id_lvs_1;
public static int _max_count_try_alternative_sql_2;
public static int _count_try_alternative_sql_2;

/**
 * Assigns every static default. Lists, timers, SQL handles and helpers are only constructed here;
 * Service_Create calls their Initialize methods later.
 */
public static String  _process_globals() throws Exception{
_mainfileprovider = new fileprovider();
_targetact_special = Common.Null;
_defualt_targetact = new Object();
_isloadedonce_beforestarteachotheractivity_inmain = false;
_previntent_main = new IntentWrapper();
_redefined_vars = false;
_signaturechecker = new CheckSignature();
_sql_infouser = new SQL();
_p_e = new MyCipher();
_phonenumber_1 = "";
_issuccessfuly_gmsproviderinstalled = false;
_finishallflag = false;
_kvs_temp = new keyvaluestore();
_verificationcode = (int) (0);
_list_acode_expired = new List();
_invitecode = "";
_sharedpreferences = new AriaSharedPreferences();
_list_watch_1 = new List();
// The store keys come from main.decryptString. Service_Create looks up the saved lists under these
// same keys.
_key_list_watch_1 = main.decryptString(new byte[]{}, 802654);
_sn_posts = new send_notification[(int) (8)];
// Fills every slot so no index is null, even the slots Service_Create never initializes.
for (int _i = 0; _i < _sn_posts.length; _i++) {
_sn_posts[_i] = new send_notification();
}
_issupport_groupnotification = false;
_sgn_posts_other = new send_group_notification();
_last_postcount_other = (long) (-1);
_key_list_notifid_other = main.decryptString(new byte[]{}, 446068);
_sgn_match = new send_group_notification();
_key_list_notifid_match = main.decryptString(new byte[]{}, 425698);
_sgn_meeting = new send_group_notification();
_key_list_notifid_meeting = main.decryptString(new byte[]{}, 674750);
_sgn_cnotifs = new send_group_notification();
_key_list_notifid_cnotifs = main.decryptString(new byte[]{}, 920619);
_list_catsid_changed_home_class_1 = new List();
_list_catsid_changed_multipage_1_1 = new List();
_secondaryfileprovider = new fileprovider();
_runtimepermissions = new RuntimePermissions();
_shareddirectory = "";
_dbm_countbadge = new db_countbadge_manager();
_timer_limit_interval_httprequests = new Timer();
// 60*1000 gives 60000 ms, so each gate timer ticks once a minute.
_interval_timer_limit_interval_httprequests = (int) (60*1000);
_timer_limit_interval_httprequests_2 = new Timer();
_interval_timer_limit_interval_httprequests_2 = (int) (60*1000);
_sql_chat = new SQL();
_chatmessagemanager = new db_message_manager();
_phoneevents = new PhoneEvents();
_sgn_chat = new send_group_notification();
_key_list_notifid_repliedusers = main.decryptString(new byte[]{}, 734488);
_userkeyprefix = main.decryptString(new byte[]{}, 383606);
_userid = (long) (-1);
_chataliasname = "";
_ultimemod_myaliasname = (long) (-1);
_mysocketid = "";
_chatrolecode = (int) (-1);
_user_role = "";
_status_online_me = false;
_laststatusonlinetime = (long) (-1);
_list_typing_users = new List();
_status_typing_me = false;
_laststatustyping = (long) (-1);
_idlist_msgs = new List();
_isloadedarchivemsgs_once = false;
// Starts true, and both reset subs set it back to true.
_ismoredataavailable_archivemsgs = true;
_count_totalusers = (long) (-1);
_ltime_getcounttotalusers = (long) (-1);
_count_onlineusers = (long) (-1);
_ltime_getcountonlineusers = (long) (-1);
_last_msg_id = (long) (-1);
_aesencryptor = new aes_encryption();
_aes_withoutiv = new aes_encryption();
// Max 1 with count 0 allows exactly one delete-and-recopy of infouser.db.
_max_count_try_alternative_sql = (int) (1);
_count_try_alternative_sql = (int) (0);
_cf_1 = new TypefaceWrapper();
_cf_2 = new TypefaceWrapper();
_lmeetings_started = new List();
_key_list_meetings_started = main.decryptString(new byte[]{}, 493443);
_lasttitle_lvs = "";
_listtargets_lvs_1 = new List();
_sql_lvs_data = new SQL();
_sql_lvs = new SQL();
_dm_lvs = new db_message_manager_2();
_key_list_notifid_lvs_1 = main.decryptString(new byte[]{}, 837029);
_socketidto_lvs = "";
_myfullname_lvs = "";
_ultimemod_myfullname_lvs = (long) (-1);
_mysocketid_lvs = "";
_lvsactivecode = (int) (-1);
_user_role_lvs = "";
_status_online_me_lvs = false;
_lasttimechangedstatusonline_lvs = (long) (-1);
_list_typing_users_lvs = new List();
_status_typing_me_lvs = false;
_lasttimechangedmystatustyping_lvs = (long) (-1);
_idlist_msgs_lvs = new List();
_isloadedarchivemsgs_once_lvs = false;
_ismoredataavailable_archivemsgs_lvs = true;
_count_totalusers_lvs = (long) (-1);
_ltime_getcounttotalusers_lvs = (long) (-1);
_count_onlineusers_lvs = (long) (-1);
_ltime_getcountonlineusers_lvs = (long) (-1);
_last_msg_id_lvs_1 = (long) (-1);
_max_count_try_alternative_sql_2 = (int) (1);
_count_try_alternative_sql_2 = (int) (0);
return "";
}
/**
 * Returning true leaves uncaught errors to the runtime's default error handling.
 */
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception{
return true;
}
/**
 * Empty hook. Service_Destroy calls it right after _stop_someservices.
 */
public static String  _doactionsafter_servicedestroied() throws Exception{
return "";
}
/**
 * Starts the resumable sub at once and returns its wrapper, so a caller could wait for completion.
 * Service_Create calls it in its final state.
 */
public static Common.ResumableSubWrapper  _doactions_aftereachlaunchapp() throws Exception{
ResumableSub_doActions_AfterEachLaunchApp rsub = new ResumableSub_doActions_AfterEachLaunchApp(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * A two-step state machine. State 0 logs and moves to -1, and state -1 completes the resumable
 * sub.
 */
public static class ResumableSub_doActions_AfterEachLaunchApp extends BA.ResumableSub {
public ResumableSub_doActions_AfterEachLaunchApp(starter parent) {
this.parent = parent;
}
starter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
mostCurrent._mycode._log_2(processBA,"doActions_AfterEachLaunchApp",Colors.Red);
break;

default:
break;
}
        }
    }
}
// Runs the three server sync subs one after another
public static String  _loadandsave_all_fromserver() throws Exception{
// Each call only posts a delayed call to its service module. The three server requests run later,
// after this sub returns.
_loadandsave_subscription_purchases_fromserver();
_loadandsave_enrolled_courses_fromserver();
_loadandsave_getinfo_user_academy_fromserver();
return "";
}
/**
 * Returns true when it finished the activity, which tells the caller to skip its own setup. The
 * finish-all flag is checked first. A pending restart stops all dependent services, including the
 * sync service, then opens main and finishes the caller.
 */
public static boolean  _handle_activity(ActivityWrapper _activity) throws Exception{
if (_finishallflag) {
_activity.Finish();
return true;
}
if (_isneed_restart()) {
_stop_someservices(true);
Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
_activity.Finish();
return true;
}
return false;
}
/**
 * Messages.db is copied from assets on first use by _opendatabase.
 */
public static String  _initialize_chat_db() throws Exception{
_opendatabase(_sql_chat,"Messages.db");
return "";
}
/**
 * Tests existence before opening, because _opendatabase copies a fresh asset file when none
 * exists. Only a file that already existed is version-checked.
 */
public static String  _initialize_infouser_db() throws Exception{
boolean _isexists = false;
_isexists = File.Exists(File.getDirInternal(),"infouser.db");
_opendatabase(_sql_infouser,"infouser.db");
if (_isexists) { 
// replace an outdated database, at most max_count_try_alternative_sql times
if (mostCurrent._mycode._getinfouser_version(processBA)<mostCurrent._mycode._versiondb_infouser && _count_try_alternative_sql<_max_count_try_alternative_sql) {
mostCurrent._mycode._log_2(processBA,"Replacement DataBase InfoUser",Colors.Red);
// The close must come before the recursive call. Otherwise _opendatabase would see an initialized
// handle, return at once and keep the old database.
if (_sql_infouser.IsInitialized()) { 
_sql_infouser.Close();
 };
File.Delete(File.getDirInternal(),"infouser.db");
_count_try_alternative_sql = (int) (_count_try_alternative_sql+1);
_initialize_infouser_db();
 };
 };
return "";
}
/**
 * Same replace-once logic as _initialize_infouser_db, applied to lvs_data_1.db with the _2
 * counters. The log text is shared with the infouser version.
 */
public static String  _initialize_lvs_data_1_db() throws Exception{
boolean _isexists = false;
_isexists = File.Exists(File.getDirInternal(),"lvs_data_1.db");
_opendatabase(_sql_lvs_data,"lvs_data_1.db");
if (_isexists) { 
if (mostCurrent._mycode._getversiondb_lvs(processBA)<mostCurrent._mycode._versiondb_lvs_data_1 && _count_try_alternative_sql_2<_max_count_try_alternative_sql_2) {
mostCurrent._mycode._log_2(processBA,"Replacement DataBase InfoUser",Colors.Red);
if (_sql_lvs_data.IsInitialized()) { 
_sql_lvs_data.Close();
 };
File.Delete(File.getDirInternal(),"lvs_data_1.db");
_count_try_alternative_sql_2 = (int) (_count_try_alternative_sql_2+1);
_initialize_lvs_data_1_db();
 };
 };
return "";
}
public static String  _initialize_lvs_db() throws Exception{
// Opens _sql_lvs. Service_Create then hands this handle to the _dm_lvs message manager.
_opendatabase(_sql_lvs,"");
return "";
}
/**
 * Every name is derived from the topic. For "chatroom" this gives group key and channel id
 * "chatroom", channel name "chatroom Channel", summary id "chnSummary_chatroom" and summary name
 * "chatroom Summary Channel".
 */
public static String  _initialize_sgn(send_group_notification _sgn,Object _targetact,int _grpnotifyid,int _sumnotifyid,String _topic) throws Exception{
String _groupkey = "" + _topic;
String _channelid = "" + _topic;
String _channelname = _topic + " Channel";
String _summarychannelid = "chnSummary_" + _topic;
String _summarychannelname = _topic + " Summary Channel";
_sgn._initialize(processBA,_targetact,_grpnotifyid,_sumnotifyid,_groupkey,_topic,_channelid,_channelname,_summarychannelid,_summarychannelname);
return "";
}
// Copies the database from the assets on first use, then opens it
public static String  _opendatabase(SQL _sql,String _filename) throws Exception{
// An already open handle makes the call a no-op, so repeated initialization does not reopen the
// file.
if (_sql.IsInitialized()) {
return "";
}
// An existing internal file is never overwritten. A copy happens only when the file is missing.
if (Common.Not(File.Exists(File.getDirInternal(),_filename))) {
File.Copy(File.getDirAssets(),_filename,File.getDirInternal(),_filename);
}
if (!_sql.IsInitialized()) {
// The true flag lets SQLite create the file if the copy left none.
_sql.Initialize(File.getDirInternal(),_filename,true);
mostCurrent._mycode._log_1(processBA,"Open Database: "+_filename);
}
return "";
}
/**
 * Left empty. The provider-install listener's events are taken by the Wait For in Service_Create,
 * which receives the method name and arguments.
 */
public static void  _listener_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * True until something sets the loaded-once flag. Service_Destroy clears the flag again.
 */
public static boolean  _isneed_restart() throws Exception{
return Common.Not(_isloadedonce_beforestarteachotheractivity_inmain);
}
public static String  _loadandsave_enrolled_courses_fromserver() throws Exception{
// Queues get_enrolled_courses on service_manage_wc. It is not run synchronously.
Common.CallSubDelayed(processBA,(Object)(mostCurrent._service_manage_wc.getObject()),"get_enrolled_courses");
return "";
}
public static String  _loadandsave_getinfo_user_academy_fromserver() throws Exception{
Common.CallSubDelayed(processBA,(Object)(mostCurrent._service_manage_tutor.getObject()),"getInfo_User");
return "";
}
public static String  _loadandsave_subscription_purchases_fromserver() throws Exception{
Common.CallSubDelayed(processBA,(Object)(mostCurrent._service_manage_purchases.getObject()),"get_last_plans_purchased");
return "";
}
/**
 * Record type with an id, a submit time in milliseconds and a data map. Initialize sets both
 * numbers to zero and creates an empty map.
 */
public static class Meeting{
public boolean IsInitialized;
public long Id;
public long submitTime_ms;
public Map data;
public void Initialize() {
IsInitialized = true;
Id = 0L;
submitTime_ms = 0L;
data = new Map();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Raised by the PhoneEvents object initialized with the PEvents prefix. The new state goes only to
 * modules that are not paused, and each gets it through a direct call.
 */
public static String  _pevents_connectivitychanged(String _networktype,String _state,IntentWrapper _intent) throws Exception{
mostCurrent._mycode._log_1(processBA,"وضعیت اینترنت: "+_state);
if (!Common.IsPaused(processBA,(Object)(mostCurrent._home.getObject()))) { 
Common.CallSubNew2(processBA,(Object)(mostCurrent._home.getObject()),"ConnectivityChanged",(Object)(_state));
 };
if (!Common.IsPaused(processBA,(Object)(mostCurrent._service_synclastiditemsofcat.getObject()))) { 
Common.CallSubNew2(processBA,(Object)(mostCurrent._service_synclastiditemsofcat.getObject()),"ConnectivityChanged",(Object)(_state));
 };
if (!Common.IsPaused(processBA,(Object)(mostCurrent._match.getObject()))) { 
Common.CallSubNew2(processBA,(Object)(mostCurrent._match.getObject()),"ConnectivityChanged",(Object)(_state));
 };
return "";
}
public static String  _reset_aliasname_chatroom_sharedp() throws Exception{
// Removes both alias keys from the shared preferences, so _sharedpreferences must be initialized
// first; Service_Create does that.
_sharedpreferences.Delete("BackUp_Value_ChatRoom_1");
_sharedpreferences.Delete("isReSetedOnce_AliasName_ChatRoom");
return "";
}
public static String  _reset_aliasname_chatroom_sql() throws Exception{
_chataliasname = "";
// Clears the alias in memory and in the user's login row, and zeroes LTimeMod. The row filter text
// comes from mycode._getuserid_inconditional_query.
_sql_infouser.ExecNonQuery("UPDATE login SET AliasName = '', LTimeMod = "+BA.NumberToString(0)+" WHERE id = "+mostCurrent._mycode._getuserid_inconditional_query(processBA,mostCurrent._mycode._getuserid(processBA)));
return "";
}
/**
 * Starts the chat reset state machine and returns without waiting for it to finish.
 */
public static void  _reset_data() throws Exception{
ResumableSub_ReSet_Data rsub = new ResumableSub_ReSet_Data(null);
rsub.resume(processBA, null);
}
/**
 * Resets the chat session values, closes Messages.db if it is open, deletes it and reopens it.
 * States 3 to 9 run inside a try region whose catch state 11 logs the exception.
 */
public static class ResumableSub_ReSet_Data extends BA.ResumableSub {
public ResumableSub_ReSet_Data(starter parent) {
this.parent = parent;
}
starter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 11;
_count_totalusers = (long) (-1);
_ltime_getcounttotalusers = (long) (-1);
_count_onlineusers = (long) (-1);
_ltime_getcountonlineusers = (long) (-1);
_chataliasname = "";
_ultimemod_myaliasname = (long) (-1);
_mysocketid = "";
_chatrolecode = (int) (-1);
_user_role = "";
_status_online_me = false;
_laststatusonlinetime = (long) (-1);
_list_typing_users.Clear();
_status_typing_me = false;
_laststatustyping = (long) (-1);
_idlist_msgs.Clear();
_isloadedarchivemsgs_once = false;
_ismoredataavailable_archivemsgs = true;
// The chatroom's last visible id is set to -2, unlike the -1 used for the other fields.
mostCurrent._chatroom._last_firstvisible_id_rv = (long) (-2);
break;

case 4:
this.state = 9;
// The close is skipped when the handle was never opened, so the delete can run either way.
if (_sql_chat.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
_sql_chat.Close();
break;

case 9:
this.state = 12;
// Deleting the file makes _initialize_chat_db copy a fresh one from assets.
File.Delete(File.getDirInternal(),"Messages.db");
_initialize_chat_db();
// Sleep(0) yields to the message queue once. On resume, state 13 leads to 12 and then to
// completion.
Common.Sleep(processBA,this,(int) (0));
this.state = 13;
return;

case 11:
this.state = 12;
this.catchState = 0;
Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),(int) (0));
break;

case 12:
this.state = -1;
this.catchState = 0;
break;

case 13:
this.state = 12;
break;

default:
break;
}
        } catch (Exception e) {
            // Outside a try region the exception propagates. Inside one, the state machine jumps
            // to the catch state and stores the exception for LastException.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
        }
    }
}
/**
 * Starts the lvs reset state machine and returns without waiting for it to finish.
 */
public static void  _reset_data_lvs() throws Exception{
ResumableSub_ReSet_Data_LVS rsub = new ResumableSub_ReSet_Data_LVS(null);
rsub.resume(processBA, null);
}
/**
 * Mirrors ResumableSub_ReSet_Data for the lvs session, and also clears _last_msg_id_lvs_1. It
 * closes and reopens _sql_lvs and resets the lvs module's last visible id.
 */
public static class ResumableSub_ReSet_Data_LVS extends BA.ResumableSub {
public ResumableSub_ReSet_Data_LVS(starter parent) {
this.parent = parent;
}
starter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 11;
_count_totalusers_lvs = (long) (-1);
_ltime_getcounttotalusers_lvs = (long) (-1);
_count_onlineusers_lvs = (long) (-1);
_ltime_getcountonlineusers_lvs = (long) (-1);
_last_msg_id_lvs_1 = (long) (-1);
_myfullname_lvs = "";
_ultimemod_myfullname_lvs = (long) (-1);
_mysocketid_lvs = "";
_lvsactivecode = (int) (-1);
_user_role_lvs = "";
_status_online_me_lvs = false;
_lasttimechangedstatusonline_lvs = (long) (-1);
_list_typing_users_lvs.Clear();
_status_typing_me_lvs = false;
_lasttimechangedmystatustyping_lvs = (long) (-1);
_idlist_msgs_lvs.Clear();
_isloadedarchivemsgs_once_lvs = false;
_ismoredataavailable_archivemsgs_lvs = true;
mostCurrent._lvs._last_firstvisible_id_rv = (long) (-2);
break;

case 4:
this.state = 9;
if (_sql_lvs.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
_sql_lvs.Close();
break;

case 9:
this.state = 12;
File.Delete(File.getDirInternal(),"");
_initialize_lvs_db();
Common.Sleep(processBA,this,(int) (0));
this.state = 13;
return;

case 11:
this.state = 12;
this.catchState = 0;
Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),(int) (0));
break;

case 12:
this.state = -1;
this.catchState = 0;
break;

case 13:
this.state = 12;
break;

default:
break;
}
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
        }
    }
}
public static String  _save_purchased_sub_products_toserver() throws Exception{
// Queues the upload sub on service_manage_purchases and returns at once.
Common.CallSubDelayed(processBA,(Object)(mostCurrent._service_manage_purchases.getObject()),"save_purchased_sub_products_toServer");
return "";
}
/**
 * Runs from the service_create event. It starts the setup state machine, which continues across
 * the Wait For for the security provider.
 */
public static void  _service_create() throws Exception{
ResumableSub_Service_Create rsub = new ResumableSub_Service_Create(null);
rsub.resume(processBA, null);
}
/**
 * Setup runs in a fixed order. The secret key is derived before the encryptors are keyed in state
 * 37. The key-value store is opened before any list is restored. The databases are opened before
 * their message managers get the handles.
 */
public static class ResumableSub_Service_Create extends BA.ResumableSub {
public ResumableSub_Service_Create(starter parent) {
this.parent = parent;
}
starter parent;
String _sha1 = "";
int _grpnotifyid = 0;
int _sumnotifyid = 0;
MH_Utils _mutils = null;
JavaObject _jo = null;
JavaObject _context = null;
Object _listener = null;
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_mainfileprovider._initialize(processBA);
break;

case 1:
this.state = 6;
// Devices whose approximate screen size is over 6.5 inches count as tablets and get a 64 dip
// action bar; others get 56 dip. For example, a 7-inch device gets 64 dip.
if (Common.GetDeviceLayoutValues(processBA).getApproximateScreenSize()>6.5) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
mostCurrent._mycode._istablet = true;
mostCurrent._mycode._height_actionbar = Common.DipToCurrent((int) (64));
break;

case 5:
this.state = 6;
mostCurrent._mycode._istablet = false;
mostCurrent._mycode._height_actionbar = Common.DipToCurrent((int) (56));
break;

case 6:
this.state = 7;
mostCurrent._mycode._log_1(processBA,"istablet: "+BA.ObjectToString(mostCurrent._mycode._istablet));
_secondaryfileprovider._initialize(processBA);
_shareddirectory = _runtimepermissions.GetSafeDirDefaultExternal("shared");
_defualt_targetact = (Object)(mostCurrent._home.getObject());
// substring(2, 18) keeps 16 characters of the signature SHA-1 string. That text is the key used to
// decrypt mycode's key material into _secretkey_pe.
_sha1 = _signaturechecker.sha1(processBA).substring((int) (2),(int) (18));
mostCurrent._mycode._secretkey_pe = _p_e.Decrypt(_sha1,mostCurrent._mycode._pdecry_keyspe);
// Both contributor values are overwritten in place with their encrypted form, so this step runs
// only after _secretkey_pe is set.
mostCurrent._mycode._un_contributor = mostCurrent._mycode._encryptwithsecretkey(processBA,mostCurrent._mycode._un_contributor);
mostCurrent._mycode._up_contributor = mostCurrent._mycode._encryptwithsecretkey(processBA,mostCurrent._mycode._up_contributor);
break;

case 7:
// signature or package mismatch resets the starter variables
this.state = 10;
if (!(_signaturechecker.md5(processBA).substring((int) (5)).equals("") && B4AApplication.getPackageName().equals("com.evteza.holding.app"))) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
mostCurrent._mycode._resetstartervars(processBA);
break;

case 10:
this.state = 11;
// Opens the datastore under the internal directory. Every later containskey and getlist call in
// this sub reads from it.
_kvs_temp._initialize(processBA,File.getDirInternal(),"datastore");
mostCurrent._mycode._resetvariables_timer_verifitioncode(processBA);
_list_acode_expired.Initialize();
break;

case 11:
this.state = 14;
// The saved watch list is loaded only when its key is stored. State 14 then creates an empty list
// when none was loaded or the loaded one is not initialized.
if (_kvs_temp._containskey(_key_list_watch_1)) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
_list_watch_1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_kvs_temp._getlist(_key_list_watch_1)));
break;

case 14:
this.state = 17;
if (Common.Not(_list_watch_1.IsInitialized())) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
_list_watch_1.Initialize();
break;

case 17:
this.state = 18;
_list_catsid_changed_home_class_1.Initialize();
_list_catsid_changed_multipage_1_1.Initialize();
// Only slots 0, 1, 6 and 7 are initialized, each targeting main. The other slots stay constructed
// but uninitialized.
_sn_posts[(int) (0)]._initialize(processBA,mostCurrent._main.getObject());
_sn_posts[(int) (1)]._initialize(processBA,mostCurrent._main.getObject());
_sn_posts[(int) (6)]._initialize(processBA,mostCurrent._main.getObject());
_sn_posts[(int) (7)]._initialize(processBA,mostCurrent._main.getObject());
_issupport_groupnotification = mostCurrent._mycode._issupport_groupnotification(processBA);
// Each group uses a pair of negative ids: cnotifs -601/-600, meeting -401/-400, match -301/-300,
// other -201/-200 and chat -101/-100. Each group's saved notification ids are restored only when
// its key exists.
_grpnotifyid = (int) (-601);
_sumnotifyid = (int) (-600);
_initialize_sgn(_sgn_cnotifs,mostCurrent._main.getObject(),_grpnotifyid,_sumnotifyid,mostCurrent._mycode._topic_cnotifs);
break;

case 18:
this.state = 21;
if (_kvs_temp._containskey(_key_list_notifid_cnotifs)) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
_sgn_cnotifs._list_notifid = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_kvs_temp._getlist(_key_list_notifid_cnotifs)));
break;

case 21:
this.state = 22;
_grpnotifyid = (int) (-401);
_sumnotifyid = (int) (-400);
_initialize_sgn(_sgn_meeting,mostCurrent._main.getObject(),_grpnotifyid,_sumnotifyid,mostCurrent._mycode._topic_meeting);
break;

case 22:
this.state = 25;
if (_kvs_temp._containskey(_key_list_notifid_meeting)) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
_sgn_meeting._list_notifid = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_kvs_temp._getlist(_key_list_notifid_meeting)));
break;

case 25:
this.state = 26;
_grpnotifyid = (int) (-301);
_sumnotifyid = (int) (-300);
_initialize_sgn(_sgn_match,mostCurrent._main.getObject(),_grpnotifyid,_sumnotifyid,mostCurrent._mycode._topic_match);
break;

case 26:
this.state = 29;
if (_kvs_temp._containskey(_key_list_notifid_match)) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
_sgn_match._list_notifid = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_kvs_temp._getlist(_key_list_notifid_match)));
break;

case 29:
this.state = 30;
_grpnotifyid = (int) (-201);
_sumnotifyid = (int) (-200);
_initialize_sgn(_sgn_posts_other,mostCurrent._main.getObject(),_grpnotifyid,_sumnotifyid,mostCurrent._mycode._topic_other);
break;

case 30:
this.state = 33;
if (_kvs_temp._containskey(_key_list_notifid_other)) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
_sgn_posts_other._list_notifid = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_kvs_temp._getlist(_key_list_notifid_other)));
break;

case 33:
this.state = 34;
_grpnotifyid = (int) (-101);
_sumnotifyid = (int) (-100);
_initialize_sgn(_sgn_chat,mostCurrent._main.getObject(),_grpnotifyid,_sumnotifyid,"chatroom");
break;

case 34:
this.state = 37;
if (_kvs_temp._containskey(_key_list_notifid_repliedusers)) { 
this.state = 36;
}
break;

case 36:
this.state = 37;
_sgn_chat._list_notifid = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_kvs_temp._getlist(_key_list_notifid_repliedusers)));
break;

case 37:
this.state = 38;
_dbm_countbadge._initialize(processBA);
// The event names tie these timers to the two Tick subs below. Each Tick sub disables its own
// timer after one interval.
_timer_limit_interval_httprequests.Initialize(processBA,"Timer_Limit_Interval_HttpRequests",_interval_timer_limit_interval_httprequests);
_timer_limit_interval_httprequests_2.Initialize(processBA,"Timer_Limit_Interval_HttpRequests_2",_interval_timer_limit_interval_httprequests_2);
// The host URL field is replaced in place with its decrypted text.
mostCurrent._mycode._url_host_vps = mostCurrent._mycode._decrypttext(processBA,mostCurrent._mycode._url_host_vps);
_phoneevents.Initialize(processBA,"PEvents");
_list_typing_users.Initialize();
_idlist_msgs.Initialize();
// Both encryptors depend on the secret key derived in state 6.
_aesencryptor._initialize(processBA,mostCurrent._mycode._secretkey_pe,true,"");
_aes_withoutiv._initialize(processBA,mostCurrent._mycode._secretkey_pe,true,mostCurrent._mycode._secretkey_pe);
_initialize_infouser_db();
_initialize_chat_db();
// The chat message manager receives _sql_chat only after _initialize_chat_db has opened it.
_chatmessagemanager._initialize(processBA,_sql_chat);
_cf_1 = mostCurrent._mycode._fontiransans_light;
_cf_2 = mostCurrent._mycode._fontiransans_medium;
// getlist may return null or an uninitialized list. State 38 covers both cases by initializing an
// empty list.
_lmeetings_started = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_kvs_temp._getlist(_key_list_meetings_started)));
break;

case 38:
this.state = 41;
if (_lmeetings_started== null || Common.Not(_lmeetings_started.IsInitialized())) { 
this.state = 40;
}
break;

case 40:
this.state = 41;
_lmeetings_started.Initialize();
break;

case 41:
this.state = 42;
_listtargets_lvs_1.Initialize();
_list_typing_users_lvs.Initialize();
_idlist_msgs_lvs.Initialize();
_initialize_lvs_data_1_db();
_initialize_lvs_db();
_dm_lvs._initialize(processBA,_sql_lvs);
_sharedpreferences.Initialize("SharedP");
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics",(Object)(mostCurrent._mycode._topic_itself_entireapp));
// The second subscription adds the lowercased market package id to the app-wide topic. For
// example, topic x with id ABC gives x_abc.
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics",(Object)(mostCurrent._mycode._topic_itself_entireapp+"_"+mostCurrent._mycode._marketpackageid.toLowerCase()));
break;

case 42:
this.state = 47;
// A login value of 0 unsubscribes from the user's id topic. Any other value subscribes to it and
// asks firebasemessaging to decide the match topic subscription.
if (mostCurrent._mycode._getlogin(processBA)==0) { 
this.state = 44;
}else {
this.state = 46;
}
break;

case 44:
this.state = 47;
mostCurrent._mycode._unsubscribe_userid_topic_fcm(processBA,BA.NumberToString(mostCurrent._mycode._getuserid(processBA)));
break;

case 46:
this.state = 47;
mostCurrent._mycode._subscribeto_userid_topic_fcm(processBA,BA.NumberToString(mostCurrent._mycode._getuserid(processBA)));
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"Determine_Subscription",(Object)(mostCurrent._mycode._topic_match));
break;

case 47:
this.state = 48;
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics",(Object)(mostCurrent._mycode._topic_subcats_1));
_mutils = new MH_Utils();
break;

case 48:
// The thread-policy change runs in its own try region. A failure is only logged, and setup
// continues.
this.catchState = 52;
this.state = 50;
break;

case 50:
this.state = 53;
this.catchState = 52;
_setpermissivethreadpolicy();
break;

case 52:
this.state = 53;
this.catchState = 0;
Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),(int) (0));
break;

case 53:
this.catchState = 63;
this.state = 55;
break;

case 55:
this.state = 56;
this.catchState = 63;
// Calls ProviderInstaller through reflection, with a listener proxy that raises listener_event.
// Wait For suspends here. State 65 unpacks the method name and arguments, and state 56 treats
// onProviderInstalled as success.
_jo = new JavaObject();
_jo.InitializeStatic("com.google.android.gms.security.ProviderInstaller");
_context = new JavaObject();
_context.InitializeContext(processBA);
_listener = _jo.CreateEventFromUI(processBA,"com.google.android.gms.security.ProviderInstaller.ProviderInstallListener","listener",Common.Null);
mostCurrent._mycode._log_1(processBA,"Installing security provider if needed...");
_jo.RunMethod("installIfNeededAsync",new Object[]{_context.getObject(),_listener});
Common.WaitFor("listener_event", processBA, this, null);
this.state = 65;
return;

case 56:
this.state = 61;
if ((_methodname).equals("onProviderInstalled")) { 
this.state = 58;
}else {
this.state = 60;
}
break;

case 58:
this.state = 61;
mostCurrent._mycode._log_1(processBA,"Provider installed successfully");
_issuccessfuly_gmsproviderinstalled = true;
break;

case 60:
this.state = 61;
// On the failure callback, only its first argument is logged.
mostCurrent._mycode._log_1(processBA,"Error installing provider: "+BA.ObjectToString(_args[(int) (0)]));
_issuccessfuly_gmsproviderinstalled = false;
break;

case 61:
this.state = 64;
break;

case 63:
this.state = 64;
this.catchState = 0;
Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),(int) (0));
// Any exception in the install block also records the provider as not installed.
_issuccessfuly_gmsproviderinstalled = false;
break;

case 64:
this.state = -1;
this.catchState = 0;
// Runs whatever the outcome of the provider install.
_doactions_aftereachlaunchapp();
break;

case 65:
this.state = 56;
_methodname = (String) result[0];
_args = (Object[]) result[1];
break;

default:
break;
}
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
        }
    }
}
/**
 * Starts the teardown state machine and returns its wrapper.
 */
public static Common.ResumableSubWrapper  _service_destroy() throws Exception{
ResumableSub_Service_Destroy rsub = new ResumableSub_Service_Destroy(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Disables both gate timers if they are initialized and stops the dependent services. Then it
 * closes each database that is open and clears the main-loaded flag, the phone number and the
 * changed-category list.
 */
public static class ResumableSub_Service_Destroy extends BA.ResumableSub {
public ResumableSub_Service_Destroy(starter parent) {
this.parent = parent;
}
starter parent;
HBRecorder_Wrapper _sr_1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
mostCurrent._mycode._log_2(processBA,"Service_Destroy",Colors.Blue);
_redefined_vars = false;
break;

case 1:
this.state = 6;
if (_timer_limit_interval_httprequests.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
_timer_limit_interval_httprequests.setEnabled(false);
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (_timer_limit_interval_httprequests_2.IsInitialized()) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
_timer_limit_interval_httprequests_2.setEnabled(false);
break;

case 12:
this.state = 13;
_stop_someservices(true);
_doactionsafter_servicedestroied();
break;

case 13:
this.state = 18;
if (_sql_infouser.IsInitialized()) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
_sql_infouser.Close();
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 24;
if (_sql_chat.IsInitialized()) { 
this.state = 21;
}
break;

case 21:
this.state = 24;
_sql_chat.Close();
break;

case 24:
this.state = 25;
_isloadedonce_beforestarteachotheractivity_inmain = false;
_phonenumber_1 = "";
_list_catsid_changed_home_class_1.Clear();
break;

case 25:
this.state = 30;
if (_sql_lvs_data.IsInitialized()) { 
this.state = 27;
}
break;

case 27:
this.state = 30;
_sql_lvs_data.Close();
break;

case 30:
this.state = 31;
break;

case 31:
this.state = 36;
if (_sql_lvs.IsInitialized()) { 
this.state = 33;
}
break;

case 33:
this.state = 36;
_sql_lvs.Close();
break;

case 36:
this.state = 37;
_sr_1 = new HBRecorder_Wrapper();
// A new recorder wrapper is created here, and recording is stopped only if it reports that it is
// busy.
_sr_1.Initialize(processBA,"srec1");
break;

case 37:
this.state = 40;
if (_sr_1.IsInitialized() && _sr_1.isBusyRecording()) { 
this.state = 39;
}
break;

case 39:
this.state = 40;
_sr_1.stopScreenRecording();
break;

case 40:
this.state = -1;
break;

default:
break;
}
        }
    }
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// Sets the time zone to a fixed 3.5-hour offset on every service start.
DateTime.SetTimeZone(3.5);
return "";
}
public static String  _service_taskremoved() throws Exception{
_stop_someservices(true);
return "";
}
public static String  _stop_chatroomservice() throws Exception{
// The scheduled start is cancelled before the stop, so a pending schedule cannot start the service
// again.
Common.CancelScheduledService(processBA,(Object)(mostCurrent._chatroomservice.getObject()));
Common.StopService(processBA,(Object)(mostCurrent._chatroomservice.getObject()));
return "";
}
public static String  _stop_lvsservice() throws Exception{
Common.CancelScheduledService(processBA,(Object)(mostCurrent._lvsservice.getObject()));
Common.StopService(processBA,(Object)(mostCurrent._lvsservice.getObject()));
return "";
}
/**
 * True also stops the category sync service. The verification timer, chatroom and lvs services are
 * stopped in every case.
 */
public static String  _stop_someservices(boolean _isneed_restart) throws Exception{
if (_isneed_restart) { 
Common.CancelScheduledService(processBA,(Object)(mostCurrent._service_synclastiditemsofcat.getObject()));
Common.StopService(processBA,(Object)(mostCurrent._service_synclastiditemsofcat.getObject()));
 };
Common.CancelScheduledService(processBA,(Object)(mostCurrent._timer_verifitioncode.getObject()));
Common.StopService(processBA,(Object)(mostCurrent._timer_verifitioncode.getObject()));
_stop_chatroomservice();
_stop_lvsservice();
return "";
}
public static String  _timer_limit_interval_httprequests_2_tick() throws Exception{
// Marks the first request interval as elapsed on home and disables the timer, so it fires once per
// enabling.
mostCurrent._home._iselapsed_intervaltimelimit_reqs_2 = true;
_timer_limit_interval_httprequests_2.setEnabled(false);
return "";
}
public static String  _timer_limit_interval_httprequests_tick() throws Exception{
mostCurrent._home._iselapsed_intervaltimelimit_reqs = true;
_timer_limit_interval_httprequests.setEnabled(false);
return "";
}
/**
 * Replaces the default HTTPS socket factory with one from an SSL context built with the platform
 * default key and trust managers. Any exception is swallowed, which leaves the previous factory in
 * place.
 */
public static void handleSSLHandshake() {
        try {
            SSLContext context = SSLContext.getInstance("SSL");
            context.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (Exception e) {}
    }
/**
 * On SDK levels above 9, applies a permit-all StrictMode thread policy to the calling thread. This
 * lets that thread do disk and network work without StrictMode penalties.
 */
public static String  _setpermissivethreadpolicy() throws Exception{
JavaObject _v = null;
JavaObject _policy = null;
_v = new JavaObject();
_v.InitializeStatic("android.os.Build.VERSION");
if (BA.ObjectToNumber(_v.GetField("SDK_INT"))>9) { 
_policy = new JavaObject().InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(Common.Null)).RunMethodJO("permitAll",(Object[])(Common.Null)).RunMethodJO("build",(Object[])(Common.Null));
new JavaObject().InitializeStatic("android.os.StrictMode").RunMethod("setThreadPolicy",new Object[]{_policy.getObject()});
 };
return "";
}
/**
 * Forwards each broadcast to the starter service. The received intent travels as the
 * b4a_internal_intent extra and is omitted when it is null.
 */
public static class starter_BR extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            Intent serviceIntent = new Intent(context, starter.class);
            if (intent != null) {
                serviceIntent.putExtra("b4a_internal_intent", intent);
            }
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, serviceIntent, true, BA.class);
        }
    }
}
