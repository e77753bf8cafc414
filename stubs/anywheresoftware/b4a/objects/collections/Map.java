package anywheresoftware.b4a.objects.collections;

public class Map {
    public Map() {}
    public java.util.Map<Object,Object> getObject() { return null; }
    public java.lang.Object GetDefault(java.lang.Object p0, java.lang.Object p1) { return null; }
    public boolean ContainsKey(java.lang.Object p0) { return false; }
    public java.lang.Object Get(java.lang.Object p0) { return null; }
    public boolean IsInitialized() { return false; }
    public anywheresoftware.b4a.BA.IterableList Keys() { return null; }
    public void Initialize() {  }
    public void Clear() {  }
    public java.lang.Object Put(java.lang.Object p0, java.lang.Object p1) { return null; }
    public int getSize() { return 0; }
    public java.lang.Object GetValueAt(int p0) { return null; }
    public java.lang.Object GetKeyAt(int p0) { return null; }
    public java.lang.Object Remove(java.lang.Object p0) { return null; }
}
