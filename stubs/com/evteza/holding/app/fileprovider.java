// Stand-in for the B4X library class FileProvider (compiled into the app by B4A; no registry serves it): the shared folder whose files the app hands out as content URIs of its "<package>.provider" authority.
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

public class fileprovider extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.evteza.holding.app.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }

public String _sharedfolder = "";
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
android.content.Context _ctx = BA.applicationContext;
// Prefers the external files directory; B4X's FileProvider uses the internal files folder from
// Android 7 on.
java.io.File _dir = _ctx.getExternalFilesDir("shared");
if (_dir == null) _dir = new java.io.File(_ctx.getFilesDir(),"shared");
_dir.mkdirs();
_sharedfolder = _dir.getAbsolutePath();
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
