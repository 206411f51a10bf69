package com.pelsanor.logistics.utils.blankjUtil;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings in the app's "spUtils" SharedPreferences. Missing values read as "", -1 or
 * false.
 */
public final class SPUtils {

    private static SPUtils sInstance;
    private final Application app;
    private final SharedPreferences sp;

    private SPUtils(Application app) {
        this.app = app;
        this.sp = app.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        Application app = Utils.getApp();
        if (sInstance == null || sInstance.app != app) {
            sInstance = new SPUtils(app);
        }
        return sInstance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
