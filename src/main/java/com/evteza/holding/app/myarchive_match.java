/*
 * Plugs the match archive screen into base_activity; current keeps the module's static processBA
 * and mostCurrent in step with the lifecycle.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** The user's archive of matches: so far a plain screen with its title. */
public class myarchive_match extends base_activity {
	public static myarchive_match mostCurrent;
	public static BA processBA;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return myarchive_match.class;
	}
}
