/*
 * Screen whose category badges are refreshed by service_synclastiditemsofcat. Each resume asks for
 * the last item id of two categories, naming this class as observer, so answers are marked in this
 * class's _updatedcats rather than in home's. _refreshitems then shows them through
 * home._getbadges.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/** Other features (categories with new-item badges): so far a plain screen with its title. */
public class otherfeatures extends base_activity {
	public static otherfeatures mostCurrent;
	public static BA processBA;
	public static boolean _should_restart = false;
	public static Map _updatedcats = null;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return otherfeatures.class;
	}
	public static String _process_globals() throws Exception{
		// _refreshitems reads this map, so it has to be initialized before the first refresh.
		_updatedcats = new Map();
		_updatedcats.Initialize();
		return "";
	}
	/** service_synclastiditemsofcat asks for a refresh after marking categories with new items in _updatedcats. */
	public static String _refreshitems() throws Exception{
		show(mostCurrent, "RefreshItems: " + home._getbadges(_updatedcats));
		return "";
	}
	/** On each resume it asks for the last item id of its categories, like home. */
	public static String _activity_resume() throws Exception{
		home._getcountsofcats(processBA, getObject(), new long[] {mycode._catid_tourism, mycode._catid_posts_2});
		return "";
	}
}
