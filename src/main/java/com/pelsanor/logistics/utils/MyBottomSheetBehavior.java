/*
 * A BottomSheetBehavior subclass that adds nothing but its own typed lookup. The two constructors
 * cover creation in code and inflation from layout attributes, and from() returns the instance
 * attached to a sheet view so callers get this type without casting.
 */
package com.pelsanor.logistics.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom-sheet behaviour set on a sheet in the layout (app:layout_behavior); from() finds it on
 * the sheet view.
 */
public class MyBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Used when the behaviour is created in code and set on the layout params.
     */
    public MyBottomSheetBehavior() {
    }

    /**
     * Used when CoordinatorLayout inflates the behaviour named in the layout attribute.
     */
    public MyBottomSheetBehavior(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> MyBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must be a direct child of a CoordinatorLayout and carry this behaviour;
        // anything else, including a plain BottomSheetBehavior, throws.
        if (!(params instanceof CoordinatorLayout.LayoutParams)
                || !(((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof MyBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with MyBottomSheetBehavior");
        }
        // The cast is unchecked because V is erased at runtime; only the behaviour's class was
        // tested.
        return (MyBottomSheetBehavior<V>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
    }
}
