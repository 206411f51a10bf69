/*
 * Static front for one app-wide CacheDiskUtils, so callers need no instance. Every call goes
 * through getDefault, which uses the cache given to setDefaultCacheDiskUtils only while the
 * application that set it is still current, and otherwise falls back to the cacheUtils folder.
 */
package com.pelsanor.logistics.utils.blankjUtil;

import android.app.Application;
import android.os.Parcelable;

import java.io.File;

/**
 * CacheDiskUtils calls on a default cache: the one set by setDefaultCacheDiskUtils for the running
 * application, else the "cacheUtils" folder in the app's cache dir.
 */
public final class CacheDiskStaticUtils {

    private static CacheDiskUtils sDefaultCacheDiskUtils;
    /**
     * The application current when the default was set; getDefault compares it with
     * Utils.getApp().
     */
    private static Application sDefaultApp;

    private CacheDiskStaticUtils() {
    }

    public static void setDefaultCacheDiskUtils(CacheDiskUtils cacheDiskUtils) {
        sDefaultCacheDiskUtils = cacheDiskUtils;
        // Recording the app here lets a default set for an earlier application be ignored.
        sDefaultApp = Utils.getApp();
    }

    public static void put(String key, String value) {
        getDefault().put(key, value);
    }

    public static void put(String key, Parcelable value) {
        getDefault().put(key, value);
    }

    public static String getString(String key) {
        return getDefault().getString(key);
    }

    public static <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        return getDefault().getParcelable(key, creator);
    }

    public static void remove(String key) {
        getDefault().remove(key);
    }

    private static CacheDiskUtils getDefault() {
        // Falls back when no default was set or the application object has changed.
        if (sDefaultCacheDiskUtils == null || sDefaultApp != Utils.getApp()) {
            // getInstance keeps one instance per path, so repeated fallbacks share the same
            // object.
            return CacheDiskUtils.getInstance(new File(Utils.getApp().getCacheDir(), "cacheUtils"));
        }
        return sDefaultCacheDiskUtils;
    }
}
