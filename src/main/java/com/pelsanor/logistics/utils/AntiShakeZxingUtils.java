/*
 * Debounces clicks through its own static timestamp, kept apart from AntiShakeUtils. Checks never
 * record anything, so callers pair a passing check with updateLastClickTime.
 */
package com.pelsanor.logistics.utils;

import android.os.SystemClock;

/**
 * 用于防止View被连续点击
 */
public class AntiShakeZxingUtils {

    /**
     * 保存上一次有效点击的 timestamp
     */
    private static long     sLastResponseClick = 0;

    /**
     * 两次点击之间的最短间隔（毫秒）
     */
    private static final long     COLD_TIME_CLICK = 2000;
    private static final long     COLD_TIME_LONG_CLICK = 1500;

    public static boolean canResponseClick(){
        long curTime = SystemClock.elapsedRealtime();
        // With a click recorded at 5000 ms, a click at 6500 ms is refused (gap 1500 is under
        // 2000).
        if(curTime - sLastResponseClick < COLD_TIME_CLICK)
            return false ;

        return true ;
    }

    public static void updateLastClickTime() {
        sLastResponseClick = SystemClock.elapsedRealtime();
    }

    /**
     * 长按
     */
    public static boolean canResponseLongClick(){
        long curTime = SystemClock.elapsedRealtime();
        // A long click needs only 1500 ms, so at 6500 ms it passes while a plain click would not.
        if(curTime - sLastResponseClick < COLD_TIME_LONG_CLICK)
            return false ;
        return true ;
    }
}
