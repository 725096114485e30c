/*
 * Holds string key names as static fields, so the code that stores these values and the code that
 * reads them use the same keys.
 */
package com.brarefen.basecore.ad;

public class SpKeys {

    public static String appFirstKey = "app_is_first";

    public static String adConfigInfoKey = "AD_CONFIG_INFO";

    public static String personalAdsTypeOpenKey = "personal_ads_type_isopen";
}
