/*
 * Keeps one adapter function per supported ad network key; registerAdapter fills the slots and
 * getAdapterFunction reads them. Registration loads a factory class by name and applies it to a
 * parameter array. The resulting function is stored in the slot that matches the key.
 * MediationBridge checks this lookup before it falls back to instantiating an adapter class. Keys
 * must match one of eight fixed names exactly, including case.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.registry;

import android.util.SparseArray;

import com.byazt.fe.Logger;
import com.velmetro.annotation.MethodCodeRange;

import java.util.function.Function;

@MethodCodeRange(
   codes = {0, 89, 90, 91, 92, 278, 93, 704}
)
public class AdapterRegistry {
   // The slots are volatile so a function stored by one thread is visible to lookups on another,
   // and each slot stays null until it is registered.
   private static volatile Function<SparseArray<Object>, Object> ksAdapter;
   private static volatile Function<SparseArray<Object>, Object> gdtAdapter;
   private static volatile Function<SparseArray<Object>, Object> baiduAdapter;
   private static volatile Function<SparseArray<Object>, Object> mintegralAdapter;
   private static volatile Function<SparseArray<Object>, Object> admobAdapter;
   private static volatile Function<SparseArray<Object>, Object> sigmobAdapter;
   private static volatile Function<SparseArray<Object>, Object> unityAdapter;
   private static volatile Function<SparseArray<Object>, Object> xiaomiAdapter;

   public static Function<SparseArray<Object>, Object> getAdapterFunction(String networkKey) {
      // A null key, an unknown key, or a key whose slot was never filled all give null, which
      // sends MediationBridge to its class-name fallback.
      if (networkKey == null) {
         return null;
      } else {
         Function function;
         switch (networkKey) {
            case "ks":
               function = ksAdapter;
               break;
            case "gdt":
               function = gdtAdapter;
               break;
            case "baidu":
               function = baiduAdapter;
               break;
            case "mintegral":
               function = mintegralAdapter;
               break;
            case "admob":
               function = admobAdapter;
               break;
            case "sigmob":
               function = sigmobAdapter;
               break;
            case "xiaomi":
               function = xiaomiAdapter;
               break;
            case "unity":
               function = unityAdapter;
               break;
            default:
               function = null;
         }

         return function;
      }
   }

   // Returns true only when the class loads, its instance is a Function, and applying it yields a
   // Function.
   // Instantiates the factory class and stores the function it returns under the given network key.
   public static boolean registerAdapter(String className, String networkKey) {
      // A null key returns false without loading anything. A null or unloadable className, or any
      // error thrown by the factory, is logged and also gives false.
      if (networkKey != null) {
         try {
            Object object = Class.forName(className).newInstance();
            if (object instanceof Function) {
               Function adapterFactory = (Function)object;
               SparseArray params = new SparseArray();
               // The factory is called with 9000 under -99999987 and Object.class under -99999985,
               // and it must return a Function for anything to be stored.
               params.put(-99999987, 9000);
               params.put(-99999985, Object.class);
               Object product = adapterFactory.apply(params);
               if (product instanceof Function) {
                  Function adapterFunction = (Function)product;
                  // Registering again under the same key replaces the earlier function. A key
                  // outside the eight names stores nothing but still returns true.
                  switch (networkKey) {
                     case "ks":
                        ksAdapter = adapterFunction;
                        break;
                     case "gdt":
                        gdtAdapter = adapterFunction;
                        break;
                     case "baidu":
                        baiduAdapter = adapterFunction;
                        break;
                     case "mintegral":
                        mintegralAdapter = adapterFunction;
                        break;
                     case "admob":
                        admobAdapter = adapterFunction;
                        break;
                     case "sigmob":
                        sigmobAdapter = adapterFunction;
                        break;
                     case "xiaomi":
                        xiaomiAdapter = adapterFunction;
                        break;
                     case "unity":
                        unityAdapter = adapterFunction;
                  }

                  return true;
               }
            }
         } catch (Throwable loadError) {
            Logger.logThrowable(loadError);
         }
      }

      return false;
   }
}
