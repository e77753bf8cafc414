// Stand-in for the B4X library module HttpUtils2Service (compiled into the app by B4A; no registry serves it): runs each httpjob's request off the main thread, then calls JobDone(job) in the job's target. Nothing starts it as a service, so it is a code module here.
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

public class httputils2service {
public static java.util.concurrent.ExecutorService _executor = null;
public static android.os.Handler _handler = null;
public static String  _process_globals() throws Exception{
_executor = java.util.concurrent.Executors.newCachedThreadPool();
_handler = new android.os.Handler(android.os.Looper.getMainLooper());
return "";
}
public static String  _submitjob(final httpjob _job) throws Exception{
if (_executor == null) _process_globals();
_executor.execute(new Runnable() { public void run() {
boolean _ok = false;
String _text = "";
String _error = "";
try {
java.net.HttpURLConnection _con = (java.net.HttpURLConnection) new java.net.URL(_job._url).openConnection();
_con.setConnectTimeout(30000);
_con.setReadTimeout(30000);
int _code = _con.getResponseCode();
_ok = _code >= 200 && _code < 300;
java.io.InputStream _in = _ok ? _con.getInputStream() : _con.getErrorStream();
if (_in != null) {
java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
byte[] _buf = new byte[8192];
for (int _n; (_n = _in.read(_buf)) > 0;) _out.write(_buf,0,_n);
_in.close();
_text = new String(_out.toByteArray(),"UTF-8");
}
if (!_ok) _error = _text.length() > 0 ? _text : ("HTTP " + _code + " " + _con.getResponseMessage());
_con.disconnect();
} catch (Exception e) {
_ok = false;
_error = String.valueOf(e);
}
final boolean _success = _ok;
final String _body = _ok ? _text : "";
final String _message = _error;
_handler.post(new Runnable() { public void run() {
_job._success = _success;
_job._response = _body;
_job._errormessage = _message;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_job.ba,_job._target,"JobDone",_job);
}});
}});
return "";
}
}
