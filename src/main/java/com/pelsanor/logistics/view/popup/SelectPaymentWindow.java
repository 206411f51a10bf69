/*
 * Shows a centred popup listing payment types from the caller's list, with one marked as selected,
 * starting from the given typeId. Each row tap passes that row's id to the adapter's setSelect,
 * then gives the row's PayTypeBean to the listener from setOnSelectClick, and the window stays
 * open. The close icon dismisses it, and both header clicks go through ClickUtils single-click
 * debouncing.
 */
package com.pelsanor.logistics.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SelectPaymentAdapter;
import com.pelsanor.logistics.bean.PayTypeBean;

import java.util.List;

public class SelectPaymentWindow extends BaseWrapContentView {


    private List<PayTypeBean> mBeans;

    /**
     * Public as well as settable through setOnSelectClick; while null, a tap only moves the marked
     * row.
     */
    public onSelectClick mOnSelectClick;
    private String typeId;


    public SelectPaymentWindow(Context context, List<PayTypeBean> beans, String typeId) {
        super(context);
        animGravity = Gravity.CENTER;
        mBeans = beans;
        this.typeId = typeId;

        initView();
    }


    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.popup_window_select_payment, contentContainer);


        // The empty debounced handler still makes the title clickable, so taps on it stop there.
        ClickUtils.applySingleDebouncing(findViewById(R.id.titleTv), v -> {

        });
        //close window
        ClickUtils.applySingleDebouncing(findViewById(R.id.colseIv), v -> dismiss());
        //recyclerview
        RecyclerView recyclerView = findViewById(R.id.selectPaymentRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SelectPaymentAdapter selectPaymentAdapter = new SelectPaymentAdapter(mBeans, typeId);
        recyclerView.setAdapter(selectPaymentAdapter);
        selectPaymentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // setSelect runs before the listener check, so the marked row changes even with no
                // listener; position indexes mBeans directly, the list the adapter was built with.
                selectPaymentAdapter.setSelect(mBeans.get(position).getId());

                if (mOnSelectClick != null) {
                    mOnSelectClick.onSelect(mBeans.get(position));
                }
            }
        });
    }

    public void setOnSelectClick(onSelectClick onSelectClick) {
        mOnSelectClick = onSelectClick;
    }

    public interface onSelectClick {
        void onSelect(PayTypeBean beans);
    }
}
