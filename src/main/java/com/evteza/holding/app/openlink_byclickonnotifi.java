/*
 * Title-only screen: it gives base_activity its live instance, process BA and class, and handles
 * no events.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Opens the link of a clicked notification: so far a plain screen with its title. */
public class openlink_byclickonnotifi extends base_activity {
	public static openlink_byclickonnotifi mostCurrent;
	public static BA processBA;

	/**
	 * A null ba returns the stored processBA unchanged.
	 */
	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return openlink_byclickonnotifi.class;
	}
}
