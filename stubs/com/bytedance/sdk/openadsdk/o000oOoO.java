/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

/** Holds the show scenes OooO00o_2. */
public final class o000oOoO {
    public enum OooO00o_2 {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
