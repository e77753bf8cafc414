/*
 * Exercises mycode's shared static helpers against a running starter service, whose processBA most
 * calls take, and an aboutus screen for helpers that need an activity's BA. Each test first sets
 * up state in the app's own stores: the starter's SQL databases, kvs_temp and static fields. It
 * then calls the helper and checks what is visible, such as returned strings, stored rows, FCM
 * topics, started intents, window flags or drawn pixels. A local AppServer runs for each test and
 * is stopped after it. Host supplies the application context and lets queued work run through
 * settle.
 */
package com.evteza.holding.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import appserver.AppServer;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** mycode, the shared helpers, group by group: through their callers where the app has one, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MycodeTest {
    private AppServer server;
    private Host host;
    private BA ba;

    /**
     * The starter must have run before processBA is read, so the service is started and given 500
     * ms to settle first; every test then uses this one BA.
     */
    @Before
    public void start() throws Exception {
        server = Host.serve(new AppServer(0));
        host = new Host();
        host.app.startService(new Intent(host.app, starter.class));
        host.settle(500);
        ba = starter.processBA;
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds a B4A List holding the arguments in their given order; Initialize comes before any
     * Add.
     */
    private static List list(Object... a) {
        List l = new List();
        l.Initialize();
        for (Object o : a) l.Add(o);
        return l;
    }

    /**
     * Reads every pixel into one array row by row, with the width as stride, and reports whether
     * any pixel equals the colour exactly, alpha included, so a blended edge pixel does not count.
     */
    private static boolean has(Bitmap b, int colour) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return java.util.Arrays.stream(px).anyMatch(c -> c == colour);
    }

    /**
     * Builds an aboutus activity, runs it through its full setup and returns it as a
     * base_activity, giving tests a live window and an activityBA for helpers that draw, toast or
     * start activities.
     */
    private base_activity screen() {
        return Robolectric.buildActivity(aboutus.class).setup().get();
    }

    /** The request token: Base64 of the secret-key cipher of "<signing sha1>#<now ms>"; random codes. */
    @Test
    public void tokenSecretKeyCipherAndRandomCodes() throws Exception {
        long before = DateTime.getNow();
        // The token is unwrapped in reverse order: Base64 decoding gives the cipher text as UTF-8,
        // the app's own decrypt gives "sha1#millis", and the split on '#' separates the two parts.
        String plain = mycode._decrypttext(ba, new String(Base64.getDecoder().decode(mycode._create_token(ba)), "UTF-8"));
        String[] parts = plain.split("#");
        assertEquals(mycode._signaturechecker.sha1(ba), parts[0]);
        // The embedded time must fall between the readings taken before and after the token was
        // made.
        assertTrue(Long.parseLong(parts[1]) >= before && Long.parseLong(parts[1]) <= DateTime.getNow());
        // A round trip through the secret-key cipher keeps non-ASCII letters, the space and digits
        // intact.
        assertEquals("سلام 12", mycode._decrypttext(ba, mycode._encryptwithsecretkey(ba, "سلام 12")));
        // Text made only of spaces counts as empty, so nothing is encrypted and an empty string
        // comes back.
        assertEquals("", mycode._encrypt_ifnotempty(ba, "  "));
        assertTrue(mycode._generate_randomstring(ba, 16).matches("[A-Za-z0-9]{16}"));
        // The test expects the phone verification code to be five digits with a non-zero first
        // digit.
        assertTrue(String.valueOf(mycode._generate_verifing_code_phonenumber(ba)).matches("[1-9]\\d{4}"));
    }

    /** The login rows of infouser.db and lvs_data_1.db; id and role encrypted (a test key: the app's comes from its signature). */
    @Test
    public void userRecordFromTheLoginRows() throws Exception {
        // The same 16-character key goes to both ciphers so the test can write encrypted rows
        // itself: aes_withoutiv for the id, aesencryptor for the role and the active flag.
        String k = "0123456789abcdef";
        starter._aes_withoutiv._initialize(ba, k, true, k);
        aes_encryption aes = starter._aesencryptor;
        aes._initialize(ba, k, true, "");
        // Role names are set on both chat modules so that decrypted roles have something to match.
        chatutils._role_creator = "creator";
        chatutils_lvs._role_creator = "creator";
        chatutils_lvs._role_admin = "admin";
        // One update fills the whole login row, each field in the cipher its getter decrypts with:
        // the phone with the secret key, the id with aes_withoutiv, and the role and active flag
        // with aesencryptor.
        starter._sql_infouser.ExecNonQuery("UPDATE login SET login = 1, phone_number = '" + mycode._encryptwithsecretkey(ba, "09121234567") + "', id = '" + starter._aes_withoutiv._encrypttext("7")
                + "', AliasName = 'Ali', LTimeMod = 5, SoketId = 's1', Role = '" + aes._encrypttext("creator") + "', isActiveInChatRoom = '" + aes._encrypttext("1") + "', invite_code = 'INV'");
        assertEquals(1, mycode._getlogin(ba));
        assertEquals(7, mycode._getuserid(ba));
        // The stored phone 09121234567 comes back as 989121234567, with the leading 0 replaced by
        // 98.
        assertEquals("989121234567", mycode._getusername_academy(ba));
        assertEquals("Ali", mycode.getMyAliasName(ba));
        assertEquals(5, mycode._getltimemod_myaliasname(ba));
        assertEquals("s1", mycode.getSocketId(ba));
        assertEquals("INV", mycode._getinvitecode(ba));
        // The creator role gives chat role code 1 and grants both administration and management of
        // user roles.
        assertEquals(1, mycode.getChatRoleCode(ba));
        assertTrue(mycode._isadministrator_thisuser(ba) && mycode._ispossible_management_usersrole(ba));
        // the starter's alias reset finds the row by the user id encrypted again
        starter._reset_aliasname_chatroom_sql();
        // After the reset the alias is empty and LTimeMod reads back as the text "0", because the
        // field getter returns strings.
        assertEquals("", mycode._valueoffield_database(ba, "AliasName"));
        assertEquals("0", mycode._valueoffield_database(ba, "LTimeMod"));

        // Copies the user id into lvs_data_1.db still encrypted; decrypting the copied value gives
        // 7 again.
        mycode._setuserid_db_lvs_data_1(ba);
        assertEquals("7", starter._aes_withoutiv._decrypttext(mycode._valueoffield_database_lvs(ba, "id")));
        starter._sql_lvs_data.ExecNonQuery("UPDATE login SET AliasName = 'Full', LTimeMod = 9, SoketId = 's2', Role = '" + aes._encrypttext("admin") + "', isActiveInLVS = '" + aes._encrypttext("2") + "'");
        assertEquals("Full", mycode._getfullname_lvs(ba));
        assertEquals(9, mycode._getltimemod_myfullname_lvs(ba));
        assertEquals("s2", mycode._getsoketid_lvs_1(ba));
        // isActiveInLVS, stored encrypted as "2", decrypts to active code 2.
        assertEquals(2, mycode.getLvsActiveCode(ba));
        assertTrue(mycode._lvs_isadministrator_thisuser(ba));
        // An admin in the LVS counts as administrator but, unlike the chat creator above, may not
        // manage user roles.
        assertFalse(mycode._lvs_ispossible_management_usersrole(ba));
    }

    @Test
    public void subscriptionsByPlanSet() throws Exception {
        // A plan_2_5 purchase made now counts for the cafebourse check and not for the tahlil one,
        // so the two checks look at different plan groups.
        mip._submitpurchase_subscription_local(ba, "plan_2_5", DateTime.getNow() / 1000, false);
        assertTrue(mycode._hassubscription_cafebourse_local(ba));
        assertFalse(mycode._hassubscription_tahlil_local(ba));
    }

    /** Topic switches through firebasemessaging's Determine_Subscription; the user's own topic. */
    @Test
    public void notificationSwitchesTopicsAndCounts() throws Exception {
        // A topic with no stored switch is subscribed by firebasemessaging's decision.
        firebasemessaging._determine_subscription("t_news");
        assertTrue("on unless switched off", FirebaseMessaging.topics.contains("t_news"));
        // Once the switch is stored as off, the same decision unsubscribes the topic.
        mycode._setenable_notifi_topic(ba, "t_news", false);
        firebasemessaging._determine_subscription("t_news");
        assertFalse(FirebaseMessaging.topics.contains("t_news"));
        // A non-numeric user id is never subscribed, while a numeric one is subscribed under
        // prefix_topic_userid_1 plus the id. The settle lets that work finish before the topics
        // are read.
        mycode._subscribeto_userid_topic_fcm(ba, "x7");
        mycode._subscribeto_userid_topic_fcm(ba, "77");
        host.settle(300);
        assertTrue(FirebaseMessaging.topics.contains(mycode._prefix_topic_userid_1 + "77"));
        assertFalse(FirebaseMessaging.topics.contains(mycode._prefix_topic_userid_1 + "x7"));
        mycode._unsubscribe_userid_topic_fcm(ba, "77");
        host.settle(300);
        assertFalse(FirebaseMessaging.topics.contains(mycode._prefix_topic_userid_1 + "77"));
    }

    @Test
    public void navigationByClassNameUrlAndIntent() throws Exception {
        // getclassobject matches the string form of a class object; a bare module name such as
        // "news" gives null.
        assertEquals(news.getObject(), mycode._getclassobject(ba, String.valueOf(news.getObject())));
        assertNull(mycode._getclassobject(ba, "news"));
        assertEquals(lvs.getObject(), mycode._get_activityobject(ba, "app://lvs/5"));
        assertEquals(otherfeatures.getObject(), mycode.getPageByName(ba, "OtherFeatures"));
        assertNull(mycode.getPageByName(ba, "nowhere"));
        Intent i = mycode._getintentactivity_withfinishallactivities(ba, home.getObject(), true).getObject();
        assertEquals(home.class.getName(), i.getComponent().getClassName());
        // The intent that finishes all other activities carries exactly NEW_TASK and CLEAR_TASK,
        // no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, i.getFlags());
        // An empty page name yields no intent at all.
        assertNull(mycode.createActivityIntent(ba, ""));

        base_activity a = screen();
        // The category id 22 reaches subcategoriesorposts as a long, in the first map of its
        // _subcategoriesdata.
        mycode.startSubcategoriesOrPosts(a.activityBA, 22, "Daily", "");
        assertEquals(subcategoriesorposts.class.getName(), shadowOf(host.app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(22L, ((java.util.Map<?, ?>) subcategoriesorposts._subcategoriesdata.Get(0)).get("id"));
        mycode._goto_chatroom(a.activityBA);
        // With chat disabled nothing starts. Both the enable flag and the VPS URL are set before
        // the chat room opens.
        assertNull("chat off: a toast only", shadowOf(host.app).getNextStartedActivity());
        mycode._is_enable_chat = 1;
        mycode._url_host_vps = "http://vps.example";
        mycode._goto_chatroom(a.activityBA);
        assertEquals(chatroom.class.getName(), shadowOf(host.app).getNextStartedActivity().getComponent().getClassName());
        // closeApp finishes the activity whose BA it is given.
        mycode.closeApp(a.activityBA);
        assertTrue(a.isFinishing());
    }

    @Test
    public void deviceAndNetwork() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Robolectric reports an active network by default, so both checks pass. With the active
        // network cleared, all three checks report offline, including the one from the aria
        // library.
        assertTrue(mycode._isnetworkconnected(ba) && mycode._isinternetconnected(ba));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(mycode._isnetworkconnected(ba) || mycode._isinternetconnected(ba) || mycode._isconnectedtointernet_arialib(ba));
        // No serial number is reported here, so the device id falls back to the ANDROID_ID written
        // just before.
        Settings.Secure.putString(host.app.getContentResolver(), Settings.Secure.ANDROID_ID, "abc123");
        assertEquals("no serial reported: the android id", "abc123", mycode.getDeviceId(ba));
        base_activity a = screen();
        // Blocking screen recording sets FLAG_SECURE on the calling activity's window.
        mycode._prevent_screenrecord(a.activityBA);
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void validators() throws Exception {
        // Only the last digit differs between these two codes, so the check digit decides the
        // result.
        assertTrue(mycode._validatenationalcode(ba, "0000000019"));
        assertFalse(mycode._validatenationalcode(ba, "0000000018"));
        assertTrue("remainder below 2 is the check digit itself", mycode._validatenationalcode(ba, "1000000001"));
        // A nine-digit code fails on its length alone.
        assertFalse(mycode._validatenationalcode(ba, "000000019"));
        // Any non-ASCII letter makes a text non-English, while digits, spaces and punctuation are
        // allowed.
        assertTrue(mycode._check_englishallcharecters(ba, "Hello 12!") && !mycode._check_englishallcharecters(ba, "Hi سلام"));
        // Persian digits count as numeric and a letter does not.
        assertTrue(mycode._isnumeric(ba, "۱۲۳") && !mycode._isnumeric(ba, "12a"));
        assertTrue(mycode._isurl_web(ba, "https://a.example") && !mycode._isurl_web(ba, "ftp://a.example") && !mycode._isurl_web(ba, "http://ab"));
        // The name is trimmed and its extension compared case-insensitively; gif is not among the
        // image types accepted.
        assertTrue(mycode.isImageFile(ba, " PIC.JPEG ") && !mycode.isImageFile(ba, "a.gif"));
        // A lone '>' between words is not taken for a tag.
        assertTrue(mycode._ishas_html_tags(ba, "a <b>c</b>") && !mycode._ishas_html_tags(ba, "a > b"));
    }

    @Test
    public void digitsNumbersTextAndConversions() throws Exception {
        assertEquals("۰۱۲۳۴۵۶۷۸۹", mycode._topersiandigits(ba, "0123456789"));
        assertEquals("0123456789", mycode.persianToEnglishDigits(ba, "۰۱۲۳۴۵۶۷۸۹"));
        // Spaces and separators are dropped and Persian digits converted, so " ۱,۲ ۳۴ " gives
        // "1234".
        assertEquals("1234", mycode._get_netnumber(ba, " ۱,۲ ۳۴ "));
        // The Arabic forms of kaf and yeh become their Persian forms.
        assertEquals("کی", mycode._daritostandard_persian(ba, "كي"));
        // The separator lives in a static field and is set here so the grouping does not depend on
        // earlier state: 1234567 becomes "1,234,567".
        mycode._amount_number_divider = ',';
        assertEquals("1,234,567", mycode._addthousandsseparators(ba, "1234567"));
        // 123 does not fit in a limit of two digits, so it shows as "+99".
        assertEquals("+99", mycode._get_shortnumb(ba, 123, "2"));
        // The sign and the trailing space are dropped and the value is rounded to one decimal, so
        // -12.46 gives 12.5.
        assertEquals("12.5", mycode._getjustnumber_percentage_1(ba, "-12.46 "));
        assertEquals("abC12", mycode._filteralphanumeric(ba, "a-b C_1 2!"));
        // Each tag becomes one space: "<p>" gives the leading space, "<b>" a second space after
        // "Hi", and "</b>" the trailing one.
        assertEquals(" Hi  there ", mycode._stripHtmlTags(ba, "<p>Hi <b>there</b>"));
        // Here tags vanish without adding space and &nbsp; is removed, so only the typed space
        // stays between the words.
        assertEquals("Hi there", mycode._remove_customtagshtml(ba, "<p dir=\"RTL\">Hi&nbsp; <strong>there</strong></p>"));
        assertEquals("12", mycode.getTextInParentheses(ba, "Name (12) x"));
        // Spaces are skipped while counting, so the first three characters of "a b cd" are "abc".
        assertEquals("abc", mycode.takeFirstChars(ba, "a b cd", 3));
        // Only leading and trailing newlines go; the inner one stays.
        assertEquals("a\nb", mycode.trimNewLines(ba, "\n\na\nb\n"));
        // The fraction is cut toward zero, so -2.7 gives -2.
        assertEquals(-2, mycode.stringToInt(ba, "-2.7"));
        assertEquals(Color.rgb(255, 128, 0), (int) mycode._parsehexcolor(ba, "#FF8000"));
    }

    @Test
    public void durationsSpansAndStartedMeetings() throws Exception {
        // 3723000 ms is 3723 s, that is 1 h 2 min 3 s, shown as "1:02:03".
        assertEquals("1:02:03", mycode._formatduration(ba, 3723000));
        // 89500 ms is 89.5 s, rounded up to 90 s and shown as "1:30". The seconds conversion on
        // the next line truncates instead, so 1999 ms gives 1.
        assertEquals("1:30", mycode._format_minutesseconds(ba, 89500));
        assertEquals(1, mycode._convert_milliseconds_into_seconds(ba, 1999));
        // Both times fall on the same day, so their difference is 90 minutes in milliseconds.
        assertEquals(90 * 60000L, mycode._parsedatetime(ba, "01/02/2024 10:30:00") - mycode._parsedatetime(ba, "01/02/2024 09:00:00"));
        long d1 = DateTime.DateTimeParse("01/03/2024", "12:00:00"), d2 = DateTime.DateTimeParse("01/10/2024", "12:00:00");
        // The day count ignores argument order, and the second pair shows it still gives 7 across
        // a year boundary.
        assertEquals(7, mycode._periodbetween_days(ba, d1, d2));
        assertEquals(7, mycode._periodbetween_days(ba, d2, d1));
        d1 = DateTime.DateTimeParse("12/28/2024", "12:00:00");
        d2 = DateTime.DateTimeParse("01/04/2025", "12:00:00");
        assertEquals(7, mycode._periodbetween_days(ba, d1, d2));
        assertEquals(7, mycode._periodbetween_days(ba, d2, d1));
        // The post id is the third '_'-separated part; "m_3" has no third part and gives 0, so the
        // sum is 77.
        assertEquals(77, mycode._getpostid_meeting(ba, "m_3_77") + mycode._getpostid_meeting(ba, "m_3"));
        long now = DateTime.getNow();
        // Meetings are submitted 5, 6, 1 and 9 hours ago; cleaning keeps only id 3, which then
        // sits at index 0.
        for (long[] m : new long[][] {{1, 5}, {2, 6}, {3, 1}, {4, 9}}) {
            starter.Meeting x = new starter.Meeting();
            x.Initialize();
            x.Id = m[0];
            x.submitTime_ms = now - m[1] * 3600000L;
            starter._lmeetings_started.Add(x);
        }
        mycode._cleaning_lmeetings_started(ba);
        assertEquals("only the meeting of the last 4 hours stays", 1, starter._lmeetings_started.getSize());
        assertEquals(0, mycode._getindexofspecfield_lmeetings_started(ba, 3));
    }

    @Test
    public void jsonRoundTripAndListHelpers() throws Exception {
        // The map mixes an int, Persian text and a nested list's underlying object.
        Map m = Common.createMap(new Object[] {"a", 1, "b", "متن", "c", list(1, "x").getObject()});
        Map back = mycode._jsontomap(ba, mycode._maptojson(ba, m));
        assertEquals("متن", back.Get("b"));
        // The nested list comes back as a plain Java list with the same items.
        assertEquals(java.util.Arrays.asList(1, "x"), back.Get("c"));
        // Empty JSON gives an empty map, and an empty map gives an empty string rather than "{}".
        assertEquals(0, mycode._jsontomap(ba, "").getSize());
        assertEquals("", mycode._maptojson(ba, new Map()));
        Map small = Common.createMap(new Object[] {"a", 1});
        // Every entry of the first map must appear in the second with an equal value, so the
        // comparison is one-way. small is within back but not the reverse, and a differing value
        // fails.
        assertTrue(mycode._iscompare_2maps(ba, small, back));
        assertFalse(mycode._iscompare_2maps(ba, back, small));
        assertFalse(mycode._iscompare_2maps(ba, small, Common.createMap(new Object[] {"a", 2})));
        // _array_add returns a longer array with "q" placed after "p", at index 1.
        Object[] arr = (Object[]) mycode._array_add(ba, new Object[] {"p"}, "q");
        assertEquals(1, mycode._getindexof_array(ba, arr, "q"));
        List l = list("a");
        // A second "a" is skipped and "b" is added; removing "a" then leaves only "b".
        mycode._adduniqueobject_tolist(ba, l, "a");
        mycode._adduniqueobject_tolist(ba, l, "b");
        mycode._removeobject_fromlist(ba, l, "a");
        assertEquals(java.util.Arrays.asList("b"), l.getObject());
        // _mclear returns a copy holding the old items and empties the list it was given.
        List copy = mycode._mclear(ba, l);
        assertEquals(0, l.getSize());
        assertEquals(1, copy.getSize());
        // Items that are not maps are skipped, and the map with id 9 is found at index 1.
        assertEquals(1, mycode._getindexofspecfield_itemlist(ba, list("skip", Common.createMap(new Object[] {"id", 9}).getObject()), "id", 9));
    }

    /** On a screen: shadow, bar colours, views, labels, a styled toast. */
    @Test
    public void shadowBarsViewsLabelsAndSwitches() throws Exception {
        base_activity a = screen();
        BA aba = a.activityBA;
        // The shadow is appended as the activity's last child: an ImageView with a
        // GradientDrawable background.
        mycode.addShadowView(aba, a._activity.getObject(), 112, 8, "");
        View shadow = a._activity.getObject().getChildAt(a._activity.getObject().getChildCount() - 1);
        assertTrue(shadow instanceof ImageView && shadow.getBackground() instanceof android.graphics.drawable.GradientDrawable);
        mycode.setSystemBarColors(aba, Color.RED, Color.GREEN, true);
        assertEquals(Color.RED, a.getWindow().getStatusBarColor());
        assertEquals(Color.GREEN, a.getWindow().getNavigationBarColor());
        // createToolbar builds its toolbar and keeps the title even with a null activity.
        assertEquals("no activity: a toolbar all the same", "T", mycode.createToolbar(aba, null, "T", Color.RED, "").getObject().getTitle().toString());

        PanelWrapper p = new PanelWrapper();
        p.Initialize(aba, "");
        a._activity.AddView(p.getObject(), 0, 200, 400, 400);
        LabelWrapper lb = new LabelWrapper();
        lb.Initialize(aba, "");
        lb.getObject().setTag("t5");
        p.AddView(lb.getObject(), 10, 20, 100, 200);
        // Finds the label among the panel's children by its tag.
        ConcreteViewWrapper v = mycode._getviewbytag_panel(ba, p, "t5");
        assertEquals(lb.getObject(), v.getObject());
        // The margins are applied as left, top, right, bottom: left 10 + 5 = 15, width 100 - 5 - 7
        // = 88, height 200 - 6 - 8 = 186.
        mycode._setmargins_view(ba, v, 5, 6, 7, 8);
        assertEquals("15 88 186", v.getLeft() + " " + v.getWidth() + " " + v.getHeight());
        lb.setText("a long line of text to fit");
        lb.setTextSize(40);
        // The text is too wide at size 40, so the size is lowered until the measured text fits the
        // label's width.
        mycode._fittexttowidthoflabel_ifwidthoftextgreaterthanwidthoflabel(ba, lb);
        assertTrue(lb.getTextSize() < 40 && mycode.getLabelTextWidth(ba, lb) <= lb.getWidth());
        mycode._setlabellinesandellipsize(ba, lb, 1, "END");
        assertEquals(android.text.TextUtils.TruncateAt.END, ((TextView) lb.getObject()).getEllipsize());

        // With its last argument true, the toast is shown for the long duration.
        mycode._showstyledtoast(aba, 0, 30, "hi", true);
        assertEquals("hi", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(android.widget.Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void bitmapsTintRotateAndRoundCorners() throws Exception {
        // The vector drawable is drawn 40 px wide in the requested colour.
        CanvasWrapper.BitmapWrapper b = mycode.createVectorBitmap(ba, "arrow_back", 40, Color.RED, 0);
        assertEquals(40, b.getWidth());
        assertTrue(has(b.getObject(), Color.RED));
        // An icon of size 24 comes out 32 dip wide. The next checks require the glyph to be drawn
        // in red and to exist in the FontAwesome typeface, so a blank bitmap cannot pass.
        Bitmap icon = (Bitmap) mycode.createIconBitmap(ba, "\uf015", false, 24, Color.RED).getObject();
        assertEquals(Common.DipToCurrent(32), icon.getWidth());
        assertTrue("the glyph is drawn in its colour", has(icon, Color.RED));
        android.graphics.Paint fa = new android.graphics.Paint();
        fa.setTypeface(Common.Typeface.getFONTAWESOME());
        assertTrue("the font has the glyph", fa.hasGlyph("\uf015"));
        CanvasWrapper.BitmapWrapper wide = new CanvasWrapper.BitmapWrapper();
        wide.InitializeMutable(20, 10);
        // Rotating a 20 × 10 bitmap by 90 degrees swaps its sides, so its height becomes 20.
        assertEquals(20, mycode._rotatebitmap(ba, wide, 90).getHeight());
        Bitmap src = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        src.setPixel(0, 0, Color.argb(128, 0, 0, 255));
        B4XViewWrapper.B4XBitmapWrapper bw = new B4XViewWrapper.B4XBitmapWrapper();
        bw.setObject(src);
        // Tinting replaces the colour but keeps each pixel's alpha: half-transparent blue becomes
        // half-transparent green, and a fully transparent pixel stays 0.
        Bitmap t = mycode.tint_bitmap(ba, bw, Color.GREEN).getObject();
        assertEquals(Color.argb(128, 0, 255, 0), t.getPixel(0, 0));
        assertEquals(0, t.getPixel(1, 0));
        base_activity a = screen();
        ImageViewWrapper iv = new ImageViewWrapper();
        iv.Initialize(a.activityBA, "");
        a._activity.AddView(iv.getObject(), 0, 0, 50, 50);
        Bitmap full = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        full.eraseColor(Color.BLUE);
        iv.setBitmap(full);
        // The view is given its 50 × 50 bounds by hand before its corners are rounded.
        iv.getObject().layout(0, 0, 50, 50);
        // A radius of 20 clears the corner pixel to transparent and leaves the centre blue.
        mycode._image_roundcorners(ba, iv, 20);
        Bitmap r = iv.getBitmap();
        assertEquals(0, Color.alpha(r.getPixel(0, 0)));
        assertEquals(Color.BLUE, r.getPixel(25, 25));
    }
}
