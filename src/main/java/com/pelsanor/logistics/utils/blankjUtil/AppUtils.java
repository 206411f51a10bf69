/*
 * Static helpers that read this app's label, version name and version code, check whether a
 * package is installed, and restart the app. Each call goes through the Application from
 * Utils.getApp(); the version getters share getPackageInfo and fall back to a default when it
 * returns null.
 */
package com.pelsanor.logistics.utils.blankjUtil;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Facts about this app and other installed apps, and the app restart.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppName() {
        Application app = Utils.getApp();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        // An empty string when the package info cannot be read.
        return info == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        // -1 when the package info cannot be read; versionCode is the deprecated int form of the
        // version code.
        return info == null ? -1 : info.versionCode;
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            // Flags 0 ask for no extra data; only whether the lookup throws matters.
            Utils.getApp().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the launcher screen in a fresh task; with isKillProcess the current process ends, so
     * everything is initialised again.
     */
    public static void relaunchApp(boolean isKillProcess) {
        Application app = Utils.getApp();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // NEW_TASK is required to start an activity from the application context, and CLEAR_TASK
        // finishes the activities already in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
        if (isKillProcess) {
            // The kill comes after startActivity because no code runs after it.
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * Shared by both version getters; null when the package manager does not know this package.
     */
    private static PackageInfo getPackageInfo() {
        Application app = Utils.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
