/*
 * Turns a SparseArray callback into listener calls for loading express ads. After decoding to a
 * ValueSet and switching on the callback code, it takes one of two paths. It either forwards an
 * error code and message from keys 0 and 1, or turns the List of Functions at key 0 into a list of
 * ExpressAdWrapper objects for the listener.
 */
package com.velmetro.loader;

import android.util.SparseArray;

import com.velmetro.annotation.MethodCodeRange;
import com.velmetro.valueset.SparseValueSetReader;
import com.velmetro.wrapper.ExpressAdWrapper;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.oo000o;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@MethodCodeRange(codes = {0, 1, 802, 78})
public class ExpressAdLoadHandler implements Function<SparseArray<Object>, Object> {
    public final oo000o.OooO0O0_2 listener;

    public ExpressAdLoadHandler(oo000o.OooO0O0_2 listener) {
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
            case 172101:
                int ec = valueSet.intValue(0);
                String em = valueSet.stringValue(1);
                listener.onError(ec, em);
                break;
            case 172102:
                List<Function> funcs = valueSet.objectValue(0, List.class);
                // A missing list becomes an empty one. The listener then still gets a call, with
                // an empty list, instead of the loop failing on null.
                if (funcs == null) {
                    funcs = new ArrayList<>(0);
                }
                List ads = new ArrayList<>();
                // One wrapper is made per Function, in list order, so two Functions give a
                // two-element list.
                for (Function func : funcs) {
                    ads.add(new ExpressAdWrapper(func));
                }
                listener.OooO00o(ads);
                break;
        }
        return null;
    }
}
