/*
 * Converts between dp, sp and pixels using the application's display metrics.
 */
package com.pelsanor.logistics.utils;

import com.pelsanor.logistics.MyApplication;

//尺寸单位转换
public class CurrencyUtils {
    //dp 转 px
    public static int dp2px(float dp) {
        final float scale = MyApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values: at density 2.75, 10 dp gives 27.5 +
        // 0.5 = 28 px.
        return (int) (dp * scale + 0.5f);
    }

    public static int px2dp(int px) {
        /** 获取屏幕密度 */
        float scale = MyApplication.getInstance().getResources().getDisplayMetrics().density;
        // Truncates instead of rounding: at density 2.75, 28 px gives 10 dp.
        return (int) (px / scale);
    }

    public static int sp2px(float dpValue) {
        final float fontScale = MyApplication.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (dpValue * fontScale + 0.5f);
    }
}
