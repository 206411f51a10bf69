/*
 * Shows the net point list from an OutletsBean on a wheel. Every scroll records the selected index
 * in pos. The confirm button closes the window and then passes the entry at pos to the listener.
 * The close icon only closes the window.
 */
package com.pelsanor.logistics.view.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClickUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.ArrayAdapter;
import com.pelsanor.logistics.bean.OutletsBean;

/**
 * 网点选择
 */
public class SortingWindow extends BaseWrapContentView {

    private OutletsBean mOutletsBean;
    private OnSelectOutletsClick mOnSelectOutletsClick;
    /**
     * The index of the latest wheel selection. It starts at 0, so confirming without scrolling
     * reports the first entry.
     */
    private int pos;

    public SortingWindow(Context context, OutletsBean outletsBean) {
        super(context);
        this.mOutletsBean = outletsBean;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.popup_window_sorting, contentContainer);
        WheelView mWheelview = findViewById(R.id.wheelview);

        // With cycling off, the wheel does not wrap, so the indexes it reports follow the list
        // order from first to last.
        mWheelview.setCyclic(false);

        mWheelview.setTextSize(15);
        mWheelview.setLineSpacingMultiplier(2.5f);
        mWheelview.setTextColorCenter(ContextCompat.getColor(context, R.color.color_000000));
        mWheelview.setTextColorOut(ContextCompat.getColor(context, R.color.color_808080));
        mWheelview.setDividerColor(ContextCompat.getColor(context, R.color.color_d8d8d8));
        mWheelview.setDividerWidth(ContextCompat.getColor(context, R.color.color_d8d8d8));

        // The wheel indexes are read back against getNetPointList() when the user confirms, so
        // that list should keep the same order while the window is open.
        mWheelview.setAdapter(new ArrayAdapter(mOutletsBean.getNetPointList()));
        mWheelview.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                pos = index;
            }
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.colseIv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ClickUtils.applySingleDebouncing(findViewById(R.id.titleTv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The window closes first, and then the listener, if one is set, receives the entry at
        // pos.
        ClickUtils.applySingleDebouncing(findViewById(R.id.determineTv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnSelectOutletsClick != null) {
                    mOnSelectOutletsClick.selectOutlets(mOutletsBean.getNetPointList().get(pos));
                }
            }
        });

    }


    public interface OnSelectOutletsClick {
        void selectOutlets(OutletsBean.NetPointListBean netPointListBean);
    }

    /**
     * Without this listener, confirming only closes the window.
     */
    public void setOnSelectOutletsClick(OnSelectOutletsClick onSelectOutletsClick) {
        mOnSelectOutletsClick = onSelectOutletsClick;
    }


}
