/*
 * Plugs the match screen into base_activity and takes starter's connectivity updates in
 * _connectivitychanged.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Match (contest) screen: so far a plain screen with its title. */
public class match extends base_activity {
	public static match mostCurrent;
	public static BA processBA;
	public static boolean _should_restart = false;
	public static String _connectivitystate = "";

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return match.class;
	}
	/** Starter hands over the connectivity state while this screen is visible. */
	public static String _connectivitychanged(String _isconnected) throws Exception{
		// The state is stored even when no screen is visible, since show skips a null mostCurrent,
		// so a later screen can still read it.
		_connectivitystate = _isconnected;
		show(mostCurrent, "ConnectivityChanged: " + _isconnected);
		return "";
	}
}
