/*
 * Wraps a third-party ad SDK behind the AdManager interface as a lazily created singleton. initSdk
 * stores the context and settings, takes a snapshot of AppConfig, and registers callbacks that
 * query BaseConfigManager live; the show and load methods then read those fields. Splash,
 * interstitial, reward video, banner and native express requests each check the stored settings,
 * the AppConfig mode or count, and the review-version flag before building a slot and asking
 * o00oO0o for a loader. Results come back through SDK listener objects, which either put views
 * into the caller's container or forward events to the caller's SkipListener, AdListener or
 * FullScreenAdListener. The show methods return early when there is no adConfig, but the public
 * load methods dereference it directly, so initSdk must run first.
 */
package com.brarefen.basecore.ad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.OooO;
import com.bytedance.sdk.openadsdk.o0000;
import com.bytedance.sdk.openadsdk.o000000;
import com.bytedance.sdk.openadsdk.o00000OO;
import com.bytedance.sdk.openadsdk.o00Oo0;
import com.bytedance.sdk.openadsdk.o00oO0o;
import com.bytedance.sdk.openadsdk.o0OO00O;
import com.bytedance.sdk.openadsdk.o0OOO0o;
import com.bytedance.sdk.openadsdk.o0OoOo0;
import com.bytedance.sdk.openadsdk.oo000o;
import com.brarefen.basecore.config.ScreenUtils;
import com.brarefen.basecore.config.SplashCardManager;
import com.brarefen.basecore.config2.AppConfig;
import com.brarefen.basecore.config2.AppSettings;
import com.brarefen.basecore.config2.BaseConfigManager;
import com.brarefen.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The getMode and getCount gates read appConfig as it was captured at init, while the
 * review-version gates call BaseConfigManager on every request, so only the latter see later
 * changes.
 */
public class CsjAdManager implements AdManager {
    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile CsjAdManager instance;
    /**
     * Set by initSdk and read only by showToast; every other method uses the Activity or Context
     * it is given.
     */
    private Context context;
    private AppSettings adConfig;
    private AppConfig appConfig = null;
    private String sessionId = "";
    /**
     * expressWidth and expressHeight feed showBannerAd, and interstitialWidth and
     * interstitialHeight feed preloadAds; nothing in the class reassigns them.
     */
    private float expressWidth = 600f;
    private float expressHeight = 90f;
    private float interstitialWidth = 300f;
    private float interstitialHeight = 450f;
    private int splashWidth = 150;
    private int splashHeight = 180;
    private int slideIntervalMs = 3000;

    private CsjAdManager() {
        // One random id per process-wide instance. It is handed to the SDK through OooO0Oo() in
        // initSdk and stays the same for the singleton's whole lifetime.
        sessionId = UUID.randomUUID().toString();
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check, made under
     * the lock, stops two threads that both saw null from each building an instance.
     */
    public static CsjAdManager getInstance() {
        if (instance == null) {
            synchronized (CsjAdManager.class) {
                if (instance == null) {
                    instance = new CsjAdManager();
                }
            }
        }
        return instance;
    }

    //预加载插屏广告
    @Override
    public void preloadAds(Activity context) {
        // Without this guard loadInterstitialAd would throw, because it reads adConfig before its
        // own checks.
        if (null == adConfig){
            return;
        }
        // Preloading uses the field sizes, 300 by 450 unless changed, instead of the fixed values
        // that showInterstitialAd passes.
        loadInterstitialAd(context, interstitialWidth, interstitialHeight);
    }

    //开屏
    @Override
    public void showSplashAd(Activity activity, FrameLayout adContainer, SplashSkipButton skipView, SkipListener skipListener) {
        // Every early exit calls onSkipClicked, so the caller moves past the splash the same way
        // whether the ad was skipped, failed or never requested. skipListener must be non-null
        // here, because these paths call it without the null checks loadSplashAd uses.
        if (adConfig == null || adConfig.getSplashId() == null || adConfig.getSplashId().isEmpty()) {
            skipListener.onSkipClicked();
            return;
        }

        // A mode of 0 turns the splash off, and a null appConfig lets it through. The other
        // formats gate on getCount instead, and the splash path does not check the review-version
        // flag.
        if (appConfig != null && appConfig.getMode() == 0) {
            skipListener.onSkipClicked();
            return;
        }

        Log.d("basecore_csj", "loadSplashAd ID：" + adConfig.getSplashId());
        loadSplashAd(activity, adContainer, adConfig.getSplashId(), skipListener, skipView);

    }


    /**
     * This must run before any load or show call. It keeps the context that showToast uses. It
     * throws when the app id is null or empty. It takes appConfig once from BaseConfigManager, so
     * later config changes are not seen until it is called again.
     */
    @Override
    public void initSdk(Context context, Boolean debug, AppSettings adConfigInfo, LoadListener loadListener) {
        // The context is stored before validation, so it is kept even when the call then throws.
        this.context = context;
        if (adConfigInfo == null || adConfigInfo.getAppId() == null || adConfigInfo.getAppId().isEmpty()) {
            throw new NullPointerException("adConfig Cannot be empty，please init adConfig");
        }

        adConfig = adConfigInfo;
        // A null appConfig means none of the getMode() or getCount() gates below apply, and ads are
        // allowed.
        appConfig = BaseConfigManager.getInstance().getConfig();
        // The personal-ads value is read from SharedPreferences at this moment. A later change
        // only reaches the SDK through setPersonalAds.
        o00oO0o.OooO0OO(context,
                new com.bytedance.sdk.openadsdk.Oooo0.OooO0O0_2()
                        .OooO0O0(adConfigInfo.getAppId())
                        .OooO00o(true)
                        .OooO(false)
                        .OooO0o0(buildPersonalAdsJson(isPersonalAdsEnabled(context)))
                        .OooO0o(debug)
                        .OooO0oO()
                        .OooO0oo(false)
                        .OooO0Oo(new o0OO00O() {
                            // These overrides read BaseConfigManager and AdManager on every
                            // call instead of caching, so review-state changes after init reach
                            // the SDK.
                            @Override
                            public boolean OooO0oo() {
                                return BaseConfigManager.getInstance().isReviewMode();
                            }

                            @Override
                            public boolean OooOO0o() {
                                // This returns the same value as OooO below; both are the negation
                                // of isAboveReviewVersion.
                                return !BaseConfigManager.getInstance().isAboveReviewVersion();
                            }

                            @Override
                            public boolean OooO00o() {
                                // This delegates to a different class,
                                // com.brarefen.basecore.AdManager, not to the AdManager interface
                                // this class implements.
                                return com.brarefen.basecore.AdManager.getInstance().isAdEnabled();
                            }


                            @Override
                            public boolean OooO() {
                                return !BaseConfigManager.getInstance().isAboveReviewVersion();
                            }


                            @Nullable
                            @Override
                            public String OooO0Oo() {
                                return sessionId;
                            }

                            @Override
                            public Map<String, Object> OooOOOO() {
                                // A fresh map is built on each call, so the mcod value follows
                                // review mode at the time the SDK asks.
                                Map<String, Object> extra = new HashMap<>();
                                if (BaseConfigManager.getInstance().isReviewMode()) {
                                    extra.put("mcod", 1);
                                } else {
                                    extra.put("mcod", 0);
                                }
                                return extra;
                            }

                        })
                        .OooO0OO());
        // The start result reaches loadListener only through these two callbacks. A null
        // loadListener is allowed; the outcome is then only logged.
        o00oO0o.OooO0o(new o00oO0o.OooO00o_2() {
            @Override
            public void OooO00o(int code, String message) {
                Log.e("basecore_csj", "广告sdk启动失败，code：" + code + " message：" + message);
                if (loadListener != null) loadListener.onFailure(message);
            }

            @Override
            public void OooO0O0() {
                Log.d("basecore_csj", "------------------------广告sdk启动成功-------------------------");
                if (loadListener != null) loadListener.onSuccess();
            }
        });

        Log.d("basecore_csj", "广告版本：" + o00oO0o.OooO00o().getSDKVersion());
    }

    //激励视频
    @Override
    public void showFullScreenAd(Activity activity, AdListener callback) {
        // The empty strings and 0 passed below do not choose the ad. loadRewardVideoAd reads the
        // slot id from adConfig.getRewardVideoId().
        if (adConfig == null) {
            // callback may be null here. loadRewardVideoAd checks it again on every path.
            if (callback != null) {
                callback.onAdError();
            }
            return;
        }

        loadRewardVideoAd(activity, "", "", "", 0, callback);

    }

    //插屏
    @Override
    public void showInterstitialAd(Activity activity, FullScreenAdListener callback) {
        // Every refusal in this method reports onAdClose rather than onAdError, so the caller sees
        // "no ad" the same way as a finished ad. The paths without a null check need a non-null
        // callback.
        if (adConfig == null) {
            callback.onAdClose();
            return;
        }
        // Each format reads its own adConfig field: splash uses splashId, interstitial show uses
        // fullVideoId, preload uses interstitialId, banner uses bannerId, native express uses
        // expressId, and reward uses rewardVideoId.
        String adId = adConfig.getFullVideoId();

        if (activity == null || !isSdkInitialized() || TextUtils.isEmpty(adId)) {
            if (callback != null) callback.onAdClose();
            return;
        }

        if (appConfig != null && appConfig.getCount() == 0) {
            callback.onAdClose();
            return;
        }

        //审核版本关闭广告
        if (BaseConfigManager.getInstance().isAboveReviewVersion()) {
            callback.onAdClose();
            return;
        }
        Log.d("basecore_csj", "loadInterstitialAD ID：" + adId);
        // A requested orientation of portrait gives 1. Any other value, including unspecified
        // (-1), landscape or sensor, gives 2.
        int expressType = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 2;
        // InterstitialListener shows the ad as soon as it loads and forwards events to callback.
        // The slot uses fixed 500f, 500f arguments, not the interstitialWidth and
        // interstitialHeight fields.
        o00oO0o.OooO00o().createAdNative(activity)
                .loadFullScreenVideoAd(new com.bytedance.sdk.openadsdk.OooO0O0_2.OooO0O0_3().OooO0oO(adId)
                        .OooOOoo(true)
                        .OooO0oo(500f, 500f)
                        .OooOOOO(expressType)
                        .OooO00o(), new InterstitialListener(activity, callback));
    }

    @Override
    public void showNativeAd(Activity activity, FrameLayout container) {
        if (container == null || adConfig == null) {
            return;
        }
        // The container is cleared before the count, review and id checks, so a refused or
        // misconfigured request still leaves it empty.
        container.removeAllViews();

        if (appConfig != null && appConfig.getCount() == 0) {
            Log.d("basecore_csj", "loadExpressAd 广告后台禁止开启或者处于审核状态");
            return;
        }

        //审核版本关闭广告
        if (BaseConfigManager.getInstance().isAboveReviewVersion()) {
            Log.d("basecore_csj", "loadExpressAd 广告后台禁止开启或者处于审核状态");
            return;
        }

        if (adConfig.getExpressId() == null || adConfig.getExpressId().isEmpty()) {
            return;
        }


        // This slot takes the literal values 350.0f and 0.0f rather than the expressWidth and
        // expressHeight fields that banners use.
        com.bytedance.sdk.openadsdk.OooO0O0_2 adSlot = new com.bytedance.sdk.openadsdk.OooO0O0_2.OooO0O0_3()
                .OooO0oO(adConfig.getExpressId())
                .OooO0O0(1)
                .OooO0oo(350.0f, 0.0f)
                .OooO00o();

        // Only the first ad in the returned list is used. Binding comes before render(), so the
        // listener that places the view into the container is already attached when the ad calls
        // back.
        o00oO0o.OooO00o().createAdNative(activity).loadNativeExpressAd(adSlot, new oo000o.OooOO0() {
                    @Override
                    public void onError(int code, String message) {
                        // A load error leaves the container empty, matching the clearing done
                        // before the request.
                        container.removeAllViews();
                        Log.e("basecore_csj", "loadExpressAd 信息流广告加载失败 code: " + code + " errorMsg：" + message);
                    }

                    @Override
                    public void OooO00o(List<o00000OO> ads) {
                        if (ads == null || ads.size() == 0) {
                            return;
                        }

                        Log.d("basecore_csj", "loadExpressAd 信息流广告加载成功");
                        o00000OO ad = ads.get(0);
                        bindExpressAdWithDislike(activity, ad, container);
                        ad.render();
                    }
                }
        );

        // This log runs right after the request is issued, before either callback, so it says
        // nothing about the outcome.
        Log.e("basecore_csj", "loadExpressAd 信息流广告ID: " + adConfig.getExpressId());
    }

    @Override
    public void showBannerAd(Activity activity, FrameLayout container) {
        if (adConfig == null) {
            return;
        }
        // The banner size comes from expressWidth and expressHeight, 600 by 90 unless changed.
        loadBannerAd(activity, expressWidth, expressHeight, container);
    }

    @Override
    public void setPersonalAds(Context context, boolean isPersonalAds) {
        // The new setting is sent only when the same check isSdkInitialized wraps passes.
        // Otherwise the call does nothing, and no SharedPreferences value is written here.
        if (o00oO0o.OooO0o0()) {
            o00oO0o.OooO0oO(new com.bytedance.sdk.openadsdk.Oooo0.OooO0O0_2()
                    .OooO0o0(buildPersonalAdsJson(isPersonalAds))
                    .OooO0OO());
        }
    }

    /**
     * Builds a one-element JSON array; for example, true yields
     * [{"name":"personal_ads_type","value":"1"}]. If building the JSON throws, the result is the
     * bare string "0", which is not an array.
     */
    private String buildPersonalAdsJson(boolean isPersonalAds) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "personal_ads_type");
            jsonObject.put("value", isPersonalAds ? "1" : "0");
            jsonArray.put(jsonObject);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    //读取个性化广告开关
    private boolean isPersonalAdsEnabled(Context context) {
        // Without a context, personalised ads count as off.
        if (context == null) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(SpKeys.adConfigInfoKey, Context.MODE_PRIVATE);
        // When appFirstKey is stored as false and no personal-ads choice exists yet, true is saved
        // and returned. In every other case the stored value is read with a default of true, so a
        // missing key counts as on either way; this branch differs only by writing the key.
        if (!sp.getBoolean(SpKeys.appFirstKey, true) && !sp.contains(SpKeys.personalAdsTypeOpenKey)) {
            sp.edit().putBoolean(SpKeys.personalAdsTypeOpenKey, true).apply();
            return true;
        }
        return sp.getBoolean(SpKeys.personalAdsTypeOpenKey, true);
    }

    /**
     * Used for banners. The interaction listener swaps the rendered view into the container, and a
     * dislike choice shows a toast and clears the container.
     */
    private void bindExpressAd(Activity activity, FrameLayout adContainer, o00000OO ad) {
        ad.setExpressInteractionListener(new o00000OO.OooO00o_2() {
            @Override
            public void OooO00o(View view, String s, int i) {

            }

            @Override
            public void OooO0O0() {

            }

            @Override
            public void OooO0OO(View view, float v, float v1) {
                // Clearing before adding keeps at most one ad view in the container, even if this
                // callback fires more than once.
                adContainer.removeAllViews();
                adContainer.addView(view);
            }

            @Override
            public void OooO0Oo(View view, int i) {

            }

            @Override
            public void OooO0o0(View view, int i) {

            }
        });
        ad.setDislikeCallback(activity, new o0OoOo0.OooO00o_2() {
            @Override
            public void onShow() {
            }

            @Override
            public void OooO00o(int value, String enforceValue, boolean enforce) {
                // This relies on the context stored by initSdk.
                showToast("\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验");
                adContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
        // Only ads whose getInteractionType() is 4 get the no-op download listener; other ads get
        // none from this method.
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new NoopDownloadListener());
    }

    /**
     * Counterpart of bindExpressAd for native express ads. It uses the OooO0O0_2 listener type and
     * the same view swap and interaction-type check, but the dislike handling from
     * bindDislikeCallback clears the container without a toast.
     */
    private void bindExpressAdWithDislike(Activity activity, o00000OO ad, FrameLayout adContainer) {
        ad.setExpressInteractionListener(new o00000OO.OooO0O0_2() {
            @Override
            public void OooO00o(View view, String s, int i) {

            }

            @Override
            public void OooO0Oo(View view, int i) {

            }

            @Override
            public void OooO0o0(View view, int i) {

            }

            @Override
            public void OooO0OO(View view, float v, float v1) {
                adContainer.removeAllViews();
                adContainer.addView(view);
            }
        });
        bindDislikeCallback(activity, ad, adContainer);
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new NoopDownloadListener());
    }

    private void bindDislikeCallback(Activity activity, o00000OO ad, FrameLayout adContainer) {
        ad.setDislikeCallback(activity, new o0OoOo0.OooO00o_2() {
            @Override
            public void onShow() {

            }

            @Override
            public void OooO00o(int value, String enforceValue, boolean enforce) {
                // A dislike choice removes the ad view. The values passed in are ignored.
                adContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Every download callback is a no-op. It is attached to splash, banner, native express and
     * reward ads, while InterstitialListener uses its own logging listener instead.
     */
    public static class NoopDownloadListener implements o0OOO0o {
        @Override
        public void OooO00o(long totalBytes, String fileName, String appName) {

        }

        @Override
        public void OooO0Oo(long totalBytes, long currBytes, String fileName, String appName) {

        }

        @Override
        public void OooO0o0(long totalBytes, long currBytes, String fileName, String appName) {

        }

        @Override
        public void OooO0O0(long totalBytes, long currBytes, String fileName, String appName) {

        }

        @Override
        public void OooO0OO(String fileName, String appName) {

        }

        @Override
        public void onIdle() {

        }
    }

    private void showToast(String message) {
        // Toast.makeText receives the field set by initSdk, which stays null until initSdk has
        // run.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    //===========开屏=========================================开屏==============================================开屏=========================================================================
    //===========开屏=========================================开屏==============================================开屏=========================================================================
    //===========开屏=========================================开屏==============================================开屏=========================================================================
    //===========开屏=========================================开屏==============================================开屏=========================================================================
    public static class SplashAdListener implements OooO.OooO00o_2 {

        /**
         * Held weakly so this listener does not keep the activity reachable. Once the activity is
         * collected, finish events are dropped.
         */
        public WeakReference<Activity> activityRef;

        /**
         * notifySplashFinished calls this without a null check, so it must be non-null whenever a
         * finish event arrives for a live activity.
         */
        private SkipListener splashCallback = null;

        public SplashAdListener(Activity activity, SkipListener listener) {
            activityRef = new WeakReference<>(activity);
            splashCallback = listener;
        }

        @Override
        public void OooO00o(OooO ttSplashAd) {
            Log.d("basecore_csj", "loadSplashAd onAdClicked");
        }

        @Override
        public void OooO0O0(OooO ttSplashAd) {
            Log.d("basecore_csj", "loadSplashAd onAdShow");
        }

        @Override
        public void OooO0OO(OooO ttSplashAd, int adSkip) {
            // adSkip only chooses the log message. Every value, including values other than 1, 2
            // and 3, ends in notifySplashFinished.
            if (adSkip == 1) {
                Log.d("basecore_csj", "loadSplashAd 开屏广告点击跳过 ");
            } else if (adSkip == 2) {
                Log.d("basecore_csj", "loadSplashAd 开屏广告点击倒计时结束");
            } else if (adSkip == 3) {
                Log.d("basecore_csj", "loadSplashAd 点击跳转");
            }

            notifySplashFinished();
        }


        private void notifySplashFinished() {
            Activity activity = activityRef.get();
            // If the activity has been collected, the caller is not told that the splash ended.
            if (activity == null) return;
            splashCallback.onSkipClicked();//跳过开屏
        }

    }

    private void loadSplashAd(Activity activity, FrameLayout adContainer, String adId, SkipListener callback, SplashSkipButton skipButton) {
        // This check and all the load callbacks below end in onSkipClicked on failure, so the
        // caller can leave the splash instead of waiting for an ad.
        if (!o00oO0o.OooO0o0() || activity == null) {
            Log.d("basecore_csj", "loadSplashAd 广告sdk未初始化成功");
            if (callback != null) callback.onSkipClicked();
            return;
        }

        // The local splashWidth shadows the field and holds pixels. Height in dp is full pixel
        // height divided by density; for example, 2400 px at density 3.0 gives 800 dp.
        float dpWidth = ScreenUtils.getScreenWidthDp(activity);
        int splashWidth = ScreenUtils.getScreenWidth(activity);
        int fullHeight = ScreenUtils.getFullScreenHeight(activity);
        float dpHeight = fullHeight / activity.getResources().getDisplayMetrics().density;

        // One listener per request. It is attached only after showSplashView, in the success
        // branch below.
        OooO.OooO00o_2 mSplashAdListener = new SplashAdListener(activity, callback);
        // adConfig.getTimeoutMillis() is passed as the last argument of this loadSplashAd call,
        // after the listener.
        o00oO0o.OooO00o().createAdNative(activity).loadSplashAd(
                new com.bytedance.sdk.openadsdk.OooO0O0_2.OooO0O0_3()
                        .OooO0oO(adId)
                        .OooO0oo(dpWidth, dpHeight)
                        .OooOO0O(splashWidth, fullHeight)
                        .OooO00o(), new oo000o.OooO00o_2() {
                    @Override
                    public void OooO00o(OooO ttSplashAd) {

                    }

                    @Override
                    public void OooO0OO(OooO ttSplashAd, com.bytedance.sdk.openadsdk.OooO0OO adError) {
                        // Both error callbacks, this one and OooO0O0, end in the same skip so the
                        // caller moves on.
                        Log.d("basecore_csj", "loadSplashAd 开屏广告失败：" + adError.getMsg());
                        if (callback != null) callback.onSkipClicked();
                    }

                    @Override
                    public void OooO0O0(com.bytedance.sdk.openadsdk.OooO0OO adError) {
                        Log.e("basecore_csj", "loadSplashAd 开屏广告失败 ID：+ " + adId + " error： " + adError.getMsg());
                        if (callback != null) {
                            callback.onSkipClicked();
                        }
                    }

                    @Override
                    public void OooO0Oo(OooO ad) {
                        Log.d("basecore_csj", "loadSplashAd 开屏广告请求成功");
                        if (activity != null && ad != null) {
                            // A missing container or a finishing activity skips showing. Execution
                            // still continues to bindSplashCard below with this ad.
                            if (adContainer == null || activity.isFinishing()) {
                                if (callback != null) callback.onSkipClicked();
                            } else {
                                if (skipButton != null) {
                                    //设置跳过按钮
                                    bindSkipButton(activity, skipButton, ad, callback);
                                }
                                ad.showSplashView(adContainer);
                                ad.setSplashAdListener(mSplashAdListener);
                                if (ad.getInteractionType() == 4) {
                                    ad.setDownloadListener(new NoopDownloadListener());
                                }
                            }

                            // bindSplashCard runs whether or not the ad was shown. Its onClose
                            // clears the container and reports a skip, so one request can produce
                            // several onSkipClicked calls across the skip button, countdown,
                            // splash listener and card.
                            SplashCardManager.getInstance().bindSplashCard(activity, ad, ad.getSplashView(), new SplashCardManager.CardCallback() {
                                @Override
                                public void onClose() {
                                    if (adContainer != null) adContainer.removeAllViews();
                                    if (callback != null) callback.onSkipClicked();
                                }

                                @Override
                                public void onStart() {

                                }
                            });
                        } else {
                            if (callback != null) callback.onSkipClicked();
                        }
                    }
                }
                , adConfig.getTimeoutMillis());
    }

    //管理跳过按钮
    private void bindSkipButton(Activity activity, SplashSkipButton skipButton, OooO ad, SkipListener callback) {
        // The ad's own skip button is hidden and the app's SplashSkipButton takes over. A click
        // and the end of its countdown both report onSkipClicked.
        ad.hideSkipButton();
        skipButton.setVisibility(View.VISIBLE);
        skipButton.startCountdown();

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onSkipClicked();
            }
        });

        skipButton.setCountdownListener(new SplashSkipButton.CountdownListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                if (callback != null) callback.onSkipClicked();
            }

            @Override
            public void onPause() {

            }
        });
    }

    //===========banner=========================================banner==============================================banner=========================================================================
    //===========banner=========================================banner==============================================banner=========================================================================
    //===========banner=========================================banner==============================================banner=========================================================================
    //===========banner=========================================banner==============================================banner=========================================================================
    public void loadBannerAd(Activity activity, float width, float height, FrameLayout adContainer) {
        // adConfig is dereferenced before any check, so this public method must not be called
        // before initSdk. showBannerAd guards it, and direct callers must guard it too.
        String adId = adConfig.getBannerId();
        // Unlike the splash path, refusals here are silent: the container is left as it was and no
        // listener exists to notify.
        if (activity == null || adContainer == null || !isSdkInitialized() || TextUtils.isEmpty(adId)) {
            return;
        }

        if (appConfig != null && appConfig.getCount() == 0) {
            Log.d("basecore_csj", "loadSplashAd 广告后台禁止开启或者处于审核状态");
            return;
        }
        //审核版本关闭广告
        if (BaseConfigManager.getInstance().isAboveReviewVersion()) {
            Log.d("basecore_csj", "loadSplashAd 广告后台禁止开启或者处于审核状态");
            return;
        }

        Log.d("basecore_csj", "loadBannerAd ID：" + adId);
        // The container is cleared only after all gates pass, unlike showNativeAd.
        adContainer.removeAllViews();

        com.bytedance.sdk.openadsdk.OooO0O0_2 adSlot = new com.bytedance.sdk.openadsdk.OooO0O0_2.OooO0O0_3()
                .OooO0oO(adId)
                .OooO0O0(1)
                .OooO0oo(width, height)
                .OooO00o();

        // Only the first ad in the list is used. An error clears the container, which was already
        // emptied before the request.
        o00oO0o.OooO00o().createAdNative(activity).loadBannerExpressAd(adSlot, new oo000o.OooOO0() {
            @Override
            public void onError(int code, String message) {
                Log.d("basecore_csj", "loadBannerAd Banner视频广告加载失败：" + code + "  message:" + message);
                adContainer.removeAllViews();
            }

            @Override
            public void OooO00o(List<o00000OO> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }

                try {
                    // If the activity is finishing by the time the ad arrives, the ad is dropped
                    // without binding or rendering.
                    if (activity.isFinishing()) return;
                    // The slide interval set below is the literal 30 * 1000 = 30000, not a value
                    // read from a field.
                    o00000OO ad = ads.get(0);
                    //设置轮播间隔
                    ad.setSlideIntervalTime(30 * 1000);
                    bindExpressAd(activity, adContainer, ad);
                    ad.render();
                    Log.d("basecore_csj", "loadBannerAd banner广告加载成功");
                } catch (Exception e) {
                    Log.d("basecore_csj", "loadBannerAd banner展示异常：" + e.toString());
                }
            }
        });
    }

    //=====激励视频=========================================激励视频============================================激励视频==========================激励视频=========================================
    //=====激励视频=========================================激励视频============================================激励视频==========================激励视频=========================================
    //=====激励视频=========================================激励视频============================================激励视频==========================激励视频=========================================
    //=====激励视频=========================================激励视频============================================激励视频==========================激励视频=========================================
    public void loadRewardVideoAd(Activity activity, String adId, String reward, String rewardId, int rewardValue, AdListener callback) {
        // adConfig is read before any check, so this public method needs initSdk first, like
        // loadBannerAd.
        String rewardAdId = adConfig.getRewardVideoId();

        // Every refusal path calls onAdError exactly once, so the caller learns that no request
        // was made.
        if (activity == null || !isSdkInitialized() || TextUtils.isEmpty(rewardAdId)) {
            Log.d("basecore_csj", "loadRewardVideoAd 未初始化或者广告id为空");
            if (callback != null) callback.onAdError();
            return;
        }

        if (appConfig != null && appConfig.getCount() == 0) {
            if (callback != null) callback.onAdError();
            Log.d("basecore_csj", "loadRewardVideoAd 广告后台禁止开启或者处于审核状态");
            return;
        }

        //审核版本关闭广告
        if (BaseConfigManager.getInstance().isAboveReviewVersion()) {
            if (callback != null) callback.onAdError();
            Log.d("basecore_csj", "loadRewardVideoAd 广告后台禁止开启或者处于审核状态");
            return;
        }

        Log.d("basecore_csj", "loadRewardVideoAd id:" + adConfig.getRewardVideoId());
        int orientation = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 2;
        // A null or empty reward becomes "default" because TextUtils.isEmpty covers both. rewardId
        // is passed on unchanged, even when null.
        o00oO0o.OooO00o().createAdNative(activity).loadRewardVideoAd(
                new com.bytedance.sdk.openadsdk.OooO0O0_2.OooO0O0_3()
                        .OooO0oO(rewardAdId)
                        .OooOo0(TextUtils.isEmpty(reward) ? "default" : reward)
                        .OooOOO0(rewardId)
                        .OooO0oo(500f, 500f)
                        .OooO0Oo(o00Oo0.LOAD)
                        .OooOOOO(orientation)
                        .OooO00o(),
                new oo000o.OooOO0O() {
                    @Override
                    public void onError(int code, String message) {
                        Log.e("basecore_csj", "loadRewardVideoAd 激励视频广告加载失败：" + code + "  message:" + message);
                        if (callback != null) callback.onAdError();
                    }

                    @Override
                    public void OooO00o() {
                    }

                    @Override
                    public void OooO0O0(o0000 ad) {
                    }

                    @Override
                    public void OooO0OO(o0000 ad) {
                        // The interaction and download listeners are attached before
                        // showRewardVideoAd, so events raised once showing starts reach callback.
                        Log.d("basecore_csj", "loadRewardVideoAd 激励视频广告缓存成功 currentThread:" + Thread.currentThread());
                        if (ad == null) {
                            if (callback != null) callback.onAdError();
                            return;
                        }
                        ad.setRewardAdInteractionListener(new o0000.OooO00o_2() {

                            @Override
                            public void OooO0OO() {
                                // OooO0OO is mapped to onAdError and OooO00o to onAdLoaded. Only
                                // the five-argument reward callback below is forwarded; the Bundle
                                // variant is ignored.
                                if (callback != null) callback.onAdError();
                            }

                            @Override
                            public void OooO00o() {
                                if (callback != null) callback.onAdLoaded();
                            }

                            @Override
                            public void onAdShow() {
                                //广告展示回调
                                if (callback != null) callback.onAdShow();
                            }

                            @Override
                            public void onAdClose() {
                                //广告关闭回调
                                if (callback != null) callback.onAdClose();
                            }

                            @Override
                            public void onSkippedVideo() {
                                if (callback != null) callback.onSkippedVideo();
                            }

                            @Override
                            public void onVideoComplete() {
                                if (callback != null) callback.onVideoComplete();
                            }

                            @Override
                            public void OooO0Oo(boolean rewardVerify, int rewardAmount, Bundle extraInfo) {

                            }

                            @Override
                            public void OooO0O0(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                if (callback != null)
                                    callback.onAdReward(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg);
                             }
                        });
                        //激励视频 下载回调
                        ad.setDownloadListener(new NoopDownloadListener());
                        // If the activity is finishing by now, the cached ad is dropped without
                        // showing, and callback receives no further event.
                        if (activity == null || activity.isFinishing()) return;
                        ad.showRewardVideoAd(activity, com.bytedance.sdk.openadsdk.o000oOoO.OooO00o_2.CUSTOMIZE_SCENES, "scenes_test");
                    }
                });
    }

    //===========插屏=========================================插屏==============================================插屏=========================================================================
    //===========插屏=========================================插屏==============================================插屏=========================================================================
    //===========插屏=========================================插屏==============================================插屏=========================================================================
    //===========插屏=========================================插屏==============================================插屏=========================================================================
    public boolean isSdkInitialized() {
        // loadSplashAd and setPersonalAds call the same o00oO0o.OooO0o0() check directly rather
        // than through this method.
        return o00oO0o.OooO0o0();
    }

    public void loadInterstitialAd(Activity activity, float width, float height) {
        // adConfig is dereferenced before the checks, so callers other than preloadAds must ensure
        // initSdk has run.
        String adId = adConfig.getInterstitialId();
        if (activity == null || !isSdkInitialized() || TextUtils.isEmpty(adId)) {
            Log.d("basecore_csj", "loadInterstitialAD ID可能为空");
            return;
        }

        if (appConfig != null && appConfig.getCount() == 0) {
            return;
        }
        //审核版本关闭广告
        if (BaseConfigManager.getInstance().isAboveReviewVersion()) {
            return;
        }

        Log.d("basecore_csj", "loadInterstitialAD ID:" + adId);
        // The InterstitialListener is given a null FullScreenAdListener, so a loaded ad is still
        // shown, but none of its events reach a caller.
        o00oO0o.OooO00o().createAdNative(activity).loadFullScreenVideoAd(
                new com.bytedance.sdk.openadsdk.OooO0O0_2.OooO0O0_3().OooO0oO(adId) // 广告位id
                        .OooOOoo(true)
                        .OooO0Oo(o00Oo0.LOAD) // 预加载
                        .OooO0O0(1)
                        .OooO0oo(width, height) // 广告宽高
                        .OooO00o(),
                new InterstitialListener(activity, null));
    }

    //插屏（全屏视频）加载回调
    public static class InterstitialListener implements oo000o.OooO0o {

        /**
         * This may be null, as with preloading, so every call on it is guarded.
         */
        private FullScreenAdListener listener;
        /**
         * Held strongly, unlike the weak reference in SplashAdListener. It is checked for null and
         * isFinishing before each use.
         */
        private final Activity activity;

        public InterstitialListener(Activity activity, FullScreenAdListener callback) {
            this.activity = activity;
            this.listener = callback;
        }

        @Override
        public void OooO00o(o000000 ttFullScreenVideoAd) {
            Log.d("basecore_csj", "loadInteractionAd 插屏广告加载成功！");

            // A finishing or null activity turns a loaded ad into onAdClose without showing it.
            if (activity == null || activity.isFinishing()) {
                if (listener != null) listener.onAdClose();
                return;
            }
            ttFullScreenVideoAd.showFullScreenVideoAd(activity, com.bytedance.sdk.openadsdk.o000oOoO.OooO00o_2.GAME_GIFT_BONUS, null);
        }

        @Override
        public void OooO0O0() {

        }

        @Override
        public void onError(int code, String message) {
            Log.d("basecore_csj", "loadInteractionAd 插屏广告加载失败code：" + code + " msg：" + message);
            // A load failure is the one path in this listener that reports onAdError from the
            // SDK's own error.
            if (listener != null) listener.onAdError();
        }

        @Override
        public void OooO0OO(o000000 ttFullScreenVideoAd) {
            // A null ad reports onAdClose, while a finishing activity below reports onAdError.
            // Callers that tell the two apart see different signals for these cases.
            if (ttFullScreenVideoAd == null) {
                if (listener != null) listener.onAdClose();
                return;
            }

            if (activity == null || activity.isFinishing()) {
                if (listener != null) listener.onAdError();
                return;
            }

            // OooO00o on this interaction listener is forwarded as onAdLoaded. The other four
            // events map to listener methods of the same names.
            ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new o000000.OooO00o_2() {

                @Override
                public void onAdShow() {
                    if (listener != null) listener.onAdShow();
                }

                @Override
                public void onAdClose() {
                    //广告关闭回调
                    if (listener != null) listener.onAdClose();
                }

                @Override
                public void onSkippedVideo() {
                    if (listener != null) listener.onSkippedVideo();
                }

                @Override
                public void onVideoComplete() {
                    if (listener != null) listener.onVideoComplete();
                }

                @Override
                public void OooO00o() {
                    if (listener != null) listener.onAdLoaded();
                }
            });

            // This download listener only logs. The OooO0O0 and onIdle callbacks do nothing,
            // unlike the three logging ones.
            ttFullScreenVideoAd.setDownloadListener(new o0OOO0o() {
                @Override
                public void OooO00o(long totalBytes, String fileName, String appName) {
                    Log.d("basecore_csj", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                }

                @Override
                public void OooO0Oo(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("basecore_csj", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                }

                @Override
                public void OooO0o0(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("basecore_csj", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                }

                @Override
                public void OooO0O0(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onIdle() {

                }

                @Override
                public void OooO0OO(String fileName, String appName) {
                    Log.d("basecore_csj", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);

                }
            });
        }

    }

}
