package com.evteza.holding.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.intent.AriaIntent;
import com.jokar.appcompat.wrapper.AlertDialogWrapper;

public class mycode {
    private static mycode mostCurrent = new mycode();
    public static long _catid_meetings = 0L;
    public static long _catid_free_meetings = 0L;

    public static boolean isImageFile(BA ba, String _file) throws Exception {
_file = BA.ObjectToString(_file.toLowerCase().trim());
if (_file.endsWith(".png") || _file.endsWith(".jpg") || _file.endsWith(".jpeg")) { 
if (true) return true;
 }else {
if (true) return false;
 };
return false;
}
public static boolean _isinstructor_academy(BA ba) throws Exception{
if (mostCurrent._starter._sharedpreferences.GetBoolean("isInstructor_Academy",Common.False)==Common.True) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _islogined_academy(BA ba) throws Exception{
if (mostCurrent._starter._sharedpreferences.GetBoolean("isLogined_Academy",Common.False)==Common.True) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _ismeetings_homeclass(BA ba,long _cat_id) throws Exception{
if (Common.IsNumber(BA.NumberToString(_cat_id))==Common.False) { 
if (true) return Common.False;};
if (_cat_id==_catid_free_meetings || _cat_id==_catid_meetings) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _isnumeric(BA ba,String _str) throws Exception{
_str = _persiantoenglishdigits(ba,_str);
if (true) return Common.IsNumber(_str);
return false;
}
public static boolean _ispossible_management_usersrole(BA ba) throws Exception{
if (_get_myrole(ba).equals(mostCurrent._chatutils._role_creator)) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _isshowing_mdialog(BA ba,AlertDialogWrapper _dialog) throws Exception{
try {
// the wrapper keeps the native dialog in its "alertDialog" field
Reflection _r = new Reflection();
_r.Target = (Object)(_dialog);
JavaObject _o = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _r.GetField("alertDialog"));
if (true) return BA.ObjectToBoolean(_o.RunMethod("isShowing", (Object[]) Common.Null));
 } 
       catch (Exception e23) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e23);
if (true) return Common.False;
 };
return false;
}
public static boolean _issupport_groupnotification(BA ba) throws Exception{
if (Phone.getSdkVersion()>=24) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _issupportandroiddevice_thisapp(BA ba) throws Exception{
if (Phone.getSdkVersion()>=21) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _isurl_web(BA ba,String _url_link) throws Exception{
if (_url_link.trim().equals("")) { 
if (true) return Common.False;};
if (_url_link.length()<9) { 
if (true) return Common.False;};
if (_url_link.toLowerCase().startsWith("http")==Common.False) { 
if (true) return Common.False;};
if (_url_link.contains(".")==Common.False) { 
if (true) return Common.False;};
if (_url_link.contains(":/")==Common.False) { 
if (true) return Common.False;};
if (_url_link.contains("//")==Common.False) { 
if (true) return Common.False;};
if (true) return Common.True;
return false;
}
public static boolean _isvalidphonenumber_withmyrules_andshowtoast(BA ba,EditTextWrapper _phone_number) throws Exception{
if (Common.IsNumber(_phone_number.getText())==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(ba,"لطفا شماره موبایل را به صورت عدد لاتین وارد کنید").getObject()),Common.False);
if (true) return Common.False;
 };
if (_phone_number.getText().startsWith("09")==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(ba,"لطفا شماره موبایل را به این صورت وارد کنید:\n09** *** ****").getObject()),Common.True);
if (true) return Common.False;
 };
if ((_phone_number.getText().length()>=11)==Common.True && (_phone_number.getText().length()<=11)==Common.True) { 
// valid phone number
if (true) return Common.True;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(ba,"شماره موبایل خود را صحیح وارد کنید").getObject()),Common.False);
if (true) return Common.False;
 };
return false;
}
public static Map _jsontomap(BA ba,String _json) throws Exception{
JSONParser _p = null;
if (_json.equals("")) { 
if (true) return Common.createMap(new Object[0]);};
_p = new JSONParser();
_p.Initialize(_json);
if (true) return _p.NextObject();
return null;
}
public static int _longtoint(BA ba,long _number) throws Exception{
int _t_num = 0;
_t_num = 0;
_t_num = (int) Double.parseDouble(BA.NumberToString(_number));
if (true) return _t_num;
return 0;
}
public static boolean _lvs_isadministrator_thisuser(BA ba) throws Exception{
if (_get_myrole_lvs(ba).equals(mostCurrent._chatutils_lvs._role_creator) || _get_myrole_lvs(ba).equals(mostCurrent._chatutils_lvs._role_admin)) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static boolean _lvs_ispossible_management_usersrole(BA ba) throws Exception{
if (_get_myrole_lvs(ba).equals(mostCurrent._chatutils_lvs._role_creator)) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
public static String _mapto_json(BA ba,Map _m) throws Exception{
String _result = "";
JSONParser.JSONGenerator _g = null;
_result = "";
if (_m.IsInitialized()==Common.True) { 
_g = new JSONParser.JSONGenerator();
_g.Initialize(_m);
_result = _g.ToString();
 }else {
_result = "";
 };
if (true) return _result;
return "";
}
public static Object _m_getpagebyname(BA ba,String _pagename) throws Exception{
Object _returnobj = null;
_returnobj = Common.Null;
switch (BA.switchObjectToInt(_pagename.toLowerCase(),"home".toLowerCase(),"last_tahlil".toLowerCase(),"news".toLowerCase(),"match".toLowerCase(),"match_results".toLowerCase(),"myarchive_match".toLowerCase(),"CategorysQhavanin_bazaarsarmaieh".toLowerCase(),"OtherFeatures".toLowerCase(),"subCategoriesOrPosts".toLowerCase(),"revenueuser_shareapp".toLowerCase(),"home_class".toLowerCase(),"lvs".toLowerCase())) {
case 0: {
_returnobj = mostCurrent._home.getObject();
 break; }
case 1: {
_returnobj = mostCurrent._last_tahlil.getObject();
 break; }
case 2: {
_returnobj = mostCurrent._news.getObject();
 break; }
case 3: {
_returnobj = mostCurrent._match.getObject();
 break; }
case 4: {
_returnobj = mostCurrent._match_results.getObject();
 break; }
case 5: {
_returnobj = mostCurrent._myarchive_match.getObject();
 break; }
case 6: {
_returnobj = mostCurrent._categorysqhavanin_bazaarsarmaieh.getObject();
 break; }
case 7: {
_returnobj = mostCurrent._otherfeatures.getObject();
 break; }
case 8: {
_returnobj = mostCurrent._subcategoriesorposts.getObject();
 break; }
case 9: {
_returnobj = mostCurrent._revenueuser_shareapp.getObject();
 break; }
case 10: {
_returnobj = mostCurrent._home_class.getObject();
 break; }
case 11: {
_returnobj = mostCurrent._lvs.getObject();
 break; }
}
;
if (true) return _returnobj;
return null;
}
public static String _filteralphanumeric(BA ba,String _text) throws Exception{
Regex.MatcherWrapper _m = null;
StringBuilderWrapper _sb = null;
_m = new Regex.MatcherWrapper();
_m = Regex.Matcher("[a-zA-Z0-9]+",_text);
_sb = new StringBuilderWrapper();
_sb.Initialize();
while (_m.Find()) {
_sb.Append(_m.getMatch());
 }
;
if (true) return _sb.ToString();
return "";
}
public static String _openurlwithpackage(BA ba,String _url,String _packagename) throws Exception{
if (_packagename.replace(" ","").equals("")) { 
try {
AriaIntent _i = new AriaIntent();
_i.initialize("android.intent.action.VIEW",_url);
Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e11) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e11);
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(ba,"برنامه ای برای اجرای این لینک وجود ندارد!").getObject()),Common.False);
 };
 }else {
try {
AriaIntent _i = new AriaIntent();
_i.initialize("android.intent.action.VIEW",_url);
_i.SetPackage(_packagename);
Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e11) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e11);
// the package could not open the link, so try any app that can
try {
AriaIntent _i2 = new AriaIntent();
_i2.initialize("android.intent.action.VIEW",_url);
Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_i2.getObject()));
 } 
       catch (Exception e17) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e17);
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(ba,"برنامه ای برای اجرای این لینک وجود ندارد!").getObject()),Common.False);
 };
 };
 };
if (true) return "";
return "";
}
public static boolean _overrides_constants_academy_webview_1(BA ba,String _url) throws Exception{
if (_url.contains("/course-category/")) { 
if (true) return Common.True;
 }else 
{
if (_url.endsWith("/shop/")) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 }}
;
return false;
}
public static Object _parseuri_api16(BA ba,String _url_link) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = _r.RunStaticMethod("android.net.Uri","parse",new Object[]{(Object)(_url_link)},new String[]{"java.lang.String"});
if (true) return _r.Target;
return null;
}
public static float _percantageof_1(BA ba,float _statepercantage,int _maxvalue) throws Exception{
if (true) return (float) (_maxvalue*(_statepercantage/(double)100));
return 0f;
}
public static int _periodbetween_days(BA ba,long _date1,long _date2) throws Exception{
int _days_period = 0;
_days_period = 0;
if (_date1>_date2) { 
_days_period = (int) (DateTime.GetDayOfYear(_date1)-DateTime.GetDayOfYear(_date2));
 }else {
_days_period = (int) (DateTime.GetDayOfYear(_date2)-DateTime.GetDayOfYear(_date1));
 };
if (true) return _days_period;
return 0;
}
public static String _englishtopersiandigits(BA ba,String _inputstr) throws Exception{
_inputstr = _inputstr.replace("0","\u06f0");
_inputstr = _inputstr.replace("1","\u06f1");
_inputstr = _inputstr.replace("2","\u06f2");
_inputstr = _inputstr.replace("3","\u06f3");
_inputstr = _inputstr.replace("4","\u06f4");
_inputstr = _inputstr.replace("5","\u06f5");
_inputstr = _inputstr.replace("6","\u06f6");
_inputstr = _inputstr.replace("7","\u06f7");
_inputstr = _inputstr.replace("8","\u06f8");
_inputstr = _inputstr.replace("9","\u06f9");
if (true) return _inputstr;
return "";
}
public static String _prevent_screenrecord(BA ba) throws Exception{
// the secure window flag blocks screen recording as well
_prevent_screenshot(ba);
return "";
}
public static String _prevent_screenshot(BA ba) throws Exception{
Reflection _refl = null;
_refl = new Reflection();
_refl.Target = (Object)(_refl.GetActivity(ba.processBA != null ? ba.processBA : ba));
_refl.Target = _refl.RunMethod("getWindow");
// 8192 = WindowManager.LayoutParams.FLAG_SECURE
_refl.RunMethod3("setFlags",BA.NumberToString(8192),"java.lang.int",BA.NumberToString(8192),"java.lang.int");
return "";
}
}
