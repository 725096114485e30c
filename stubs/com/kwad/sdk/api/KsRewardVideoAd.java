/* Stand-in for the com.kwad.sdk.api ad SDK: not the real SDK; a plain local replacement with only the members
 * the project calls. Loads hand over one ad whose view is a placeholder with the word 广告. */
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

/** Showing plays at once: start, end, the reward, then the page is dismissed. */
public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    public void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener listener) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (listener == null) return;
        listener.onVideoPlayStart();
        listener.onVideoPlayEnd();
        listener.onRewardVerify();
        listener.onPageDismiss();
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardVerify(Map<String, Object> extra);

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
