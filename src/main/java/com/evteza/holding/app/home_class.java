/*
 * Plugs the classes screen into base_activity and records the last category id reported by
 * _notifydatachanged_thetab, shown under the title only while the screen is visible.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** Classes screen, with the tab of meetings: so far a plain screen with its title. */
public class home_class extends base_activity {
	public static home_class mostCurrent;
	public static BA processBA;
	/**
	 * Kept even when no screen is shown, since show skips a null mostCurrent.
	 */
	public static long _catid_changed = 0L;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return home_class.class;
	}
	/** service_manage_wc hands over the category whose items changed (the meetings category). */
	public static String _notifydatachanged_thetab(long _catid) throws Exception{
		_catid_changed = _catid;
		show(mostCurrent, "notifyDataChanged_theTab: " + _catid);
		return "";
	}
	/**
	 * The three model types each carry only an id.
	 */
	public static class _model19 {
		public long id;
	}
	public static class _model21 {
		public long id;
	}
	public static class _model22 {
		public long id;
	}
}
