/* Stand-in for the com.kwad.sdk.api ad SDK: not the real SDK; a plain local replacement with only the members
 * the project calls. Loads hand over one ad whose view is a placeholder with the word 广告. */
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

/** Every load fails with an error until the SDK is started, and hands over one ad after. */
public class KsLoadManager {

    /**
     * Each load here calls its listener synchronously, before the load method returns, and makes
     * no request; the real SDK fetches ads over the network and calls back later, so callers
     * should not rely on the result arriving during the call.
     */
    private boolean refuse(KsScene scene, ErrorListener listener) {
        if (!KsAdSDK.isStarted()) {
            listener.onError(40003, "sdk not started");
            return true;
        }
        if (scene == null || scene.posId <= 0) {
            listener.onError(40004, "bad position id");
            return true;
        }
        return false;
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (!refuse(scene, listener)) listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd()));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (refuse(scene, listener)) return;
        List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd());
        listener.onFullScreenVideoResult(ads);
        listener.onFullScreenVideoAdLoad(ads);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (refuse(scene, listener)) return;
        listener.onRequestResult(1);
        listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (refuse(scene, listener)) return;
        List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd());
        listener.onRewardVideoResult(ads);
        listener.onRewardVideoAdLoad(ads);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (refuse(scene, listener)) return;
        listener.onRequestResult(1);
        listener.onSplashScreenAdLoad(new KsSplashScreenAd());
    }

    public void loadBannerAd(KsScene scene, BannerAdListener listener) {
        if (!refuse(scene, listener)) listener.onBannerAdLoad(new KsBannerAd());
    }

    interface ErrorListener {
        void onError(int code, String msg);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<KsFeedAd> list);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> list);
    }

    public interface InterstitialAdListener extends ErrorListener {
        void onInterstitialAdLoad(List<KsInterstitialAd> list);

        void onRequestResult(int count);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);

        void onRewardVideoResult(List<KsRewardVideoAd> list);
    }

    public interface SplashScreenAdListener extends ErrorListener {
        void onRequestResult(int count);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface BannerAdListener extends ErrorListener {
        void onBannerAdLoad(KsBannerAd ad);
    }
}
