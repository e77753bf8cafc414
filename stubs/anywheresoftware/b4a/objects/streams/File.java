package anywheresoftware.b4a.objects.streams;

public class File {
    public static java.lang.String virtualAssetsFolder;
    public File() {}
    public static java.lang.String getDirAssets() { return null; }
    public static java.lang.String getDirInternal() { return null; }
    public static java.lang.String ReadString(java.lang.String p0, java.lang.String p1) { return null; }
    public static java.lang.String getUnpackedVirtualAssetFile(java.lang.String p0) { return null; }
    public static java.lang.String Combine(java.lang.String p0, java.lang.String p1) { return null; }
    public static boolean Exists(java.lang.String p0, java.lang.String p1) { return false; }
    public static boolean Delete(java.lang.String p0, java.lang.String p1) { return false; }
    public static void Copy(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {  }
}
