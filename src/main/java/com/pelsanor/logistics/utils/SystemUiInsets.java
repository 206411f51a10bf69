/*
 * Pads a target view by system bar, display cutout, caption bar and keyboard insets, on API 35+
 * and only for non-floating themes, using the view's original padding as the base. The Activity
 * entry points check isEnabled and choose whether the top system bar is absorbed; the Window
 * overload always absorbs it. The private apply switches the window to adjust-resize, captures the
 * padding once, installs the insets listener and requests insets on attach. calculatePadding holds
 * the arithmetic and has no side effects.
 */
package com.pelsanor.logistics.utils;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Android 15+ 上保持沉浸式全屏，同时让固定定位的输入区域在系统栏或键盘出现时重新贴合。
 */
public final class SystemUiInsets {

    private SystemUiInsets() {
    }

    /**
     * A theme whose windowIsFloating resolves to a non-zero value, such as a dialog, is excluded
     * on any API level.
     */
    public static boolean isEnabled(Activity activity) {
        TypedValue windowIsFloating = new TypedValue();
        boolean floatingWindow = activity.getTheme().resolveAttribute(android.R.attr.windowIsFloating, windowIsFloating, true)
                && windowIsFloating.data != 0;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && !floatingWindow;
    }

    public static void apply(Activity activity, View targetView) {
        if (!isEnabled(activity)) {
            return;
        }
        apply(activity.getWindow(), targetView, false);
    }

    public static void applyOverlay(Activity activity, View targetView) {
        if (!isEnabled(activity)) {
            return;
        }
        apply(activity.getWindow(), targetView, true);
    }

    /**
     * Skips the floating-window check and depends only on the API level and a non-null window. It
     * always absorbs the top system bar.
     */
    public static void apply(Window window, View targetView) {
        apply(window, targetView, true);
    }

    private static void apply(Window window, View targetView, boolean consumeTopInset) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM || window == null) {
            return;
        }

        // Clears only the adjust bits and sets ADJUST_RESIZE, keeping the soft-input state bits.
        window.setSoftInputMode((window.getAttributes().softInputMode & ~WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Captured once when the listener is installed, so repeated inset passes add to the
        // original padding instead of stacking.
        final Insets padding = Insets.of(
                targetView.getPaddingLeft(),
                targetView.getPaddingTop(),
                targetView.getPaddingRight(),
                targetView.getPaddingBottom()
        );

        ViewCompat.setOnApplyWindowInsetsListener(targetView, (v, insets) -> {
            // Without consumeTopInset only navigation bars (plus the cutout) are read, and the top
            // padding then comes only from the caption bar.
            int barTypes = consumeTopInset ? WindowInsetsCompat.Type.systemBars() : WindowInsetsCompat.Type.navigationBars();
            Insets bars = insets.getInsets(barTypes | WindowInsetsCompat.Type.displayCutout());
            Insets keyboard = insets.getInsets(WindowInsetsCompat.Type.ime());
            Insets computedPadding = calculatePadding(padding, bars, keyboard, insets.getInsets(WindowInsetsCompat.Type.captionBar()), consumeTopInset);
            v.setPadding(computedPadding.left, computedPadding.top, computedPadding.right, computedPadding.bottom);
            // Returns the insets minus what this view absorbed, so children do not apply the same
            // space again; the top is reduced by exactly the padding added there.
            return insets.inset(bars.left,
                    computedPadding.top - padding.top,
                    bars.right,
                    Math.max(bars.bottom, keyboard.bottom));
        });

        // Asks for insets again whenever the view joins a window, so the listener runs even if
        // insets were dispatched earlier.
        targetView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ViewCompat.requestApplyInsets(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

        // A view that is already attached gets its insets requested immediately.
        if (ViewCompat.isAttachedToWindow(targetView)) {
            ViewCompat.requestApplyInsets(targetView);
        }
    }

    /**
     * The four-argument form keeps the top system bar unabsorbed.
     */
    static Insets calculatePadding(Insets padding, Insets bars, Insets keyboard, Insets caption) {
        return calculatePadding(padding, bars, keyboard, caption, false);
    }

    static Insets calculatePadding(Insets padding, Insets bars, Insets keyboard, Insets caption, boolean consumeTopInset) {
        // Example: padding top 10, bars.top 40, caption 0 gives top 50 when absorbing and 10
        // otherwise; padding bottom 8, navigation 48, keyboard 300 gives bottom 308.
        int topInset = consumeTopInset ? Math.max(bars.top, caption.top) : caption.top;
        return Insets.of(
                padding.left + bars.left,
                padding.top + topInset,
                padding.right + bars.right,
                padding.bottom + Math.max(bars.bottom, keyboard.bottom)
        );
    }
}
