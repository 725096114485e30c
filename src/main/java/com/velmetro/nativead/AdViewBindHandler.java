/*
 * Forwards SparseArray callbacks about a native ad view to a listener. apply decodes the array
 * into a ValueSet and switches on the callback code. For two codes it passes the View at key 0
 * together with the object at key 1, wrapped as an AdViewWrapper. The third code carries only the
 * ad object, at key 0.
 */
package com.velmetro.nativead;

import android.util.SparseArray;
import android.view.View;

import com.velmetro.annotation.MethodCodeRange;
import com.velmetro.valueset.SparseValueSetReader;
import com.velmetro.wrapper.AdViewWrapper;
import com.velmetro.wrapper.ObjectConverter;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.o00000O;

import java.util.function.Function;

@MethodCodeRange(codes = {0, 1, 1661, 78})
public class AdViewBindHandler implements Function<SparseArray<Object>, Object> {
    public final o00000O.OooO00o_2 listener;

    // The constructor sets this field to SparseValueSetReader.EMPTY_VALUE_SET. apply declares its
    // own local ValueSet for each input, and that local shadows this field inside apply.
    public final ValueSet valueSet;

    public AdViewBindHandler(o00000O.OooO00o_2 listener) {
        this.listener = listener;
        this.valueSet = SparseValueSetReader.EMPTY_VALUE_SET;
    }

    @Override
    public Object apply(SparseArray<Object> input) {
        if (listener == null) {
            return null;
        }

        // the callback code is stored under key -99999987
        ValueSet valueSet = SparseValueSetReader.read(input).valueSet();
        switch (valueSet.intValue(-99999987)) {
            case 141101:
                // For these two codes, key 0 is a View and key 1 is the ad object, and each object
                // goes through ObjectConverter before wrapping.
                View view1 = valueSet.objectValue(0, View.class);
                Object adObject1 = valueSet.objectValue(1, Object.class);
                AdViewWrapper adViewWrapper1 = new AdViewWrapper(ObjectConverter.convert(adObject1));
                listener.OooO00o(view1, adViewWrapper1);
                break;
            case 141102:
                View view2 = valueSet.objectValue(0, View.class);
                Object adObject2 = valueSet.objectValue(1, Object.class);
                AdViewWrapper adViewWrapper2 = new AdViewWrapper(ObjectConverter.convert(adObject2));
                listener.OooO0OO(view2, adViewWrapper2);
                break;
            case 141103:
                // Without a View, the ad object is read from key 0 instead of key 1.
                Object adObject3 = valueSet.objectValue(0, Object.class);
                AdViewWrapper adViewWrapper3 = new AdViewWrapper(ObjectConverter.convert(adObject3));
                listener.OooO0O0(adViewWrapper3);
                break;
        }
        return null;
    }
}
