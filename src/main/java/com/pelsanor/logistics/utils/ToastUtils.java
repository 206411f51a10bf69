/*
 * Wraps the blankj ToastUtils builder so each toast made here is centred, with a background from
 * color_333333 and text from color_ffffff. Each call builds a fresh toast and resolves colours
 * from the application instance, so no Activity context is needed. Only the message source,
 * duration and icon vary between methods. The int overloads pass a string resource id; the String
 * overloads pass the text itself.
 */
package com.pelsanor.logistics.utils;

import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;

public class ToastUtils {
    public static void showShort(int msgId) {
        com.pelsanor.logistics.utils.blankjUtil.ToastUtils.make()
                .setBgColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_333333))
                .setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_ffffff))
                .setGravity(Gravity.CENTER, 0, 0)
                .show(msgId);
    }

    public static void showLong(int msgId) {
        com.pelsanor.logistics.utils.blankjUtil.ToastUtils.make()
                .setBgColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_333333))
                .setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_ffffff))
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(true)
                .show(msgId);
    }

    public static void showLong(String msg) {
        com.pelsanor.logistics.utils.blankjUtil.ToastUtils.make()
                .setBgColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_333333))
                .setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_ffffff))
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(true)
                .show(msg);
    }

    public static void showShort(String msg) {
        com.pelsanor.logistics.utils.blankjUtil.ToastUtils.make()
                .setBgColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_333333))
                .setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_ffffff))
                .setGravity(Gravity.CENTER, 0, 0)
                .show(msg);
    }

    public static void showShor2(String msg) {
        // This variant switches the builder to dark mode and adds the bg_svprogresshuddefault
        // background drawable and an icon_success icon above the text. The plain methods set only
        // a background colour.
        com.pelsanor.logistics.utils.blankjUtil.ToastUtils.make()
                .setMode("dark")
                .setBgColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_333333))
                .setBgResource(R.drawable.bg_svprogresshuddefault)
                .setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_ffffff))
                .setTopIcon(R.drawable.icon_success)
                .setGravity(Gravity.CENTER, 0, 0)
                .show(msg);
    }

    public static void showShorError(String msg) {
        // Matches showShor2 except that the top icon comes from icon_error, so the two pair as
        // success and failure feedback.
        com.pelsanor.logistics.utils.blankjUtil.ToastUtils.make()
                .setMode("dark")
                .setBgColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_333333))
                .setBgResource(R.drawable.bg_svprogresshuddefault)
                .setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_ffffff))
                .setTopIcon(R.drawable.icon_error)
                .setGravity(Gravity.CENTER, 0, 0)
                .show(msg);
    }
}
