package com.pelsanor.logistics.utils.blankjUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Finds, starts and finishes activities through the list Utils keeps.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * The most recently created or resumed activity that is not finishing, or null.
     */
    public static Activity getTopActivity() {
        List<Activity> list = Utils.getActivityList();
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public static void startActivity(Class<? extends Activity> clz) {
        Activity top = getTopActivity();
        Context context = top != null ? top : Utils.getApp();
        Intent intent = new Intent(context, clz);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    /**
     * Finishes every live activity of this class.
     */
    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : Utils.getActivityList()) {
            if (activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every live activity except those of this class.
     */
    public static void finishOtherActivities(Class<? extends Activity> clz) {
        for (Activity activity : Utils.getActivityList()) {
            if (!activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }
}
