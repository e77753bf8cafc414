// Stand-in for the B4A runtime's SQL (no registry serves it): a SQLite database through android.database.sqlite, with its cursor.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
    private SQLiteDatabase db;

    /** Opens dir/fileName (created when missing if createIfNecessary); an empty file name opens a temporary (in-memory) database. */
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        db = fileName.isEmpty() ? SQLiteDatabase.create(null)
                : SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
                        (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0) | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
    public boolean IsInitialized() { return db != null && db.isOpen(); }
    public void Close() {
        if (db != null) db.close();
        db = null;
    }
    public void ExecNonQuery(String statement) { db.execSQL(statement); }
    public Cursor ExecQuery(String query) { return ExecQuery2(query, null); }
    /** Runs the query with its ? parameters bound to args. */
    public Cursor ExecQuery2(String query, String[] args) { return db.rawQuery(query, args); }
    public String ExecQuerySingleResult(String query) { return ExecQuerySingleResult2(query, null); }
    /** The first column of the first row, or null when there is no row. */
    public String ExecQuerySingleResult2(String query, String[] args) {
        try (Cursor c = db.rawQuery(query, args)) {
            return c.moveToFirst() && c.getColumnCount() > 0 ? c.getString(0) : null;
        }
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public void setPosition(int row) { getObject().moveToPosition(row); }
        public String GetString(String column) { return getObject().getString(getObject().getColumnIndexOrThrow(column)); }
        public int GetInt(String column) { return getObject().getInt(getObject().getColumnIndexOrThrow(column)); }
        public Long GetLong(String column) { return getObject().getLong(getObject().getColumnIndexOrThrow(column)); }
        public void Close() { getObject().close(); }
    }
}
