/*
 * Dispatches SparseArray callbacks that carry JSON messages to a listener, by the callback code in
 * the decoded ValueSet. Three codes pass the JSONObject at key 0 to different listener methods.
 * One code calls onClose, and one returns the listener's own result to the caller.
 */
package com.velmetro.nativead;

import android.util.SparseArray;

import com.velmetro.annotation.MethodCodeRange;
import com.velmetro.valueset.SparseValueSetReader;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.o00000O;

import java.util.function.Function;

import org.json.JSONObject;

@MethodCodeRange(codes = {0, 1, 1661, 33})
public class WebAdEventHandler implements Function<SparseArray<Object>, Object> {
    public final o00000O.OooO0O0_2 listener;

    public WebAdEventHandler(o00000O.OooO0O0_2 listener) {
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
            case 144101:
                // Each JSON case reads key 0 as a JSONObject and hands it on without inspecting
                // it.
                JSONObject message1 = valueSet.objectValue(0, JSONObject.class);
                listener.OooO0O0(message1);
                break;
            case 144103:
                JSONObject message3 = valueSet.objectValue(0, JSONObject.class);
                listener.OooO0OO(message3);
                break;
            case 144104:
                JSONObject message4 = valueSet.objectValue(0, JSONObject.class);
                listener.OooO00o(message4);
                break;
            case 144105:
                listener.onClose();
                break;
            // This is the one branch whose result need not be null: the value from OooO0Oo becomes
            // apply's return value.
            case 144102:
                return listener.OooO0Oo();

        }
        return null;
    }
}
