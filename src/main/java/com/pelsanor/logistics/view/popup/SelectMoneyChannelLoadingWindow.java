/*
 * Shows a centred popup listing payment channels, with two tabs that switch between group 0 and
 * group 1 of the pay-type groups held by the given CollectionOfMoneyViewModel. A tab tap
 * underlines its own tab and clears the other's background. It then asks the view model for that
 * group, empties and refills the list shown by the adapter from the view model's current data, and
 * redraws. A tap on a row passes its PayTypeBean to the listener from setOnSelectMoneyChannelClick
 * without closing the window.
 */
package com.pelsanor.logistics.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.CollectionOfMoneyAdapter;
import com.pelsanor.logistics.bean.PayTypeBean;
import com.pelsanor.logistics.ui.home.view.CollectionOfMoneyViewModel;

import java.util.List;

public class SelectMoneyChannelLoadingWindow extends BaseWrapContentView {

    private List<PayTypeBean> mPayTypeBeans;
    private RecyclerView mRecyclerView;
    private TextView bank_th;
    private TextView onlinePay_th;
    private LinearLayoutManager mLinearLayoutManager;
    private CollectionOfMoneyAdapter mMoneyChannelAdapter;
    private onSelectMoneyChannelClick mOnSelectMoneyChannelClick;

    private CollectionOfMoneyViewModel mViewModel;
    /**
     * Group index of the active tab, 0 for bank and 1 for online pay; each tab handler sets it
     * before using it as an index into the view model's list.
     */
    private int mType;


    public SelectMoneyChannelLoadingWindow(Context context, List<PayTypeBean> payTypeBeans, int type , CollectionOfMoneyViewModel viewModel) {
        super(context);
        animGravity = Gravity.CENTER;

        // The caller's list is kept, not copied, and the tab handlers clear and refill it, so the
        // caller sees those changes too.
        mPayTypeBeans = payTypeBeans;
        mType = type;
        mViewModel = viewModel;

        initView();
    }


    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.activity_money_channel, contentContainer);

        bank_th = findViewById(R.id.bank_th);
        onlinePay_th = findViewById(R.id.onlinePay_th);

        mRecyclerView = findViewById(R.id.select_money_channel_rv);

        findViewById(R.id.select_money_channel_colse_iv).setOnClickListener(v -> dismiss());

        mLinearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter is built on mPayTypeBeans, which the tab handlers change in place before
        // calling notifyDataSetChanged.
        mMoneyChannelAdapter = new CollectionOfMoneyAdapter(mPayTypeBeans);
        mRecyclerView.setAdapter(mMoneyChannelAdapter);


        bank_th.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bank_th.setBackground(context.getDrawable(R.drawable.shape_stroke_d2d0d0_underline));
                onlinePay_th.setBackground(null);

                mType = 0;
                mViewModel.getPayTypeGroup(mType);
                // Cleared before the checks, so when the group is missing or has no contents the
                // list shows no rows.
                mPayTypeBeans.clear();
                // With mType at 0, size() > 0 is the bounds check for get(0); getValue() is read
                // right after getPayTypeGroup, so rows come from whatever the view model holds at
                // that moment.
                if(mViewModel.mPayTypeBeanListData.getValue().size()>0){
                    if (mViewModel.mPayTypeBeanListData.getValue().get(mType) != null && mViewModel.mPayTypeBeanListData.getValue().get(mType).getContents() != null) {
                        mPayTypeBeans.addAll(mViewModel.mPayTypeBeanListData.getValue().get(mType).getContents());
                    }
                }
                mMoneyChannelAdapter.notifyDataSetChanged();
            }
        });

        onlinePay_th.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlinePay_th.setBackground(context.getDrawable(R.drawable.shape_stroke_d2d0d0_underline));
                bank_th.setBackground(null);

                mType = 1;
                mViewModel.getPayTypeGroup(mType);
                mPayTypeBeans.clear();
                // Reading index 1 needs at least two groups, e.g. a value with a single group
                // leaves the list empty.
                if(mViewModel.mPayTypeBeanListData.getValue().size()>mType){
                    if (mViewModel.mPayTypeBeanListData.getValue().get(mType) != null && mViewModel.mPayTypeBeanListData.getValue().get(mType).getContents() != null) {
                        mPayTypeBeans.addAll(mViewModel.mPayTypeBeanListData.getValue().get(mType).getContents());
                    }
                }
                mMoneyChannelAdapter.notifyDataSetChanged();
            }
        });

        mMoneyChannelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Taps at or past the list size are ignored, as are taps while no listener is set.
                if (mPayTypeBeans != null && mPayTypeBeans.size() > position) {
                    if (mOnSelectMoneyChannelClick != null) {
                        mOnSelectMoneyChannelClick.onSelectMoneyChannel(mPayTypeBeans.get(position));
                    }
                }
            }
        });


    }


    public void setOnSelectMoneyChannelClick(onSelectMoneyChannelClick onSelectMoneyChannelClick) {
        mOnSelectMoneyChannelClick = onSelectMoneyChannelClick;
    }

    public interface onSelectMoneyChannelClick {

        void onSelectMoneyChannel(PayTypeBean payTypeBean);
    }

}
