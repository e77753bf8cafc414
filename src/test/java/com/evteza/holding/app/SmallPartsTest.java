/*
 * Runs Robolectric tests of the app's smaller modules: the amp_with wait overlay, aes_encryption,
 * the watch list kept in the starter's key-value store, chat message models and bubble sizing, and
 * the database, direction, image, file-provider, list-index, colour and web-script helpers. Most
 * tests need only an activity BA from screen(). The watch-list test instead calls startApp, which
 * starts a local AppServer and the launcher activity so the starter has opened its stores before
 * the test reads starter fields. The stop method shuts the server down after every test.
 */
package com.evteza.holding.app;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.sql.SQL;
import appserver.AppServer;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static anywheresoftware.b4a.keywords.Common.*;

/** The smaller parts callers use: amp_with, aes_encryption, the watch list, chatutils_lvs and the utils modules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallPartsTest {
    /**
     * Set only by startApp, so it stays null in tests that use screen() and stop() skips it.
     */
    private AppServer server;
    private Host host;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** The app as a user starts it; its starter opens the key-value store and the notification senders. */
    private void startApp() throws Exception {
        // Port 0 lets the system choose a free port; the server is started before the launch so it
        // is already running when the starter begins.
        server = Host.serve(new AppServer(0));
        host = new Host();
        host.launch(host.launcher());
        // Three seconds of settling let the starter finish its setup before tests read starter
        // fields such as the key-value store.
        host.settle(3000);
    }

    /** A plain screen of the app: the code modules get its activity BA from their callers. */
    private base_activity screen() throws Exception {
        host = new Host();
        return (base_activity) host.launch(new Intent(host.app, aboutus.class));
    }

    /**
     * Sends a down and an up event at the horizontal centre and a quarter of the height, then
     * idles the main looper so any click posted by a view has run before the caller asserts.
     */
    private static void tap(View v) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, v.getWidth() / 2, v.getHeight() / 4, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs each statement in the order given on a newly initialised database and returns it open;
     * callers close it.
     */
    private static SQL memoryDb(String... statements) {
        SQL db = new SQL();
        db.Initialize("", "", true);
        for (String s : statements) db.ExecNonQuery(s);
        return db;
    }

    @Test
    public void ampWithDimsTheScreenWithTheWaitBoxAndSwallowsTaps() throws Exception {
        base_activity a = screen();
        BA ba = a.activityBA;
        int[] taps = {0};
        View under = new View(a), decor = a.getWindow().getDecorView();
        under.setOnClickListener(v -> taps[0]++);
        a._activity.AddView(under, 0, 0, -1, -1);
        amp_with w = new amp_with();
        w._initialize(ba, a._activity);
        // Showing twice must not add the overlay twice; the second message replaces the first.
        w._show("first");
        w._show("please wait");
        host.settle(500);
        View root = w._rootpanel.getObject(), box = w._overlaypanel.getObject();
        // The overlay root must be the last child of the activity panel, which puts it above every
        // other view.
        assertEquals("added once, on top", a._activity.getObject().getChildCount() - 1, a._activity.getObject().indexOfChild(root));
        // The dimming colour is black with alpha 0xB4.
        assertEquals(0xB4000000, ((ColorDrawable) root.getBackground()).getColor());
        // The message box sits at 10% of the width and 45% of the height, and is 80% of the width
        // wide.
        assertEquals(asList(PerXToCurrent(10, ba), PerYToCurrent(45, ba), PerXToCurrent(80, ba)), asList(box.getLeft(), box.getTop(), box.getWidth()));
        assertEquals("please wait", w._message.getText());
        assertNotNull("the asset GIF", w._imgloading.getObject().getDrawable());
        // With the overlay shown, a tap on the window must not reach the full-screen view
        // underneath.
        tap(decor);
        assertEquals("the dimmed screen takes the tap", 0, taps[0]);
        // Hiding detaches the root, after which the same tap reaches the view underneath exactly
        // once.
        w._hide();
        assertNull(root.getParent());
        tap(decor);
        assertEquals(1, taps[0]);
        w._show("again");
        host.settle(100);
        // Showing again after a hide re-attaches the root with the box still inside it and the new
        // message.
        assertEquals("shown again with its box", asList(a._activity.getObject(), root, "again"), asList(root.getParent(), box.getParent(), w._message.getText()));
    }

    @Test
    public void aesRoundTripsWithTheConfiguredIvARandomOneOrNone() throws Exception {
        BA ba = screen().activityBA;
        String key = "0123456789abcdef", iv = "fedcba9876543210";
        aes_encryption fixed = new aes_encryption(), random = new aes_encryption(), none = new aes_encryption();
        // A 16-character IV is used as is; "too short" makes the instance use a fresh random IV on
        // every call; false turns the IV off.
        fixed._initialize(ba, key, true, iv);
        random._initialize(ba, key, true, "too short");
        none._initialize(ba, key, false, "");
        String e = fixed._encrypttext("سلام 42"), r1 = random._encrypttext("x"), r2 = random._encrypttext("x"), n = none._encrypttext("x");
        // The output starts with the 16-character IV followed by the cipher text, matches
        // _aes_encrypt with the same IV and key, and decrypts back to the Persian text unchanged.
        assertEquals(asList(iv, e, "سلام 42"), asList(e.substring(0, 16), fixed._aes_encrypt("سلام 42", iv, key), fixed._decrypttext(e)));
        assertNotEquals(r1.substring(0, 16), r2.substring(0, 16));
        // Decryption reads the IV from the first 16 characters, so an instance configured with
        // another IV still decrypts r2.
        assertEquals("the IV travels with the text", asList("x", "x"), asList(random._decrypttext(r1), fixed._decrypttext(r2)));
        // With no IV, "x" becomes a 24-character string with no IV prefix.
        assertEquals(asList(24, "x"), asList(n.length(), none._decrypttext(n)));
        aes_encryption longIv = new aes_encryption();
        longIv._initialize(ba, key, true, iv + key);
        String l = longIv._encrypttext("x");
        // An IV longer than 16 characters is cut to its first 16, here exactly the fixed IV.
        assertEquals("a longer IV gives its first 16 characters", asList(iv, "x"), asList(l.substring(0, 16), fixed._decrypttext(l)));
    }

    @Test
    public void aesSkipsBlankTextAndRefusesAWrongOrShortKey() throws Exception {
        BA ba = screen().activityBA;
        aes_encryption aes = new aes_encryption(), other = new aes_encryption(), shortKey = new aes_encryption();
        aes._initialize(ba, "0123456789abcdef", true, "fedcba9876543210");
        other._initialize(ba, "0123456789abcdeF", true, "fedcba9876543210");
        shortKey._initialize(ba, "short", true, "");
        // Whitespace-only input returns an empty string instead of cipher text, while "a b" with
        // its inner space round-trips.
        assertEquals(asList("", "a b"), asList(aes._encrypt_ifnotempty(" \t "), aes._decrypttext(aes._encrypt_ifnotempty("a b"))));
        String e = aes._encrypttext("secret text");
        // A key differing only in the case of its last character must fail decryption with a
        // security exception, not return wrong text.
        assertThrows(java.security.GeneralSecurityException.class, () -> other._aes_decrypt(e, "0123456789abcdeF"));
        // A 5-character key is accepted by _initialize; the failure only shows when encrypting.
        assertThrows(java.security.InvalidKeyException.class, () -> shortKey._encrypttext("x"));
    }

    @Test
    public void watchListAddsRemovesAndClearsInTheStore() throws Exception {
        startApp();
        BA ba = starter.processBA;
        // The duplicate "a.mp4" is appended again, giving a, b, a; removing then drops only the
        // first "a.mp4", leaving b, a.
        for (String f : new String[] {"a.mp4", "b.mp4", "a.mp4"}) manage_watch_list_1._addtowatchlist(ba, f);
        manage_watch_list_1._removefromwatchlist(ba, "a.mp4");
        // Removing a name that is not in the list changes nothing and raises nothing.
        manage_watch_list_1._removefromwatchlist(ba, "missing.mp4");
        assertEquals(asList("b.mp4", "a.mp4"), manage_watch_list_1._getwatchlist(ba).getObject());
        // The list is stored under the key "watch_list_1" in the starter's temporary store.
        assertEquals(asList("b.mp4", "a.mp4"), starter._kvs_temp._get("watch_list_1"));
        manage_watch_list_1._clearwatchlist(ba);
        // Clearing deletes the key, and reading afterwards gives an empty list rather than null.
        assertFalse(starter._kvs_temp._containskey("watch_list_1"));
        assertEquals(0, manage_watch_list_1._getwatchlist(ba).getSize());
        // A stored value that is not a list is replaced by a new list holding only the added name.
        starter._kvs_temp._put("watch_list_1", "not a list");
        manage_watch_list_1._addtowatchlist(ba, "c.mp4");
        assertEquals(asList("c.mp4"), manage_watch_list_1._getwatchlist(ba).getObject());
    }

    @Test
    public void chatMessageModelsFromAMapAndFromACursor() throws Exception {
        BA ba = screen().activityBA;
        // The models compare each message's UserId with this id to set isMe.
        starter._userid = 7; // the signed-in user's id, as mycode._getuserid caches it
        Map m = new Map();
        m.Initialize();
        for (Object[] kv : new Object[][] {{"UserId", 7}, {"Content", "hi"}, {"Type", 3}}) m.Put(kv[0], kv[1]);
        lvs._mlvs_1 mine = chatutils_lvs._getmodelmsg_frommap_lvs(ba, m);
        // The matching UserId gives isMe 1, Type 3 becomes the view type, and an absent reply id
        // defaults to -1.
        assertEquals(asList(1, 3, "hi", -1L), asList(mine.isMe, mine.viewtype, mine.Content, mine.mid_inreply));
        m.Put("UserId", 8);
        m.Remove("Type");
        lvs._mlvs_1 theirs = chatutils_lvs._getmodelmsg_frommap_lvs(ba, m);
        // Another user gives isMe 0, and with no Type the model falls back to the normal message
        // view type.
        assertEquals(asList(0, lvs._vt_msg_normal), asList(theirs.isMe, theirs.viewtype));
        // The code hides (empties) the id, isMe and viewtype column names, so the rows name one column "".
        SQL db = memoryDb("CREATE TABLE m(\"\" INTEGER, UserId INTEGER, AliasName TEXT, isonline INTEGER, Content TEXT, Time INTEGER, Send INTEGER, "
                + "mid_inreply INTEGER, uid_inreply TEXT, aname_inreply TEXT, mc_inreply TEXT, isEdited INTEGER, LPermission INTEGER)",
                "INSERT INTO m VALUES(1, 5, 'null', 1, 'c1', 100, 1, 9, 4, 'ali', 'q', 0, 1), (2, 5, 'sara', 0, 'c2', 200, 1, 9, NULL, NULL, NULL, 1, 2), "
                + "(3, 5, 'sara', 0, 'c3', 300, 1, -2, NULL, NULL, NULL, 0, 0)");
        // Each row is read through its own query and cursor, selected by its Content value.
        lvs._mlvs_1[] r = new lvs._mlvs_1[3];
        for (int i = 0; i < 3; i++) {
            Cursor c = db.ExecQuery("SELECT * FROM m WHERE Content = 'c" + (i + 1) + "'");
            r[i] = chatutils_lvs._getmodelmsg_fromcur_lvs(ba, (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), c));
            // The model builder closes the cursor it was given.
            assertTrue(c.isClosed());
        }
        db.Close();
        // The text 'null' stored as AliasName becomes an empty name, and the reply user id stored
        // as text is read as the long 4.
        assertEquals(asList("", 9L, 4L, "ali", 1), asList(r[0].AliasName, r[0].mid_inreply, r[0].uid_inreply, r[0].aname_inreply, r[0].uLPermission));
        // A reply id of 9 with no reply user is treated as a missing reply: both ids become -1 and
        // the reply content is empty.
        assertEquals("the replied message is gone", asList("sara", -1L, -1L, ""), asList(r[1].AliasName, r[1].mid_inreply, r[1].uid_inreply, r[1].mc_inreply));
        // The value -2 is kept as is, even though its reply columns are NULL as in row 2.
        assertEquals("a deleted reply stays deleted", -2L, r[2].mid_inreply);
    }

    @Test
    public void chatLabelSizesAndBubbleCorners() throws Exception {
        base_activity a = screen();
        BA ba = a.activityBA;
        LabelWrapper l = new LabelWrapper();
        l.Initialize(ba, "");
        a._activity.AddView(l.getObject(), 0, 0, 10, 10);
        l.setTextSize(14);
        l.setText("hi");
        int[] small = chatutils_lvs._measurelabelsize(ba, l);
        // Short text is widened to a minimum of 28% of the screen width plus 4 dip.
        assertEquals(PerXToCurrent(28, ba) + DipToCurrent(4), small[0]);
        assertTrue(small[1] >= DipToCurrent(18));
        l.setText("a\n" + "word ".repeat(60));
        int[] big = chatutils_lvs._measurelabelsize(ba, l);
        // Long text is capped at 65% of the width plus 2 dip, and that width is also written to
        // the label.
        assertEquals(asList(PerXToCurrent(65, ba) + DipToCurrent(2), big[0]), asList(big[0], l.getWidth()));
        // The capped width makes the text wrap, so its height exceeds three short heights.
        assertTrue("the long text wraps", big[1] > 3 * small[1]);
        GradientDrawable g = new GradientDrawable();
        chatutils_lvs._setcornerradius(ba, g, 10, true);
        // Radii come in x, y pairs clockwise from top-left; true squares the bottom-right corner.
        assertArrayEquals(new float[] {10, 10, 10, 10, 0, 0, 10, 10}, g.getCornerRadii(), 0);
        chatutils_lvs._setcornerradius(ba, g, 10, false);
        // False squares the bottom-left corner instead, and the call overwrites the earlier radii.
        assertArrayEquals(new float[] {10, 10, 10, 10, 10, 10, 0, 0}, g.getCornerRadii(), 0);
    }

    @Test
    public void getLongSingleReadsOneValueOrMinusOne() throws Exception {
        BA ba = screen().activityBA;
        SQL db = memoryDb("CREATE TABLE t(k TEXT, v TEXT)", "INSERT INTO t VALUES('a', '42'), ('b', '-7')");
        // The text '42' is read as the number 42, with the key bound through the argument array.
        assertEquals(42, utils_db._getlong_single(ba, db, "SELECT v FROM t WHERE k = ?", new String[] {"a"}));
        // An empty argument array runs a query that has no placeholders.
        assertEquals(-7, utils_db._getlong_single(ba, db, "SELECT v FROM t WHERE k = 'b'", new String[0]));
        // No matching row returns -1.
        assertEquals(-1, utils_db._getlong_single(ba, db, "SELECT v FROM t WHERE k = ?", new String[] {"none"}));
        db.Close();
    }

    @Test
    public void layoutDirectionOfTheWindowAndOfOneView() throws Exception {
        base_activity a = screen();
        View decor = a.getWindow().getDecorView(), label = a._lbl_title.getObject();
        ConcreteViewWrapper v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), label);
        // The one-argument form sets the window's decor view and the form with a view sets only
        // that view; raw directions show the explicit settings, not inherited ones.
        utils_direction.setLayoutDirectionRtl(a.activityBA);
        utils_direction.setLayoutDirectionLtr(a.activityBA, v);
        assertEquals(asList(View.LAYOUT_DIRECTION_RTL, View.LAYOUT_DIRECTION_LTR), asList(decor.getRawLayoutDirection(), label.getRawLayoutDirection()));
        utils_direction.setLayoutDirectionLtr(a.activityBA);
        utils_direction.setLayoutDirectionRtl(a.activityBA, v);
        assertEquals(asList(View.LAYOUT_DIRECTION_LTR, View.LAYOUT_DIRECTION_RTL), asList(decor.getRawLayoutDirection(), label.getRawLayoutDirection()));
    }

    @Test
    public void largeIconIsResizedOnlyWhenBothSidesExceedAndUrisOfSharedFiles() throws Exception {
        BA ba = screen().activityBA;
        BitmapWrapper big = new BitmapWrapper(), wide = new BitmapWrapper();
        big.InitializeMutable(400, 300);
        wide.InitializeMutable(400, 20);
        // The target size is the platform's notification large-icon width.
        int size = (int) host.app.getResources().getDimension(R.dimen.notification_large_icon_width);
        BitmapWrapper b = utils_image._getlargeicon_notif(ba, big), w = utils_image._getlargeicon_notif(ba, wide);
        // 400 by 300 is resized to a square of that size, while 400 by 20 is returned at its own
        // size.
        assertEquals(asList(size, size, 400, 20), asList(b.getWidth(), b.getHeight(), w.getWidth(), w.getHeight()));
        File shared = new File(host.app.getFilesDir(), "x.txt");
        assertTrue(shared.createNewFile());
        // A file in the files directory maps to a content URI under the app's provider authority
        // with the "internal" path segment.
        assertEquals("content://com.evteza.holding.app.provider/internal/x.txt", utils_fileprovider.getUriForFile(ba, shared.getParent(), "x.txt").toString());
    }

    @Test
    public void indexOfAnItemByIdInEachModelList() throws Exception {
        BA ba = screen().activityBA;
        List l19 = new List(), l21 = new List(), l22 = new List();
        l19.Initialize();
        l21.Initialize();
        l22.Initialize();
        for (long id : new long[] {3, 7, 7}) {
            home_class._model19 a = new home_class._model19();
            home_class._model21 b = new home_class._model21();
            home_class._model22 c = new home_class._model22();
            a.id = b.id = c.id = id;
            // l19 holds a string at index 0 and model19 items with id 7 at indices 1 and 2; l21
            // holds a model19 with id 3 at index 0.
            l19.Add(id == 3 ? "another type" : a);
            l21.Add(id == 3 ? a : b);
            l22.Add(c);
        }
        // The string "7" matches the id 7 and the first of the two matches, index 1, is returned;
        // id 3 gives -1 because no model19 in l19 has id 3.
        assertEquals(asList(1, -1), asList(utils_home_class._getindexofspecfield_itemlist_0(ba, l19, "7"), utils_home_class._getindexofspecfield_itemlist_0(ba, l19, 3)));
        // 3 gives -1 because the only item with id 3 is a model19, which the model21 search does
        // not match.
        assertEquals(asList(1, -1), asList(utils_home_class._getindexofspecfield_itemlist_3(ba, l21, 7L), utils_home_class._getindexofspecfield_itemlist_3(ba, l21, 3)));
        // 3.0 matches the id 3 at index 0, so ids are compared by numeric value across types; 9
        // matches nothing.
        assertEquals(asList(0, -1), asList(utils_home_class._getindexofspecfield_itemlist_4(ba, l22, 3.0), utils_home_class._getindexofspecfield_itemlist_4(ba, l22, 9)));
    }

    @Test
    public void colorsSplitIntoArgbAndTakeANewAlpha() throws Exception {
        BA ba = screen().activityBA;
        // The four parts come out as alpha, red, green, blue.
        assertArrayEquals(new int[] {0x80, 0xFF, 0x40, 0x20}, color_utils._splitargb(ba, 0x80FF4020));
        // Only the alpha byte is replaced; 0x112233 stays as it was.
        assertEquals(0x40112233, color_utils._argbwithalpha(ba, 0xFF112233, 0x40));
    }

    @Test
    public void webScriptsSelectAnElementAndCallBackOnClick() throws Exception {
        BA ba = screen().activityBA;
        String el = wutils._buildelementbyclassindexselector(ba, "item", 2);
        assertEquals("document.getElementsByClassName('item')[2]", el);
        // A negative index is replaced by 0.
        assertEquals("document.getElementsByClassName('item')[0]", wutils._buildelementbyclassindexselector(ba, "item", -1));
        String js = wutils._buildclicklistenerscript(ba, el, "btn_click", "p1");
        // The script must check that the element exists, attach a click listener to it, and call
        // the named sub with true and the given parameter.
        for (String part : new String[] {"var checkExistElement_b4a_element_1 = !!" + el + ";", el + ".addEventListener(\"click\", function() {", "B4A.CallSub('btn_click', true, 'p1');"})
            assertTrue(part, js.contains(part));
    }
}
