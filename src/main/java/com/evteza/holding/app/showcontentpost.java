/*
 * Title-only post-content screen providing base_activity its live instance, process BA and class.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Shows the content of a post: so far a plain screen with its title. */
public class showcontentpost extends base_activity {
	public static showcontentpost mostCurrent;
	public static BA processBA;

	/**
	 * ba, when not null, becomes the stored processBA.
	 */
	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return showcontentpost.class;
	}
}
