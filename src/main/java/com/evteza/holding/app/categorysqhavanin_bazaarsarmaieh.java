/*
 * Plugs the capital-market-laws categories screen into base_activity; current is the only link
 * between that lifecycle and this module's static processBA and mostCurrent.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Categories of the capital-market laws: so far a plain screen with its title. */
public class categorysqhavanin_bazaarsarmaieh extends base_activity {
	public static categorysqhavanin_bazaarsarmaieh mostCurrent;
	public static BA processBA;
	public static boolean _should_restart = false;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return categorysqhavanin_bazaarsarmaieh.class;
	}
}
