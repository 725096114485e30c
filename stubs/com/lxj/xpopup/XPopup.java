/* Stand-in for the popup library com.lxj.xpopup (not served by the registry): not the real library;
 * the builder members the app calls, written from its callers. */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the screen behind the popup is dimmed. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The view an attached popup opens below. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.applyOptions(hasShadowBg, atView);
            return popupView;
        }
    }
}
