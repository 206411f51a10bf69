/*
 * Reads Android system dimensions by name, such as the status bar height, in pixels.
 */
package com.pelsanor.logistics.utils.blankjUtil;

import android.content.res.Resources;

/**
 * System bar sizes shared by the other helpers.
 */
public final class UtilsBridge {

    private UtilsBridge() {
    }

    public static int getStatusBarHeight() {
        return getSystemDimen("status_bar_height");
    }

    static int getSystemDimen(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        // An id of 0 means no such dimension exists, so 0 is returned.
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
