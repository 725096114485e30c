/*
 * Implements the SDK's splash-ad interface by turning each method into one FunctionWrapper.call: a
 * shared method code, plus the arguments in order under keys 0, 1 and on. The wrapped Function
 * does the actual work. Void-typed calls drop whatever it answers, and getInteractionType expects
 * an Integer answer.
 */
package com.velmetro.wrapper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.OooO;
import com.bytedance.sdk.openadsdk.o0OOO0o;

import java.util.function.Function;

/**
 * A splash ad driven through its Function.
 */
public class AdShowWrapper extends FunctionWrapper implements OooO {

    public AdShowWrapper(Function function) {
        super(function);
    }

    @Override
    public void showSplashView(ViewGroup container) {
        call(SHOW, Void.class, container);
    }

    @Override
    public void setSplashAdListener(OooO00o_2 listener) {
        call(SET_LISTENER, Void.class, listener);
    }

    @Override
    public int getInteractionType() {
        // intCall returns 0 when there is no Function or when the answer is not an Integer.
        return intCall(INTERACTION_TYPE);
    }

    @Override
    public void setDownloadListener(o0OOO0o listener) {
        call(SET_DOWNLOAD_LISTENER, Void.class, listener);
    }

    @Override
    public View getSplashView() {
        return call(VIEW, View.class);
    }

    @Override
    public void hideSkipButton() {
        call(HIDE_SKIP, Void.class);
    }

    @Override
    public void showSplashCardView(ViewGroup container, Activity activity) {
        // container goes under key 0 and activity under key 1.
        call(SHOW_CARD, Void.class, container, activity);
    }

    @Override
    public void setSplashCardListener(OooO0O0_2 listener) {
        call(SET_CARD_LISTENER, Void.class, listener);
    }
}
