package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the app's one preferences file.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** False when the key was never stored. */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
