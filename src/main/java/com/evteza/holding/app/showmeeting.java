/*
 * Title-only meeting screen supplying base_activity its live instance, process BA and class.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Shows a meeting: so far a plain screen with its title. */
public class showmeeting extends base_activity {
	public static showmeeting mostCurrent;
	public static BA processBA;

	/**
	 * mostCurrent is null while not resumed.
	 */
	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return showmeeting.class;
	}
}
