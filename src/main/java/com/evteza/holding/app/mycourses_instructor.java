package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** The instructor's courses: so far a plain screen with its title. */
public class mycourses_instructor extends base_activity {
	public static mycourses_instructor mostCurrent;
	public static BA processBA;
	public static boolean _should_restart = false;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return mycourses_instructor.class;
	}
}
