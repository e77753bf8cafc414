/*
 * Starts the app's starter service under Robolectric against a local AppServer and checks what its
 * create leaves behind: database files in internal storage, open SQL handles, restored lists, push
 * topics and the time zone, plus its helper subs. A second Host in the same test runs create again
 * over files the test changed, so later checks show what the starter replaces or restores. The SQL
 * helpers open their own handles, and a test that writes closes the starter's handles on that file
 * first. Stopped services are read from a queue that stopped() drains, and those lists are
 * compared in order.
 */
package com.evteza.holding.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import anywheresoftware.b4a.keywords.DateTime;
import appserver.AppServer;
import com.google.firebase.messaging.FirebaseMessaging;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The starter service: what its create sets up before every screen, and its helper subs. */
@RunWith(RobolectricTestRunner.class)
public class StarterTest {
    private AppServer server;
    private Host host;

    @Before
    public void start() throws Exception {
        server = Host.serve(new AppServer(0));
        host = new Host();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Starts starter directly with no screen, then settles 500 ms so its create has run before a
     * test reads the state it set.
     */
    private void startStarter() throws Exception {
        host.app.startService(new Intent(host.app, starter.class));
        host.settle(500);
    }

    private File internal(String name) {
        return new File(host.app.getFilesDir(), name);
    }

    /**
     * stringForQuery gives the first column of the first row and throws when there is none;
     * try-with-resources closes the handle after each check.
     */
    private static String one(File db, String sql) {
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return android.database.DatabaseUtils.stringForQuery(d, sql, null);
        }
    }

    private static void exec(File db, String sql) {
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            d.execSQL(sql);
        }
    }

    /**
     * Drains Robolectric's queue, so a call returns only the stops since the last call; the short
     * class name is relative to the package, so ".lvsservice" becomes "lvsservice".
     */
    private List<String> stopped() {
        List<String> l = new ArrayList<>();
        Intent s;
        while ((s = shadowOf(host.app).getNextStoppedService()) != null) l.add(s.getComponent().getShortClassName().replace(".", ""));
        return l;
    }

    @Test
    public void launchSetsTheAppUp() throws Exception {
        Activity m = host.launch(host.launcher());
        host.settle(1500);
        assertTrue("no signature here: the check's failing branch closes the screen in front", m.isFinishing());
        for (String f : new String[] {"datastore", "infouser.db", "Messages.db", "lvs_data_1.db", "countbadge.db"})
            assertTrue(f, internal(f).exists());
        assertTrue(new File(starter._shareddirectory).isDirectory() && new File(starter._mainfileprovider._sharedfolder).isDirectory());
        // 56 dp goes through DipToCurrent, so the expected pixels follow the test device's
        // density.
        assertEquals("a phone: no tablet", anywheresoftware.b4a.keywords.Common.DipToCurrent(56), mycode._height_actionbar);
        assertTrue(starter._sql_infouser.IsInitialized() && starter._sql_chat.IsInitialized() && starter._sql_lvs_data.IsInitialized() && starter._sql_lvs.IsInitialized());
        assertEquals(1, mycode._getinfouser_version(null));
        assertEquals(2, mycode._getversiondb_lvs(null));
        assertTrue(starter._list_watch_1.IsInitialized() && starter._lmeetings_started.IsInitialized() && starter._sgn_chat._list_notifid.IsInitialized());
        // Set equality: exactly these three topics for a guest, the second being the whole-app
        // name joined by "_" to the lower-cased market package id; a user-id topic would break it.
        assertEquals(new HashSet<>(Arrays.asList(mycode._topic_itself_entireapp, mycode._topic_itself_entireapp + "_" + mycode._marketpackageid.toLowerCase(), mycode._topic_subcats_1)), FirebaseMessaging.topics);
        assertTrue(starter._issuccessfuly_gmsproviderinstalled);
        DateTime.setTimeFormat("HH:mm");
        // Time(0) is 00:00 UTC; Iran's +3:30 offset gives 03:30, in the HH:mm format set just
        // before.
        assertEquals("its start sets Iran's time zone", "03:30", DateTime.Time(0));
    }

    /** A new process restores the store's lists and replaces an outdated database from the assets, once; a current one stays. */
    @Test
    public void aNewProcessRestoresTheStoreAndReplacesOutdatedDatabasesOnce() throws Exception {
        startStarter();
        anywheresoftware.b4a.objects.collections.List watch = new anywheresoftware.b4a.objects.collections.List();
        watch.Initialize();
        watch.Add(7L);
        // A list holding 7 goes under the key that the next start reads back into _list_watch_1.
        starter._kvs_temp._put(starter._key_list_watch_1, watch.getObject());
        starter._sql_infouser.Close();
        starter._sql_lvs_data.Close();
        // Version 0 marks infouser.db as outdated; after the next start the phone number must read
        // blank rather than 'old'.
        exec(internal("infouser.db"), "UPDATE DBInfo SET version = 0");
        exec(internal("infouser.db"), "UPDATE login SET phone_number = 'old'");
        exec(internal("lvs_data_1.db"), "UPDATE login SET AliasName = 'kept'");

        host = new Host();
        startStarter();
        assertEquals(Arrays.asList(7L), starter._list_watch_1.getObject());
        assertEquals("", one(internal("infouser.db"), "SELECT phone_number FROM login"));
        assertEquals(1, mycode._getinfouser_version(null));
        assertEquals("kept", one(internal("lvs_data_1.db"), "SELECT AliasName FROM login"));

        // the code wants a newer lvs database than the assets hold: it is replaced once, then kept open as it is
        starter._sql_lvs_data.Close();
        // Worked case: 9 is above the version the asset copy holds, so even a fresh copy stays
        // older; _count_try_alternative_sql_2 at 1 shows a single replacement try.
        mycode._versiondb_lvs_data_1 = 9;
        starter._initialize_lvs_data_1_db();
        assertEquals(1, starter._count_try_alternative_sql_2);
        assertTrue(starter._sql_lvs_data.IsInitialized());
        assertEquals("", one(internal("lvs_data_1.db"), "SELECT AliasName FROM login"));
    }

    /** A guest drops the user-id topic, a logged-in user takes it. */
    @Test
    public void topicsFollowLogin() throws Exception {
        String user = mycode._prefix_topic_userid_1 + "-1"; // the user id in the shipped database is blank
        // Subscribed first, so its absence after the start shows that the guest path removes it.
        FirebaseMessaging.getInstance().subscribeToTopic(user);
        startStarter();
        assertFalse(FirebaseMessaging.topics.contains(user));
        starter._sql_infouser.ExecNonQuery("UPDATE login SET login = 1");
        host = new Host();
        startStarter();
        assertTrue(FirebaseMessaging.topics.contains(user));
    }

    @Test
    public void handleActivityFinishesOrRestartsFromMain() throws Exception {
        startStarter();
        base_activity a = (base_activity) host.launch(new Intent(host.app, match.class));
        // Case 1: finish-all is set; the screen closes and, unlike in case 2, nothing is stopped.
        starter._finishallflag = true;
        assertTrue(starter._handle_activity(a._activity));
        assertTrue(a.isFinishing());
        assertTrue(stopped().isEmpty());

        // Case 2: the flag is clear and main has not loaded yet; main is started and four services
        // stop, compared in this order.
        starter._finishallflag = false;
        a = (base_activity) host.launch(new Intent(host.app, match.class));
        assertTrue("main never ran", starter._handle_activity(a._activity));
        assertTrue(a.isFinishing());
        assertEquals(main.class.getName(), shadowOf(host.app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("service_synclastiditemsofcat", "timer_verifitioncode", "chatroomservice", "lvsservice"), stopped());

        starter._isloadedonce_beforestarteachotheractivity_inmain = true;
        a = (base_activity) host.launch(new Intent(host.app, match.class));
        assertFalse(starter._handle_activity(a._activity));
        assertFalse(a.isFinishing());
    }

    @Test
    public void resetsClearStateAndRecopyTheirDatabases() throws Exception {
        startStarter();
        starter._mysocketid = "a";
        starter._idlist_msgs.Add(1L);
        chatroom._last_firstvisible_id_rv = 5;
        // Each value is moved off its reset value, and the probe table marks the old chat file, so
        // the checks show what reset_data changed.
        starter._sql_chat.ExecNonQuery("CREATE TABLE probe (x)");
        starter._reset_data();
        host.settle(100);
        assertEquals("", starter._mysocketid);
        assertEquals(0, starter._idlist_msgs.getSize());
        assertEquals(-2, chatroom._last_firstvisible_id_rv);
        assertTrue(starter._sql_chat.IsInitialized());
        // The handle is open but probe is gone: the chat file was recopied, not only reopened.
        assertEquals("0", starter._sql_chat.ExecQuerySingleResult("SELECT count(*) FROM sqlite_master WHERE name = 'probe'"));

        starter._myfullname_lvs = "b";
        starter._lvsactivecode = 3;
        lvs._last_firstvisible_id_rv = 5;
        starter._reset_data_lvs();
        host.settle(100);
        assertEquals("", starter._myfullname_lvs);
        // Reset values differ: -1 for the active code, -2 for both screens' list positions.
        assertEquals(-1, starter._lvsactivecode);
        assertEquals(-2, lvs._last_firstvisible_id_rv);
        assertTrue(starter._sql_lvs.IsInitialized());

        starter._sharedpreferences.SaveString("BackUp_Value_ChatRoom_1", "x");
        starter._sharedpreferences.SaveBoolean("isReSetedOnce_AliasName_ChatRoom", true);
        starter._reset_aliasname_chatroom_sharedp();
        // The whole SharedP file is empty afterwards, not only the two keys written above.
        assertTrue(host.app.getSharedPreferences("SharedP", 0).getAll().isEmpty());

        stopped();
        starter._stop_someservices(false);
        // With false, service_synclastiditemsofcat is left out of the four services that
        // handle_activity and task removal stop.
        assertEquals(Arrays.asList("timer_verifitioncode", "chatroomservice", "lvsservice"), stopped());
    }

    /** Each request-interval timer ticks once, marking home; task removal stops the services. */
    @Test
    public void timersTickOnceAndTaskRemovalStopsServices() throws Exception {
        startStarter();
        starter._timer_limit_interval_httprequests.setEnabled(true);
        starter._timer_limit_interval_httprequests_2.setEnabled(true);
        // 61 s of simulated main-looper time is enough for each timer to tick and set its flag on
        // home.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertTrue(home._iselapsed_intervaltimelimit_reqs && home._iselapsed_intervaltimelimit_reqs_2);
        // Clearing one flag and idling another 61 s shows whether the timer ticks a second time.
        home._iselapsed_intervaltimelimit_reqs = false;
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertFalse("disabled after its tick", home._iselapsed_intervaltimelimit_reqs);

        // The live starter is taken from Host's service list so onTaskRemoved can be called on it
        // directly.
        starter s = (starter) host.services.stream().filter(x -> x instanceof starter).findFirst().get();
        stopped();
        s.onTaskRemoved(null);
        assertEquals(Arrays.asList("service_synclastiditemsofcat", "timer_verifitioncode", "chatroomservice", "lvsservice"), stopped());
    }

    @Test
    public void connectivityChangesReachTheRunningScreens() throws Exception {
        startStarter();
        // Only home is running at the first broadcast, so match, not yet launched, keeps its empty
        // state.
        host.launch(new Intent(host.app, home.class));
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.settle(300);
        assertEquals("CONNECTED", home._connectivitystate);
        assertEquals("not running", "", match._connectivitystate);

        host.launch(new Intent(host.app, match.class));
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.settle(300);
        assertEquals("CONNECTED", match._connectivitystate);
    }
}
