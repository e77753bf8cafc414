// Stand-in for the B4X library class B4XDrawer (compiled into the app by B4A; no registry serves it): a side panel that slides in over its parent from the right edge, over a dimmed layer that closes it when touched while swipe is enabled (no swipe gestures).
package com.evteza.holding.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class b4xdrawer extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.evteza.holding.app.b4xdrawer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }

public Object _callback = null;
public String _eventname = "";
public int _width = 0;
public PanelWrapper _parent = null;
public PanelWrapper _dark = null;
public PanelWrapper _drawerpanel = null;
public boolean _isopened = false;
public boolean _isready = false;
public boolean _swipeenabled = true;
public int _duration = 200;
public String  _initialize(BA _ba,Object _callback1,String _eventname1,B4XViewWrapper _parent1,int _width1) throws Exception{
innerInitialize(_ba);
_callback = _callback1;
_eventname = _eventname1;
_width = _width1;
_parent = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(android.view.ViewGroup) _parent1.getObject());
_dark = new PanelWrapper();
_dark.Initialize(ba,"");
_dark.setColor(0x80000000);
_parent.AddView(_dark.getObject(),0,0,-1,-1);
_dark.setVisible(false);
_dark.getObject().setOnClickListener(new android.view.View.OnClickListener() { public void onClick(android.view.View v) {
try { if (_swipeenabled) _setisopened(false); } catch (Exception e) { throw new RuntimeException(e); }
}});
_drawerpanel = new PanelWrapper();
_drawerpanel.Initialize(ba,"");
_parent.AddView(_drawerpanel.getObject(),_parentwidth(),0,_width,_parent.getHeight());
return "";
}
// The drawer panel, where the caller adds its views.
public B4XViewWrapper  _getview() throws Exception{
return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_drawerpanel.getObject());
}
public boolean  _getisopened() throws Exception{
return _isopened;
}
// Slides the drawer in or out; it opens only once the caller has marked it ready.
public String  _setisopened(boolean _open) throws Exception{
if (_open && !_isready) return "";
_isopened = _open;
int _pw = _parentwidth();
if (_open) {
_dark.setVisible(true);
_dark.getObject().bringToFront();
_drawerpanel.getObject().bringToFront();
}else {
_dark.setVisible(false);
}
_drawerpanel.SetLayoutAnimated(_duration,_open ? _pw - _width : _pw,_drawerpanel.getTop(),_width,_drawerpanel.getHeight());
return "";
}
// An activity's layout reports -1 (it fills the screen), so the screen's width stands for it then.
private int _parentwidth() {
return _parent.getWidth() >= 0 ? _parent.getWidth() : anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f, ba);
}
public String  _setisready(boolean _ready) throws Exception{
_isready = _ready;
return "";
}
// No swipe gestures are tracked; when disabled, a touch on the dimmed layer no longer closes the drawer either,
// so only _setisopened moves it.
public String  _setswipeenabled(boolean _enabled) throws Exception{
_swipeenabled = _enabled;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
