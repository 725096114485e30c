/* Stand-in for the popup library com.lxj.xpopup (not served by the registry): not the real library.
 * A popup whose layout sits at the bottom of the screen. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams implLayoutParams() {
        return wrapAt(Gravity.BOTTOM);
    }
}
