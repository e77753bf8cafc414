/*
 * Plugs the live session service into base_service; current sets mostCurrent while it runs and
 * clears it in onDestroy, keeping processBA.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Live session connection service: a plain service so far (starter stops it). */
public class lvsservice extends base_service {
	static lvsservice mostCurrent;
	public static BA processBA;

	BA current(boolean running, BA ba) {
		mostCurrent = running ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return lvsservice.class;
	}
}
