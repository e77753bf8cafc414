package com.evteza.holding.app;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;
import com.aghajari.rv.Amir_RecyclerView;
import com.rootsoft.oslibrary.OSLibrary;

public class mycode {
    private static mycode mostCurrent = new mycode();
	public static int _height_actionbar = 0;


	public static long _getcount_newpost_notif(BA ba, String _parent_itemid) throws Exception{
		return mostCurrent.starterModule._sharedpreferences.GetLong("newpost_count_"+_parent_itemid,0L);
	}
	public static String  _getcurrent_activityname(BA ba) throws Exception{
		OSLibrary _oslib = new OSLibrary();
		_oslib.Initialize(ba.processBA != null ? ba.processBA : ba,"");
		List _lutasks = (List) AbsObjectWrapper.ConvertToWrapper(new List(), _oslib.getRunningTasks(1));
		Reflection _r = new Reflection();
		if (_lutasks.getSize()>0) {
			_r.Target = _lutasks.Get(0);
			// Strip the component wrapper and the package name, leaving the activity class name
			String _name = BA.ObjectToString(_r.GetField("topActivity")).replace("ComponentInfo{","").replace("}","").replace("/","");
			// Example: "ComponentInfo{pkg/pkg.main}" becomes "pkgpkg.main" after stripping, and
			// removing the package leaves ".main", which becomes "main". With no running task the
			// result is "".
			return _name.replace(B4AApplication.getPackageName(),"").replace(".","").toLowerCase();
		}
		return "";
	}
	public static ActivityWrapper  getActivityWrapper(BA ba) throws Exception{
		Reflection _ref = new Reflection();
		_ref.Target = _ref.GetActivityBA(ba.processBA != null ? ba.processBA : ba);
		return (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _ref.GetField("vg"));
	}
	public static List  _getdata_1(BA ba,long _id,String _title,String _linkimage) throws Exception{
		List _l = new List();
		_l.Initialize();
		_l.Clear();
		_l.Add(Common.createMap(new Object[] {"id",_id,"title",_title,"itemtype_limit","non_limit","linkimage_parentcat",_linkimage}).getObject());
		return _l;
	}
	public static String  getDeviceId(BA ba) throws Exception{
		Reflection _r = new Reflection();
		String _uuid;
		// API levels below 9 have no Build.SERIAL, so the secure android_id is used there.
		if ((int)(BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT")))<9) {
			_uuid = Phone.GetSettings("android_id");
		}else {
			_uuid = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
			// A serial reported as "unknown", in any letter case, falls back to android_id.
			if (_uuid.toLowerCase().equals("unknown")) {
				_uuid = Phone.GetSettings("android_id");
			}
		}
		return _uuid;
	}
	public static BitmapDrawable  loadSpinnerDrawable(BA ba,int _index) throws Exception{
		BitmapDrawable _d = new BitmapDrawable();
		_d.Initialize(Common.LoadBitmap(File.getDirAssets(),"refresh/spinner_"+BA.NumberToString(_index)+".png").getObject());
		return _d;
	}
	public static String  _getfullname_lvs(BA ba) throws Exception{
		// An empty cached name counts as not loaded, so an empty stored value is queried again on
		// every call.
		if (mostCurrent.starterModule._myfullname_lvs.length()<1) {
			mostCurrent.starterModule._myfullname_lvs = _valueoffield_database_lvs(ba,"AliasName");
		}
		return mostCurrent.starterModule._myfullname_lvs;
	}
	public static int  _getheight_recycler(BA ba,Amir_RecyclerView _rv) throws Exception{
		// This is the height of the parent view, not of the recycler itself.
		return ((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _rv.getParent())).getHeight();
	}
	public static int  _getheight_rv(BA ba,Amir_RecyclerView _rv) throws Exception{
		return ((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _rv.getParent())).getHeight();
	}
	public static int  _getheight_withoutcalculationpadding(BA ba,ConcreteViewWrapper _rv) throws Exception{
		Reflection _r = new Reflection();
		CanvasWrapper.RectWrapper _rct = new CanvasWrapper.RectWrapper();
		_r.Target = _rv.getBackground();
		// Start from an all-zero rect so that any side getPadding does not set reads as 0.
		_rct.Initialize(0,0,0,0);
		// Read the background drawable's padding into the rect
		_r.RunMethod4("getPadding",new Object[]{_rct.getObject()},new String[]{"android.graphics.Rect"});
		int _idim = _rct.getTop()+_rct.getBottom();
		// Absolute difference between the view height and its vertical padding, so the result is
		// never negative. Example: height 120 with padding 8 top and 12 bottom gives 120 - 20 =
		// 100.
		return (int) (Common.Max(_rv.getHeight(),_idim)-Common.Min(_rv.getHeight(),_idim));
	}
	public static CanvasWrapper.BitmapWrapper  _geticon_toolbar(BA ba,String _strimage,int _color) throws Exception{
		// Icon size is half the action bar height, e.g. 56 gives 28. It stays 0 until
		// _height_actionbar is set.
		return createVectorBitmap(ba,_strimage,(int) (_height_actionbar/(double)2),_color,0);
	}
	public static String  getScaledHeight(BA ba,CanvasWrapper.BitmapWrapper _bmp,int _preferredwidth) throws Exception{
		// Height that keeps the aspect ratio at the given width, returned as text. Example: a
		// 400x300 bitmap at width 200 gives 150.
		return BA.NumberToString((float) _preferredwidth*(float) (_bmp.getHeight()/(double)_bmp.getWidth()));
	}
	public static int  _getindexof_array(BA ba,Object _array,Object _searchitem) throws Exception{
		Object[] _items = (Object[]) _array;
		for (int _n = 0; _n <= _items.length-1; _n++) {
			if (_items[_n].equals(_searchitem)) {
				return _n;
			}
		}
		return -1;
	}
	public static int  getAnimationType(BA ba,String _s) throws Exception{
		// Names are matched case-sensitively and map to 1 through 5. Any other name gives 0.
		switch (BA.switchObjectToInt(_s,"Alpha","Scale","SlideInBottom","SlideInLeft","SlideInRight")) {
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 3;
			case 3:
				return 4;
			case 4:
				return 5;
			default:
				return 0;
		}
	}
	public static int  _getindexofspecfield_itemlist(BA ba,List _itemlist,String _nameofmapfield,Object _specitemoffield) throws Exception{
		for (int _n = 0; _n <= _itemlist.getSize()-1; _n++) {
			// The size is checked again on each pass. An entry that is not a map is skipped, and
			// its exception is stored as the last exception.
			if (_itemlist.getSize()>_n) {
				Map _itemmap;
				try {
					_itemmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _itemlist.Get(_n));
				}
				catch (Exception e) {
					(ba.processBA == null ? ba : ba.processBA).setLastException(e);
					continue;
				}
				// A missing key yields null, which never matches.
				Object _specfield = _itemmap.GetDefault(_nameofmapfield,Common.Null);
				if (_specfield != null && _specfield.equals(_specitemoffield)) {
					return _n;
				}
			}
		}
		return -1;
	}
	public static int  _getindexofspecfield_lmeetings_started(BA ba,Object _id) throws Exception{
		List _llm = mostCurrent.starterModule._lmeetings_started;
		for (int _n = 0; _n <= _llm.getSize()-1; _n++) {
			if (_llm.getSize()>_n) {
				starter._meeting _meet;
				try {
					_meet = (starter._meeting) _llm.Get(_n);
				}
				catch (Exception e) {
					(ba.processBA == null ? ba : ba.processBA).setLastException(e);
					continue;
				}
				// Ids are compared as numbers. Entries that are not meetings are skipped.
				if (_meet.Id==BA.ObjectToNumber(_id)) {
					return _n;
				}
			}
		}
		return -1;
	}
	public static IntentWrapper  createActivityIntent(BA ba,Object _activity) throws Exception{
		if (_activity != null && !_getstring_nospace(ba,_activity).equals("")) {
			String _name = getSimpleName(ba,_activity);
			IntentWrapper _i = new IntentWrapper();
			_i.Initialize("","");
			// The component is the package plus the simple class name in lower case, e.g. "x.Main"
			// gives "pkg/.main". A null or blank argument makes the method return null.
			_i.SetComponent(B4AApplication.getPackageName()+"/."+_name.toLowerCase());
			return _i;
		}
		return null;
	}
	public static IntentWrapper  _getintentactivity_withfinishallactivities(BA ba,Object _activity,boolean _enablefinishallpreviousintent) throws Exception{
		if (_activity != null && !_getstring_nospace(ba,_activity).equals("")) {
			IntentWrapper _i = createActivityIntent(ba,_activity);
			if (_enablefinishallpreviousintent) {
				// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
				_i.setFlags(Bit.Or(268435456,536870912));
			}else {
				// FLAG_ACTIVITY_CLEAR_TOP
				_i.setFlags(67108864);
			}
			return _i;
		}
		return null;
	}
	public static String  getInviteCode(BA ba) throws Exception{
		if (mostCurrent.starterModule._userroleprefix.length()<1) {
			mostCurrent.starterModule._userroleprefix = _valueoffield_database(ba,"invite_code");
		}
		return mostCurrent.starterModule._userroleprefix;
	}
	public static String  _getjson_tagnotif_newpost(BA ba,Object _targetmodule,Object _itemid) throws Exception{
		Map _mapnotif = new Map();
		_mapnotif.Initialize();
		_mapnotif.Clear();
		_mapnotif.Put("Target_Module",_targetmodule);
		_mapnotif.Put("Item_Id",_itemid);
		JSONParser.JSONGenerator _jsntag = new JSONParser.JSONGenerator();
		_jsntag.Initialize(_mapnotif);
		return _jsntag.ToString();
	}
	public static String  _getjson_tagnotif_newpost_2(BA ba,Object _targetmodule,Object _itemid,String _title,String _activityname) throws Exception{
		Map _mapnotif = new Map();
		_mapnotif.Initialize();
		_mapnotif.Clear();
		_mapnotif.Put("Target_Module",_targetmodule);
		_mapnotif.Put("Item_Id",_itemid);
		_mapnotif.Put("Title",_title);
		_mapnotif.Put("activity_name",_activityname);
		JSONParser.JSONGenerator _jsntag = new JSONParser.JSONGenerator();
		_jsntag.Initialize(_mapnotif);
		return _jsntag.ToString();
	}
	public static String  _getjustnumber_percentage_1(BA ba,String _str) throws Exception{
		// The minus sign is removed, so the result is never negative. Example: "-12.46 " becomes
		// 12.5 after rounding to one decimal. Text that is not a number gives "-".
		String _str_res = _str.replace("-","").replace(" ","").replace(".00","");
		return Common.IsNumber(_str_res) ? BA.NumberToString(Common.Round2((float) Double.parseDouble(_str_res),1)) : "-";
	}
	public static CanvasWrapper.BitmapWrapper  _getlargeicon_notif(BA ba,CanvasWrapper.BitmapWrapper _ico_bmp) throws Exception{
		Reflection _r = new Reflection();
		_r.Target = _r.GetContext(ba.processBA != null ? ba.processBA : ba);
		_r.Target = _r.RunMethod("getResources");
		XmlLayoutBuilder _x = new XmlLayoutBuilder();
		int _width = (int)(BA.ObjectToNumber(_r.RunMethod2("getDimension",BA.NumberToString(_x.GetResourceId("dimen","notification_large_icon_width")),"java.lang.int")));
		int _height = (int)(BA.ObjectToNumber(_r.RunMethod2("getDimension",BA.NumberToString(_x.GetResourceId("dimen","notification_large_icon_height")),"java.lang.int")));
		CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
		_bmp.Initialize3(_ico_bmp.getObject());
		// Shrinks only when both width and height exceed the notification large-icon size. The
		// resize keeps the aspect ratio.
		if (_bmp.getWidth()>_width && _bmp.getHeight()>_height) {
			_bmp.Resize(_width,_height,true);
		}
		return _bmp;
	}
	public static int  getLineCount(BA ba,Object _sender) throws Exception{
		JavaObject _b = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sender);
		return (int)(BA.ObjectToNumber(_b.RunMethod("getLineCount",(Object[]) Common.Null)));
	}
	public static int  getLogin(BA ba) throws Exception{
		// The login column must hold numeric text, or parseDouble throws.
		return (int)(Double.parseDouble(mostCurrent.starterModule._sql_infouser.ExecQuerySingleResult("SELECT login FROM login")));
	}
	public static long  _getltimemod_myaliasname(BA ba) throws Exception{
		// A cached value below 1 counts as not loaded. The stored text must parse as a number, or
		// parseDouble throws.
		if (mostCurrent.starterModule._ultimemod_myaliasname<1L) {
			mostCurrent.starterModule._ultimemod_myaliasname = (long) (Double.parseDouble(_valueoffield_database(ba,"LTimeMod")));
		}
		return mostCurrent.starterModule._ultimemod_myaliasname;
	}
	public static long  _getltimemod_myfullname_lvs(BA ba) throws Exception{
		if (mostCurrent.starterModule._ultimemod_myfullname_lvs<1L) {
			mostCurrent.starterModule._ultimemod_myfullname_lvs = (long) (Double.parseDouble(_valueoffield_database_lvs(ba,"LTimeMod")));
		}
		return mostCurrent.starterModule._ultimemod_myfullname_lvs;
	}
	public static Map  _getmodel_countitem(BA ba,Object _frommodule,Object _observermodule,long _cat_id,long _parent_id) throws Exception{
		return Common.createMap(new Object[] {"from_module",_frommodule,"observer_module",_observermodule,"cat_id",_cat_id,"parent_id",_parent_id});
	}
	public static String  _getmodulename_fromurl_1(BA ba,String _url) throws Exception{
		if (_url.startsWith("app://")) {
			_url = _url.replace("app://","");
			if (_url.contains("/")) {
				_url = _url.substring(0,_url.lastIndexOf("/"));
			}
		}
		return _url;
	}
	public static String  getSimpleName(BA ba,Object _b) throws Exception{
		String _s = BA.ObjectToString(_b);
		if (_s.contains(".")) {
			int _lastdot = _s.lastIndexOf(".")+1;
			// Guards against a trailing dot: "a.b." has nothing after the last dot, so the whole
			// string is returned. "x.y.Main" gives "Main".
			if (_lastdot<_s.length()) {
				return _s.substring(_lastdot,_s.length());
			}
		}
		return BA.ObjectToString(_b);
	}
	public static String  getVersionNumber(BA ba) throws Exception{
		// Strips every "b", "m" and "g" character, e.g. "2.1b" gives "2.1".
		return B4AApplication.getVersionName().replace("b","").replace("m","").replace("g","");
	}
	// Returns a copy of the list and empties the original
	public static List  _mclear(BA ba,List _lu) throws Exception{
		List _luill = new List();
		_luill.Initialize();
		// An uninitialized input gives back an empty, initialized list and is not touched.
		if (!_lu.IsInitialized()) {
			return _luill;
		}
		// The last index is taken before the copy. Removing from the end backwards keeps each
		// remaining index valid while the list shrinks.
		int _su = _lu.getSize()-1;
		_luill.AddAll(_lu);
		if (_su>-1) {
			for (int _n = _su; _n >= 0; _n--) {
				_lu.RemoveAt(_n);
			}
		}
		return _luill;
	}
	public static String  getPhoneNumber(BA ba) throws Exception{
		if (!mostCurrent.starterModule._phonenumber_1.equals("")) {
			return mostCurrent.starterModule._phonenumber_1;
		}
		SQL.CursorWrapper _cu1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent.starterModule._sql_infouser.ExecQuery("SELECT * FROM login"));
		// Only the first row of the login table is used.
		_cu1.setPosition(0);
		String _phonenumber = decryptText(ba,_cu1.GetString("phone_number"));
		// Only a number starting with "0" is cached. Any other value is read and decrypted again
		// on every call.
		if (_phonenumber.startsWith("0")) {
			mostCurrent.starterModule._phonenumber_1 = _phonenumber;
		}
		return _phonenumber;
	}
	public static String  _getphonenumber_withoutfirstdigit(BA ba) throws Exception{
		// Drops the first character, so "0123" gives "123". An empty number makes substring throw.
		return getPhoneNumber(ba).substring(1);
	}
	public static long  _getpostid_meeting(BA ba,String _strmeetingjson) throws Exception{
		// The value at index 2 of the meeting data is the post id. If it is missing or not
		// numeric, the result is 0.
		Object _postid = _extract_value_string_meeting(ba,_strmeetingjson,2);
		if (_postid != null && Common.IsNumber(BA.ObjectToString(_postid))) {
			return BA.ObjectToLongNumber(_postid);
		}
		return 0L;
	}
	public static int  getDrawableResourceId(BA ba,String _id) throws Exception{
		return new XmlLayoutBuilder().GetResourceId("drawable",_id);
	}
	public static int  getSelectionStart(BA ba,EditTextWrapper _p) throws Exception{
		JavaObject _b = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _p.getObject());
		return (int)(BA.ObjectToNumber(_b.RunMethod("getSelectionStart",(Object[]) Common.Null)));
	}
	public static String  getSocketId(BA ba) throws Exception{
		if (mostCurrent.starterModule._chatfullname.length()<1) {
			mostCurrent.starterModule._chatfullname = _valueoffield_database(ba,"SoketId");
		}
		return mostCurrent.starterModule._chatfullname;
	}
	public static String  _getsoketid_lvs_1(BA ba) throws Exception{
		if (mostCurrent.starterModule._mysocketid_lvs.length()<1) {
			mostCurrent.starterModule._mysocketid_lvs = _valueoffield_database_lvs(ba,"SoketId");
		}
		return mostCurrent.starterModule._mysocketid_lvs;
	}
	public static boolean  _getstatusenabled_settings_boolean(BA ba,String _settings,Object _defaultval) throws Exception{
		return mostCurrent.starterModule._sharedpreferences.GetBoolean(_settings,BA.ObjectToBoolean(_defaultval));
	}
	public static String  _getstring_nospace(BA ba,Object _objprop) throws Exception{
		return _getstring_object(ba,_objprop).trim().replace(" ","");
	}
	public static String  _getstring_object(BA ba,Object _objprop) throws Exception{
		return BA.ObjectToString(_objprop);
	}
	public static String  getTextInParentheses(BA ba,String _str) throws Exception{
		if (_str.contains("(") && _str.contains(")")) {
			// Uses the first "(" and the first ")": "Name (12)" gives "12".
			return _str.substring(_str.indexOf("(")+1,_str.indexOf(")"));
		}
		return "";
	}
}
