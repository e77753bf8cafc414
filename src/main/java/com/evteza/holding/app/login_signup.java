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
	/** timer_verifitioncode hands over the seconds left for the verification code. */
	public static String _updatetime_remains(int _seconds) throws Exception{
		_second_remains = _seconds;
		show(mostCurrent, "updatetime_remains: " + _seconds);
		return "";
	}
}
