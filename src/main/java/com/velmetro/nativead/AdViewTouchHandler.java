/*
 * Passes touch callbacks from a SparseArray to a listener. After the array is decoded into a
 * ValueSet, the one handled callback code delivers a View, two floats and a boolean. Other codes
 * are ignored, and apply returns null.
 */
package com.velmetro.nativead;

import android.util.SparseArray;
import android.view.View;

import com.velmetro.annotation.MethodCodeRange;
import com.velmetro.valueset.SparseValueSetReader;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.o00000O;

import java.util.function.Function;

@MethodCodeRange(codes = {0, 1, 1661, 7})
public class AdViewTouchHandler implements Function<SparseArray<Object>, Object> {
    public final o00000O.OooO0OO listener;

    public AdViewTouchHandler(o00000O.OooO0OO listener) {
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
            case 142101:
                View view = valueSet.objectValue(0, View.class);
                // Keys 1 and 2 are read as floats and key 3 as a boolean. They are passed in that
                // order after the View from key 0.
                float x = valueSet.floatValue(1);
                float y = valueSet.floatValue(2);
                boolean isValid = valueSet.booleanValue(3);
                listener.OooO0OO(view, x, y, isValid);
                break;
        }
        return null;
    }
}
