/*
 * Drives the home screen's right-hand drawer under Robolectric, after starting a local app server
 * and launching the app through Host as a tap on its icon would. Each test builds a new Host,
 * which puts the app's static fields back to their first values, so what one test writes into
 * starter, mycode or the login table does not reach the next. Helpers open the drawer and click a
 * row of its ListView, read the entry ids from the drawer's item list, and find dialog buttons by
 * their text. The tests then check the header labels, the order of entries, the intents that
 * clicks start and the effects of signing out.
 */
package com.evteza.holding.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import appserver.AppServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** The right-hand drawer on home: its header and menu from the login row, and what its entries do. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private AppServer server;
    private Host host;
    private drawer_right drawer;

    /** The app as a user starts it (main, app info, home); home holds the drawer. */
    @Before
    public void start() throws Exception {
        // The server is started and its address published before the Host exists, so the app's
        // first requests during launch already go to it.
        server = Host.serve(new AppServer(0));
        // A new Host restores every static field, so nothing left by an earlier test's process is
        // seen by this launch.
        host = new Host();
        host.launch(host.launcher());
        // Waits up to 150 rounds of 100 ms for the splash to hand over to home. The extra settle
        // then lets tasks that home has queued run before the drawer is read.
        host.until(() -> home.mostCurrent != null, 150);
        host.settle(1000);
        // Read once and used by every test; if home had not started in time, mostCurrent would be
        // null and this line would throw.
        drawer = home.mostCurrent._drawer;
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Taps home's toolbar navigation icon. */
    private void toolbarIcon() throws Exception {
        ViewGroup tb = home.mostCurrent._toolbar.getObject();
        // Every ImageButton child of the toolbar is clicked, so the test relies on the navigation
        // icon being the only one.
        for (int i = 0; i < tb.getChildCount(); i++)
            if (tb.getChildAt(i) instanceof ImageButton) tb.getChildAt(i).performClick();
        // Gives the posted open or close work time to run before the drawer's state is asserted.
        host.settle(300);
    }

    /** The ids of the menu entries, in order. */
    private String ids() {
        StringBuilder s = new StringBuilder();
        // Each id is followed by a space and trim drops the last one, so entries 1, 5 and 6 read
        // "1 5 6"; an empty list gives an empty string.
        for (int i = 0; i < drawer._items.getSize(); i++) s.append(((drawer_right._model_drawer) drawer._items.Get(i)).id).append(' ');
        return s.toString().trim();
    }

    /** Opens the drawer and taps the entry with this id (the list's first row is the header). */
    private void tap(int id) throws Exception {
        // Opening first makes the list hold its rows. It is then measured and laid out by hand at
        // 1000 by 4000 pixels so that every row exists as a child view for getChildAt; rows below
        // that height would have no view.
        drawer._open_drawer();
        ListView lv = (ListView) drawer._hlv.getObject();
        lv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1000, 4000);
        // p stays -1 when no entry has the id, and the assert below fails; with duplicate ids the
        // last match wins.
        int p = -1;
        for (int i = 0; i < drawer._items.getSize(); i++)
            if (((drawer_right._model_drawer) drawer._items.Get(i)).id == id) p = i;
        assertTrue("no entry " + id, p >= 0);
        // Uses child p + 1 because the header takes position 0, so the entry at index 2 is child
        // 3.
        lv.getChildAt(p + 1).performClick();
        // Only the main looper is idled, not Host.settle, so an activity the click starts stays in
        // the shadow application's queue for the test to read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /** The button with this text on the dialog last shown. */
    private Button button(String text) {
        // The latest dialog must still be showing, so a dismissed one fails here rather than
        // giving a stale button.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches views whose text contains the given text, ignoring case. The
        // first Button among the matches is returned, so labels that contain one another could
        // match the same button.
        d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v instanceof Button) return (Button) v;
        throw new AssertionError("no button " + text);
    }

    @Test
    public void guestDrawerOpensFromToolbarAndAboutOpens() throws Exception {
        // Home starts with the drawer closed, and the same toolbar icon opens it and then closes
        // it again.
        assertFalse(drawer._isopened_drawer());
        toolbarIcon();
        assertTrue(drawer._isopened_drawer());
        // With no login, the header shows the guest name and a masked number written in Persian
        // digits.
        assertEquals("مهمان", drawer._lbl_1.getText());
        assertEquals("۰۹** *** ****", drawer._lbl_2.getText());
        // no review URL, guest: neither the rating nor the sign-out entry
        assertEquals("1 5 6 7 12", ids());
        toolbarIcon();
        assertFalse(drawer._isopened_drawer());
        // tap reopens the drawer itself; clicking entry 6 closes it again before the about screen
        // starts.
        tap(6);
        assertFalse(drawer._isopened_drawer());
        host.settle(500);
        // Host.settle launched the activity the click queued, so the last entry of host.activities
        // is the newest screen.
        android.app.Activity about = host.activities.get(host.activities.size() - 1);
        assertEquals(aboutus.class, about.getClass());
        // back: home comes back and takes its taps again
        about.onBackPressed();
        // Settling lets Host destroy the finished about screen and resume home. This has to happen
        // before home's drawer can take the next tap.
        host.settle(300);
        tap(12);
        host.settle(500);
        assertEquals(setting.class, host.activities.get(host.activities.size() - 1).getClass());
    }

    @Test
    public void loggedInHeaderAndSignOut() throws Exception {
        // Marks the single login row as signed in, storing the phone number encrypted so the
        // header has to decrypt it.
        starter._sql_infouser.ExecNonQuery("UPDATE login SET login = 1, name = 'علی', family = 'رضایی', phone_number = '" + mycode._encryptwithsecretkey(starter.processBA, "09121234567") + "'");
        // the user id as the app caches it (the stored id is encrypted under a hidden key)
        starter._userid = 77;
        // A topic, four preference keys and a cookie are planted so the sign-out below can be
        // shown to remove each of them.
        com.google.firebase.messaging.FirebaseMessaging.topics.add("77");
        for (String k : new String[] {"k1", "k2", "k3", "k4"}) starter._sharedpreferences.SaveString(k, "v");
        android.webkit.CookieManager.getInstance().setCookie("http://x.example", "a=1");
        // The header and menu are rebuilt from the login row only when _refreshitems runs, so it
        // is called after every change to the table.
        drawer._refreshitems();
        assertEquals("علی رضایی", drawer._lbl_1.getText());
        // The decrypted number is split into groups of 4, 3 and 4 digits and written in Persian
        // digits.
        assertEquals("۰۹۱۲ ۱۲۳ ۴۵۶۷", drawer._lbl_2.getText());
        // A signed-in user gets entry 8, sign-out, after settings.
        assertEquals("1 5 6 7 12 8", ids());
        // with no name and no family the name line is empty
        starter._sql_infouser.ExecNonQuery("UPDATE login SET name = '', family = ''");
        drawer._refreshitems();
        assertEquals("", drawer._lbl_1.getText());

        // Entry 8 asks for confirmation: the negative answer leaves the login flag at 1, and only
        // the positive one clears it.
        tap(8);
        button("خیر").performClick();
        assertEquals(1, mycode._getlogin(starter.processBA));
        tap(8);
        button("بله").performClick();
        // The sign-out work runs on the looper, so the checks below wait until it has run.
        host.settle(500);
        assertEquals(0, mycode._getlogin(starter.processBA));
        // IFNULL makes a null name compare equal to an empty one, so either way of clearing the
        // name passes.
        assertEquals("", starter._sql_infouser.ExecQuerySingleResult("SELECT IFNULL(name, '') FROM login"));
        assertFalse(com.google.firebase.messaging.FirebaseMessaging.topics.contains("77"));
        assertEquals(0, starter._sharedpreferences.GetAll().getSize());
        assertNull(android.webkit.CookieManager.getInstance().getCookie("http://x.example"));
        // Sign-out ends by killing the app's own process; Robolectric only records the kill, so
        // the test can go on to check it.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void dialogsAndIntents() throws Exception {
        // The shadow application queues every startActivity and tap idles only the looper, so each
        // intent is read here in the order it was started.
        org.robolectric.shadows.ShadowApplication app = shadowOf(host.app);
        // contact us: its positive button dials the number
        tap(5);
        button("برقراری تماس").performClick();
        Intent dial = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02100000000", dial.getDataString());

        // rating: shown once a review URL is set; the "bazaar" market gets EDIT, pinned to the market package
        mycode._url_review_market = " https://market.example/app ";
        mycode._pn_market = "com.market.example";
        mycode._marketpackageid = "Bazaar";
        drawer._refreshitems();
        // Once a review URL is set, the rating entry, 13, appears after settings.
        assertEquals("1 5 6 7 12 13", ids());
        tap(13);
        Intent rate = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, rate.getAction());
        // The spaces around the configured URL are gone from the intent's data.
        assertEquals("https://market.example/app", rate.getDataString());
        assertEquals("com.market.example", rate.getPackage());
        // another market gets VIEW; with its app not installed, the toast says so
        mycode._marketpackageid = "other";
        mycode._marketname_fa = "M";
        tap(13);
        assertEquals(Intent.ACTION_VIEW, app.getNextStartedActivity().getAction());
        // With checkActivities on, Robolectric makes startActivity fail for an intent that no
        // activity resolves, which makes the market app look absent. It is turned off again
        // afterwards.
        app.checkActivities(true);
        tap(13);
        // No intent is recorded, and the toast names the market by _marketname_fa.
        assertNull(app.getNextStartedActivity());
        assertEquals("اپلیکیشن M نصب نیست.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast().toString());
        app.checkActivities(false);

        // invite share: the market link and the decrypted invite code, through a chooser
        starter._sql_infouser.ExecNonQuery("UPDATE login SET invite_code = '" + mycode._encryptwithsecretkey(starter.processBA, "INV42") + "'");
        mycode._marketlink = "https://market.example/app";
        // Entry 11 is not in the drawer's list, so the action is invoked directly through mycode's
        // item handler with that id.
        mycode._doaction_pditemclick(drawer.ba, home.getObject(), 11);
        Intent share = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT. Its text starts with the market link
        // and ends with the decrypted code on its own line.
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("https://market.example/app") && text.endsWith("\nINV42"));

        // home from home starts nothing; referral income and notification settings open their screens
        tap(1);
        // Entry 1 while on home starts nothing, so the queue stays empty.
        assertNull(app.getNextStartedActivity());
        tap(7);
        assertEquals(revenueuser_shareapp.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        tap(12);
        assertEquals(setting.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }
}
