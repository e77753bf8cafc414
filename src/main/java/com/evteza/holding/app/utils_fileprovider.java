package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import com.aghajari.activity.StartActivity2;

public class utils_fileprovider {
	private static utils_fileprovider mostCurrent = new utils_fileprovider();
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
	public utils_db _utils_db = null;
	public utils_direction _utils_direction = null;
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
	 * Always throws, because a code module is used only through its static subs.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Builds the File, resolves the context and passes both to `FileProvider`. The result is
	 * returned as a plain Object holding an `android.net.Uri`. For example, with path
	 * "/x/files/share", filename "report.pdf" and package "p", it asks for a URI under authority
	 * "p.provider" for "/x/files/share/report.pdf". The path part of that URI depends on how the
	 * provider maps that directory.
	 */
	public static Object getUriForFile(BA _ba, String _path, String _filename) throws Exception {
		JavaObject _fileprovider = new JavaObject();
		JavaObject _context = new JavaObject();
		// Falls back to the given BA when `processBA` is null, so the method can be called from a
		// service as well as an activity.
		_context.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
		_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
		JavaObject _file = new JavaObject();
		// The two-argument `java.io.File` constructor joins the parent directory and child name.
		// The file does not have to exist for the File object to be built.
		_file.InitializeNewInstance("java.io.File", new Object[] { _path, _filename });
		// authority is "<package name>.provider"
		return _fileprovider.RunMethod("getUriForFile",
				new Object[] { _context.getObject(), B4AApplication.getPackageName() + ".provider", _file.getObject() });
	}

	/**
	 * Returns an empty string because the module keeps no globals.
	 */
	public static String _process_globals() throws Exception {
		return "";
	}
}
