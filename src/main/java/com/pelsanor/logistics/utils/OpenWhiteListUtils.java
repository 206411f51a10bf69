package com.pelsanor.logistics.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * System detection (HarmonyOS) and jumps to the app store and to this app's system settings page,
 * where background running and auto-start are allowed.
 */
public class OpenWhiteListUtils {

    /**
     * HarmonyOS reports its brand through com.huawei.system.BuildEx.
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            return "harmony".equalsIgnoreCase(String.valueOf(brand));
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isHuaweiHarmonyOs() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && isHarmonyOs();
    }

    /**
     * Opens the store page of packageName; false when no store app can take it.
     */
    public static boolean openAppStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens this app's store page (for updates).
     */
    public static void startWhileListStore(Activity activity) {
        openAppStore(activity, activity.getPackageName());
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void startWhileListSetView(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
