/*
 * Drives config_lvs through its controls under Robolectric. It covers numbers typed or imported
 * from a text file, a course picked in mycourses_instructor, the all-users box, deleting a target
 * through a dialog, and the submit. open sets starter's state as a running app would, and helpers
 * read the targets, list rows, toasts and dialog buttons. The last test swaps the AppServer for a
 * scripted HttpServer to replay each answer to the submit.
 */
package com.evteza.holding.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import appserver.AppServer;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Configuring a live session (config_lvs): targets by number, file and course, then the meeting is submitted. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLvsTest {
    private Host h;
    private AppServer server;
    /**
     * The controller of the screen open built; pickCourse pauses and resumes it around the course
     * list.
     */
    private ActivityController<config_lvs> c;

    @Before
    public void setUp() throws Exception {
        server = Host.serve(new AppServer(0));
        h = new Host();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens config_lvs as a screen of the running app does: the starter and main have run, the session title is set, the user is signed in. */
    private config_lvs open(String title) throws Exception {
        // The starter service runs first, so its state exists before the fields below are
        // overwritten.
        h.app.startService(new Intent(h.app, starter.class));
        h.settle(300);
        // a signed build whose main has run: the signature check passed, so the finish-all flag is clear
        starter._finishallflag = false;
        starter._isloadedonce_beforestarteachotheractivity_inmain = true;
        // The session title; the action bar shows it after a fixed prefix.
        starter._lasttitle_lvs = title;
        // the signed-in user's id as mycode._getuserid caches it (the login row keeps it encrypted with a key from the app's signature, which this host doesn't report)
        starter._userid = 42;
        // setup() takes the activity through create, start and resume, as on a device.
        c = Robolectric.buildActivity(config_lvs.class, new Intent(h.app, config_lvs.class)).setup();
        h.activities.add(c.get());
        h.settle(300);
        assertFalse(c.get().isFinishing());
        return c.get();
    }

    private void type(String number, boolean enter) throws Exception {
        // Writes straight into et_1. The number is then added either by the keyboard's Done action
        // or by tapping fic_1, and the tests expect both to behave alike.
        config_lvs.mostCurrent._et_1.setText(number);
        if (enter) config_lvs.mostCurrent._et_1.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
        else config_lvs.mostCurrent._fic_1.getObject().performClick();
        h.settle(50);
    }

    /** btn_2, then a tap on the course at position in mycourses_instructor (config_lvs is under it meanwhile, as on a device); returns its id. */
    private String pickCourse(int position) throws Exception {
        config_lvs.mostCurrent._btn_2.getObject().performClick();
        // btn_2 starts the course list; pausing config_lvs reproduces the screen being covered.
        c.pause();
        // The activity settle returns must be the course list btn_2 opened.
        Activity courses = h.settle(300);
        assertTrue(courses instanceof mycourses_instructor);
        // The id is read from the list's own _courseids so the expected target doesn't hard-code
        // it.
        String id = (String) ((mycourses_instructor) courses)._courseids.Get(position);
        ((ListView) ((mycourses_instructor) courses)._hlv.getObject()).getChildAt(position).performClick();
        h.settle(300);
        // Picking a row closes the course list.
        assertTrue(courses.isFinishing());
        c.resume();
        h.settle(200);
        return id;
    }

    /** The targets the submit would send, and the rows the list shows. */
    private List<Object> targets() {
        return new ArrayList<>(config_lvs.mostCurrent._itemlist_selected.getObject());
    }

    private List<String> rows() {
        ListView lv = (ListView) config_lvs.mostCurrent._hlv.getObject();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) out.add(((TextView) ((ViewGroup) lv.getChildAt(i)).getChildAt(0)).getText().toString());
        return out;
    }

    private static String toast() {
        // Empty when no toast has been shown yet, so contains checks fail instead of throwing.
        return ShadowToast.getLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    private static Button button(Dialog d, String text) {
        // Breadth-first search of the dialog's view tree: children are appended to the list while
        // it is walked, so the loop reaches every level. A missing button fails the test.
        List<View> all = new ArrayList<>(List.of(d.getWindow().getDecorView()));
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return (Button) v;
            if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) all.add(((ViewGroup) v).getChildAt(k));
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void configuresAndOpensTheSession() throws Exception {
        config_lvs a = open("Market talk");
        // Records a subscription to course 101 so the course list has it at position 0.
        mwc._submitpurchase_subscription_local(starter.processBA, "101", System.currentTimeMillis(), true);
        android.widget.Toolbar bar = (android.widget.Toolbar) config_lvs.mostCurrent._activity.getObject().getChildAt(0);
        assertNotNull(bar.getNavigationIcon());
        assertEquals("بازگشت", bar.getMenu().getItem(0).getTitle().toString());
        assertEquals("پیکربندی جلسه Market talk", a.getActionBar().getTitle().toString());
        assertEquals(mycode._color_page, a.getWindow().getStatusBarColor());
        assertEquals(mycode._color_page, a.getWindow().getNavigationBarColor());

        // One number through fic_1 and one through Done: targets keep the order typed.
        type("09121112233", false);
        type("09351234567", true);
        assertEquals(Arrays.asList("09121112233", "09351234567"), targets());

        pickCourse(0);
        // The course id, with its prefix, goes before the numbers already added.
        assertEquals(Arrays.asList(mycode._prefix_id_course + "101", "09121112233", "09351234567"), targets());

        config_lvs.mostCurrent._btn_1.getObject().performClick();
        Activity next = h.settle(1500);
        assertTrue(next instanceof lvs);
        JSONObject m = server.data().getJSONArray("meetings").getJSONObject(0);
        assertEquals("Market talk", m.getString("title"));
        // uid comes from starter._userid set in open.
        assertEquals("42", m.getString("uid"));
        // The meeting id the server assigned becomes the socket id handed to lvs.
        assertEquals(Long.toString(m.getLong("id")), starter._socketidto_lvs);
        assertEquals(42L, ((Number) lvs._agents_uids.Get("creator")).longValue());
        // The targets sent are the ones listed, in the same order.
        assertEquals(targets(), new ArrayList<>(starter._listtargets_lvs_1.getObject()));
    }

    @Test
    public void addingNumbersFollowsTheRulesAndTheAllUsersBox() throws Exception {
        open("T");
        // Each bad input is paired with a fragment of the toast it must raise: empty, Persian
        // digits, no leading 0, ten digits starting 09, twelve digits.
        String[][] bad = {{"", "لطفا فیلد شماره موبایل را وارد کنید"}, {"۰۹۱۲۱۱۱۲۲۳۳", "لاتین"}, {"9121112233", "09** *** ****"},
                {"0912111223", "صحیح"}, {"091211122334", "صحیح"}};
        for (String[] b : bad) {
            type(b[0], false);
            assertTrue(b[0] + ": " + toast(), toast().contains(b[1]));
        }
        type("09121112233", false);
        type("09121112233", true);
        assertEquals(Arrays.asList("09121112233"), targets());
        assertEquals(Arrays.asList("۰۹۱۲۱۱۱۲۲۳۳"), rows());

        allUsers(true);
        assertEquals(View.GONE, config_lvs.mostCurrent._hlv.getObject().getVisibility());
        type("09351234567", true);
        // With all users checked, a typed number is refused and a toast points at the box.
        assertTrue(toast().contains("ابتدا گزینه همه کاربران"));
        config_lvs.mostCurrent._fic_0.getObject().performClick();
        h.settle(50);
        // fic_0 asks for no permission while all users is checked.
        assertNull(shadowOf(config_lvs.mostCurrent).getLastRequestedPermission());
        allUsers(false);
        assertEquals(View.VISIBLE, config_lvs.mostCurrent._hlv.getObject().getVisibility());
        // Unchecking brings back the list with the earlier target; the refused number was never
        // added.
        assertEquals(Arrays.asList("09121112233"), targets());
    }

    private static void allUsers(boolean on) {
        config_lvs.mostCurrent._cb_1.getObject().setChecked(on);
    }

    /** Picks the file in the chooser fic_0 opens (after the permissions, when asked). */
    private void chooseFile(Uri file) throws Exception {
        config_lvs.mostCurrent._fic_0.getObject().performClick();
        h.settle(50);
        ShadowActivity sa = shadowOf(config_lvs.mostCurrent);
        // Expects the chooser to be the next activity started, so any permission prompt must
        // already be settled.
        ShadowActivity.IntentForResult chooser = sa.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals("text/*", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        sa.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file));
        h.settle(50);
    }

    private Uri file(String name, String text) throws Exception {
        File f = new File(h.app.getCacheDir(), name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(f);
    }

    @Test
    public void importsTheValidLinesOfATextFile() throws Exception {
        config_lvs a = open("T");
        // One number is typed first, to show that the file's copy of it isn't added twice.
        type("09351234567", false);
        config_lvs.mostCurrent._fic_0.getObject().performClick();
        h.settle(50);
        ShadowActivity sa = shadowOf(a);
        // The screen asks for the two storage permissions one after another, write then read. Each
        // is granted and its result delivered with 0, the granted code, before the next request
        // appears.
        for (String p : new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}) {
            ShadowActivity.PermissionsRequest rq = sa.getLastRequestedPermission();
            assertEquals(p, rq.requestedPermissions[0]);
            shadowOf(h.app).grantPermissions(p);
            a.onRequestPermissionsResult(rq.requestCode, rq.requestedPermissions, new int[] {0});
            h.settle(50);
        }
        ShadowActivity.IntentForResult chooser = sa.getNextStartedActivityForResult();
        // Kept: the Persian-digit 09121112233, converted, and 0912 222 3344 with its spaces
        // removed. Dropped: abc, the ten-digit 0935123456, 08121112233 not starting 09, and
        // 09351234567 already present.
        sa.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file("n.txt", "۰۹۱۲۱۱۱۲۲۳۳\n0912 222 3344\nabc\n0935123456\n08121112233\n09351234567\n")));
        h.settle(50);
        // The typed number comes first, then the file's valid lines in file order.
        assertEquals(Arrays.asList("09351234567", "09121112233", "09122223344"), targets());

        ShadowToast.reset();
        chooseFile(file("none.txt", "no numbers here"));
        assertTrue(toast().contains("شماره موبایلی داخل فایل یافت نشد"));
        // A file that doesn't exist fails to load with its own toast.
        chooseFile(Uri.fromFile(new File(h.app.getCacheDir(), "missing.txt")));
        assertTrue(toast().contains("فراخوانی فایل ناموفق بود"));
        assertEquals(3, targets().size());
    }

    @Test
    public void keepsOneCourseAndDeletesATargetOnYes() throws Exception {
        open("T");
        // Two subscribed courses, 101 and 205, so the course list has two rows.
        mwc._submitpurchase_subscription_local(starter.processBA, "101", 1, true);
        mwc._submitpurchase_subscription_local(starter.processBA, "205", 1, true);
        type("09121112233", false);
        pickCourse(0);
        String second = pickCourse(1);
        // Picking a second course replaces the first: only one course target is kept, in front.
        assertEquals(Arrays.asList(mycode._prefix_id_course + second, "09121112233"), targets());

        ListView lv = (ListView) config_lvs.mostCurrent._hlv.getObject();
        lv.getChildAt(0).performClick();
        h.settle(300);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // No keeps both targets.
        button(d, "خیر").performClick();
        h.settle(50);
        assertEquals(2, targets().size());
        lv.getChildAt(0).performClick();
        h.settle(300);
        // Yes removes the tapped row, the course, leaving the number.
        button(ShadowDialog.getLatestDialog(), "بله").performClick();
        h.settle(100);
        assertEquals(Arrays.asList("09121112233"), targets());
        assertEquals(Arrays.asList("۰۹۱۲۱۱۱۲۲۳۳"), rows());
    }

    /** A server that answers each request with the next "code body" reply. */
    private static HttpServer scripted(String... replies) throws Exception {
        // Replies are served in order, one per request; each is three status digits, a space, then
        // the body.
        LinkedList<String> q = new LinkedList<>(Arrays.asList(replies));
        HttpServer s = HttpServer.create(new InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        s.createContext("/", ex -> {
            ex.getRequestBody().readAllBytes();
            String r = q.isEmpty() ? "404 " : q.poll();
            byte[] b = r.substring(4).getBytes(StandardCharsets.UTF_8);
            // -1 tells HttpServer there is no body, for replies such as "401 ".
            ex.sendResponseHeaders(Integer.parseInt(r.substring(0, 3)), b.length == 0 ? -1 : b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        s.start();
        System.setProperty("server", "http://127.0.0.1:" + s.getAddress().getPort());
        return s;
    }

    @Test
    public void submitNeedsATargetAndHandlesEachAnswer() throws Exception {
        open("T");
        // One reply per request, in the order the submits below use them.
        HttpServer s = scripted("200 Error_1", "500 oops", "401 ", "401 ", "401 ", "200 7");
        try {
            // No target yet: the submit is refused before any request, so the queue is untouched.
            config_lvs.mostCurrent._btn_1.getObject().performClick();
            h.settle(300);
            assertTrue(toast().contains("هیچ کاربر هدفی تعیین نشده"));

            allUsers(true);
            config_lvs.mostCurrent._btn_1.getObject().performClick();
            h.settle(800);
            // With all users checked, the single target all_users is sent.
            assertEquals(Arrays.asList("all_users"), new ArrayList<>(starter._listtargets_lvs_1.getObject()));
            // A 200 with body Error_1 is an error reply and shows the error toast.
            assertTrue(toast().contains("عملیات با خطا مواجه شد"));

            // 500 oops: a dialog opens and no socket id is stored.
            config_lvs.mostCurrent._btn_1.getObject().performClick();
            h.settle(800);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d != null && d.isShowing());
            assertEquals("", starter._socketidto_lvs);

            // refused twice: sent once more, then the error shows; a later submit refused once goes through
            config_lvs.mostCurrent._btn_1.getObject().performClick();
            h.settle(1500);
            assertEquals("", starter._socketidto_lvs);
            // Uses the last 401 and then 200 7, so lvs opens with socket id 7.
            config_lvs.mostCurrent._btn_1.getObject().performClick();
            assertTrue(h.settle(1500) instanceof lvs);
            assertEquals("7", starter._socketidto_lvs);
        } finally {
            s.stop(0);
        }
    }
}
