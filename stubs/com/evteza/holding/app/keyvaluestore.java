// Stand-in for the B4X library class KeyValueStore (compiled into the app by B4A; no registry serves it): a SQLite table main(key, value) of serialized values, optionally AES-encrypted with a password.
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

public class keyvaluestore extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.evteza.holding.app.keyvaluestore");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }

public android.database.sqlite.SQLiteDatabase _sql = null;
public String  _initialize(BA _ba,String _dir,String _filename) throws Exception{
innerInitialize(_ba);
if (_sql != null && _sql.isOpen()) _sql.close();
new java.io.File(_dir).mkdirs();
_sql = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(new java.io.File(_dir,_filename),null);
_sql.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
return "";
}
public String  _put(String _key,Object _value) throws Exception{
_putbytes(_key,_serialize(_value));
return "";
}
public Object  _get(String _key) throws Exception{
byte[] _b = _getbytes(_key);
return _b == null ? null : _deserialize(_b);
}
// A stored list, or null when the key is absent (the caller then initialises its own).
public Object  _getlist(String _key) throws Exception{
return (java.util.List) _get(_key);
}
public String  _putencrypted(String _key,Object _value,String _password) throws Exception{
byte[] _salt = new byte[16], _iv = new byte[16];
java.security.SecureRandom _rnd = new java.security.SecureRandom();
_rnd.nextBytes(_salt);
_rnd.nextBytes(_iv);
javax.crypto.Cipher _c = _cipher(javax.crypto.Cipher.ENCRYPT_MODE,_password,_salt,_iv);
byte[] _data = _c.doFinal(_serialize(_value));
byte[] _all = new byte[32 + _data.length];
System.arraycopy(_salt,0,_all,0,16);
System.arraycopy(_iv,0,_all,16,16);
System.arraycopy(_data,0,_all,32,_data.length);
_putbytes(_key,_all);
return "";
}
// The value stored with _putencrypted, or null when the key is absent. A wrong password throws.
public Object  _getencrypted(String _key,String _password) throws Exception{
byte[] _all = _getbytes(_key);
if (_all == null) return null;
javax.crypto.Cipher _c = _cipher(javax.crypto.Cipher.DECRYPT_MODE,_password,java.util.Arrays.copyOfRange(_all,0,16),java.util.Arrays.copyOfRange(_all,16,32));
return _deserialize(_c.doFinal(_all,32,_all.length - 32));
}
public boolean  _containskey(String _key) throws Exception{
return android.database.DatabaseUtils.longForQuery(_sql,"SELECT count(key) FROM main WHERE key = ?",new String[] {_key}) > 0;
}
public String  _remove(String _key) throws Exception{
_sql.execSQL("DELETE FROM main WHERE key = ?",new Object[] {_key});
return "";
}
private void _putbytes(String _key,byte[] _b) {
_sql.execSQL("INSERT OR REPLACE INTO main VALUES(?, ?)",new Object[] {_key,_b});
}
private byte[] _getbytes(String _key) {
android.database.Cursor _cur = _sql.rawQuery("SELECT value FROM main WHERE key = ?",new String[] {_key});
try {
return _cur.moveToFirst() ? _cur.getBlob(0) : null;
} finally {
_cur.close();
}
}
private static javax.crypto.Cipher _cipher(int _mode,String _password,byte[] _salt,byte[] _iv) throws Exception{
byte[] _k = javax.crypto.SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new javax.crypto.spec.PBEKeySpec(_password.toCharArray(),_salt,1000,128)).getEncoded();
javax.crypto.Cipher _c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
_c.init(_mode,new javax.crypto.spec.SecretKeySpec(_k,"AES"),new javax.crypto.spec.IvParameterSpec(_iv));
return _c;
}
// Lists and maps (raw or in their B4A wrappers) are copied into ArrayList / LinkedHashMap, so they read back as
// java.util.List / java.util.Map; strings, numbers and booleans keep their types.
private static Object _plain(Object _o) {
if (_o instanceof anywheresoftware.b4a.objects.collections.List) _o = ((anywheresoftware.b4a.objects.collections.List) _o).getObject();
if (_o instanceof anywheresoftware.b4a.objects.collections.Map) _o = ((anywheresoftware.b4a.objects.collections.Map) _o).getObject();
if (_o instanceof java.util.List) {
java.util.ArrayList<Object> _l = new java.util.ArrayList<Object>();
for (Object _e : (java.util.List<?>) _o) _l.add(_plain(_e));
return _l;
}
if (_o instanceof java.util.Map) {
java.util.LinkedHashMap<Object,Object> _m = new java.util.LinkedHashMap<Object,Object>();
for (java.util.Map.Entry<?,?> _e : ((java.util.Map<?,?>) _o).entrySet()) _m.put(_plain(_e.getKey()),_plain(_e.getValue()));
return _m;
}
return _o;
}
private static byte[] _serialize(Object _value) throws Exception{
java.io.ByteArrayOutputStream _bout = new java.io.ByteArrayOutputStream();
java.io.ObjectOutputStream _out = new java.io.ObjectOutputStream(_bout);
// Values are written with Java serialization here, while B4X's KeyValueStore stores them with
// B4XSerializator, so a database written by one cannot be read by the other.
_out.writeObject(_plain(_value));
_out.close();
return _bout.toByteArray();
}
private static Object _deserialize(byte[] _b) throws Exception{
java.io.ObjectInputStream _in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(_b));
try {
return _in.readObject();
} finally {
_in.close();
}
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
