/* Stand-in for the ad SDK's protocol type ValueSet: not the real SDK; the typed view over coded values
   that the SDK and the project's relay pass to each other (members the project calls only). */
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {

    int intValue(int key);

    float floatValue(int key);

    boolean booleanValue(int key);

    String stringValue(int key);

    <T> T objectValue(int key, Class<T> cls);

    boolean isEmpty();

    SparseArray<Object> sparseArray();

    /** A value that is produced when it is read. */
    interface ValueGetter<T> {
        T get();
    }
}
