package com.prilania.new_record_bill_260601_1976.common;

import android.app.Application;

/**
 * The application. Holds the values the screens read: the filing text shown on the My page, the
 * distribution channel, the two documents the privacy and terms screens open, and the id under
 * which the ad configuration is fetched at start.
 */
public class App extends Application {
    /** Filing text under the My page; this build carries none. */
    public static String icpText = "";
    public static String channel = "official";
    /** Local documents shipped in assets. */
    public static String privacyUrl = "file:///android_asset/privacy_policy.html";
    public static String termsUrl = "file:///android_asset/user_agreement.html";
    /** The app's id at the config server. */
    public static final String APP_ID = "note_csj";
}
