package com.pelsanor.logistics.utils.blankjUtil;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class ViewUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ViewUtils() {
    }

    /**
     * Runs at once when already on the main thread, otherwise posts it there.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
