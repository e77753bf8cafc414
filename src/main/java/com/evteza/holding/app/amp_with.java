/*
 * Builds a full-screen loading overlay in code and shows or removes it on demand. _initialize must
 * run first: it creates the wrappers through innerInitialize and _class_globals, lays out the
 * dimmed root panel, the white box, the animated image and the label, and leaves the root
 * detached. _show and _hide do nothing until then. The root panel's width is shared state between
 * them: _show re-adds the root to the activity whenever that width is not full screen, and _hide
 * sets it to zero when detaching.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import com.aghajari.activity.StartActivity2;

import ir.jokar.glide.JK_Glide;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Full-screen loading overlay: a dimmed panel holding a white box with an
 * animated progress image and a message label.
 */
public class amp_with extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Static, so every instance shares one sub table, loaded by whichever instance initializes first.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * Full-screen dimmed layer that receives the "P" click events and holds every other view.
 */
public PanelWrapper _rootpanel = null;
/**
 * Despite its name, this is the white rounded box centred inside the root panel.
 */
public PanelWrapper _overlaypanel = null;
public LabelWrapper _message = null;
public ImageViewWrapper _imgloading = null;
public ActivityWrapper _activity = null;
public JK_Glide _glide = null;
public StartActivity2 _startactivity2 = null;
public main _main = null;
public aboutus _aboutus = null;
public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public starter _starter = null;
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
 * Creates this instance's BA only once, then always runs _class_globals. In shell mode it is
 * called by reflection, otherwise as an event. That must happen before any wrapper field is used,
 * because the fields are null until then.
 */
private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(ba, this, htSubs, "com.evteza.holding.app.amp_with");
        if (htSubs == null) {
            this.ba.loadHtSubs(getClass());
            htSubs = this.ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(this.ba)) {
        getClass().getMethod("_class_globals", amp_with.class).invoke(this, new Object[]{null});
    } else {
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }
}

/**
 * Replaces the wrappers with fresh, uninitialized objects, so calling it again discards any built
 * layout.
 */
public String _class_globals() throws Exception {
_rootpanel = new PanelWrapper();
_overlaypanel = new PanelWrapper();
_message = new LabelWrapper();
_imgloading = new ImageViewWrapper();
_activity = new ActivityWrapper();
_glide = new JK_Glide();
return "";
}

// Removes the overlay from its parent; returns null if that fails.
public amp_with _hide() throws Exception {
try {
    if (Common.Not(_rootpanel.IsInitialized())) {
        return this;
    }
    // Width 0 marks the panel as detached again, so a later _show adds it back with its box.
    _rootpanel.setWidth(0);
    _rootpanel.RemoveView();
    return this;
} catch (Exception e) {
    ba.setLastException(e);
    Common.LogImpl("41966090", BA.ObjectToString(Common.LastException(ba)), 0);
    return null;
}
}

/**
 * The activity passed in is kept and becomes the parent that _show attaches the root panel to.
 */
public amp_with _initialize(BA ba, ActivityWrapper activity) throws Exception {
innerInitialize(ba);
_activity = activity;
_rootpanel.Initialize(this.ba, "P");
// Width 0 marks the panel as not yet added to the activity.
_rootpanel.setWidth(0);
_rootpanel.setColor(-1275068416);
_overlaypanel.Initialize(this.ba, "");
// Box spans 10% to 90% of the width and 45% to 55% of the height. On a 1080x1920 activity that is
// 108, 864, 864 wide and 192 high.
_rootpanel.AddView(_overlaypanel.getObject(), Common.PerXToCurrent(10.0F, this.ba), Common.PerYToCurrent(45.0F, this.ba), Common.PerXToCurrent(80.0F, this.ba), Common.PerYToCurrent(10.0F, this.ba));
ColorDrawable drawable = new ColorDrawable();
// White fill with a corner radius of 10.
drawable.Initialize(Common.Colors.White, 10);
_overlaypanel.setBackground(drawable.getObject());
_imgloading.Initialize(this.ba, "");
// Every value here is a percentage of the height, so the image stays square. It is 8% of the
// height, inset 1% from the top and the left.
_overlaypanel.AddView(_imgloading.getObject(), Common.PerYToCurrent(1.0F, this.ba), Common.PerYToCurrent(1.0F, this.ba), Common.PerYToCurrent(8.0F, this.ba), Common.PerYToCurrent(8.0F, this.ba));
_glide.With().LoadAssets("progress_dialog_1.gif").Into(_imgloading);
_message.Initialize(this.ba, "");
// The label starts at 10% of the height, just past the image (1 + 8 + 1), and fills the box
// height. Its width is 75% of the width minus that offset. On 1080x1920 that gives 810 - 192 =
// 618, which ends before the box's 864 width.
_overlaypanel.AddView(_message.getObject(), Common.PerYToCurrent(10.0F, this.ba), 0, Common.PerXToCurrent(75.0F, this.ba) - Common.PerYToCurrent(10.0F, this.ba), Common.PerYToCurrent(10.0F, this.ba));
_message.setTextColor(Common.Colors.Black);
// Right-aligned text, centred vertically.
_message.setGravity(Common.Gravity.CENTER_VERTICAL + Common.Gravity.RIGHT);
_message.setTextSize(14.0F);
// Limits the label to one line and cuts overflow at the end.
mycode._setlabellinesandellipsize(this.ba, _message, 1, "END");
_message.setTypeface(mycode._fontiransans_medium.getObject());
return this;
}

// Sets the message and shows the overlay, adding it to the activity on first use.
public amp_with _show(String text) throws Exception {
if (Common.Not(_rootpanel.IsInitialized())) {
    return this;
}
_message.setText(BA.ObjectToCharSequence(text));
// After _initialize or _hide the width is 0, so this adds the root at full size. A second _show in
// a row finds the full width and skips re-adding it.
if (_rootpanel.getWidth() != Common.PerXToCurrent(100.0F, ba)) {
    _activity.AddView(_rootpanel.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
}
if (!_rootpanel.getVisible()) {
    _rootpanel.setVisible(true);
}
return this;
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

// Swallows clicks on the dimmed background.
public String _p_click() throws Exception {
return "";
}
}
