/*
 * Plugs the match results screen into base_activity; current keeps its static processBA and
 * mostCurrent in step with the lifecycle.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Match results: so far a plain screen with its title. */
public class match_results extends base_activity {
	public static match_results mostCurrent;
	public static BA processBA;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return match_results.class;
	}
}
