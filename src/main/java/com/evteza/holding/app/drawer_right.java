/*
 * Builds and runs a navigation drawer: a vertical list under a parallax header that shows the
 * signed-in user's name and phone. _initialize must run first. It resets the globals, sets up the
 * b4xdrawer view and the list, builds the header with _buildheader and fills _items with
 * _loadmenuitems. The list raises events with the "HLV" prefix, so the _hlv_* methods supply the
 * row count, view type, row creation, binding and clicks, all read from the shared _items list.
 * _refreshitems, which callSub can also reach by name, rebuilds that list. Open, close and query
 * calls do nothing until _isinitialized_2 is true.
 */
package com.evteza.holding.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.sql.SQL;

import ariagp.intent.AriaIntent;

import com.aghajari.activity.StartActivity2;
import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rv.Amir_RecyclerView;
import com.aghajari.rv.plugins.Amir_RVAdapterAnimator;
import com.aghajari.rvplugins.Amir_RVHeader;
import com.aghajari.rvplugins.Amir_RVHeaderParallax;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so that callSub can route calls that arrive by name as strings.
 */
public class drawer_right extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance; the first innerInitialize call fills it, and later
     * instances pass the same table into their BA.
     */
    private static HashMap<String, Method> htSubs;

    // Class Globals
    public static class _model_drawer{
        public boolean IsInitialized;
        public int id;
        public String title_1;
        public String icon_name;
        public int view_type;
        /**
         * Sets defaults and marks the row initialized; _loadmenuitems calls it before it sets any
         * field.
         */
        public void Initialize() {
            IsInitialized = true;
            id = 0;
            title_1 = "";
            icon_name = "";
            view_type = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public Common __c = null;

public b4xdrawer _drawer = null;
/**
 * Every row gets this value, so _hlv_getitemviewtype returns 0 for all items and one row layout
 * serves the whole list.
 */
public int _vt_singletitle = 0;
/**
 * Set in _initialize from the drawer view's width, then used for the header panel and for centring
 * the logo.
 */
public int _headerwidth = 0;
/**
 * Stays 0 in this code, so views added with it start at zero size or offset and are sized
 * afterwards from measured text.
 */
public int _headerheight = 0;
public XmlLayoutBuilder _layoutbuilder = null;
/**
 * Uses the event prefix "HLV", which binds its adapter callbacks to the _hlv_* methods below.
 */
public Amir_RecyclerView _hlv = null;
public Amir_RVAdapterAnimator _adapteranimator = null;
public String _animationtype = "";
public int _animationduration = 0;
public Amir_RVHeaderParallax _headerparallax = null;
public Amir_RVHeader _header = null;
/**
 * Shared by loading and the adapter callbacks; an adapter position indexes straight into it.
 */
public List _items = null;
// hidden label used only to measure the height of a row's text
public LabelWrapper _lbl_measurementhight1 = null;
/**
 * Height of one line of the measuring label's text; _hlv_oncreateviewholder uses it as the row
 * label height.
 */
public int _measurementheight = 0;
public ActivityWrapper _activity = null;
public String _eventname = "";
/**
 * Also serves as the initialized flag, because _isinitialized_2 only checks that it is not null.
 */
public Object _callback = null;
public PanelWrapper _pnl_header = null;
public ImageViewWrapper _backheader = null;
public ImageViewWrapper _img_1 = null;
public LabelWrapper _lbl_1 = null;
public LabelWrapper _lbl_2 = null;
/**
 * A 3dip shadow strip. _buildheader subtracts it from the coloured back and _initialize adds it to
 * the header size.
 */
public int _height_shadow_header = 0;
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
 * Creates this instance's BA only once and loads the method table only for the first instance. It
 * then runs _class_globals, by reflection in shell mode or through raiseEvent2 otherwise. This
 * step runs on every call, so calling _initialize again resets every global.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.evteza.holding.app.drawer_right");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        this.getClass().getMethod("_class_globals", com.evteza.holding.app.drawer_right.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

/**
 * Opens the dialer through a DIAL intent. If no activity can start it, the exception is recorded
 * and a fixed toast message is shown instead of the error propagating.
 */
public String  _bd_contactus_onpositive() throws Exception{
try {
    AriaIntent _callintent = new AriaIntent();
    _callintent.initialize("android.intent.action.DIAL", "tel:02100000000");
    Common.StartActivity(ba, _callintent.getObject());
} catch (Exception e6) {
    ba.setLastException(e6);
    Common.ToastMessageShow(BA.ObjectToCharSequence(mycode._buildlightfonttext(ba, "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0645\u062c\u0648\u0632\u06cc \u0628\u0631\u0627\u06cc \u062a\u0645\u0627\u0633 \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0646\u0645\u06cc \u062f\u0647\u062f!").getObject()), true);
}
return "";
}
/**
 * Hands sign-out to utils_user._logout.
 */
public String  _bd_questionsignout_onpositive() throws Exception{
utils_user._logout(ba);
return "";
}
/**
 * Sets both login_signup flags before StartActivity, so they already hold their new values when
 * that activity starts.
 */
public String  _bd_requestloginorsignup_onpositive() throws Exception{
login_signup._exitapplication_keyback = false;
login_signup._should_restart = true;
Common.StartActivity(ba, login_signup.getObject());
return "";
}
/**
 * Gives every view and collection a fresh wrapper. Because _callback becomes a new non-null Object
 * here, the initialized check depends on the callback that _initialize stores afterwards.
 */
public String  _class_globals() throws Exception{
_drawer = new b4xdrawer();
_vt_singletitle = 0;
_headerwidth = 0;
_headerheight = 0;
_layoutbuilder = new XmlLayoutBuilder();
_hlv = new Amir_RecyclerView();
_adapteranimator = new Amir_RVAdapterAnimator();
_animationtype = "Alpha";
_animationduration = 200;
_headerparallax = new Amir_RVHeaderParallax();
_header = new Amir_RVHeader();
_items = new List();
_lbl_measurementhight1 = new LabelWrapper();
_measurementheight = 0;
_activity = new ActivityWrapper();
_eventname = "";
_callback = new Object();
_pnl_header = new PanelWrapper();
_backheader = new ImageViewWrapper();
_img_1 = new ImageViewWrapper();
_lbl_1 = new LabelWrapper();
_lbl_2 = new LabelWrapper();
// Converted once to pixels for the current screen density.
_height_shadow_header = Common.DipToCurrent(3);
return "";
}
/**
 * Does nothing before initialization, and only changes the state when the drawer is actually open.
 */
public String  _close_drawer() throws Exception{
if (!_isinitialized_2()) {
    return "";
}
if (_drawer._getisopened()) {
    _drawer._setisopened(false);
}
return "";
}
/**
 * Only menu items are counted; the header is attached through the wrapping header adapter instead.
 */
public int  _hlv_getitemcount() throws Exception{
return _items.getSize();
}
public int  _hlv_getitemviewtype(int _position) throws Exception{
// Every element of _items is a _model_drawer, so this cast holds for any valid position.
return ((_model_drawer) _items.Get(_position)).view_type;
}
/**
 * Reads child 0 as the icon and child 1 as the label, which matches the order in which
 * _hlv_oncreateviewholder adds them; changing that order breaks binding.
 */
public String  _hlv_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
ImageViewWrapper _currimg = new ImageViewWrapper();
_currimg = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _holder.GetView(0).getObject());
LabelWrapper _currlbl_1 = new LabelWrapper();
_currlbl_1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _holder.GetView(1).getObject());
_model_drawer _model_drawer1 = (_model_drawer) _items.Get(_position);
// Tints the named drawable with the page colour and fits it centred.
mycode._settintedimageresource(ba, _currimg, _model_drawer1.icon_name, mycode._color_page, mycode._st_fit_center);
_currlbl_1.setText(BA.ObjectToCharSequence(mycode._topersiandigits(ba, _model_drawer1.title_1)));
mycode._setlabellinesandellipsize(ba, _currlbl_1, 1, "END");
_holder.setHeight(_currlbl_1.getHeight() + Common.PerYToCurrent(4.0F, ba));
_currlbl_1.setTop((int) ((_holder.getHeight() - _currlbl_1.getHeight()) / 2.0));
// The icon takes the label's top and height so the two stay vertically aligned in every row.
_currimg.setTop(_currlbl_1.getTop());
_currimg.setHeight(_currlbl_1.getHeight());
return "";
}
/**
 * Takes the row layout from the measuring label, so that label must be sized before the adapter is
 * attached. With an activity width of 1000px and a drawer of 700px, the label is at left 30 with
 * width 530. The icon goes at 30+530+30 = 590 with width 70, leaving 40px on its right.
 */
public String  _hlv_oncreateviewholder(PanelWrapper _holder,int _position) throws Exception{
ImageViewWrapper _currimg = new ImageViewWrapper();
_currimg.Initialize(ba, "");
_currimg.setGravity(Gravity.FILL);
_holder.AddView(_currimg.getObject(), _lbl_measurementhight1.getLeft() + _lbl_measurementhight1.getWidth() + Common.PerXToCurrent(3.0F, ba), _headerheight, Common.PerXToCurrent(7.0F, ba), Common.PerXToCurrent(8.0F, ba));
LabelWrapper _currlbl_1 = new LabelWrapper();
_currlbl_1.Initialize(ba, "");
// Copies the measuring label's typeface, gravity and size so that _measurementheight matches the
// row's text.
_currlbl_1.setTypeface(_lbl_measurementhight1.getTypeface());
_currlbl_1.setGravity(_lbl_measurementhight1.getGravity());
_currlbl_1.setTextSize(_lbl_measurementhight1.getTextSize());
_currlbl_1.setTextColor(Colors.DarkGray);
_holder.AddView(_currlbl_1.getObject(), _lbl_measurementhight1.getLeft(), Common.DipToCurrent(3), _lbl_measurementhight1.getWidth(), _measurementheight);
return "";
}
/**
 * Closes the drawer before running the action, then dispatches the row id (1, 5, 6, 7, 12, 13 or
 * 8) through mycode._doaction_pditemclick with the stored callback.
 */
public String  _hlv_onitemclick(PanelWrapper _holder,int _position) throws Exception{
_close_drawer();
_model_drawer _model_drawer1 = (_model_drawer) _items.Get(_position);
mycode._doaction_pditemclick(ba, _callback, _model_drawer1.id);
return "";
}
/**
 * The order matters. innerInitialize resets the globals before the arguments are stored. The
 * measuring label is set up before the adapter exists. _buildheader creates the header views
 * before _loadmenuitems writes into them. The parallax header wraps _pnl_header only after it has
 * been sized.
 */
public drawer_right  _initialize(BA _ba,Object _callback1,String _eventname1,ActivityWrapper _activity_1) throws Exception{
innerInitialize(_ba);
_callback = _callback1;
_eventname = _eventname1;
_activity = _activity_1;
// Initialize followed by Clear leaves an empty list even if the wrapper was initialized before.
_items.Initialize();
_items.Clear();
// The drawer view is 70% of the activity width; the header width is read back from it on the next
// line.
_drawer._initialize(ba, _callback, _eventname, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _activity_1.getObject()), Common.PerXToCurrent(70.0F, ba));
_headerwidth = _drawer._getview().getWidth();
_drawer._getview().setHeight(Common.PerYToCurrent(100.0F, ba));
// With swipe off, only _open_drawer and _close_drawer change the drawer's state.
_drawer._setswipeenabled(false);
PanelWrapper _pnl = new PanelWrapper();
_pnl.Initialize(ba, "");
_drawer._getview().AddView(_pnl.getObject(), 0, 0, _headerwidth, Common.PerYToCurrent(100.0F, ba));
_pnl.setColor(-460552);
_hlv.SetRecyclerViewStyle(ba, "VerticalScrollbarRecyclerView");
_hlv.Initializer(ba, "HLV").ListView().Vertical().Build();
_pnl.AddView(_hlv.getObject(), 0, 0, _pnl.getWidth(), _pnl.getHeight());
mycode._setviewelevation(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _hlv.getObject()), 0.0F);
_lbl_measurementhight1.Initialize(ba, "");
_lbl_measurementhight1.setTypeface(mycode._fontiransans_light.getObject());
// Combines the two gravity flags: text is vertically centred and right-aligned.
_lbl_measurementhight1.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
_lbl_measurementhight1.setTextSize(15.0F);
_lbl_measurementhight1.setVisible(false);
// Width leaves 3%x on the left, 3%x on the right and 8%x for the icon column. Height -2 is
// Android's WRAP_CONTENT, so the label sizes itself to its text.
_pnl.AddView(_lbl_measurementhight1.getObject(), Common.PerXToCurrent(3.0F, ba), 0, _pnl.getWidth() - Common.PerXToCurrent(6.0F, ba) - Common.PerXToCurrent(8.0F, ba) - Common.PerXToCurrent(3.0F, ba), -2);
// Sample text is set so that the next line measures the height of one line of text.
_lbl_measurementhight1.setText(BA.ObjectToCharSequence("\u0627\u062c\u0631\u0627"));
_measurementheight = (int) mycode._gettextheight(ba, _lbl_measurementhight1);
_hlv.setColor(Colors.Transparent);
// The "RV" provider binds divider visibility to _rv_dividervisibility.
_hlv.DividerHorizontal().Color(-1250068).Margin(Common.DipToCurrent(10)).Size(Common.DipToCurrent(0)).VisibilityProvider(ba, "RV").Build();
Amir_RVAdapter _rv = new Amir_RVAdapter();
_rv.Initialize(ba, "HLV", _rv.LOOP_NEVER);
_rv.Ripple().Overlay(true).DelayClick(true).Alpha(0.2F).Duration(100).Hover(true).RoundedCorners(0).FadeDuration(150).Persistent(false).Color(mycode._color_page).Build();
_header.Initialize((RecyclerView.Adapter) _rv.getObject());
_buildheader();
_loadmenuitems();
_headerparallax.Initialize(ba, "HLV", _hlv.getObject(), _pnl_header.getObject(), true);
// Header height is the coloured back plus the shadow strip, which together equal the header
// panel's final height.
_header.SetAllHeadersSize(-1, _backheader.getHeight() + _height_shadow_header);
_header.AddHeader(_headerparallax.getHeader());
_hlv.setAdapter((RecyclerView.Adapter) _header.getObject());
_hlv.setMotionEventSplitting(false);
// The panel fills the drawer from its own top down to the bottom of the drawer view.
_pnl.setHeight(_drawer._getview().getHeight() - _pnl.getTop());
_hlv.getAdapter2().NotifyDataSetChanged();
// Marks the drawer ready only after the list, header and items are all in place.
_drawer._setisready(true);
return null;
}
/**
 * True once _initialize has stored a non-null callback; before that, _callback is null.
 */
public boolean  _isinitialized_2() throws Exception{
return _callback != null;
}
/**
 * Returns false instead of touching the drawer before initialization.
 */
public boolean  _isopened_drawer() throws Exception{
if (!_isinitialized_2()) {
    return false;
}
return _drawer._getisopened();
}
public String  _open_drawer() throws Exception{
if (!_isinitialized_2()) {
    return "";
}
if (!_drawer._getisopened()) {
    _drawer._setisopened(true);
}
return "";
}
/**
 * Re-runs _loadmenuitems, which also re-reads the login row, so the header's name and phone and
 * the sign-out entry follow the current login state. The list must be cleared first because
 * _loadmenuitems only appends.
 */
public String  _refreshitems() throws Exception{
if (_isinitialized_2() && _items.IsInitialized()) {
    _items.Clear();
    _loadmenuitems();
    _hlv.getAdapter2().NotifyDataSetChanged();
}
return "";
}
/**
 * Stacks the logo, the name label, the phone label and the shadow from top to bottom, each placed
 * below the bottom of the one before. The panel's height is then taken from the shadow's bottom.
 */
public String  _buildheader() throws Exception{
_pnl_header.Initialize(ba, "");
_pnl_header.setTop(0);
_pnl_header.setLeft(0);
_pnl_header.setWidth(_headerwidth);
_pnl_header.setHeight(_headerheight);
_backheader.Initialize(ba, "");
_pnl_header.AddView(_backheader.getObject(), 0, 0, _pnl_header.getWidth(), _headerheight);
_backheader.setColor(mycode._color_page);
_img_1.Initialize(ba, "img_1");
_pnl_header.AddView(_img_1.getObject(), _headerheight, Common.PerYToCurrent(3.0F, ba), _headerheight, _headerheight);
_img_1.setWidth(Common.PerXToCurrent(23.0F, ba));
_img_1.setHeight(_img_1.getWidth());
// Centres the logo horizontally: for 700px and a 230px logo, left = (700-230)/2 = 235.
_img_1.setLeft((int) ((_headerwidth - _img_1.getWidth()) / 2.0));
// round circle in the accent colour drawn behind the logo
ImageViewWrapper _logocircle = new ImageViewWrapper();
_logocircle.Initialize(ba, "");
_pnl_header.AddView(_logocircle.getObject(), _img_1.getLeft(), _img_1.getTop(), _img_1.getWidth(), _img_1.getHeight());
ColorDrawable _cd_img_1 = new ColorDrawable();
// A 5000dip corner radius is larger than half of any view size here, so the drawable is drawn as a
// circle.
_cd_img_1.Initialize(mycode._accent_color, Common.DipToCurrent(5000));
_logocircle.setBackground(_cd_img_1.getObject());
// Places the logo above the circle, which was added after it.
_img_1.BringToFront();
int _hmargin = Common.DipToCurrent(12);
_lbl_1.Initialize(ba, "");
_pnl_header.AddView(_lbl_1.getObject(), _hmargin, _img_1.getTop() + _img_1.getHeight() + Common.PerYToCurrent(2.5F, ba), _pnl_header.getWidth() - _hmargin * 2, _headerheight);
_lbl_1.setTextSize(15.0F);
_lbl_1.setTextColor(Colors.White);
_lbl_1.setTypeface(mycode._fontiransans_medium.getObject());
// Sample text used only to measure one line's height; _loadmenuitems replaces it.
_lbl_1.setText(BA.ObjectToCharSequence("A\u0622"));
mycode._setlabellinesandellipsize(ba, _lbl_1, 1, "END");
_lbl_1.setHeight((int) mycode._gettextheight(ba, _lbl_1));
_hmargin = Common.DipToCurrent(12);
_lbl_2.Initialize(ba, "");
_pnl_header.AddView(_lbl_2.getObject(), _hmargin, _lbl_1.getTop() + _lbl_1.getHeight() + Common.DipToCurrent(2), _pnl_header.getWidth() - _hmargin * 2, _headerheight);
_lbl_2.setTextSize(15.0F);
_lbl_2.setTextColor(Colors.White);
_lbl_2.setTypeface(mycode._fontiransans_light.getObject());
_lbl_2.setText(BA.ObjectToCharSequence("A\u0622"));
mycode._setlabellinesandellipsize(ba, _lbl_2, 1, "END");
_lbl_2.setHeight((int) mycode._gettextheight(ba, _lbl_2));
// gradient shadow under the header
ImageViewWrapper _backshadow = new ImageViewWrapper();
_backshadow.Initialize(ba, "");
_pnl_header.AddView(_backshadow.getObject(), 0, _lbl_2.getTop() + _lbl_2.getHeight() + Common.PerYToCurrent(2.0F, ba), _pnl_header.getWidth(), _height_shadow_header);
GradientDrawable _grado = new GradientDrawable();
// Gradient from light grey at the top to transparent at the bottom.
_grado.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), new int[]{Colors.LightGray, Colors.Transparent});
_backshadow.setGravity(Gravity.FILL);
_backshadow.setBackground(_grado.getObject());
_pnl_header.setHeight(_backshadow.getTop() + _backshadow.getHeight());
// Leaves the shadow strip outside the coloured back, so the gradient shows below it.
_backheader.setHeight(_pnl_header.getHeight() - _height_shadow_header);
return "";
}
/**
 * Sets the logo, then reads the header texts and the menu rows from the first row of the login
 * table, so that table must hold at least one row. Appends to _items without clearing it.
 */
public String  _loadmenuitems() throws Exception{
mycode._settintedimageresource(ba, _img_1, "logo_outlined", Colors.White, mycode._st_fit_center);
SQL.CursorWrapper _curs = new SQL.CursorWrapper();
_curs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql_infouser.ExecQuery("SELECT * FROM login"));
_curs.setPosition(0);
// A login value of 0 shows a guest label and a masked phone. Any other value shows the stored name
// and phone, but only the value 1 adds the sign-out row.
if (_curs.GetInt("login") == 0) {
    _lbl_1.setText(BA.ObjectToCharSequence("\u0645\u0647\u0645\u0627\u0646"));
    _lbl_1.setGravity(Gravity.CENTER);
    _lbl_2.setText(BA.ObjectToCharSequence("09** *** ****"));
    _lbl_2.setGravity(Gravity.CENTER);
} else {
    // Empty only when both name and family are empty; otherwise the two are joined by a space, so
    // an empty name with family "X" gives " X".
    String _fullname = _curs.GetString("name").equals("") && _curs.GetString("family").equals("") ? "" : _curs.GetString("name") + " " + _curs.GetString("family");
    _lbl_1.setText(BA.ObjectToCharSequence(_fullname));
    _lbl_1.setGravity(Gravity.CENTER);
    _lbl_2.setText(BA.ObjectToCharSequence(mycode._formatphonenumber(ba, _curs.GetString("phone_number"))));
    _lbl_2.setGravity(Gravity.CENTER);
}
// Digits are converted after either branch, so the guest placeholder and the formatted phone are
// both converted.
_lbl_1.setText(BA.ObjectToCharSequence(mycode._topersiandigits(ba, _lbl_1.getText())));
_lbl_2.setText(BA.ObjectToCharSequence(mycode._topersiandigits(ba, _lbl_2.getText())));
// Rows with ids 1, 5, 6, 7 and 12 are always added, in that order, and their list order sets the
// on-screen order.
_model_drawer _ins = new _model_drawer();
_ins.Initialize();
_ins.id = 1;
_ins.title_1 = "\u062e\u0627\u0646\u0647";
_ins.icon_name = "home";
_ins.view_type = _vt_singletitle;
_items.Add(_ins);
_ins = new _model_drawer();
_ins.Initialize();
_ins.id = 5;
_ins.title_1 = "\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627";
_ins.icon_name = "chat";
_ins.view_type = _vt_singletitle;
_items.Add(_ins);
_ins = new _model_drawer();
_ins.Initialize();
_ins.id = 6;
_ins.title_1 = "\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627";
_ins.icon_name = "info";
_ins.view_type = _vt_singletitle;
_items.Add(_ins);
_ins = new _model_drawer();
_ins.Initialize();
_ins.id = 7;
_ins.title_1 = "\u062f\u0631\u0622\u0645\u062f \u0634\u0645\u0627 \u0627\u0632 \u0645\u0639\u0631\u0641\u06cc \u0628\u0631\u0646\u0627\u0645\u0647";
_ins.icon_name = "revenue_share";
_ins.view_type = _vt_singletitle;
_items.Add(_ins);
_ins = new _model_drawer();
_ins.Initialize();
_ins.id = 12;
_ins.title_1 = "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0639\u0644\u0627\u0646";
_ins.icon_name = "notifications_black_24dp";
_ins.view_type = _vt_singletitle;
_items.Add(_ins);
// the rating entry is shown only when a market review url is configured
if (!mycode._getstring_nospace(ba, mycode._url_review_market).equals("")) {
    _ins = new _model_drawer();
    _ins.Initialize();
    _ins.id = 13;
    _ins.title_1 = "\u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647";
    _ins.icon_name = "ic_rating_star_24dp";
    _ins.view_type = _vt_singletitle;
    _items.Add(_ins);
}
// The sign-out row (id 8) is added last, and only for a login value of exactly 1.
if (_curs.GetInt("login") == 1) {
    _ins = new _model_drawer();
    _ins.Initialize();
    _ins.id = 8;
    _ins.title_1 = "\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc";
    _ins.icon_name = "exit_to_app";
    _ins.view_type = _vt_singletitle;
    _items.Add(_ins);
}
// Closed after the last column read, because the login checks above still use the cursor.
_curs.Close();
return "";
}
/**
 * Shows the divider only for position 0.
 */
public boolean  _rv_dividervisibility(int _pos) throws Exception{
return _pos == 0;
}
/**
 * Stores the sender first so the called method can read it. Only REFRESHITEMS is routed by name;
 * any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REFRESHITEMS")) {
    return _refreshitems();
}
return BA.SubDelegator.SubNotFound;
}
}
