/*
 * Adapts the SDK's express-ad interface to the wrapped Function, one coded call per method.
 * ExpressAdWrapper inherits all of it unchanged. Among the wrappers in this package, only this one
 * sends RENDER, SET_DISLIKE and SET_SLIDE_INTERVAL.
 */
package com.velmetro.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.o00000OO;
import com.bytedance.sdk.openadsdk.o0OOO0o;
import com.bytedance.sdk.openadsdk.o0OoOo0;

import java.util.function.Function;

/**
 * An express ad driven through its Function.
 */
public class NativeAdWrapper extends FunctionWrapper implements o00000OO {

    public NativeAdWrapper(Function function) {
        super(function);
    }

    @Override
    public void setExpressInteractionListener(OooO0O0_2 listener) {
        call(SET_LISTENER, Void.class, listener);
    }

    @Override
    public void render() {
        call(RENDER, Void.class);
    }

    @Override
    public void setDislikeCallback(Activity activity, o0OoOo0.OooO00o_2 callback) {
        // activity is put under key 0 and callback under key 1.
        call(SET_DISLIKE, Void.class, activity, callback);
    }

    @Override
    public int getInteractionType() {
        return intCall(INTERACTION_TYPE);
    }

    @Override
    public void setDownloadListener(o0OOO0o listener) {
        call(SET_DOWNLOAD_LISTENER, Void.class, listener);
    }

    @Override
    public void setSlideIntervalTime(int intervalMs) {
        // The int is boxed, so an interval of 3000 is put under key 0 as Integer 3000.
        call(SET_SLIDE_INTERVAL, Void.class, intervalMs);
    }
}
