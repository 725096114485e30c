/* Stand-in for the com.kwad.sdk.api ad SDK: not the real SDK; a plain local replacement with only the members
 * the project calls. Loads hand over one ad whose view is a placeholder with the word 广告. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd {
    private AdInteractionListener listener;
    private View view;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    /** Renders the placeholder; getFeedView hands it out and reports the show. */
    public void render(AdRenderListener renderListener) {
        renderListener.onAdRenderSuccess(null);
    }

    public View getFeedView(Context context) {
        if (view == null) {
            view = KsAdSDK.placeholder(context);
            if (listener != null) listener.onAdShow();
        }
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface AdRenderListener {
        void onAdRenderFailed(int code, String msg);

        void onAdRenderSuccess(View view);
    }
}
