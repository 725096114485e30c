/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

/** A load error. */
public class OooO0OO {
    private final int code;
    private final String msg;

    public OooO0OO(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
