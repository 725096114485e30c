/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

/**
 * The SDK entry: OooO0OO init, OooO0o start, OooO0o0 is-started, OooO00o the manager, OooO0oO update.
 */
public final class o00oO0o {
    private static Context context;
    private static Oooo0 config;
    private static volatile boolean started;

    private static final Manager MANAGER = new Manager();

    public static void OooO0OO(Context ctx, Oooo0 cfg) {
        context = ctx != null ? ctx.getApplicationContext() : null;
        config = cfg;
    }

    /** Starts the SDK: succeeds once init has been given an app id. */
    public static void OooO0o(OooO00o_2 callback) {
        if (config == null || TextUtils.isEmpty(config.appId)) {
            started = false;
            if (callback != null) callback.OooO00o(4000, "init was not called with an app id");
            return;
        }
        started = true;
        if (callback != null) callback.OooO0O0();
    }

    public static boolean OooO0o0() {
        return started;
    }

    public static Manager OooO00o() {
        return MANAGER;
    }

    /** Updates the started SDK's config with the values the update sets. */
    public static void OooO0oO(Oooo0 update) {
        if (config == null || update == null) return;
        if (update.data != null) config.data = update.data;
    }

    public interface OooO00o_2 {
        void OooO00o(int code, String message);

        void OooO0O0();
    }

    public static final class Manager {
        public String getSDKVersion() {
            return "stand-in-1.0";
        }

        public oo000o createAdNative(Context ctx) {
            return new oo000o(ctx != null ? ctx : context);
        }
    }
}
