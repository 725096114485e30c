/*
 * Declares the contract an ad back end fulfils: SDK setup through initSdk, which reports through
 * LoadListener, then preloading and showing splash, native, interstitial, full-screen and banner
 * ads into containers the caller supplies. Progress and outcomes come back through the nested
 * listener interfaces, and setPersonalAds takes a boolean switch for personalised ads.
 */
package com.brarefen.basecore.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.brarefen.basecore.config2.AppSettings;
import com.brarefen.basecore.view.SplashSkipButton;

public interface AdManager {

    void preloadAds(Activity activity);

    /**
     * The only callback this method takes beyond the views is SkipListener, whose single method
     * onSkipClicked reports a click on the skip control.
     */
    void showSplashAd(Activity context, FrameLayout adContainer, SplashSkipButton splashSkip, SkipListener adSkipListener);

    void showNativeAd(Activity context, FrameLayout adContainer);

    void showInterstitialAd(Activity context, FullScreenAdListener adListener);

    void showFullScreenAd(Activity context, AdListener adListener);

    void showBannerAd(Activity context, FrameLayout expressBannerContainer);


    /**
     * Same callbacks as FullScreenAdListener plus onAdReward, which carries the reward result; it
     * is the listener type showFullScreenAd takes, while showInterstitialAd takes
     * FullScreenAdListener.
     */
    public interface AdListener {
        void onAdShow();

        void onAdLoaded();

        void onVideoComplete();

        void onAdReward(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();

        void onAdError();

        void onAdClose();
    }

    public interface FullScreenAdListener {
        void onAdShow();

        void onAdLoaded();

        void onVideoComplete();

        void onSkippedVideo();

        void onAdError();

        void onAdClose();
    }

    public interface SkipListener {
        void onSkipClicked();
    }

    public interface LoadListener {
        void onSuccess();

        void onFailure(String error);
    }

    void initSdk(Context context, Boolean isTest, AppSettings settings, LoadListener listener);

    void setPersonalAds(Context context, boolean personalAds);
}
