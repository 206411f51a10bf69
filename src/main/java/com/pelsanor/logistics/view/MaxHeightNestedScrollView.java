/*
 * Caps the scroll view's measured height. When `maxHeight` is positive, `onMeasure` replaces the
 * parent's height constraint with an AT_MOST limit of that many pixels. The default -1, or any
 * value of zero or less, leaves measuring unchanged.
 */
package com.pelsanor.logistics.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 最大高度的 NestedScrollView
 */
public class MaxHeightNestedScrollView extends NestedScrollView {
    private int maxHeight = -1;

    public MaxHeightNestedScrollView(Context context) {
        super(context);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaxHeightDensity(int heightDensity) {
        // Converts dp to pixels, truncating. For example, 200 at density 3.0 gives 600 px, and 150
        // at density 1.5 gives 225.
        maxHeight = (int) (heightDensity * getContext().getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (maxHeight > 0) {
            // This replaces even an EXACTLY spec from the parent. A view given a fixed 100 px with
            // a 300 px cap can therefore measure taller than 100, up to 300.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
