package com.pelsanor.logistics.utils.blankjUtil;

/**
 * String resources read through the application, in its current language.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String getString(int id, Object... formatArgs) {
        if (formatArgs == null || formatArgs.length == 0) {
            return Utils.getApp().getString(id);
        }
        return Utils.getApp().getString(id, formatArgs);
    }
}
