/*
 * Reads the navigation bar height from the system dimension of that name.
 */
package com.pelsanor.logistics.utils.blankjUtil;

/**
 * Navigation bar size.
 */
public final class BarUtils {

    private BarUtils() {
    }

    public static int getNavBarHeight() {
        return UtilsBridge.getSystemDimen("navigation_bar_height");
    }
}
