/*
 * A NestedScrollView that forwards each scroll change to one optional listener. It declines to
 * intercept touches that have become clearly horizontal drags, so children that scroll sideways
 * keep those gestures while vertical drags still scroll this view.
 */
package com.pelsanor.logistics.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class CustomNestedScrollView extends NestedScrollView {

    // 滑动监听器
    private OnScrollChangedListener mOnScrollChangedListener;

    private float lastX;
    private float lastY;
    /**
     * Threshold in raw pixels, the same units as MotionEvent coordinates, not scaled by screen
     * density.
     */
    private int touchSlop = 50;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 通知滑动监听器
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down point is recorded, so each move is compared against where the
                // gesture started, not against the previous move.
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float xMove = ev.getX();
                float yMove = ev.getY();
                float dx = Math.abs(xMove - lastX);
                float dy = Math.abs(yMove - lastY);
                // 左右滑动时不拦截
                if (dx > dy && dx > touchSlop) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    // 设置滑动监听器的方法
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }

    // 定义滑动监听器接口
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
