/*
 * Wraps one SQLite table keyed by category id. _initialize opens or creates the file and the
 * table, and it must run before the save and read methods, because both use _db directly.
 */
package com.evteza.holding.app;

import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/** Keeps, per category, the last item id seen and the category's parent (the new-items badge), in countbadge.db. */
public class db_countbadge_manager {
	public SQLiteDatabase _db = null;

	public String _initialize(BA _ba) throws Exception{
		_db = SQLiteDatabase.openOrCreateDatabase(new java.io.File(File.getDirInternal(), "countbadge.db"), null);
		_db.execSQL("CREATE TABLE IF NOT EXISTS seenlastid (id INTEGER PRIMARY KEY, lastid INTEGER, parent_id INTEGER)");
		return "";
	}
	public String _saveorupdate_seenlastid(long _id, long _lastid, long _parent_id) throws Exception{
		// INSERT OR REPLACE on the primary key keeps one row per category: saving id 5 twice
		// leaves only the second lastid and parent_id.
		_db.execSQL("INSERT OR REPLACE INTO seenlastid (id, lastid, parent_id) VALUES (?, ?, ?)", new Object[] {_id, _lastid, _parent_id});
		return "";
	}
	/** The last item id kept for the category (its badge), 0 when none is kept. */
	public long _getseenlastid(long _id) throws Exception{
		android.database.Cursor _c = _db.rawQuery("SELECT lastid FROM seenlastid WHERE id = ?", new String[] {String.valueOf(_id)});
		try {
			// The cursor is closed in finally, so it is released even if reading throws.
			return _c.moveToFirst() ? _c.getLong(0) : 0L;
		} finally {
			_c.close();
		}
	}
}
