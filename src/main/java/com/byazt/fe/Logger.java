/*
 * Sends debug text under a caller's tag, and throwables as warnings under one fixed tag.
 */
package com.byazt.fe;

import android.util.Log;

/**
 * Log output of the mediation bridge.
 */
public class Logger {
    private static final String TAG = "TTMediationSDK";

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(message));
    }

    public static void logThrowable(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
