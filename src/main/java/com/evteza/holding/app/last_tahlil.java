/*
 * Plugs the latest-analyses screen into base_activity; current keeps its static processBA and
 * mostCurrent in step with the lifecycle.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Latest analyses: so far a plain screen with its title. */
public class last_tahlil extends base_activity {
	public static last_tahlil mostCurrent;
	public static BA processBA;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return last_tahlil.class;
	}
}
