/*
 * Title-only screen for withdrawing contest savings, giving base_activity its live instance,
 * process BA and class.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Request to withdraw the contest savings: so far a plain screen with its title. */
public class request_withdrawsavingcontest extends base_activity {
	public static request_withdrawsavingcontest mostCurrent;
	public static BA processBA;

	/**
	 * mostCurrent becomes null on pause; a non-null ba replaces processBA.
	 */
	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return request_withdrawsavingcontest.class;
	}
}
