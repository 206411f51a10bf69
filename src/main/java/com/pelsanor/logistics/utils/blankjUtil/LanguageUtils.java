package com.pelsanor.logistics.utils.blankjUtil;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

/**
 * Applies a chosen Locale to the application and activity resources. The choice is saved and
 * applied again to every activity created later, including after a restart.
 */
public final class LanguageUtils {

    private static final String KEY_LOCALE = "KEY_LOCALE";

    private LanguageUtils() {
    }

    public static void applyLanguage(Locale locale) {
        applyLanguage(locale, false);
    }

    /**
     * With isRelaunchApp the app restarts from its launcher screen in the new language; otherwise
     * the open activities get the new locale for what they load from now on.
     */
    public static void applyLanguage(Locale locale, boolean isRelaunchApp) {
        SPUtils.getInstance().put(KEY_LOCALE, locale.getLanguage() + "$" + locale.getCountry());
        updateLanguage(Utils.getApp().getResources(), locale);
        if (isRelaunchApp) {
            AppUtils.relaunchApp(false);
        } else {
            for (Activity activity : Utils.getActivityList()) {
                updateLanguage(activity.getResources(), locale);
            }
        }
    }

    public static Locale getSystemLanguage() {
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
    }

    static void applySavedLanguage(Activity activity) {
        String saved = SPUtils.getInstance().getString(KEY_LOCALE);
        if (TextUtils.isEmpty(saved)) {
            return;
        }
        String[] parts = saved.split("\\$", -1);
        Locale locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "");
        updateLanguage(Utils.getApp().getResources(), locale);
        updateLanguage(activity.getResources(), locale);
    }

    @SuppressWarnings("deprecation")
    private static void updateLanguage(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
