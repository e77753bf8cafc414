package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Shows a website: so far a plain screen with its title. */
public class website_shower extends base_activity {
	public static website_shower mostCurrent;
	public static BA processBA;
	public static boolean _should_restart = false;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return website_shower.class;
	}
}
