package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Academy web app screen (student and instructor status): so far a plain screen with its title. */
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
	/** service_manage_tutor hands over the server's message on the student's status. */
	public static String _ongetstatus_auth_student(String _message) throws Exception{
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
