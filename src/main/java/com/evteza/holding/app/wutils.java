/*
 * Builds JavaScript source strings to be run in a web page. _buildelementbyclassindexselector
 * produces an element expression of the form document.getElementsByClassName('name')[index].
 * _buildclicklistenerscript inserts its _id argument unquoted as a JavaScript expression, so such
 * an expression can be passed in as _id. The resulting script binds a click on that element to a
 * B4A.CallSub call. Neither method keeps state; each only concatenates its arguments into a
 * returned string.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class wutils {
/**
 * Single static instance of the module; the two builder methods below do not read any of its
 * fields.
 */
private static wutils mostCurrent = new wutils();
        /**
         * A code module has no object to return, so this method throws on every call.
         */
        public static Object getObject() {
		    throw new RuntimeException("Code module does not support this method.");
        }
		/**
		 * References to the app's other modules, declared null here; neither method in this module
		 * reads them.
		 */
		public anywheresoftware.b4a.keywords.Common __c = null;
		public com.aghajari.activity.StartActivity2 _startactivity2 = null;
		public com.evteza.holding.app.main _main = null;
		public com.evteza.holding.app.aboutus _aboutus = null;
		public com.evteza.holding.app.categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
		public com.evteza.holding.app.starter _starter = null;
		public com.evteza.holding.app.showcontentpost _showcontentpost = null;
		public com.evteza.holding.app.mycode _mycode = null;
		public com.evteza.holding.app.home _home = null;
		public com.evteza.holding.app.setting _setting = null;
		public com.evteza.holding.app.chart _chart = null;
		public com.evteza.holding.app.chatroom _chatroom = null;
		public com.evteza.holding.app.chatroomservice _chatroomservice = null;
		public com.evteza.holding.app.chatutils _chatutils = null;
		public com.evteza.holding.app.chatutils_lvs _chatutils_lvs = null;
		public com.evteza.holding.app.color_utils _color_utils = null;
		public com.evteza.holding.app.config_lvs _config_lvs = null;
		public com.evteza.holding.app.dateutils _dateutils = null;
		public com.evteza.holding.app.file_utils _file_utils = null;
		public com.evteza.holding.app.firebasemessaging _firebasemessaging = null;
		public com.evteza.holding.app.home_class _home_class = null;
		public com.evteza.holding.app.htmlshower_1 _htmlshower_1 = null;
		public com.evteza.holding.app.inapp_1 _inapp_1 = null;
		public com.evteza.holding.app.last_tahlil _last_tahlil = null;
		public com.evteza.holding.app.login_signup _login_signup = null;
		public com.evteza.holding.app.lvs _lvs = null;
		public com.evteza.holding.app.lvsservice _lvsservice = null;
		public com.evteza.holding.app.manage_watch_list_1 _manage_watch_list_1 = null;
		public com.evteza.holding.app.match _match = null;
		public com.evteza.holding.app.match_results _match_results = null;
		public com.evteza.holding.app.mediaplayer _mediaplayer = null;
		public com.evteza.holding.app.mip _mip = null;
		public com.evteza.holding.app.multipage_1 _multipage_1 = null;
		public com.evteza.holding.app.mwc _mwc = null;
		public com.evteza.holding.app.myarchive_match _myarchive_match = null;
		public com.evteza.holding.app.mycourses_instructor _mycourses_instructor = null;
		public com.evteza.holding.app.news _news = null;
		public com.evteza.holding.app.openlink_byclickonnotifi _openlink_byclickonnotifi = null;
		public com.evteza.holding.app.otherfeatures _otherfeatures = null;
		public com.evteza.holding.app.page_2 _page_2 = null;
		public com.evteza.holding.app.page_info_1 _page_info_1 = null;
		public com.evteza.holding.app.qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
		public com.evteza.holding.app.request_withdrawsavingcontest _request_withdrawsavingcontest = null;
		public com.evteza.holding.app.revenueuser_shareapp _revenueuser_shareapp = null;
		public com.evteza.holding.app.search_inposts _search_inposts = null;
		public com.evteza.holding.app.service_ad_manager _service_ad_manager = null;
		public com.evteza.holding.app.service_manage_purchases _service_manage_purchases = null;
		public com.evteza.holding.app.service_manage_tutor _service_manage_tutor = null;
		public com.evteza.holding.app.service_manage_wc _service_manage_wc = null;
		public com.evteza.holding.app.service_synclastiditemsofcat _service_synclastiditemsofcat = null;
		public com.evteza.holding.app.service_tse _service_tse = null;
		public com.evteza.holding.app.showmeeting _showmeeting = null;
		public com.evteza.holding.app.subcategoriesorposts _subcategoriesorposts = null;
		public com.evteza.holding.app.timer_verifitioncode _timer_verifitioncode = null;
		public com.evteza.holding.app.utils_ads _utils_ads = null;
		public com.evteza.holding.app.utils_db _utils_db = null;
		public com.evteza.holding.app.utils_direction _utils_direction = null;
		public com.evteza.holding.app.utils_fileprovider _utils_fileprovider = null;
		public com.evteza.holding.app.utils_home_class _utils_home_class = null;
		public com.evteza.holding.app.utils_image _utils_image = null;
		public com.evteza.holding.app.utils_user _utils_user = null;
		public com.evteza.holding.app.web_app_1 _web_app_1 = null;
		public com.evteza.holding.app.web_app_2 _web_app_2 = null;
		public com.evteza.holding.app.website_shower _website_shower = null;
		public com.evteza.holding.app.dbutils _dbutils = null;
		public com.evteza.holding.app.httputils2service _httputils2service = null;
// Builds a JavaScript snippet that, once the page is loaded, attaches a click listener to the element
// given by _id which calls back into B4A with the given function name and parameters.
public static String  _buildclicklistenerscript(anywheresoftware.b4a.BA _ba,String _id,String _functionname,String _params) throws Exception{
// The script acts only if document.readyState is not 'loading' when it runs, and it registers no
// later fallback. The !! turns the _id expression into a boolean, so an index past the end of the
// collection gives undefined, then false, and no listener is added. _id is inserted as a raw
// expression, while _functionname and _params go inside single-quoted string literals. For
// _functionname "onTap", the click calls B4A.CallSub('onTap', true, '<params>').
return ("\n"
+"\t\tif( document.readyState !== 'loading' ) {\n"
+"\t\t\n"
+"\t\t\tvar checkExistElement_b4a_element_1 = !!"+Common.SmartStringFormatter("",_id)+";\t\n"
+"\t\t\tif (checkExistElement_b4a_element_1) {\n"
+"\t\t\t\t"+Common.SmartStringFormatter("",_id)+".addEventListener(\"click\", function() {\n"
+"\t\t\t\t\tB4A.CallSub('"+Common.SmartStringFormatter("",_functionname)+"', true, '"+Common.SmartStringFormatter("",_params)+"'); \t\n"
+"\t\t\t\t});\n"
+"\t\t\t\t\t\t\n"
+"\t\t\t}\n"
+"\t\t}\n"
+"\t\t");
}
// Negative indices are clamped to 0.
public static String  _buildelementbyclassindexselector(anywheresoftware.b4a.BA _ba,String _classname,int _elementindex) throws Exception{
// For class "item" and index 2 the result is document.getElementsByClassName('item')[2]. For index
// -5 it is the same expression with [0]. The class name is inserted between single quotes as
// given.
return ("document.getElementsByClassName('"+_classname+"')["+BA.NumberToString(((_elementindex<0) ? 0 : _elementindex))+"]");
}
/**
 * Holds no process-wide variables and only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
