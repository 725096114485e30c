/* Stand-in for the com.kwad.sdk.api ad SDK: not the real SDK; a plain local replacement with only the members
 * the project calls. Loads hand over one ad whose view is a placeholder with the word 广告. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsBannerAd {
    public View getView(Context context, BannerAdInteractionListener listener, KsAdVideoPlayConfig config) {
        View view = KsAdSDK.placeholder(context);
        if (listener != null) listener.onAdShow();
        return view;
    }

    public interface BannerAdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClose();

        void onAdShowError(int code, String msg);
    }
}
