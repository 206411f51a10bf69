/*
 * Computes per-item offsets for a grid so that all columns keep the same width, dividing each
 * horizontal gap between the two neighbouring cells and adding vertical spacing between rows.
 * Items are assumed to take one span each and to fill rows in adapter order. spanCount must not be
 * zero, because it is used as a divisor.
 */
package com.pelsanor.logistics.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 创建gridview 间距装饰条
 */
public  class  GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        // Example with spanCount 3 and spacing 30: left and right offsets per column are 30 and
        // 10, then 20 and 20, then 10 and 30, so both outer edges and every gap are 30, and each
        // cell gives up 40. With includeEdge false they are 0 and 20, 10 and 10, 20 and 0, so the
        // gaps stay 30 and the edges are 0.
        if (includeEdge) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount; // horizontalSpacing - column * ((1f / spanCount) * horizontalSpacing)
            outRect.right = (column + 1) * horizontalSpacing / spanCount; // (column + 1) * ((1f / spanCount) * horizontalSpacing)
            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing; // item bottom
        } else {
            outRect.left = column * horizontalSpacing / spanCount; // column * ((1f / spanCount) * horizontalSpacing)
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount; // horizontalSpacing - (column + 1) * ((1f /    spanCount) * horizontalSpacing)
            if (position >= spanCount) {
                outRect.top = verticalSpacing; // item top
            }
        }

    }

}
