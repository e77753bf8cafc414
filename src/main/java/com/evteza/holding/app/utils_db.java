/*
 * Reads one value from a SQLite database through the B4A SQL wrapper and returns it as a long,
 * with -1 standing for "no row". The class is a B4A code module: `_getlong_single` does the work,
 * and nothing here keeps state between calls. The public module references and the `mostCurrent`
 * instance are not read by any method in this class.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

import com.aghajari.activity.StartActivity2;

public class utils_db {
	private static utils_db mostCurrent = new utils_db();
	public Common __c = null;
	public StartActivity2 startActivity2Module = null;
	public main mainModule = null;
	public aboutus aboutUsModule = null;
	public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
	public starter starterModule = null;
	public showcontentpost showContentPostModule = null;
	public mycode myCodeModule = null;
	public home homeModule = null;
	public setting settingModule = null;
	public chart chartModule = null;
	public chatroom chatRoomModule = null;
	public chatroomservice chatRoomServiceModule = null;
	public chatutils chatUtilsModule = null;
	public chatutils_lvs _chatutils_lvs = null;
	public color_utils _color_utils = null;
	public config_lvs _config_lvs = null;
	public dateutils dateUtilsModule = null;
	public file_utils _file_utils = null;
	public firebasemessaging firebaseMessagingModule = null;
	public home_class _home_class = null;
	public htmlshower_1 _htmlshower_1 = null;
	public inapp_1 _inapp_1 = null;
	public last_tahlil _last_tahlil = null;
	public login_signup _login_signup = null;
	public lvs lvsModule = null;
	public lvsservice lvsServiceModule = null;
	public manage_watch_list_1 _manage_watch_list_1 = null;
	public match matchModule = null;
	public match_results _match_results = null;
	public mediaplayer mediaPlayerModule = null;
	public mip mipModule = null;
	public multipage_1 _multipage_1 = null;
	public mwc mwcModule = null;
	public myarchive_match _myarchive_match = null;
	public mycourses_instructor _mycourses_instructor = null;
	public news newsModule = null;
	public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
	public otherfeatures otherFeaturesModule = null;
	public page_2 _page_2 = null;
	public page_info_1 _page_info_1 = null;
	public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
	public request_withdrawsavingcontest _request_withdrawsavingcontest = null;
	public revenueuser_shareapp _revenueuser_shareapp = null;
	public search_inposts _search_inposts = null;
	public service_ad_manager _service_ad_manager = null;
	public service_manage_purchases _service_manage_purchases = null;
	public service_manage_tutor _service_manage_tutor = null;
	public service_manage_wc _service_manage_wc = null;
	public service_synclastiditemsofcat _service_synclastiditemsofcat = null;
	public service_tse _service_tse = null;
	public showmeeting showMeetingModule = null;
	public subcategoriesorposts subCategoriesOrPostsModule = null;
	public timer_verifitioncode _timer_verifitioncode = null;
	public utils_ads _utils_ads = null;
	public utils_direction _utils_direction = null;
	public utils_fileprovider _utils_fileprovider = null;
	public utils_home_class _utils_home_class = null;
	public utils_image _utils_image = null;
	public utils_user _utils_user = null;
	public web_app_1 _web_app_1 = null;
	public web_app_2 _web_app_2 = null;
	public website_shower _website_shower = null;
	public wutils wUtilsModule = null;
	public dbutils dbUtilsModule = null;
	public httputils2service httpUtils2ServiceModule = null;

	/**
	 * Always throws, because a code module exposes only static subs and has no instance object to
	 * return.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Picks the parameterised query when `_values` has entries and the plain query otherwise, then
	 * converts the first column of the first row to a long. `_values` must not be null, because
	 * its length is read before any query runs. For example, "SELECT COUNT(*) FROM t WHERE a = ?"
	 * with values {"x"} and three matching rows returns the text "3", which becomes 3.
	 */
	public static long _getlong_single(BA ba, SQL _db, String _query, String[] _values) throws Exception {
		String _result = "";
		// An empty array takes the plain path, so a query that still contains "?" placeholders is
		// sent with no bound values.
		if (_values.length > 0) {
			_result = _db.ExecQuerySingleResult2(_query, _values);
		} else {
			_result = _db.ExecQuerySingleResult(_query);
		}
		// no row found
		if (_result == null) {
			// A stored value of -1 reads the same as a missing row, so callers cannot tell the two
			// apart from the return value alone.
			return -1;
		}
		// The single result comes back as text, for example "42", and is converted here to the
		// number 42.
		return BA.ObjectToLongNumber(_result);
	}

	/**
	 * Returns an empty string because the module has no process globals to set up.
	 */
	public static String _process_globals() throws Exception {
		return "";
	}
}
