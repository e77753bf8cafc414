/*
 * Title-only screen for a category's subcategories or posts, giving base_activity its live
 * instance, process BA and class.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** Subcategories or posts of a category: so far a plain screen with its title. */
public class subcategoriesorposts extends base_activity {
	public static subcategoriesorposts mostCurrent;
	public static BA processBA;
	public static List _subcategoriesdata = null;
	public static boolean _should_restart = false;

	/**
	 * Stores the resumed instance, or null when paused, and replaces processBA only with a
	 * non-null ba.
	 */
	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return subcategoriesorposts.class;
	}
}
