/* Stand-in for the com.kwad.sdk.api ad SDK: not the real SDK; a plain local replacement with only the members
 * the project calls. Loads hand over one ad whose view is a placeholder with the word 广告. */
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class KsAdSDK {
    private static SdkConfig config;
    private static boolean initialised;
    private static boolean started;
    private static boolean personalRecommend = true;
    private static final KsLoadManager loadManager = new KsLoadManager();

    /** Keeps the config; init succeeds when an app id is given. */
    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        initialised = context != null && sdkConfig != null && sdkConfig.appId != null && !sdkConfig.appId.isEmpty();
        if (sdkConfig != null && sdkConfig.initCallback != null) {
            if (initialised) {
                sdkConfig.initCallback.onSuccess();
            } else {
                sdkConfig.initCallback.onFail(40001, "app id missing");
            }
        }
    }

    /** Starts the SDK; fails when init has not succeeded. */
    public static void start() {
        started = initialised;
        if (config != null && config.startCallback != null) {
            if (started) {
                config.startCallback.onSuccess();
            } else {
                config.startCallback.onFail(40002, "sdk not initialised");
            }
        }
    }

    public static boolean haseInit() {
        return initialised;
    }

    public static String getSDKVersion() {
        return "stand-in-1.0";
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean personal) {
        personalRecommend = personal;
    }

    static boolean isStarted() {
        return started;
    }

    static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
