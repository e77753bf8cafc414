/*
 * Title-only web app screen handing base_activity its live instance, process BA and class.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Web app screen: so far a plain screen with its title. */
public class web_app_1 extends base_activity {
	public static web_app_1 mostCurrent;
	public static BA processBA;

	/**
	 * A null ba keeps processBA; pausing leaves mostCurrent null.
	 */
	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return web_app_1.class;
	}
}
