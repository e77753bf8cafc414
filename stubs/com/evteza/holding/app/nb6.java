// Stand-in for the B4X library class NB6 (compiled into the app by B4A; no registry serves it): a notification builder on android.app.Notification.Builder, with channels by importance on API 26+.
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class nb6 extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.evteza.holding.app.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }

private static int _requestcode = 0;
public CharSequence _title = "";
public CharSequence _content = "";
public String _channel = "DEFAULT";
public boolean _autocancel = false;
public boolean _ongoing = false;
public boolean _silent = false;
public boolean _sound = true;
public boolean _light = true;
public boolean _vibrate = true;
public android.net.Uri _sounduri = null;
public android.graphics.Bitmap _smallicon = null;
public android.graphics.Bitmap _largeicon = null;
public Object[] _bigtext = null;
public Object[] _action = null;
public String _groupkey = "";
public String _grouptitle = "";
public String _groupline = "";
public boolean _groupsummary = false;
// _channel: "HIGH", "LOW", "MIN" or any other name (default importance); it is also the channel id.
public nb6  _initialize(BA _ba,String _title1,String _content1,String _channel1) throws Exception{
innerInitialize(_ba);
_title = _title1;
_content = _content1;
_channel = _channel1;
return this;
}
public nb6  _setautocancel(boolean _b) throws Exception{
_autocancel = _b;
return this;
}
// An uninitialized bitmap leaves the app icon as the small icon.
public nb6  _setsmallicon(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_smallicon = _bmp != null && _bmp.IsInitialized() ? _bmp.getObject() : null;
return this;
}
public String  _setlargeicon(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_largeicon = _bmp != null && _bmp.IsInitialized() ? _bmp.getObject() : null;
return "";
}
public String  _setongoing(boolean _b) throws Exception{
_ongoing = _b;
return "";
}
// No sound and no vibration, whatever the defaults say.
public String  _setsilent(boolean _b) throws Exception{
_silent = _b;
return "";
}
public String  _setdefaults(boolean _sound1,boolean _light1,boolean _vibrate1) throws Exception{
_sound = _sound1;
_light = _light1;
_vibrate = _vibrate1;
return "";
}
// _fileuri: a content:// (FileProvider) or file:// Uri, played instead of the default sound.
public String  _setcustomsound(Object _fileuri) throws Exception{
_sounduri = (android.net.Uri) _fileuri;
if (_sounduri != null) BA.applicationContext.grantUriPermission("com.android.systemui",_sounduri,Intent.FLAG_GRANT_READ_URI_PERMISSION);
return "";
}
public String  _setbigtext(Object _bigtitle,Object _summary,Object _text) throws Exception{
_bigtext = new Object[] {_bigtitle,_summary,_text};
return "";
}
// A button whose intent carries Notification_Tag = _tag. _target is the module to open (an activity, service or
// receiver class), or an intent action for the notification's activity.
public String  _setaction(Object _actiontitle,Object _tag,Object _target) throws Exception{
_action = new Object[] {_actiontitle,_tag,_target};
return "";
}
public String  _setgroupinfo(String _grouptitle1,String _groupline1) throws Exception{
_grouptitle = _grouptitle1;
_groupline = _groupline1;
return "";
}
public String  _setgroupkey(String _key) throws Exception{
_groupkey = _key;
return "";
}
public String  _setgroupsummary(boolean _b) throws Exception{
_groupsummary = _b;
return "";
}
// Tapping opens _activity with the Notification_Tag extra = _tag (and intent action _intentaction when given).
public NotificationWrapper  _withtag(Object _tag,Object _intentaction,String _category,Object _activity) throws Exception{
return _create(_tag,_intentaction instanceof String ? (String) _intentaction : "",_category,_activity,null,"");
}
// Tapping opens _activity with the Notification_Tag extra = _tag; dismissing it starts _deletetarget (a service or
// receiver class) when given.
public NotificationWrapper  _build(Object _tag,Object _deletetarget,String _ticker,Object _activity) throws Exception{
return _create(_tag,"",null,_activity,_deletetarget,_ticker);
}
private static CharSequence _cs(Object _o) {
return _o instanceof CharSequence ? (CharSequence) _o : String.valueOf(_o);
}
private PendingIntent _pending(Object _target,Object _tag,String _intentaction) {
if (!(_target instanceof Class)) return null;
Context _ctx = BA.applicationContext;
Class<?> _cls = (Class<?>) _target;
Intent _in = new Intent(_ctx,_cls);
if (_intentaction != null && _intentaction.length() > 0) _in.setAction(_intentaction);
if (_tag != null) _in.putExtra("Notification_Tag",String.valueOf(_tag));
int _flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
if (android.app.Service.class.isAssignableFrom(_cls)) return PendingIntent.getService(_ctx,++_requestcode,_in,_flags);
if (android.content.BroadcastReceiver.class.isAssignableFrom(_cls)) return PendingIntent.getBroadcast(_ctx,++_requestcode,_in,_flags);
return PendingIntent.getActivity(_ctx,++_requestcode,_in,_flags);
}
private NotificationWrapper _create(Object _tag,String _intentaction,String _category,Object _activity,Object _deletetarget,String _ticker) throws Exception{
Context _ctx = BA.applicationContext;
NotificationManager _nm = (NotificationManager) _ctx.getSystemService(Context.NOTIFICATION_SERVICE);
boolean _withsound = !_silent && (_sound || _sounduri != null);
boolean _withvibrate = !_silent && _vibrate;
int _importance = _channel.equals("HIGH") ? NotificationManager.IMPORTANCE_HIGH : _channel.equals("LOW") ? NotificationManager.IMPORTANCE_LOW : _channel.equals("MIN") ? NotificationManager.IMPORTANCE_MIN : NotificationManager.IMPORTANCE_DEFAULT;
Notification.Builder _nb;
if (Build.VERSION.SDK_INT >= 26) {
// A channel's sound and vibration are fixed once created, so each combination gets its own channel id.
String _id = _channel + (_withsound ? (_sounduri != null ? "_" + _sounduri.getLastPathSegment() : "") : "_nosound") + (_withvibrate ? "" : "_novibrate");
if (_nm.getNotificationChannel(_id) == null) {
NotificationChannel _ch = new NotificationChannel(_id,_channel,_importance);
if (!_withsound) _ch.setSound(null,null);
else if (_sounduri != null) _ch.setSound(_sounduri,new android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_NOTIFICATION).build());
_ch.enableLights(_light);
_ch.enableVibration(_withvibrate);
_nm.createNotificationChannel(_ch);
}
_nb = new Notification.Builder(_ctx,_id);
} else {
_nb = new Notification.Builder(_ctx);
_nb.setPriority(_importance - 3);
_nb.setDefaults((_withsound && _sounduri == null ? Notification.DEFAULT_SOUND : 0) | (_light ? Notification.DEFAULT_LIGHTS : 0) | (_withvibrate ? Notification.DEFAULT_VIBRATE : 0));
if (_withsound && _sounduri != null) _nb.setSound(_sounduri);
}
_nb.setContentTitle(_title).setContentText(_content).setAutoCancel(_autocancel).setOngoing(_ongoing);
if (_smallicon != null && Build.VERSION.SDK_INT >= 23) _nb.setSmallIcon(android.graphics.drawable.Icon.createWithBitmap(_smallicon));
else _nb.setSmallIcon(_ctx.getApplicationInfo().icon != 0 ? _ctx.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon);
if (_largeicon != null) _nb.setLargeIcon(_largeicon);
if (_ticker != null && _ticker.length() > 0) _nb.setTicker(_ticker);
if (_category != null && _category.length() > 0) _nb.setCategory(_category);
if (_groupkey.length() > 0) _nb.setGroup(_groupkey).setGroupSummary(_groupsummary);
if (_grouptitle.length() > 0) _nb.setSubText(_grouptitle);
if (_bigtext != null) _nb.setStyle(new Notification.BigTextStyle().setBigContentTitle(_cs(_bigtext[0])).setSummaryText(_cs(_bigtext[1])).bigText(_cs(_bigtext[2])));
else if (_groupsummary && _groupline.length() > 0) _nb.setStyle(new Notification.InboxStyle().setBigContentTitle(_title).addLine(_groupline));
_nb.setContentIntent(_pending(_activity,_tag,_intentaction));
if (_deletetarget != null) _nb.setDeleteIntent(_pending(_deletetarget,_tag,""));
if (_action != null) {
Object _target = _action[2] instanceof Class ? _action[2] : _activity;
_nb.addAction(0,_cs(_action[0]),_pending(_target,_action[1],_action[2] instanceof String ? (String) _action[2] : ""));
}
return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(),_nb.build());
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
