/*
 * Runs the launch screen on the B4A runtime: the Android lifecycle callbacks at the top pass into
 * B4A events and hooks through the process-wide processBA, and the underscore-prefixed subs below
 * handle those events. On create it waits for the first layout pass, builds the splash views and
 * sends a Volley GET for base app info. The response handler may stop at a not-ready or update
 * dialog; otherwise it stores server settings in mycode and home statics, optionally loads a
 * center image, then starts the target activity and finishes itself. Resume reads a notification
 * payload from the starting intent to choose that target. The resumable subs are state machines
 * whose state field picks the next step after each Sleep or WaitFor.
 */
package com.evteza.holding.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.intent.AriaIntent;

import com.aghajari.activity.StartActivity2;
import com.aghajari.shimmer.Amir_ShimmerViewWrapper;
import com.aghajari.shimmer.Amir_ShimmerWrapper;

import de.donmanfred.WhorlViewWrapper;

import ir.hitex.bottom.Hitex_BottomDialog;
import ir.jokar.glide.JK_Glide;
import ir.jokar.volleyplus.JK_Request;
import ir.jokar.volleyplus.JK_VolleyError;
import ir.jokar.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Bridges Android callbacks to B4A event subs. The static subs reach this activity's views only
 * through mostCurrent, so they assume an instance is current when they run.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * The foreground instance. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Static subs dereference it without a null check.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the root has a measured width. onCreate resets it, so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised. It is passed to
	 * that event as the firsttime flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so every module's process globals are set up only once per
     * process.
     */
    private static boolean processGlobalsRun = false;
    /**
     * Cache of the four XOR key arrays used by decryptString. The first three are built once per
     * process, and the fourth is rewritten on every call.
     */
    private static byte[][] decodeKeys;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance. It
	 * dispatches events and hooks and tracks the paused state.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and read in onCreateOptionsMenu. It stays null when no item was
     * added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so a later onCreate can
     * finish it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the activity paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //This code is called when the Activity is created.
        mostCurrent = this;
		// Only the first instance in the process builds processBA and sets the device scale. Later
		// instances instead finish a still-alive earlier instance, unless that instance is this
		// one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.evteza.holding.app", "com.evteza.holding.app.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// The activity stays marked paused until afterFirstLayout clears the flag after
		// activity_create. The flag is set before the oncreate hook runs.
		processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the previous instance's activity BA so nothing reaches it through the shared BA
		// until afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted after 5 ms only when startFromActivity returns true. The poll
        // object is also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the layout params
	 * to the measured size and calls afterFirstLayout once; the flag check stops later runs.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // The instance may already be paused (mostCurrent cleared) before the layout is
            // measured. In that case polling simply stops.
            if (mostCurrent == null)
                return;
            
			// A width of zero means the layout pass has not happened yet, so the runnable reposts
			// itself instead of continuing.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, which keeps the root at
			// the size it had on its first layout pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance activity BA and ActivityWrapper, then runs process globals and
	 * activity globals, then raises activity_create and activity_resume. The mostCurrent checks
	 * drop an instance that another one has already replaced.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.evteza.holding.app", "com.evteza.holding.app.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first create, CREATE passes the BA objects,
        // and the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evteza.holding.app.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create. _globals creates the Volley, shimmer and
        // spinner wrappers that the create sub initializes.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances report firsttime as false.
		isFirst = false;
		// activity_create can start another activity, and onPause can then clear mostCurrent. In
		// that case resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection so menu items added during
        // activity_create are built into the menu.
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
		// Created on first use, so menuItems == null means no item was ever added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is set only for items
				        // flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA's locale, and the listener raises <name>_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection. Other items
    // fall through to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored here, and the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists, and it passes the new focus
       // state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the menu item's title as the sender. It always reports the
	 * click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Lazily cached lookups: null means the sub has not been checked yet. After the first key
	 * event each field holds the result for the life of the instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before the activity_keypress sub is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the Back key is consumed at once and its sub is run later
			// through a handler post. Other keys run synchronously and fall back to super when the
			// sub returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either posted or inline. kc holds the key code for the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result (the sub returned nothing) or true counts as handled. A false result
			// for Back finishes the activity, and a false result for any other key returns false
			// so the system handles it.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent lets GetStartingIntent in activity_resume see the new
		// notification payload.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before that skips all event
        // handling.
        if (_activity == null)
            return;
        // A paused instance that is no longer current raises nothing, so the newer instance is not
        // disturbed.
        if (this != mostCurrent)
			return;
		// Closes any open B4A message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the activity paused and clears mostCurrent. From then on, static
        // subs that use mostCurrent will fail until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance going to the background, rather than finishing, is remembered so the next
        // onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a later onCreate has no destroyed instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
 @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the resume message is posted, so the message can check that
        // this instance is still current when it runs.
        mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on the next looper turn, but only if the instance it was created for
     * is still current. For example, if onPause cleared mostCurrent before it ran, nothing
     * happens.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main current = mostCurrent;
            if (current == null || current != activity.get()) 
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    // Rechecked after the paused flag is cleared and the log is written, before the event
		    // is raised.
		    if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// processBA handles the result first. The hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals below to create fresh per-instance wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission is raised
        // separately as activity_permissionresult with its name and a granted flag.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public ir.jokar.volleyplus.JK_VolleyPlus _volley = null;
public de.donmanfred.WhorlViewWrapper _whorlview_loading = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xmlbuilder = null;
public anywheresoftware.b4a.objects.IntentWrapper _intent_target = null;
public com.aghajari.shimmer.Amir_ShimmerWrapper _shimmer = null;
public com.aghajari.shimmer.Amir_ShimmerViewWrapper _shimmerview = null;
public StartActivity2 _startactivity2 = null;
/**
 * Counts retries after SSL handshake failures. _globals resets it, and a value above 12 makes the
 * error handler give up.
 */
public static int _countretry_httpjob = 0;
/**
 * The center-image link and click link from the info response. They are kept static so the
 * optional-update dialog handler can use them after the response sub has returned.
 */
public static String _linkimage_itemcenter = "";
public static String _linkaction_itemcenter = "";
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

/**
 * True if this activity or any listed activity has a non-null mostCurrent. The non-short-circuit |
 * evaluates every operand, but the result is the same as with ||.
 */
public static boolean isAnyActivityVisible() {
    return mostCurrent != null | false | aboutus.mostCurrent != null
            | categorysqhavanin_bazaarsarmaieh.mostCurrent != null | showcontentpost.mostCurrent != null
            | home.mostCurrent != null | setting.mostCurrent != null | chart.mostCurrent != null
            | chatroom.mostCurrent != null | config_lvs.mostCurrent != null | home_class.mostCurrent != null
            | htmlshower_1.mostCurrent != null | inapp_1.mostCurrent != null | last_tahlil.mostCurrent != null
            | login_signup.mostCurrent != null | lvs.mostCurrent != null | match.mostCurrent != null
            | match_results.mostCurrent != null | mediaplayer.mostCurrent != null | multipage_1.mostCurrent != null
            | myarchive_match.mostCurrent != null | mycourses_instructor.mostCurrent != null
            | news.mostCurrent != null | openlink_byclickonnotifi.mostCurrent != null
            | otherfeatures.mostCurrent != null | page_2.mostCurrent != null | page_info_1.mostCurrent != null
            | qhavanin_bazaarsarmaieh.mostCurrent != null | request_withdrawsavingcontest.mostCurrent != null
            | revenueuser_shareapp.mostCurrent != null | search_inposts.mostCurrent != null
            | showmeeting.mostCurrent != null | subcategoriesorposts.mostCurrent != null
            | web_app_1.mostCurrent != null | web_app_2.mostCurrent != null | website_shower.mostCurrent != null;
}

/**
 * Starts the create state machine at state 0. It runs synchronously up to its first Sleep.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null, _firsttime);
rsub.resume(processBA, null);
}
/**
 * Create steps: rerun the starter's per-launch actions if its vars were redefined, yielding once.
 * Then check device support, which on failure shows a toast and requests exit. Finally build the
 * splash views and send the info request.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.evteza.holding.app.main parent, boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.evteza.holding.app.main parent;
boolean _firsttime;
boolean _isneedrecreat_starterservice = false;
JavaObject _jo_1 = null;
LabelWrapper _lblbg_logo_center = null;
ImageViewWrapper _logo_center = null;
int _base_color_1 = 0;
LabelWrapper _lbl_title = null;
ImageViewWrapper _img2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    // Each case sets the next state and continues. A return after Sleep or WaitFor suspends the
    // sub, and the runtime later calls resume again, landing on the state stored just before that
    // return.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Copies the starter flag; state 1 chooses case 3 only when it is true.
_isneedrecreat_starterservice = starter._redefined_vars;
continue;

case 1:
this.state = 4;
if (_isneedrecreat_starterservice) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
// The flag is cleared before the actions run, so a later create does not repeat them.
starter._redefined_vars = false;
starter._doactions_aftereachlaunchapp();
// Sleep 0 yields to the message queue once. Resuming at state 9 then continues at state 4.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 9;
return;
case 9:
this.state = 4;
continue;

case 4:
this.state = 5;
(_jo_1 = new JavaObject()).InitializeStatic("androidx.multidex.MultiDexApplication");
continue;

case 5:
this.state = 8;
// mycode decides whether the device is supported. When it is not, case 7 shows a toast and calls
// the exit helper.
if (!mycode._issupportandroiddevice_thisapp(mostCurrent.activityBA)) { 
this.state = 7;
}
continue;

case 7:
this.state = 8;
Common.ToastMessageShow(BA.ObjectToCharSequence(mycode._buildlightfonttext(mostCurrent.activityBA,"\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u0645\u062a\u0631 \u0627\u0632 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f 5 \u0631\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc \u06a9\u0646\u062f.").getObject()),false);
mycode._exitapplication_permanent_withresetallvars(mostCurrent.activityBA);
continue;

case 8:
this.state = -1;
// Status bar and navigation bar take the page color before the splash is drawn.
mycode._setstatusbarcolor(mostCurrent.activityBA,mycode._color_page);
mycode._setnavigationbarcolor(mostCurrent.activityBA,mycode._color_page);
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"bgnet_splash.JPG").getObject());
(_lblbg_logo_center = new LabelWrapper()).Initialize(mostCurrent.activityBA,"lblbg_logo_center");
// The logo backing label sits 28% from the left and 3% from the top, 44% wide. The next line makes
// it square: on a 1080 px wide screen it becomes 475 by 475, ignoring the 36% height given here.
mostCurrent._activity.AddView(_lblbg_logo_center.getObject(),Common.PerXToCurrent(28.0F,mostCurrent.activityBA),Common.PerYToCurrent(3.0F,mostCurrent.activityBA),Common.PerXToCurrent(44.0F,mostCurrent.activityBA),Common.PerYToCurrent(36.0F,mostCurrent.activityBA));
_lblbg_logo_center.setHeight(_lblbg_logo_center.getWidth());
(_logo_center = new ImageViewWrapper()).Initialize(mostCurrent.activityBA,"logo_center");
// The logo image exactly overlays the backing label, using the label's final square bounds.
mostCurrent._activity.AddView(_logo_center.getObject(),_lblbg_logo_center.getLeft(),_lblbg_logo_center.getTop(),_lblbg_logo_center.getWidth(),_lblbg_logo_center.getHeight());
mycode._settintedimageresource(mostCurrent.activityBA,_logo_center,"app_logo_with_border",Colors.White,mycode._st_center_inside);
_base_color_1 = Colors.White;
(_lbl_title = new LabelWrapper()).Initialize(mostCurrent.activityBA,"lbl_title");
// Gravity flags are additive constants, so the title is pinned to the top and centered
// horizontally.
_lbl_title.setGravity(Gravity.TOP + Gravity.CENTER_HORIZONTAL);
_lbl_title.setSingleLine(true);
_lbl_title.setTextColor(Colors.White);
_lbl_title.setTypeface(mycode._fontiransans_medium.getObject());
_lbl_title.setTextSize(21.0F);
_lbl_title.setText(BA.ObjectToCharSequence("\u0634\u0631\u06a9\u062a \u0646\u0645\u0648\u0646\u0647"));
// Configures the shimmer effect: two colors, a linear shape, a 1250 ms duration, full base alpha
// and a repeat count of 0. The effect is attached to the view further down.
mostCurrent._shimmer.Initialize2(processBA,-5131855,_base_color_1);
mostCurrent._shimmer.SetShape(mostCurrent._shimmer.SHAPE_LINEAR);
mostCurrent._shimmer.SetDuration(1250L);
mostCurrent._shimmer.SetBaseAlpha(1.0F);
mostCurrent._shimmer.SetRepeatCount(0);
mostCurrent._shimmerview.Initialize(processBA);
// The shimmer container sits 1.5% of the height below the logo's bottom edge, 5% from the left and
// 90% wide, so it is horizontally centered.
mostCurrent._activity.AddView(mostCurrent._shimmerview.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),_logo_center.getTop()+_logo_center.getHeight()+Common.PerYToCurrent(1.5F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
// The title label fills the shimmer container, so the shimmer effect runs over the text.
mostCurrent._shimmerview.AddView(_lbl_title.getObject(),0,0,mostCurrent._shimmerview.getWidth(),mostCurrent._shimmerview.getHeight());
mostCurrent._shimmerview.SetShimmer(mostCurrent._shimmer.Build());
mostCurrent._whorlview_loading.Initialize(processBA,"WhorlView_loading");
mostCurrent._whorlview_loading.setSweepAngle(200.0F);
mostCurrent._whorlview_loading.setStrokeWidth(7.0F);
mostCurrent._whorlview_loading.setLayerColors(new int[]{Colors.LightGray,Colors.White});
// The spinner is 10% wide at 45% from the left, spanning 45% to 55% of the width, which centers
// it. It sits 2% of the height below the shimmer view.
mostCurrent._activity.AddView(mostCurrent._whorlview_loading.getObject(),Common.PerXToCurrent(45.0F,mostCurrent.activityBA),mostCurrent._shimmerview.getTop()+mostCurrent._shimmerview.getHeight()+Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
(_img2 = new ImageViewWrapper()).Initialize(mostCurrent.activityBA,"");
// The bottom image spans 7% to 93% horizontally and 53% to 98% vertically.
mostCurrent._activity.AddView(_img2.getObject(),Common.PerXToCurrent(7.0F,mostCurrent.activityBA),Common.PerYToCurrent(53.0F,mostCurrent.activityBA),Common.PerXToCurrent(86.0F,mostCurrent.activityBA),Common.PerYToCurrent(45.0F,mostCurrent.activityBA));
mycode._settintedimageresource(mostCurrent.activityBA,_img2,"ic_bottom_splash",0,mycode._st_fit_center);
// The event prefix "Volley" routes responses to _volley_onresponse and errors to
// _volley_onerrorresponse.
mostCurrent._volley.Initialize(processBA,"Volley");
// The request is sent last, after the splash views are on screen.
_requestappinfo();
continue;

default:
continue;
            }
        }
    }
}
/**
 * Starts the response state machine. The tag tells which request the response belongs to.
 */
public static void  _volley_onresponse(String _response,Object _tag) throws Exception{
ResumableSub_Volley_onResponse rsub = new ResumableSub_Volley_onResponse(null, _response, _tag);
rsub.resume(processBA, null);
}
/**
 * Handles the info response inside a try region: any exception while parsing or reading values
 * jumps to case 41, which shows the connection-error dialog and logs the exception. On success,
 * navigation happens after a fixed 1150 ms delay.
 */
public static class ResumableSub_Volley_onResponse extends BA.ResumableSub {
public ResumableSub_Volley_onResponse(com.evteza.holding.app.main parent, String _response, Object _tag) {
this.parent = parent;
this._response = _response;
this._tag = _tag;
}
com.evteza.holding.app.main parent;
String _response;
Object _tag;
JSONParser _parser = null;
Map _root = null;
Hitex_BottomDialog _bdialog = null;
String _textcontent_dialogrupdate = "";
Hitex_BottomDialog _bdialog1 = null;
Hitex_BottomDialog _bdialog2 = null;
String _adress_vps = "";
String _lvs_pr = "";
JK_Glide _jk_glide_1 = null;
CanvasWrapper.BitmapWrapper _getbitmap = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mycode._log_1(mostCurrent.activityBA,"Response: "+_response);
continue;

case 1:
// Opens the try region: case 42 is the exit, and catchState 41 is the handler used by the catch
// block at the bottom.
this.state = 42;
this.catchState = 41;
this.state = 3;
continue;

case 3:
this.state = 4;
this.catchState = 41;
continue;

case 4:
this.state = 39;
// Only the getinfoapp tag is processed. Any other tag skips straight to state 39 and ends.
if (BA.switchObjectToInt(_tag, "getinfoapp") == 0) {
this.state = 6;
}
continue;

case 6:
this.state = 7;
continue;

case 7:
this.state = 10;
// An empty body, or a body containing "error" in any case (e.g. "Error 500"), shows the
// connection-error dialog and ends the sub.
if ((_response).equals("") || _response.toLowerCase().contains("error")) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
mycode._show_bd_connection_error(mostCurrent.activityBA);
return;

case 10:
this.state = 11;
_parser = new JSONParser();
_parser.Initialize(_response);
_root = new Map();
_root = _parser.NextObject();
continue;

case 11:
this.state = 14;
// The app is blocked only when ready_use equals the string "false". A missing key defaults to
// "true" and passes.
if (_root.GetDefault("ready_use","true").equals("false")) {
this.state = 13;
}
continue;

case 13:
this.state = 14;
_bdialog = new Hitex_BottomDialog();
// Events from this dialog go to _bd_notreadytouse_app_onpositive, which resets the starter vars.
// The return means no activity is started.
_bdialog.Initialize(mostCurrent.activityBA,"bd_Notreadytouse_app").Title(BA.ObjectToCharSequence("")).Content(BA.ObjectToCharSequence(_root.GetDefault("textcontentdialog_notready",""))).PositiveText(BA.ObjectToCharSequence("")).Cancelable(false).Icon((Drawable) mycode._icon_bd(mostCurrent.activityBA)).SetGravity(0).SetTypeface(mycode._fontiransans_light).PositiveBackgroundColor(mycode._color_page).Show();
return;

case 14:
this.state = 15;
// Server data is loaded through the starter before the update check, so it runs even when an
// update dialog stops the flow.
starter._loadandsave_all_fromserver();
_textcontent_dialogrupdate = BA.ObjectToString(_root.GetDefault("textcontent_dialogrupdate",""));
continue;

case 15:
this.state = 24;
// Non-blank update text shows a dialog and then ends at case 23. Navigation is left to the dialog
// handlers: declining the optional update continues to the target, while the positive buttons open
// the update page.
if (!mycode._getstring_nospace(mostCurrent.activityBA,_textcontent_dialogrupdate).equals("")) {
this.state = 17;
}
continue;

case 17:
this.state = 18;
continue;

case 18:
this.state = 23;
// Any type_update other than "forceupdate", including a missing key, gets the optional dialog.
if (!_root.GetDefault("type_update","").equals("forceupdate")) { 
this.state = 20;
}else {
this.state = 22;
}
continue;

case 20:
this.state = 23;
_bdialog1 = new Hitex_BottomDialog();
_bdialog1.Initialize(mostCurrent.activityBA,"bd_rupdateapp_optional").Title(BA.ObjectToCharSequence("")).Content(BA.ObjectToCharSequence(_textcontent_dialogrupdate)).PositiveText(BA.ObjectToCharSequence("")).NegativeText(BA.ObjectToCharSequence("")).Cancelable(false).Icon((Drawable) mycode._icon_bd(mostCurrent.activityBA)).SetGravity(0).SetTypeface(mycode._fontiransans_light).PositiveBackgroundColor(mycode._color_page).Show();
continue;

case 22:
this.state = 23;
_bdialog2 = new Hitex_BottomDialog();
_bdialog2.Initialize(mostCurrent.activityBA,"bd_rupdateapp_force").Title(BA.ObjectToCharSequence("")).Content(BA.ObjectToCharSequence(_textcontent_dialogrupdate)).PositiveText(BA.ObjectToCharSequence("")).NegativeText(BA.ObjectToCharSequence("\u0627\u0646\u0635\u0631\u0627\u0641 \u0648 \u062e\u0631\u0648\u062c")).Cancelable(false).Icon((Drawable) mycode._icon_bd(mostCurrent.activityBA)).SetGravity(0).SetTypeface(mycode._fontiransans_light).PositiveBackgroundColor(mycode._color_page).Show();
continue;

case 23:
this.state = 24;
return;

case 24:
this.state = 25;
// Chat is enabled by default (value 1) when the key is absent.
mycode._is_enable_chat = (int) (BA.ObjectToNumber(_root.GetDefault("isenablechat",1)));
_adress_vps = BA.ObjectToString(_root.GetDefault("adress_vps",""));
continue;

case 25:
this.state = 28;
// A non-empty server address is decrypted by mycode and becomes the VPS host.
if (!_adress_vps.equals("")) {
this.state = 27;
}
continue;

case 27:
this.state = 28;
_adress_vps = mycode._decrypttext(mostCurrent.activityBA,_adress_vps);
mycode._url_host_vps = _adress_vps;
continue;

case 28:
this.state = 29;
_lvs_pr = BA.ObjectToString(_root.GetDefault("",""));
continue;

case 29:
this.state = 32;
if (!_lvs_pr.equals("")) {
this.state = 31;
}
continue;

case 31:
this.state = 32;
// The value is parsed as a double and truncated to long: "42" gives 42 and "42.9" gives 42. A
// non-numeric value throws, which lands in case 41.
mycode._userid_presentor = (long) (Double.parseDouble(_lvs_pr));
continue;

case 32:
this.state = 33;
_linkimage_itemcenter = BA.ObjectToString(_root.GetDefault("image_centerhomepage",""));
_linkaction_itemcenter = BA.ObjectToString(_root.GetDefault("link_actionclickonimagec",""));
continue;

case 33:
this.state = 38;
// An empty link or the literal "imagelink" counts as no image, and the flow goes straight to the
// delayed start in case 37.
if (!_linkimage_itemcenter.equals("") && !_linkimage_itemcenter.equals("imagelink")) {
this.state = 35;
}else {
this.state = 37;
}
continue;

case 35:
this.state = 38;
_jk_glide_1 = new JK_Glide();
_jk_glide_1.Integration().Volley();
// Glide loads the bitmap over Volley and raises imgcenter_auto_ongetbitmap. WaitFor suspends the
// sub until that event, whose arguments arrive in result as tag and bitmap.
_jk_glide_1.asBitmap().LoadURL(_linkimage_itemcenter).Into2(processBA,"imgcenter_auto",Common.Null);
Common.WaitFor("imgcenter_auto_ongetbitmap", processBA, this, null);
this.state = 43;
return;
case 43:
this.state = 38;
_tag = result[0];
_getbitmap = (CanvasWrapper.BitmapWrapper) result[1];
// home reads the bitmap and click link from these statics once it starts.
home._bitmap_itemcenter = _getbitmap;
home._linkaction_imgcenter = _linkaction_itemcenter;
// Keeps the splash visible for another 1150 ms after the image arrives, then starts the target and
// finishes.
Common.Sleep(mostCurrent.activityBA,this,1150);
this.state = 44;
return;
case 44:
this.state = 38;
_startactivity_target();
mostCurrent._activity.Finish();
continue;

case 37:
this.state = 38;
// Without an image the splash still waits 1150 ms before starting the target.
Common.Sleep(mostCurrent.activityBA,this,1150);
this.state = 45;
return;
case 45:
this.state = 38;
_startactivity_target();
mostCurrent._activity.Finish();
continue;

case 38:
this.state = 39;
continue;

case 39:
this.state = 42;
continue;

case 41:
this.state = 42;
this.catchState = 0;
// The catch step shows the same dialog as an empty response and logs the recorded exception.
mycode._show_bd_connection_error(mostCurrent.activityBA);
mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
continue;

case 42:
this.state = -1;
this.catchState = 0;
continue;

default:
continue;
            }
        }
        catch (Exception e) {
// With no handler active (catchState 0) the exception propagates. Otherwise the state jumps to the
// handler and the exception is stored so LastException can read it.
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
        }
    }
    }
}
/**
 * Starts the error state machine for a failed Volley request.
 */
public static void  _volley_onerrorresponse(JK_VolleyError _error,Object _tag) throws Exception{
ResumableSub_Volley_onErrorResponse rsub = new ResumableSub_Volley_onErrorResponse(null, _error, _tag);
rsub.resume(processBA, null);
}
/**
 * Sorts the error by its string form. SSL handshake failures retry while the GMS provider install
 * has not succeeded. An auth failure shows a date-and-time dialog. Everything else, including
 * unknown host, shows a dialog that depends on whether the device is online.
 */
public static class ResumableSub_Volley_onErrorResponse extends BA.ResumableSub {
public ResumableSub_Volley_onErrorResponse(com.evteza.holding.app.main parent, JK_VolleyError _error, Object _tag) {
this.parent = parent;
this._error = _error;
this._tag = _tag;
}
com.evteza.holding.app.main parent;
JK_VolleyError _error;
Object _tag;
Hitex_BottomDialog _bdialog = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(_error));
continue;

case 1:
this.state = 18;
if (_error.getToString().contains("SSLHandshakeException")) { 
this.state = 3;
}else if(_error.getToString().equals("com.android.volley.error.AuthFailureError")) { 
this.state = 15;
}else if(_error.getToString().contains("java.net.UnknownHostException")) { 
this.state = 17;
}
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 13;
// Once the GMS provider install has succeeded, an SSL error goes through cases 13 and 18 like any
// other error.
if (!starter._issuccessfuly_gmsproviderinstalled) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
continue;

case 7:
this.state = 12;
// The counter starts at 0 and each retry adds 1, so failures at counts 0 through 12 retry (13
// retries). The next failure, at count 13, shows a toast and exits the app.
if (_countretry_httpjob>12) { 
this.state = 9;
}else {
this.state = 11;
}
continue;

case 9:
this.state = 12;
Common.ToastMessageShow(BA.ObjectToCharSequence(mycode._buildlightfonttext(mostCurrent.activityBA,"\u0627\u0628\u062a\u062f\u0627 \u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647\nGoogle Play Services\n\u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.").getObject()),true);
mycode._exitapplication_permanent_withresetallvars(mostCurrent.activityBA);
continue;

case 11:
this.state = 12;
// Waits one second before each retry.
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 24;
return;
case 24:
this.state = 12;
_countretry_httpjob++;
_requestappinfo();
continue;

// Ends the sub, so the SSL branch never reaches the online check in case 18.
case 12:
this.state = 13;
return;

case 13:
this.state = 18;
continue;

case 15:
this.state = 18;
_bdialog = new Hitex_BottomDialog();
// Uses the bd_Connection_Error prefix, so the positive button resends the request and the negative
// button resets the starter vars. The return skips the online check.
_bdialog.Initialize(mostCurrent.activityBA,"bd_Connection_Error").Title(BA.ObjectToCharSequence("")).Content(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u062e\u0637\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0628\u0647 \u0645\u0648\u062c\u0628 \u0646\u0627\u062f\u0631\u0633\u062a \u0628\u0648\u062f\u0646 \u0648 \u062f\u0642\u06cc\u0642 \u0646\u0628\u0648\u062f\u0646 \u062a\u0627\u0631\u06cc\u062e \u06cc\u0627 \u0632\u0645\u0627\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0628\u0627\u0634\u062f.\n\u0628\u0646\u0627\u0628\u0631\u0627\u06cc\u0646 \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062a\u0627\u0631\u06cc\u062e \u0648 \u0632\u0645\u0627\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0631\u0641\u062a\u0647 \u0648 \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u062a\u0646\u0638\u06cc\u0645 \u062e\u0648\u062f\u06a9\u0627\u0631 \u0622\u0646 \u0647\u0627 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u06a9\u0646\u06cc\u062f")).PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f")).NegativeText(BA.ObjectToCharSequence("")).Cancelable(false).Icon((Drawable) mycode._icon_bd(mostCurrent.activityBA)).SetGravity(0).SetTypeface(mycode._fontiransans_light).PositiveBackgroundColor(mycode._color_page).Show();
return;

case 17:
this.state = 18;
continue;

case 18:
this.state = 23;
// No connection shows mycode's error dialog. A connected device gets a retry dialog instead.
if (!mycode._isinternetconnected(mostCurrent.activityBA)) {
this.state = 20;
}else {
this.state = 22;
}
continue;

case 20:
this.state = 23;
mycode._show_bd_error_response(mostCurrent.activityBA);
continue;

case 22:
this.state = 23;
_bdialog = new Hitex_BottomDialog();
// The same bd_Connection_Error prefix, so its buttons behave like the auth-failure dialog's.
_bdialog.Initialize(mostCurrent.activityBA,"bd_Connection_Error").Title(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f!")).Content(BA.ObjectToCharSequence("")).PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f")).NegativeText(BA.ObjectToCharSequence("")).Cancelable(false).Icon((Drawable) mycode._icon_bd(mostCurrent.activityBA)).SetGravity(0).SetTypeface(mycode._fontiransans_light).PositiveBackgroundColor(mycode._color_page).Show();
continue;

case 23:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}
/**
 * Cancels queued requests tagged getinfoapp, so at most one info request is pending. It then sends
 * a GET with the version number and market id as parameters and an Authorization token header.
 */
public static String  _requestappinfo() throws Exception{
JK_Request _request = null;
mostCurrent._volley.getGetRequestQueue().CancelAll("getinfoapp");
_request = new JK_Request();
_request = mostCurrent._volley.StringRequest(mostCurrent._volley.GET,mycode._cipherprefix+"/restapi/"+mycode._apphashsalt+"/getbaseappinfo.php");
_request.SetTag("getinfoapp");
// createMap takes alternating keys and values.
_request.SetParams(Common.createMap(new Object[]{"vern",mycode._getversionnumber(mostCurrent.activityBA),"",mycode._marketpackageid}));
_request.SetHeaders(Common.createMap(new Object[]{"Authorization",mycode._create_token(mostCurrent.activityBA)}));
// A 20000 ms timeout with 0 Volley retries, so every retry goes through the error handler and its
// counter.
_request.SetRetryPolicy(20000,0,1.0F);
// Caching is off, so every launch reads fresh settings.
_request.SetShouldCache(false);
mostCurrent._volley.RequestQueue(_request);
return "";
}
/**
 * Retry button of the connection-error dialogs: sends the info request again.
 */
public static String  _bd_connection_error_onpositive() throws Exception{
_requestappinfo();
return "";
}
/**
 * Cancel button of the connection-error dialogs: resets the starter vars, and the splash starts
 * nothing.
 */
public static String  _bd_connection_error_onnegative() throws Exception{
mycode._resetstartervars(mostCurrent.activityBA);
return "";
}
/**
 * Declining the optional update continues as the success path would, but without the 1150 ms
 * delay.
 */
public static void  _bd_rupdateapp_optional_onnegative() throws Exception{
ResumableSub_bd_rupdateapp_optional_onNegative rsub = new ResumableSub_bd_rupdateapp_optional_onNegative(null);
rsub.resume(processBA, null);
}
/**
 * Loads the center image first if a link exists, waiting on imgcenter_ongetbitmap, then starts the
 * target and finishes this activity.
 */
public static class ResumableSub_bd_rupdateapp_optional_onNegative extends BA.ResumableSub {
public ResumableSub_bd_rupdateapp_optional_onNegative(com.evteza.holding.app.main parent) {
this.parent = parent;
}
com.evteza.holding.app.main parent;
JK_Glide _jk_glide_1 = null;
Object _tag = null;
CanvasWrapper.BitmapWrapper _getbitmap = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 6;
if (!_linkimage_itemcenter.equals("") && !_linkimage_itemcenter.equals("imagelink")) { 
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
this.state = 6;
_jk_glide_1 = new JK_Glide();
_jk_glide_1.Integration().Volley();
_jk_glide_1.asBitmap().LoadURL(_linkimage_itemcenter).Into2(processBA,"imgcenter",Common.Null);
// WaitFor suspends the sub until Glide raises imgcenter_ongetbitmap. Case 7 then reads the tag and
// bitmap from result.
Common.WaitFor("imgcenter_ongetbitmap", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 6;
_tag = result[0];
_getbitmap = (CanvasWrapper.BitmapWrapper) result[1];
home._bitmap_itemcenter = _getbitmap;
home._linkaction_imgcenter = _linkaction_itemcenter;
_startactivity_target();
mostCurrent._activity.Finish();
continue;

case 5:
this.state = 6;
_startactivity_target();
mostCurrent._activity.Finish();
continue;

case 6:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}
/**
 * Accepting the optional update opens the update link and resets the starter vars; no activity is
 * started from here.
 */
public static String  _bd_rupdateapp_optional_onpositive() throws Exception{
_gotopageapp_update();
mycode._resetstartervars(mostCurrent.activityBA);
return "";
}
/**
 * Leaving a forced update only resets the starter vars, so the app never reaches the target
 * activity.
 */
public static String  _bd_rupdateapp_force_onnegative() throws Exception{
mycode._resetstartervars(mostCurrent.activityBA);
return "";
}
public static String  _bd_rupdateapp_force_onpositive() throws Exception{
_gotopageapp_update();
mycode._resetstartervars(mostCurrent.activityBA);
return "";
}
/**
 * Closing the not-ready dialog resets the starter vars and starts nothing.
 */
public static String  _bd_notreadytouse_app_onpositive() throws Exception{
mycode._resetstartervars(mostCurrent.activityBA);
return "";
}
/**
 * Starts the resume state machine. It runs on every resume, not only the first.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Handles a notification payload once per distinct starting intent. If the JSON carries
 * Target_Module and Item_Id, it prepares an intent for that module and starts it now if main has
 * already loaded once. It then starts the animations and warns about a VPN.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(com.evteza.holding.app.main parent) {
this.parent = parent;
}
com.evteza.holding.app.main parent;
IntentWrapper _intent = null;
JSONParser _jp = null;
Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_intent = new IntentWrapper();
_intent = mostCurrent._activity.GetStartingIntent();
continue;

case 1:
this.state = 39;
// The same starting intent seen again, for example after returning to this activity, only clears
// the stored target, so one notification is not handled twice.
if (mostCurrent._activity.GetStartingIntent().equals(starter._previntent_main)) { 
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
this.state = 39;
_reset_values_target();
continue;

case 5:
this.state = 6;
starter._previntent_main = mostCurrent._activity.GetStartingIntent();
continue;

case 6:
this.state = 38;
if (_intent.IsInitialized()) { 
this.state = 8;
}
continue;

case 8:
this.state = 9;
continue;

case 9:
this.state = 37;
if (_intent.HasExtra("Notification_Tag")) { 
this.state = 11;
}
continue;

case 11:
this.state = 12;
continue;

case 12:
this.state = 36;
// JSON parsing and intent building run inside a try region whose handler is case 35.
this.catchState = 35;
this.state = 14;
continue;

case 14:
this.state = 15;
this.catchState = 35;
_jp = new JSONParser();
_jp.Initialize(BA.ObjectToString(_intent.GetExtra("Notification_Tag")));
_m = new Map();
_m = _jp.NextObject();
continue;

case 15:
this.state = 33;
if (_m.ContainsKey("Target_Module") && _m.ContainsKey("Item_Id")) { 
this.state = 17;
}else {
this.state = 32;
}
continue;

case 17:
this.state = 18;
starter._targetact_special = _m.Get("Target_Module");
_intent = new IntentWrapper();
continue;

case 18:
this.state = 23;
// Before main has started any other activity, and for targets other than home_class, the intent
// also finishes all other activities. Otherwise a plain activity intent is used.
if (!starter._isloadedonce_beforestarteachotheractivity_inmain && !mycode.getSimpleName(mostCurrent.activityBA,starter._targetact_special).toLowerCase().equals("home_class")) { 
this.state = 22;
}else {
this.state = 20;
}
continue;

case 20:
this.state = 23;
_intent = mycode.createActivityIntent(mostCurrent.activityBA,starter._targetact_special);
continue;

case 22:
this.state = 23;
_intent = mycode._getintentactivity_withfinishallactivities(mostCurrent.activityBA,starter._targetact_special,true);
continue;

case 23:
this.state = 24;
// Item_Id travels on as the Notification_Tag extra, defaulting to 0. Notif_Id is a random value
// from 0 up to, but not including, mycode's max int.
_intent.PutExtra("Notification_Tag",_m.GetDefault("Item_Id",0));
_intent.PutExtra("Notif_Id",Common.Rnd(0,mycode._getmaxint(mostCurrent.activityBA)));
mostCurrent._intent_target = _intent;
continue;

case 24:
this.state = 27;
// A case-insensitive match on subcategoriesorposts preloads its data and flags it to restart.
if (BA.ObjectToString(_m.GetDefault("activity_name","null")).toLowerCase().equals("subCategoriesOrPosts".toLowerCase())) { 
this.state = 26;
}
continue;

case 26:
this.state = 27;
subcategoriesorposts._subcategoriesdata = mycode._getdata_1(mostCurrent.activityBA,BA.ObjectToLongNumber(_m.GetDefault("Item_Id",0)),BA.ObjectToString(_m.GetDefault("Title","")),"");
subcategoriesorposts._should_restart = true;
continue;

case 27:
this.state = 30;
// Until main has loaded once, the prepared intent is only stored. _startactivity_target uses it
// after the info response.
if (starter._isloadedonce_beforestarteachotheractivity_inmain) { 
this.state = 29;
}
continue;

case 29:
this.state = 30;
_startactivity_target();
mostCurrent._activity.Finish();
continue;

case 30:
this.state = 33;
continue;

case 32:
this.state = 33;
_reset_values_target();
continue;

case 33:
this.state = 36;
continue;

case 35:
this.state = 36;
this.catchState = 0;
// A malformed payload is logged and the target cleared, so the default target is used.
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_reset_values_target();
continue;

case 36:
this.state = 37;
this.catchState = 0;
continue;

case 37:
this.state = 38;
continue;

case 38:
this.state = 39;
continue;

case 39:
this.state = 40;
// Sleep 0 yields once before the animations start.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 48;
return;
case 48:
this.state = 40;
continue;

case 40:
this.state = 43;
// The shimmer view is initialized only in the create step that builds the splash, so it is checked
// before starting.
if (mostCurrent._shimmerview.IsInitialized()) { 
this.state = 42;
}
continue;

case 42:
this.state = 43;
mostCurrent._shimmerview.StartShimmer();
continue;

case 43:
this.state = 44;
mostCurrent._whorlview_loading.start();
continue;

case 44:
this.state = 47;
// The styled toast appears 15% down the screen only when a VPN and internet are both detected.
if (mycode._isvpnconnected(mostCurrent.activityBA) && mycode._isinternetconnected(mostCurrent.activityBA)) { 
this.state = 46;
}
continue;

case 46:
this.state = 47;
mycode._showstyledtoast(mostCurrent.activityBA,0,Common.PerYToCurrent(15.0F,mostCurrent.activityBA),"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 VPN \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u06a9\u0646\u062f \u0645\u06cc \u06a9\u0646\u062f!",true);
continue;

case 47:
this.state = -1;
continue;

default:
continue;
            }
        }
        catch (Exception e) {
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
        }
    }
    }
}
/**
 * Clears any prepared target and stops the spinner. A notification target picked up on resume
 * therefore does not survive a pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_reset_values_target();
mostCurrent._whorlview_loading.stop();
return "";
}
/**
 * Runs once per instance before activity_create. It creates fresh wrappers and resets the static
 * links and the retry counter.
 */
public static String  _globals() throws Exception{
mostCurrent._volley = new JK_VolleyPlus();
mostCurrent._whorlview_loading = new WhorlViewWrapper();
mostCurrent._xmlbuilder = new XmlLayoutBuilder();
_linkimage_itemcenter = "";
_linkaction_itemcenter = "";
mostCurrent._intent_target = new IntentWrapper();
mostCurrent._shimmer = new Amir_ShimmerWrapper();
mostCurrent._shimmerview = new Amir_ShimmerViewWrapper();
_countretry_httpjob = 0;
return "";
}
/**
 * Opens the update link with a VIEW intent. If starting it throws, the exception is recorded and a
 * toast is shown instead.
 */
public static String  _gotopageapp_update() throws Exception{
AriaIntent _mintent = null;
try {
_mintent = new AriaIntent();
_mintent.initialize("android.intent.action.VIEW",mycode.apkDownloadLink.trim());
Common.StartActivity(processBA,_mintent.getObject());
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.ToastMessageShow(BA.ObjectToCharSequence(mycode._buildlightfonttext(mostCurrent.activityBA,"\u0627\u06cc\u0646 \u0644\u06cc\u0646\u06a9 \u062a\u0648\u0633\u0637 \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc \u0634\u0648\u062f!").getObject()),true);
 };
return "";
}
/**
 * The flag is set before any module runs, so a module that throws is not retried. Its exception is
 * rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            aboutus._process_globals();
            categorysqhavanin_bazaarsarmaieh._process_globals();
            starter._process_globals();
            showcontentpost._process_globals();
            mycode._process_globals();
            home._process_globals();
            setting._process_globals();
            chart._process_globals();
            chatroom._process_globals();
            chatroomservice._process_globals();
            chatutils._process_globals();
            chatutils_lvs._process_globals();
            color_utils._process_globals();
            config_lvs._process_globals();
            dateutils._process_globals();
            file_utils._process_globals();
            firebasemessaging._process_globals();
            home_class._process_globals();
            htmlshower_1._process_globals();
            inapp_1._process_globals();
            last_tahlil._process_globals();
            login_signup._process_globals();
            lvs._process_globals();
            lvsservice._process_globals();
            manage_watch_list_1._process_globals();
            match._process_globals();
            match_results._process_globals();
            mediaplayer._process_globals();
            mip._process_globals();
            multipage_1._process_globals();
            mwc._process_globals();
            myarchive_match._process_globals();
            mycourses_instructor._process_globals();
            news._process_globals();
            openlink_byclickonnotifi._process_globals();
            otherfeatures._process_globals();
            page_2._process_globals();
            page_info_1._process_globals();
            qhavanin_bazaarsarmaieh._process_globals();
            request_withdrawsavingcontest._process_globals();
            revenueuser_shareapp._process_globals();
            search_inposts._process_globals();
            service_ad_manager._process_globals();
            service_manage_purchases._process_globals();
            service_manage_tutor._process_globals();
            service_manage_wc._process_globals();
            service_synclastiditemsofcat._process_globals();
            service_tse._process_globals();
            showmeeting._process_globals();
            subcategoriesorposts._process_globals();
            timer_verifitioncode._process_globals();
            utils_ads._process_globals();
            utils_db._process_globals();
            utils_direction._process_globals();
            utils_fileprovider._process_globals();
            utils_home_class._process_globals();
            utils_image._process_globals();
            utils_user._process_globals();
            web_app_1._process_globals();
            web_app_2._process_globals();
            website_shower._process_globals();
            wutils._process_globals();
            dbutils._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
// XORs the data in place with keys built from the package name, version name, version code and the given key.
public static String decryptString(final byte[] data, final int key) throws Exception {
    // The work happens in the initializer of an anonymous Runnable, so creating it does the XOR.
    // Each round XORs every byte with its key array, repeating the key (byte i uses key[i %
    // length]). The caller's array is changed in place.
    new Runnable() {
        {
            // Integer division: key 20 gives 20 / 8 = 2, so seed = 817426. The next steps split it
            // into four big-endian bytes.
            int seed = key / 8 + 817424;
            if (main.decodeKeys == null) {
                main.decodeKeys = new byte[4][];
                main.decodeKeys[0] = BA.packageName.getBytes("UTF8");
                main.decodeKeys[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                        .getBytes("UTF8");
                if (main.decodeKeys[1].length == 0) {
                    main.decodeKeys[1] = "".getBytes("UTF8");
                }
                // Casting to byte keeps only the low 8 bits of the version code; for example, 300
                // becomes 44.
                main.decodeKeys[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                        .getPackageInfo(BA.packageName, 0).versionCode};
            }
            main.decodeKeys[3] = new byte[]{(byte) (seed >>> 24), (byte) (seed >>> 16), (byte) (seed >>> 8), (byte) seed};
            // The rounds apply package-name, version-name, version-code and seed bytes in that
            // order.
            for (int round = 0; round < 4; round++) {
                int index = 0;
                try {
                    for (; index < data.length; index++) {
                        data[index] ^= main.decodeKeys[round][index % main.decodeKeys[round].length];
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        @Override
        public void run() {}
    };
    return new String(data, "UTF8");
}
/**
 * Empty handler. The bitmap reaches the waiting resumable sub through WaitFor's result array.
 */
public static void  _imgcenter_auto_ongetbitmap(Object _tag,CanvasWrapper.BitmapWrapper _getbitmap) throws Exception{
}
public static void  _imgcenter_ongetbitmap(Object _tag,CanvasWrapper.BitmapWrapper _getbitmap) throws Exception{
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Wrapping a null intent leaves intent_target uninitialized, so _startactivity_target rebuilds it
 * from the default target.
 */
public static String  _reset_values_target() throws Exception{
starter._targetact_special = Common.Null;
mostCurrent._intent_target = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent) Common.Null);
return "";
}
/**
 * Calls setMargins through JavaObject on the process context, passing the wrapped view and the
 * four margins.
 */
public static String  _setmargins_view(ConcreteViewWrapper _lbl,int _left,int _top,int _right,int _bottom) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("setMargins",new Object[]{(Object)(_lbl.getObject()),(Object)(_left),(Object)(_top),(Object)(_right),(Object)(_bottom)});
return "";
}
/**
 * Logged-out users (getlogin returns 0) always go to the default target. A missing or
 * uninitialized intent, or no target module, rebuilds the intent with all other activities
 * finished. The call marks main as loaded once.
 */
public static String  _startactivity_target() throws Exception{
if (mycode._getlogin(mostCurrent.activityBA)==0) { 
starter._targetact_special = Common.Null;
 };
IntentWrapper _target = mostCurrent._intent_target;
if (_target == null || !_target.IsInitialized() || starter._targetact_special == null) { 
if (starter._targetact_special == null) { 
starter._targetact_special = starter._defualt_targetact;};
mostCurrent._intent_target = mycode._getintentactivity_withfinishallactivities(mostCurrent.activityBA,starter._targetact_special,true);
 };
starter._isloadedonce_beforestarteachotheractivity_inmain = true;
if (starter._targetact_special.equals(home.getObject())) { 
home._isoncestarted_login_signup = false;
// The unseen-message refresh flag is cleared only while the chat service is running.
if (home._isneedrefresh_count_notseenmsgs && !Common.IsPaused(processBA,chatroomservice.getObject())) { 
home._isneedrefresh_count_notseenmsgs = false;};
 };
// A failure to start the activity is recorded and logged, and the splash stays open.
try {
Common.StartActivity(processBA,mostCurrent._intent_target.getObject());
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Collects the names of network interfaces that are up. Enumeration errors are swallowed, leaving
 * the list partial or empty.
 */
public boolean  hasvpn(){
 ArrayList<String> networkList = new ArrayList<>();
try {
for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
if (networkInterface.isUp())
networkList.add(networkInterface.getName());  }
} catch (Exception ex) {  }
return (networkList.contains(""));
}
/**
 * Applies margins only when the view's layout params support them; otherwise it does nothing.
 * requestLayout makes the new margins take effect.
 */
public static void setMargins(View v, int l, int t, int r, int b) {
if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
    ViewGroup.MarginLayoutParams p = ( ViewGroup.MarginLayoutParams) v.getLayoutParams();
    p.setMargins(l, t, r, b);
    v.requestLayout(); }
}
}
