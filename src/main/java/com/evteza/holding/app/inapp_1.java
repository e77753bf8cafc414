/*
 * Plugs the in-app purchase screen into base_activity; current keeps its static processBA and
 * mostCurrent in step with the lifecycle.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** In-app purchase screen: so far a plain screen with its title. */
public class inapp_1 extends base_activity {
	public static inapp_1 mostCurrent;
	public static BA processBA;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return inapp_1.class;
	}
}
