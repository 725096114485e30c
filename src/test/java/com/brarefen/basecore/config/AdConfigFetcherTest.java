/*
 * End-to-end tests of AdConfigFetcher. The key is a "device id,app id" string encrypted with
 * AesUtil. fetch waits on a latch for whichever callback arrives first, then checks that exactly
 * one outcome was set. One test checks that a good answer fills the shared config singleton field
 * by field. The other checks that an unknown app id, or a body without a code key, ends in
 * onRequestFailed.
 */
package com.brarefen.basecore.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;


import com.brarefen.basecore.config2.AppConfig;
import com.brarefen.basecore.config2.BaseConfigManager;
import com.brarefen.basecore.config2.ConfigStore;
import com.brarefen.basecore.security.crypto.AesUtil;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import configserver.ConfigServerRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConfigFetcherTest {
    @Rule
    public final ConfigServerRule configServer = new ConfigServerRule();

    /** Waits for the fetch; returns the loaded config, or null when onRequestFailed came. */
    private AppConfig fetch(String key) throws Exception {
        // One-element arrays carry the callback's outcome out of the anonymous class.
        AppConfig[] result = new AppConfig[1];
        boolean[] failed = new boolean[1];
        CountDownLatch latch = new CountDownLatch(1);
        // fetchAppConfig itself must return true, besides calling back later.
        assertTrue(AdConfigFetcher.getInstance().fetchAppConfig(key, new AdConfigFetcher.ConfigCallback() {
            @Override
            public void onConfigLoaded(AppConfig config) {
                result[0] = config;
                latch.countDown();
            }

            @Override
            public void onRequestFailed() {
                failed[0] = true;
                latch.countDown();
            }
        }));
        // Waits at most sixty seconds; if no callback comes the test fails here instead of
        // hanging.
        assertTrue(latch.await(60, TimeUnit.SECONDS));
        // Holds only when one outcome was set: a null config with failed set, or a config with
        // failed clear. If both callbacks ran, this fails.
        assertEquals(result[0] == null, failed[0]);
        return result[0];
    }

    @Test
    public void fetchFillsSharedConfig() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Device id and app id are joined with a comma before encryption, the same form the
        // failing keys below use.
        String key = AesUtil.encrypt(DeviceUtil.getDeviceId(context) + ",note_ks");
        AppConfig config = fetch(key);

        // The callback hands over the very object the singleton holds.
        assertSame(BaseConfigManager.getInstance().getConfig(), config);
        assertEquals(3, config.getLevel());
        assertEquals(100, config.getReviewVersion());
        assertEquals("5000001", config.getPrimarySettings().getAppId());
        assertEquals("900001", config.getTertiarySettings().getAppId());
        // The timeout is read in milliseconds: 3000 here.
        assertEquals(3000, config.getTertiarySettings().getTimeoutMillis());
        ConfigStore store = config.getConfigStore();
        // "t" is read by showTimedAd's index 0 under the same name
        ConfigStore.Feature t = store.getFeature("t");
        assertTrue(t.enabled);
        assertEquals(0, t.showInterval);
        assertEquals(2, t.adType);
        assertFalse(store.getFeature("t5").enabled);
        // Interval 2 on t2 shows that features differ from t, whose interval is 0.
        assertEquals(2, store.getFeature("t2").showInterval);
        assertEquals(2, store.getFeature("com").adType);
        assertTrue(store.getUnlockState().confirmBeforeReward);
        assertTrue(store.getUnlockState().flagTwo);
        assertFalse(store.getUnlockState().flagThree);
        assertEquals("不用了", store.getUnlockTexts().cancelText);
    }

    @Test
    public void rejectedKeysAndUnreadableAnswersFail() throws Exception {
        // a key for an app id the server does not know: a non-zero code
        assertEquals(null, fetch(AesUtil.encrypt("device,no_such_app")));

        // a server that answers without the code key
        byte[] body = AesUtil.encrypt("{\"msg\":\"busy\"}").getBytes(StandardCharsets.US_ASCII);
        // Binding port 0 on loopback lets the system pick a free port, which is read back below
        // for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every request under /a/conf/ gets the same answer with status 200, so the failure must
        // come from the body's content.
        server.createContext("/a/conf/", exchange -> {
            // The declared length equals the body size, so the client reads the whole encrypted
            // body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        // The fetch reaches this server through the basecore.config.url system property.
        System.setProperty("basecore.config.url", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            assertEquals(null, fetch(AesUtil.encrypt("device,note_ks")));
        } finally {
            // Stops the server at once, whether or not the assertion passed.
            server.stop(0);
        }
    }
}
