// Stand-in for the B4A runtime's File (no registry serves it): files in folders through java.io, the app's assets (AssetManager) and content uris (ContentResolver).
package anywheresoftware.b4a.objects.streams;

import android.content.res.AssetManager;
import android.net.Uri;
import anywheresoftware.b4a.BA;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class File {
    private static final String ASSETS = "AssetsDir", CONTENT = "ContentDir";
    /** The folder the assets are unpacked to when they are not read from the package; null: they are read from it. */
    public static String virtualAssetsFolder;

    public static String getDirAssets() { return ASSETS; }
    public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }
    public static String Combine(String dir, String fileName) { return new java.io.File(dir, fileName).toString(); }
    /** An asset's name in the unpacked assets folder (stored lower-cased). */
    public static String getUnpackedVirtualAssetFile(String fileName) { return fileName.toLowerCase(BA.cul); }

    /** Opens the file for reading: an asset (exact or lower-cased name), a content uri, or a file. */
    public static InputStream openStream(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir)) {
            AssetManager am = BA.applicationContext.getAssets();
            try {
                return am.open(fileName);
            } catch (IOException e) {
                return am.open(fileName.toLowerCase(BA.cul));
            }
        }
        if (CONTENT.equals(dir)) return BA.applicationContext.getContentResolver().openInputStream(Uri.parse(fileName));
        return new FileInputStream(new java.io.File(dir, fileName));
    }
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0;) out.write(b, 0, n);
    }

    public static boolean Exists(String dir, String fileName) {
        if (!ASSETS.equals(dir)) return new java.io.File(dir, fileName).exists();
        try (InputStream in = openStream(dir, fileName)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
    public static boolean Delete(String dir, String fileName) { return new java.io.File(dir, fileName).delete(); }
    public static void Copy(String dir1, String file1, String dir2, String file2) throws IOException {
        try (InputStream in = openStream(dir1, file1); OutputStream out = new FileOutputStream(new java.io.File(dir2, file2))) {
            copy(in, out);
        }
    }
    public static String ReadString(String dir, String fileName) throws IOException {
        try (InputStream in = openStream(dir, fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
