// Stand-in for the B4X library module DBUtils (compiled into the app by B4A; no registry serves it): SQLite helpers the app calls.
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

public class dbutils {
public static String  _process_globals() throws Exception{
return "";
}
public static boolean  _tableexists(BA _ba,anywheresoftware.b4a.sql.SQL _sql,String _tablename) throws Exception{
return Integer.parseInt(_sql.ExecQuerySingleResult2("SELECT count(name) FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE",new String[] {_tablename})) > 0;
}
}
