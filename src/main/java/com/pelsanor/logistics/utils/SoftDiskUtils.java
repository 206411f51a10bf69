/*
 * Tells a caller whether a touch lies outside an EditText's on-screen bounds, so the soft keyboard
 * can be hidden.
 */
package com.pelsanor.logistics.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class SoftDiskUtils {

    /**
     * Returns false when the view is null or not an EditText.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int left = leftTop[0];
            int right = left + v.getWidth();
            // Bounds come from the view's window location plus its size; comparisons are strict,
            // so a touch exactly on an edge counts as outside and returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
