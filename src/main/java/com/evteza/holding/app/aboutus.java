/*
 * Plugs the about-us screen into base_activity: current keeps this module's static processBA and
 * mostCurrent, which base_activity reads and updates on every lifecycle step.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** About-us screen: so far a plain screen with its title. */
public class aboutus extends base_activity {
	public static aboutus mostCurrent;
	public static BA processBA;
	public static boolean _should_restart = false;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return aboutus.class;
	}
}
