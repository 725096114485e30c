package com.velmetro.wrapper;

import com.bytedance.sdk.openadsdk.o00000O;

import java.util.function.Function;

/**
 * A native ad driven through its Function.
 */
public class AdViewWrapper extends FunctionWrapper implements o00000O {

    public AdViewWrapper(Function function) {
        super(function);
    }
}
