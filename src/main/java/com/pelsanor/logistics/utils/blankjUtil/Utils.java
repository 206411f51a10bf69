/*
 * Keeps one Application and an ordered list of its live activities. getApp asks the framework for
 * the current application by reflection on every call and hands it to init, which on a new
 * application clears the list and registers CALLBACKS. The callbacks move an activity to the end
 * of the list when it is created or resumed and drop it when destroyed, so the last entry is the
 * most recently created or resumed one. getActivityList returns a copy.
 */
package com.pelsanor.logistics.utils.blankjUtil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the application and keeps the list of live activities (last = top) for ActivityUtils,
 * KeyboardUtils and LanguageUtils.
 */
public final class Utils {

    private static Application sApp;
    private static Method sCurrentApplication;
    private static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // The saved language is applied before the activity becomes the top entry.
            LanguageUtils.applySavedLanguage(activity);
            setTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITY_LIST.remove(activity);
        }
    };

    private Utils() {
    }

    public static void init(Application app) {
        // Returning for the same application keeps CALLBACKS from being registered twice.
        if (app == null || sApp == app) {
            return;
        }
        sApp = app;
        // Activities of an earlier application are dropped.
        ACTIVITY_LIST.clear();
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /**
     * Follows the framework's current application, so the helpers work from Application.onCreate
     * on, before init.
     */
    public static Application getApp() {
        try {
            if (sCurrentApplication == null) {
                // The method is looked up once and cached.
                sCurrentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            // Calling init each time is cheap, because init returns at once for the same
            // application.
            init((Application) sCurrentApplication.invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application", e);
        }
        return sApp;
    }

    /**
     * Live activities, bottom first.
     */
    static List<Activity> getActivityList() {
        // Makes sure the callbacks are registered before the list is read.
        getApp();
        return new ArrayList<>(ACTIVITY_LIST);
    }

    private static void setTop(Activity activity) {
        // Removing first keeps each activity in the list at most once.
        ACTIVITY_LIST.remove(activity);
        ACTIVITY_LIST.addLast(activity);
    }
}
