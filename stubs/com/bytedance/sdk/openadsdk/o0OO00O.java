/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

import java.util.Map;

/** The custom controller the app gives the SDK config; the app answers each of its questions. */
public abstract class o0OO00O {
    public abstract boolean OooO0oo();

    public abstract boolean OooOO0o();

    public abstract boolean OooO00o();

    public abstract boolean OooO();

    public abstract String OooO0Oo();

    public abstract Map<String, Object> OooOOOO();
}
