/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import org.json.JSONObject;

/** The native ad; its touch (OooO0OO), view bind (OooO00o_2) and web event (OooO0O0_2) listeners. */
public interface o00000O {
    interface OooO0OO {
        void OooO0OO(View view, float x, float y, boolean valid);
    }

    interface OooO00o_2 {
        void OooO00o(View view, o00000O ad);

        void OooO0OO(View view, o00000O ad);

        void OooO0O0(o00000O ad);
    }

    interface OooO0O0_2 {
        void OooO0O0(JSONObject message);

        void OooO0OO(JSONObject message);

        void OooO00o(JSONObject message);

        void onClose();

        Object OooO0Oo();
    }
}
