/*
 * Presents a coded SparseArray through the ValueSet interface. read wraps the array, and valueSet
 * returns a view over it. Every typed getter goes through objectValue, which hands the stored
 * entry to ValueExtractor.castOrDefault with a null default. A null array is replaced by an empty
 * one, so getters can be called without a null check and isEmpty then reports true.
 */
package com.velmetro.valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.ValueExtractor;

/**
 * Reads a coded SparseArray as a ValueSet. A missing or mistyped value reads as its default.
 */
public class SparseValueSetReader {

    /**
     * Built from a null array, so it wraps a fresh empty SparseArray and any caller can share it.
     */
    public static final ValueSet EMPTY_VALUE_SET = new SparseValueSetReader(null).valueSet();

    private final SparseArray<Object> array;

    private SparseValueSetReader(SparseArray<Object> array) {
        this.array = array != null ? array : new SparseArray<>(0);
    }

    public static SparseValueSetReader read(SparseArray<Object> array) {
        return new SparseValueSetReader(array);
    }

    public ValueSet valueSet() {
        return new ValueSet() {
            @Override
            public int intValue(int key) {
                Number n = objectValue(key, Number.class);
                // A null lookup becomes 0. Otherwise Number.intValue truncates, so a stored Double
                // 2.7 reads as 2.
                return n != null ? n.intValue() : 0;
            }

            @Override
            public float floatValue(int key) {
                Number n = objectValue(key, Number.class);
                return n != null ? n.floatValue() : 0f;
            }

            @Override
            public boolean booleanValue(int key) {
                Boolean b = objectValue(key, Boolean.class);
                // Null and false both give false, so an absent key cannot be told from a stored
                // false.
                return b != null && b;
            }

            @Override
            public String stringValue(int key) {
                return objectValue(key, String.class);
            }

            @Override
            public <T> T objectValue(int key, Class<T> cls) {
                return ValueExtractor.castOrDefault(array.get(key), cls, null);
            }

            @Override
            public boolean isEmpty() {
                return array.size() == 0;
            }

            @Override
            public SparseArray<Object> sparseArray() {
                // Returns the wrapped array itself, so entries put into it later show up in this
                // ValueSet too.
                return array;
            }
        };
    }
}
