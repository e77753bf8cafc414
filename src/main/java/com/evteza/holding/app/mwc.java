/*
 * Keeps a device-local record of owned subscription products in the starter module's key-value
 * store under "wc_owned_sub_products_1", written encrypted with the password in _pass_1. The
 * record is one map from product id to a small model map with "pdate" and "saved_to_server"
 * entries. Every change reads the whole map through _getowned_products_local, edits it in memory
 * and writes the whole map back, while the reset removes the key outright. _process_globals fills
 * _pass_1, so it has to run before any read or write.
 */
package com.evteza.holding.app;

import com.aghajari.activity.StartActivity2;

public class mwc {

    /**
     * All static methods reach other modules through this single instance's fields, which start as
     * null here, so starterModule and myCodeModule must be assigned before those methods run or
     * they throw NullPointerException.
     */
    private static mwc mostCurrent = new mwc();

    /**
     * The module works only through static methods, so asking for an instance object always fails.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Password for every encrypted read and write of the owned-products entry; data must be read
     * with the same value it was written with.
     */
    public static String _pass_1 = "";
    public static String _st_sub_not_found = "";
    public static String _st_sub_valid = "";
    public static String _st_sub_expaired = "";
    public anywheresoftware.b4a.keywords.Common __c = null;
    public StartActivity2 startActivity = null;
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
    public utils_fileprovider _utils_fileprovider = null;
    public utils_home_class _utils_home_class = null;
    public utils_image _utils_image = null;
    public utils_user _utils_user = null;
    public web_app_1 _web_app_1 = null;
    public web_app_2 _web_app_2 = null;
    public website_shower _website_shower = null;
    public wutils wutilsModule = null;
    public dbutils dbUtilsModule = null;
    public httputils2service httpUtils2ServiceModule = null;

    public static String _process_globals() throws Exception {

        // Taken from myCodeModule at process start, so later reads and writes all share this one
        // key.
        _pass_1 = mostCurrent.myCodeModule._secretkey_pe /* String */;

        // These status strings are filled here at process start from main.decryptString.
        _st_sub_not_found = main.decryptString(new byte[]{}, 665980);
        _st_sub_valid = main.decryptString(new byte[]{}, 517722);
        _st_sub_expaired = main.decryptString(new byte[]{}, 25589);
        return "";
    }

    public static String _reset_owned_sub_products_1(anywheresoftware.b4a.BA ba) throws Exception {

        // Drops the whole record, so the next _getowned_products_local returns an empty,
        // initialized map.
        mostCurrent.starterModule._kvs_temp
                ._remove("wc_owned_sub_products_1");

        return "";
    }

    /**
     * Adds or replaces the entry for one product id; a duplicate id overwrites its earlier model.
     * For example, calling with ("p1", 1000, false) and then ("p1", 2000, true) leaves the single
     * entry p1 -> {pdate: 2000, saved_to_server: true}.
     */
    public static String _submitpurchase_subscription_local(anywheresoftware.b4a.BA ba, String _productid_sub /* String */, long _pdate /* long */, boolean _saved_to_server /* boolean */) throws Exception {

        anywheresoftware.b4a.objects.collections.Map _owned_sub_products = new anywheresoftware.b4a.objects.collections.Map();

        _owned_sub_products = _getowned_products_local(ba);

        // getObject unwraps the model, so the stored value is a plain java.util.Map, which is what
        // the instanceof check and the casts on read expect.
        _owned_sub_products.Put(_productid_sub /* Object */,
                (Object) (_getmodel_1_map(ba, _pdate /* long */, _saved_to_server /* boolean */).getObject()) /* Object */);

        // The whole map is rewritten, not just the one entry, so any entry missing from the map
        // just read would be lost.
        mostCurrent.starterModule._kvs_temp
                ._putencrypted("wc_owned_sub_products_1", (Object) (_owned_sub_products.getObject())
                        /* Object */,
                        _pass_1 /* String */);

        return "";
    }

    /**
     * Builds a fresh model map each call, so callers never share one model between products; pdate
     * is stored as a boxed long.
     */
    public static anywheresoftware.b4a.objects.collections.Map _getmodel_1_map(anywheresoftware.b4a.BA ba, long _pdate_temp /* long */, boolean _saved_to_server_1 /* boolean */) throws Exception {

        anywheresoftware.b4a.objects.collections.Map _sub_model = new anywheresoftware.b4a.objects.collections.Map();

        _sub_model.Initialize();
        // Clear right after Initialize leaves the new map empty, so the model holds exactly the
        // two keys put below.
        _sub_model.Clear();
        _sub_model.Put("pdate", (Object) (_pdate_temp /* long */) /* Object */);
        _sub_model.Put("saved_to_server", (Object) (_saved_to_server_1 /* boolean */) /* Object */);

        return _sub_model;
    }

    /**
     * Changes or adds one key in an existing product's model; an unknown product id writes nothing
     * and creates no entry. For example, ("p1", "saved_to_server", true) after a local submit with
     * false flips that flag and keeps pdate.
     */
    public static String _update_field_local(anywheresoftware.b4a.BA ba, String _productid_1 /* String */, String _field_key /* String */, Object _field_value /* Object */) throws Exception {

        anywheresoftware.b4a.objects.collections.Map _owned_sub_products_1 = new anywheresoftware.b4a.objects.collections.Map();
        anywheresoftware.b4a.objects.collections.Map _model_sub = new anywheresoftware.b4a.objects.collections.Map();

        _owned_sub_products_1 = _getowned_products_local(ba);

        if (_owned_sub_products_1.ContainsKey(_productid_1 /* Object */)) {

            _model_sub = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper
                    .ConvertToWrapper(
                            new anywheresoftware.b4a.objects.collections.Map(),
                            (java.util.Map) (_owned_sub_products_1.Get((Object) (_productid_1 /* String */)))));

            // The model wraps the nested map, so the change is part of the owned products map
            _model_sub.Put(_field_key /* Object */, _field_value /* Object */);

            // The write stays inside the check, so a miss leaves the stored record untouched.
            mostCurrent.starterModule._kvs_temp
                    ._putencrypted("wc_owned_sub_products_1", (Object) (_owned_sub_products_1.getObject()) /* Object */,
                            _pass_1 /* String */);

        }

        return "";
    }

    /**
     * Returns the stored map, or an empty initialized map when the key is absent or holds
     * something other than a map; callers can therefore Put and ContainsKey without checking.
     */
    public static anywheresoftware.b4a.objects.collections.Map _getowned_products_local(anywheresoftware.b4a.BA ba) throws Exception {

        Object _owned_sub_obj = new Object();
        anywheresoftware.b4a.objects.collections.Map _owned_sub_products = new anywheresoftware.b4a.objects.collections.Map();

        // Read with the same key and password that the writers use.
        _owned_sub_obj = mostCurrent.starterModule._kvs_temp
                ._getencrypted("wc_owned_sub_products_1", _pass_1 /* String */);

        _owned_sub_products.Initialize();

        // Anything other than a map under this key is ignored, and callers start from an empty map
        // instead.
        if (_owned_sub_obj != null && _owned_sub_obj instanceof java.util.Map) {

            _owned_sub_products = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper
                    .ConvertToWrapper(
                            new anywheresoftware.b4a.objects.collections.Map(),
                            (java.util.Map) (_owned_sub_obj)));

        }

        // Guarantees the returned wrapper is initialized whichever branch set it.
        if (anywheresoftware.b4a.keywords.Common.Not(_owned_sub_products.IsInitialized())) {

            _owned_sub_products.Initialize();

        }

        return _owned_sub_products;
    }
}
