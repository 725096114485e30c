/*
 * Tests MediationBridge with an adapter that records what it receives. A factory registered under
 * a network key makes the adapter, and the bridge applies it to start params. The bridge then
 * applies the Function the adapter returned to a callback array. Both arrays land in the static
 * calls list in that order. A second test probes whether named adapter classes can be loaded.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseArray;

import org.robolectric.RuntimeEnvironment;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.registry.AdapterRegistry;
import com.velmetro.valueset.SparseValueSetReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class MediationBridgeTest {
    /**
     * Static, so adapter instances the bridge creates on its own record into the same list the
     * test reads.
     */
    static final List<SparseArray<Object>> calls = new ArrayList<>();

    /** An adapter: its start callback records what the bridge hands it. */
    public static class Adapter implements Function<SparseArray<Object>, Object> {
        @Override
        public Object apply(SparseArray<Object> params) {
            calls.add(params);
            // The returned Function stands for the start callback; applying it adds the callback
            // array as the next entry.
            return (Function<SparseArray<Object>, Object>) callback -> calls.add(callback);
        }
    }

    /** The factory a network registers: it makes the adapter function. */
    public static class Factory implements Function<SparseArray<Object>, Object> {
        @Override
        public Object apply(SparseArray<Object> params) {
            // Each apply makes a fresh Adapter, and all of them record into calls.
            return new Adapter();
        }
    }

    private static ValueSet values(Object... keysAndValues) {
        SparseArray<Object> array = new SparseArray<>();
        // Arguments are read two at a time, key then value, so values(8003, "gdt") puts "gdt"
        // under 8003.
        for (int i = 0; i < keysAndValues.length; i += 2) array.put((Integer) keysAndValues[i], keysAndValues[i + 1]);
        return SparseValueSetReader.read(array).valueSet();
    }

    @Test
    public void startsRegisteredOrNamedAdapterWithTheCallbackData() {
        Context context = RuntimeEnvironment.getApplication();
        // The factory is registered by class name under gdt, the same key the data carries under
        // 8003.
        assertTrue(AdapterRegistry.registerAdapter(Factory.class.getName(), "gdt"));
        SparseArray<Object> data = values(8003, "gdt", 8561, 7).sparseArray();
        MediationBridge.getInstance().call(8106, values(8424, data, 8009, context), Void.class);

        assertEquals(2, calls.size());
        // The adapter's start params carry 7, the value data held under 8561, under -99999987.
        assertEquals(7, calls.get(0).get(-99999987));
        SparseArray<Object> callback = calls.get(1);
        // The callback array is coded 8241 and passes on the same data and context objects, not
        // copies.
        assertEquals(8241, callback.get(-99999987));
        assertSame(data, callback.get(8424));
        assertSame(context, callback.get(8009));

        // No adapter registered under the key: the adapter made from its class name gets the callback.
        calls.clear();
        // The data names no registered key, only a class name under 8010.
        MediationBridge.getInstance().applyFunction(8106,
                values(8424, values(8003, "unity", 8010, Adapter.class.getName()).sparseArray()), Void.class);
        // A single entry: the callback array, with no start-params entry before it.
        assertEquals(1, calls.size());
        assertEquals(8241, calls.get(0).get(-99999987));
    }

    @Test
    public void tellsWhetherAdapterClassesLoad() {
        // 8010 names a class that loads, and the answer is true even though 8560 names one that
        // does not.
        assertTrue(MediationBridge.getInstance().call(8229,
                values(8010, "java.lang.String", 8560, "com.bytedance.msdk.adapter.Missing"), Boolean.class));
        // Neither named class loads, so the answer is false.
        assertFalse(MediationBridge.getInstance().call(8229,
                values(8010, "com.bytedance.msdk.adapter.Missing", 8560, "no.such.Clazz"), Boolean.class));
    }
}
