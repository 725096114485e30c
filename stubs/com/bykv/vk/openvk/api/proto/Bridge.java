/* Stand-in for the ad SDK's protocol type Bridge: not the real SDK; an object the SDK drives by a
   method code and a ValueSet of arguments (members the project calls or implements only). */
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface Bridge {

    <T> T call(int code, ValueSet values, Class<T> cls);

    <T> T applyFunction(int code, ValueSet values, Class<T> cls);

    SparseArray<Object> get();

    ValueSet values();
}
