/*
 * A small transient popup that shows one exchange-rate line and a time string, centered under an
 * anchor view. The constructor builds the text and also starts a 3-second countdown that dismisses
 * the popup. Because that countdown starts at construction and not in showPopUp, any delay between
 * creating the popup and showing it shortens how long it stays visible.
 */
package com.pelsanor.logistics.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.BigDecimalUtils;

public class ExchangeRatePopupWindow extends PopupWindow {

    public ExchangeRatePopupWindow(Activity activity, String rate, String currency, String symbol, String time) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 这里直接加载布局文件，并获取其中的组件
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.popu_exchange_rate, null);

        TextView rateTv = rootView.findViewById(R.id.rateTv);
        TextView timeTv = rootView.findViewById(R.id.timeTv);
        // The text is symbol, " 1 ", currency, "= K ", the rate formatted by
        // BigDecimalUtils.stringTo2, then " MMK "; with "$" and "USD" it reads "$ 1 USD= K "
        // followed by the formatted rate and " MMK ".
        rateTv.setText(symbol + " 1 " + currency + "= K " + BigDecimalUtils.stringTo2(rate) + " MMK ");
        timeTv.setText(time);

        setContentView(rootView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置PopupWindow的可以聚焦
        setFocusable(true);

        // 设置背景
        setAnimationStyle(R.style.Buttom_Popwindow);
        setBackgroundDrawable(new ColorDrawable(0x000000));
        // Ticks are ignored; onFinish dismisses 3000 ms after construction whether or not the
        // popup has been shown yet.
        new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    public void showPopUp(View v) {

        // 1.首先获取PopupWindow的宽度和高度
        getContentView().measure(0, 0);
        int width = getContentView().getMeasuredWidth();
        int height = getContentView().getMeasuredHeight();

        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // 2.对弹出框的位置做适当的偏移量，让他刚好位于目标view的底部
        int offsetx = width / 2 - v.getMeasuredWidth() / 2;
        // offsetx centers the popup under the anchor: a 300 px popup under a 100 px anchor gives
        // 150 − 50 = 100, so the popup is shifted 100 px to the left.
        showAsDropDown(v, -offsetx, 0);
    }
}
