/*
 * Dispatches a SparseArray callback to a listener for loading list ads, by the callback code in
 * the decoded ValueSet. The error code forwards the int at key 0 and the string at key 1 to
 * onError. The load code converts each element of the list at key 0 through ObjectConverter, wraps
 * it in a NativeAdWrapper and hands the resulting list to the listener.
 */
package com.velmetro.loader;

import android.util.SparseArray;

import com.velmetro.annotation.MethodCodeRange;
import com.velmetro.valueset.SparseValueSetReader;
import com.velmetro.wrapper.NativeAdWrapper;
import com.velmetro.wrapper.ObjectConverter;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.o00000OO;
import com.bytedance.sdk.openadsdk.oo000o;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@MethodCodeRange(codes = {0, 1, 802, 52})
public class ListAdLoadHandler implements Function<SparseArray<Object>, Object> {
    public final oo000o.OooOO0 listener;

    public ListAdLoadHandler(oo000o.OooOO0 listener) {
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
            case 153101:
                int ec = valueSet.intValue(0);
                String em = valueSet.stringValue(1);
                listener.onError(ec, em);
                break;
            case 153102:
                List<Object> funcs = valueSet.objectValue(0, List.class);
                // A null list is replaced by an empty one, so the listener receives an empty list
                // instead of the loop hitting null.
                if (funcs == null) {
                    funcs = new ArrayList<>(0);
                }
                List<o00000OO> ads = new ArrayList<>();
                // Elements are typed Object and go through ObjectConverter before wrapping. This
                // differs from handlers that wrap the Function directly. The output keeps the
                // input's size and order.
                for (Object func : funcs) {
                    ads.add(new NativeAdWrapper(ObjectConverter.convert(func)));
                }
                listener.OooO00o(ads);
                break;
        }
        return null;
    }
}
