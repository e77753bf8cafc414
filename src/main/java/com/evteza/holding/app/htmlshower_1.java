/*
 * Plugs the HTML screen into base_activity, so current alone keeps the module's static processBA
 * and mostCurrent in step with its lifecycle.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Shows HTML content: so far a plain screen with its title. */
public class htmlshower_1 extends base_activity {
	public static htmlshower_1 mostCurrent;
	public static BA processBA;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return htmlshower_1.class;
	}
}
