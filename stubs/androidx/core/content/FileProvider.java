// Stand-in for AndroidX Core's FileProvider (not served by any registry here): serves the files under the paths of its android.support.FILE_PROVIDER_PATHS meta-data as content:// URIs.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
    private Map<String, File> roots;
    private String authority;

    /** content://authority/<name of the path entry holding file>/<file's path below it>. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        Map<String, File> roots = readRoots(context, authority);
        String path = canonical(file).getPath(), bestName = null;
        File best = null;
        for (Map.Entry<String, File> e : roots.entrySet()) {
            String root = e.getValue().getPath();
            if (within(path, root) && (best == null || root.length() > best.getPath().length())) {
                best = e.getValue();
                bestName = e.getKey();
            }
        }
        if (best == null) throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        String rest = path.substring(best.getPath().length());
        if (rest.startsWith("/")) rest = rest.substring(1);
        return new Uri.Builder().scheme("content").authority(authority).encodedPath(Uri.encode(bestName) + "/" + Uri.encode(rest, "/")).build();
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // AndroidX throws SecurityException here when the provider is exported or does not grant
        // URI permissions; this stub checks neither.
        authority = info.authority.split(";")[0];
    }

    @Override
    public boolean onCreate() { return true; }

    private File fileFor(Uri uri) throws FileNotFoundException {
        if (roots == null) roots = readRoots(getContext(), authority);
        String p = uri.getEncodedPath();
        int slash = p.indexOf('/', 1);
        File root = slash < 0 ? null : roots.get(Uri.decode(p.substring(1, slash)));
        if (root == null) throw new IllegalArgumentException("Unable to find configured root for " + uri);
        File f = canonical(new File(root, Uri.decode(p.substring(slash + 1))));
        if (!within(f.getPath(), root.getPath())) throw new SecurityException("Resolved path jumped beyond configured root");
        return f;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File f;
        try {
            f = fileFor(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        if (projection == null) projection = new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor c = new MatrixCursor(projection, 1);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++)
            row[i] = OpenableColumns.DISPLAY_NAME.equals(projection[i]) ? f.getName() : OpenableColumns.SIZE.equals(projection[i]) ? (Object) f.length() : null;
        c.addRow(row);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment(), ext = name == null || name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(java.util.Locale.ROOT));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException("No external inserts"); }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { throw new UnsupportedOperationException("No external updates"); }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileFor(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    /** The path entries (name -> directory) of the provider's android.support.FILE_PROVIDER_PATHS xml. */
    private static Map<String, File> readRoots(Context context, String authority) {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        Map<String, File> roots = new LinkedHashMap<>();
        try (XmlResourceParser x = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
            if (x == null) throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            for (int t; (t = x.next()) != XmlResourceParser.END_DOCUMENT; ) {
                if (t != XmlResourceParser.START_TAG) continue;
                File base = base(context, x.getName());
                if (base == null) continue;
                // A missing name is stored as a null key here; AndroidX rejects an empty name with
                // IllegalArgumentException.
                String name = x.getAttributeValue(null, "name"), path = x.getAttributeValue(null, "path");
                roots.put(name, canonical(path == null ? base : new File(base, path)));
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return roots;
    }

    private static File base(Context c, String tag) {
        switch (tag) {
            case "root-path": return new File("/");
            case "files-path": return c.getFilesDir();
            case "cache-path": return c.getCacheDir();
            case "external-path": return Environment.getExternalStorageDirectory();
            case "external-files-path": return c.getExternalFilesDir(null);
            case "external-cache-path": return c.getExternalCacheDir();
            // Unlike AndroidX, external-media-path is not read here, so files under it have no
            // root.
            default: return null;
        }
    }

    private static boolean within(String path, String root) {
        return path.equals(root) || path.startsWith(root.endsWith("/") ? root : root + "/");
    }

    private static File canonical(File f) {
        try {
            return f.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + f, e);
        }
    }
}
