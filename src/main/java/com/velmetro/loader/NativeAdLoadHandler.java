/*
 * Dispatches a SparseArray callback to a listener for loading native ads, by the callback code in
 * the decoded ValueSet. The error code passes the int at key 0 and the string at key 1 to onError.
 * The load code turns each element of the list at key 0 into an AdViewWrapper via ObjectConverter
 * and delivers the list through onNativeAdLoad.
 */
package com.velmetro.loader;

import android.util.SparseArray;

import com.velmetro.annotation.MethodCodeRange;
import com.velmetro.valueset.SparseValueSetReader;
import com.velmetro.wrapper.AdViewWrapper;
import com.velmetro.wrapper.ObjectConverter;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.o00000O;
import com.bytedance.sdk.openadsdk.oo000o;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@MethodCodeRange(codes = {0, 1, 802, 47})
public class NativeAdLoadHandler implements Function<SparseArray<Object>, Object> {
    public final oo000o.OooO listener;

    public NativeAdLoadHandler(oo000o.OooO listener) {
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
            case 143101:
                int ec = valueSet.intValue(0);
                String em = valueSet.stringValue(1);
                listener.onError(ec, em);
                break;
            case 143102:
                List<Object> funcs = valueSet.objectValue(0, List.class);
                // If key 0 holds no list, an empty list is used, so onNativeAdLoad still runs with
                // zero ads.
                if (funcs == null) {
                    funcs = new ArrayList<>(0);
                }
                List<o00000O> ads = new ArrayList<>();
                // Each element is converted by ObjectConverter before wrapping, and the loop keeps
                // size and order, so two loaded objects give two AdViewWrapper entries.
                for (Object func : funcs) {
                    ads.add(new AdViewWrapper(ObjectConverter.convert(func)));
                }
                listener.onNativeAdLoad(ads);
                break;
        }
        return null;
    }
}
