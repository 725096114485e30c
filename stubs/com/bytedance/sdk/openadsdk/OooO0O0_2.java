/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

/** The ad slot and its builder OooO0O0_3. */
public final class OooO0O0_2 {
    String codeId;
    int count = 1;
    float expressWidth;
    float expressHeight;
    int imageWidth;
    int imageHeight;
    int orientation;
    boolean OooOOoo;
    String rewardName;
    String userId;
    o00Oo0 loadType;

    public static class OooO0O0_3 {
        private final OooO0O0_2 slot = new OooO0O0_2();

        public OooO0O0_3 OooO0oO(String codeId) { slot.codeId = codeId; return this; }

        public OooO0O0_3 OooO0O0(int count) { slot.count = count; return this; }

        public OooO0O0_3 OooO0oo(float width, float height) { slot.expressWidth = width; slot.expressHeight = height; return this; }

        public OooO0O0_3 OooOO0O(int width, int height) { slot.imageWidth = width; slot.imageHeight = height; return this; }

        public OooO0O0_3 OooOOOO(int orientation) { slot.orientation = orientation; return this; }

        public OooO0O0_3 OooOOoo(boolean value) { slot.OooOOoo = value; return this; }

        public OooO0O0_3 OooOo0(String rewardName) { slot.rewardName = rewardName; return this; }

        public OooO0O0_3 OooOOO0(String userId) { slot.userId = userId; return this; }

        public OooO0O0_3 OooO0Oo(o00Oo0 loadType) { slot.loadType = loadType; return this; }

        public OooO0O0_2 OooO00o() { return slot; }
    }
}
