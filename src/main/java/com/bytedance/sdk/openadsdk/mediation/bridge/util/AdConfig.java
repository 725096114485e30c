/*
 * Wraps a ValueSet of settings and reads three fields from it by integer key, returning an empty
 * string or 0 when it holds no data. The constructor swaps in a nested value set when the source
 * carries a non-empty one, so in that case every getter reads from the inner set.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.util;

import android.util.SparseArray;

import com.velmetro.valueset.SparseValueSetReader;
import com.velmetro.annotation.MethodCodeRange;
import com.bykv.vk.openvk.api.proto.ValueSet;

@MethodCodeRange(codes = {0, 89, 90, 91, 92, 278, 1497, 2011})
public class AdConfig {

    // Stays null when built from null, and every getter then returns its default.
    private ValueSet values;

    private AdConfig(ValueSet values) {
        if (values != null) {
            // Prefer the nested value set stored under key 8424 when present.
            SparseArray<Object> nestedArray = values.objectValue(8424,
                    SparseArray.class);
            ValueSet nestedValues = null;
            if (nestedArray != null && nestedArray.size() > 0) {
                nestedValues = SparseValueSetReader.read(nestedArray).valueSet();
            }
            // An empty nested array, or a reader yielding null, falls back to the outer set.
            if (nestedValues != null) {
                this.values = nestedValues;
            } else {
                this.values = values;
            }
        }
    }

    public static AdConfig from(ValueSet values) {
        return new AdConfig(values);
    }

    private boolean hasValues() {
        return values != null && !values.isEmpty();
    }

    public String getNetworkKey() {
        return hasValues() ? values.stringValue(8003) : "";
    }

    public String getAdapterClassName() {
        return hasValues() ? values.stringValue(8010) : "";
    }

    public int getMethodCode() {
        return hasValues() ? values.intValue(8561) : 0;
    }
}
