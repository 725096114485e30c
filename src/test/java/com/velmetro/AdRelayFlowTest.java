/*
 * Runs AdManager end to end with a plain Application and the local config server. The test resets
 * the AdManager singleton, initializes it and waits for the init callback, then shows a type 2 ad,
 * a type 3 ad and a banner. For both full-screen types it checks one load log line under the tag
 * basecore_csj, and checks that the close callback runs only once the main looper is idled. The
 * closed counter is shared by both steps, so the expected counts build up from 0 to 2.
 */
package com.velmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.config2.BaseConfigManager;
import com.brarefen.basecore.config2.ConfigStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import configserver.ConfigServerRule;

/** Ads shown through AdManager on the com.bytedance SDK reach CsjAdManager's listeners through the relay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRelayFlowTest {
    /**
     * Points basecore.config.url at a local server for the length of the test, so AdManager's init
     * fetches its config there.
     */
    @Rule
    public final ConfigServerRule configServer = new ConfigServerRule();
    /**
     * Incremented by each close callback; its value carries over from the type 2 step to the type
     * 3 step.
     */
    private int closed;

    /**
     * Counts the basecore_csj log lines that contain text; the logs build up over the test, so an
     * expected count of 1 also means the message has appeared only once so far.
     */
    private static long logs(String text) {
        return ShadowLog.getLogsForTag("basecore_csj").stream().filter(l -> l.msg.contains(text)).count();
    }

    @Test
    public void fullScreenRewardAndBannerGoThroughTheRelay() throws Exception {
        // Clears the static instance field through reflection so the getInstance call below
        // creates and initializes a new AdManager.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // A one-element array, because the lambda can only capture effectively final locals; the
        // init callback sets its only element to true.
        boolean[] done = new boolean[1];
        AdManager.getInstance().init(RuntimeEnvironment.getApplication(), "note_csj", () -> done[0] = true);
        // Polls for up to sixty seconds of wall time, idling the main looper and sleeping 20 ms on
        // each round, so posted work runs and other threads get time.
        for (long end = System.currentTimeMillis() + 60_000; !done[0] && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done[0]);
        AdManager ads = AdManager.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigStore store = BaseConfigManager.getInstance().getConfig().getConfigStore();
        // Changed in place on the ConfigStore object the manager holds, before the type 3 step
        // below.
        store.getUnlockState().confirmBeforeReward = false;

        // type 2: the full-screen video is loaded, shown, and closes later on the main thread
        store.getFeature("com").adType = 2;
        ads.showInterstitialAd(activity, () -> closed++);
        assertEquals(1, logs("插屏广告加载成功"));
        // Zero right after the call: the close callback has not run yet, and the idle below is
        // what runs it.
        assertEquals(0, closed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closed);

        // type 3: the reward video likewise
        store.getFeature("com").adType = 3;
        ads.showInterstitialAd(activity, () -> closed++);
        assertEquals(1, logs("激励视频广告缓存成功"));
        // Still 1, from the type 2 step; the new close waits for the idle below.
        assertEquals(1, closed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, closed);

        // the banner's rendered view lands in the container
        FrameLayout banner = new FrameLayout(activity);
        ads.showBannerAd(activity, banner);
        // The container must hold exactly one child, a TextView whose text is 广告.
        assertEquals(1, banner.getChildCount());
        assertEquals("广告", ((TextView) banner.getChildAt(0)).getText().toString());
    }
}
