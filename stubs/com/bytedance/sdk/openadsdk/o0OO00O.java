/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

import java.util.Map;

/** The custom controller the app gives the SDK config; its methods have plain defaults. */
public abstract class o0OO00O {
    public boolean OooO0oo() { return false; }

    public boolean OooOO0o() { return true; }

    public boolean OooO00o() { return true; }

    public boolean OooO() { return true; }

    public String OooO0Oo() { return null; }

    public Map<String, Object> OooOOOO() { return null; }
}
