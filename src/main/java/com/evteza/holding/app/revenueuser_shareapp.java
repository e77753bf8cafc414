/*
 * Title-only screen for sharing revenue; it only supplies base_activity with its live instance,
 * process BA and class.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** The user's revenue from sharing the app: so far a plain screen with its title. */
public class revenueuser_shareapp extends base_activity {
	public static revenueuser_shareapp mostCurrent;
	public static BA processBA;
	public static boolean _should_restart = false;

	/**
	 * mostCurrent holds this only while resumed; a null ba returns processBA.
	 */
	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return revenueuser_shareapp.class;
	}
}
