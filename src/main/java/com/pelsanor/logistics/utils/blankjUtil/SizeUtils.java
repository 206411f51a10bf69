package com.pelsanor.logistics.utils.blankjUtil;

/**
 * dp to pixel conversion with the app's display density.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
