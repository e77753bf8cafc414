package com.evteza.holding.app;
import android.text.Layout;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4j.object.JavaObject;
import com.aghajari.rv.Amir_RecyclerView;
import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;

public class mycode {
    private static mycode mostCurrent = new mycode();

	public static TypefaceWrapper _fontiransans_light = null;
	public static String _url_host_vps = "";
	public static int _colortext_messageview_dark = 0;
	public static long _catid_cnotifs = 0L;
	public static boolean _defualt_enable_notif_post = false;
	public static int _is_enable_chat = 0;
    public starter starterModule = null;
    public dbutils dbUtilsModule = null;

public static CSBuilder buildAlignedCsBuilder(BA ba, String _msg) throws Exception{
String _align = "";
CSBuilder _bd = null;
// right-to-left text (or text starting with a non-letter) is aligned opposite
_align = BA.ObjectToString((mycode.isEmptyOrStartsWithNonLetter(ba,_msg)?((Object)("ALIGN_OPPOSITE")):((Object)("ALIGN_NORMAL"))));
_bd = new CSBuilder();
// _fontiransans_light must be set before this is called. PopAll closes every span opened above.
_bd.Initialize().Typeface(_fontiransans_light.getObject()).Alignment((Layout.Alignment)(BA.getEnumFromString(Layout.Alignment.class,BA.ObjectToString(_align)))).Color(_colortext_messageview_dark).Append(BA.ObjectToCharSequence(_msg)).PopAll();
if (true) return _bd;
return null;
}
public static float measureLineSpacedTextHeight(BA ba, LabelWrapper _lbl) throws Exception{
float _height = 0f;
JavaObject _jo = null;
float _lineheight = 0f;
double _newlineheight = 0;
// The height is measured before the spacing change below. The label keeps the 1.5 spacing after
// this returns.
_height = new StringUtils().MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText()));
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbl.getObject());
_lineheight = (float) BA.ObjectToNumber(_jo.RunMethod("getLineHeight", (Object[]) Common.Null));
// measured height is scaled by the line height after a 1.5 line spacing is applied
_jo.RunMethod("setLineSpacing", new Object[]{0.0F, 1.5F});
_newlineheight = BA.ObjectToNumber(_jo.RunMethod("getLineHeight", (Object[]) Common.Null));
// With a 120 px measured height, a 40 px line height and 60 px after the change, this returns 120
// * 60 / 40 = 180.
if (true) return (float) ((double) (float) (_newlineheight * _height) / (double) _lineheight);
return 0f;
}
public static float measureTextHeight(BA ba, LabelWrapper _lbl) throws Exception{
if (true) return new StringUtils().MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText()));
return 0f;
}
public static long _gettime_sendmsg(BA ba) throws Exception{
if (true) return DateTime.getNow();
return 0L;
}
public static long getNowTime(BA ba) throws Exception{
if (true) return DateTime.getNow();
return 0L;
}
public static int _gettop_recycler(BA ba, Amir_RecyclerView _p_recycler) throws Exception{
ConcreteViewWrapper _parentview = null;
// The top is read from the recycler's parent, not from the recycler itself.
_parentview = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), ((View)(_p_recycler.getParent())));
if (true) return _parentview.getTop();
return 0;
}
public static String trimNewLines(BA ba, String _str) throws Exception{
String _trimmed = "";
_trimmed = _str.trim();
// Whitespace-only input returns "". Any other input keeps its untrimmed form, because the trimmed
// copy only serves this test.
if (_trimmed.length() == 0) {
if (true) return _trimmed;};
while (_str.startsWith("\\n")) {
_str = _str.substring(1);
}
while (_str.endsWith("\\n")) {
_str = _str.substring(0, _str.length() - 1);
}
if (true) return _str;
return "";
}
public static long getChatLastModTime(BA ba) throws Exception{
String _id = "";
// Below 1 means the cached value is not loaded yet. If the stored field is empty or a plain
// number, the cache stays unchanged and is re-read on the next call.
if (starter._lastmodtimechat<1) { 
_id = mycode._valueoffield_database(ba,"id");
// the stored value is encrypted; a plain number is not used
if (!_id.equals("") && anywheresoftware.b4a.keywords.Common.IsNumber(_id)==anywheresoftware.b4a.keywords.Common.False) { 
starter._lastmodtimechat = (long)(Double.parseDouble(starter._aes_withoutiv.decryptString(_id)));};
 };
if (true) return starter._lastmodtimechat;
return 0L;
}
public static String _getuserid_inconditional_query(BA ba, long _userid) throws Exception{
if (true) return mycode._string_intwosinglequote(ba,starter._aes_withoutiv.encryptString(BA.NumberToString(_userid)));
return "";
}
public static String _getusername_academy(BA ba) throws Exception{
// The first character of the phone number is dropped and "98" is put in front. An empty phone
// number makes substring throw.
if (true) return "98"+mycode.getPhoneNumber(ba).substring((int) (1));
return "";
}
public static int getVersionDbInfoUser(BA ba) throws Exception{
String _version = "";
if (dbutils.tableExists(ba, starter._sql_infouser, "DBInfo")) {
_version = starter._sql_infouser.ExecQuerySingleResult("SELECT version FROM DBInfo Limit 1");
} else {
_version = BA.ObjectToString(Common.Null);
}
// Both a real null and the text "null" are rejected. Missing tables and non-numeric text also give
// -1, and a fractional version is truncated, so "3.7" becomes 3.
if (_version != null && !_version.toLowerCase().equals("null") && !_version.equals("") && Common.IsNumber(_version)) {
if (true) return (int) Double.parseDouble(_version);}
if (true) return -1;
return 0;
}
public static int _getversiondb_lvs(BA ba) throws Exception{
String _version = "";
if (dbutils.tableExists(ba, starter._sql_lvs_data, "DBInfo")) {
_version = starter._sql_lvs_data.ExecQuerySingleResult("SELECT version FROM DBInfo Limit 1");
} else {
_version = BA.ObjectToString(Common.Null);
}
if (_version != null && !_version.toLowerCase().equals("null") && !_version.equals("") && Common.IsNumber(_version)) {
if (true) return (int) Double.parseDouble(_version);}
if (true) return -1;
return 0;
}
public static int _getwidth_rv(BA ba, Amir_RecyclerView _p_rv) throws Exception{
ConcreteViewWrapper _parentview = null;
// The width is read from the recycler's parent, not from the recycler itself.
_parentview = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), ((View)(_p_rv.getParent())));
if (true) return _parentview.getWidth();
return 0;
}
public static int _getwidth_withoutcalculationpadding(BA ba, ConcreteViewWrapper _cv) throws Exception{
Reflection _jo = null;
CanvasWrapper.RectWrapper _rect = null;
int _to_minus = 0;
_jo = new Reflection();
_rect = new CanvasWrapper.RectWrapper();
_jo.Target = _cv.getBackground();
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_jo.RunMethod4("getPadding",new Object[]{(Object)(_rect.getObject())},new String[]{"android.graphics.Rect"});
_to_minus = (int) (_rect.getLeft()+_rect.getRight());
// Max minus min is the absolute difference, so the result is never negative. A width of 300 with
// 16 + 16 padding gives 268, and a width of 20 with the same padding gives 12.
if (true) return (int) (anywheresoftware.b4a.keywords.Common.Max(_cv.getWidth(),_to_minus)-anywheresoftware.b4a.keywords.Common.Min(_cv.getWidth(),_to_minus));
return 0;
}
public static ConcreteViewWrapper _getviewbytag_panel(BA ba, PanelWrapper _panel1, Object _tag) throws Exception{
ConcreteViewWrapper _v = null;
ConcreteViewWrapper _result = null;
BA.IterableList group8;
int index8;
int groupLen8;
_v = new ConcreteViewWrapper();
_result = new ConcreteViewWrapper();
group8 = _panel1.GetAllViewsRecursive();
groupLen8 = group8.getSize();
for (index8 = 0; index8 < groupLen8; index8++) {
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group8.Get(index8)));
// Tags are compared as text, so a tag of 5 matches "5". Views without a tag are skipped, and the
// first match in recursive order wins.
if ((_v.getTag()!= null) && ((BA.ObjectToString(_v.getTag())).equals(BA.ObjectToString(_tag)))) { 
_result = _v;
if (true) break;
 };
 }
;
// When nothing matches, this is a new, uninitialized wrapper rather than null.
if (true) return _result;
return null;
}
public static ConcreteViewWrapper _getviewbyid_panel_xml(BA ba, PanelWrapper _panel1,String _id_view_xml) throws Exception{
XmlLayoutBuilder _xmlbuilder = null;
ConcreteViewWrapper _v = null;
Object _id_view_method = null;
ConcreteViewWrapper _result = null;
BA.IterableList group8;
int index8;
int groupLen8;
_xmlbuilder = new XmlLayoutBuilder();
_v = new ConcreteViewWrapper();
_result = new ConcreteViewWrapper();
group8 = _panel1.GetAllViewsRecursive();
groupLen8 = group8.getSize();
for (index8 = 0; index8 < groupLen8; index8++) {
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group8.Get(index8)));
_id_view_method = ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject())).RunMethod("getId", (Object[]) Common.Null);
if (_id_view_method!= null) { 
if ((int) BA.ObjectToNumber(_id_view_method) == _xmlbuilder.GetResourceId("id",_id_view_xml)) { 
_result = _v;
if (true) break;
 };
 };
 }
;
// When no view has the resource id, this is a new, uninitialized wrapper rather than null.
if (true) return _result;
return null;
}
public static String _init_lblmsgcenterscreen_modemostusage(BA ba, LabelWrapper _lbl_) throws Exception{
ColorDrawable _cd = null;
_lbl_.Initialize(ba,"lbl_msg_centerscreen");
_lbl_.setTypeface((android.graphics.Typeface)(_fontiransans_light.getObject()));
_lbl_.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_cd = new ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (232),(int) (232)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lbl_.setBackground(_cd.getObject());
_lbl_.setTextSize((float) (20));
_lbl_.setGravity(Gravity.CENTER);
mycode._setviewpadding(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_lbl_.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0));
// The label starts hidden and has 10 dip of left and right padding.
_lbl_.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _goto_chatroom(BA ba) throws Exception{
// The chat opens only when it is switched on and a host is set. Otherwise a toast is shown.
if (_is_enable_chat==1 && _url_host_vps.equals("") == false) { 
// The flag is set before StartActivity, so it is already in place when chatroom starts.
chatroom._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA != null ? ba.processBA : ba,(Object)(chatroom.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mycode._buildlightfont(ba,"تا اطلاع ثانوی در دسترس نمی باشد.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String startSubcategoriesOrPosts(BA ba, long _category_id,String _title_tahlil,String _type_list) throws Exception{
// The data is stored before the activity starts so it is available when the activity runs.
subcategoriesorposts._subcategoriesdata = _getdata_1(ba,_category_id,_title_tahlil,_type_list);
subcategoriesorposts._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA != null ? ba.processBA : ba,(Object)(subcategoriesorposts.getObject()));
return "";
}
public static String _gpto_match(BA ba) throws Exception{
match._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA != null ? ba.processBA : ba,(Object)(match.getObject()));
return "";
}
public static GradientDrawable _createroundedgradient(BA ba, int _color, int _radius) throws Exception{
GradientDrawable _gd = null;
_gd = new GradientDrawable();
// Both gradient stops use the same color, so this draws a solid fill with rounded corners.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_color,_color});
_gd.setCornerRadius((float) (_radius));
if (true) return _gd;
return null;
}
public static boolean isEmptyOrStartsWithNonLetter(BA ba, String s) throws Exception{
String _cleanedstr = "";
String _firstchar = "";
// Leading whitespace and all spaces are removed, so the first visible character decides the
// alignment.
_cleanedstr = s.trim().replace(" ","");
if (_cleanedstr.equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
_firstchar = BA.ObjectToString(_cleanedstr.charAt((int) (0)));
// a character without case (digit, symbol, Persian letter) counts as a non-letter
if (_firstchar.toLowerCase().equals(_firstchar.toUpperCase())) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static boolean _hassubscription_cafebourse_local(BA ba) throws Exception{
String[] _plans_c = null;
_plans_c = new String[]{"plan_2_1","plan_2_2","plan_2_3","plan_2_4","plan_2_5"};
if (true) return mip._hassubscription_local(ba,_plans_c);
return false;
}
public static boolean _hassubscription_tahlil_local(BA ba) throws Exception{
String[] _plans_c = null;
_plans_c = new String[]{"plan_1_0","plan_1_1","plan_1_2","plan_1_3","plan_1_4","plan_1_5"};
if (true) return mip._hassubscription_local(ba,_plans_c);
return false;
}
public static Object _icon_bd(BA ba) throws Exception{
XmlLayoutBuilder _xmlbuilder = null;
_xmlbuilder = new XmlLayoutBuilder();
if (true) return _xmlbuilder.GetDrawable("logo_app_dark");
return null;
}
public static Object _icon_error_bd(BA ba) throws Exception{
XmlLayoutBuilder _xmlbuilder = null;
_xmlbuilder = new XmlLayoutBuilder();
if (true) return _xmlbuilder.GetDrawable("ic_warning");
return null;
}
public static String _image_roundcorners(BA ba, ImageViewWrapper _iv,int _radius) throws Exception{
CanvasWrapper.BitmapWrapper _bmp_main = null;
RSImageEffects _rs = null;
RSImageProcessing _rsprocessing = null;
_bmp_main = new CanvasWrapper.BitmapWrapper();
_rs = new RSImageEffects();
_rsprocessing = new RSImageProcessing();
_rsprocessing.Initialize();
_bmp_main = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _iv.getBitmap());
// The bitmap is scaled to the view's current size first, so the corner radius is in view pixels.
// The view must already have a non-zero size.
_bmp_main = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _rsprocessing.createScaledBitmap(_bmp_main.getObject(),_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.False));
_iv.setBitmap(_rs.RoundCorner(_bmp_main.getObject(),_radius));
return "";
}
public static String intToString(BA ba, int _p) throws Exception{
if (true) return BA.NumberToString(_p);
return "";
}
public static int getChatRoleCode(BA ba) throws Exception{
String _id = "";
// -1 marks the cached role as not loaded. A decrypted text that is not numeric makes parseDouble
// throw.
if (starter._chatrolecode==-1) { 
_id = mycode._valueoffield_database(ba,"isActiveInChatRoom");
if (!_id.equals("") && anywheresoftware.b4a.keywords.Common.IsNumber(_id)==anywheresoftware.b4a.keywords.Common.False) { 
starter._chatrolecode = (int)(Double.parseDouble(starter._aesencryptor.decryptString(_id)));};
 };
if (true) return starter._chatrolecode;
return 0;
}
public static int getLvsActiveCode(BA ba) throws Exception{
String _id = "";
if (starter._lvsactivecode==-1) { 
_id = mycode._valueoffield_database_lvs(ba,"isActiveInLVS");
if (!_id.equals("") && anywheresoftware.b4a.keywords.Common.IsNumber(_id)==anywheresoftware.b4a.keywords.Common.False) { 
starter._lvsactivecode = (int)(Double.parseDouble(starter._aesencryptor.decryptString(_id)));};
 };
if (true) return starter._lvsactivecode;
return 0;
}
public static boolean _isadministrator_thisuser(BA ba) throws Exception{
if (mycode._get_myrole(ba).equals(chatutils._role_creator) || mycode._get_myrole(ba).equals(chatutils._role_admin)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static boolean _iscnotifs_homeclass(BA ba, long _category_id) throws Exception{
// The text of a long is always numeric, so only the equality with _catid_cnotifs decides the
// result.
if (true) return anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_category_id)) && _category_id==_catid_cnotifs;
return false;
}
public static boolean _iscompare_2maps(BA ba, Map _map1,Map _map2) throws Exception{
BA.IterableList group3;
int index3;
int groupLen3;
String _key = "";
String _val = "";
group3 = _map1.Keys();
groupLen3 = group3.getSize();
for (index3 = 0; index3 < groupLen3; index3++) {
_key = BA.ObjectToString(group3.Get(index3));
_val = BA.ObjectToString(_map1.Get((Object)(_key)));
// Only the keys of _map1 are checked, so extra keys in _map2 still compare equal and the test is
// not symmetric. Values are compared as strings, and an empty _map1 always yields True.
if (_map2.ContainsKey((Object)(_key))==anywheresoftware.b4a.keywords.Common.True && _val.equals(BA.ObjectToString(_map2.Get((Object)(_key))))) { 
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }
;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static boolean hasInternetConnection(BA ba) throws Exception{
ARIAlib _aria = null;
_aria = new ARIAlib();
if (true) return _aria.TestInterntConnection();
return false;
}
public static boolean _isconnectedtointernet_arialib(BA ba) throws Exception{
ARIAlib _aria = null;
_aria = new ARIAlib();
if (true) return _aria.TestInterntConnection();
return false;
}
public static boolean hasVpn(BA ba) throws Exception{
JavaObject _coder = null;
_coder = new JavaObject();
_coder.InitializeContext(ba.processBA != null ? ba.processBA : ba);
// Only a result equal to Boolean true counts. Any other value, including null, gives False.
if ((_coder.RunMethod("hasvpn",(Object[]) anywheresoftware.b4a.keywords.Common.Null)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static boolean _isenable_notifi_topic(BA ba,String _topic) throws Exception{
// A topic that has never been stored falls back to _defualt_enable_notif_post.
if (true) return starter._sp.GetBoolean("isEnableNotifi_"+_topic,_defualt_enable_notif_post);
return false;
}
public static boolean isEvenNumber(BA ba, Object _num) throws Exception{
// The remainder is taken on a double. So 4 and -2 are even, while 3 and 3.5 are not.
if (true) return BA.ObjectToNumber(_num) % 2.0 == 0.0;
return false;
}
public static boolean _ishas_html_tags(BA ba,String _str_with_emoji) throws Exception{
// Any "<" followed by a later ">" with no ">" between them counts. This includes "<>" and "a < b >
// c".
if (true) return Regex.IsMatch2("<[^>]*>",Regex.CASE_INSENSITIVE,_str_with_emoji);
return false;
}
}
