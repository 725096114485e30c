/*
 * Robolectric tests of AdManager against the server that ConfigServerRule runs. Each test clears
 * the AdManager singleton, then calls init with an app id whose served config picks the ad level.
 * It then drives splash, interstitial, banner, native and timed ads. Checks cover what lands in
 * the containers, how often the shared close listener fires, how many close messages the
 * basecore_ks log holds, and whether the unlock dialog appears.
 */
package com.brarefen.basecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarefen.basecore.ad.SpKeys;
import com.brarefen.basecore.config.ScreenUtils;
import com.brarefen.basecore.config2.AppConfig;
import com.brarefen.basecore.config2.BaseConfigManager;
import com.brarefen.basecore.config2.ConfigStore;
import com.brarefen.basecore.view.SplashSkipButton;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

import configserver.ConfigServerRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {
    /**
     * Runs the config server for each test, so init's config request has an answer.
     */
    @Rule
    public final ConfigServerRule configServer = new ConfigServerRule();
    private Activity activity;
    /**
     * A running total across the whole test; each later assertion counts on every earlier close.
     */
    private int closed;
    private final AdManager.AdCloseListener onClosed = () -> closed++;

    @Before
    public void setUp() throws Exception {
        // Resets the private static instance by reflection, so init builds a fresh AdManager
        // rather than reusing one configured by an earlier test.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // A set-up activity gives the ads and dialogs a real context to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs AdManager.init against the config stand-in until its listener hears back. */
    private AdManager init(String appId) throws Exception {
        // A one-element array lets the init lambda set a flag that the loop below can read.
        boolean[] done = new boolean[1];
        AdManager.getInstance().init(RuntimeEnvironment.getApplication(), appId, () -> done[0] = true);
        // The config arrives on okhttp's thread and is posted to the main looper; wait generously.
        for (long end = System.currentTimeMillis() + 60_000; !done[0] && System.currentTimeMillis() < end; ) {
            // Runs main-looper tasks, including the one posted when the config arrives. The sleep
            // gives the network thread real time to deliver.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Reached with done still false only after the 60-second deadline has passed.
        assertTrue("init listener", done[0]);
        return AdManager.getInstance();
    }

    private void idle(int seconds) {
        // Moves the looper's clock forward, so delayed tasks such as a splash ending run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String adText(FrameLayout container) {
        // Every shown ad must leave exactly one child, a TextView, whose text is returned.
        assertEquals(1, container.getChildCount());
        return String.valueOf(((TextView) container.getChildAt(0)).getText());
    }

    private static long logs(String text) {
        // Counts every log entry under basecore_ks whose message contains the text, so repeated
        // close messages add up.
        return ShadowLog.getLogsForTag("basecore_ks").stream().filter(l -> l.msg.contains(text)).count();
    }

    @Test
    public void level1StartsCsjAndShowsSplash() throws Exception {
        AdManager ads = init("note_csj");
        // The note_csj config is served with level 1.
        assertEquals(1, BaseConfigManager.getInstance().getConfig().getLevel());

        FrameLayout splash = new FrameLayout(activity);
        ads.showSplash(activity, splash, new SplashSkipButton(activity, null), onClosed);
        assertEquals("广告", adText(splash));
        // Ten simulated seconds are enough for the splash to end and call onClosed.
        idle(10);
        assertTrue("splash over", closed > 0);
    }

    @Test
    public void level3StartsKsAndShowsEachKind() throws Exception {
        AdManager ads = init("note_ks");
        AppConfig config = BaseConfigManager.getInstance().getConfig();
        ConfigStore store = config.getConfigStore();

        FrameLayout splash = new FrameLayout(activity);
        ads.showSplash(activity, splash, new SplashSkipButton(activity, null), onClosed);
        assertEquals("广告", adText(splash));
        idle(4);
        // At this level, four simulated seconds end the splash, and it closes exactly once.
        assertEquals(1, closed);

        // type 2: full-screen video, then closed
        store.getFeature("com").adType = 2;
        // Feature com with adType 2 plays a full-screen video; its close both calls onClosed and
        // writes one log entry.
        ads.showInterstitialAd(activity, onClosed);
        assertEquals(2, closed);
        assertEquals(1, logs("全屏视频广告关闭"));

        // type 3 with the confirm switch off: reward video at once
        store.getFeature("com").adType = 3;
        // The store is the shared config object, so changing it here steers the next call with no
        // new fetch.
        store.getUnlockState().confirmBeforeReward = false;
        ads.showInterstitialAd(activity, onClosed);
        assertEquals(3, closed);
        assertEquals(1, logs("激励视频广告关闭"));

        // switch on: the dialog comes first; cancel shows nothing, confirm shows the reward video
        store.getUnlockState().confirmBeforeReward = true;
        // With the switch on, the call only opens the unlock dialog, and closed stays at 3 until a
        // button is pressed.
        ads.showInterstitialAd(activity, onClosed);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("此功能需解锁才能使用", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        // Cancel dismisses the dialog; no video plays, and onClosed is not called.
        assertFalse(dialog.isShowing());
        assertEquals(3, closed);
        assertEquals(1, logs("激励视频广告关闭"));
        ads.showInterstitialAd(activity, onClosed);
        // A new request opens a new dialog; confirm plays the reward video, which closes, counts
        // and logs.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(4, closed);
        assertEquals(2, logs("激励视频广告关闭"));

        FrameLayout banner = new FrameLayout(activity);
        ads.showBannerAd(activity, banner);
        assertEquals("广告", adText(banner));
        FrameLayout nativeAd = new FrameLayout(activity);
        ads.showNativeAd(activity, nativeAd);
        assertEquals("广告", adText(nativeAd));

        // timed ads: index 0 reads feature "t" (type 2), the report page's "t4" (type 1) preloads an interstitial
        ads.showTimedAd(activity, 0);
        assertEquals(2, logs("全屏视频广告关闭"));
        ads.showTimedAd(activity, AdConstants.REPORT_PAGE);
        assertEquals(1, logs("插屏广告关闭"));

        // the backend's zero count keeps ads out; the interstitial's listener still hears close
        config.setCount(0);
        // The finally restores count 1 even if an assertion fails, so later steps still run with
        // ads allowed.
        try {
            FrameLayout none = new FrameLayout(activity);
            ads.showBannerAd(activity, none);
            store.getFeature("com").adType = 2;
            ads.showInterstitialAd(activity, onClosed);
            assertEquals(0, none.getChildCount());
            // closed reaches 5 although no video played: the full-screen close log stays at 2.
            assertEquals(5, closed);
            assertEquals(2, logs("全屏视频广告关闭"));
        } finally {
            config.setCount(1);
        }

        // the personalised-ads switch is kept
        ads.setPersonalAdsEnabled(activity, false);
        // The new value reads back as false straight after it is set.
        assertFalse(ads.isPersonalAdsEnabled(activity));
    }

    @Test
    public void laterLaunchKeepsThePersonalAdsChoice() throws Exception {
        // Prefills the state an earlier launch would leave: not the first launch, and personalised
        // ads switched off.
        SharedPreferences prefs = activity.getSharedPreferences(SpKeys.adConfigInfoKey, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(SpKeys.appFirstKey, false).putBoolean(SpKeys.personalAdsTypeOpenKey, false).apply();
        init("note_csj");
        // The default is true, so this fails both if init overwrote the stored false and if it
        // removed it.
        assertFalse(prefs.getBoolean(SpKeys.personalAdsTypeOpenKey, true));
    }

    @Test
    public void noConfigOrAnotherLevelStillReleasesTheCaller() throws Exception {
        AdManager ads = init("note_ks");
        int[] done = new int[1];
        // With no config, startSdk still runs the done callback.
        ads.startSdk(activity, true, null, () -> done[0]++);
        // Level 2 is neither of the levels the ad tests use, yet the caller must still be
        // released.
        BaseConfigManager.getInstance().getConfig().setLevel(2);
        ads.startSdk(activity, true, BaseConfigManager.getInstance().getConfig(), () -> done[0]++);
        // Each of the two startSdk calls released the caller exactly once.
        assertEquals(2, done[0]);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpToPxMultipliesByTheDensity() {
        // xxhdpi means a density of 3, so 10 dp is 30 px.
        assertEquals(30, ScreenUtils.dpToPx(activity, 10));
    }

    @Test
    public void reviewVersionStartsNoSdk() throws Exception {
        AdManager ads = init("note_review");
        // The note_review config is served with reviewVersion 1.
        assertEquals(1, BaseConfigManager.getInstance().getConfig().getReviewVersion());
        FrameLayout banner = new FrameLayout(activity);
        ads.showBannerAd(activity, banner);
        ads.showInterstitialAd(activity, onClosed);
        // A null skip button is passed, and the splash adds nothing to the container.
        ads.showSplash(activity, banner, null, onClosed);
        assertEquals(0, banner.getChildCount());
        // The interstitial and the splash each call onClosed once; the banner takes no listener.
        assertEquals(2, closed);
        // None of the calls opened an unlock dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
