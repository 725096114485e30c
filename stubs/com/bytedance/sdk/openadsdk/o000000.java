/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** The full-screen video ad and its interaction listener. */
public interface o000000 {
    void setFullScreenVideoAdInteractionListener(OooO00o_2 listener);

    void setDownloadListener(o0OOO0o listener);

    void showFullScreenVideoAd(Activity activity, o000oOoO.OooO00o_2 scene, String sceneName);

    interface OooO00o_2 {
        void onAdShow();

        void onAdClose();

        void onSkippedVideo();

        void onVideoComplete();

        void OooO00o();
    }
}
