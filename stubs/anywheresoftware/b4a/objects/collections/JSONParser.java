package anywheresoftware.b4a.objects.collections;

public class JSONParser {
    public JSONParser() {}
    public void Initialize(java.lang.String p0) {  }
    public anywheresoftware.b4a.objects.collections.Map NextObject() { return null; }
    public anywheresoftware.b4a.objects.collections.List NextArray() { return null; }
    public static class JSONGenerator {
        public JSONGenerator() {}
        public void Initialize(anywheresoftware.b4a.objects.collections.Map p0) {  }
        public java.lang.String ToString() { return null; }
    }
}
