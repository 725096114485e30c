/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** The splash ad, with its show listener OooO00o_2 and its splash card listener OooO0O0_2. */
public interface OooO {
    void showSplashView(ViewGroup container);

    void setSplashAdListener(OooO00o_2 listener);

    int getInteractionType();

    void setDownloadListener(o0OOO0o listener);

    View getSplashView();

    void hideSkipButton();

    void showSplashCardView(ViewGroup container, Activity activity);

    void setSplashCardListener(OooO0O0_2 listener);

    interface OooO00o_2 {
        void OooO00o(OooO ad);

        void OooO0O0(OooO ad);

        void OooO0OO(OooO ad, int closeType);
    }

    interface OooO0O0_2 {
        void OooO00o(OooO ad);

        void OooO0OO();

        void OooO0O0();
    }
}
