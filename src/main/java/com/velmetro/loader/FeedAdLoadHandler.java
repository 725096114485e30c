/*
 * Bridges a SparseArray callback to a listener for loading feed ads. The callback code in the
 * decoded ValueSet selects between two methods. onError gets the int at key 0 and the string at
 * key 1. onFeedAdLoad gets one FeedAdWrapper per Function in the list at key 0. Any other code
 * does nothing, and apply returns null throughout.
 */
package com.velmetro.loader;

import android.util.SparseArray;

import com.velmetro.annotation.MethodCodeRange;
import com.velmetro.valueset.SparseValueSetReader;
import com.velmetro.wrapper.FeedAdWrapper;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.o000OOo;
import com.bytedance.sdk.openadsdk.oo000o;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@MethodCodeRange(codes = {0, 1, 802, 33})
public class FeedAdLoadHandler implements Function<SparseArray<Object>, Object> {
    public final oo000o.OooO0OO listener;

    public FeedAdLoadHandler(oo000o.OooO0OO listener) {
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
            case 164101:
                int ec = valueSet.intValue(0);
                String em = valueSet.stringValue(1);
                listener.onError(ec, em);
                break;
            case 164102:
                List<Function> funcs = valueSet.objectValue(0, List.class);
                // With no list at key 0, funcs becomes empty and onFeedAdLoad is still called,
                // with an empty list, rather than skipped.
                if (funcs == null) {
                    funcs = new ArrayList<>(0);
                }
                List<o000OOo> ads = new ArrayList<>();
                // Order is kept: a list of three Functions yields three FeedAdWrapper objects in
                // the same order.
                for (Function func : funcs) {
                    ads.add(new FeedAdWrapper(func));
                }
                listener.onFeedAdLoad(ads);
                break;
        }
        return null;
    }
}
