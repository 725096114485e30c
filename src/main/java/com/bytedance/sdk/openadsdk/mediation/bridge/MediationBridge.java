/*
 * Routes integer-coded bridge calls either to adapter setup or to a class-presence check, through
 * a lazily created singleton. applyFunction and call both go through handleCall. For setup, an
 * adapter comes from a function registered in AdapterRegistry if one exists, otherwise from a
 * class instantiated by name. invokeCallback then hands that adapter the caller's context and
 * data. Load failures are logged, with an extra warning when the missing class lies under the
 * adapter package prefix.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.byazt.fe.Logger;
import com.velmetro.annotation.MethodCodeRange;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.registry.AdapterRegistry;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.AdConfig;
import com.bytedance.sdk.openadsdk.mediation.bridge.util.ValueExtractor;

import java.util.function.Function;

@MethodCodeRange(
   codes = {0, 89, 90, 91, 92, 278, 1537}
)
public class MediationBridge implements Bridge {
   // The field is volatile so the double-checked locking in getInstance never hands a partly built
   // instance to another thread.
   private static volatile MediationBridge instance;

   private MediationBridge() {}

   public static MediationBridge getInstance() {
      // The outer check skips the lock once the instance exists, and the inner check under the
      // lock stops two racing threads from each creating one.
      if (instance == null) {
         synchronized(MediationBridge.class) {
            if (instance == null) {
               instance = new MediationBridge();
            }
         }
      }
      return instance;
   }

   // Tries the second class name first and falls back to the first one.
   private Boolean tryLoadClass(String firstClassName,String secondClassName) {
         // Any Throwable here, not just a missing class, moves on to the first name.
         try {
            Class.forName(secondClassName);
            return true;
         } catch (Throwable secondError) {
            Logger.logThrowable(secondError);
         }

         try {
            Class.forName(firstClassName);
            return true;
         } catch (ClassNotFoundException | NoClassDefFoundError notFound) {
            Logger.logThrowable(notFound);
            if (isAdapterClass(firstClassName)) {
               Logger.log("TTMediationSDK", "当前接入的ADN-Adapter版本可能不适配，68版本起SDK和所有Adapter都需要升级，请检查接入的版本是否正确");
            }
         } catch (Throwable firstError) {
            Logger.logThrowable(firstError);
         }
         return false;
   }

   private <T> T handleCall(int code, ValueSet values, Class<T> resultType) {
      // Code 8106 builds an AdConfig from the values, sets up an adapter and returns null. Code
      // 8229 returns tryLoadClass's Boolean for the strings under keys 8010 (first name) and 8560
      // (second name). Every other code returns null.
      switch (code) {
         case 8106:
            initAdapter(AdConfig.from(values), values);
            break;
         case 8229:
            return (T) tryLoadClass(values.stringValue(8010),values.stringValue(8560));
         default:
            break;
      }

      return null;
   }

   // Uses a registered adapter function if there is one, otherwise instantiates the adapter class by name.
   private void initAdapter(AdConfig config, ValueSet valueSet) {
      // className stays null on the registry path, so a missing-class error there fails
      // isAdapterClass and skips the warning.
      String className = null;

      Object adapter;
      try {
         Function adapterFunction = AdapterRegistry.getAdapterFunction(config.getNetworkKey());
         if (adapterFunction != null) {
            SparseArray params = new SparseArray();
            // The registered function gets the config's method code under -99999987 and
            // Object.class under -99999985, and its result goes to invokeCallback.
            params.put(-99999987, config.getMethodCode());
            params.put(-99999985, Object.class);
            adapter = adapterFunction.apply(params);
            invokeCallback(adapter, valueSet);
            return;
         }

         className = config.getAdapterClassName();
         adapter = Class.forName(className).newInstance();
         invokeCallback(adapter, valueSet);
      } catch (IllegalAccessException | InstantiationException instantiationError) {
         instantiationError.printStackTrace();
         return;
      } catch (ClassNotFoundException | NoClassDefFoundError notFound) {
         Logger.logThrowable(notFound);
         if (isAdapterClass(className)) {
            Logger.log("TTMediationSDK", "当前接入的ADN-Adapter版本可能不适配，68版本起SDK和所有Adapter都需要升级，请检查接入的版本是否正确");
         }
         return;
      }

   }

   private boolean isAdapterClass(String className) {
      // A null or empty name gives false.
      return TextUtils.isEmpty(className) ? false : className.startsWith("com.bytedance.msdk.adapter.");
   }

   private void invokeCallback(Object result, ValueSet valueSet) {
      SparseArray valueArray = valueSet.sparseArray();
      // An adapter that is not a Function is left untouched.
      if (result instanceof Function) {
         Function callbackFunction = (Function)result;
         SparseArray params = new SparseArray();
         // Key 8009 gets the incoming Context, or null when it is absent or of another type.
         params.put(8009, ValueExtractor.castOrDefault(valueArray.get(8009), Context.class, null));
         Object data = ValueExtractor.castOrDefault(valueArray.get(8424), Object.class, null);
         SparseArray dataArray = null;
         // Nested data under 8424 may arrive as a ValueSet or as a raw SparseArray, and either is
         // reduced to a SparseArray.
         if (data instanceof ValueSet) {
            dataArray = ((ValueSet)data).sparseArray();
         } else if (data instanceof SparseArray) {
            dataArray = (SparseArray)data;
         }

         // Falls back to the whole incoming array when no nested data is present.
         if (dataArray != null) {
            params.put(8424, dataArray);
         } else {
            params.put(8424, valueArray);
         }

         // The callback runs with 8241 under -99999987 and Void.class under -99999985, and its
         // return value is discarded.
         params.put(-99999987, 8241);
         params.put(-99999985, Void.class);
         callbackFunction.apply(params);
      }

   }


   @Override
   public <T> T applyFunction(int code, ValueSet values, Class<T> resultType) {
      return this.handleCall(code, values, resultType);
   }

   @Override
   public <T> T call(int code, ValueSet values, Class<T> resultType) {
      return this.handleCall(code, values, resultType);
   }

   @Override
   public SparseArray<Object> get() {
      // values() returns null, so get() yields null.
      ValueSet valueSet = this.values();
      return valueSet != null ? valueSet.sparseArray() : null;
   }

   @Override
   public ValueSet values() {
      return null;
   }
}
