/*
 * Rounded colour block: the view is clipped to a rounded rectangle whose radius is half its
 * shorter side, so a square view shows as a circle.
 */
package com.prilania.new_record_bill_260601_1976.widget.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角色块：背景色由调用方设置，四角按短边的一半裁圆
 */
public class RoundedCornerView extends View {

    public RoundedCornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A 200×80 view gets radius 80 / 2 = 40f, so its two short ends become
                // semicircles.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        Math.min(view.getWidth(), view.getHeight()) / 2f);
            }
        });
        // Without clipping the outline would only shape the shadow, and the background would still
        // draw square.
        setClipToOutline(true);
    }
}
