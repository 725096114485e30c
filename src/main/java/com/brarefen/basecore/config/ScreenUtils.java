/*
 * Static helpers that read pixel sizes and density from an app's resources to measure the screen
 * and convert dp to pixels, plus one that detaches a view from its parent; none of them keep
 * state.
 */
package com.brarefen.basecore.config;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ScreenUtils {
    /**
     * Adds the status bar to heightPixels, so 2000 px of display and an 80 px status bar give
     * 2080.
     */
    public static int getFullScreenHeight(Context context) {
        // 获取全面屏的高度
        return (int) (getScreenHeight(context) + getStatusBarHeight(context));
    }

    public static int getScreenHeight(Context context) {
        // 获取屏幕高度
        DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * The 0.5 is added to a float that is not rounded, so 1080 px at density 3 returns 360.5, and
     * a caller that truncates gets the rounded width.
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1f;
        }
        return (context.getResources().getDisplayMetrics().widthPixels / density) + 0.5f;
    }

    public static int getScreenWidth(Context context) {
        // 获取屏幕宽度
        DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * A density of zero or below is treated as 1; 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px
     * after truncation.
     */
    public static int dpToPx(Context c, float dp) {
        float density = c.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1f;
        }
        return (int) (dp * density + 0.5f);
    }

    /**
     * Looks up the platform dimen status_bar_height; getIdentifier returns 0 when it is not found,
     * and the result is then 0.
     */
    public static float getStatusBarHeight(Context c) {
        // 获得状态栏高度
        int resourceId = c.getApplicationContext().getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        return resourceId > 0 ? c.getApplicationContext().getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Does nothing for a null view or a parent that is not a ViewGroup.
     */
    public static void removeFromParent(View v) {
        if (v == null) {
            return;
        }
        final ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) parent;
            group.removeView(v);
        }
    }
}
