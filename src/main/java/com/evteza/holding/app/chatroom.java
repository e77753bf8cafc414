/*
 * Plugs the chat room screen into base_activity through current; the statics belong to the class,
 * so they outlive each screen instance within the process.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Chat room screen: so far a plain screen with its title. */
public class chatroom extends base_activity {
	public static chatroom mostCurrent;
	public static BA processBA;
	public static boolean _should_restart = false;
	public static long _last_firstvisible_id_rv = 0L;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return chatroom.class;
	}
}
