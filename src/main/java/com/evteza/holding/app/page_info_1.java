/*
 * Shows the detail and the contact info of the stock named by the Item_Id extra. On create it
 * queues two requests to service_tse, whose answers and errors come back through the static
 * handlers in either order. add appends each one to _answers and shows the whole text again.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Detail and contact info of a stock: asks service_tse for both on create and shows each answer as it comes. */
public class page_info_1 extends base_activity {
	public static page_info_1 mostCurrent;
	public static BA processBA;
	public static Object _response = null;
	public static Object _tag = null;
	public static Object _error = null;
	public static String _answers = "";

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return page_info_1.class;
	}
	/** On create it asks service_tse for the detail and the contact info of the stock its intent names (extra Item_Id). */
	public static String _activity_create(boolean _firsttime) throws Exception{
		String _id = BA.ObjectToString(mostCurrent._activity.GetStartingIntent().GetExtra("Item_Id"));
		// Cleared here so a screen created again doesn't keep the previous stock's answers.
		_answers = "";
		// Both calls are delayed and independent: neither waits for the other's answer.
		anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA, service_tse.getObject(), "getDetailStock_1", _id);
		anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA, service_tse.getObject(), "getContactInfoStock_1", _id);
		return "";
	}
	/** Each answer is added under the ones before (the detail and the contact info come separately). */
	static void add(String _what) {
		// The newline goes only between entries: "" plus A gives A, then adding B gives A, a
		// newline, then B.
		_answers = _answers + (_answers.length() > 0 ? "\n" : "") + _what;
		show(mostCurrent, _answers);
	}
	/** service_tse hands over the response of a stock-exchange request and its tag. */
	public static String _volley_onresponse(Object _resp, Object _reqtag) throws Exception{
		// Only the latest response and tag are kept, though every one is still appended.
		_response = _resp;
		_tag = _reqtag;
		add("Volley_onResponse " + _reqtag + ": " + _resp);
		return "";
	}
	/** service_tse hands over the error of a failed request. */
	public static String _volley_onerrorresponse_tse_3(Object _err) throws Exception{
		_error = _err;
		add("Volley_onErrorResponse_TSE_3: " + _err);
		return "";
	}
	/** service_tse hands over the error of a failed request. */
	public static String _volley_onerrorresponse_tse_2(Object _err) throws Exception{
		_error = _err;
		add("Volley_onErrorResponse_TSE_2: " + _err);
		return "";
	}
}
