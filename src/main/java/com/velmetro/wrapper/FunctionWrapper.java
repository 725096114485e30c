package com.velmetro.wrapper;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Base of the wrappers: passes each call on to the wrapped Function as a coded SparseArray, the
 * code under -99999987, the result type under -99999985 and the arguments under keys 0, 1, ...
 */
abstract class FunctionWrapper {
    // Wrapper method codes, one per call, shared by every ad type that has the call.
    static final int SET_LISTENER = 400101;
    static final int SET_DOWNLOAD_LISTENER = 400102;
    static final int SHOW = 400103;
    static final int INTERACTION_TYPE = 400104;
    static final int RENDER = 400105;
    static final int SET_DISLIKE = 400106;
    static final int SET_SLIDE_INTERVAL = 400107;
    static final int VIEW = 400108;
    static final int HIDE_SKIP = 400109;
    static final int SHOW_CARD = 400110;
    static final int SET_CARD_LISTENER = 400111;

    final Function<SparseArray<Object>, Object> function;

    FunctionWrapper(Function function) {
        this.function = function;
    }

    /** A null Function takes no calls and answers null. */
    final <T> T call(int code, Class<T> resultType, Object... args) {
        if (function == null) {
            return null;
        }
        SparseArray<Object> params = new SparseArray<>();
        params.put(-99999987, code);
        params.put(-99999985, resultType);
        for (int i = 0; i < args.length; i++) {
            params.put(i, args[i]);
        }
        Object result = function.apply(params);
        return resultType.isInstance(result) ? resultType.cast(result) : null;
    }

    final int intCall(int code) {
        Integer value = call(code, Integer.class);
        return value != null ? value : 0;
    }
}
