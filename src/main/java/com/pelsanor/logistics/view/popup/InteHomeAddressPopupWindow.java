/*
 * A full-width, one-time notice popup below an anchor view, with a link to a fee guide page and a
 * button that closes it. While a flag in CoreManager is still false, the constructor starts a
 * 10-second countdown that shows the remaining seconds and then dismisses the popup. showPopUp
 * sets that flag to true after showing, so a popup built after the first show gets no countdown
 * and stays until the close button is tapped. showPopUp also installs a touch interceptor and
 * turns off outside touches, so touches outside the content do not close it.
 */
package com.pelsanor.logistics.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

public class InteHomeAddressPopupWindow extends PopupWindow {

    @SuppressLint("ClickableViewAccessibility")
    public InteHomeAddressPopupWindow(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 这里直接加载布局文件，并获取其中的组件
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.popu_inte_home_address, null);

        TextView timeTv = rootView.findViewById(R.id.timeTv);
        // The flag is read here at construction, so the countdown depends on whether an earlier
        // showPopUp has already set it.
        if (!CoreManager.getHomeInterAddressPopShow()) {
            new CountDownTimer(10000, 1000) {

                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    // Shows whole seconds remaining; for example, 7400 ms left displays "7s".
                    timeTv.setText(millisUntilFinished / 1000 + "s");
                }

                public void onFinish() {
                    // The text is cleared before dismissing, so no stale count is left on the
                    // view.
                    timeTv.setText("");
                    dismiss();
                }
            }.start();
        }
        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.feeDetailTv), v -> {
            // Opens the fee guide page from ApiUrl over the current top activity; the popup stays
            // open behind it.
            WebViewAdActivity.showWebViewAdActivity(ActivityUtils.getTopActivity(), ApiUrl.getInstance().getTranFeeGuide());
        });

        ClickUtils.applySingleDebouncing(rootView.findViewById(R.id.iSeeTv), v -> {
            dismiss();
        });

        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable, so the popup takes input focus while it is shown.
        setFocusable(true);
        setAnimationStyle(R.style.Buttom_Popwindow);
        setBackgroundDrawable(new ColorDrawable(0x000000));
    }

    public void showPopUp(View v) {
        getContentView().measure(0, 0);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x000000));
        // Returning true consumes the event before the popup handles it; here that happens when
        // the event's x and y fall outside the rectangle from getGlobalVisibleRect, and events
        // inside it pass through.
        setTouchInterceptor((view, motionEvent) -> {
            Rect outsideRect = new Rect();
            getContentView().getGlobalVisibleRect(outsideRect);
            return !outsideRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
        });
        // The popup sits below the anchor with no horizontal shift and is raised by 4 dp so it
        // overlaps the anchor slightly.
        showAsDropDown(v, -CurrencyUtils.dp2px(0), -CurrencyUtils.dp2px(4));
        if (!CoreManager.getHomeInterAddressPopShow()) {
            // Marks the notice as shown, so popups built later skip the countdown.
            CoreManager.setHomeInterAddressPopShow(true);
        }
    }
}
