/*
 * Opens each stock-exchange screen against a local AppServer and reads its title label, where the
 * tests expect each response or error from service_tse to show. shown() launches a screen, putting
 * an Item_Id extra when one is given. When named is set, shown() writes four distinct action names
 * into service_tse after launch returns and before the settle. The failure test removes two
 * entries from the server's tse data, so the requests that use them come back Not Found.
 */
package com.evteza.holding.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import appserver.AppServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stock-exchange files: news, multipage_1 and page_info_1 ask service_tse on create, which fetches through httpjob and hands each answer back. */
@RunWith(RobolectricTestRunner.class)
public class StockExchangeTest {
    private AppServer server;
    private Host host;
    /**
     * Set by actionNames() and read by shown() after each launch, so it holds for every screen a
     * test opens.
     */
    private boolean named;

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
     * The four action names are hidden (blank) in the files, so as they stand every request is taken for the observer
     * messages. To reach the other three, they get distinct names here, as decoded ones would be, once the process globals
     * have run (the first screen's onCreate) and before service_tse, started by that screen, makes its first request.
     */
    private void actionNames() {
        named = true;
    }

    private String shown(Class<? extends Activity> screen, String... extra) throws Exception {
        Intent i = new Intent(host.app, screen);
        if (extra.length > 0) i.putExtra("Item_Id", extra[0]);
        base_activity a = (base_activity) host.launch(i);
        if (named) {
            service_tse._ac_getobservermsgs = "observer";
            service_tse._ac_getallstocks = "stocks";
            service_tse._ac_getdetailstock_1 = "detail";
            service_tse._ac_getcontactinfostock_1 = "contact";
        }
        // 1500 ms must cover service_tse's request and the answer reaching the screen.
        host.settle(1500);
        return a._lbl_title.getText();
    }

    @Test
    public void observerMessagesOnNews() throws Exception {
        String s = shown(news.class);
        assertTrue(s, s.contains("Volley_onResponse get_1: ") && s.contains("Observer message 1"));
    }

    @Test
    public void allStocksOnTheList() throws Exception {
        actionNames();
        String s = shown(multipage_1.class);
        assertTrue(s, s.contains("\"action\":\"getList_2\"") && s.contains("Sample stock 1") && s.contains("Sample stock 2"));
    }

    @Test
    public void detailAndContactInfoOnTheStockPage() throws Exception {
        actionNames();
        String s = shown(page_info_1.class, "1001");
        assertTrue(s, s.contains("Volley_onResponse detail: ") && s.contains("\"shares\":1000000"));
        assertTrue(s, s.contains("Volley_onResponse contact: ") && s.contains("Sample stock 1: contact info"));
    }

    /** Each failed request is handed to the screen that asked, through its own error sub. */
    @Test
    public void eachFailureReachesItsScreen() throws Exception {
        actionNames();
        // Without nazerMSG.json and data_1.json in the tse data, the requests for them answer Not
        // Found.
        server.data().getJSONObject("tse").remove("nazerMSG.json");
        server.data().getJSONObject("tse").remove("data_1.json");
        assertTrue(shown(news.class).contains("Volley_onErrorResponse_TSE_1: Not Found"));
        assertTrue(shown(multipage_1.class).contains("Volley_onErrorResponse_TSE_2: Not Found"));
        // With both entries removed, item 9999 makes both the detail request and the contact
        // request fail, each through its own numbered error sub.
        String s = shown(page_info_1.class, "9999");
        assertTrue(s, s.contains("Volley_onErrorResponse_TSE_2: Not Found") && s.contains("Volley_onErrorResponse_TSE_3: Not Found"));
    }
}
