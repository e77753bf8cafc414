/*
 * Plugs the chart screen into base_activity and keeps the module's static processBA and
 * mostCurrent up to date through current.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Chart screen: so far a plain screen with its title. */
public class chart extends base_activity {
	public static chart mostCurrent;
	public static BA processBA;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return chart.class;
	}
}
