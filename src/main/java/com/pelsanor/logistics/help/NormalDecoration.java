/*
 * getItemOffsets reserves a strip above each group's first row, and onDraw paints the header into
 * that strip beneath the rows. onDrawOver then paints the pinned header for the topmost child on
 * top of the rows. All three steps go through isFirstInGroup, which compares getHeaderName with
 * the previous position. The subclass's getHeaderName must therefore give stable answers for every
 * adapter position.
 */
package com.pelsanor.logistics.help;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Group headers for a vertical list: a header bar with the group name above the first row of each
 * group (rows with the same getHeaderName form a group), and the current group's header pinned at the
 * top while scrolling. An empty name means no header.
 */
public abstract class NormalDecoration extends RecyclerView.ItemDecoration {

    /**
     * Sizes are in pixels, rounded by dp: at density 2.75, 30 × 2.75 + 0.5 = 83.
     */
    private final int headerHeight = dp(30);
    private final int textPadding = dp(16);
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NormalDecoration() {
        backgroundPaint.setColor(0xFFF5F5F5);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, Resources.getSystem().getDisplayMetrics()));
    }

    public abstract String getHeaderName(int pos);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // A view at NO_POSITION gets no offset, and only a group's first row gets the header
        // height as its top offset.
        outRect.set(0, pos != RecyclerView.NO_POSITION && isFirstInGroup(pos) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && isFirstInGroup(pos)) {
                // The strip reserved in getItemOffsets sits directly above the child, so the
                // header starts headerHeight above the child's top.
                drawHeader(c, parent, getHeaderName(pos), child.getTop() - headerHeight);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int pos = parent.getChildAdapterPosition(first);
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        String name = getHeaderName(pos);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        int top = 0;
        // the next group's header pushes the pinned one up
        if (pos + 1 < parent.getAdapter().getItemCount() && isFirstInGroup(pos + 1) && first.getBottom() < headerHeight) {
            // Example: a headerHeight of 83 and a first-row bottom of 50 give a top of -33, so the
            // pinned bar slides up as the next group's header arrives.
            top = first.getBottom() - headerHeight;
        }
        drawHeader(c, parent, name, top);
    }

    private boolean isFirstInGroup(int pos) {
        String name = getHeaderName(pos);
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // Position 0 starts a group whenever its name is non-empty; elsewhere, a change of name
        // from the row above starts one.
        return pos == 0 || !TextUtils.equals(name, getHeaderName(pos - 1));
    }

    private void drawHeader(Canvas c, RecyclerView parent, String name, int top) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + headerHeight, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically; fm.top is negative, so a height of 83, fm.top of -40 and
        // fm.bottom of 10 give a baseline of top + 56.5.
        float baseline = top + (headerHeight - fm.bottom - fm.top) / 2f;
        c.drawText(name, parent.getPaddingLeft() + textPadding, baseline, textPaint);
    }

    private static int dp(float value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
