/* Stand-in for the com.kwad.sdk.api ad SDK: not the real SDK; a plain local replacement with only the members
 * the project calls. Loads hand over one ad whose view is a placeholder with the word 广告. */
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** The view reports the show once it is handed out and the end after a few seconds. */
public class KsSplashScreenAd {
    static final long SHOW_MILLIS = 3000;

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = KsAdSDK.placeholder(context);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onAdShowStart);
        handler.postDelayed(listener::onAdShowEnd, SHOW_MILLIS);
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdShowError(int code, String msg);

        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogCancel();

        void onDownloadTipsDialogDismiss();
    }
}
