/*
 * Fetches a remote ad configuration, starts one of two ad SDKs from it, and then decides per call
 * whether an ad is shown, using a process-wide singleton. init calls requestAppConfig, which
 * encrypts a device/app identifier and hands a PreInitCallback to AdConfigFetcher. A loaded config
 * is posted to the main looper and reaches startSdk, which picks the Csj or Ks manager by config
 * level. The display methods read the shared initialized flag and adSdk, and share one counters
 * map keyed by feature name, so ads shown before a successful SDK start are skipped or closed at
 * once.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.brarefen.basecore.ad.CsjAdManager;
import com.brarefen.basecore.ad.KsAdManager;
import com.brarefen.basecore.ad.SpKeys;
import com.brarefen.basecore.config.AdConfigFetcher;
import com.brarefen.basecore.config.DeviceUtil;
import com.brarefen.basecore.security.crypto.AesUtil;
import com.brarefen.basecore.config2.AppConfig;
import com.brarefen.basecore.config2.AppSettings;
import com.brarefen.basecore.config2.BaseConfigManager;
import com.brarefen.basecore.config2.ConfigStore;
import com.brarefen.basecore.dialog.ConfirmDialog;
import com.brarefen.basecore.view.SplashSkipButton;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AdManager {

    /**
     * Holds whichever SDK manager startSdk chose. It is assigned before the app id is checked, so
     * it can be non-null while initialized is still false; the display methods therefore test
     * both.
     */
    private com.brarefen.basecore.ad.AdManager adSdk = null;

    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    private static AdManager instance;
    /**
     * Set to true only inside the SDK success callbacks and never reset here, so one successful
     * start makes later init calls return immediately.
     */
    private boolean initialized = false;
    /**
     * Number of calls seen per feature key ("chapin", "com", "b", "i", "t", "t1".."t5"), used to
     * show an ad only on every Nth call; counts live only as long as this instance.
     */
    private final Map<String, Integer> counters = new HashMap<>();

    public interface InitListener {
        void onInitDone();
    }

    public interface AdCloseListener {
        void onClosed();
    }

    /**
     * The lock with a second null check makes concurrent first callers build a single instance
     * instead of one each.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }


    /**
     * Carries the arguments of requestAppConfig across the asynchronous fetch so they are still
     * available when startSdk finally runs.
     */
    class PreInitCallback implements AdConfigFetcher.ConfigCallback {
        final Context context;
        final boolean flag;
        final AdManager adManager;
        final InitListener listener;

        PreInitCallback(AdManager adManager, InitListener listener, Context context, boolean flag) {
            this.adManager = adManager;
            this.listener = listener;
            this.context = context;
            this.flag = flag;
        }

        @Override
        public void onConfigLoaded(AppConfig config) {
            // Posting to the main looper moves the SDK start onto the main thread, whatever thread
            // the fetcher delivers the config on.
            new Handler(Looper.getMainLooper()).post(new PreInitRunnable(this, config));
            Log.d("basecore", "preInit onAppVariableDataRespone");
        }

        @Override
        public void onRequestFailed() {
            if (listener != null) {
                Log.e("basecore", "onRequestFailed");
                // The fetch failed, so no SDK is started and initialized stays false; the caller
                // is released, and later show calls fall through to their not-initialized
                // branches.
                listener.onInitDone();
            }
        }

        class PreInitRunnable implements Runnable {
            final AppConfig config;
            final PreInitCallback callback;

            PreInitRunnable(PreInitCallback callback, AppConfig config) {
                this.callback = callback;
                this.config = config;
            }

            @Override
            public void run() {
                // Reaches startSdk through the outer AdManager captured in the callback, passing
                // the values saved at request time.
                callback.adManager.startSdk(callback.context, callback.flag, config, callback.listener);
            }
        }
    }

    final void startSdk(Context context, boolean flag, AppConfig config, InitListener listener) {
        // A null config starts no SDK, and the caller is released at once.
        if (config == null) {
            if (listener != null) listener.onInitDone();
            return;
        }

        // When the config manager reports a version above the review version, no SDK is started,
        // initialized stays false and every display method becomes a no-op or closes at once.
        if (BaseConfigManager.getInstance().isAboveReviewVersion()){
            listener.onInitDone();
            return;
        }

        // Level 1 starts the Csj SDK with the primary settings. Level 3 starts the Ks SDK with the
        // tertiary settings. Any other level starts no SDK and releases the caller.
        int level = config.getLevel();
        if (level == 1) {
            startCsjSdk(context, flag, config.getPrimarySettings(), listener);
        } else if (level == 3) {
            startKsSdk(context, flag, config.getTertiarySettings(), listener);
        } else if (listener != null) {
            listener.onInitDone();
        }
    }

    /**
     * Once an SDK has started successfully this returns at once; before that, each call launches a
     * fresh config fetch.
     */
    public void init(Context context,String appId, InitListener listener) {
        if(initialized){
            Log.d("basecore", " is init");
            listener.onInitDone();
            return;
        }
        //初始化广告SDK
        requestAppConfig(context,appId, true, listener);
    }

    /**
     * Stores the app version code in BaseConfigManager, then sends the device id and app id joined
     * by a comma (for example "d1,a2") through AesUtil.encrypt as the fetch payload.
     */
    public void requestAppConfig(Context context,String appId, boolean flag, InitListener listener){
        int versionCode = DeviceUtil.getVersionCode(context);
        BaseConfigManager.getInstance().setVersionCode(versionCode);
        String devId = DeviceUtil.getDeviceId(context);
        String info = devId+","+appId;
        String encryptInfo = AesUtil.encrypt(info);

        AdConfigFetcher fetcher = AdConfigFetcher.getInstance();
        // A false return means the fetch did not start and PreInitCallback will not be called, so
        // the listener is released directly below.
        boolean fetchStarted = fetcher.fetchAppConfig(encryptInfo,new PreInitCallback(this, listener, context, flag));
        if (!fetchStarted)
            listener.onInitDone();
    }

    /**
     * Selects the Csj manager even when the settings are unusable; a missing or empty app id ends
     * initialization without setting initialized.
     */
    private void startCsjSdk(Context context, boolean flag, AppSettings settings, InitListener listener) {
        adSdk = CsjAdManager.getInstance();
        if (settings == null || settings.getAppId() == null || settings.getAppId().isEmpty()) {
            listener.onInitDone();
            Log.e("basecore", "startCsjAdSdk appid is null");
            return;
        }

        Log.d("basecore", "startCsjAdSdk currentThread：" + Thread.currentThread());
        // Success marks the manager initialized before notifying the listener, so code run from
        // onInitDone already sees the SDK as ready; failure only notifies.
        adSdk.initSdk(context, false, settings, new com.brarefen.basecore.ad.AdManager.LoadListener() {
            @Override
            public void onSuccess() {
                Log.d("basecore", "startCsjAdSdk Config success");
                initialized = true;
                if (listener != null) listener.onInitDone();

            }

            @Override
            public void onFailure(String error) {
                Log.e("basecore", "startCsjAdSdk Config failed error:" + error);
                if (listener != null) listener.onInitDone();
            }
        });
    }

    /**
     * Mirrors startCsjSdk with the Ks manager: same app id check, and initialized is set only in
     * onSuccess.
     */
    private void startKsSdk(Context context, boolean flag, AppSettings settings, InitListener listener) {
        adSdk = KsAdManager.getInstance();
        if (settings == null || settings.getAppId() == null || settings.getAppId().isEmpty()) {
            listener.onInitDone();
            Log.e("basecore", "startKsAdSdk appid is null");
            return;
        }

        Log.d("basecore", "startKsAdSdk currentThread：" + Thread.currentThread());
        adSdk.initSdk(context, false, settings, new com.brarefen.basecore.ad.AdManager.LoadListener() {
            @Override
            public void onSuccess() {
                Log.d("basecore", "startKsAdSdk Config success");
                initialized = true;
                if (listener != null) listener.onInitDone();

            }

            @Override
            public void onFailure(String error) {
                Log.e("basecore", "startKsAdSdk Config failed error:" + error);
                if (listener != null) listener.onInitDone();
            }
        });
    }


    /**
     * 判断广告开关是否开启
     */

    public boolean isAdEnabled() {
        // Read from the current config on every call, so a config reload changes the answer
        // without restarting anything.
        int adSwitch = BaseConfigManager.getInstance().getConfig().getWebStatus();
        // Only a web status of exactly 1 counts as enabled.
        return adSwitch == 1;
    }

    /**
     * The listener fires when the SDK reports a skip click; without a started SDK it fires
     * immediately so the caller can leave the splash screen.
     */
    public void showSplash(Activity activity, FrameLayout splashView, SplashSkipButton skipView, AdCloseListener listener) {
        if (initialized && adSdk != null) {
            adSdk.showSplashAd(activity, splashView, skipView, new com.brarefen.basecore.ad.AdManager.SkipListener() {
                @Override
                public void onSkipClicked() {
                    if (listener != null) listener.onClosed();
                }
            });
        } else if (listener != null) {
            listener.onClosed();
        }
    }

    /**
     * Calls preloadAds on every thresholdth call: with threshold 3, calls 1, 4 and 7 (counter 0,
     * 3, 6) preload and the others only count.
     */
    private void showChapinAd(Activity activity) {
        if (initialized && adSdk != null) {
            String markKey = "chapin";
            Integer counter = counters.get(markKey);
            if (counter == null) {
                counter = 0;
                // The zero is stored before the threshold check, so the key exists even when the
                // method returns early.
                counters.put(markKey, counter);
            }
            int showValue = BaseConfigManager.getInstance().getConfig().getThreshold();
            // A threshold of 0 or less returns before the counter is advanced, which also keeps
            // the modulo below from dividing by zero.
            if (showValue <= 0) return;
            if (counter % showValue == 0) {
                adSdk.preloadAds(activity);
            }
            counter++;
            counters.put(markKey, counter);
        }
    }

    /**
     * The choice is persisted even before any SDK is started; the live SDK is updated only when
     * one is already initialized.
     */
    public void setPersonalAdsEnabled(Context context, boolean enabled) {
        if (context == null) return;
        SharedPreferences sharedPreferences = context.getSharedPreferences(SpKeys.adConfigInfoKey, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(SpKeys.personalAdsTypeOpenKey, enabled).apply();
        if (initialized && adSdk != null) {
            adSdk.setPersonalAds(context, enabled);
        }
    }

    public boolean isPersonalAdsEnabled(Context context) {
        if (context == null) return false;
        SharedPreferences sharedPreferences = context.getSharedPreferences(SpKeys.adConfigInfoKey, Context.MODE_PRIVATE);
        boolean isFirst = sharedPreferences.getBoolean(SpKeys.appFirstKey, true);
        // When the first-launch flag is already false and no choice is stored, the personal-ads
        // flag is stored as true and true is returned. Otherwise the stored personal-ads flag is
        // returned, defaulting to true.
        if (!isFirst && !sharedPreferences.contains(SpKeys.personalAdsTypeOpenKey)) {
            sharedPreferences.edit().putBoolean(SpKeys.personalAdsTypeOpenKey, true).apply();
            return true;
        }
        return sharedPreferences.getBoolean(SpKeys.personalAdsTypeOpenKey, true);
    }

    public void showInterstitialAd(Activity activity, AdCloseListener listener) {
        if (initialized && adSdk != null) {
            // The "com" key is shared with nothing else, so only showInterstitialAd advances this
            // count.
            String markKey = "com";
            Integer counter = counters.get(markKey);
            if (counter == null) {
                counter = 0;
            }
            ConfigStore configStore = BaseConfigManager.getInstance().getConfig().getConfigStore();
            ConfigStore.Feature feature = configStore.getFeature(markKey);
            // The counter gates how often this feature shows. A showInterval of 0 or less shows every
            // time. Otherwise it shows when the count divides evenly: with showInterval 3, calls 1, 4
            // and 7 show (counter 0, 3, 6) and the calls between them are skipped.
            if (feature != null && feature.enabled && (feature.showInterval <= 0 || counter % feature.showInterval == 0)) {
                // With no listener the method returns before advancing the counter, so such calls
                // do not count toward the interval.
                if (listener == null) return;
                counter++;
                counters.put(markKey, counter);
                // The feature's adType is the ad type for showAdByType: 1 chapin, 2 full
                // screen, 3 reward, 4 random.
                int type = feature.adType;
                showAdByType(activity, type, listener);

            } else {
                // Skipped calls still advance the counter; that is what makes the next eligible
                // call arrive after showInterval calls in total.
                counter++;
                counters.put(markKey, counter);
                if (listener != null) {
                    listener.onClosed();
                }

            }
        } else if (listener != null) {
            listener.onClosed();
        }
    }

    /**
     * Routes one of the ad types to the SDK; showSplashAd and showTimedAd pass a null listener, so
     * every close path here checks it before calling.
     */
    private void showAdByType(Activity activity, int type, AdCloseListener listener) {
        if (!initialized || adSdk == null) {
            listener.onClosed();
            return;
        }

        // type 4 picks one of types 1..3 at random
        if (type == 4) {
            Random random = new Random();
            // nextInt(3) yields 0 to 2, so the chosen type is 1, 2 or 3 with equal odds; the log
            // records which one.
            type = random.nextInt(3) + 1;
            Log.d("basecore", "num:" + type);
        }

        if (type == 1) {
            // The chapin path only counts and may preload, then closes the caller right away
            // without waiting for any ad.
            showChapinAd(activity);
            if (listener != null) {
                listener.onClosed();
            }
        } else if (type == 2) {
            // Both close and error end the caller's wait; load, show, completion and skip events
            // are ignored.
            adSdk.showInterstitialAd(activity, new com.brarefen.basecore.ad.AdManager.FullScreenAdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClose() {
                    if (listener != null) listener.onClosed();
                }

                @Override
                public void onAdError() {
                    if (listener != null) listener.onClosed();
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
        } else if (type == 3) {
            BaseConfigManager baseConfigManager = BaseConfigManager.getInstance();
            ConfigStore configStore = baseConfigManager.getConfig().getConfigStore();

            // When confirmBeforeReward is false the full-screen ad starts directly; otherwise a
            // dialog built from the configured unlock texts asks first.
            if (!configStore.getUnlockState().confirmBeforeReward) {
                adSdk.showFullScreenAd(activity, new com.brarefen.basecore.ad.AdManager.AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClose() {

                        // Close and error both release the caller; the reward details passed to
                        // onAdReward are not used here.
                        if (listener != null) listener.onClosed();
                    }

                    @Override
                    public void onAdError() {
                        if (listener != null) listener.onClosed();
                    }

                    @Override
                    public void onVideoComplete() {


                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onAdReward(boolean isRewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                    }
                });
            } else {
                // The confirm button text is fixed, while the title, content and cancel text come
                // from the remote unlock texts.
                ConfigStore.UnlockTexts texts = configStore.getUnlockTexts();
                new ConfirmDialog.Builder(activity)
                        .setTitle(texts.titleText)
                        .setContent(texts.contentText)
                        .setConfirmText("确定").setCancelText(texts.cancelText)
                        .setListener(new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void confirm() {
                                // Starts the same full-screen ad as the direct path, only after
                                // the user confirms.
                                adSdk.showFullScreenAd(activity, new com.brarefen.basecore.ad.AdManager.AdListener() {
                                    @Override
                                    public void onAdLoaded() {

                                    }

                                    @Override
                                    public void onAdShow() {
                                    }

                                    @Override
                                    public void onAdClose() {

                                        if (listener != null) listener.onClosed();
                                    }

                                    @Override
                                    public void onAdError() {
                                        if (listener != null) listener.onClosed();
                                    }

                                    @Override
                                    public void onVideoComplete() {


                                    }

                                    @Override
                                    public void onSkippedVideo() {

                                    }

                                    @Override
                                    public void onAdReward(boolean isRewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                                    }
                                });

                            }

                            @Override
                            public void cancel() {

                            }
                        })
                        .create()
                        .show();
            }
        }
    }

    /**
     * Uses feature "s" with no counter, so when enabled it shows on every call, with the ad type
     * taken from the feature.
     */
    public void showSplashAd(Activity activity) {
        if (!initialized) return;
        BaseConfigManager configManager = BaseConfigManager.getInstance();
        ConfigStore configStore = configManager.getConfig().getConfigStore();
        ConfigStore.Feature splashFeature = configStore.getFeature("s");
        if (splashFeature == null || !splashFeature.enabled) return;
        showAdByType(activity, splashFeature.adType, null);
    }

    /**
     * Same counter rule as the interstitial under key "b": with showInterval 2, calls 1, 3 and 5
     * place a banner into bannerAdView.
     */
    public void showBannerAd(Activity activity, FrameLayout bannerAdView) {
        if (initialized && adSdk != null) {
            BaseConfigManager configManager = BaseConfigManager.getInstance();
            ConfigStore configStore = configManager.getConfig().getConfigStore();
            String markKey = "b";
            Integer counter = counters.get(markKey);
            if (counter == null) {
                counter = 0;
            }
            ConfigStore.Feature feature = configStore.getFeature(markKey);
            // Same counter rule as the interstitial: showInterval of 0 or less shows every call.
            if (feature != null && feature.enabled && (feature.showInterval <= 0 || counter % feature.showInterval == 0)) {
                counter++;
                counters.put(markKey, counter);

                adSdk.showBannerAd(activity, bannerAdView);
            } else {
                counter++;
                counters.put(markKey, counter);
            }
        }
    }

    /**
     * Same counter rule under key "i", placing a native ad into the given view on eligible calls.
     */
    public void showNativeAd(Activity activity, FrameLayout view) {
        if (initialized && adSdk != null) {
            BaseConfigManager configManager = BaseConfigManager.getInstance();
            ConfigStore configStore = configManager.getConfig().getConfigStore();
            String markKey = "i";
            Integer counter = counters.get(markKey);
            if (counter == null) {
                counter = 0;
            }
            ConfigStore.Feature feature = configStore.getFeature(markKey);
            if (feature != null && feature.enabled && (feature.showInterval <= 0 || counter % feature.showInterval == 0)) {
                counter++;
                counters.put(markKey, counter);
                adSdk.showNativeAd(activity, view);
            } else {
                counter++;
                counters.put(markKey, counter);
            }
        }
    }

    /**
     * Index 0 uses key "t" and 1 to 5 use "t1" to "t5" (index 2 gives "t2"); other indexes return
     * before any counter is touched.
     */
    public void showTimedAd(Activity activity, int index) {
        if (!initialized) return;
        BaseConfigManager configManager = BaseConfigManager.getInstance();
        ConfigStore configStore = configManager.getConfig().getConfigStore();
        if (index < 0 || index > 5) return;

        String markKey = "t";
        if (index > 0) {
            markKey += index;
        }
        Integer counter = counters.get(markKey);
        if (counter == null) {
            counter = 0;
        }
        ConfigStore.Feature feature = configStore.getFeature(markKey);
        if (feature != null && feature.enabled && (feature.showInterval <= 0 || counter % feature.showInterval == 0)) {
            counter++;
            counters.put(markKey, counter);
            int type = feature.adType;
            // The chosen type is shown with no listener, so nothing is told when the ad closes.
            showAdByType(activity, type, null);
        } else {
            counter++;
            counters.put(markKey, counter);
        }
    }

}
