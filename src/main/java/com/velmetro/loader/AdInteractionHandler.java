/*
 * Decodes a SparseArray callback into a ValueSet and sends it to a wrapped listener by callback
 * code. One code is an error that carries an int at key 0 and a string at key 1. Two codes wrap
 * the Function at key 0 in an InteractionAdWrapper, and one calls the listener with no arguments.
 * apply returns null for every code.
 */
package com.velmetro.loader;

import android.util.SparseArray;

import com.velmetro.annotation.MethodCodeRange;
import com.velmetro.valueset.SparseValueSetReader;
import com.velmetro.wrapper.InteractionAdWrapper;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.oo000o;

import java.util.function.Function;

@MethodCodeRange(codes = {0, 1, 802, 7})
public class AdInteractionHandler implements Function<SparseArray<Object>, Object> {
    public final oo000o.OooO0o listener;

    public AdInteractionHandler(oo000o.OooO0o listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> input) {
        if (listener == null) {
            return null;
        }

        // the callback code is stored under key -99999987
        ValueSet valueSet = SparseValueSetReader.read(input).valueSet();
        switch (valueSet.intValue(-99999987)) {
            case 132101:
                // On the error path, key 0 carries the numeric code and key 1 the message, and
                // both go to onError unchanged.
                int ec = valueSet.intValue(0);
                String em = valueSet.stringValue(1);
                listener.onError(ec, em);
                break;
            case 132102:
                // Key 0 is read directly as a Function and wrapped. There is no ObjectConverter
                // step here, unlike the handlers that receive a plain ad object.
                InteractionAdWrapper ad = new InteractionAdWrapper(valueSet.objectValue(0, Function.class));
                listener.OooO0OO(ad);
                break;
            case 132103:
                InteractionAdWrapper ad1 = new InteractionAdWrapper(valueSet.objectValue(0, Function.class));
                listener.OooO00o(ad1);
                break;
            case 132104:
                listener.OooO0O0();
                break;
        }
        return null;
    }
}
