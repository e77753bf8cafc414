package anywheresoftware.b4a.sql;

public class SQL {
    public SQL() {}
    public boolean IsInitialized() { return false; }
    public void Close() {  }
    public void Initialize(java.lang.String p0, java.lang.String p1, boolean p2) {  }
    public java.lang.String ExecQuerySingleResult(java.lang.String p0) { return null; }
    public anywheresoftware.b4a.sql.SQL.CursorWrapper ExecQuery(java.lang.String p0) { return null; }
    public java.lang.String ExecQuerySingleResult2(java.lang.String p0, java.lang.String[] p1) { return null; }
    public void ExecNonQuery(java.lang.Object p0) {  }
    public static class CursorWrapper {
        public CursorWrapper() {}
        public void setPosition(int p0) {  }
        public java.lang.String GetString(java.lang.String p0) { return null; }
        public java.lang.Long GetLong(java.lang.String p0) { return null; }
        public int GetInt(java.lang.String p0) { return 0; }
        public void Close() {  }
    }
}
