/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/** The express ad; OooO0O0_2 its interaction listener, OooO00o_2 the one with a dismiss event. */
public interface o00000OO {
    void setExpressInteractionListener(OooO0O0_2 listener);

    void render();

    void setDislikeCallback(Activity activity, o0OoOo0.OooO00o_2 callback);

    int getInteractionType();

    void setDownloadListener(o0OOO0o listener);

    void setSlideIntervalTime(int intervalMs);

    interface OooO0O0_2 {
        void OooO00o(View view, String message, int code);

        void OooO0OO(View view, float width, float height);

        void OooO0Oo(View view, int type);

        void OooO0o0(View view, int type);
    }

    interface OooO00o_2 extends OooO0O0_2 {
        void OooO0O0();
    }
}
