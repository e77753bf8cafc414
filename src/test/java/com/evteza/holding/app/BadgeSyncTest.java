/*
 * Checks the badge sync for home and otherfeatures against an AppServer seeded with last item ids.
 * The tests call service_synclastiditemsofcat's GetOrPostData and Volley response directly. They
 * then check the seen id saved in starter._dbm_countbadge, the mark in the observer's _updatedcats
 * and, for home, the refreshed title.
 */
package com.evteza.holding.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import anywheresoftware.b4a.objects.collections.Map;
import appserver.AppServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The new-item badges: home and otherfeatures ask service_synclastiditemsofcat for the last item id of their categories. */
@RunWith(RobolectricTestRunner.class)
public class BadgeSyncTest {
    private AppServer server;
    private Host host;

    @Before
    public void start() throws Exception {
        server = Host.serve(new AppServer(0));
        host = new Host();
        // Seeds the ids the answers report: 121 gives 130, 22 gives 7, 1210 gives 55.
        server.data().getJSONObject("category_last_ids").put("121", 130).put("22", 7).put("1210", 55);
    }

    @After
    public void stop() {
        server.stop();
    }

    private long requests() {
        // Counts only hits recorded as restapi, one per category asked.
        return server.hits.stream().filter("restapi"::equals).count();
    }

    private boolean taskEnded() {
        // The sync service shows it is done by stopping its foreground state; any instance having
        // done so counts.
        return host.services.stream().filter(s -> s instanceof service_synclastiditemsofcat).anyMatch(s -> shadowOf(s).isForegroundStopped());
    }

    /** The map a screen hands to GetOrPostData, with the category id also under the key the service reads it from (hidden: blank in the files). */
    private static Map asked(Class<?> observer, long cat) throws Exception {
        // Builds the map as a screen would, naming observer, so the answer lands on that screen's
        // _updatedcats.
        Map m = mycode._getmodel_countitem(null, observer, observer, cat, mycode._base_catid_app_wp);
        m.Put("", cat);
        return m;
    }

    @Test
    public void homeAsksForItsTwoCategoriesOnResume() throws Exception {
        host.launch(new Intent(host.app, home.class));
        host.settle(1500);
        // Two categories give two requests, and the service still ends its task.
        assertEquals(2, requests());
        assertTrue(taskEnded());
    }

    /** Each answer is saved for its category, marks it for its observer and refreshes that screen with the badges; a non-numeric one is not. */
    @Test
    public void answersAreSavedMarkedAndShownOnTheirObserver() throws Exception {
        home h = (home) host.launch(new Intent(host.app, home.class));
        host.settle(1500);
        service_synclastiditemsofcat._getorpostdata(asked(home.class, 121));
        service_synclastiditemsofcat._getorpostdata(asked(home.class, 22));
        host.settle(1500);
        assertEquals(130, starter._dbm_countbadge._getseenlastid(121));
        assertEquals(7, starter._dbm_countbadge._getseenlastid(22));
        assertEquals(true, home._updatedcats.Get(121L));
        assertEquals(true, home._updatedcats.Get(22L));
        String shown = h._lbl_title.getText();
        // The badge order in the title follows the map, so both orders are accepted.
        assertTrue(shown, shown.contains("RefreshItems: 121=130, 22=7") || shown.contains("RefreshItems: 22=7, 121=130"));

        service_synclastiditemsofcat._getorpostdata(asked(otherfeatures.class, 1210));
        host.settle(1000);
        assertEquals(55, starter._dbm_countbadge._getseenlastid(1210));
        assertEquals(true, otherfeatures._updatedcats.Get(1210L));
        // Answers for otherfeatures never mark home's map.
        assertFalse(home._updatedcats.ContainsKey(1210L));

        String tag = mycode._maptojson(null, asked(home.class, 147));
        // Neither a non-numeric last_id nor a missing one is saved or marked: the seen id for 147
        // stays 0.
        service_synclastiditemsofcat._volley_onresponse("{\"last_id\":\"none\"}", tag);
        service_synclastiditemsofcat._volley_onresponse("{}", tag);
        assertEquals(0, starter._dbm_countbadge._getseenlastid(147));
        assertFalse(home._updatedcats.ContainsKey(147L));
    }

    /** With the server unreachable the task still ends and nothing is saved. */
    @Test
    public void errorsEndTheTaskAndSaveNothing() throws Exception {
        // Stopped before launch, so every request fails.
        server.stop();
        host.launch(new Intent(host.app, home.class));
        host.settle(1500);
        assertTrue(taskEnded());
        assertEquals(0, home._updatedcats.getSize());
    }
}
