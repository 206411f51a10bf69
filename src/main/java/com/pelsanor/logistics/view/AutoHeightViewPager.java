package com.pelsanor.logistics.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as the page it shows; updateHeight(position) re-fits it after a page change.
 */
public class AutoHeightViewPager extends ViewPager {

    private int pageCount;
    private int current;

    public AutoHeightViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts a new set of pages at page 0; call before setting the adapter.
     */
    public void initIndexList(int pageCount) {
        this.pageCount = pageCount;
        current = 0;
    }

    public void updateHeight(int position) {
        if (position >= 0 && position < pageCount) {
            current = position;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int pageWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), unspecified);
            tallest = Math.max(tallest, child.getMeasuredHeight());
            // pages are laid out side by side, page p at p page widths
            if (child.isLaidOut() && pageWidth > 0 && Math.round((float) (child.getLeft() - getPaddingLeft()) / pageWidth) == current) {
                height = child.getMeasuredHeight();
            }
        }
        if (height == 0) {
            height = tallest;
        }
        if (height > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }
}
