/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text. _initialize must be called first: it builds the BA context, runs
 * _class_globals to create the StringUtils helper and reset the settings, and then stores the
 * password, IV flag and IV. _encrypttext picks a 16-character IV and hands it to _aes_encrypt,
 * which prefixes that IV to the Base64 output when the flag is set. _decrypttext reverses this
 * through _aes_decrypt, which takes the IV from the first 16 characters of the input.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

public class aes_encryption extends  anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * A static cache of this class's sub methods, filled by the first instance that initializes
     * and reused by all later instances.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, but reruns the globals on every call, so any
     * earlier key or IV is cleared before _initialize sets new ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.evteza.holding.app.aes_encryption");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.evteza.holding.app.aes_encryption.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * The UTF-8 bytes of this password become the AES key, and AES accepts only 16, 24 or 32 bytes, so
 * a 16-character ASCII password gives AES-128.
 */
public String _key = "";
/**
 * When true, every ciphertext starts with its own 16-character IV, and decryption expects that
 * prefix.
 */
public boolean _useiv = false;
public String _iv = "";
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
public com.evteza.holding.app.wutils _wutils = null;
public com.evteza.holding.app.dbutils _dbutils = null;
public com.evteza.holding.app.httputils2service _httputils2service = null;
/**
 * Runs on each initialize and resets the helper and settings, so their values depend only on the
 * latest _initialize arguments.
 */
public String  _class_globals() throws Exception{
_su = new anywheresoftware.b4a.objects.StringUtils();
_key = "";
_useiv = anywheresoftware.b4a.keywords.Common.False;
_iv = "";
return "";
}
/**
 * The settings must be assigned after innerInitialize, because the globals it runs would overwrite
 * them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _password,boolean _isivrequired,String _iv_vector) throws Exception{
innerInitialize(_ba);
_key = _password;
_useiv = _isivrequired;
_iv = _iv_vector;
return "";
}
/**
 * If the IV flag is set and the text is shorter than 16 characters, substring throws. The prefix
 * must also be 16 single-byte characters, so that its UTF-8 encoding is the 16-byte block that CBC
 * needs.
 */
public String  _aes_decrypt(String _text,String _key1) throws Exception{
byte[] _data = null;
byte[] _keybytes = null;
byte[] _ivbytes = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _kg = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _c = null;
// With an IV, the first 16 characters of the text are the IV and the rest is the Base64 data
if (_useiv) { 
_data = _su.DecodeBase64(_text.substring((int) (16)));
 }else {
_data = _su.DecodeBase64(_text);
 };
// Uses the key passed in rather than the stored field; _decrypttext passes the stored one.
_keybytes = _key1.getBytes("UTF8");
_ivbytes = (_useiv?_text.substring((int) (0),(int) (16)):"").getBytes("UTF8");
_kg = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_c = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_kg.Initialize("AES");
_kg.KeyFromBytes(_keybytes);
_c.Initialize("AES/CBC/PKCS5Padding");
if (_useiv) { 
_c.setInitialisationVector(_ivbytes);};
_data = _c.Decrypt(_data,_kg.getKey(),_useiv);
// Padding is stripped by the cipher, and the remaining bytes are read as UTF-8 text.
if (true) return anywheresoftware.b4a.keywords.Common.BytesToString(_data,(int) (0),_data.length,"UTF8");
return "";
}
/**
 * _iv1 only affects the result when the IV flag is set. In that case it is both the cipher IV and
 * the plain prefix of the output.
 */
public String  _aes_encrypt(String _text,String _iv1,String _key2) throws Exception{
byte[] _textbytes = null;
byte[] _keybytes = null;
byte[] _ivbytes = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _kg = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _c = null;
byte[] _encryptedbytes = null;
_textbytes = _text.getBytes("UTF8");
_keybytes = _key2.getBytes("UTF8");
_ivbytes = _iv1.getBytes("UTF8");
_kg = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_c = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_kg.Initialize("AES");
_kg.KeyFromBytes(_keybytes);
_c.Initialize("AES/CBC/PKCS5Padding");
if (_useiv) { 
_c.setInitialisationVector(_ivbytes);};
_encryptedbytes = _c.Encrypt(_textbytes,_kg.getKey(),_useiv);
// With an IV, the IV is prepended to the Base64 output
if (_useiv) { 
// Example: 5 ASCII characters pad to one 16-byte block, which is 24 Base64 characters, so the
// result is 16 + 24 = 40 characters.
if (true) return _iv1+_su.EncodeBase64(_encryptedbytes);}else {
if (true) return _su.EncodeBase64(_encryptedbytes);
 };
return "";
}
/**
 * Because the IV is read from the text itself, this also decrypts values that _encrypttext
 * produced with a random IV.
 */
public String  _decrypttext(String _text) throws Exception{
if (true) return _aes_decrypt(_text,_key);
return "";
}
/**
 * Returns "" for empty or whitespace-only input without encrypting. " a b " still counts as
 * non-empty and is encrypted unchanged, spaces included. A null argument throws.
 */
public String  _encrypt_ifnotempty(String _text) throws Exception{
if ((_text.trim().replace(" ","")).equals("")) { 
if (true) return "";};
if (true) return _encrypttext(_text);
return "";
}
public String  _encrypttext(String _text) throws Exception{
// Use the first 16 characters of the configured IV when it has at least 16, otherwise a random 16-character one
if (((_iv.equalsIgnoreCase("")==false)) && ((_iv.length()>=16))) { 
if (true) return _aes_encrypt(_text,_iv.substring((int) (0),(int) (16)),_key);
 }else {
// A new IV is drawn for every call, so encrypting the same text twice gives different outputs.
if (true) return _aes_encrypt(_text,mycode._generate_randomstring /*String*/ (getActivityBA(),(int) (16)),_key);
 };
return "";
}
/**
 * Stores the sender and reports SubNotFound for every name, because this class delegates no subs
 * here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
