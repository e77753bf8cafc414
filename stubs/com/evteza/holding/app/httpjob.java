// Stand-in for the B4X library class HttpJob (compiled into the app by B4A; no registry serves it): one HTTP GET, run by httputils2service, whose result raises JobDone(job) in the target module.
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

public class httpjob extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.evteza.holding.app.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }

public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public Object _tag = null;
public String _url = "";
public String _response = "";
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
// GET of the url, with the `server` system property applied; JobDone follows when the request ends.
public String  _download(String _link) throws Exception{
_url = ir.jokar.volleyplus.ServerSetting.resolve(_link);
httputils2service._submitjob(this);
return "";
}
public String  _getresponsetext() throws Exception{
return _response;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
