/*
 * Static helpers exposed to B4A: byte-size text, view lookup by tag, asset path resolving,
 * conversion between Latin and Persian digits, reflection-based list filtering, text and image
 * height measuring, and replacement of the process-wide HttpsURLConnection defaults. The two digit
 * converters share persianDigits. Hi_SearchType reads item fields through getField. The three SSL
 * installers and HttpsTrustManager all delegate certificate checks to one lazily built system
 * trust manager. Host name checks go through the verifier captured when the class loads. Each
 * installer changes the defaults for every HttpsURLConnection opened afterwards in the process.
 */
package ir.evtedor.webviewextras_custom.webkit;

import android.app.Activity;
import android.text.Layout;
import android.text.StaticLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// A collection of utility methods.
@BA.ShortName("MH_Utils")
public class MH_Utils {
    /**
     * The index equals the digit value, which lets EnToFa and FaToEn map by position.
     */
    private String[] persianDigits = new String[]{"۰","۱","۲","۳","۴","۵","۶","۷","۸","۹"};
    /**
     * Raw StaticLayout height from the last GetTextHeight call, before scaling; only written here.
     */
    private float lastTextHeight;
    // The platform's verifier. The nested classes copy it into a local before they replace the default, so the
    // field is read while the default is still the platform's one.
    private static final HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    /**
     * Null until the first certificate check; filled and guarded by the synchronized
     * systemTrustManager().
     */
    private static X509TrustManager systemTrustManager;


    // Converts bytes to a file size format (KB, MB, GB, TB, PB, EB)
    public String LongConvertor(long bytes, boolean si) {
        // Example with si false and bytes 1536: unit 1024, exp 1, prefix "Ki", 1536/1024 = 1.5,
        // giving "1.5 KiB". With si true, "1.5 kB" results. Values below unit, including
        // negatives, return plain bytes.
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // exp is the count of whole powers of unit. Even Long.MAX_VALUE gives at most 6, so
        // charAt(exp-1) stays within the six prefixes.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }



    // Looks for a view with a specific Tag within a panel.
    public ConcreteViewWrapper GetViewByTag(PanelWrapper Panel, Object Tag) {
        // Every descendant is visited and a later match overwrites an earlier one, so the last
        // matching view in GetAllViewsRecursive order is returned. The result is null when nothing
        // matches. A null Tag throws NullPointerException.
        ConcreteViewWrapper targetView;
        ConcreteViewWrapper panelChild;
        // One wrapper is reused for scanning, so a separate one is made for the match at 110;
        // otherwise later setObject calls would change the returned view.
        panelChild = (new ConcreteViewWrapper());
        targetView = null;
        for (int i = 0; i < Panel.GetAllViewsRecursive().getSize(); i++) {
            panelChild.setObject((android.view.View) (Panel.GetAllViewsRecursive().Get(i)));
            if (Tag.equals(panelChild.getTag())) {
                targetView = (new ConcreteViewWrapper());
                targetView.setObject((android.view.View) (panelChild.getObject()));
            }
        }
        return targetView;
    }

    // Returns the Activity of the current Application.
    public Activity GetActivity(BA ba) {
        return ba.sharedProcessBA.activityBA.get().activity;
    }



    // Converts a B4A dir and file name to the real path of the file.
    static public String getRealPath(String dir, String fileName) throws IOException {
        if (dir.equals(File.getDirAssets())) {
            if (File.virtualAssetsFolder != null) {
                return File.Combine(File.virtualAssetsFolder, File.getUnpackedVirtualAssetFile(fileName));
            }
            return "file:///android_asset/" + fileName;
        } else if (dir.equals("http")) {
            return fileName;
        }
        return File.Combine(dir, fileName);
    }
    static public String getRealPath(String path) throws IOException {
        // Paths outside the assets dir are returned unchanged.
        String assetPath = "";
        if (path.startsWith(File.getDirAssets())) {
            // replace removes every occurrence of the assets dir, not only the prefix. The
            // separator that followed it stays in assetPath, which is why no slash is added at
            // 143.
            assetPath = path.replace(File.getDirAssets(), "");
            if (File.virtualAssetsFolder != null) {
                return File.Combine(File.virtualAssetsFolder, File.getUnpackedVirtualAssetFile(assetPath));
            }
            path = "file:///android_asset" + assetPath;
        }
        return path;
    }



    // Replaces the digits 0-9 with the matching Persian digits.
    public String EnToFa(String StrDigits) {
        String tmpFa = StrDigits;
        // Each pass swaps one digit. Persian digits are not 0-9, so later passes never touch
        // earlier output. "2024" becomes the four Persian digits for 2, 0, 2, 4, and all other
        // characters are kept.
        for (int i = 0; i <= 9; i++) {
            tmpFa = tmpFa.replace(String.valueOf(i), persianDigits[i]);
        }
        return tmpFa;
    }

    // Replaces the Persian digits with the digits 0-9.
    public String FaToEn(String StrDigits) {
        String tmpEn = StrDigits;
        // Only the ten characters in persianDigits are converted; any other digit forms remain as
        // they are.
        for (int i = 0; i <= 9; i++) {
            tmpEn = tmpEn.replace(persianDigits[i], String.valueOf(i));
        }
        return tmpEn;
    }



    // Filters a list by the value of a named field of its items. (requires: Regex)
    public Hi_SearchType FilterSearchList(String ModelFieldName, anywheresoftware.b4a.objects.collections.List InputList) {
        // The returned filter keeps a reference to InputList rather than a copy, so items added to
        // it later take part in later searches.
        return
                new Hi_SearchType(ModelFieldName, InputList);
    }
    /**
     * Every search clears and refills the same filteredModeList and returns it, so a list returned
     * earlier changes on the next search. An empty Txt returns all items. A null Txt or a null
     * field value throws NullPointerException. Reflection exceptions from getField propagate to
     * the caller.
     */
    public class Hi_SearchType {
        private String ItemName;
        private anywheresoftware.b4a.objects.collections.List filteredModeList;
        private anywheresoftware.b4a.objects.collections.List OriginalItemList;
        Hi_SearchType(String ModelFieldName, anywheresoftware.b4a.objects.collections.List ModelList) {
            ItemName = ModelFieldName;
            OriginalItemList = ModelList;
            filteredModeList = new anywheresoftware.b4a.objects.collections.List();
            filteredModeList.Initialize();
        }

        public anywheresoftware.b4a.objects.collections.List Contains(String Txt) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            if (Txt.isEmpty()) {
                filteredModeList.AddAll(OriginalItemList);
            } else {
                for (java.lang.Object mModel : (java.util.List<? extends java.lang.Object>) OriginalItemList.getObject()) {
                    // This is a case-insensitive substring test; field and Txt are both
                    // lower-cased with BA.cul.
                    if (getField(mModel, ItemName).toString().toLowerCase(BA.cul).contains(Txt.toLowerCase(BA.cul))) {
                        filteredModeList.Add(mModel);
                    }
                }
            }
            return filteredModeList;
        }
        public anywheresoftware.b4a.objects.collections.List Equals(String Txt) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            if (Txt.isEmpty()) {
                filteredModeList.AddAll(OriginalItemList);
            } else {
                for (java.lang.Object mModel : (java.util.List<? extends java.lang.Object>) OriginalItemList.getObject()) {
                    // This is an exact, case-sensitive comparison.
                    if (getField(mModel, ItemName).toString().equals(Txt)) {
                        filteredModeList.Add(mModel);
                    }
                }
            }
            return filteredModeList;
        }
        public anywheresoftware.b4a.objects.collections.List EqualsIgnoreCase(String Txt) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            if (Txt.isEmpty()) {
                filteredModeList.AddAll(OriginalItemList);
            } else {
                for (java.lang.Object mModel : (java.util.List<? extends java.lang.Object>) OriginalItemList.getObject()) {
                    if (getField(mModel, ItemName).toString().equalsIgnoreCase(Txt)) {
                        filteredModeList.Add(mModel);
                    }
                }
            }
            return filteredModeList;
        }
        public anywheresoftware.b4a.objects.collections.List StartsWith(String Txt) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            if (Txt.isEmpty()) {
                filteredModeList.AddAll(OriginalItemList);
            } else {
                for (java.lang.Object mModel : (java.util.List<? extends java.lang.Object>) OriginalItemList.getObject()) {
                    if (getField(mModel, ItemName).toString().toLowerCase(BA.cul).startsWith(Txt.toLowerCase(BA.cul))) {
                        filteredModeList.Add(mModel);
                    }
                }
            }
            return filteredModeList;
        }
        public anywheresoftware.b4a.objects.collections.List EndsWith(String Txt) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            if (Txt.isEmpty()) {
                filteredModeList.AddAll(OriginalItemList);
            } else {
                for (java.lang.Object mModel : (java.util.List<? extends java.lang.Object>) OriginalItemList.getObject()) {
                    if (getField(mModel, ItemName).toString().toLowerCase(BA.cul).endsWith(Txt.toLowerCase(BA.cul))) {
                        filteredModeList.Add(mModel);
                    }
                }
            }
            return filteredModeList;
        }
        public anywheresoftware.b4a.objects.collections.List Matches(String Txt) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            if (Txt.isEmpty()) {
                filteredModeList.AddAll(OriginalItemList);
            } else {
                for (java.lang.Object mModel : (java.util.List<? extends java.lang.Object>) OriginalItemList.getObject()) {
                    // Only the field is lower-cased, not the pattern, and String.matches needs the
                    // whole string to match. With field "Apple", "app.*" matches but "App.*" does
                    // not.
                    if (getField(mModel, ItemName).toString().toLowerCase(BA.cul).matches(Txt)) {
                        filteredModeList.Add(mModel);
                    }
                }
            }
            return filteredModeList;
        }
        public anywheresoftware.b4a.objects.collections.List IsMatch(String Txt) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            if (Txt.isEmpty()) {
                filteredModeList.AddAll(OriginalItemList);
            } else {
                for (java.lang.Object mModel : (java.util.List<? extends java.lang.Object>) OriginalItemList.getObject()) {
                    // The pattern is applied with option flags 0 to the lower-cased field value.
                    if (Regex.IsMatch2(Txt, (int) (0), getField(mModel, ItemName).toString().toLowerCase(BA.cul))) {
                        filteredModeList.Add(mModel);
                    }
                }
            }
            return filteredModeList;
        }
        public anywheresoftware.b4a.objects.collections.List Matcher(String Txt) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            if (Txt.isEmpty()) {
                filteredModeList.AddAll(OriginalItemList);
            } else {
                for (java.lang.Object mModel : (java.util.List<? extends java.lang.Object>) OriginalItemList.getObject()) {
                    // Find succeeds when the pattern occurs anywhere in the lower-cased value,
                    // unlike the whole-string test in Matches.
                    if (Regex.Matcher(Txt, getField(mModel, ItemName).toString().toLowerCase(BA.cul)).Find()) {
                        filteredModeList.Add(mModel);
                    }
                }
            }
            return filteredModeList;
        }

    }
    private java.lang.Object getField(java.lang.Object bean, String key) throws java.lang.IllegalArgumentException, java.lang.IllegalAccessException, java.lang.NoSuchFieldException, java.lang.SecurityException {
        java.lang.reflect.Field ref = null;
        // getDeclaredField sees only fields declared in the item's own class, not inherited ones.
        // Without setAccessible, ref.get throws IllegalAccessException for fields this class may
        // not access.
        ref = bean.getClass().getDeclaredField(key);
        return ref.get(bean);
    }




    // Calculates the precise height of a label. (requires: MeasureMultilineTextHeight)
    public float GetTextHeight(LabelWrapper label) {
        // Worked example: measured 100 px, line height 50 px with the label's spacing, 40 px with
        // default spacing, gives 100 × 40 / 50 = 80.
        lastTextHeight = MeasureMultilineTextHeight(label.getObject(), label.getText());
        float realLineHeight = label.getObject().getLineHeight();
        float spacingExtra = label.getObject().getLineSpacingExtra(), spacingMultiplier = label.getObject().getLineSpacingMultiplier();
        // Spacing is reset only long enough to read the default line height. Restoring it at 308
        // before returning keeps the label looking as before.
        label.getObject().setLineSpacing(0f, 1f);
        float defaultLineHeight = label.getObject().getLineHeight();
        label.getObject().setLineSpacing(spacingExtra, spacingMultiplier);
        return lastTextHeight * defaultLineHeight / realLineHeight;
    }
    private int MeasureMultilineTextHeight(android.widget.TextView textView, java.lang.CharSequence text) {
        // Width comes from the layout params minus horizontal padding, so the label needs an
        // explicit pixel width; MATCH_PARENT and WRAP_CONTENT are negative constants. Spacing
        // multiplier 1 and extra 0 measure without the label's own line spacing.
        StaticLayout staticLayout = new StaticLayout(text, textView.getPaint(), (textView.getLayoutParams().width - textView.getPaddingLeft() - textView.getPaddingRight()), Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        // The top of the line after the last one is the bottom of the text, giving the full height
        // in pixels.
        return staticLayout.getLineTop(staticLayout.getLineCount());
    }
    

    // Calculates the height of an image scaled to the given width.
    public double GetImageScaleHeight(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmap, int Width) {
        // The float cast avoids integer division. An 800 × 600 bitmap scaled to Width 400 gives
        // ratio 0.75 and height 300. A zero-width bitmap gives an infinite or NaN result.
        float heightRatio = (float) bitmap.getHeight() / bitmap.getWidth();
        return Width * heightRatio;
    }



    // Makes HttpsURLConnection use an SSL context and host name verifier that check against the system's trusted authorities and host names.
    public void allowAllSSL() {
        // Any exception inside nuke is swallowed, so this call never throws, and on failure the
        // earlier defaults stay in place.
        NukeSSLCerts.nuke();
    }
    // The platform's trust manager, built once and kept for every later handshake.
    private static synchronized X509TrustManager systemTrustManager() throws CertificateException {
        // Initializing with a null KeyStore makes the factory use the platform's default trusted
        // certificates. Only the first returned manager is used and is cast to X509TrustManager.
        if (systemTrustManager == null) {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                systemTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            } catch (GeneralSecurityException e) {
                // Setup errors are wrapped as CertificateException so the check methods can throw
                // them during a handshake.
                throw new CertificateException(e);
            }
        }
        return systemTrustManager;
    }
    public static void handleSSLHandshake() {
        // This installs the same delegating trust manager as NukeSSLCerts.nuke. Any exception is
        // ignored, leaving the previous defaults.
        try {
            TrustManager[] trustManagers = new TrustManager[] {new X509TrustManager() {
                        public X509Certificate[] getAcceptedIssuers() {
                            // The empty issuer list is never consulted by the check methods below,
                            // which delegate to the system trust manager.
                            return new X509Certificate[0];
                        }
                        @Override
                        public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                            systemTrustManager().checkClientTrusted(certs, authType);
                        }
                        @Override
                        public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                            systemTrustManager().checkServerTrusted(certs, authType);
                        }
                    }
            };
            SSLContext sc = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is offered.
            sc.init(null, trustManagers, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                public boolean verify(String arg0, SSLSession arg1) {
                    // The static field is read on each verify call; nuke instead copies it into a
                    // local first.
                    return defaultHostnameVerifier.verify(arg0, arg1);
                }
            });
        } catch (Exception ignored) {
        }
    }
    public static class NukeSSLCerts {
        protected static final String TAG = "NukeSSLCerts";
        public static void nuke() {
            try {
                // Both check methods delegate to systemTrustManager(), so the platform's rules
                // decide which chains pass.
                TrustManager[] trustManagers = new TrustManager[] {
                        new X509TrustManager() {
                            public X509Certificate[] getAcceptedIssuers() {
                                return new X509Certificate[0];
                            }
                            @Override
                            public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException { systemTrustManager().checkClientTrusted(certs, authType); }
                            @Override
                            public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException { systemTrustManager().checkServerTrusted(certs, authType); }
                        }
                };
                SSLContext sc = SSLContext.getInstance("SSL");
                // Null key managers mean no client certificate; a fresh SecureRandom seeds the
                // context.
                sc.init(null, trustManagers, new SecureRandom());
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
                final HostnameVerifier platformVerifier = defaultHostnameVerifier;
                HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String arg0, SSLSession arg1) {
                        return platformVerifier.verify(arg0, arg1);
                    }
                });
            } catch (Exception e) {}
        }
    }
    /**
     * Used as the trust manager for the context built in allowAllSSL below. Both checks delegate
     * to the system trust manager.
     */
    public static class HttpsTrustManager implements X509TrustManager {

        /**
         * Created on the first allowAllSSL call and reused by every later one.
         */
        private static TrustManager[] trustManagers;
        private static final X509Certificate[] _AcceptedIssuers = new X509Certificate[] {};

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            // Throws CertificateException when the system trust manager rejects the chain, which
            // aborts the handshake.
            systemTrustManager().checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            systemTrustManager().checkServerTrusted(x509Certificates, s);
        }

        public boolean isClientTrusted(X509Certificate[] cert) {
            return true;
        }

        public boolean isServerTrusted(X509Certificate[] cert) {
            return true;
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return _AcceptedIssuers;
        }

        public static void allowAllSSL() {
            // The verifier is replaced before the SSL context is built, so that change is in place
            // whatever happens in the steps below.
            final HostnameVerifier platformVerifier = defaultHostnameVerifier;
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {

                @Override
                public boolean verify(String arg0, SSLSession arg1) {
                    return platformVerifier.verify(arg0, arg1);
                }
            });

            SSLContext context = null;
            // Only the array is cached; every call still builds a new SSLContext around it.
            if (trustManagers == null) {
                trustManagers = new TrustManager[] { new HttpsTrustManager() };
            }

            try {
                // The protocol name "TLS" is used here, unlike the "SSL" name in the other two
                // installers.
                context = SSLContext.getInstance("TLS");
                context.init(null, trustManagers, new SecureRandom());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
            // Replaces the process-wide default factory, so only connections opened after this
            // call use the new context.
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        }
    }
}
