/*
 * Adapts the SDK's full-screen video interface to the wrapped Function. Each method becomes one
 * coded FunctionWrapper.call, so SET_LISTENER here sends the same 400101 that the splash wrapper
 * sends for its listener.
 */
package com.velmetro.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.o000000;
import com.bytedance.sdk.openadsdk.o000oOoO;
import com.bytedance.sdk.openadsdk.o0OOO0o;

import java.util.function.Function;

/**
 * A full-screen video ad driven through its Function.
 */
public class InteractionAdWrapper extends FunctionWrapper implements o000000 {

    public InteractionAdWrapper(Function function) {
        super(function);
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(OooO00o_2 listener) {
        call(SET_LISTENER, Void.class, listener);
    }

    @Override
    public void setDownloadListener(o0OOO0o listener) {
        call(SET_DOWNLOAD_LISTENER, Void.class, listener);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, o000oOoO.OooO00o_2 scene, String sceneName) {
        // activity, scene and sceneName go under keys 0, 1 and 2.
        call(SHOW, Void.class, activity, scene, sceneName);
    }
}
