/*
 * Posts notifications through the starter's senders and reads them back from Robolectric's
 * notification manager. Single notifications go through sn_posts, grouped ones through senders
 * such as sgn_chat and sgn_match. Each notification carries a JSON tag built by mycode that names
 * a target module and item id. A tap sends an intent to main, which starts that target when the
 * user is signed in and opens home when not. Senders record posted ids in kvs_temp lists and drop
 * them on cancel, and a group's summary lasts only as long as one of its members. Push tests feed
 * firebasemessaging intents into the same path.
 */
package com.evteza.holding.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import appserver.AppServer;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** Notifications the app posts through its starter's senders, and main routing a tapped one to its target. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private AppServer server;
    private Host host;
    private NotificationManager manager;
    private ShadowNotificationManager nm;

    /** The app as a user starts it (main, app info, home); the starter has set up its senders. */
    @Before
    public void start() throws Exception {
        // The app is launched as a user would launch it and given 3 s, so the starter has created
        // its senders before any test uses them.
        server = Host.serve(new AppServer(0));
        host = new Host();
        host.launch(host.launcher());
        host.settle(3000);
        manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        nm = shadowOf(manager);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The saved intent of the content PendingIntent is what a tap would deliver.
     */
    private static Intent tap(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    /**
     * Builds the tag with the title "Stocks" and an optional activity name; the target later reads
     * back the id and title.
     */
    private static String tag(Object module, long id, String activityName) throws Exception {
        return mycode._getjson_tagnotif_newpost_2(starter.processBA, module, id, "Stocks", activityName);
    }

    /**
     * Posts one chatroom group message under the given id, with every other text blank and every
     * switch off.
     */
    private void group(send_group_notification g, int id) throws Exception {
        g._send_group_notif("", tag(chatroom.getObject(), 7, ""), "", "", "", "", "", false, false, false, id, "", "", null, null);
    }

    @Test
    public void singleNotificationPostedAndCancelled() throws Exception {
        send_notification sn = starter._sn_posts[0];
        CanvasWrapper.BitmapWrapper icon = new CanvasWrapper.BitmapWrapper();
        icon.InitializeMutable(400, 400);
        String tag = mycode._getjson_tagnotif_newpost(starter.processBA, showcontentpost.getObject(), 42);
        sn._send_notif("title", "text", "defualt", tag, "open", "", "x.OPEN", "", "", true, true, true, 11, icon, news.getObject());
        Notification n = nm.getNotification(11);
        assertEquals("title", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("text", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Icon.TYPE_BITMAP, n.getSmallIcon().getType());
        // The 400 px bitmap is scaled down before it is used as the large icon.
        assertTrue(n.getLargeIcon().getBitmap().getWidth() < 400);
        assertEquals(Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL, n.flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL));
        // the news sound, copied from the assets and handed on through the file provider
        assertTrue(new File(starter._shareddirectory, "sound_notif1.mp3").exists());
        assertEquals("content://com.evteza.holding.app.provider/external/shared/sound_notif1.mp3",
                String.valueOf(manager.getNotificationChannel(n.getChannelId()).getSound()));
        assertEquals("DEFAULT", manager.getNotificationChannel(n.getChannelId()).getName());
        // A tap goes to main first and carries the tag as Notification_Tag.
        assertEquals(main.class.getName(), tap(n).getComponent().getClassName());
        assertEquals(tag, tap(n).getStringExtra("Notification_Tag"));
        assertEquals("open", n.actions[0].title.toString());
        assertEquals("x.OPEN", shadowOf(n.actions[0].actionIntent).getSavedIntent().getAction());
        // The posted id is recorded under "more" in kvs_temp and removed again when the
        // notification is cancelled.
        assertEquals(Arrays.asList(11), starter._kvs_temp._getlist("more"));

        sn._cancel_notification(11);
        assertNull(nm.getNotification(11));
        assertEquals(Collections.emptyList(), starter._kvs_temp._getlist("more"));
    }

    @Test
    public void groupWithSummary() throws Exception {
        String tag = tag(chatroom.getObject(), 7, "");
        // The group name comes from the tag's module, chatroom, for both the message under id 5
        // and the summary under -100.
        starter._sgn_chat._send_group_notif("", tag, "big title", "", "big text", "summary", "ticker", false, false, false, 5, "", "", null, null);
        Notification message = nm.getNotification(5), summary = nm.getNotification(-100);
        assertEquals("chatroom", message.getGroup());
        assertEquals("chatroom", summary.getGroup());
        assertEquals(0, message.flags & Notification.FLAG_GROUP_SUMMARY);
        assertEquals(Notification.FLAG_GROUP_SUMMARY, summary.flags & Notification.FLAG_GROUP_SUMMARY);
        assertEquals("big text", message.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The summary goes to a channel of low importance.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel(summary.getChannelId()).getImportance());
        assertEquals(tag, tap(message).getStringExtra("Notification_Tag"));
        // Chat ids are recorded under key_list_notifid_repliedusers. Cancelling the only message
        // removes the summary as well, leaving nothing posted.
        assertEquals(Arrays.asList(5), starter._kvs_temp._getlist(starter._key_list_notifid_repliedusers));

        starter._sgn_chat._cancel_notification(5);
        assertEquals(0, nm.size());
        assertEquals(Collections.emptyList(), starter._kvs_temp._getlist(starter._key_list_notifid_repliedusers));
    }

    @Test
    public void tappedNotificationOpensTarget() throws Exception {
        // The user is signed in, so main hands the tap on to the target.
        starter._sql_infouser.ExecNonQuery("UPDATE login SET login = 1");
        starter._sn_posts[1]._send_notif("title", "text", "", tag(subcategoriesorposts.getObject(), 42, "subCategoriesOrPosts"), "", "", "", "", "", false, false, true, 12, null, null);
        Activity main = host.launch(tap(nm.getNotification(12)));
        Activity target = host.settle(500);
        assertTrue(target instanceof subcategoriesorposts);
        // The target receives the item id 42 as Notification_Tag plus the notification id, and
        // main finishes itself.
        assertEquals(42, target.getIntent().getExtras().get("Notification_Tag"));
        assertTrue(target.getIntent().hasExtra("Notif_Id"));
        assertTrue(main.isFinishing());
        // subcategoriesorposts holds the id as a long together with the title carried in the tag.
        assertEquals(42L, ((java.util.Map<?, ?>) subcategoriesorposts._subcategoriesdata.Get(0)).get("id"));
        assertEquals("Stocks", ((java.util.Map<?, ?>) subcategoriesorposts._subcategoriesdata.Get(0)).get("title"));
    }

    @Test
    public void emptyTagPostsNothing() throws Exception {
        // An empty tag posts nothing and records nothing, for the single sender and the group
        // sender alike.
        starter._sn_posts[0]._send_notif("title", "text", "", "", "open", "", "x.OPEN", "", "", false, false, true, 11, null, null);
        starter._sgn_chat._send_group_notif("", "", "", "", "", "", "", false, false, false, 5, "", "", null, null);
        assertEquals(0, nm.size());
        assertFalse(starter._kvs_temp._containskey("more"));
        assertEquals(0, starter._sgn_chat._list_notifid.getSize());
    }

    @Test
    public void summaryGoesWithTheLastOfItsGroup() throws Exception {
        // Both chat messages share summary -100, and the match group gets its own summary -300.
        group(starter._sgn_chat, 5);
        group(starter._sgn_chat, 6);
        group(starter._sgn_match, 8);
        // Cancelling one member keeps the summary, cancelling the last one removes it, and the
        // other group is untouched.
        starter._sgn_chat._cancel_notification(5);
        assertNotNull(nm.getNotification(-100));
        starter._sgn_chat._cancel_notification(6);
        assertNull(nm.getNotification(-100));
        assertNotNull(nm.getNotification(8));
        assertNotNull(nm.getNotification(-300));

        group(starter._sgn_chat, 5);
        group(starter._sgn_chat, 6);
        // cancel_all clears only this sender's messages and its summary, so 8 and -300 remain.
        starter._sgn_chat._cancel_all_notification();
        assertNull(nm.getNotification(5));
        assertNull(nm.getNotification(6));
        assertNull(nm.getNotification(-100));
        assertEquals(2, nm.size());
        starter._sgn_match._cancel_all_notification();
        assertEquals(0, nm.size());
    }

    @Test
    public void tapOpensHomeSignedOutAndTargetAfterColdStart() throws Exception {
        starter._sn_posts[0]._send_notif("title", "text", "", tag(subcategoriesorposts.getObject(), 42, ""), "", "", "", "", "", false, false, true, 11, null, null);
        Intent tap = tap(nm.getNotification(11));
        host.launch(tap);
        // When signed out, a tap leads to home instead of the target.
        assertTrue(host.settle(500) instanceof home);

        starter._sql_infouser.ExecNonQuery("UPDATE login SET login = 1");
        host = new Host(); // the app's process has ended; the notification is still shown
        Activity main = host.launch(tap);
        // After a cold start main is not finished at once; within 3 s the target opens with
        // NEW_TASK and CLEAR_TASK set.
        assertFalse(main.isFinishing());
        Activity target = host.settle(3000);
        assertTrue(target instanceof subcategoriesorposts);
        assertEquals(42, target.getIntent().getExtras().get("Notification_Tag"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, target.getIntent().getFlags());
    }

    /** A signed-in tap after the process ended, with home still in the task: main clears the task, so home is finished and the target is in front. */
    @Test
    public void signedInTapAfterColdStartClearsTheTask() throws Exception {
        starter._sn_posts[0]._send_notif("title", "text", "", tag(subcategoriesorposts.getObject(), 42, ""), "", "", "", "", "", false, false, true, 11, null, null);
        starter._sql_infouser.ExecNonQuery("UPDATE login SET login = 1");
        Intent tap = tap(nm.getNotification(11));
        host = new Host(); // the app's process has ended; home is still in its task
        // home is opened first so there is an older activity in the task for the clearing to
        // finish.
        Activity open = host.launch(new Intent(host.app, home.class));
        host.launch(tap);
        assertTrue(host.settle(3000) instanceof subcategoriesorposts);
        assertTrue(open.isFinishing());
    }

    /** Two push messages of the chat group: two notifications and one summary; a tap (signed in) opens the chat room once. */
    @Test
    public void pushMessagesPostInTheirGroup() throws Exception {
        for (int id : new int[] {7, 8}) {
            // Each push gives its topic in "from" along with the target module, item id, title and
            // body, and is handled before the next one arrives.
            Intent push = new Intent(host.app, firebasemessaging.class).putExtra("from", "/topics/chatroom")
                    .putExtra("Target_Module", "chatroom").putExtra("Item_Id", String.valueOf(id)).putExtra("Title", "Ali").putExtra("body", "hi " + id);
            host.app.startService(push);
            host.settle(200);
        }
        // Two messages plus the group summary make three notifications, and each body becomes the
        // big text.
        assertEquals(3, nm.size());
        assertEquals("hi 8", nm.getNotification(8).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(Notification.FLAG_GROUP_SUMMARY, nm.getNotification(-100).flags & Notification.FLAG_GROUP_SUMMARY);
        starter._sql_infouser.ExecNonQuery("UPDATE login SET login = 1");
        host.launch(tap(nm.getNotification(7)));
        host.settle(500);
        // Only one chatroom activity is created, and it carries item 7 as its tag.
        assertEquals(1, host.activities.stream().filter(a -> a instanceof chatroom).count());
        assertEquals("7", chatroom.mostCurrent.getIntent().getExtras().get("Notification_Tag").toString());
    }

    /** A category's new post goes to its topic's slot under the topic's id and is counted; a topic the user turned off posts nothing. */
    @Test
    public void pushNewPostIsCountedAndATurnedOffTopicIsSilent() throws Exception {
        // The topic field and the first entry of topics_notif are both set, so the push matches a
        // known topic.
        mycode._topic_news = mycode._topics_notif[0] = "news"; // hidden in the app (empty)
        Intent post = new Intent(host.app, firebasemessaging.class).putExtra("from", "/topics/news")
                .putExtra("Target_Module", "news").putExtra("Item_Id", "3").putExtra("Title", "New post");
        host.app.startService(post);
        // The same post arrives twice: the notification under notifid_news is replaced in place,
        // while the new-post count reaches 2.
        host.app.startService(post);
        host.settle(300);
        assertEquals(1, nm.size());
        assertEquals("New post", nm.getNotification(mycode._notifid_news).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(2, mycode._getcount_newpost_notif(starter.processBA, "news"));
        manager.cancelAll();
        // With chatroom switched off, a later chatroom push posts nothing.
        mycode._setenable_notifi_topic(starter.processBA, "chatroom", false);
        host.app.startService(new Intent(host.app, firebasemessaging.class).putExtra("from", "/topics/chatroom").putExtra("Item_Id", "7"));
        host.settle(300);
        assertEquals(0, nm.size());
    }
}
