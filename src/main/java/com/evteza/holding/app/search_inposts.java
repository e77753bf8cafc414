/*
 * Title-only post-search screen exposing its live instance, process BA and class to base_activity.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Search in the posts: so far a plain screen with its title. */
public class search_inposts extends base_activity {
	public static search_inposts mostCurrent;
	public static BA processBA;

	/**
	 * A null ba leaves processBA as it was.
	 */
	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return search_inposts.class;
	}
}
