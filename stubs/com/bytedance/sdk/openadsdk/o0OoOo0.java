/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

/** The dislike dialog; OooO00o_2 its callback. */
public interface o0OoOo0 {
    interface OooO00o_2 {
        void onShow();

        void OooO00o(int position, String value, boolean enforce);

        void onCancel();
    }
}
