/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

/** The download listener. */
public interface o0OOO0o {
    void OooO00o(long totalBytes, String fileName, String appName);

    void OooO0Oo(long totalBytes, long currBytes, String fileName, String appName);

    void OooO0o0(long totalBytes, long currBytes, String fileName, String appName);

    void OooO0O0(long totalBytes, long currBytes, String fileName, String appName);

    void onIdle();

    void OooO0OO(String fileName, String appName);
}
