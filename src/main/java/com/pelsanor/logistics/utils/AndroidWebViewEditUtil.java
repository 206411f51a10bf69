/*
 * Resizes an activity's content view to the visible window area as the soft keyboard opens and
 * closes. assistActivity builds an instance that hangs a global layout listener on the first child
 * of android.R.id.content. Each layout pass calls possiblyResizeChildOfContent, which compares the
 * visible frame's bottom with the last value seen and rewrites the child's layout height. The
 * listener is the only thing holding the instance.
 */
package com.pelsanor.logistics.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidWebViewEditUtil {

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    //这个方法是给Activity添加布局变动监听的
    public static void assistActivity(Activity activity) {
        // When SystemUiInsets.isEnabled reports true for this activity, no listener is attached
        // and this class never resizes the content.
        if (SystemUiInsets.isEnabled(activity)) {
            return;
        }
        new AndroidWebViewEditUtil(activity);

    }

    private AndroidWebViewEditUtil(Activity activity) {
        //Activity 的根界面，其ID 为Android.R.id.content，因此后面的一些操作，其实就是给这个根界面添加布局发生变化的监听
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);

        // 当这个布局有任何变动的时候就会执行下面的方法。
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        //如果有变动就将这个mChildOfContent拿来设置一下可视区域就完事了。
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            //获取根界面高度
            int rootHeight = mChildOfContent.getRootView().getHeight();
            int heightDifference = rootHeight - usableHeightNow;
            // A gap above a quarter of the root height counts as keyboard shown. With root 2000
            // and visible bottom 1200, the gap of 800 exceeds 500, so the height becomes 1200;
            // with bottom 1900 it goes back to 2000.
            if (heightDifference > (rootHeight / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = rootHeight - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = rootHeight;
            }
            mChildOfContent.requestLayout();
            // usableHeightPrevious starts at 0, so the first layout pass always sets a height.
            usableHeightPrevious = usableHeightNow;
        }

    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
