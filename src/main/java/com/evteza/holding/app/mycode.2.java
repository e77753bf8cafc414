package com.evteza.holding.app;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.intent.AriaIntent;

import b4a.example.bitmapcreator;
import com.devil.signature.CheckSignature;
import com.persian.aescipher.MyCipher;

import ir.hitex.bottom.Hitex_BottomDialog;
import ir.sparhamahmadi.utils.langdetet.LanguageDetector;

import java.util.Arrays;

public class mycode{
	private static mycode mostCurrent = new mycode();

    public static TypefaceWrapper _fontiransans_light = null;
    public static MyCipher _p_e = null;
    public static String _secretkey_pe = "";
    public static int _color_page = 0;
    public static String _marketpackageid = "";
    public static String _marketname_fa = "";
    public static String _marketlink = "";
    public static String _pn_market = "";
    public static String _url_review_market = "";
    public static CheckSignature _signaturechecker = null;
    public static char _amount_number_divider = '\0';

// Recolors every non-transparent pixel with the tint color, keeping its alpha.
    public static B4XViewWrapper.B4XBitmapWrapper  tint_bitmap(BA _ba,B4XViewWrapper.B4XBitmapWrapper _input,int _tint_color) throws Exception{
bitmapcreator _mbcolor = null;
bitmapcreator._argbcolor _ctint = null;
bitmapcreator._argbcolor _cpix = null;
int _x = 0;
int _y = 0;
_mbcolor = new bitmapcreator();
_mbcolor._initialize(_ba.processBA!=null?_ba.processBA:_ba,(int) (_input.getWidth()),(int) (_input.getHeight()));
_mbcolor._copypixelsfrombitmap(_input);
_ctint = new bitmapcreator._argbcolor();
_cpix = new bitmapcreator._argbcolor();
_mbcolor._colortoargb(_tint_color,_ctint);
{
final int step5 = 1;
final int limit5 = (int) (_mbcolor._mheight -1);
_y = (int) (0) ;
for (;(step5 > 0 && _y <= limit5) || (step5 < 0 && _y >= limit5) ;_y = ((int)(0 + _y + step5))  ) {
{
final int step6 = 1;
final int limit6 = (int) (_mbcolor._mwidth -1);
_x = (int) (0) ;
for (;(step6 > 0 && _x <= limit6) || (step6 < 0 && _x >= limit6) ;_x = ((int)(0 + _x + step6))  ) {
_mbcolor._getargb(_x,_y,_cpix);
// Fully transparent pixels are left untouched. The others keep their own alpha and take only the
// tint's RGB.
if (_cpix.a >0) { 
_cpix.r = _ctint.r ;
_cpix.g = _ctint.g ;
_cpix.b = _ctint.b ;
_mbcolor._setargb(_x,_y,_cpix);
 };
 }
};
 }
};
return _mbcolor._getbitmap();
}
// Paints every non-transparent pixel with the given color.
public static B4XViewWrapper.B4XBitmapWrapper  fill_bitmap_color(BA _ba,B4XViewWrapper.B4XBitmapWrapper _input,int _tint_color) throws Exception{
bitmapcreator _mbcolor = null;
int _x = 0;
int _y = 0;
_mbcolor = new bitmapcreator();
_mbcolor._initialize(_ba.processBA!=null?_ba.processBA:_ba,(int) (_input.getWidth()),(int) (_input.getHeight()));
_mbcolor._copypixelsfrombitmap(_input);
{
final int step3 = 1;
final int limit3 = (int) (_mbcolor._mheight -1);
_y = (int) (0) ;
for (;(step3 > 0 && _y <= limit3) || (step3 < 0 && _y >= limit3) ;_y = ((int)(0 + _y + step3))  ) {
{
final int step4 = 1;
final int limit4 = (int) (_mbcolor._mwidth -1);
_x = (int) (0) ;
for (;(step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4) ;_x = ((int)(0 + _x + step4))  ) {
// Pixels reported as transparent keep their original value.
if (_mbcolor._istransparent(_x,_y)==Common.False) { 
_mbcolor._setcolor(_x,_y,_tint_color);
 };
 }
};
 }
};
return _mbcolor._getbitmap();
}
public static boolean  _check_englishallcharecters(BA _ba,String _input_text) throws Exception{
LanguageDetector _detector = null;
int _count = 0;
int _i = 0;
char _ch;
_detector = new LanguageDetector();
_count = 0;
{
final int step3 = 1;
final int limit3 = (int) (_input_text.length()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
if (_input_text.length()>_i) { 
try {
_ch = _input_text.charAt(_i);
} 
       catch (Exception e) {
			(_ba.processBA==null?_ba:_ba.processBA).setLastException(e);
continue;
 };
if (_detector.isEnglish(BA.ObjectToCharSequence(_ch))) { 
_count = (int) (_count+1);
 };
 };
 }
};
// An empty string returns true, since a count of zero matches a length of zero.
if (_input_text.length()==_count) { 
return Common.True;
 }else {
return Common.False;
 }
}
public static boolean  _check_website_url(BA _ba,String _url) throws Exception{
if (_url.startsWith("https://") || _url.startsWith("http://") || _url.startsWith("www.")) { 
return Common.True;
 }else {
return Common.False;
 }
}
public static boolean  _isnetworkconnected(BA _ba) throws Exception{
Reflection _r = null;
boolean _connected = false;
_r = new Reflection();
_r.Target = _r.GetContext(_ba.processBA!=null?_ba.processBA:_ba);
_r.Target = _r.RunMethod2("getSystemService","connectivity","java.lang.String");
_r.Target = _r.RunMethod("getActiveNetworkInfo");
// getActiveNetworkInfo returns null when no network is active.
if (_r.Target!= null) { 
_connected = BA.ObjectToBoolean(_r.RunMethod("isConnectedOrConnecting"));
return _connected;
 }else {
return Common.False;
 }
}
// Weighted sum of the first nine digits (weights 10..2) mod 11 is checked against the tenth digit.
public static boolean  _validatenationalcode(BA _ba,String _nationalcode) throws Exception{
String[] _arrnumberscode = null;
String[] _arrnumberscodesum = null;
int _st_sum_national_code = 0;
int _checkvalue = 0;
int _i = 0;
_arrnumberscode = new String[(int) (10)];
Arrays.fill(_arrnumberscode,"");
_arrnumberscodesum = new String[(int) (10)];
Arrays.fill(_arrnumberscodesum,"");
_st_sum_national_code = 0;
_checkvalue = 0;
if (_nationalcode.length()==10) { 
{
final int step11 = 1;
final int limit11 = (int) (9);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
_arrnumberscode[_i] = BA.ObjectToString(_nationalcode.charAt(_i));
_arrnumberscodesum[_i] = _arrnumberscode[_i];
 }
};
// A non-numeric character makes parseDouble throw instead of returning false.
_st_sum_national_code = (int) (((double)(Double.parseDouble(_arrnumberscodesum[(int) (0)]))*10+(double)(Double.parseDouble(_arrnumberscodesum[(int) (1)]))*9+(double)(Double.parseDouble(_arrnumberscodesum[(int) (2)]))*8+(double)(Double.parseDouble(_arrnumberscodesum[(int) (3)]))*7+(double)(Double.parseDouble(_arrnumberscodesum[(int) (4)]))*6+(double)(Double.parseDouble(_arrnumberscodesum[(int) (5)]))*5+(double)(Double.parseDouble(_arrnumberscodesum[(int) (6)]))*4+(double)(Double.parseDouble(_arrnumberscodesum[(int) (7)]))*3+(double)(Double.parseDouble(_arrnumberscodesum[(int) (8)]))*2)%11);
_checkvalue = _st_sum_national_code;
// Remainders 0 and 1 are compared with the last digit as they are. From 2 up, the expected digit
// is 11 minus the remainder. Example: "0000000019" gives 1*2 = 2, 2 % 11 = 2, and 11 - 2 = 9
// matches the last digit.
if (_st_sum_national_code<2) { 
return (_checkvalue==Double.parseDouble(_arrnumberscodesum[(int) (9)]));
 }else {
_checkvalue = (int) (11-_st_sum_national_code);
if (_checkvalue==Double.parseDouble(_arrnumberscodesum[(int) (9)])) { 
return Common.True;
 }else {
return Common.False;
 }
 }
 }else {
return Common.False;
 }
}
// Removes meetings submitted more than four hours ago from the started-meetings list.
public static String  _cleaning_lmeetings_started(BA _ba) throws Exception{
List _lclean = null;
List _lmeetings = null;
starter._m50 _meet = null;
int _index_specfield = 0;
int _z = 0;
_lclean = new List();
// This is the same list object as starter._lmeetings_started, so removals change it in place.
_lmeetings = starter._lmeetings_started;
{
final int step2 = 1;
final int limit2 = (int) (_lmeetings.getSize()-1);
_z = (int) (0) ;
for (;(step2 > 0 && _z <= limit2) || (step2 < 0 && _z >= limit2) ;_z = ((int)(0 + _z + step2))  ) {
// The size is checked again on each pass because removals shrink the list, while the limit was
// fixed at the start.
if (_lmeetings.getSize()>_z) { 
try {
_meet = (starter._m50)(_lmeetings.Get(_z));
} 
       catch (Exception e) {
			(_ba.processBA==null?_ba:_ba.processBA).setLastException(e);
continue;
 };
// A meeting is removed only when the Hours of the span from its submission to now is above 4.
if (dateutils._gettimespan(_ba,_meet.submitTime_ms,DateTime.getNow()).Hours >4) { 
_index_specfield = 0;
// Removal goes by the index found for the meeting's Id, not by z.
_index_specfield = _getindexofspecfield_lmeetings_started(_ba,_meet.Id);
if (_index_specfield>-1) { 
try {
_lmeetings.RemoveAt(_index_specfield);
 } 
       catch (Exception e11) {
			(_ba.processBA==null?_ba:_ba.processBA).setLastException(e11);
// A failed removal is logged and the loop goes on.
Common.LogImpl("430670869",BA.ObjectToString(Common.LastException(_ba)),0);
 };
 };
 };
 };
}
};
return "";
}
public static String  _closeapp(BA _ba) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(_ba.processBA!=null?_ba.processBA:_ba);
// finishAffinity closes this activity and those below it in the same task.
_jo.RunMethod("finishAffinity",(Object[])(Common.Null));
return "";
}
// Inserts the divider before every third digit, counting from the right.
public static String  _addthousandsseparators(BA _ba,String _number) throws Exception{
int _temp = 0;
String _com_part = "";
String _part = "";
int _f = 0;
_temp = (int) (0);
{
final int step3 = -1;
final int limit3 = (int) (0);
_f = (int) (_number.length()-1) ;
// Walks right to left. Inserting at f only shifts characters at f and beyond, so the lower indices
// still to be visited stay valid. Example: "1234567" becomes "1,234,567" when the divider is a
// comma.
for (;(step3 > 0 && _f <= limit3) || (step3 < 0 && _f >= limit3) ;_f = ((int)(0 + _f + step3))  ) {
// Non-digit characters are skipped without resetting the group count.
if (Common.IsNumber(BA.ObjectToString(_number.charAt(_f)))) { 
if (_temp<2) { 
_temp = (int) (_temp+1);
 }else if(_temp==2) { 
// No divider goes before the leftmost digit, so "123" stays "123".
if (_f==0) { 
 }else {
_temp = (int) (0);
_com_part = _number.substring((int) (0),_f);
_part = _number.substring(_f,_number.length());
// The divider is _amount_number_divider, which starts as '\0' until it is assigned.
_number = _com_part+BA.ObjectToString(_amount_number_divider)+_part;
 };
 };
 };
 }
};
return _number;
}
public static long  _convert_milliseconds_into_seconds(BA _ba,long _milliseconds) throws Exception{
double _seconds = 0;
_seconds = 0;
// The cast drops the fraction toward zero, so 1999 gives 1.
_seconds = _milliseconds/(double)1000;
return (long) (_seconds);
}
public static String  _formatduration(BA _ba,long _milliseconds) throws Exception{
String _formatted_time = "";
_formatted_time = "";
// Hours are not wrapped at 24. Example: 3723000 ms gives "1:02:03".
_formatted_time = Common.SmartStringFormatter("1.0",(int) (_milliseconds/(double)DateTime.TicksPerHour))+":"+Common.SmartStringFormatter("2.0",(int) ((_milliseconds%DateTime.TicksPerHour)/(double)DateTime.TicksPerMinute))+":"+Common.SmartStringFormatter("2.0",(int) ((_milliseconds%DateTime.TicksPerMinute)/(double)DateTime.TicksPerSecond));
return _formatted_time;
}
public static String  _format_minutesseconds(BA _ba,int _ms) throws Exception{
int _seconds = 0;
int _mlow = 0;
int _slow = 0;
// Rounds to the nearest second before splitting, so 89500 ms gives "1:30". Minutes grow past 59
// because no hour field is produced.
_seconds = (int) (Common.Round(_ms/(double)1000));
_mlow = (int) (Common.Floor(_seconds/(double)60));
_slow = (int) (_seconds%60);
return Common.NumberFormat(_mlow,(int) (1),(int) (0))+":"+Common.NumberFormat(_slow,(int) (2),(int) (0));
}
public static String  _create_token(BA _ba) throws Exception{
StringUtils _stu = null;
String _token = "";
ByteConverter _bc = null;
_stu = new StringUtils();
// The token is the signature checker's sha1 value, "#", and the current time in ms. It is
// encrypted, then its UTF-8 bytes are Base64-encoded. _signaturechecker must be set before this
// call.
_token = _signaturechecker.sha1(_ba.processBA==null?_ba:_ba.processBA)+"#"+BA.NumberToString(DateTime.getNow());
_bc = new ByteConverter();
return _stu.EncodeBase64((byte[])(_bc.StringToBytes(_encryptwithsecretkey(_ba,_token),"utf-8")));
}
public static String  _daritostandard_persian(BA _ba,String _input_text) throws Exception{
// Maps Arabic yeh and kaf to their Persian forms and leaves every other character unchanged.
_input_text = _input_text.replace("ي","ی");
_input_text = _input_text.replace("ك","ک");
return _input_text;
}
public static long  _parsedatetime(BA _ba,String _datetime_input) throws Exception{
// Expects the date and the time separated by a space. Input without a space throws on index 1.
return DateTime.DateTimeParse(Regex.Split(" ",_datetime_input)[(int) (0)],Regex.Split(" ",_datetime_input)[(int) (1)]);
}
public static String  _decrypttext(BA _ba,String _cipherstr) throws Exception{
// _p_e and _secretkey_pe must be set before any call.
return _p_e.Decrypt(_secretkey_pe,_cipherstr);
}
public static String  _doaction_pditemclick(BA _ba,Object _clicked_pditem,int _number_highlight) throws Exception{
XmlLayoutBuilder _xmlbuilder = null;
AriaIntent _i = null;
IntentWrapper _is = null;
Hitex_BottomDialog _bd_contactus = null;
Hitex_BottomDialog _bd_signout = null;
_xmlbuilder = new XmlLayoutBuilder();
// Each code opens one destination. For codes 1, 9, 2, 10 and 3, nothing happens when the clicked
// item is already that screen.
if (_number_highlight==1) { 
if (_clicked_pditem.equals(home.getObject())==Common.False) { 
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,home.getObject());
 };
 }else if(_number_highlight==9) { 
if (_clicked_pditem.equals(otherfeatures.getObject())==Common.False) { 
// The flag is set before StartActivity, so it is already true when the activity starts.
otherfeatures._should_restart = Common.True;
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,otherfeatures.getObject());
 };
 }else if(_number_highlight==2) { 
if (_clicked_pditem.equals(categorysqhavanin_bazaarsarmaieh.getObject())==Common.False) { 
categorysqhavanin_bazaarsarmaieh._should_restart = Common.True;
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,categorysqhavanin_bazaarsarmaieh.getObject());
 };
 }else if(_number_highlight==10) { 
if (_clicked_pditem.equals(chatroom.getObject())==Common.False) { 
_goto_chatroom(_ba);
 };
 }else if(_number_highlight==3) { 
if (_clicked_pditem.equals(match.getObject())==Common.False) { 
_gpto_match(_ba);
 };
 }else if(_number_highlight==4) { 
// Code 4 always restarts and has no same-screen check.
website_shower._should_restart = Common.True;
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,website_shower.getObject());
 }else if(_number_highlight==5) { 
_bd_contactus = new Hitex_BottomDialog();
_bd_contactus = _bd_contactus.Initialize(_ba,"bd_contactus").Title(BA.ObjectToCharSequence("تماس با ما")).Content(BA.ObjectToCharSequence(_toperdigits(_ba,"آدرس: شهر نمونه - خیابان نمونه - ساختمان نمونه - پلاک 1 واحد 1 \nتلفن: 021 00000000\n021 00000001\nکد پستی: 0000000000\ninfo@company.example"))).PositiveText(BA.ObjectToCharSequence("برقراری تماس")).NegativeText(BA.ObjectToCharSequence("بازگشت")).Cancelable(Common.True).Icon((Drawable)(_icon_bd(_ba)));
_bd_contactus.SetGravity(0).SetTypeface(_fontiransans_light).PositiveBackgroundColor(_color_page).Show();
 }else if(_number_highlight==6) { 
aboutus._should_restart = Common.True;
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,aboutus.getObject());
 }else if(_number_highlight==7) { 
revenueuser_shareapp._should_restart = Common.True;
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,revenueuser_shareapp.getObject());
 }else if(_number_highlight==12) { 
setting._should_restart = Common.True;
Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,setting.getObject());
 }else if(_number_highlight==8) { 
_bd_signout = new Hitex_BottomDialog();
_bd_signout = _bd_signout.Initialize(_ba,"bd_questionsignout").Title(BA.ObjectToCharSequence("خروج از حساب کاربری")).Content(BA.ObjectToCharSequence("ایا برای این انجام این کار اطمینان دارید؟")).PositiveText(BA.ObjectToCharSequence("بله")).NegativeText(BA.ObjectToCharSequence("خیر")).Cancelable(Common.True).Icon((Drawable)(_icon_bd(_ba)));
_bd_signout.SetGravity(0).SetTypeface(_fontiransans_light).PositiveBackgroundColor(_color_page).Show();
 }else if(_number_highlight==13) { 
// When the review URL comes back empty here, nothing happens.
if (_getstring_nospace(_ba,_url_review_market).equals("")==Common.False) { 
_i = new AriaIntent();
// The "bazaar" market id gets the EDIT action, and every other market gets VIEW.
if (_marketpackageid.toLowerCase().equals("bazaar")) { 
_i.initialize("android.intent.action.EDIT",_url_review_market.trim());
 }else {
_i.initialize("android.intent.action.VIEW",_url_review_market.trim());
 };
// Pinning the package means a missing market app fails at StartActivity, and the catch reports
// this as not installed.
_i.SetPackage(_pn_market);
try {
Common.StartActivity(_ba.processBA==null?_ba:_ba.processBA,_i.getObject());
 } 
       catch (Exception e23) {
			(_ba.processBA==null?_ba:_ba.processBA).setLastException(e23);
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(_ba,"اپلیکیشن "+_marketname_fa+" نصب نیست.").getObject()),Common.False);
 };
 };
 }else if(_number_highlight==11) { 
// Any failure, including decrypting the invite code, ends in the same toast.
try {
_is = new IntentWrapper();
_is.Initialize(_is.ACTION_SEND,"");
_is.SetType("text/plain");
_is.PutExtra(_is.EXTRA_TEXT,_marketlink+"\n\n"+"با این کد اپلیکیشن نمونه را نصب کن و درآمد کسب کن"+"\n"+"کد معرفی :"+"\n"+_decrypttext(_ba,_getinvitecode(_ba)));
_is.WrapAsIntentChooser("اشتراک گذاری از طریق:");
Common.StartActivity(_ba.processBA==null?_ba:_ba.processBA,_is.getObject());
 } 
       catch (Exception e33) {
			(_ba.processBA==null?_ba:_ba.processBA).setLastException(e33);
Common.ToastMessageShow(BA.ObjectToCharSequence(_buildlightfonttext(_ba,"متاسفانه در دستگاه شما امکان اشتراک گذاری وجود ندارد!").getObject()),Common.False);
 };
 };
return "";
}
}
