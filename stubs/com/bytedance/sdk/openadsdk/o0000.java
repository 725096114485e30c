/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/** The reward video ad and its interaction listener. */
public interface o0000 {
    void setRewardAdInteractionListener(OooO00o_2 listener);

    void setDownloadListener(o0OOO0o listener);

    void showRewardVideoAd(Activity activity, o000oOoO.OooO00o_2 scene, String sceneName);

    interface OooO00o_2 {
        void OooO0OO();

        void OooO00o();

        void onAdShow();

        void onAdClose();

        void onSkippedVideo();

        void onVideoComplete();

        void OooO0Oo(boolean rewardVerify, int rewardAmount, Bundle extraInfo);

        void OooO0O0(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }
}
