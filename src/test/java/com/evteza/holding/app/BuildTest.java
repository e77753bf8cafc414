package com.evteza.holding.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void loadsManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.evteza.holding.app", app.getPackageName());
    }
}
