/*
 * Starts LauncherActivity against the local config server that ConfigServerRule runs, and waits
 * until it starts MainActivity and finishes itself. On each round the test moves the main looper's
 * clock forward, sleeps briefly in real time and checks for a started activity, for up to sixty
 * seconds of wall-clock time.
 */
package com.prilania.new_record_bill_260601_1976.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.prilania.new_record_bill_260601_1976.ui.mime.launcher.LauncherActivity;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import configserver.ConfigServerRule;

/** The start: the launcher fetches the ad config from the stand-in, lets the splash pass and opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Sets basecore.config.url to the local server's port before each test and clears it
     * afterwards, so the launcher's config request reaches that server.
     */
    @Rule
    public final ConfigServerRule configServer = new ConfigServerRule();

    @Test
    public void launcherOpensMainActivityAfterSplash() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        // The deadline is wall time, not looper time; each round adds 500 ms to the looper clock,
        // so delays posted on the looper pass quickly, while the 20 ms sleeps give other threads
        // real time.
        for (long end = System.currentTimeMillis() + 60_000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        // A null intent after the deadline means the launcher never moved on.
        assertNotNull("MainActivity was never started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
