/*
 * Measures and draws one rounded pill per adapter page of the attached ViewPager, with the
 * selected page's pill twice as long and darker. setViewPager stores the pager, takes its current
 * item and listens for page selection, which updates selected and redraws. The page count is read
 * from the adapter on every measure and draw, so nothing is shown until a pager with an adapter is
 * set.
 */
package com.pelsanor.logistics.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager; the current page's dot is drawn as a longer, dark bar.
 */
public class ViewPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager viewPager;
    /**
     * Index of the page whose pill is drawn long and dark.
     */
    private int selected;

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    /**
     * Call after the pager has its adapter.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Read once here; later changes arrive through onPageSelected.
        selected = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Reserves 2 radii per dot, the gaps between dots and 4 extra radii, plus padding: at
        // density 2 with 3 pages, that is 36 + 32 + 24 = 92 px.
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * gap + 4 * radius) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        // The long selected pill adds 2 radii, and the row is centred on that width.
        float contentWidth = count * 2 * radius + Math.max(0, count - 1) * gap + 2 * radius;
        float x = (getWidth() - contentWidth) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float length = i == selected ? 4 * radius : 2 * radius;
            paint.setColor(i == selected ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
            canvas.drawRoundRect(x, cy - radius, x + length, cy + radius, radius, radius, paint);
            x += length + gap;
        }
    }
}
