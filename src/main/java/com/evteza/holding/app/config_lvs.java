/*
 * Configures a session before it is submitted. The user either ticks an all-users box or builds a
 * target list of mobile numbers, typed one at a time or imported from a text file, plus courses.
 * The lifecycle code creates a process-wide BA once, waits for the first layout, then raises
 * globals and activity_create, which build the input panel, the recycler list and two bottom
 * buttons in that order. itemList holds _model50 rows, and every change rebuilds
 * _itemlist_selected as plain target strings. The submit button copies those strings into the
 * starter module and posts a Volley request whose tag routes the reply back here. A numeric id
 * reply hands off to the lvs activity.
 */
package com.evteza.holding.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;

import com.aghajari.rv.Amir_RecyclerView;
import com.aghajari.rv.plugins.Amir_RVAdapterAnimator;
import com.jokar.appcompat.wrapper.AppCompatBaseWrapper;
import com.jokar.appcompat.wrapper.CheckBoxWrapper;
import com.jokar.appcompat.wrapper.MaterialEditTextWrapper;

import ir.jokar.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;

/**
 * Nearly all state is static or reached through mostCurrent, so the static event subs below only
 * work while an instance is current.
 */
public class config_lvs extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * sub dereferences it, so they all assume an instance is current.
	 */
	public static config_lvs mostCurrent;
	/**
	 * Reset to false in each onCreate. Set once WaitForLayout sees a measured layout, so the
	 * create path runs at most once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process. It is passed as the firsttime
	 * argument and then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built only in the first onCreate of the process and reused by later instances. Events, hooks
	 * and the loaded subs all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so two copies of the screen never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    public Common __c = null;
public AppCompatBaseWrapper appCompatWrapper = null;
public XmlLayoutBuilder xmlLayoutBuilder = null;
/**
 * Copied from myCode in _globals. It colours the status bar, the toolbar, btn_2, the dialog's
 * positive button and the list ripple.
 */
public static int _color_page = 0;
/**
 * Rows shown by the recycler list, in display order. The adapter callbacks read it through
 * getItemList, so any change must be followed by NotifyDataSetChanged.
 */
public List itemList = null;
/**
 * Derived from itemList by _notifychanged_itemlist, one string per row. btn_1_click is the only
 * other writer: it replaces the contents with the single value all_users.
 */
public List _itemlist_selected = null;
public Amir_RecyclerView _hlv = null;
public Amir_RVAdapterAnimator listAnimator = null;
/**
 * Set to Alpha in _globals. It is converted by myCode for the item animator and passed to the
 * per-row load animation.
 */
public static String animationType = "";
/**
 * Milliseconds, 300 after _globals. Used for the add and remove durations and for the list load
 * animator.
 */
public static int animationDuration = 0;
public JK_VolleyPlus volleyPlus = null;
/**
 * Row last tapped in the list. The delete confirmation reads it back when the user confirms.
 */
public _model50 selectedItem = null;
public IME ime = null;
public PanelWrapper panel = null;
public CheckBoxWrapper _cb_1 = null;
public LabelWrapper _fic_0 = null;
public LabelWrapper _fic_1 = null;
public MaterialEditTextWrapper _et_1 = null;
public ButtonWrapper _btn_1 = null;
public ButtonWrapper _btn_2 = null;
/**
 * View-type codes returned by _hlv_getitemviewtype. _globals sets _vt_justtext to 0 and
 * _vt_checkbox to 1, and every row built here uses _vt_justtext.
 */
public static int _vt_justtext = 0;
public static int _vt_checkbox = 0;
/**
 * Row kinds, set in _globals: phone numbers are 0 and courses are 1. _notifychanged_itemlist turns
 * each kind into a target string differently.
 */
public static int _t_phonenumber = 0;
public static int _t_course = 0;
/**
 * Records the action last passed to _getorpostdata.
 */
public static String _current_action = "";
// true while a submit refused for its authorization is sent once more
public static boolean _authretried = false;
/**
 * Set to submit in _globals. It serves both as the request tag and as the only key in the switches
 * on that tag, where a match yields index 0.
 */
public static String _ac_submit = "";
/**
 * Sent as the cid parameter of the submit request. _globals resets it to 0.
 */
public static long _course_id = 0L;
/**
 * Chooses between the two branches of _notifyadded_course. _globals resets it to false.
 */
public static boolean _isposible_multiselect_course = false;
public RuntimePermissions runtimePermissions = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser contentChooser = null;
public com.aghajari.activity.StartActivity2 startActivityHelper = null;
/**
 * When another module sets this before starting the screen, the next activity_resume finishes this
 * instance and starts a fresh one.
 */
public static boolean _should_restart = false;
public main mainActivity = null;
public aboutus aboutUs = null;
public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public starter starterModule = null;
public showcontentpost showContentPost = null;
public mycode myCode = null;
public home homeModule = null;
public setting settingModule = null;
public chart chartModule = null;
public chatroom chatRoomModule = null;
public chatroomservice chatRoomService = null;
public chatutils chatUtilsModule = null;
public chatutils_lvs _chatutils_lvs = null;
public color_utils _color_utils = null;
public dateutils dateUtilsModule = null;
public file_utils _file_utils = null;
public firebasemessaging firebaseMessaging = null;
public home_class _home_class = null;
public htmlshower_1 _htmlshower_1 = null;
public inapp_1 _inapp_1 = null;
public last_tahlil _last_tahlil = null;
public login_signup _login_signup = null;
public lvs lvsModule = null;
public lvsservice lvsService = null;
public manage_watch_list_1 _manage_watch_list_1 = null;
public match matchModule = null;
public match_results _match_results = null;
public mediaplayer mediaPlayer = null;
public mip mipModule = null;
public multipage_1 _multipage_1 = null;
public mwc mwcModule = null;
public myarchive_match _myarchive_match = null;
public mycourses_instructor _mycourses_instructor = null;
public news newsModule = null;
public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
public otherfeatures otherFeatures = null;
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
public showmeeting showMeeting = null;
public subcategoriesorposts subCategoriesOrPosts = null;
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
public wutils wUtils = null;
public dbutils dbUtilsModule = null;
public httputils2service httpUtilsService = null;
/**
 * Cached on the first key event so subExists is asked only once per instance. A null value means
 * it has not been looked up yet.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * One list row. id is the lookup and target key, and text_1 is the text shown in the list.
 */
public static class _model50{
public boolean IsInitialized;
public String id;
public String text_1;
/**
 * Holds _t_phonenumber or _t_course and decides how _notifychanged_itemlist formats the row.
 */
public int ItemType;
/**
 * Returned as the recycler view type.
 */
public int vt;
/**
 * Lookup loops skip rows whose IsInitialized is false, so every row must go through this before it
 * is added.
 */
public void Initialize() {
IsInitialized = true;
id = "";
text_1 = "";
ItemType = 0;
vt = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
 @Override
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First creation in this process: build the shared BA, load the event subs of this class
		// and record the display density for size conversions.
		if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.evteza.holding.app", "com.evteza.holding.app.config_lvs");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (config_lvs).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
        // Drops the previous instance's activity BA so nothing reaches it before the new one is
        // built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout wait is posted now, with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops polling if the instance was paused meanwhile, since onPause nulls mostCurrent.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters: new activity BA, shell events, process globals, then globals, which
	 * creates every wrapper, then activity_create, which uses those wrappers, and finally resume.
	 */
	private void afterFirstLayout() {
        // A late poll meant for an instance that is no longer current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evteza.holding.app", "com.evteza.holding.app.config_lvs");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// View ids restart at 0 for this instance.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evteza.holding.app.config_lvs", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (config_lvs) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (config_lvs) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so items added during activity_create appear. The call goes
        // through reflection and any failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action-bar home button only when an activity_actionbarhomeclick sub
            // exists to receive it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true takes over building the menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed here is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises the lower-case
			// <event>_click sub.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home icon is routed to activity_actionbarhomeclick and consumed. All other items go to
    // the platform handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The sender is the item title and the event is the stored name plus _click.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return config_lvs.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Key handling order: hooks first, then activity_keypress if that sub exists, then the
        // default platform behaviour.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and judged later on the
			// handler. That keeps the decision out of the key dispatch.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are judged synchronously. Only a consumed result stops the default
				// handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result with the
		 * back key finishes the screen, and any other key falls through. Here _activity_keypress
		 * returns false for back, so back always finishes.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as activity_keypress: null or true consumes the key, and false hands it to
			// the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has built _activity raises nothing.
        if (_activity == null)
            return;
		// A stale instance that is no longer current raises nothing either.
		if (this != mostCurrent)
			return;
		// Dismisses any open message boxes before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (config_lvs) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        else {
            BA.LogInfo("** Activity (config_lvs) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        // Only a real pause marks the process paused and clears mostCurrent. With dontPause set,
        // the instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Not finishing, for example a recreation, means this instance is kept so the next
        // onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume. It drops the event if another instance became current, or if this one
     * paused, before it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (config_lvs) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
     /**
      * Forwards activity results to the BA so that objects started for a result, such as the
      * content chooser, get their callbacks.
      */
     protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and recreates every wrapper and list for this
     * instance.
     */
    private static void initializeGlobals() {
       processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }
 /**
  * Raises one activity_permissionresult per permission with the values permission and granted. A
  * grant result of 0 is PackageManager.PERMISSION_GRANTED, and these are the values the WaitFor in
  * the permission sub reads.
  */
 public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
       for (int i = 0;i < permissions.length;i++) {
           Object[] o;
           if (grantResults[i] == 0)
                 o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
           processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
       }
            
   }

/**
 * Process globals are initialised through main by reflection. Any failure is rethrown unchecked
 * and stops the activity creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Builds the whole screen in order: toolbar, input panel, lists, list view, then buttons.
 * _setuplistview needs the panel bottom, and the adapter reads itemList, so those must exist
 * first.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent.myCode.setStatusAndNavigationBarColor(mostCurrent.activityBA,_color_page);
mostCurrent.myCode.createToolbar(mostCurrent.activityBA,mostCurrent._activity,"پیکربندی جلسه "+mostCurrent.starterModule._lasttitle_lvs,_color_page,"ic_settings_outline_24");
mostCurrent._activity.setColor(mostCurrent.myCode._bgcolor_page);
mostCurrent.ime.Initialize("IME1");
_addinputviews();
mostCurrent.itemList.Initialize();
mostCurrent._itemlist_selected.Initialize();
mostCurrent.contentChooser.Initialize("CC");
_setuplistview();
_addbutton_1();
_addbutton_2();
// The Volley event prefix routes replies to _volley_onresponse and _volley_onerrorresponse.
mostCurrent.volleyPlus.Initialize(processBA,"Volley");
return "";
}
/**
 * Back finishes the screen. Returning false then lets HandleKeyDelayed treat back as unhandled and
 * call finish again.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();};
return false;
}
/**
 * Runs on every resume after the first layout.
 */
public static String  _activity_resume() throws Exception{
// If the starter module handles the activity, nothing else runs.
if (mostCurrent.starterModule._handle_activity(mostCurrent._activity)) { 
return "";};
// The flag is cleared before restarting so the new instance does not restart again.
if (_should_restart) { 
_should_restart = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(config_lvs.getObject()));
return "";
 };
// Re-enables submit, which btn_1_click disables while a request is running.
mostCurrent._btn_1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _addbutton_1() throws Exception{
mostCurrent._btn_1.Initialize(mostCurrent.activityBA,"btn_1");
// Left half of the bottom 9 percent of the screen. On a 1000 by 2000 px screen it is placed at
// 0,1820 with size 500 by 180.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btn_1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (91),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._btn_1.setColor(mostCurrent.myCode._accent_color);
mostCurrent._btn_1.setTypeface((android.graphics.Typeface)(mostCurrent.myCode._fontiransans_medium.getObject()));
mostCurrent._btn_1.setTextSize((float) (20));
mostCurrent._btn_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn_1.setText(BA.ObjectToCharSequence((Object)("ثبت و ورود")));
return "";
}
public static String  _addbutton_2() throws Exception{
mostCurrent._btn_2.Initialize(mostCurrent.activityBA,"btn_2");
// Right half of the same strip. On that screen it sits at 500,1820 with size 500 by 180.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btn_2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (91),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._btn_2.setColor(_color_page);
mostCurrent._btn_2.setTypeface((android.graphics.Typeface)(mostCurrent.myCode._fontiransans_medium.getObject()));
mostCurrent._btn_2.setTextSize((float) (20));
mostCurrent._btn_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn_2.setText(BA.ObjectToCharSequence((Object)("افزودن دوره")));
return "";
}
/**
 * Lays out the checkbox, two icon labels and the phone field inside a panel below the action bar,
 * then sizes the panel to fit its contents.
 */
public static String  _addinputviews() throws Exception{
mostCurrent.panel.Initialize(mostCurrent.activityBA,"");
// The panel starts with height 0 and gets its real height at the end, once its children are
// placed.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.panel.getObject()),(int) (0),mostCurrent.myCode._height_actionbar,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
mostCurrent._cb_1.Initialize(mostCurrent.activityBA,"cb_1");
mostCurrent.panel.AddView((android.view.View)(mostCurrent._cb_1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._cb_1.setText(BA.ObjectToCharSequence((Object)("همه کاربران (هدف)")));
mostCurrent._cb_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._cb_1.setTypeface((android.graphics.Typeface)(mostCurrent.myCode._fontiransans_medium.getObject()));
mostCurrent._cb_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Bottom edge of the checkbox. On a 1000 by 2000 px screen the checkbox sits at top 30 with height
// 100, so _tops is 130.
int _tops = (int) (mostCurrent._cb_1.getTop()+mostCurrent._cb_1.getHeight());
mostCurrent._fic_0.Initialize(mostCurrent.activityBA,"fic_0");
// The icon row starts 1.6 percent of the height below the checkbox. In the example that is top 162
// with height 170, aligned with the checkbox's left edge of 70.
mostCurrent.panel.AddView((android.view.View)(mostCurrent._fic_0.getObject()),mostCurrent._cb_1.getLeft(),(int) (_tops+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.5),mostCurrent.activityBA));
mostCurrent._fic_0.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
mostCurrent._fic_0.setText(BA.ObjectToCharSequence((Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe03f)))));
mostCurrent._fic_0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._fic_0.setTextColor(mostCurrent.myCode._accent_color);
mostCurrent.myCode.fitTextSizeToHeight(mostCurrent.activityBA,mostCurrent._fic_0);
mostCurrent.myCode._fittexttowidthoflabel_ifwidthoftextgreaterthanwidthoflabel(mostCurrent.activityBA,mostCurrent._fic_0);
mostCurrent._fic_1.Initialize(mostCurrent.activityBA,"fic_1");
// Placed 2 percent of the width to the right of fic_0. In the example fic_0 spans 70 to 190, so
// fic_1 spans 210 to 330.
mostCurrent.panel.AddView((android.view.View)(mostCurrent._fic_1.getObject()),(int) (mostCurrent._fic_0.getLeft()+mostCurrent._fic_0.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_tops+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.5),mostCurrent.activityBA));
mostCurrent._fic_1.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
mostCurrent._fic_1.setText(BA.ObjectToCharSequence((Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe146)))));
mostCurrent._fic_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._fic_1.setTextColor((int) (0xff1fa000));
mostCurrent.myCode.fitTextSizeToHeight(mostCurrent.activityBA,mostCurrent._fic_1);
mostCurrent.myCode._fittexttowidthoflabel_ifwidthoftextgreaterthanwidthoflabel(mostCurrent.activityBA,mostCurrent._fic_1);
// Left edge of the phone field, 3 percent of the width past fic_1. That is 360 in the example.
int _a = (int) (mostCurrent._fic_1.getLeft()+mostCurrent._fic_1.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._et_1.Initialize(mostCurrent.activityBA,"et_1");
// Added with width -1 and then given a fixed width that leaves a 3 percent right margin: 1000 -
// 360 - 30 = 610 in the example.
mostCurrent.panel.AddView((android.view.View)(mostCurrent._et_1.getObject()),_a,mostCurrent._fic_1.getTop(),(int) (-1),mostCurrent._fic_1.getHeight());
mostCurrent._et_1.setWidth((int) (mostCurrent.panel.getWidth()-mostCurrent._et_1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._et_1.setHint("09********");
mostCurrent._et_1.setTextSize((float) (17));
mostCurrent._et_1.setHintColor((int) (0xff989898));
mostCurrent._et_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._et_1.setTypeface((android.graphics.Typeface)(mostCurrent.myCode._fontiransans_medium.getObject()));
mostCurrent._et_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._et_1.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._et_1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._et_1.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
// Field bottom, plus the checkbox's top margin, plus 1 percent of the height, gives a bottom
// padding. In the example that is 162 + 170 + 30 + 20 = 382.
mostCurrent.panel.setHeight((int) (mostCurrent._et_1.getTop()+mostCurrent._et_1.getHeight()+mostCurrent._cb_1.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
return "";
}
/**
 * Skips the number if a row already has its trimmed text as id. Otherwise it appends a phone row
 * whose id and text are the space-free form. The caller must rebuild the targets and refresh the
 * list.
 */
public static String  _additem_1(String _n) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_checkalready_exists_item((Object)(_n.trim())))) { 
_model50 _ml = new _model50();
_ml.Initialize();
_ml.vt = _vt_justtext;
_ml.ItemType = _t_phonenumber;
_ml.id = mostCurrent.myCode._getstring_nospace(mostCurrent.activityBA,_n);
_ml.text_1 = mostCurrent.myCode._getstring_nospace(mostCurrent.activityBA,_n);
mostCurrent.itemList.Add((Object)(_ml));
 };
return "";
}
public static String  _back_actionbar_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _bd_verify_delete_1_onpositive() throws Exception{
_model50 _item = mostCurrent.selectedItem;
if (_item != null && _item.IsInitialized) { 
// IndexOf relies on Java equality, and _model50 does not override equals, so this finds the exact
// row object that was tapped.
mostCurrent.itemList.RemoveAt(mostCurrent.itemList.IndexOf((Object)(mostCurrent.selectedItem)));
_notifychanged_itemlist();
 };
// The list is refreshed even when no row was removed.
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
return "";
}

/**
 * Runs for every new instance, so the lists start empty and every view wrapper is new before
 * activity_create uses them.
 */
public static String _globals() throws Exception{
mostCurrent.appCompatWrapper = new com.jokar.appcompat.wrapper.AppCompatBaseWrapper();
mostCurrent.xmlLayoutBuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_color_page = mostCurrent.myCode._color_page;
mostCurrent.itemList = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._itemlist_selected = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._hlv = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent.listAnimator = new com.aghajari.rv.plugins.Amir_RVAdapterAnimator();
animationType = "Alpha";
animationDuration = (int) (300);
mostCurrent.volleyPlus = new ir.jokar.volleyplus.JK_VolleyPlus();
mostCurrent.selectedItem = (_model50) anywheresoftware.b4a.keywords.Common.Null;
mostCurrent.ime = new anywheresoftware.b4a.objects.IME();
mostCurrent.panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cb_1 = new com.jokar.appcompat.wrapper.CheckBoxWrapper();
mostCurrent._fic_0 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fic_1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._et_1 = new com.jokar.appcompat.wrapper.MaterialEditTextWrapper();
mostCurrent._btn_1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_vt_justtext = (int) (0);
_vt_checkbox = (int) (1);
_t_phonenumber = (int) (0);
_t_course = (int) (1);
_current_action = "";
_ac_submit = "submit";
_course_id = (long) (0L);
_isposible_multiselect_course = anywheresoftware.b4a.keywords.Common.False;
mostCurrent.runtimePermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent.contentChooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
/**
 * Reads a text file of mobile numbers, one per line, converts Persian digits, and adds each valid
 * number as a phone row. Any failure shows a toast and logs the exception.
 */
public static String  _importnumbersfromfile(String _dir,String _filename) throws Exception{
try { 
String _strfile = anywheresoftware.b4a.objects.streams.File.ReadString(_dir,_filename);
// Content with no line break at all is treated as having no numbers, even if its single line is
// valid.
if (_strfile.contains("\n")) { 
String[] _strs = anywheresoftware.b4a.keywords.Regex.Split("\n",mostCurrent.myCode.persianToEnglishDigits(mostCurrent.activityBA,_strfile));
if (_strs.length>0) { 
{
final int limit16 = (int) (_strs.length-1);
for (int _k = 0;_k <= limit16 ;_k++ ) {
final String _n = mostCurrent.myCode._getstring_nospace(mostCurrent.activityBA,_strs[_k]);
// A line is kept when, after spaces are removed, it is numeric, starts with 09 and is exactly 11
// characters long. A line of 0912 123 4567 becomes 09121234567 and is added, while 9121234567 is
// skipped.
if (anywheresoftware.b4a.keywords.Common.Not(_n.equals("")) && anywheresoftware.b4a.keywords.Common.IsNumber(_n) && _n.startsWith("09") && _n.length()>=11 && _n.length()<=11) { 
_additem_1(_n);
 };
 }
};
// The targets are rebuilt and the list refreshed once, after all lines have been read.
_notifychanged_itemlist();
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode._buildlightfonttext(mostCurrent.activityBA,"شماره موبایلی داخل فایل یافت نشد.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode._buildlightfonttext(mostCurrent.activityBA,"شماره موبایلی داخل فایل یافت نشد.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e15) {
			// Read or parse errors are recorded as the last exception, shown as a toast and
			// logged.
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode._buildlightfonttext(mostCurrent.activityBA,"فراخوانی فایل ناموفق بود!").getObject()),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("461997090",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
_should_restart = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static List getItemList() throws Exception{
return mostCurrent.itemList;
}
/**
 * Linear search by id, comparing against the string form of _id. It returns the first match or -1,
 * skipping null and uninitialised rows.
 */
public static int  _getindex_itemlist_1(Object _id) throws Exception{
final int limit = (int) (mostCurrent.itemList.getSize()-1);
for (int _k = 0;_k <= limit ;_k++ ) {
_model50 _item = (_model50)(getItemList().Get(_k));
if (_item != null && _item.IsInitialized && _item.id.equals(BA.ObjectToString(_id))) { 
return _k;
 };
 }
return -1;
}
/**
 * Returns the first row whose ItemType equals the given number, or -1 when there is none.
 */
public static int  _getindex_itemlist_itemtype(Object _itemtype) throws Exception{
final int limit = (int) (mostCurrent.itemList.getSize()-1);
for (int _k = 0;_k <= limit ;_k++ ) {
_model50 _item = (_model50)(getItemList().Get(_k));
if (_item != null && _item.IsInitialized && _item.ItemType == BA.ObjectToNumber(_itemtype)) { 
return _k;
 };
 }
return -1;
}
public static int  _hlv_getitemcount() throws Exception{
return getItemList().getSize();
}
public static int  _hlv_getitemviewtype(int _position) throws Exception{
return ((_model50)(getItemList().Get(_position))).vt;
}
/**
 * Reuses the label created in _hlv_oncreateviewholder, always at child index 0. It shows text_1
 * with Persian digits and sizes the row to the label height.
 */
public static String  _hlv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl_txt = null;
_model50 _item = (_model50)(getItemList().Get(_position));
_lbl_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_txt = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_parent.GetView((int) (0)).getObject())));
_lbl_txt.setText(BA.ObjectToCharSequence((Object)(mostCurrent.myCode._topersiandigits(mostCurrent.activityBA,_item.text_1))));
_parent.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_parent.setHeight(_lbl_txt.getHeight());
return "";
}
/**
 * Each row holds one single-line label, 86 percent of the width wide and 6 percent of the height
 * tall, which _hlv_onbindviewholder later fills.
 */
public static String  _hlv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl_txt = null;
_lbl_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_txt.Initialize(mostCurrent.activityBA,"");
_parent.AddView((android.view.View)(_lbl_txt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_lbl_txt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_txt.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_txt.setEllipsize("END");
_lbl_txt.setTextSize((float) (16));
_lbl_txt.setTypeface((android.graphics.Typeface)(mostCurrent.myCode._fontiransans_medium.getObject()));
_lbl_txt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
return "";
}
/**
 * Remembers the tapped row and, if it has text, asks for delete confirmation. The
 * bd_verify_delete_1 prefix sends the positive answer to _bd_verify_delete_1_onpositive.
 */
public static String  _hlv_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _parent,int _position) throws Exception{
_model50 _item = (_model50)(getItemList().Get(_position));
mostCurrent.selectedItem = _item;
if (anywheresoftware.b4a.keywords.Common.Not(_item.text_1.equals(""))) { 
new ir.hitex.bottom.Hitex_BottomDialog().Initialize(mostCurrent.activityBA,"bd_verify_delete_1").Title((CharSequence)(BA.ObjectToCharSequence((Object)("حذف")))).Content((CharSequence)(BA.ObjectToCharSequence((Object)("آیا از حذف آیتم زیر اطمینان دارید؟\n"+_item.text_1)))).PositiveText((CharSequence)(BA.ObjectToCharSequence((Object)("بله")))).NegativeText((CharSequence)(BA.ObjectToCharSequence((Object)("خیر")))).Cancelable(anywheresoftware.b4a.keywords.Common.True).Icon((android.graphics.drawable.Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity((int) (0)).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(mostCurrent.myCode._color_page).Show();
 };
return "";
}
public static String  _hlv_onloadanimation(anywheresoftware.b4a.objects.PanelWrapper _parent,int _position) throws Exception{
mostCurrent.myCode._apply_animation_lv(mostCurrent.activityBA,animationType,mostCurrent.listAnimator,_parent,_position);
return "";
}
/**
 * Creates the recycler list under the input panel, with animators, dividers, a ripple adapter and
 * a fast scroller.
 */
public static String  _setuplistview() throws Exception{
com.aghajari.rv.plugins.Amir_RVItemAnimator _itemanimator = null;
int _lvtop = 0;
com.aghajari.rv.Amir_RVAdapter _de = null;
com.aghajari.rvplugin.AX_RVFastScroller _fs = null;
mostCurrent._hlv.SetRecyclerViewStyle(mostCurrent.activityBA,"VerticalScrollbarRecyclerView");
mostCurrent._hlv.Initializer(mostCurrent.activityBA,"HLV").ListView().Vertical().ForceRTL(anywheresoftware.b4a.keywords.Common.True).Build();
// The list starts at the panel's bottom edge, so _addinputviews must have run first.
_lvtop = (int) (mostCurrent.panel.getTop()+mostCurrent.panel.getHeight());
// Fills the space down to the button strip. On a 2000 px tall screen with a list top of 500, the
// height is 2000 - 500 - 180 = 1320.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hlv.getObject()),(int) (0),_lvtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_lvtop-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)));
mostCurrent.myCode._setviewelevation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._hlv.getObject()))),(float) (0));
mostCurrent._hlv.BringToFront();
_itemanimator = new com.aghajari.rv.plugins.Amir_RVItemAnimator();
mostCurrent._hlv.setItemAnimator(_itemanimator.Initialize(mostCurrent.myCode.getAnimationType(mostCurrent.activityBA,animationType)));
// Durations are set only when the item animator was actually attached.
if (mostCurrent._hlv.getItemAnimator()!= null) { 
mostCurrent._hlv.getItemAnimatorManager().setAddDuration(animationDuration);
mostCurrent._hlv.getItemAnimatorManager().setRemoveDuration(animationDuration);
 };
mostCurrent.listAnimator.Initialize();
mostCurrent.listAnimator.setDuration(animationDuration);
mostCurrent.listAnimator.setStartPosition((int) (1));
mostCurrent._hlv.DividerHorizontal().Color((int) (0xffececec)).Margin(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))).Build();
_de = new com.aghajari.rv.Amir_RVAdapter();
// The HLV event prefix connects the adapter callbacks to the _hlv_ subs. LOOP_NEVER means the list
// does not loop.
_de.Initialize(processBA,"HLV",_de.LOOP_NEVER);
_de.Ripple().Overlay(anywheresoftware.b4a.keywords.Common.True).DelayClick(anywheresoftware.b4a.keywords.Common.True).Alpha((float) (0.2)).Duration((int) (100)).Hover(anywheresoftware.b4a.keywords.Common.True).RoundedCorners((int) (0)).FadeDuration((int) (150)).Persistent(anywheresoftware.b4a.keywords.Common.False).Color(_color_page).Build();
mostCurrent._hlv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_de.getObject()));
mostCurrent._hlv.setMotionEventSplitting(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hlv.ScrollToEndListener(anywheresoftware.b4a.keywords.Common.True);
_fs = new com.aghajari.rvplugin.AX_RVFastScroller();
// The fast scroller takes a value of 500 and a null drawable.
_fs.Initialize(processBA,"FastScroller",mostCurrent._hlv.getObject(),(int) (500),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_fs.setThumbInactiveColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_fs.setThumbActiveColor(mostCurrent.myCode._color_page);
_fs.setPopupBackgroundColor(mostCurrent.myCode._accent_color);
_fs.setPopupTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_fs.setPopupTextTypeface((android.graphics.Typeface)(mostCurrent.myCode._fontiransans_medium.getObject()));
return "";
}
/**
 * Adds a course row. Uninitialised items are ignored, and the item's vt and ItemType are
 * overwritten to make it a text-only course row.
 */
public static String  _notifyadded_course(_model50 _item) throws Exception{
int _n = 0;
anywheresoftware.b4a.objects.collections.List _lst = null;
if (anywheresoftware.b4a.keywords.Common.Not(_item.IsInitialized)) { 
return "";};
// In multiselect mode, only a row that already has this id is replaced in place. An id that is not
// yet present is not added.
if (_isposible_multiselect_course) { 
if (_checkalready_exists_item((Object)(_item.id))) { 
_n = _getindex_itemlist_1((Object)(_item.id));
if (_n>-1) { 
_item.vt = _vt_justtext;
_item.ItemType = _t_course;
mostCurrent.itemList.Set(_n,(Object)(_item));
 };
_notifychanged_itemlist();
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
 };
 }else {
// In single mode, the first row whose type matches the incoming item's current ItemType is
// removed. The course is then inserted at the top.
if (_getindex_itemlist_itemtype((Object)(_item.ItemType))>-1) { 
_n = _getindex_itemlist_itemtype((Object)(_item.ItemType));
if (_n>-1) { 
mostCurrent.itemList.RemoveAt(_n);};
 };
_item.vt = _vt_justtext;
_item.ItemType = _t_course;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.Clear();
_lst.Add((Object)(_item));
mostCurrent.itemList.AddAllAt((int) (0),_lst);
_notifychanged_itemlist();
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * Rebuilds _itemlist_selected from itemList. A course becomes myCode's course prefix followed by
 * its id, a phone becomes its id, and empty results are skipped.
 */
public static String  _notifychanged_itemlist() throws Exception{
String _t = "";
int _k = 0;
_model50 _item = null;
mostCurrent._itemlist_selected.Clear();
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent.itemList.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit4 ;_k = _k + step4 ) {
_item = (_model50)(mostCurrent.itemList.Get(_k));
_t = "";
if (_item.ItemType==_t_course) { 
_t = mostCurrent.myCode._prefix_id_course+_item.id;
 }else if(_item.ItemType==_t_phonenumber) { 
_t = _item.id;
 };
if (anywheresoftware.b4a.keywords.Common.Not(_t.equals(""))) { 
mostCurrent._itemlist_selected.Add((Object)(_t));
 };
 }
};
return "";
}
/**
 * Starts the permission sub at once and returns its wrapper, so callers can wait for its complete
 * event.
 */
public static Common.ResumableSubWrapper  _requestallpermissionsneeds_1() throws Exception{
ResumableSub_requestAllPermissionsNeeds_1 rsub = new ResumableSub_requestAllPermissionsNeeds_1(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Requests write storage and waits for the result. Only when write storage was granted does it
 * request read storage and return whether that was granted. Every other path ends by returning
 * false.
 */
public static class ResumableSub_requestAllPermissionsNeeds_1 extends BA.ResumableSub {
public ResumableSub_requestAllPermissionsNeeds_1(com.evteza.holding.app.config_lvs parent) {
this.parent = parent;
}
com.evteza.holding.app.config_lvs parent;
String _permission = "";
boolean _result = false;
String _permission_2 = "";
boolean _result_2 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state. A return after WaitFor suspends the sub until the event
    // resumes it in the stored state, with result holding the event arguments.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
parent.mostCurrent.runtimePermissions.CheckAndRequest(processBA,parent.mostCurrent.runtimePermissions.PERMISSION_WRITE_EXTERNAL_STORAGE);
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 12;
// A result for another permission skips the read request and the sub returns false.
if ((_permission).equals(parent.mostCurrent.runtimePermissions.PERMISSION_WRITE_EXTERNAL_STORAGE)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 11;
if (_result) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
parent.mostCurrent.runtimePermissions.CheckAndRequest(processBA,parent.mostCurrent.runtimePermissions.PERMISSION_READ_EXTERNAL_STORAGE);
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 14;
return;
case 14:
this.state = 7;
_permission_2 = (String) result[0];
_result_2 = (Boolean) result[1];
break;

case 7:
this.state = 10;
// The read result is returned only when the event names the read permission, otherwise the sub
// returns false.
if ((_permission_2).equals(parent.mostCurrent.runtimePermissions.PERMISSION_READ_EXTERNAL_STORAGE)) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _result_2);
return;

case 10:
this.state = 11;
break;

case 11:
this.state = 12;
break;

case 12:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, false);
return;
            }
        }
    }
}
/**
 * Checks that there is at least one target, locks the button, publishes the targets to the starter
 * module and posts the submit request.
 */
public static String  _btn_1_click() throws Exception{
mostCurrent.ime.HideKeyboard(mostCurrent.activityBA);
// An unchecked all-users box with an empty target list shows a toast and stops.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cb_1.getChecked()) && mostCurrent._itemlist_selected.getSize()<=0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode._buildlightfonttext(mostCurrent.activityBA,"هیچ کاربر هدفی تعیین نشده.").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// Stays disabled until activity_resume re-enables it.
mostCurrent._btn_1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.myCode._buildlightfonttext(mostCurrent.activityBA,"لطفا کمی صبر کنید").getObject()));
// With all users ticked, the typed targets are discarded and replaced by the single value
// all_users.
if (mostCurrent._cb_1.getChecked()) { 
mostCurrent._itemlist_selected.Clear();
mostCurrent._itemlist_selected.Add((Object)("all_users"));
 };
// The starter module gets its own copy of the target strings.
mostCurrent.starterModule._listtargets_lvs_1.Clear();
mostCurrent.starterModule._listtargets_lvs_1.AddAll(mostCurrent._itemlist_selected);
_getorpostdata(_ac_submit,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens the instructor courses screen with its restart flag set, so it starts fresh.
 */
public static String  _btn_2_click() throws Exception{
mostCurrent.ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._mycourses_instructor._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mycourses_instructor.getObject()));
return "";
}
public static String  _cb_1_checkedchange(boolean _checked) throws Exception{
// Ticking all users hides the list of individual targets, and unticking shows it again.
mostCurrent._hlv.setVisible(anywheresoftware.b4a.keywords.Common.Not(_checked));
return "";
}
public static boolean  _checkalready_exists_item(Object _id) throws Exception{
return _getindex_itemlist_1(_id)>-1;
}
/**
 * Pressing done in the phone field works the same as tapping fic_1.
 */
public static String  _et_1_enterpressed() throws Exception{
_fic_1_click();
return "";
}
public static void  _fic_0_click() throws Exception{
ResumableSub_fic_0_Click rsub = new ResumableSub_fic_0_Click(null);
rsub.resume(processBA, null);
}
/**
 * Refuses while all users is ticked. Otherwise it waits for the permission sub, opens a chooser
 * for text files, and imports the chosen file when the chooser reports success.
 */
public static class ResumableSub_fic_0_Click extends BA.ResumableSub {
public ResumableSub_fic_0_Click(com.evteza.holding.app.config_lvs parent) {
this.parent = parent;
}
com.evteza.holding.app.config_lvs parent;
boolean _this_result_1 = false;
boolean _success = false;
String _dir = "";
String _filename = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent.ime.HideKeyboard(parent.mostCurrent.activityBA);
break;

case 1:
this.state = 4;
if (parent.mostCurrent._cb_1.getChecked()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent.myCode._buildlightfonttext(parent.mostCurrent.activityBA,"ابتدا گزینه همه کاربران را غیرفعال کنید.").getObject()),anywheresoftware.b4a.keywords.Common.False);
// Returns without moving to state -1, which ends this run of the sub.
return;

case 4:
this.state = 5;
// Waits for the complete event of the permission sub, and then continues in state 11.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _requestallpermissionsneeds_1());
this.state = 11;
return;
case 11:
this.state = 5;
_this_result_1 = (Boolean) result[0];
// The chooser is shown after the permission sub completes, and its cc_result event resumes the sub
// in state 12.
parent.mostCurrent.contentChooser.Show(processBA,"text/*","فایل تکست حاوی شماره موبایل ها را انتخاب کنید");
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
this.state = 12;
return;
case 12:
this.state = 5;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
break;

case 5:
this.state = 10;
if (_success) { 
this.state = 7;
}else {
this.state = 9;
}
break;

case 7:
this.state = 10;
_importnumbersfromfile(_dir,_filename);
break;

case 9:
this.state = 10;
break;

case 10:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Adds the typed number as a phone row after three checks: all users must be off, the field must
 * not be empty, and myCode's validator must pass. The validator shows its own toast on failure.
 */
public static String  _fic_1_click() throws Exception{
mostCurrent.ime.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._cb_1.getChecked()) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode._buildlightfonttext(mostCurrent.activityBA,"ابتدا گزینه همه کاربران را غیرفعال کنید.").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
if (mostCurrent._et_1.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode._buildlightfonttext(mostCurrent.activityBA,"لطفا فیلد شماره موبایل را وارد کنید").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent.myCode._isvalidphonenumber_withmyrules_andshowtoast(mostCurrent.activityBA,(anywheresoftware.b4a.objects.EditTextWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(mostCurrent._et_1.getObject())))))) { 
return "";
 };
_additem_1(mostCurrent._et_1.getText());
_notifychanged_itemlist();
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
// The field is cleared only after a successful add, so a rejected number stays visible for
// correction.
mostCurrent._et_1.setText(BA.ObjectToCharSequence(""));
return "";
}

public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Logs every error. The first authorization failure resends the same action once, without a new
 * progress dialog. Any other error, or a second authorization failure, resets the retry flag,
 * hides the dialog and shows myCode's error dialog.
 */
public static String  _volley_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _volleyerror,Object _tag) throws Exception{
String _action = "";
_action = BA.ObjectToString(_tag);
mostCurrent.myCode._log_1(mostCurrent.activityBA,BA.ObjectToString(_volleyerror));
if (_volleyerror.getToString().equals("com.android.volley.error.AuthFailureError") && _authretried==false) { 
_authretried = true;
_getorpostdata(_action,anywheresoftware.b4a.keywords.Common.False);
 }else {
_authretried = false;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
BA.switchObjectToInt(_action,_ac_submit);
mostCurrent.myCode._show_bd_error_response(mostCurrent.activityBA);
 };
return "";
}
/**
 * The progress dialog is hidden for any reply. An exception during handling logs it and shows
 * myCode's connection error dialog.
 */
public static String  _volley_onresponse(String _response,Object _tag) throws Exception{
_authretried = false;
try { 
mostCurrent.myCode._log_1(mostCurrent.activityBA,"Response: "+_response);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
switch (BA.switchObjectToInt(BA.ObjectToString(_tag),_ac_submit)) {
case 0: {
// The error marker is matched case-insensitively anywhere in the reply.
if (_response.toLowerCase().contains("Error_1".toLowerCase())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode._buildlightfonttext(mostCurrent.activityBA,"عملیات با خطا مواجه شد.").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// A positive numeric reply is the new session id. For 42, the id becomes the string 42 in the
// starter module, and lvs gets a creator entry with the user id and is started fresh. Other
// replies do nothing visible.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_response) && Double.parseDouble(_response)>0) { 
long _id = (long)(Double.parseDouble(_response));
mostCurrent.starterModule._socketidto_lvs = BA.NumberToString(_id);
mostCurrent.lvsModule._agents_uids = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("creator"),(Object)(mostCurrent.myCode._getuserid(mostCurrent.activityBA))});
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.myCode._buildlightfonttext(mostCurrent.activityBA,"درحال هدایت به جلسه ...").getObject()));
mostCurrent.lvsModule._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.lvsModule.getObject()));
 };
 break; }
}
;
 } 
       catch (Exception e41) {
			processBA.setLastException(e41);
mostCurrent.myCode._log_1(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
mostCurrent.myCode._show_bd_connection_error(mostCurrent.activityBA);
 };
return "";
}
public static void  _complete(boolean _result) throws Exception{
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Builds and queues a POST for the given action. Only the submit action makes a request. The tag
 * carries the action so the reply and error handlers can route on it.
 */
public static String  _getorpostdata(String _action,boolean _showprogressdialog) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _s = "";
_current_action = _action;
if ((_showprogressdialog)) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.myCode._buildlightfonttext(mostCurrent.activityBA,"لطفا کمی صبر کنید.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
switch (BA.switchObjectToInt(_action,_ac_submit)) {
case 0: {
_s = "https://203.0.113.10:82/lvs/php/manage_meetings.php";
final ir.jokar.volleyplus.JK_Request _rq = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,_s);
_rq.SetTag(_action);
// The date format is set globally and must be set before DateTime.Date formats the start date.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("ac"),(Object)("submit"),(Object)("title"),(Object)(mostCurrent.starterModule._lasttitle_lvs),(Object)("description"),(Object)(""),(Object)("status"),(Object)(0),(Object)("uid"),(Object)(mostCurrent.myCode._getuserid(mostCurrent.activityBA)),(Object)("time_status"),(Object)(0),(Object)("start_date"),(Object)(anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow())),(Object)("cid"),(Object)(_course_id)});
_rq.SetParams(_m);
// 20 second timeout with no retries, so an authorization failure is retried only by the error
// handler.
_rq.SetRetryPolicy((int) (20000),(int) (0),(float) (1));
_rq.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.volleyPlus.RequestQueue(_rq);
 break; }
}
;
return "";
}
}
