package com.pelsanor.logistics.utils.blankjUtil;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listeners that ignore repeated taps within one second: per view (single) or across all
 * globally debounced views (global).
 */
public final class ClickUtils {

    private static final long DEBOUNCING_MILLIS = 1000;
    private static long sLastGlobalClick = -DEBOUNCING_MILLIS;

    private ClickUtils() {
    }

    public static void applySingleDebouncing(View view, View.OnClickListener listener) {
        long[] last = {-DEBOUNCING_MILLIS};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] < DEBOUNCING_MILLIS) {
                return;
            }
            last[0] = now;
            listener.onClick(v);
        });
    }

    public static void applyGlobalDebouncing(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            // A clock behind the last click (a new process) does not block.
            if (now >= sLastGlobalClick && now - sLastGlobalClick < DEBOUNCING_MILLIS) {
                return;
            }
            sLastGlobalClick = now;
            listener.onClick(v);
        });
    }
}
