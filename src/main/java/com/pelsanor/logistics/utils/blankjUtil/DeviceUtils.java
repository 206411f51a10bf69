package com.pelsanor.logistics.utils.blankjUtil;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device brand, model and a stable device id.
 */
public final class DeviceUtils {

    private static final String KEY_UDID = "KEY_UDID";

    private DeviceUtils() {
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        String model = Build.MODEL;
        return model == null ? "" : model.trim().replaceAll("\\s*", "");
    }

    /**
     * Made once from ANDROID_ID (or randomly when there is none) and then kept in SPUtils, so it
     * stays the same for this installation.
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueDeviceId() {
        String id = SPUtils.getInstance().getString(KEY_UDID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            id = "2" + UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replace("-", "");
        } else {
            id = "9" + UUID.randomUUID().toString().replace("-", "");
        }
        SPUtils.getInstance().put(KEY_UDID, id);
        return id;
    }
}
