/*
 * Opens login_signup, which starts timer_verifitioncode, then advances the main looper and follows
 * the countdown in the screen's title label. running() looks for the service among Host's live
 * services, and tick() steps time until that service is gone. The count starts at 70 and drops by
 * one each second. The wake lock is read from Robolectric's ShadowPowerManager.
 */
package com.evteza.holding.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

/** The verification-code countdown: login_signup starts timer_verifitioncode, which reports the seconds left and renews the code at zero. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTimerTest {
    private Host host;
    private login_signup screen;

    /** login_signup is opened first: the starter is created before its create, which starts the countdown. */
    @Before
    public void start() throws Exception {
        host = new Host();
        screen = (login_signup) host.launch(new Intent(host.app, login_signup.class));
        host.settle(200);
    }

    private boolean running() {
        return host.services.stream().anyMatch(s -> s instanceof timer_verifitioncode);
    }

    /** Runs the 100 ms ticks for up to ms, destroying the service as soon as it stops itself. */
    private void tick(long ms) {
        // Ends early once the service is gone, so tick(5000) with 2 s left stops after about 2 s.
        for (long t = 0; t < ms && running(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            host.stopped();
        }
    }

    private String shown() {
        return screen._lbl_title.getText();
    }

    @Test
    public void countdownReachesLoginSignupAndRenewsTheCodeAtZero() throws Exception {
        int code = starter._verificationcode;
        // Five-digit range, checked at both ends; the renewed code must also fall in it and differ
        // from the old one.
        assertTrue(code >= 10000 && code <= 99998);
        assertTrue(running());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        tick(1000);
        // 1000 ms of ticks is one second: 70 - 1 = 69.
        assertTrue(shown(), shown().endsWith("updatetime_remains: 69"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(67));
        // A plain 67 s idle, without tick()'s stop handling, takes the count to 69 - 67 = 2.
        assertTrue(shown(), shown().endsWith("updatetime_remains: 2"));
        tick(5000);
        assertFalse(running());
        assertTrue(shown(), shown().endsWith("updatetime_remains: 0"));
        assertEquals(1, starter._list_acode_expired.getSize());
        assertEquals(code, starter._list_acode_expired.Get(0));
        int renewed = starter._verificationcode;
        assertTrue(renewed >= 10000 && renewed <= 99998 && renewed != code);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    /** Stopped by the starter midway, the service is destroyed: the device may sleep, the count is reset, the code stays. */
    @Test
    public void stoppedMidwayItReleasesAndResets() throws Exception {
        int code = starter._verificationcode;
        tick(5000);
        // Five seconds after the start: 70 - 5 = 65.
        assertTrue(shown(), shown().endsWith("updatetime_remains: 65"));
        starter._stop_someservices(false);
        host.stopped();
        assertFalse(running());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(70, timer_verifitioncode._second_remains);
        // 80 s is longer than the full 70 s count, yet the label stays at 65, so no tick runs
        // after the stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
        assertTrue(shown(), shown().endsWith("updatetime_remains: 65"));
        assertEquals(code, starter._verificationcode);
        assertEquals(0, starter._list_acode_expired.getSize());
    }
}
