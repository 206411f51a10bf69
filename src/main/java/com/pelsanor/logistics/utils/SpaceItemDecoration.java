/*
 * Adds fixed spacing on every side of each RecyclerView item.
 */
package com.pelsanor.logistics.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：Recycle通用分割线
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int hSpace, vSpace;

    public SpaceItemDecoration(int space) {
        this.hSpace = space;
        this.vSpace = space;
    }

    public SpaceItemDecoration(int hSpace, int vSpace) {
        this.hSpace = hSpace;
        this.vSpace = vSpace;
    }

    /**
     * Each item gets hSpace left and right and vSpace top and bottom, so adjacent items are
     * separated by twice the value: vSpace 8 gives 16 px between rows and 8 at the list edges.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = vSpace;
        outRect.left = hSpace;
        outRect.right = hSpace;
        outRect.bottom = vSpace;
    }
}
