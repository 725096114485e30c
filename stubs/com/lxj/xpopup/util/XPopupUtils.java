/* Stand-in for the popup library com.lxj.xpopup (not served by the registry): not the real library;
 * the one screen measure the app's popups read, under the name they call it by. */
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    private XPopupUtils() {
    }

    /** Height of the screen in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
