package com.velmetro.wrapper;

import java.util.function.Function;

/**
 * Turns an object the SDK hands over into the Function that drives it.
 */
public class ObjectConverter {

    // The SDK hands its ads over as Functions; anything else, null included, gives null.
    public static Function convert(Object object) {
        return object instanceof Function ? (Function) object : null;
    }
}
