/*
 * Routes one callback message, given as a SparseArray, to the matching method of a wrapped
 * listener. apply decodes the array into a ValueSet through SparseValueSetReader and switches on
 * the callback code. For the case that carries an ad, it converts the object at key 0 with
 * ObjectConverter and wraps it in an AdShowWrapper before the call.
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

@MethodCodeRange(codes = {0, 1, 132, 33})
public class AdLifecycleHandler implements Function<SparseArray<Object>, Object> {
    public final OooO.OooO0O0_2 listener;

    public AdLifecycleHandler(OooO.OooO0O0_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> input) {
        // A null listener returns null before the input is read, so nothing is parsed.
        if (listener == null) {
            return null;
        }

        // the callback code is stored under key -99999987
        ValueSet valueSet = SparseValueSetReader.read(input).valueSet();
        // Codes other than the three handled ones fall through with no listener call, and apply
        // returns null in every case.
        switch (valueSet.intValue(-99999987)) {
            case 112102:
                listener.OooO0O0();
                break;
            case 112103:
                listener.OooO0OO();
                break;
            case 121201:
                Object adObject = valueSet.objectValue(0, Object.class);
                AdShowWrapper adShowWrapper = new AdShowWrapper(ObjectConverter.convert(adObject));
                listener.OooO00o(adShowWrapper);
                break;
        }
        return null;
    }
}
