/* Stand-in for the popup library com.lxj.xpopup (not served by the registry): not the real library.
 * A popup whose layout opens just below the view set with XPopup.Builder.atView. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams implLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (atView != null) {
            View content = atView.getRootView().findViewById(android.R.id.content);
            int[] at = new int[2];
            int[] origin = new int[2];
            atView.getLocationInWindow(at);
            if (content != null) {
                content.getLocationInWindow(origin);
            }
            params.leftMargin = at[0] - origin[0];
            params.topMargin = at[1] - origin[1] + atView.getHeight();
        }
        return params;
    }
}
