package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class mycode 
{
	

    private static mycode mostCurrent = new mycode();
    public static TypefaceWrapper _fontiransans_light = null;
    public static TypefaceWrapper _fontiransans_medium = null;

	public static String _remove_customtagshtml(BA ba, String _s_html) throws Exception{
// Each replace removes exact text only, so attribute forms such as "<p dir=...>" survive this line
// and need their own entries. "&nbsp;" is removed without a space, so words on either side of it
// join.
_s_html = _s_html.replace("<p>","");
_s_html = _s_html.replace("</p>","");
_s_html = _s_html.replace("</h1>","");
_s_html = _s_html.replace("<h1>","");
_s_html = _s_html.replace("<h2>","");
_s_html = _s_html.replace("</h2>","");
_s_html = _s_html.replace("&nbsp;","");
_s_html = _s_html.replace("</strong>","");
_s_html = _s_html.replace("<strong>","");
_s_html = _s_html.replace("</span>","");
_s_html = _s_html.replace("</em>","");
// This must run before the plain RTL heading tag below, because once that tag is gone the span
// opening tag would stay behind.
_s_html = _s_html.replace("<h2 dir=\"RTL\"><span lang=\"FA\">","");
_s_html = _s_html.replace("<h2 dir=\"RTL\">","");
_s_html = _s_html.replace("<p dir=\"RTL\">","");
_s_html = _s_html.replace("<div class=\"td-paragraph-padding-1\">","");
_s_html = _s_html.replace("</div>","");
_s_html = _s_html.replace("</ul>","");
return _s_html;
}
/**
 * Only the first occurrence is removed. An item not in the list leaves it unchanged. A failure in
 * RemoveAt is recorded as the last exception and not rethrown.
 */
public static String _removeobject_fromlist(BA ba, anywheresoftware.b4a.objects.collections.List _list_in,Object _item) throws Exception{
int _index = 0;
_index = _list_in.IndexOf(_item);
if (_index>-1) { 
try {
_list_in.RemoveAt(_index);
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);};
 };
return "";
}
public static String  _stripHtmlTags(BA ba, String _htmltext) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Text with a "<" but no closing ">" is left in place.
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher2("<[^>]*>",(int) (anywheresoftware.b4a.keywords.Common.Regex.CASE_INSENSITIVE),_htmltext);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _m.getObject();
// every tag is replaced by a single space
return BA.ObjectToString(_r.RunMethod2("replaceAll"," ","java.lang.String"));
}
public static String _resetvariables_timer_verifitioncode(BA ba) throws Exception{
// The timer is only touched if it is initialized. The countdown is reset to 70 and the elapsed
// count to 0 in every case.
if (mostCurrent._timer_verifitioncode._timer.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._timer_verifitioncode._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timer_verifitioncode._timer.setInterval((long) (100));
 };
mostCurrent._timer_verifitioncode._second_remains = (int) (70);
mostCurrent._timer_verifitioncode._time_past = (int) (0);
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _rotatebitmap(BA ba, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,float _degree) throws Exception{
anywheresoftware.b4j.object.JavaObject _matrix = null;
anywheresoftware.b4j.object.JavaObject _bo = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_matrix = new anywheresoftware.b4j.object.JavaObject();
_matrix.InitializeNewInstance("android.graphics.Matrix",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_matrix.RunMethod("postRotate",new Object[]{(Object)(_degree)});
_bo = new anywheresoftware.b4j.object.JavaObject();
_bo.InitializeStatic("android.graphics.Bitmap");
// a new bitmap drawn from the whole source through the rotation matrix
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bo.RunMethod("createBitmap",new Object[]{(Object)(_b.getObject()),(Object)(0),(Object)(0),(Object)(_b.getWidth()),(Object)(_b.getHeight()),(Object)(_matrix.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.True)})));
return _bmp;
}
public static String  _run_animation_items(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _x,String _s_animation,int _duration_animaion) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _my_anim = null;
_my_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Names not in this list start no animation.
switch (BA.switchObjectToInt(_s_animation,"Scale","ScaleCenter","Alpha","Translate","Rotate","RotateCenter")) {
case 0:
_my_anim.InitializeScale(ba,"",(float) (0),(float) (0),(float) (1),(float) (1));
_my_anim.setDuration(_duration_animaion);
_my_anim.Start((android.view.View)(_x.getObject()));
 break;
case 1:
_my_anim.InitializeScaleCenter(ba,"",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_x.getObject()));
_my_anim.setDuration(_duration_animaion);
_my_anim.Start((android.view.View)(_x.getObject()));
 break;
case 2:
_my_anim.InitializeAlpha(ba,"Anim",(float) (0),(float) (1));
_my_anim.setDuration(_duration_animaion);
_my_anim.Start((android.view.View)(_x.getObject()));
 break;
case 3:
// Starts one full screen width to the right of the view's place and slides in.
_my_anim.InitializeTranslate(ba,"Anim",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(float) (0),(float) (0),(float) (0));
_my_anim.setDuration(_duration_animaion);
_my_anim.Start((android.view.View)(_x.getObject()));
 break;
case 4:
// Covers only the last quarter turn, from 270 to 360 degrees, around the view's top-left corner.
_my_anim.InitializeRotate(ba,"Anim",(float) (270),(float) (360));
_my_anim.setDuration(_duration_animaion);
_my_anim.Start((android.view.View)(_x.getObject()));
 break;
case 5:
_my_anim.InitializeRotateCenter(ba,"Anim",(float) (0),(float) (360),(android.view.View)(_x.getObject()));
_my_anim.setDuration(_duration_animaion);
_my_anim.Start((android.view.View)(_x.getObject()));
 break;
}
;
return "";
}
public static String  _sendlabeltocontext(BA ba, anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// runs the context's own "zxc" method with the label's view
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) (_jo.InitializeContext(ba.processBA != null ? ba.processBA : ba));
_jo.RunMethod("zxc",new Object[]{(Object)(_l.getObject())});
return "";
}
public static String  _setbitmapfilled(BA ba, anywheresoftware.b4a.objects.B4XViewWrapper _imageview, anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_imageview.SetBitmap(_bmp.getObject());
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_iv, (android.widget.ImageView)(_imageview.getObject()));
// FILL stretches the bitmap to the view's bounds without keeping its aspect ratio. The view must
// be an ImageView for the cast above.
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
public static String  _fitbuttontextsize(BA ba, anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
float _tss = 0f;
int _preferredheight = 0;
_log_1(ba, ">> This is going to change:"+BA.ObjectToString(_btn));
_su = new anywheresoftware.b4a.objects.StringUtils();
_btn.setText(BA.ObjectToCharSequence(_btn.getText()));
_btn.setTextSize((float) (72));
_tss = _btn.getTextSize();
_preferredheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_btn.getObject()),BA.ObjectToCharSequence(_btn.getText()));
// halves the step on each pass, shrinking the text while it is taller than the button and growing it otherwise
while (_tss>0.5 || _preferredheight>_btn.getHeight()) {
// With a read-back size of 72, the steps run 36, 18, 9, 4.5, 2.25, 1.125, 0.5625, 0.28125.
_tss = (float) (_tss/(double)2);
// The height is measured before this pass's size change, so each choice is based on the previous
// pass's size.
_preferredheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_btn.getObject()),BA.ObjectToCharSequence(_btn.getText()));
if (_preferredheight>_btn.getHeight()) { 
_btn.setTextSize((float) (_btn.getTextSize()-_tss));
 }else {
_btn.setTextSize((float) (_btn.getTextSize()+_tss));
 };
 };
// The fitted size is halved whatever the result of the search.
_btn.setTextSize((float) (_btn.getTextSize()*0.5));
return "";
}
public static String _cliptooutline(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// setClipToOutline and setElevation exist only from API 21, so older devices skip the call
// silently.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo, _v.getObject());
_jo.RunMethod("setClipToOutline",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
 };
return "";
}
public static String  _setcount_newpost_notif(BA ba, String _topic,long _count) throws Exception{
// One counter is stored per topic, under the key "newpost_count_" plus the topic.
mostCurrent._starter._sharedpreferences.SaveLong("newpost_count_"+_topic,_count);
return "";
}
public static String  _setdefaults_nb6_usecustomsound(BA ba, nb6 _notificationhelper,Object _choice,boolean _blink,boolean _autocancel) throws Exception{
String _path = "";
String _file = "";
if (_blink==anywheresoftware.b4a.keywords.Common.True) { 
_path = "";
_file = "";
// _choice is matched by equality against the three module objects. The first one, or no match,
// leaves _file empty and falls through to plain defaults.
switch (BA.switchObjectToInt(_choice,(Object)(mostCurrent._firebasemessaging.getObject()),(Object)(mostCurrent._news.getObject()),(Object)(mostCurrent._last_tahlil.getObject()))) {
case 0:
_path = "";
_file = "";
 break;
case 1:
_path = "";
_file = "sound_notif1.mp3";
 break;
case 2:
_path = "";
_file = "sound_notif2.mp3";
 break;
}
;
if ((_file).equals("") == false) { 
_path = mostCurrent._starter._shareddirectory /*String*/ ;
// the sound is copied out of the assets once so it can be shared by file uri
if (anywheresoftware.b4a.keywords.Common.File.Exists(_path,_file)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file,_path,_file);
 };
// If the copy failed and the file is still absent, no defaults are applied at all.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_path,_file)) { 
// With a custom sound, the first flag is passed as False instead of _blink.
_notificationhelper.applyDefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,_autocancel);
_notificationhelper.setCustomSoundPath(mostCurrent._utils_fileprovider._getfileuri(ba,_path,_file));
 };
 }else {
_notificationhelper.applyDefaults(_blink,anywheresoftware.b4a.keywords.Common.True,_autocancel);
 };
 }else {
_notificationhelper.applyDefaults(_blink,anywheresoftware.b4a.keywords.Common.True,_autocancel);
 };
return "";
}
public static String  _setdivider_listview(BA ba, anywheresoftware.b4a.objects.ListViewWrapper _mylist,int _mycolor,int _dividerht) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_mylist.getObject());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_mycolor,(int) (0));
_r.RunMethod4("setDivider",new Object[]{(Object)(_cd.getObject())},new String[]{"android.graphics.drawable.Drawable"});
// The height has to be set after the divider, because setting a divider resets the height to the
// drawable's intrinsic height, and a ColorDrawable has none.
_r.RunMethod2("setDividerHeight",BA.NumberToString(_dividerht),"java.lang.int");
return "";
}
public static String  _setelevation(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _elevation) throws Exception{
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject())).RunMethod("setElevation",new Object[]{(Object)(_elevation)});
 };
return "";
}
public static String  _setfont_allviews(BA ba, anywheresoftware.b4a.objects.PanelWrapper _root,TypefaceWrapper _myfont) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
try {
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group1 = _root.GetAllViewsRecursive();
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_c = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group1.Get(index1))));
index1 = index1 + 1;
// Buttons and EditTexts are TextView subclasses, so they are included as well.
if (_c.getObjectOrNull() instanceof android.widget.TextView) { 
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_l, (android.widget.TextView)(_c.getObject()));
// icon fonts are left as they are
if (_l.getTypeface().equals(TypefaceWrapper.getMATERIALICONS()) == false && _l.getTypeface().equals(TypefaceWrapper.getFONTAWESOME()) == false) { 
_l.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 };
 };
 }
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_log_1(ba, BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
 };
return "";
}
public static Object  _setfont_notifi(BA ba, String _s) throws Exception{
return _topersiandigits(ba,_s);
}
public static String  _applyfontexceptstandard(BA ba, anywheresoftware.b4a.objects.ActivityWrapper _root,TypefaceWrapper _myfont) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
try {
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group1 = _root.GetAllViewsRecursive();
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_c = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group1.Get(index1))));
index1 = index1 + 1;
if (_c.getObjectOrNull() instanceof android.widget.TextView) { 
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_l, (android.widget.TextView)(_c.getObject()));
// views already using the app's own fonts are left as they are
if (_l.getTypeface().equals((android.graphics.Typeface)(_fontiransans_light.getObject())) == false && _l.getTypeface().equals((android.graphics.Typeface)(_fontiransans_medium.getObject())) == false) { 
_l.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 };
 };
 }
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_log_1(ba, BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
 };
return "";
}
public static String  _setheight_recycler(BA ba, com.aghajari.rv.Amir_RecyclerView _r,int _height) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _reff = null;
_reff = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The height is applied to the recycler's parent view, not to the recycler itself.
_reff = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_reff, (android.view.View)(_r.getParent()));
_reff.setHeight(_height);
return "";
}
public static String  _setelipsizeandgravity_automatically(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl,int _defaultgra,boolean _isSetText) throws Exception{
if (_lbl.getObjectOrNull() instanceof android.widget.TextView) { 
_setelipsizeandgravity_automatically_label(ba,(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lbl.getObject())),_defaultgra,_isSetText);
 }else if(_lbl.getObjectOrNull() instanceof android.widget.EditText) { 
_setelipsizeandgravity_automatically_edittext(ba,(anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_lbl.getObject())),_defaultgra,_isSetText);
 };
return "";
}
public static String  _setelipsizeandgravity_automatically_edittext(BA ba, anywheresoftware.b4a.objects.EditTextWrapper _lbl,int _defaultgra,boolean _isSetText) throws Exception{
// Only spaces are stripped, so text made of tabs or newlines counts as non-empty.
if ((_lbl.getText().replace(" ","")).equals("") == false) { 
// right-to-left text
if (_isrtltext(ba,_lbl.getText())) { 
if (_isSetText==anywheresoftware.b4a.keywords.Common.True) { 
_setlabeltext(ba,(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lbl.getObject())),"END");
 };
// Adding the gravities assumes _defaultgra holds only vertical bits. For example, RIGHT 5 plus
// CENTER_VERTICAL 16 gives 21.
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgra);
 }else {
if (_isSetText==anywheresoftware.b4a.keywords.Common.True) { 
_setlabeltext(ba,(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lbl.getObject())),"START");
 };
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+_defaultgra);
 };
 }else {
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgra);
 };
return "";
}
/**
 * Returns false only for non-blank left-to-right text. Blank text keeps the initial true.
 */
public static boolean  _setelipsizeandgravity_automatically_label(BA ba, anywheresoftware.b4a.objects.LabelWrapper _lbl,int _defaultgra,boolean _isSetText) throws Exception{
boolean _rtl = true;
if ((_lbl.getText().replace(" ","")).equals("") == false) { 
if (_isrtltext(ba,_lbl.getText())==anywheresoftware.b4a.keywords.Common.True) { 
if (_isSetText==anywheresoftware.b4a.keywords.Common.True) { 
_setlabeltext(ba,_lbl,"END");
 };
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgra);
 }else {
if (_isSetText==anywheresoftware.b4a.keywords.Common.True) { 
_setlabeltext(ba,_lbl,"START");
 };
_rtl = anywheresoftware.b4a.keywords.Common.False;
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+_defaultgra);
 };
 }else {
// empty text counts as right-to-left
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgra);
 };
return _rtl;
}
public static String  _setlabellinesandellipsize(BA ba, anywheresoftware.b4a.objects.LabelWrapper _lbl,int _numberoflines,String _s_type) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lbl.getObject());
_r.RunMethod2("setLines",BA.NumberToString(_numberoflines),"java.lang.int");
// Horizontal scrolling is turned off so the text wraps across the set lines instead of staying on
// one scrolling line.
_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
// _s_type must name a TextUtils.TruncateAt constant, such as "END", "START", "MIDDLE" or
// "MARQUEE".
_r.RunMethod2("setEllipsize",_s_type,"android.text.TextUtils$TruncateAt");
return "";
}
public static String  _setenable_notifi_topic(BA ba, String _topic,boolean _b) throws Exception{
// One flag is stored per topic, under the key "isEnableNotifi_" plus the topic.
mostCurrent._starter._sharedpreferences.SaveBoolean("isEnableNotifi_"+_topic,_b);
return "";
}
public static anywheresoftware.b4a.objects.CSBuilder  _buildlightfonttext(BA ba, String _txt_input) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// This throws if _fontiransans_light is still unassigned, since nothing here catches it.
_cs.Initialize().Typeface(_fontiransans_light.getObject()).Size((int) (15)).Append(BA.ObjectToCharSequence(_txt_input)).PopAll();
return _cs;
}
}
