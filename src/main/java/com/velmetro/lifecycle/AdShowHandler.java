/*
 * Forwards one SparseArray-encoded callback to a wrapped listener, choosing the listener method by
 * the callback code read from the decoded ValueSet. Each of the three handled codes takes the ad
 * object at key 0, passes it through ObjectConverter and wraps it in an AdShowWrapper before the
 * call. The third code also reads an int from key 1.
 */
package com.velmetro.lifecycle;

import android.util.SparseArray;

import com.velmetro.annotation.MethodCodeRange;
import com.velmetro.valueset.SparseValueSetReader;
import com.velmetro.wrapper.AdShowWrapper;
import com.velmetro.wrapper.ObjectConverter;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.OooO;

import java.util.function.Function;

@MethodCodeRange(codes = {0, 1, 132, 78})
public class AdShowHandler implements Function<SparseArray<Object>, Object> {
    public final OooO.OooO00o_2 listener;

    public AdShowHandler(OooO.OooO00o_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> input) {
        // A null listener and a null input array both return null here, before
        // SparseValueSetReader is reached.
        if (listener == null || input == null) {
            return null;
        }

        // the callback code is stored under key -99999987
        ValueSet valueSet = SparseValueSetReader.read(input).valueSet();
        switch (valueSet.intValue(-99999987)) {
            case 111101:
                Object adObject1 = valueSet.objectValue(0, Object.class);
                AdShowWrapper adShowWrapper1 = new AdShowWrapper(ObjectConverter.convert(adObject1));
                listener.OooO0O0(adShowWrapper1);
                break;
            case 111102:
                Object adObject2 = valueSet.objectValue(0, Object.class);
                AdShowWrapper adShowWrapper2 = new AdShowWrapper(ObjectConverter.convert(adObject2));
                listener.OooO00o(adShowWrapper2);
                break;
            case 111103:
                Object adObject3 = valueSet.objectValue(0, Object.class);
                AdShowWrapper adShowWrapper3 = new AdShowWrapper(ObjectConverter.convert(adObject3));
                // For this code, key 0 holds the ad and key 1 the int, so the sender must fill
                // both slots. The int is passed as the listener's second argument.
                int i = valueSet.intValue(1);
                listener.OooO0OO(adShowWrapper3, i);
                break;

        }
        // Unhandled codes and all three handled ones end here with null.
        return null;
    }
}
