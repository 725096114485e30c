package com.velmetro.wrapper;

import com.bytedance.sdk.openadsdk.o000OOo;

import java.util.function.Function;

/**
 * A feed ad driven through its Function.
 */
public class FeedAdWrapper extends FunctionWrapper implements o000OOo {

    public FeedAdWrapper(Function function) {
        super(function);
    }
}
