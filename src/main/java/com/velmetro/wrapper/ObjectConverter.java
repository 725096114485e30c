package com.velmetro.wrapper;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.velmetro.valueset.SparseValueSetReader;

import java.util.function.Function;

/**
 * Turns an object the SDK hands over into the Function that drives it.
 */
public class ObjectConverter {

    // A Function is used as it is, a Bridge is driven through call(code, values, type); anything
    // else, null included, gives null.
    public static Function convert(Object object) {
        if (object instanceof Function) {
            return (Function) object;
        }
        if (object instanceof Bridge) {
            Bridge bridge = (Bridge) object;
            return (Function<SparseArray<Object>, Object>) params -> {
                Object type = params.get(-99999985);
                return bridge.call((Integer) params.get(-99999987),
                        SparseValueSetReader.read(params).valueSet(),
                        type instanceof Class ? (Class<Object>) type : Object.class);
            };
        }
        return null;
    }
}
