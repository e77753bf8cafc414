/*
 * Launches the app from its icon against a local app server and checks which screen or dialog the
 * splash ends on for each answer the server gives. The cases are the normal path to home, a
 * signed-in user's detour through web_app_2, the not-ready and update dialogs, and failures: a
 * refused request, an unknown host, a failing TLS handshake and no network. Each launch makes a
 * new Host so the app's statics start fresh, while the server's appInfo body and request log carry
 * over within a test. Helpers walk a dialog's view tree to read its texts and press its first or
 * last button, and a raw socket answers with fixed bytes where the server cannot.
 */
package com.evteza.holding.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import appserver.AppServer;
import com.aghajari.shimmer.Amir_ShimmerViewWrapper;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher: splash, app info from the server, its dialogs and error branches, then the target screen. */
@RunWith(RobolectricTestRunner.class)
public class MainLaunchTest {
    AppServer server;
    Host host;
    Activity splash;

    @Before
    public void start() throws Exception {
        server = Host.serve(new AppServer(0));
    }

    @After
    public void stop() {
        server.stop();
        // Clearing the property matters because some tests point it at other addresses.
        System.clearProperty("server");
    }

    /** A fresh process launched from the launcher icon, settled until a dialog shows or home starts. */
    void launch() throws Exception {
        host = new Host();
        // ShadowDialog keeps dialogs from earlier launches, so the current latest one is
        // remembered and only a new dialog ends the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        splash = host.launch(host.launcher());
        until(() -> home.mostCurrent != null || ShadowDialog.getLatestDialog() != before);
    }

    void until(Callable<Boolean> c) throws Exception {
        // Waits up to 100 tries of 100 ms, then settles another 100 ms so work queued by the
        // change also runs.
        host.until(c, 100);
        host.settle(100);
    }

    /**
     * hits is read under its own lock, since the server may add to it while the test reads; only
     * app-info requests are counted.
     */
    int hits() { synchronized (server.hits) { return (int) server.hits.stream().filter("getbaseappinfo.php"::equals).count(); } }

    static void views(View v, List<View> out) {
        out.add(v);
        // Collects depth-first, each parent before its children, so buttons come out in view-tree
        // order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
    }

    /** All texts of the latest dialog, which must be showing. */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows", d != null && d.isShowing());
        StringBuilder s = new StringBuilder();
        List<View> all = new ArrayList<>();
        views(d.getWindow().getDecorView(), all);
        // Each text is followed by a bar, so a contains check cannot match across the end of one
        // view and the start of the next.
        for (View v : all) if (v instanceof TextView) s.append(((TextView) v).getText()).append('|');
        return s.toString();
    }

    /** Clicks the latest dialog's positive (last) or negative (first) button. */
    static void click(boolean positive) {
        List<View> all = new ArrayList<>();
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), all);
        all.removeIf(v -> !(v instanceof Button));
        // In tree order the last button is taken as positive and the first as negative; a dialog
        // with a single button gets that button either way.
        all.get(positive ? all.size() - 1 : 0).performClick();
    }

    @Test
    public void splashAsksAppInfoThenOpensHome() throws Exception {
        // the server withholds its update offer from a client whose "vern" is current (the app is 1.0)
        server.appInfo().put("link_actionclickonimagec", "https://link.example/x").put("textcontent_dialogrupdate", "v1.0 is out")
                .put("type_update", "forceupdate").put("latest_version", "1.0");
        launch();
        List<View> all = new ArrayList<>();
        views(splash.getWindow().getDecorView(), all);
        // The splash title is a shimmer layout whose first child is the text view; the expected
        // text is written as escaped code points.
        assertTrue("shimmering title", all.stream().anyMatch(v -> v instanceof Amir_ShimmerViewWrapper.ShimmerLayout
                && ((TextView) ((ViewGroup) v).getChildAt(0)).getText().toString().equals("\u0634\u0631\u06a9\u062a \u0646\u0645\u0648\u0646\u0647")));
        assertNotNull("home started", home.mostCurrent);
        assertTrue("main finishes", splash.isFinishing());
        assertEquals("one app-info request, accepted (it carries Authorization)", 1, hits());
        // The centre image that home loaded is checked through its 16-pixel width, next to the
        // link kept from the app info.
        assertEquals(16, home._bitmap_itemcenter.getWidth());
        assertEquals("https://link.example/x", home._linkaction_imgcenter);
    }

    @Test
    public void signedInStartShowsTheAcademyAnswerThenMainGoesOnAfterBack() throws Exception {
        host = new Host();
        // The starter service is started by hand and run until its database opens, so the login
        // row can be changed before main starts.
        host.app.startService(new Intent(host.app, starter.class));
        until(() -> starter._sql_infouser != null && starter._sql_infouser.IsInitialized());
        starter._sql_infouser.ExecNonQuery("UPDATE login SET login = 1, phone_number = '" + mycode._encryptwithsecretkey(starter.processBA, "09121234567") + "'");
        // an optional update offer holds main until the user answers it
        server.appInfo().put("latest_version", "99").put("textcontent_dialogrupdate", "v99 is out");
        // main is launched only after the row is marked signed in, so its user-info sync sees a
        // signed-in user.
        splash = host.launch(host.launcher());
        until(() -> web_app_2.mostCurrent != null);
        // the action names are hidden, so the user-info sync sends the request to apply, whose answer web_app_2 shows
        assertEquals("request_submitted", web_app_2._result_apply_instructor);
        // Back from web_app_2 returns to main, where the update offer is still waiting; answering
        // it with the negative button lets main go on to home.
        web_app_2.mostCurrent.onBackPressed();
        host.settle(300);
        click(false);
        until(() -> home.mostCurrent != null);
        assertNotNull(home.mostCurrent);
    }

    @Test
    public void serverDataPicksTheDialog() throws Exception {
        // a body with "error": the connection-error dialog; its retry sends the request again, whose answer is taken
        server.appInfo().put("link_actionclickonimagec", "error");
        launch();
        assertTrue(dialogText().contains("\u062e\u0637\u0627!"));
        assertNull(home.mostCurrent);
        server.appInfo().put("link_actionclickonimagec", "").put("isenablechat", 1) // the process starts with 0
                .put("adress_vps", mycode._encryptwithsecretkey(null, "http://vps.example"));
        // Retry asks the server again, so the second request sees the new body, and hits counts
        // both requests.
        click(true);
        until(() -> home.mostCurrent != null);
        assertEquals(2, hits());
        assertNotNull(home.mostCurrent);
        assertEquals(1, mycode._is_enable_chat);
        // The VPS address arrives encrypted and is kept decrypted.
        assertEquals("http://vps.example", mycode._url_host_vps);
        // Cleared so the later launches in this test do not get the VPS address.
        server.appInfo().put("adress_vps", "");

        // not ready: its text, no way on; the button closes the app
        server.appInfo().put("ready_use", "false").put("textcontentdialog_notready", "closed for works");
        // Each launch is a fresh Host, but the server body keeps every earlier put, so each case
        // sets only what it changes.
        launch();
        assertTrue(dialogText().contains("closed for works"));
        assertNull(home.mostCurrent);
        click(true);
        assertTrue(splash.isFinishing());

        // an optional update (server's version newer): "later" goes on to home
        server.appInfo().put("ready_use", "true").put("latest_version", "99").put("textcontent_dialogrupdate", "v99 is out").put("type_update", "");
        launch();
        assertTrue(dialogText().contains("v99 is out"));
        assertNull(home.mostCurrent);
        click(false);
        until(() -> home.mostCurrent != null);
        assertNotNull(home.mostCurrent);

        // a forced update: "cancel and exit" closes; "update" opens the download link, then closes
        server.appInfo().put("type_update", "forceupdate");
        launch();
        assertTrue(dialogText().contains("\u0627\u0646\u0635\u0631\u0627\u0641 \u0648 \u062e\u0631\u0648\u062c"));
        click(false);
        assertTrue(splash.isFinishing());
        assertNull(home.mostCurrent);
        launch();
        click(true);
        // peek reads the VIEW intent the update button started without taking it off the queue.
        assertEquals(Intent.ACTION_VIEW, shadowOf(host.app).peekNextStartedActivity().getAction());
        assertTrue(splash.isFinishing());
        assertNull(home.mostCurrent);
    }

    /** A local port that answers each connection with reply (nothing: closes at once), counting the connections. */
    static AtomicInteger rawPort(ServerSocket s, String reply) {
        // Connections are accepted one at a time on a daemon thread, so it never keeps the JVM
        // alive. The loop ends once the socket is closed, and the accept failure this causes is
        // swallowed.
        AtomicInteger n = new AtomicInteger();
        Thread t = new Thread(() -> {
            while (!s.isClosed()) {
                // try-with-resources closes each connection right after the reply, as its
                // Connection: close header says.
                try (Socket c = s.accept()) {
                    n.incrementAndGet();
                    OutputStream o = c.getOutputStream();
                    o.write(reply.getBytes(StandardCharsets.UTF_8));
                    o.flush();
                } catch (Exception e) { /* closed */ }
            }
        });
        t.setDaemon(true);
        t.start();
        return n;
    }

    @Test
    public void errorsTakeTheirBranch() throws Exception {
        // refused (401): the date/time dialog; retry asks again
        try (ServerSocket s = new ServerSocket(0)) {
            // Every connection gets a bare 401 with no body.
            AtomicInteger n = rawPort(s, "HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n");
            System.setProperty("server", "http://127.0.0.1:" + s.getLocalPort());
            launch();
            assertTrue(dialogText().contains("\u062a\u0627\u0631\u06cc\u062e"));
            click(true);
            // The retry shows up as a second connection, and a count of exactly two shows the app
            // did not also retry on its own.
            until(() -> n.get() >= 2);
            assertEquals(2, n.get());
        }

        // unknown host with internet: "data not loaded" with retry, which reaches the server once it resolves
        System.setProperty("server", "http://no-such-host.invalid");
        launch();
        String t = dialogText();
        // The expected text must appear and the no-internet text must not, so an unknown host is
        // not taken for a lost network.
        assertTrue(t.contains("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f!") && !t.contains("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a"));
        // The address is reachable again before retry is pressed, so the retry gets through and
        // home starts.
        System.setProperty("server", server.url());
        click(true);
        until(() -> home.mostCurrent != null);
        assertNotNull(home.mostCurrent);

        // SSL handshake failing while the security provider is not installed: retried each second, no dialog;
        // past 12 tries, a toast and the app exits
        try (ServerSocket s = new ServerSocket(0)) {
            // Nothing accepts on this socket yet, so the app's connection waits unanswered until
            // rawPort starts serving it.
            System.setProperty("server", "https://127.0.0.1:" + s.getLocalPort());
            Dialog before = ShadowDialog.getLatestDialog();
            host = new Host();
            splash = host.launch(host.launcher());
            host.settle(500); // the starter has run (its provider stand-in reports installed); the request waits unanswered
            // Set only after the starter has reported the provider installed, so that report does
            // not replace this value.
            starter._issuccessfuly_gmsproviderinstalled = false;
            // An empty reply closes each connection at once, so every TLS handshake fails.
            AtomicInteger n = rawPort(s, "");
            until(() -> n.get() >= 3);
            assertTrue(n.get() >= 3);
            // No new dialog appears during the retries.
            assertSame(before, ShadowDialog.getLatestDialog());
            // Putting the retry count past 12 makes the next failure take the give-up branch
            // without waiting through a dozen one-second retries.
            main._countretry_httpjob = 13;
            until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().contains("Google Play Services"));
            assertTrue(splash.isFinishing());
            assertSame(before, ShadowDialog.getLatestDialog());
            // with the provider installed, the same failure takes the general branch
            launch();
            assertTrue(dialogText().contains("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f!"));
        }

        // no internet: the "check your internet" dialog
        System.setProperty("server", "http://no-such-host.invalid");
        // The network is removed on the system service's shadow, which a new Host does not reset,
        // since it resets only the app's static fields.
        shadowOf((ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        assertTrue(dialogText().contains("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a"));
    }
}
