/*
 * Academy screen. Create adds two buttons, and each click queues a call to service_manage_tutor.
 * The service answers through the two static on-handlers, which keep the latest message in a field
 * and show it with a label naming the handler. Nothing pairs a click with its answer; each answer
 * overwrites the field kept for its kind.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Academy web app screen: buttons to apply as an instructor and to ask the student's status; the answers show under the title. */
public class web_app_2 extends base_activity {
	public static web_app_2 mostCurrent;
	public static BA processBA;
	public static String _status_auth_student = "";
	public static String _result_apply_instructor = "";

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return web_app_2.class;
	}
/**
 * Builds both buttons in code, sized by percentages of the screen: each starts 5% from the left,
 * spans 90% of the width and is 50 dip tall, the first at 70% and the second at 82% of the height.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn_1 = new anywheresoftware.b4a.objects.ButtonWrapper();
anywheresoftware.b4a.objects.ButtonWrapper _btn_2 = new anywheresoftware.b4a.objects.ButtonWrapper();
// The event name btn_1 is what routes a tap to _btn_1_click; renaming one without the other leaves
// the tap unhandled.
_btn_1.Initialize(mostCurrent.activityBA,"btn_1");
_btn_1.setText(BA.ObjectToCharSequence("درخواست مدرس شدن"));
mostCurrent._activity.AddView((android.view.View)(_btn_1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_btn_2.Initialize(mostCurrent.activityBA,"btn_2");
_btn_2.setText(BA.ObjectToCharSequence("وضعیت احراز هویت دانشجو"));
mostCurrent._activity.AddView((android.view.View)(_btn_2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
/** Sends the request to become an instructor. */
public static String _btn_1_click() throws Exception{
// CallSubDelayed runs the service sub once the service is running, starting it if needed, so the
// click returns at once.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,service_manage_tutor.getObject(),"submit_request_apply_instructor");
return "";
}
/** Asks for the student's authentication status. */
public static String _btn_2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,service_manage_tutor.getObject(),"getStatus_Auth_Student");
return "";
}
	/** service_manage_tutor hands over the server's message on the student's status. */
	public static String _ongetstatus_auth_student(String _message) throws Exception{
		// Overwritten on every answer, so it holds only the latest status.
		_status_auth_student = _message;
		show(mostCurrent, "onGetStatus_Auth_Student: " + _message);
		return "";
	}
	/** service_manage_tutor hands over the server's message on the request to become an instructor. */
	public static String _onsubmit_request_apply_instructor(String _message) throws Exception{
		_result_apply_instructor = _message;
		show(mostCurrent, "onSubmit_request_apply_instructor: " + _message);
		return "";
	}
}
