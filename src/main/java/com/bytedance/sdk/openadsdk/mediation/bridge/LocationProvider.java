/*
 * Interface that supplies a position as a latitude and a longitude, each a double.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

public interface LocationProvider {
   double getLatitude();

   double getLongitude();
}
