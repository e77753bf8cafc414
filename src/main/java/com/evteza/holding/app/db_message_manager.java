/*
 * Only holds the SQL handle passed to _initialize; the caller opens and owns the database.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

/** Chat message store over starter's Messages.db. */
public class db_message_manager {
	public SQL _sql = null;

	public String _initialize(BA _ba, SQL _sql1) throws Exception{
		_sql = _sql1;
		return "";
	}
}
