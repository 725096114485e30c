/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

/** The SDK config and its builder. */
public final class Oooo0 {
    String appId;
    String data;
    boolean OooO00o;
    boolean OooO;
    Boolean OooO0o;
    boolean OooO0oO;
    boolean OooO0oo;
    o0OO00O controller;

    public static class OooO0O0_2 {
        private final Oooo0 config = new Oooo0();

        public OooO0O0_2 OooO0O0(String appId) { config.appId = appId; return this; }

        public OooO0O0_2 OooO00o(boolean value) { config.OooO00o = value; return this; }

        public OooO0O0_2 OooO(boolean value) { config.OooO = value; return this; }

        public OooO0O0_2 OooO0o0(String data) { config.data = data; return this; }

        public OooO0O0_2 OooO0o(Boolean value) { config.OooO0o = value; return this; }

        public OooO0O0_2 OooO0oO() { config.OooO0oO = true; return this; }

        public OooO0O0_2 OooO0oo(boolean value) { config.OooO0oo = value; return this; }

        public OooO0O0_2 OooO0Oo(o0OO00O controller) { config.controller = controller; return this; }

        public Oooo0 OooO0OO() { return config; }
    }
}
