package com.pelsanor.logistics.utils.blankjUtil;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Screen and app window widths in pixels.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Full physical width of the display.
     */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /**
     * Width available to the app's windows.
     */
    public static int getAppScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
