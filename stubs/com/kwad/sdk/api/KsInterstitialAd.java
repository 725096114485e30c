/* Stand-in for the com.kwad.sdk.api ad SDK: not the real SDK; a plain local replacement with only the members
 * the project calls. Loads hand over one ad whose view is a placeholder with the word 广告. */
package com.kwad.sdk.api;

import android.app.Activity;

/** Showing reports the show, the play and then the close. */
public class KsInterstitialAd {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (listener == null) return;
        listener.onAdShow();
        listener.onVideoPlayStart();
        listener.onVideoPlayEnd();
        listener.onAdClosed();
        listener.onPageDismiss();
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
