/*
 * Plugs the chat room service into base_service: current sets mostCurrent while the service runs
 * and clears it in onDestroy, so a null value means it is not running.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Chat room connection service: a plain service so far (starter stops it; main checks whether it runs). */
public class chatroomservice extends base_service {
	static chatroomservice mostCurrent;
	public static BA processBA;

	BA current(boolean running, BA ba) {
		mostCurrent = running ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return chatroomservice.class;
	}
}
