package com.evteza.holding.app;

import android.content.Intent;
import appserver.AppServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a user would: mvn -B test -Dtest=AppStart [-Dactivity=config_lvs] [-Dextras=key=value,...]
 * [-Dextra.key=value (one extra, whose value may hold commas)]
 * [-Dseconds=N]. The app talks to the app-server stand-in; screenshots go to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        AppServer server = Host.serve(new AppServer(0));
        Host host = new Host();
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? host.launcher()
                : new Intent(host.app, Class.forName("com.evteza.holding.app." + name));
        for (String kv : System.getProperty("extras", "").split(","))
            if (kv.contains("=")) intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        for (String key : System.getProperties().stringPropertyNames())
            if (key.startsWith("extra.")) intent.putExtra(key.substring(6), System.getProperty(key));
        host.launch(intent);
        host.settle(Long.getLong("seconds", 8) * 1000);
        host.screenshots("start-");
        System.out.println("server hits: " + server.hits);
        if (starter._retrycounter != 0) System.out.println("verification code: " + starter._retrycounter);
        server.stop();
    }
}
