/*
 * Title-only screen for capital-market laws; base_activity gets its instance, process BA and class
 * from it.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Capital-market laws: so far a plain screen with its title. */
public class qhavanin_bazaarsarmaieh extends base_activity {
	public static qhavanin_bazaarsarmaieh mostCurrent;
	public static BA processBA;

	/**
	 * Passing null keeps processBA as stored.
	 */
	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return qhavanin_bazaarsarmaieh.class;
	}
}
