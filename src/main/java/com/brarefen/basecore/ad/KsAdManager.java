/*
 * Wraps the KsAdSDK library behind the AdManager interface as a lazily created singleton. initSdk
 * must run first: it stores the AppSettings ids and the backend AppConfig that the show and load
 * methods read, and it starts the SDK whose readiness isSdkReady checks. Each entry point checks
 * its id and the shared count gate. It then builds a KsScene from the parsed position id and asks
 * the SDK load manager for an ad. In the load callback, the first or only returned ad goes to a
 * private render or show helper. Outcomes reach the caller through the listener it passed in, or,
 * for feed and banner ads, as views placed into the caller's FrameLayout.
 */
package com.brarefen.basecore.ad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.brarefen.basecore.config.ScreenUtils;
import com.brarefen.basecore.config2.AppConfig;
import com.brarefen.basecore.config2.AppSettings;
import com.brarefen.basecore.config2.BaseConfigManager;
import com.brarefen.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Kuaishou implementation of AdManager. Each ad kind reads its position id from a different
 * AppSettings getter: getAppId is the app id, getSplashId the splash ad, getExpressId the feed
 * ad, getBannerId the banner, getFullVideoId the full-screen video, getInterstitialId the
 * interstitial and getRewardVideoId the rewarded video. Every id except getAppId goes through
 * Long.parseLong, so it must be a decimal number or a NumberFormatException is thrown.
 */
public class KsAdManager implements AdManager {

    /**
     * volatile is what makes the double-checked locking in getInstance work: without it another
     * thread could see a non-null reference before the constructor's writes are visible.
     */
    private static volatile KsAdManager instance;
    /**
     * Assigned at the very start of initSdk, before the settings are validated, so it is recorded
     * even when initSdk reports a failure.
     */
    private Context context;
    /**
     * Stays null until initSdk receives settings with a non-empty app id. Most entry points treat
     * null as "no ads" and return early or report through their callback.
     */
    private AppSettings adConfig;
    /**
     * Read once from BaseConfigManager inside initSdk and not refreshed elsewhere, so later
     * backend changes are seen only after initSdk runs again.
     */
    private static AppConfig appConfig;
    private boolean sdkInitialized = false;


    /**
     * Default size that preloadAds hands to loadInterstitial.
     */
    private float interstitialWidth = 300f;
    private float interstitialHeight = 450f;

    // Banner 广告交互监听
    private final KsBannerAd.BannerAdInteractionListener bannerListener = new KsBannerAd.BannerAdInteractionListener() {
        // One listener instance is shared by every banner's getView call, so it keeps no
        // per-banner state and only logs.
        @Override
        public void onAdClicked() {
            Log.d("basecore_ks", "loadBanner banner onAdClicked");

        }

        @Override
        public void onAdShow() {
            Log.d("basecore_ks", "loadBanner banner onAdShow");

        }

        @Override
        public void onAdClose() {
            Log.d("basecore_ks", "loadBanner banner 广告关闭");
        }

        @Override
        public void onAdShowError(int i, String s) {
            Log.e("basecore_ks", "loadBanner banner广告展示错误 code：" + i+" msg："+s);
        }
    };

    /**
     * This returns the personalised-ads flag. Once appFirstKey is false, a flag
     * not yet stored is saved as true; a stored one is kept. On a first launch the stored flag is
     * returned, and it defaults to true when absent. A null context gives false, so personalised
     * ads are turned off.
     */
    private boolean isPersonalAdsEnabled(Context context) {
        if (context == null){
            return false;
        }
        // 创建 SharedPreferences 对象
        SharedPreferences sharedPreferences = context.getSharedPreferences(SpKeys.adConfigInfoKey, Context.MODE_PRIVATE);
        // 判断是否是第一次启动
        boolean isFirstLaunch = sharedPreferences.getBoolean(SpKeys.appFirstKey, true);
        // 如果不是第一次启动且未保存过，保存 personalAdsTypeOpenKey 为 true
        if (!isFirstLaunch && !sharedPreferences.contains(SpKeys.personalAdsTypeOpenKey)) {
            // 保存 personalAdsTypeOpenKey 为 true
            sharedPreferences.edit().putBoolean(SpKeys.personalAdsTypeOpenKey, true).apply();
        }
        // 返回 personalAdsTypeOpenKey 的值
        return sharedPreferences.getBoolean(SpKeys.personalAdsTypeOpenKey, true);
    }

    /**
     * The unsynchronized null check skips locking once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static KsAdManager getInstance() {
        if (instance == null) {
            synchronized (KsAdManager.class) {
                if (instance == null) {
                    instance = new KsAdManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void preloadAds(Activity activity) {
        // The interstitial path loads and shows in one go: on a successful load,
        // showLoadedInterstitial displays the ad at once on this activity, and nothing is cached
        // for a later call.
        loadInterstitial(activity, interstitialWidth, interstitialHeight);
    }

    @Override
    public void showFullScreenAd(Activity activity, AdListener callback) {
        // Without settings the caller hears onAdError, whereas showInterstitialAd reports the same
        // situation as onAdClose.
        if (adConfig == null) {
            if (callback != null) callback.onAdError();
            return;
        }

        // Full-screen requests are served by the rewarded-video loader, so the position id used is
        // getRewardVideoId, not getFullVideoId.
        loadRewardVideo(activity, "", "", "", 0, callback);
    }

    @Override
    public void showNativeAd(Activity activity, FrameLayout container) {
        if (container == null || adConfig == null) {
            return;
        }
        // The container is cleared before the gate and id checks, so a previously shown feed ad
        // disappears even when this request is blocked or fails.
        container.removeAllViews();

        // A null appConfig does not block ads. Only a count of exactly 0 from the backend config,
        // or a build above the review version, turns this slot off. The same gate appears in every
        // loader except splash.
        if ((appConfig != null && appConfig.getCount() == 0) || BaseConfigManager.getInstance().isAboveReviewVersion()) {
            Log.d("basecore_ks", "loadExpressAd 广告后台禁止开启或者处于审核状态");
            return;
        }

        String codeId = adConfig.getExpressId();
        if (codeId == null || codeId.isEmpty()) {
            return;
        }

        // adNum(1) asks for a single ad, and onFeedAdLoad uses only the first list entry. A
        // non-numeric express id throws here, before any request is sent.
        KsScene scene = new KsScene.Builder(Long.parseLong(codeId))
                .width(350)
                .height(0)
                .adNum(1).build();
        // Load errors are only logged; the caller gets no callback and the container stays empty
        // after the earlier clear.
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d("basecore_ks", "loadExpressAd 广告数据请求失败 code：" + code + " msg：" + msg);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                KsFeedAd mFeedAd = list.get(0);
                renderFeedAd(activity, mFeedAd, container);
            }
        });
    }

    /**
     * Binds the interaction listener and video config first, then renders. The view is attached
     * only in the render-success callback, so a failed render leaves the container empty.
     */
    private void renderFeedAd(Activity activity, KsFeedAd mFeedAd, FrameLayout container) {
        mFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d("basecore_ks", "loadExpressAd 广告点击回调");
            }

            @Override
            public void onAdShow() {
                Log.d("basecore_ks", "loadExpressAd 广告曝光回调");
            }

            @Override
            public void onDislikeClicked() {
                Log.d("basecore_ks", "loadExpressAd 广告不喜欢回调");
                //释放资源
                container.removeAllViews();

            }

            @Override
            public void onDownloadTipsDialogShow() {
                Log.d("basecore_ks", "loadExpressAd 广告展示下载合规弹窗");
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                Log.d("basecore_ks", "loadExpressAd 广告关闭下载合规弹窗");
            }
        });

        mFeedAd.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder()
                .videoAutoPlayType(2)
                .build());

        mFeedAd.render(new KsFeedAd.AdRenderListener() {
            @Override
            public void onAdRenderFailed(int code, String msg) {
                Log.d("basecore_ks", "loadExpressAd 信息流广告render 出错 code：" + code + " msg：" + msg);
            }

            @Override
            public void onAdRenderSuccess(View view) {
                // The view handed to the callback is not used; the ad's own getFeedView is
                // attached, and only when it has no parent, because ViewGroup.addView throws
                // IllegalStateException for a view that already has one.
                View feedView = mFeedAd.getFeedView(activity);
                if (feedView != null && feedView.getParent() == null) {
                    // Cleared again because another request may have filled the container between
                    // the request and this render.
                    container.removeAllViews();
                    container.addView(feedView);
                }
            }
        });
    }

    @Override
    public void showBannerAd(Activity activity, FrameLayout container) {
        if (adConfig == null) return;

        // The banner is requested with the full screen width in dp and a height of 0.
        float screenDp = ScreenUtils.getScreenWidthDp(activity);

        loadBanner(activity, screenDp, 0.0f, container);
    }

    @Override
    public void setPersonalAds(Context context, boolean personalAds) {
        // Applies the choice to the SDK only. Nothing is written to SharedPreferences, so the
        // stored flag that isPersonalAdsEnabled reads on the next initSdk is unchanged.
        KsAdSDK.setPersonalRecommend(personalAds);
    }

    @Override
    public void showSplashAd(Activity activity, FrameLayout container, SplashSkipButton skipBtn,
                             SkipListener callback) {
        // A missing splash id is reported as onSkipClicked, so the caller continues exactly as if
        // the user had skipped.
        if (adConfig == null || adConfig.getSplashId() == null || adConfig.getSplashId().isEmpty()) {
            callback.onSkipClicked();
            return;
        }
        // Splash has its own switch instead of the count gate: mode 0 on a non-null appConfig
        // turns it off, while a null appConfig lets it through.
        if (appConfig != null && appConfig.getMode() == 0) {
            callback.onSkipClicked();
            return;
        }
        Log.i("basecore_ks", "loadSplashAd ID：" + adConfig.getSplashId());

        loadSplashAd(activity, container, adConfig.getSplashId(), callback, skipBtn);
    }


    @Override
    public void initSdk(Context context, Boolean debug, AppSettings appSettings, LoadListener listener) {
        this.context = context;
        // Both validation failures send the same message and leave adConfig as it was, so an
        // earlier successful configuration stays in effect.
        if (appSettings == null) {
            listener.onFailure("广告配置为空");
            return;
        }
        if (appSettings.getAppId() == null || appSettings.getAppId().isEmpty()) {
            listener.onFailure("广告配置为空");
            return;
        }
        this.adConfig = appSettings;
        // Captured here so each loader can apply the count gate without going back to
        // BaseConfigManager.
        appConfig = BaseConfigManager.getInstance().getConfig();

        SdkConfig config = new SdkConfig.Builder()
                .appId(appSettings.getAppId())
                .showNotification(false)
                .debug(debug)
                .customController(new KsCustomController() {
                    @Override
                    public boolean canUseOaid() {
                        // OAID use follows the same isAboveReviewVersion flag that gates the ad
                        // slots: it is allowed only while that flag is false.
                        return !BaseConfigManager.getInstance().isAboveReviewVersion();
                    }
                })
                .setInitCallback(new KsInitCallback() {
                    // The init callback only logs and sets sdkInitialized. The caller's
                    // LoadListener is driven by the start callback below.
                    @Override
                    public void onFail(int code, String msg) {
                        Log.d("basecore_ks", "------------------------广告init失败-------------------------");
                    }

                    @Override
                    public void onSuccess() {
                        // 广告组件初始化成功
                        sdkInitialized = true;
                        Log.d("basecore_ks", "------------------------广告init成功-------------------------");
                    }
                })
                .setStartCallback(new KsInitCallback() {
                    @Override
                    public void onFail(int code, String msg) {
                        Log.d("basecore_ks", "------------------------SDK启动失败-------------------------");
                        // A start failure passes the SDK's message straight through to the caller.
                        listener.onFailure(msg);
                    }

                    @Override
                    public void onSuccess() {
                        Log.d("basecore_ks", "------------------------SDK启动成功-------------------------");
                        listener.onSuccess();
                    }
                }).build();

        // The stored personal-ads flag is applied before KsAdSDK.init and start, so the SDK starts
        // with the recorded choice.
        setPersonalAds(context, isPersonalAdsEnabled(context));
        KsAdSDK.init(context, config);
        // start is called after init, and the caller's listener fires from its callback, not from
        // this method's return.
        KsAdSDK.start(); // 启动SDK

        Log.d("basecore_ks", "广告版本：" + KsAdSDK.getSDKVersion());
    }

    @Override
    public void showInterstitialAd(Activity activity, FullScreenAdListener callback) {
        if (adConfig == null) {
            callback.onAdClose();  // 统一处理不满足条件的情况
            return;
        }

        String adId = adConfig.getFullVideoId();
        // Covers a null activity, an SDK that has not finished init, and an empty full-video id;
        // all are reported as onAdClose rather than onAdError.
        if (activity == null || !isSdkReady() || TextUtils.isEmpty(adId)) {
            if (callback != null) callback.onAdClose();
            return;
        }

        // Same count gate as the other loaders, also reported as onAdClose.
        if ((appConfig != null && appConfig.getCount() == 0) || BaseConfigManager.getInstance().isAboveReviewVersion()) {
            callback.onAdClose();
            return;
        }

        // Only an explicit SCREEN_ORIENTATION_PORTRAIT maps to 1. Every other value, for example
        // SCREEN_ORIENTATION_UNSPECIFIED (-1) or LANDSCAPE, maps to 2.
        int orientation = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 2;

        KsScene scene = new KsScene.Builder(Long.parseLong(adId))
                .screenOrientation(orientation)
                .build();
        // Of the two success callbacks, only onFullScreenVideoAdLoad (data plus cached resources)
        // leads to showing; onFullScreenVideoResult only logs.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d("basecore_ks", "loadInterstitial 全屏视频广告请求失败 code：" + code + " msg：" + msg);
                callback.onAdError();
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                Log.d("basecore_ks", "loadInterstitial 全屏视频广告数据请求且资源缓存成功");
                renderFullScreenVideo(activity, list, callback);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                Log.d("basecore_ks", "loadInterstitial 全屏视频广告数据请求成功");
            }
        });

    }

    /**
     * A finishing activity or an empty list ends in onAdError. Otherwise the first ad's events are
     * mapped to the caller: page dismiss to onAdClose, skip to onSkippedVideo, play end to
     * onVideoComplete, and play error to onAdError.
     */
    private void renderFullScreenVideo(Activity activity, @Nullable List<KsFullScreenVideoAd> list, FullScreenAdListener callback) {
        if (activity.isFinishing()) {
            callback.onAdError();
            return;
        }
        if (list == null || list.isEmpty()) {
            callback.onAdError();
            return;
        }
        Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告请求成功");
        KsFullScreenVideoAd fullScreeenVideoAd = list.get(0);
        fullScreeenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告点击");
            }

            @Override
            public void onPageDismiss() {
                Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告关闭");
                callback.onAdClose();
            }

            @Override
            public void onSkippedVideo() {
                Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告播放跳过");
                callback.onSkippedVideo();
            }

            @Override
            public void onVideoPlayEnd() {
                Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告播放完成");
                callback.onVideoComplete();
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
                Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告播放出错 code：" + i + " msg：" + i1);
                callback.onAdError();
            }

            @Override
            public void onVideoPlayStart() {
                Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告播放开始");
            }
        });
        // Shown with a default KsVideoPlayConfig, unlike the interstitial and banner paths, which
        // turn sound off.
        fullScreeenVideoAd.showFullScreenVideoAd(activity,
                new KsVideoPlayConfig.Builder()
                        .build());
    }

    /**
     * Does nothing, with no callback, when the banner id is empty or the count gate blocks. Both
     * checks happen before any request, so the container keeps its current content in those cases.
     */
    public void loadBanner(Activity activity, float width, float height, FrameLayout container) {
        if (adConfig.getBannerId() != null && !adConfig.getBannerId().isEmpty()) {

            if ((appConfig != null && appConfig.getCount() == 0) || BaseConfigManager.getInstance().isAboveReviewVersion()) {
                return;
            }
            Log.i("basecore_ks", "loadBanner ID：" + adConfig.getBannerId());
            KsScene scene = new KsScene.Builder(Long.parseLong(adConfig.getBannerId())).build();
            KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                    .build();
            // Sound is turned off on the play config that getView later receives for this banner.
            videoPlayConfig.setVideoSoundEnable(false);
            KsAdSDK.getLoadManager().loadBannerAd(scene, new KsLoadManager.BannerAdListener() {
                @Override
                public void onBannerAdLoad(@Nullable KsBannerAd ksBannerAd) {
                    // A null banner from the SDK is ignored, leaving the container as it was.
                    if (ksBannerAd != null) {
                        // 渲染广告样式
                        View bannerView = ksBannerAd.getView(activity, bannerListener, videoPlayConfig);
                        if (bannerView != null) {
                            // The old content is replaced only once a non-null banner view exists,
                            // so a failed load leaves any earlier banner in place.
                            container.removeAllViews();
                            container.addView(bannerView);
                        }
                    }
                }

                @Override
                public void onError(int i, String s) {
                    Log.e("basecore_ks", "loadBanner 加载Banner广告失败，error code：" + i + " msg：" + s);
                }
            });
        }
    }


    /**
     * Readiness comes from the SDK's own init state through KsAdSDK.haseInit.
     */
    public boolean isSdkReady() {
        return KsAdSDK.haseInit();
    }

    public void loadInterstitial(Activity activity, float width, float height) {
        // Returns without logging or callback when there are no settings or no interstitial id.
        if (adConfig == null || adConfig.getInterstitialId() == null || adConfig.getInterstitialId().isEmpty()) {
            return;
        }
        String adId = adConfig.getInterstitialId();
        if (activity == null || !isSdkReady() || TextUtils.isEmpty(adId)) {
            Log.d("basecore_ks", "loadInterstitial ID可能为空");
            return;
        }
        if ((appConfig != null && appConfig.getCount() == 0) || BaseConfigManager.getInstance().isAboveReviewVersion()) {
            return;
        }
        Log.d("basecore_ks", "loadInterstitial ID:" + adId);


        // A non-numeric interstitial id throws NumberFormatException here.
        KsScene scene = new KsScene.Builder(Long.parseLong(adId))
                .build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d("basecore_ks", "loadInterstitial 插屏广告请求失败 code：" + code + " msg：" + msg);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                Log.d("basecore_ks", "loadInterstitial 插屏广告请求成功 size：" + list.size());

                // 准备渲染
                KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                        .videoSoundEnable(false)
                        .build();
                // Only the first returned ad is shown; any others in the list are dropped.
                showLoadedInterstitial(activity, videoPlayConfig,list.get(0));
            }

            @Override
            public void onRequestResult(int i) {
                Log.d("basecore_ks", "loadInterstitial 插屏广告请求填充个数 " + i);
            }
        });
    }

    /**
     * Returns silently when the activity is finishing, since there is no listener to notify on
     * this path.
     */
    private void showLoadedInterstitial(Activity activity, KsVideoPlayConfig videoPlayConfig, KsInterstitialAd interstitialAd) {
        if (activity.isFinishing()) {
            return;
        }
        if (interstitialAd != null) {
            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告点击");
                }

                @Override
                public void onAdShow() {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告曝光");
                }

                @Override
                public void onAdClosed() {
                    Log.d("basecore_ks", "loadInterstitial 用户点击插屏关闭按钮");
                }

                @Override
                public void onPageDismiss() {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告关闭");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告播放出错 code：" + code + " msg：" + extra);

                }

                @Override
                public void onVideoPlayEnd() {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告播放开始");

                }

                @Override
                public void onSkippedAd() {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告播放跳过");
                }
            });
            // The ad is shown on the same activity that requested it, with sound off through the
            // config built in onInterstitialAdLoad.
            interstitialAd.showInterstitialAd(activity, videoPlayConfig);
        } else {
            Log.d("basecore_ks", "loadInterstitial 暂无可用插屏广告，请等待缓存加载或者重新刷新");
        }

    }

    /**
     * Reads adConfig directly, so callers must have a non-null adConfig. showFullScreenAd checks
     * this before calling.
     */
    public void loadRewardVideo(Activity activity, String posId, String userID,
                                String extraData, int readyType, AdListener listener) {
        String adId = adConfig.getRewardVideoId();

        // Each early exit reports onAdError, guarded against a null listener.
        if (activity == null || !isSdkReady() || TextUtils.isEmpty(adId)) {
            Log.d("basecore_ks", "loadRewardAd 未初始化或者广告id为空");
            if (listener != null) listener.onAdError();
            return;
        }
        if ((appConfig != null && appConfig.getCount() == 0) || BaseConfigManager.getInstance().isAboveReviewVersion()) {
            if (listener != null) listener.onAdError();
            Log.d("basecore_ks", "loadRewardAd 广告后台禁止开启或者处于审核状态");
            return;
        }

        // Same mapping as the full-screen path: only an explicit portrait request gives 1, and
        // everything else gives 2.
        int orientation = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 2;

        // An empty map is passed as reward callback extra data, so no custom fields are attached
        // to the reward callback.
        HashMap<String, String> rewardExtra = new HashMap<>();
        KsScene scene = new KsScene.Builder(Long.parseLong(adId))
                .screenOrientation(orientation)
                .rewardCallbackExtraData(rewardExtra)
                .build();
        //开始请求

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告请求失败 code：" + code + " msg：" + msg);
                listener.onAdError();
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告数据请求且资源缓存成功");
                // Showing starts only from this callback, once the ad's resources are cached.
                renderRewardVideo(activity, list, listener);

            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                // Rendering waits for the cached-resource callback, which follows this one.
                Log.d("basecore_ks", "loadRewardAd 激励视频广告数据请求成功");

            }
        });
    }

    /**
     * A finishing activity or an empty list is reported as onAdClose here, whereas the full-screen
     * render path reports the same cases as onAdError.
     */
    private void renderRewardVideo(Activity activity, @Nullable List<KsRewardVideoAd> list,
                                   AdListener listener) {
        if (activity.isFinishing()) {
            listener.onAdClose();
            return;
        }
        if (list == null || list.isEmpty()) {
            listener.onAdClose();   // 统一处理不满足条件的情况
            return;
        }
        Log.d("basecore_ks", "loadRewardAd 激励视频广告请求成功");
        KsRewardVideoAd rewardVideoAd = list.get(0);
        // Listeners are bound before showRewardVideoAd, so callbacks from the start of playback
        // already reach the caller.
        bindRewardListener(rewardVideoAd, listener);

        int orientation = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 2;
        // orientation != 1 means landscape. For example, an activity with
        // SCREEN_ORIENTATION_UNSPECIFIED gets 2 and is shown landscape.
        rewardVideoAd.showRewardVideoAd(activity,
                new KsVideoPlayConfig.Builder()
                        .showLandscape(orientation != 1)
                        .build());

    }

    /**
     * Inner-ad events are only logged. Reward events are mapped to the caller: page dismiss to
     * onAdClose, play error to onAdError, play end to onVideoComplete, and skip-to-end to
     * onSkippedVideo. The reward-verify callbacks only log, so the caller is never told a reward
     * was earned.
     */
    private void bindRewardListener(@NonNull KsRewardVideoAd rewardVideoAd, AdListener listener) {
        rewardVideoAd.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            @Override
            public void onAdShow(KsInnerAd innerAd) {
                Log.d("basecore_ks", "loadRewardAd 激励视频内部广告曝光：" + innerAd.getType());
            }

            @Override
            public void onAdClicked(KsInnerAd innerAd) {
                Log.d("basecore_ks", "loadRewardAd 激励视频内部广告点击：" + innerAd.getType());
            }
        });

        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdClicked() {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告点击");
            }

            @Override
            public void onPageDismiss() {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告关闭");
                listener.onAdClose();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告播放出错 error：" + code + " msg：" + extra);
                listener.onAdError();
            }

            @Override
            public void onVideoPlayEnd() {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告播放完成");
                listener.onVideoComplete();
            }

            @Override
            public void onVideoPlayStart() {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告播放开始");

            }

            @Override
            public void onVideoSkipToEnd(long l) {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告跳过播放完成");
                listener.onSkippedVideo();
            }

            @Override
            public void onRewardVerify() {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告获取激励");

            }

            // The map-based reward verification is accepted and discarded, not even logged.
            @Override
            public void onRewardVerify(Map<String, Object> map) {
            }

            @Override
            public void onExtraRewardVerify(int i) {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告获取额外奖励：" + i);

            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                // Both the task type and the completed type are turned into labels for the log.
                // For example, (1, 0) logs the landing-page label followed by the watch-video
                // label.
                Log.d("basecore_ks", "loadRewardAd 激励视频广告分阶段获取激励，当前任务类型为："
                        + getTaskTypeName(taskType)
                        + "，当前完成任务类型为："
                        + getTaskTypeName(currentTaskStatus));
            }
        });
    }

    /**
     * Maps 0 to watching the video, 1 to browsing the landing page and 2 to using the app. Any
     * other value gives an empty string, so unknown types print blank in the log rather than
     * failing.
     */
    private String getTaskTypeName(int taskType) {
        switch (taskType) {
            case 0:
                return "观看视频";
            case 1:
                return "浏览落地页";
            case 2:
                return "使用APP";
            default:
                return "";
        }
    }

///////////////////////////////开屏广告///////////////////////////////

    private void loadSplashAd(Activity activity, FrameLayout container, String codeID, SkipListener callback, SplashSkipButton skipBtn) {
        // A non-numeric splash id throws NumberFormatException here. showSplashAd has only ruled
        // out null and empty.
        KsScene scene = new KsScene.Builder(Long.parseLong(codeID)).build();

        // A new listener is made for each load, holding the activity only weakly.
        SplashAdListener splashAdListener = new SplashAdListener(activity, callback);
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {

            @Override
            public void onError(int code, String msg) {
                Log.e("basecore_ks", "loadSplashAd 加载开屏广告失败，error code：" + code + " msg：" + msg);
                // A load error is reported as onSkipClicked, so the splash screen can move on as
                // if it had been skipped.
                callback.onSkipClicked();
            }

            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                // A finishing activity gets neither the view nor a callback.
                if (activity.isFinishing()) {
                    return;
                }
                View splashView = ksSplashScreenAd.getView(activity, splashAdListener);
                if (splashView == null) {
                    if (callback != null) callback.onSkipClicked();
                } else {
                    container.removeAllViews();
                    // MATCH_PARENT layout params make the splash view fill the whole container.
                    splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    container.addView(splashView);
                }
            }
        });
    }

    /**
     * Static, and holding the activity through a WeakReference, so the SDK keeping this listener
     * does not by itself keep the activity or the manager reachable.
     */
    public static class SplashAdListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
        private SkipListener callback = null;
        public WeakReference<Activity> activityRef;

        public SplashAdListener(Activity activity, SkipListener callback) {
            this.activityRef = new WeakReference<>(activity);
            this.callback = callback;
        }

        @Override
        public void onAdShowError(int code, String msg) {
            // A display error also ends in onSkipClicked, so every splash failure looks like a
            // skip to the caller.
            if (callback != null) callback.onSkipClicked();
            Log.d("basecore_ks", "开屏广告显示错误 code：" + code + " msg：" + msg);
        }

        /**
         * Clicks are not reported to the caller.
         */
        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdShowStart() {
            //展示广告
            Log.d("basecore_ks", "开屏广告显示开始");
        }

        @Override
        public void onAdShowEnd() {
            Log.d("basecore_ks", "开屏广告显示结束");
            // The normal end of the splash is reported through the same onSkipClicked as a user
            // skip, so the caller cannot tell the two apart.
            if (callback != null) callback.onSkipClicked();
        }

        @Override
        public void onSkippedAd() {
            Log.d("basecore_ks", "用户跳过开屏广告");
            if (callback != null) callback.onSkipClicked();
        }


        @Override
        public void onDownloadTipsDialogShow() {
            Log.d("basecore_ks", "开屏广告显示下载合规弹窗");
        }

        @Override
        public void onDownloadTipsDialogCancel() {
            Log.d("basecore_ks", "开屏广告取消下载合规弹窗");
        }

        @Override
        public void onDownloadTipsDialogDismiss() {
            Log.d("basecore_ks", "开屏广告关闭下载合规弹窗");
        }
    }
}
