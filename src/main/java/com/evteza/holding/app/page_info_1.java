package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Detail and contact info of a stock: so far a plain screen with its title. */
public class page_info_1 extends base_activity {
	public static page_info_1 mostCurrent;
	public static BA processBA;
	public static Object _response = null;
	public static Object _tag = null;
	public static Object _error = null;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return page_info_1.class;
	}
	/** service_tse hands over the response of a stock-exchange request and its tag. */
	public static String _volley_onresponse(Object _resp, Object _reqtag) throws Exception{
		_response = _resp;
		_tag = _reqtag;
		show(mostCurrent, "Volley_onResponse " + _reqtag + ": " + _resp);
		return "";
	}
	/** service_tse hands over the error of a failed request. */
	public static String _volley_onerrorresponse_tse_3(Object _err) throws Exception{
		_error = _err;
		show(mostCurrent, "Volley_onErrorResponse_TSE_3: " + _err);
		return "";
	}
	/** service_tse hands over the error of a failed request. */
	public static String _volley_onerrorresponse_tse_2(Object _err) throws Exception{
		_error = _err;
		show(mostCurrent, "Volley_onErrorResponse_TSE_2: " + _err);
		return "";
	}
}
