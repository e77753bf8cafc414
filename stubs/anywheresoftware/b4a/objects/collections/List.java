package anywheresoftware.b4a.objects.collections;

public class List {
    public List() {}
    public java.lang.Object Get(int p0) { return null; }
    public int getSize() { return 0; }
    public void Clear() {  }
    public void Initialize() {  }
    public boolean IsInitialized() { return false; }
    public int IndexOf(java.lang.Object p0) { return 0; }
    public void RemoveAt(int p0) {  }
    public void AddAll(anywheresoftware.b4a.objects.collections.List p0) {  }
    public void Add(java.lang.Object p0) {  }
    public void Set(int p0, java.lang.Object p1) {  }
    public void AddAllAt(int p0, anywheresoftware.b4a.objects.collections.List p1) {  }
    public java.util.List<Object> getObject() { return null; }
}
