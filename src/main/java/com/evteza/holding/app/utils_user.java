/*
 * Logs the current user out of the app and resets local state. _logout asks the app's messaging
 * module to unsubscribe from topics, then closes, deletes and recreates two SQLite databases in
 * internal storage. It then clears every shared preference through _reset_all_sharedp, resets
 * purchase-related state, removes cookies, shows a toast and exits the app. All methods are static
 * and reach the other modules through the fields of the single mostCurrent instance.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import uk.co.martinpearman.b4a.httpcookiemanager.B4ACookieManager;

public class utils_user {
/**
 * Single static instance whose fields give the static methods their links to the app's other
 * modules.
 */
private static utils_user mostCurrent = new utils_user();
        /**
         * A code module has no object to hand out, so this method throws on every call.
         */
        public static Object getObject() {
		    throw new RuntimeException("Code module does not support this method.");
        }
		/**
		 * Fields referencing the app's other modules; _logout uses _starter, _mycode,
		 * _firebasemessaging and _mip through mostCurrent.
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
		public com.evteza.holding.app.web_app_1 _web_app_1 = null;
		public com.evteza.holding.app.web_app_2 _web_app_2 = null;
		public com.evteza.holding.app.website_shower _website_shower = null;
		public com.evteza.holding.app.wutils _wutils = null;
		public com.evteza.holding.app.dbutils _dbutils = null;
		public com.evteza.holding.app.httputils2service _httputils2service = null;
// Clears the user's databases, preferences, topic subscriptions, purchases and cookies, then exits the app.
public static String  _logout(anywheresoftware.b4a.BA _ba) throws Exception{
try {
// The user's own id topic is unsubscribed only when the infouser database is open and getlogin
// returns 1; the numeric id is converted to a string to form the topic argument.
if (mostCurrent._starter._sql_infouser.IsInitialized()) { 
if (mostCurrent._mycode._getlogin(_ba)==1) { 
mostCurrent._mycode._unsubscribe_userid_topic_fcm(_ba,BA.NumberToString(mostCurrent._mycode._getuserid(_ba)));
 };
 };
// The handle is closed before its file is deleted, and the IsInitialized check skips the close
// when the database was never opened.
if (mostCurrent._starter._sql_infouser.IsInitialized()) { 
mostCurrent._starter._sql_infouser.Close();
 };
// Deleting the file and then calling the starter initializer leaves a fresh, empty infouser.db in
// place of the old one.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"infouser.db");
mostCurrent._starter._initialize_infouser_db();
mostCurrent._starter._reset_aliasname_chatroom_sharedp();
if (mostCurrent._starter._sql_lvs_data.IsInitialized()) { 
mostCurrent._starter._sql_lvs_data.Close();
 };
// The lvs data database gets the same close, delete and recreate sequence as infouser.db above.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lvs_data_1.db");
mostCurrent._starter._initialize_lvs_data_1_db();
{
final int step19 = 1;
// The bound is length-1, so an array of 3 topics gives i = 0, 1, 2, and an empty array gives -1,
// so the loop body never runs.
final int limit19 = (int) (mostCurrent._mycode._topics_notif.length-1);
for (int i = (int) (0) ;
(step19 > 0 && i <= limit19) || (step19 < 0 && i >= limit19) ;
i = ((int)(0 + i + step19)) ) {
// CallSubDelayed2 queues each call rather than running it now, so the unsubscriptions are only
// requested here. The call runs on processBA when one exists and on _ba otherwise.
Common.CallSubDelayed2((_ba.processBA== null)?_ba:_ba.processBA,mostCurrent._firebasemessaging.getObject(),"UnSubscribeFromTopic",mostCurrent._mycode._topics_notif[i]);
 }
};
// Clears the shared preferences after the databases, so no stored preference survives the logout.
_reset_all_sharedp(_ba);
mostCurrent._mip._reset_owned_sub_products_1(_ba);
mostCurrent._mip._reset_finishtime_testmode_chatroom(_ba);
// A new cookie manager is created only to clear cookies; all cookies are removed first, then
// session cookies.
B4ACookieManager _cm = new B4ACookieManager();
_cm.RemoveAllCookies();
_cm.RemoveSessionCookies();
 } 
       catch (Exception e) {
			((_ba.processBA== null)?_ba:_ba.processBA).setLastException(e);
 };
// The catch above records the exception without rethrowing it. If a step fails, the later steps in
// the try are skipped, but this toast and the exit below still run.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode._buildlightfonttext(_ba,"خارج شدید.").getObject()),anywheresoftware.b4a.keywords.Common.False);
// Logout ends by exiting the app, and the method returns an empty string.
mostCurrent._mycode._exitapplication_permanent_withresetallvars(_ba);
return "";
}
/**
 * Holds no process-wide variables and only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _reset_all_sharedp(anywheresoftware.b4a.BA _ba) throws Exception{
{
final int step1 = 1;
// The limit is read once, from the size before any deletion. With 3 entries it is 2, so three
// passes run, each removing the entry at index 0. With no entries it is -1, and nothing runs.
final int limit1 = (int) (mostCurrent._starter._sharedpreferences.GetAll().getSize()-1);
for (int i = (int) (0) ;
(step1 > 0 && i <= limit1) || (step1 < 0 && i >= limit1) ;
i = ((int)(0 + i + step1)) ) {
// Each pass deletes the first entry left, so the passes delete every entry.
mostCurrent._starter._sharedpreferences.Delete(BA.ObjectToString(mostCurrent._starter._sharedpreferences.GetAll().GetKeyAt((int) (0))));
 }
};
return "";
}
}
