/*
 * Runs Robolectric tests, with native graphics, against helpers the app calls directly. They cover
 * the MH_Utils helpers for byte sizes, digit conversion, asset paths, view lookup, list filtering,
 * text and image measuring and the process-wide HTTPS defaults. They also cover the wrapper image
 * compressor with its completion event, and the designer script that places the
 * ldialog_inputtext_pic_1 dialog. Every test first calls screen(), which launches the aboutus
 * activity so the code under test gets a live activity and its BA, and which stores the Host used
 * later for app directories and settling.
 */
package com.evteza.holding.app;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;
import com.evteza.holding.app.designerscripts.LS_ldialog_inputtext_pic_1;
import com.veltaro.jokar.wrapper;
import ir.evtedor.webviewextras_custom.webkit.MH_Utils;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The library-style classes MH_Utils and JK_ImageCompressor, and the designer script of ldialog_inputtext_pic_1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallPartsLibraryTest {
    /**
     * Set by screen(), so it is null until a test has called that; tests read the app's cache and
     * files directories from it and let the main looper run through it.
     */
    private Host host;

    /**
     * The cast holds only while aboutus extends base_activity; the returned activity's activityBA
     * is what the helpers below take as their context.
     */
    private base_activity screen() throws Exception {
        host = new Host();
        return (base_activity) host.launch(new Intent(host.app, aboutus.class));
    }

    /**
     * Tags the view before adding it so GetViewByTag has a tag to compare; a null tag gives an
     * untagged view, and the same view is returned for identity checks.
     */
    private static <T extends View> T add(PanelWrapper p, T v, String tag) {
        v.setTag(tag);
        p.AddView(v, 0, 0, 10, 10);
        return v;
    }

    @Test
    public void mhUtilsSizesDigitsPathsViewsAndActivity() throws Exception {
        base_activity a = screen();
        MH_Utils u = new MH_Utils();
        // 1023 stays in bytes; 1536 / 1024 = 1.5 with the binary "KiB" unit; passing true switches
        // to decimal units, so 2,500,000 / 1,000,000 = 2.5 "MB".
        assertEquals(asList("1023 B", "1.5 KiB", "2.5 MB"), asList(u.LongConvertor(1023, false), u.LongConvertor(1536, false), u.LongConvertor(2_500_000, true)));
        String fa = u.EnToFa("12/30 - 4567.89");
        assertEquals("۱۲/۳۰ - ۴۵۶۷.۸۹", fa);
        // The Persian digits from EnToFa must read back through mycode.persianToEnglishDigits, so
        // both digit tables agree; the slash, spaces, dash and point pass through unchanged.
        assertEquals("the program's own table reads them back", "12/30 - 4567.89", mycode.persianToEnglishDigits(a.activityBA, fa));
        // FaToEn converts only digits, so the trailing question mark survives.
        assertEquals("12/30 - 4567.89 ?", u.FaToEn(fa + " ?"));
        assertEquals(asList("file:///android_asset/a.gif", "file:///android_asset/x/y.png", "https://h.example/a.png", "/data/f.txt"),
                asList(MH_Utils.getRealPath(File.getDirAssets(), "a.gif"), MH_Utils.getRealPath(File.Combine(File.getDirAssets(), "x/y.png")),
                        MH_Utils.getRealPath("http", "https://h.example/a.png"), MH_Utils.getRealPath("/data", "f.txt")));
        // GetActivity must hand back the very activity behind the BA, not a copy.
        assertSame(a, u.GetActivity(a.activityBA));
        PanelWrapper p = new PanelWrapper(), inner = new PanelWrapper();
        p.Initialize(a.activityBA, "");
        inner.Initialize(a.activityBA, "");
        // An untagged view and then a nested panel come first, so the search must pass over a null
        // tag without failing and descend into child panels.
        add(p, new View(a), null);
        add(p, inner.getObject(), null);
        View price = add(inner, new View(a), "price");
        assertSame("found past an untagged view, in a nested panel", price, u.GetViewByTag(p, "price").getObject());
        // An unknown tag yields null rather than an exception.
        assertNull(u.GetViewByTag(p, "none"));
    }

    @Test
    public void mhUtilsSearchFiltersOverModels() throws Exception {
        screen();
        List l = new List();
        l.Initialize();
        // List order is 0 "Ali Reza", 1 "sara", 2 "reza"; the counts below are traced against
        // these three names.
        for (String s : new String[] {"Ali Reza", "sara", "reza"}) {
            lvs._mlvs_1 m = new lvs._mlvs_1();
            m.Initialize();
            m.AliasName = s;
            l.Add(m);
        }
        MH_Utils.Hi_SearchType f = new MH_Utils().FilterSearchList("AliasName", l);
        // Traced: Contains "reza" hits "Ali Reza" and "reza" (2); "" hits all 3; Equals is exact
        // (1, then 0 for "REZA"); EqualsIgnoreCase 1; StartsWith "ali" 1; EndsWith "za" 2; Matches
        // needs the whole name, so only "sara"; IsMatch ".*re.*" counts "Ali Reza" too (2);
        // Matcher "a" finds a part anywhere (3).
        assertEquals(asList(2, 3, 1, 1, 0, 1, 2, 1, 2, 3), asList(f.Contains("reza").getSize(), f.Contains("").getSize(), f.Equals("reza").getSize(),
                f.EqualsIgnoreCase("REZA").getSize(), f.Equals("REZA").getSize(), f.StartsWith("ali").getSize(), f.EndsWith("za").getSize(),
                f.Matches("s.r.").getSize(), f.IsMatch(".*re.*").getSize(), f.Matcher("a").getSize()));
        // The search text is compared without regard to case as well, so upper-case input gives
        // the same counts as lower case.
        assertEquals("upper-case search text matches too", asList(2, 1, 2), asList(f.Contains("REZA").getSize(), f.StartsWith("ALI").getSize(), f.EndsWith("ZA").getSize()));
        // Matcher keeps list order, so the single "^s" hit is at index 0 of the result.
        assertEquals("sara", ((lvs._mlvs_1) f.Matcher("^s").Get(0)).AliasName);
        MH_Utils.Hi_SearchType bad = new MH_Utils().FilterSearchList("Nope", l);
        assertThrows(NoSuchFieldException.class, () -> bad.Contains("x"));
    }

    @Test
    public void mhUtilsMeasuresTextAndImagesAndKeepsSslChecks() throws Exception {
        base_activity a = screen();
        MH_Utils u = new MH_Utils();
        LabelWrapper l = new LabelWrapper();
        l.Initialize(a.activityBA, "");
        a._activity.AddView(l.getObject(), 0, 0, Common.DipToCurrent(200), -2);
        l.setTextSize(16);
        l.setText("one");
        // The height of one line is the unit the three-line case is measured against.
        float one = u.GetTextHeight(l);
        l.setText("one\ntwo\nthree");
        assertTrue(one > 0);
        // Three lines must measure about three single lines, within half a line.
        assertEquals(3 * one, u.GetTextHeight(l), one / 2);
        l.getObject().setLineSpacing(0f, 1.5f);
        u.GetTextHeight(l);
        // GetTextHeight must leave the label's 1.5 line-spacing multiplier in place after
        // measuring.
        assertEquals("measuring keeps the label's line spacing", 1.5f, l.getObject().getLineSpacingMultiplier(), 0);
        BitmapWrapper b = new BitmapWrapper();
        b.InitializeMutable(200, 100);
        // Height is scaled with the width: a 200 by 100 bitmap drawn 50 wide gives 50 * 100 / 200
        // = 25.
        assertEquals(25.0, u.GetImageScaleHeight(b, 50), 0);
        java.io.File p12 = new java.io.File(host.app.getCacheDir(), "self.p12");
        // Uses keytool from the running JDK to write a self-signed RSA key pair into a PKCS12
        // file; exit code 0 means the file exists.
        assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA", "-dname", "CN=localhost", "-alias", "s",
                "-storetype", "PKCS12", "-keystore", p12.getPath(), "-storepass", "secret1").start().waitFor());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(p12)) { ks.load(in, "secret1".toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "secret1".toCharArray());
        SSLContext sc = SSLContext.getInstance("TLS");
        // Only key managers are given, so the local server presents the self-signed certificate
        // from the key store.
        sc.init(kmf.getKeyManagers(), null, null);
        // Every method of this session throws SSLPeerUnverifiedException, so it behaves as a
        // session with no verified peer.
        SSLSession unverified = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SSLSession.class}, (o, m, args) -> { throw new SSLPeerUnverifiedException("none"); });
        // The original defaults are saved so each round starts from them and the finally block
        // restores them for other tests in the same process.
        HostnameVerifier v = HttpsURLConnection.getDefaultHostnameVerifier();
        SSLSocketFactory f = HttpsURLConnection.getDefaultSSLSocketFactory();
        // Port 0 lets the system pick a free port; the 10 second accept timeout keeps the server
        // thread from hanging if the client never connects.
        try (ServerSocket server = sc.getServerSocketFactory().createServerSocket(0)) {
            server.setSoTimeout(10000);
            // All three entry points are checked in turn, each starting from the saved defaults.
            for (Runnable r : new Runnable[] {u::allowAllSSL, MH_Utils::handleSSLHandshake, MH_Utils.HttpsTrustManager::allowAllSSL}) {
                HttpsURLConnection.setDefaultHostnameVerifier(v);
                HttpsURLConnection.setDefaultSSLSocketFactory(f);
                r.run();
                // After running, the installed verifier must still reject the session with no
                // verified peer, and a new socket factory must be in place.
                assertFalse("an unverified host is refused", HttpsURLConnection.getDefaultHostnameVerifier().verify("any.host.example", unverified));
                assertNotSame(f, HttpsURLConnection.getDefaultSSLSocketFactory());
                // The server side accepts one connection and starts its handshake; the IOException
                // caused by the client refusing the certificate is expected and ignored.
                Thread t = new Thread(() -> { try (Socket s = server.accept()) { ((SSLSocket) s).startHandshake(); } catch (IOException ignored) { } });
                t.start();
                try (SSLSocket c = (SSLSocket) HttpsURLConnection.getDefaultSSLSocketFactory().createSocket("localhost", server.getLocalPort())) {
                    // The handshake through the newly installed factory must fail against the
                    // self-signed certificate.
                    assertThrows("a self-signed server is refused", SSLException.class, c::startHandshake);
                }
                // Joining makes sure the accepted socket is closed before the next round connects.
                t.join();
            }
            // The trust manager itself must also throw for the self-signed chain.
            assertThrows(CertificateException.class, () -> new MH_Utils.HttpsTrustManager().checkServerTrusted(new X509Certificate[] {(X509Certificate) ks.getCertificate("s")}, "RSA"));
        } finally {
            HttpsURLConnection.setDefaultHostnameVerifier(v);
            HttpsURLConnection.setDefaultSSLSocketFactory(f);
        }
    }

    @Test
    public void imageCompressorWritesTheImageAndRaisesItsEvent() throws Exception {
        base_activity a = screen();
        java.io.File src = new java.io.File(host.app.getFilesDir(), "big.png"), bad = new java.io.File(host.app.getFilesDir(), "bad.png");
        java.io.File dest = new java.io.File(host.app.getCacheDir(), "compressed");
        dest.mkdirs();
        try (FileOutputStream o = new FileOutputStream(src); FileOutputStream o2 = new FileOutputStream(bad)) {
            // A 3000 by 2000 PNG, large enough that the compressor must scale it down.
            Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
            o2.write("not an image".getBytes());
        }
        ArrayList<String> got = new ArrayList<>();
        // A child BA whose delegator records the event's first argument; add always returns true,
        // so the && only makes the record happen before null is returned, and any other sub is
        // reported as not found.
        BA receiver = new BA(a.activityBA, (BA.SubDelegator) (sub, sender, args) -> sub.equals("ic_oncompresscomplete") && got.add((String) args[0]) ? null : BA.SubDelegator.SubNotFound, null, "receiver");
        for (java.io.File in : new java.io.File[] {src, bad}) {
            int before = got.size();
            // The event name comes from the "IC" prefix; the work runs asynchronously, so the loop
            // settles up to 100 times 50 ms until a new path arrives.
            new wrapper().Initialize(receiver, "IC", in.getPath(), dest.getPath());
            for (int i = 0; i < 100 && got.size() == before; i++) host.settle(50);
        }
        // Exactly one event per input, including the input that is not an image.
        assertEquals(2, got.size());
        assertEquals(dest.getPath(), new java.io.File(got.get(0)).getParent());
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(got.get(0), o);
        // The longer side is cut to 1280 and the other keeps the ratio: 2000 * 1280 / 3000 =
        // 853.3, truncated to 853; the output is a JPEG.
        assertEquals(asList(1280, 853, "image/jpeg"), asList(o.outWidth, o.outHeight, o.outMimeType));
        assertEquals("a file that is no image gives no path", "", got.get(1));
    }

    @Test
    public void designerScriptPlacesTheInputDialogOfItsLayout() throws Exception {
        base_activity a = screen();
        ViewGroup parent = a._activity.getObject();
        // Inflated without attaching so it can be added through AddView at -1, -1, which fills the
        // activity panel.
        View root = LayoutInflater.from(a).inflate(R.layout.ldialog_inputtext_pic_1, parent, false);
        a._activity.AddView(root, 0, 0, -1, -1);
        HashMap<String, LayoutBuilder.ViewWrapperAndAnchor> sv = new HashMap<>();
        // A breadth-first walk maps each view's resource entry name to a wrapper, which is how the
        // designer script looks up views; a view without an id would make getResourceEntryName
        // throw.
        ArrayList<View> todo = new ArrayList<>(asList(root));
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            LayoutBuilder.ViewWrapperAndAnchor w = new LayoutBuilder.ViewWrapperAndAnchor();
            w.vw = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
            sv.put(a.getResources().getResourceEntryName(v.getId()), w);
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        // The parent's size is passed as the script's layout width and height, so the expected
        // positions below are fractions of these two numbers.
        int w = parent.getWidth(), h = parent.getHeight();
        LS_ldialog_inputtext_pic_1.LS_general(a.activityBA, root, Common.GetDeviceLayoutValues(a.activityBA), new HashMap<>(), sv, w, h, Common.Density);
        host.settle(50);
        View dialog = a.findViewById(R.id.pnl_dialog_textinputdialog), img = a.findViewById(R.id.pnl_bg_img_1);
        View desc = a.findViewById(R.id.lbl_desc_textinputdialog), ok = a.findViewById(R.id.btn_positive_textinputdialog);
        // The dialog starts at 7% of the width, and the description label is laid out with zero
        // height.
        assertEquals(asList(w, h, (int) (0.07 * w), 0), asList(root.getWidth(), root.getHeight(), dialog.getLeft(), desc.getHeight()));
        // The dialog ends at 93% of the width, so its width is that edge minus the truncated left
        // edge, within 1 pixel of rounding.
        assertEquals((int) (0.93 * w - (int) (0.07 * w)), dialog.getWidth(), 1);
        // Vertical centring means top + height + top = h, within 2 pixels.
        assertEquals("centred vertically", h, 2 * dialog.getTop() + dialog.getHeight(), 2);
        // The dialog's height follows its content: the OK button's bottom plus a margin of 1.8% of
        // the height.
        assertEquals("as tall as its content", ok.getBottom() + (int) (0.018 * h), dialog.getHeight(), 1);
        // The image panel is a square of 25% of the width, and et_cd_5 is 11.6% of the height.
        assertEquals(asList((int) (0.25 * w), (int) (0.25 * w), (int) (0.116 * h)), asList(img.getWidth(), img.getHeight(), a.findViewById(R.id.et_cd_5).getHeight()));
        // The OK button's right edge lines up with the description label's.
        assertEquals(desc.getRight(), ok.getRight(), 1);
    }
}
