/*
 * Thin static wrappers around MobclickAgent for page start and end tracking, plus event reporting
 * with the application context.
 */
package com.pelsanor.logistics.utils;

import android.util.Log;

import com.pelsanor.logistics.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class UMUtils {

    public static void startStatistics(String tag) {
        MobclickAgent.onPageStart(tag);
        Log.d("umeng", tag + "开始统计");
    }

    public static void endStatistics(String tag) {
        MobclickAgent.onPageEnd(tag);
        Log.d("umeng", tag + "结束统计");
    }

    /**
     * An instance method, unlike the others; it uses the application context, so callers pass no
     * Context.
     */
    public void onEventHandler(String eventKey, Map<String, Object> map) {
        MobclickAgent.onEventObject(MyApplication.getInstance(), eventKey, map);
    }
}
