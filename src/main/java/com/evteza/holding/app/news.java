/*
 * Asks service_tse for the exchange observer messages when the screen is created and shows
 * whatever comes back. service_tse calls the static handlers. Each handler keeps the latest
 * response, tag or error in its static field and passes a labelled line to show together with
 * mostCurrent, which is null while no instance is resumed.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** News and the exchange observer messages: so far a plain screen with its title. */
public class news extends base_activity {
	public static news mostCurrent;
	public static BA processBA;
	public static Object _response = null;
	public static Object _tag = null;
	public static Object _error = null;

	/**
	 * Keeps mostCurrent pointing at the resumed instance and returns the process BA, storing ba
	 * first when one is given.
	 */
	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return news.class;
	}
	/** On create news asks service_tse for the exchange observer messages. */
	public static String _activity_create(boolean _firsttime) throws Exception{
		anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA, service_tse.getObject(), "getObserverMsgs");
		return "";
	}
	/** service_tse hands over the response of a stock-exchange request and its tag. */
	public static String _volley_onresponse(Object _resp, Object _reqtag) throws Exception{
		_response = _resp;
		_tag = _reqtag;
		show(mostCurrent, "Volley_onResponse " + _reqtag + ": " + _resp);
		return "";
	}
	/** service_tse hands over the error of a failed request. */
	public static String _volley_onerrorresponse_tse_1(Object _err) throws Exception{
		_error = _err;
		show(mostCurrent, "Volley_onErrorResponse_TSE_1: " + _err);
		return "";
	}
}
