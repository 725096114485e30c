package com.bytedance.sdk.openadsdk.mediation.bridge.util;

import com.velmetro.annotation.MethodCodeRange;
import com.bykv.vk.openvk.api.proto.ValueSet;

@MethodCodeRange(
   codes = {0, 89, 90, 91, 92, 278, 1497, 2199}
)
public class ValueExtractor {

   // Unwraps a ValueGetter, then returns the value if it has the requested type.
   public static <T> T castOrDefault(Object object, Class<T> cls, T defaultValue) {
      if (object instanceof ValueSet.ValueGetter) {
         object = ((ValueSet.ValueGetter)object).get();
      }

      return cls.isInstance(object) ? (T) object : defaultValue;
   }

}
