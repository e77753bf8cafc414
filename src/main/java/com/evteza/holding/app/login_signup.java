/*
 * Drives the login screen from base_activity events. Activity_Create stores a fresh verification
 * code in starter and starts the countdown service, which reports the seconds left through
 * updatetime_remains. onKeyDown routes every key to Activity_KeyPress, so back can shut the whole
 * app down when _exitapplication_keyback is set.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Login and sign-up screen (SMS code countdown): so far a plain screen with its title. */
public class login_signup extends base_activity {
	public static login_signup mostCurrent;
	public static BA processBA;
	public static boolean _exitapplication_keyback = false;
	public static boolean _should_restart = false;
	public static int _second_remains = 0;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return login_signup.class;
	}
	/** On create the screen makes a verification code and starts its countdown; a new screen needs no restart. */
	public static String _activity_create(boolean _firsttime) throws Exception{
		_should_restart = false;
		// The code is kept in starter, so it outlives this screen and changes only when the next
		// create runs.
		starter._verificationcode = mycode._generate_verifing_code_phonenumber(processBA);
		anywheresoftware.b4a.keywords.Common.StartService(processBA, timer_verifitioncode.getObject());
		return "";
	}
	/** Brought back by the drawer (_should_restart) while already open, the screen starts afresh. */
	public static String _activity_resume() throws Exception{
		if (_should_restart) {
			_should_restart = false;
			// Finish comes before StartActivity, so a new instance replaces this one and runs
			// Activity_Create again, which makes a new code.
			mostCurrent._activity.Finish();
			anywheresoftware.b4a.keywords.Common.StartActivity(processBA, getObject());
		}
		return "";
	}
	/** Back closes the screen, or the whole app when _exitapplication_keyback is set. */
	public static boolean _activity_keypress(int _keycode) throws Exception{
		if (_keycode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && _exitapplication_keyback) {
			mycode._exitapplication_permanent_withresetallvars(mostCurrent.activityBA);
			return true;
		}
		return false;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Only a true result consumes the key; a null or false result falls back to the activity's
		// default key handling.
		Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		return (res != null && res) || super.onKeyDown(keyCode, event);
	}
	/** timer_verifitioncode hands over the seconds left for the verification code. */
	public static String _updatetime_remains(int _seconds) throws Exception{
		_second_remains = _seconds;
		show(mostCurrent, "updatetime_remains: " + _seconds);
		return "";
	}
}
