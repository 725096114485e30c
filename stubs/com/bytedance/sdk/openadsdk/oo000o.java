/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.velmetro.loader.AdInteractionHandler;
import com.velmetro.loader.ListAdLoadHandler;
import com.velmetro.loader.RewardVideoAdHandler;
import com.velmetro.wrapper.AdShowWrapper;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * The ad loader. Each load hands over one ad, a Function the project's wrappers drive; load results
 * of the full-screen video, reward video and express ads go through the project's relay handlers.
 */
public class oo000o {
    static final int ERROR_NO_CODE_ID = 40004;
    static final String ERROR_NO_CODE_ID_MSG = "ad slot has no code id";

    private final Context context;

    oo000o(Context context) {
        this.context = context;
    }

    public void loadFullScreenVideoAd(com.bytedance.sdk.openadsdk.OooO0O0_2 slot, OooO0o listener) {
        Function<SparseArray<Object>, Object> handler = new AdInteractionHandler(listener);
        if (TextUtils.isEmpty(slot.codeId)) {
            handler.apply(StandInAd.coded(132101, ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG));
            return;
        }
        StandInAd ad = new StandInAd(context, slot, StandInAd.KIND_FULL_SCREEN);
        handler.apply(StandInAd.coded(132103, ad)); // loaded
        handler.apply(StandInAd.coded(132102, ad)); // cached
    }

    public void loadRewardVideoAd(com.bytedance.sdk.openadsdk.OooO0O0_2 slot, OooOO0O listener) {
        Function<SparseArray<Object>, Object> handler = new RewardVideoAdHandler(listener);
        if (TextUtils.isEmpty(slot.codeId)) {
            handler.apply(StandInAd.coded(124101, ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG));
            return;
        }
        StandInAd ad = new StandInAd(context, slot, StandInAd.KIND_REWARD);
        handler.apply(StandInAd.coded(124102, ad)); // loaded
        handler.apply(StandInAd.coded(124103, ad)); // cached
    }

    public void loadNativeExpressAd(com.bytedance.sdk.openadsdk.OooO0O0_2 slot, OooOO0 listener) {
        loadExpress(slot, listener);
    }

    public void loadBannerExpressAd(com.bytedance.sdk.openadsdk.OooO0O0_2 slot, OooOO0 listener) {
        loadExpress(slot, listener);
    }

    private void loadExpress(com.bytedance.sdk.openadsdk.OooO0O0_2 slot, OooOO0 listener) {
        Function<SparseArray<Object>, Object> handler = new ListAdLoadHandler(listener);
        if (TextUtils.isEmpty(slot.codeId)) {
            handler.apply(StandInAd.coded(153101, ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG));
            return;
        }
        List<Object> ads = Collections.singletonList(new StandInAd(context, slot, StandInAd.KIND_EXPRESS));
        handler.apply(StandInAd.coded(153102, ads));
    }

    public void loadSplashAd(com.bytedance.sdk.openadsdk.OooO0O0_2 slot, OooO00o_2 listener, int timeoutMillis) {
        if (TextUtils.isEmpty(slot.codeId)) {
            listener.OooO0O0(new com.bytedance.sdk.openadsdk.OooO0OO(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG));
            return;
        }
        listener.OooO0Oo(new AdShowWrapper(new StandInAd(context, slot, StandInAd.KIND_SPLASH)));
    }

    /** Express and banner ads. */
    public interface OooOO0 {
        void onError(int code, String message);

        void OooO00o(List<o00000OO> ads);
    }

    /** Reward video: OooO0O0 loaded, OooO0OO cached with the ad, OooO00o cached. */
    public interface OooOO0O {
        void onError(int code, String message);

        void OooO00o();

        void OooO0O0(o0000 ad);

        void OooO0OO(o0000 ad);
    }

    /** Full-screen video: OooO00o loaded, OooO0OO cached with the ad, OooO0O0 cached. */
    public interface OooO0o {
        void onError(int code, String message);

        void OooO00o(o000000 ad);

        void OooO0O0();

        void OooO0OO(o000000 ad);
    }

    /** Splash: OooO0Oo loaded, OooO0O0 load failed, OooO00o rendered, OooO0OO render failed. */
    public interface OooO00o_2 {
        void OooO00o(com.bytedance.sdk.openadsdk.OooO ad);

        void OooO0OO(com.bytedance.sdk.openadsdk.OooO ad, com.bytedance.sdk.openadsdk.OooO0OO error);

        void OooO0O0(com.bytedance.sdk.openadsdk.OooO0OO error);

        void OooO0Oo(com.bytedance.sdk.openadsdk.OooO ad);
    }

    /** Feed ads. */
    public interface OooO0OO {
        void onError(int code, String message);

        void onFeedAdLoad(List<o000OOo> ads);
    }

    /** Native ads. */
    public interface OooO {
        void onError(int code, String message);

        void onNativeAdLoad(List<o00000O> ads);
    }

    /** Express ads of the other list callback. */
    public interface OooO0O0_2 {
        void onError(int code, String message);

        void OooO00o(List<o00000OO> ads);
    }
}
