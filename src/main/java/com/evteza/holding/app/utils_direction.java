/*
 * Forces Android's layout direction to left-to-right or right-to-left, either for a whole activity
 * window or for one view, by calling platform APIs through JavaObject reflection. All four methods
 * follow the same steps. Each loads the static class `android.view.View` to read a direction
 * constant, reads `Build.VERSION.SDK_INT`, and calls `setLayoutDirection` only when that value is
 * above 16. On older devices nothing changes. The window variants start from the activity context
 * and apply the direction to the decor view. The view variants apply it to the single native view
 * wrapped by the given `ConcreteViewWrapper`.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.aghajari.activity.StartActivity2;

public class utils_direction {
	private static utils_direction mostCurrent = new utils_direction();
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
	 * Always throws, because this code module has no instance object to hand out.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Returns an empty string because there are no process globals to initialise.
	 */
	public static String _process_globals() throws Exception {
		return "";
	}

	/**
	 * Uses `processBA` when it is set and otherwise the given BA, so the context comes from the
	 * activity's process-level object. The chain is `getWindow` then `getDecorView`, which sets
	 * the direction on the root of the window's view tree. Child views that inherit direction,
	 * which is Android's default, follow it. The context must be an Activity, because `getWindow`
	 * is looked up on it by name.
	 */
	public static String setLayoutDirectionLtr(BA _ba) throws Exception {
		JavaObject _window = new JavaObject();
		JavaObject _view = new JavaObject();
		// Only the static field `LAYOUT_DIRECTION_LTR` is needed from `View`, so no `View`
		// instance is created.
		_view.InitializeStatic("android.view.View");
		// setLayoutDirection is only available above API 16
		if (BA.ObjectToNumber(_window.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16) {
			// `_window` is loaded first as the static `Build.VERSION` class for the version check,
			// then loaded again here as the context. For example, with `SDK_INT` 16 this chain is
			// skipped; with 17 it runs.
			_window.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba)
					.RunMethodJO("getWindow", (Object[]) Common.Null)
					.RunMethodJO("getDecorView", (Object[]) Common.Null)
					.RunMethod("setLayoutDirection", new Object[] { _view.GetField("LAYOUT_DIRECTION_LTR") });
		}
		// Returns an empty string whether or not the direction was applied, so callers cannot tell
		// from the result whether anything changed.
		return "";
	}

	/**
	 * Unwraps the native Android view from the B4A wrapper into a JavaObject and sets LTR on that
	 * view alone. Its children pick up the direction only if they inherit it.
	 */
	public static String setLayoutDirectionLtr(BA _ba, ConcreteViewWrapper _v) throws Exception {
		JavaObject _version = new JavaObject();
		JavaObject _viewjo = new JavaObject();
		_viewjo.InitializeStatic("android.view.View");
		// This uses the same version gate as the window variant. On a device reporting `SDK_INT`
		// 16, the view is left unchanged.
		if (BA.ObjectToNumber(_version.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16) {
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject()))
					.RunMethod("setLayoutDirection", new Object[] { _viewjo.GetField("LAYOUT_DIRECTION_LTR") });
		}
		return "";
	}

	/**
	 * Right-to-left counterpart of the window variant. It follows the same context, window and
	 * decor view path, but passes `LAYOUT_DIRECTION_RTL`.
	 */
	public static String setLayoutDirectionRtl(BA _ba) throws Exception {
		JavaObject _window = new JavaObject();
		JavaObject _view = new JavaObject();
		_view.InitializeStatic("android.view.View");
		// Below API 17 the call is skipped, and the window keeps its current direction.
		if (BA.ObjectToNumber(_window.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16) {
			_window.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba)
					.RunMethodJO("getWindow", (Object[]) Common.Null)
					.RunMethodJO("getDecorView", (Object[]) Common.Null)
					.RunMethod("setLayoutDirection", new Object[] { _view.GetField("LAYOUT_DIRECTION_RTL") });
		}
		return "";
	}

	/**
	 * Right-to-left counterpart of the per-view variant, and it acts only on the one wrapped view.
	 */
	public static String setLayoutDirectionRtl(BA _ba, ConcreteViewWrapper _v) throws Exception {
		JavaObject _version = new JavaObject();
		JavaObject _viewjo = new JavaObject();
		_viewjo.InitializeStatic("android.view.View");
		if (BA.ObjectToNumber(_version.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16) {
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject()))
					.RunMethod("setLayoutDirection", new Object[] { _viewjo.GetField("LAYOUT_DIRECTION_RTL") });
		}
		// Returns an empty string in every case, like the other direction methods.
		return "";
	}
}
