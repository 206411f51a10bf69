/*
 * Adjusts a PickerView picker after it is built. For non-dialog (overlay) pickers it registers a
 * back handler on every API level: the first back press hides the keyboard if it is showing, the
 * next one dismisses the picker. Only on API 35 and later does it go on to apply system-bar and
 * keyboard insets through SystemUiInsets, to the dialog's window or to the activity overlay. It
 * then wraps each fixed-height panel so its height shrinks to fit the space left. apply is the
 * only entry point, and it needs the picker's dialog container to already have a parent view.
 */
package com.pelsanor.logistics.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.bigkoo.pickerview.view.BasePickerView;

/** Keeps PickerView dialogs comfortably above API 35 system bars and the IME. */
public final class PickerWindowInsets {
    /**
     * Private constructor: the class holds only static helpers.
     */
    private PickerWindowInsets() {}

    /**
     * The root is the container's parent view. It receives the insets and the attach listener, and
     * its focusability decides whether the back callback is enabled.
     */
    public static void apply(Activity activity, BasePickerView picker) {
        ViewGroup container = picker.getDialogContainerLayout();
        // Without a container, or with a parent that is not a View, the method does nothing at
        // all, not even the back handling.
        if (container == null || !(container.getParent() instanceof View)) {
            return;
        }

        View root = (View) container.getParent();
        // Registered before the version check, so overlay pickers get this back behaviour on older
        // API levels too.
        if (!picker.isDialog()) {
            registerOverlayBack(activity, picker, root);
        }
        // VANILLA_ICE_CREAM is API 35. Below it, no insets are applied and panel heights are left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }

        if (picker.isDialog()) {
            Dialog dialog = picker.getDialog();
            // If a dialog picker has no Dialog, insets are skipped, but panel heights are still
            // capped below.
            if (dialog != null) {
                SystemUiInsets.apply(dialog.getWindow(), root);
            }
        } else {
            SystemUiInsets.applyOverlay(activity, root);
        }

        limitContentHeight(container);
    }

    /**
     * Only a ComponentActivity exposes an OnBackPressedDispatcher; with any other Activity, back
     * presses are not intercepted.
     */
    private static void registerOverlayBack(Activity activity, BasePickerView picker,
                                            View root) {
        if (!(activity instanceof ComponentActivity)) {
            return;
        }

        ComponentActivity owner = (ComponentActivity) activity;
        // The enabled state starts from the root's current focusability and is read again each
        // time the root is attached.
        OnBackPressedCallback callback = new OnBackPressedCallback(root.isFocusable()) {
            @Override
            public void handleOnBackPressed() {
                WindowInsetsCompat insets =
                        ViewCompat.getRootWindowInsets(root);
                // This gives a two-step back: with the keyboard visible, the first press only
                // hides it; a press with no keyboard showing dismisses the picker.
                if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
                    new WindowInsetsControllerCompat(activity.getWindow(), root)
                            .hide(WindowInsetsCompat.Type.ime());
                } else {
                    picker.dismiss();
                }
            }
        };

        // The callback is added with the activity as lifecycle owner on each attach and removed on
        // detach. It therefore only handles back presses while the picker root is on screen.
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                callback.setEnabled(view.isFocusable());
                owner.getOnBackPressedDispatcher().addCallback(owner, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                callback.remove();
            }
        });
        // If the root is already attached, the attach event has already happened and will not fire
        // for this listener, so the callback is added once here. In that case it keeps the enabled
        // state it was created with.
        if (ViewCompat.isAttachedToWindow(root)) {
            owner.getOnBackPressedDispatcher().addCallback(owner, callback);
        }
    }

    /**
     * Only children with a positive fixed height are wrapped. MATCH_PARENT (-1), WRAP_CONTENT (-2)
     * and 0 are skipped. Each wrapper replaces its panel at the same index, so the child count and
     * loop index stay valid.
     */
    private static void limitContentHeight(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View panel = container.getChildAt(i);
            // Captured once, so every measure pass starts from the declared height even though the
            // wrapper later overwrites params.height.
            int originalHeight = panel.getLayoutParams().height;
            if (originalHeight <= 0) {
                continue;
            }

            // Wrap the panel so its fixed height is capped to the space actually available.
            ViewGroup.LayoutParams oldParams = panel.getLayoutParams();
            FrameLayout wrapper = new FrameLayout(container.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    int measuredHeight = originalHeight;
                    // An UNSPECIFIED spec has no size limit, so the panel keeps its declared
                    // height.
                    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                        // Example: declared height 800, a spec of 700 with no wrapper padding, and
                        // panel margins of 20 top and 20 bottom give an available height of 660,
                        // so the panel is measured at 660.
                        int availableHeight =
                                MeasureSpec.getSize(heightMeasureSpec)
                                        - getPaddingTop() - getPaddingBottom();
                        ViewGroup.LayoutParams params = panel.getLayoutParams();
                        if (params instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams margins =
                                    (ViewGroup.MarginLayoutParams) params;
                            availableHeight -= margins.topMargin + margins.bottomMargin;
                        }
                        measuredHeight = constrainedHeight(originalHeight, availableHeight);
                    }

                    // The capped height is written into the panel's own params before
                    // super.onMeasure, so FrameLayout measures the panel at that height.
                    panel.getLayoutParams().height = measuredHeight;
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            };

            // The panel is moved into the wrapper with its original params and the wrapper takes
            // its slot. Since the wrapper's height is WRAP_CONTENT, it sizes itself to the capped
            // panel.
            container.removeViewAt(i);
            wrapper.addView(panel, oldParams);
            container.addView(wrapper, i,
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Clamps the available height at 0 before taking the minimum: for example, (800, -50) gives 0
     * and (800, 900) gives 800.
     */
    static int constrainedHeight(int preferredHeight, int availableHeight) {
        return Math.min(preferredHeight, Math.max(0, availableHeight));
    }
}
