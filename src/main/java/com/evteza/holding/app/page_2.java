/*
 * Title-only second page handing base_activity its instance, process BA and class.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Second page: so far a plain screen with its title. */
public class page_2 extends base_activity {
	public static page_2 mostCurrent;
	public static BA processBA;

	/**
	 * mostCurrent is null whenever this page isn't resumed.
	 */
	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return page_2.class;
	}
}
