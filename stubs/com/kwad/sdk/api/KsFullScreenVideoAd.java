/* Stand-in for the com.kwad.sdk.api ad SDK: not the real SDK; a plain local replacement with only the members
 * the project calls. Loads hand over one ad whose view is a placeholder with the word 广告. */
package com.kwad.sdk.api;

import android.app.Activity;

/** Showing plays at once: start, end, then the page is dismissed. */
public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (listener == null) return;
        listener.onVideoPlayStart();
        listener.onVideoPlayEnd();
        listener.onPageDismiss();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onSkippedVideo();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }
}
