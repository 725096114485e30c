/*
 * Maps a SparseArray callback onto a listener for reward video ads. The callback code in the
 * decoded ValueSet picks one of three paths. The first is onError, with the int at key 0 and the
 * string at key 1. The second is one of two listener methods that receive the object at key 0
 * after ObjectConverter and RewardVideoAdWrapper. The third is a call with no arguments. apply
 * returns null in all cases.
 */
package com.velmetro.loader;

import android.util.SparseArray;

import com.velmetro.annotation.MethodCodeRange;
import com.velmetro.valueset.SparseValueSetReader;
import com.velmetro.wrapper.ObjectConverter;
import com.velmetro.wrapper.RewardVideoAdWrapper;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.oo000o;

import java.util.function.Function;

@MethodCodeRange(codes = {0, 1, 802, 48})
public class RewardVideoAdHandler implements Function<SparseArray<Object>, Object> {
    public final oo000o.OooOO0O listener;

    public RewardVideoAdHandler(oo000o.OooOO0O listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> input) {
        if (listener == null) {
            return null;
        }

        // the callback code is stored under key -99999987
        ValueSet valueSet = SparseValueSetReader.read(input).valueSet();
        // Here the decoded ValueSet is checked for null before its code is read. A null result
        // from valueSet() skips dispatch, and apply returns null.
        if (valueSet != null) {
            switch (valueSet.intValue(-99999987)) {
                case 124101:
                    int ec = valueSet.intValue(0);
                    String em = valueSet.stringValue(1);
                    listener.onError(ec, em);
                    break;
                case 124102:
                    // Both ad codes build the wrapper the same way. They differ only in which
                    // listener method receives it.
                    Object adObject = valueSet.objectValue(0, Object.class);
                    RewardVideoAdWrapper ad = new RewardVideoAdWrapper(ObjectConverter.convert(adObject));
                    listener.OooO0O0(ad);
                    break;
                case 124103:
                    Object adObject1 = valueSet.objectValue(0, Object.class);
                    RewardVideoAdWrapper ad1 = new RewardVideoAdWrapper(ObjectConverter.convert(adObject1));
                    listener.OooO0OO(ad1);
                    break;
                case 124104:
                    // This code passes nothing from the ValueSet; it only notifies the listener.
                    listener.OooO00o();
                    break;
            }
        }
        return null;
    }
}
