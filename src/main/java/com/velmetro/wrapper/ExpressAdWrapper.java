package com.velmetro.wrapper;

import java.util.function.Function;

/**
 * An express ad of the express-list callback, driven through its Function like NativeAdWrapper.
 */
public class ExpressAdWrapper extends NativeAdWrapper {

    public ExpressAdWrapper(Function function) {
        super(function);
    }
}
