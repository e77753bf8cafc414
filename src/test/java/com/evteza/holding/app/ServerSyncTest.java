/*
 * Runs the starter's sync routines against a local AppServer that records the name of each
 * endpoint hit and keeps its data as JSON the tests can read and change. A test signs a user in,
 * stores or queues purchases locally through mip and mwc, and starts a sync. It then polls through
 * until until the server data or the local store shows the result, because the requests finish
 * asynchronously. Failure paths use a second server that answers 401 to everything, which counts
 * the retries. Ad data and the local plan stores are checked directly, without the network.
 */
package com.evteza.holding.app;

import static org.junit.Assert.*;

import android.content.Intent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.Map;
import appserver.AppServer;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Purchases, courses, instructor status and ads synced with the app server (stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ServerSyncTest {
    AppServer server;
    Host host;
    BA ba;

    @Before
    public void start() throws Exception {
        server = Host.serve(new AppServer(0));
        host = new Host();
        host.app.startService(new Intent(host.app, starter.class));
        // The starter creates kvs_temp and its database asynchronously, so both are awaited before
        // processBA is read.
        until(() -> starter._kvs_temp != null && starter._kvs_temp._sql != null);
        host.settle(300);
        ba = starter.processBA;
    }

    @After
    public void stop() { server.stop(); }

    /**
     * Every wait in these tests goes through host.until with the same bound.
     */
    void until(Callable<Boolean> c) throws Exception {
        host.until(c, 80);
    }

    /** Signs user 5 in with phone 09120000000 (the sign-in leaves the user id cached: the key that opens the stored one is hidden). */
    void login() throws Exception {
        // The phone is stored with the secret-key cipher; the course sync needs it to make any
        // request.
        starter._sql_infouser.ExecNonQuery("UPDATE login SET login = 1, phone_number = '" + mycode._encryptwithsecretkey(ba, "09120000000") + "'");
        starter._userid = 5;
    }

    /** Queues a purchase as the payment flow leaves it for save_purchased_sub_products_toServer. */
    Map queue(String pid, long dtSec, String code) throws Exception {
        // Reads the existing queue map from kvs_temp or starts an empty one, then puts the
        // purchase under its tracking code, so queuing the same code twice keeps only one entry.
        Map m = mip._getmap_submit_purchase(ba, pid, "100000", Long.toString(dtSec), "card", code);
        Object q = starter._kvs_temp._get("queue_save_to_server_inapp");
        Map all = new Map();
        if (q == null) all.Initialize(); else all.setObject((java.util.Map<Object, Object>) q);
        all.Put(code, m.getObject());
        starter._kvs_temp._put("queue_save_to_server_inapp", all.getObject());
        return m;
    }

    long nowSec() { return DateTime.getNow() / 1000; }

    /** Points the app at a server that refuses every request (401) and counts them in hits. */
    static HttpServer refusing(AtomicInteger hits) throws Exception {
        // Binds the loopback interface on a port the system picks, and answers every request with
        // 401 and no body.
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.createContext("/", ex -> { hits.incrementAndGet(); ex.sendResponseHeaders(401, -1); ex.close(); });
        s.start();
        System.setProperty("server", "http://127.0.0.1:" + s.getAddress().getPort());
        return s;
    }

    /**
     * The server's threads add to hits, so it is read under its lock; only exact endpoint names
     * are counted.
     */
    int hits(String name) { synchronized (server.hits) { return (int) server.hits.stream().filter(name::equals).count(); } }

    @Test
    public void purchasesSubmittedComeBackAsValidPlans() throws Exception {
        login();
        starter._loadandsave_all_fromserver();
        // The first sync reaches manage_purchases.php but brings back no plan.
        until(() -> hits("manage_purchases.php") > 0);
        host.settle(300);
        assertFalse("nothing paid yet", mycode._hassubscription_tahlil_local(ba));
        // The plan is bought one second ago. Once the server stores it under user 5 and a later
        // sync brings it back, the 30-day plan shows 29 days left, the partial day being dropped.
        queue("plan_1_0", nowSec() - 1, "T1");
        starter._save_purchased_sub_products_toserver();
        until(() -> server.data().getJSONObject("purchases").has("5"));
        assertEquals("plan_1_0", server.data().getJSONObject("purchases").getJSONArray("5").getJSONObject(0).getString("pid"));
        starter._loadandsave_all_fromserver();
        until(() -> mip._check_has_valid_subscription(ba, "plan_1_0"));
        assertTrue(mip._check_has_valid_subscription(ba, "plan_1_0"));
        assertEquals(29, mip._getcountdown_day_finish_subscription_local(ba, "plan_1_0"));
    }

    @Test
    public void enrolledCoursesAreStoredAndTheMeetingsTabTold() throws Exception {
        starter._loadandsave_all_fromserver();
        host.settle(500);
        // Before sign-in no course request is made at all.
        assertEquals("a guest has no phone number for the course sync", 0, hits("mycourses-student"));
        login();
        starter._loadandsave_all_fromserver();
        // After sign-in the server's two courses, 101 and 205, are stored locally. home_class is
        // not running, so the meetings category id is queued for it, and without a plan no course
        // topic is subscribed.
        until(() -> mwc._getowned_products_local(ba).getSize() == 2);
        Map owned = mwc._getowned_products_local(ba);
        assertTrue(owned.ContainsKey("101") && owned.ContainsKey("205"));
        assertTrue("home_class not running: queued", starter._list_catsid_changed_home_class_1.IndexOf(mycode._catid_meetings) >= 0);
        assertFalse("no plan: no course topics", com.google.firebase.messaging.FirebaseMessaging.topics.contains(mycode._prefix_id_course + "101"));
    }

    @Test
    public void coursesTopicsWithAPlanAndTheRunningTabTold() throws Exception {
        login();
        // With plan_1_2 bought and home_class running, the change goes straight to
        // home_class._catid_changed instead of the queue, and both course topics are subscribed.
        mip._submitpurchase_subscription_local(ba, "plan_1_2", nowSec(), true);
        host.launch(new Intent(host.app, home_class.class));
        starter._loadandsave_enrolled_courses_fromserver();
        until(() -> home_class._catid_changed != 0);
        assertEquals(mycode._catid_meetings, home_class._catid_changed);
        assertEquals(-1, starter._list_catsid_changed_home_class_1.IndexOf(mycode._catid_meetings));
        until(() -> com.google.firebase.messaging.FirebaseMessaging.topics.contains(mycode._prefix_id_course + "205"));
        assertTrue(com.google.firebase.messaging.FirebaseMessaging.topics.contains(mycode._prefix_id_course + "101"));
    }

    @Test
    public void resendQueueStoresOnlyNewTrackingCodes() throws Exception {
        login();
        // T2 is already on the server under user 9. Both queued codes are sent, but only T1 is
        // stored for user 5.
        server.data().getJSONObject("purchases").put("9", new JSONArray().put(new org.json.JSONObject().put("pid", "plan_1_0").put("date", 1).put("tracking_code", "T2")));
        queue("plan_1_1", nowSec(), "T1");
        queue("plan_1_1", nowSec(), "T2");
        mip._submitpurchase_subscription_local(ba, "plan_1_1", nowSec(), false);
        starter._save_purchased_sub_products_toserver();
        until(() -> hits("manage_purchases.php") == 2);
        host.settle(300);
        assertEquals("only the new tracking code is stored", 1, server.data().getJSONObject("purchases").getJSONArray("5").length());
    }

    @Test
    public void authFailureIsSentOnceMoreThenALaterSyncIsAccepted() throws Exception {
        login();
        server.data().getJSONObject("purchases").put("5", new JSONArray().put(new org.json.JSONObject().put("pid", "plan_1_3").put("date", nowSec()).put("tracking_code", "T")));
        // The server does not accept this secret, so each sender retries once: two requests from
        // the purchases sync and two from the ad manager. That makes four in all, and the plan is
        // not stored.
        synchronized (server.data()) { server.data().put("secret", "not the app's"); }
        starter._loadandsave_subscription_purchases_fromserver();
        until(() -> hits("manage_purchases.php") >= 2);
        anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba, service_ad_manager.getObject(), "get_last_plans_purchased");
        until(() -> hits("manage_purchases.php") >= 4);
        host.settle(1000);
        assertEquals("the purchases and the ad manager each send it once more", 4, hits("manage_purchases.php"));
        assertFalse(mip._getowned_products_local(ba).ContainsKey("plan_1_3"));
        synchronized (server.data()) { server.data().put("secret", ""); }
        // After the secret is reset, a new sync stores plan_1_3 and it counts as valid.
        starter._loadandsave_subscription_purchases_fromserver();
        until(() -> mip._getowned_products_local(ba).ContainsKey("plan_1_3"));
        assertTrue(mip._check_has_valid_subscription(ba, "plan_1_3"));

        AtomicInteger refused = new AtomicInteger();
        HttpServer s = refusing(refused);
        try {
            // The course sync also tries the refusing server exactly twice.
            starter._loadandsave_enrolled_courses_fromserver();
            until(() -> refused.get() >= 2);
            host.settle(1000);
            assertEquals("the course sync too", 2, refused.get());
        } finally {
            s.stop(0);
        }
    }

    @Test
    public void adsDataKeptUnderItsVersion() throws Exception {
        long now = DateTime.getNow();
        // The version starts at 0 before any ad data.
        assertEquals(0, utils_ads._getversion_adsdata(ba));
        utils_ads._submitaddata_local(ba, 1, 11, 1, 2, "a.png", "x", now + 86400000L);
        utils_ads._submitaddata_local(ba, 1, 12, 1, 2, "b.png", "x", now - 1000);
        utils_ads._submitaddata_local(ba, 1, 13, 1, 2, "c.png", "x", now - 2000);
        // All three ads of version 1 are stored, one still running and two expired. Once version 1
        // is recorded as ads_data_ver, another ad of that version is refused.
        utils_ads._updateversion_adsdata(ba, 1);
        assertEquals(1, host.app.getSharedPreferences("SharedP", 0).getLong("ads_data_ver", 0));
        assertEquals(3, utils_ads._getads_local(ba).getSize());
        utils_ads._submitaddata_local(ba, 1, 14, 1, 2, "d.png", "x", now + 86400000L);
        assertFalse("same version: not taken", utils_ads._getads_local(ba).ContainsKey(14L));
        // Reading the active ads returns only id 11 and deletes the two expired ones from the
        // store.
        Map active = utils_ads._getactiveads_local(ba);
        assertEquals(1, active.getSize());
        assertEquals("a.png", ((java.util.Map<?, ?>) active.Get(11L)).get("src"));
        assertEquals("expired ones are gone from the store", 1, utils_ads._getads_local(ba).getSize());
        // An ad of the newer version 2 is accepted again.
        utils_ads._submitaddata_local(ba, 2, 15, 1, 2, "e.png", "x", now + 86400000L);
        assertTrue(utils_ads._getads_local(ba).ContainsKey(15L));
        // The reset empties the ads but keeps the recorded version 1.
        utils_ads._reset_data_ads_1(ba);
        assertEquals(0, utils_ads._getads_local(ba).getSize());
        assertEquals(1, utils_ads._getversion_adsdata(ba));
    }

    @Test
    public void instructorRequestAndStatusShowInWebApp2() throws Exception {
        login();
        // Instructor records are keyed by the phone in its 98 form; removing the user's record
        // lets the test start with no request.
        server.data().getJSONObject("instructors").remove("989120000000");
        web_app_2 w = (web_app_2) host.launch(new Intent(host.app, web_app_2.class));
        host.settle(200);
        android.view.ViewGroup root = (android.view.ViewGroup) w._activity.getObject();
        // The root's second child is the control that sends the instructor request.
        root.getChildAt(1).performClick();
        until(() -> !web_app_2._result_apply_instructor.isEmpty());
        assertEquals("request_submitted", web_app_2._result_apply_instructor);
        assertTrue(w._lbl_title.getText().contains("request_submitted"));
        // The server records the new request with status pending.
        assertEquals("pending", server.data().getJSONObject("instructors").getJSONObject("989120000000").getString("status"));

        // a server that refuses the request: it is sent once more, then the failure is shown
        AtomicInteger hits = new AtomicInteger();
        HttpServer refusing = refusing(hits);
        try {
            root.getChildAt(1).performClick();
            // Against the refusing server the request is sent once more, and the stored result
            // then ends with AuthFailureError.
            until(() -> web_app_2._result_apply_instructor.endsWith("AuthFailureError"));
            assertEquals(2, hits.get());
        } finally {
            refusing.stop(0);
        }
    }

    @Test
    public void adManagerStoresWhatTheServerLists() throws Exception {
        login();
        server.data().getJSONObject("purchases").put("5", new JSONArray().put(new org.json.JSONObject().put("pid", "plan_2_5").put("date", nowSec()).put("tracking_code", "X")));
        anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba, service_ad_manager.getObject(), "get_last_plans_purchased");
        // service_ad_manager fetches the user's purchases from the server and stores plan_2_5
        // locally as a valid plan.
        until(() -> mip._getowned_products_local(ba).ContainsKey("plan_2_5"));
        assertTrue(mip._check_has_valid_subscription(ba, "plan_2_5"));
    }

    @Test
    public void mipAndMwcValidityAndExpiry() throws Exception {
        long now = nowSec();
        // A plan never bought gives a countdown of -1 and is not valid.
        assertEquals(-1, mip._getcountdown_sec_finish_subscription_local(ba, "plan_1_1"));
        assertFalse(mip._check_has_valid_subscription(ba, "plan_1_1"));
        // Bought 10 days and 1 s ago, plan_1_1 shows 79 whole days left, which fits a 90-day term,
        // and it counts for tahlil.
        mip._submitpurchase_subscription_local(ba, "plan_1_1", now - 10 * 86400 - 1, false);
        assertEquals(79, mip._getcountdown_day_finish_subscription_local(ba, "plan_1_1"));
        assertTrue(mycode._hassubscription_tahlil_local(ba));
        mip._submitpurchase_subscription_local(ba, "plan_1_0", now - 31 * 86400, false);
        mip._submitpurchase_subscription_local(ba, "plan_1_4", now, false);
        // The countdown stops at 0 rather than going negative, and plan_1_4 is not valid even when
        // bought just now.
        assertEquals("30-day plan bought 31 days ago", 0, mip._getcountdown_sec_finish_subscription_local(ba, "plan_1_0"));
        assertFalse(mip._check_has_valid_subscription(ba, "plan_1_0"));
        assertFalse("a plan without a duration is never valid", mip._check_has_valid_subscription(ba, "plan_1_4"));
        // Updating a field keeps all three plans and sets the flag on plan_1_1 only.
        mip._update_field_local(ba, "plan_1_1", "saved_to_server", true);
        assertEquals(3, mip._getowned_products_local(ba).getSize());
        assertEquals(true, ((java.util.Map<?, ?>) mip._getowned_products_local(ba).Get("plan_1_1")).get("saved_to_server"));
        android.database.Cursor c = starter._kvs_temp._sql.rawQuery("SELECT value FROM main WHERE key = 'owned_sub_products_1'", null);
        c.moveToFirst();
        // The raw stored value does not contain the plan id in plain text.
        assertFalse("kept encrypted", new String(c.getBlob(0), "ISO-8859-1").contains("plan_1_1"));
        c.close();
        // The reset removes every plan, so the tahlil check fails again.
        mip._reset_owned_sub_products_1(ba);
        assertFalse(mycode._hassubscription_tahlil_local(ba));
        // mwc stores courses the same way, keyed by course id, with the same field update and
        // reset.
        mwc._submitpurchase_subscription_local(ba, "7", DateTime.getNow(), false);
        mwc._update_field_local(ba, "7", "saved_to_server", true);
        assertEquals(true, ((java.util.Map<?, ?>) mwc._getowned_products_local(ba).Get("7")).get("saved_to_server"));
        mwc._reset_owned_sub_products_1(ba);
        assertEquals(0, mwc._getowned_products_local(ba).getSize());
    }
}
