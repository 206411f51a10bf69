/*
 * Two-level payment channel picker. Categories come from allBankBean, with the first two shown as
 * tabs, and the channels of the active tab fill a list. parentPos marks the visible tab, and
 * mPayTypeBeans is the one list backing the adapter, refilled in place on each tab switch. A
 * channel tap checks it and records it in mChooseBean and mChoosePos. Confirm labels the choice
 * "category-channel", marks whether it is a bank, and passes it to the listener.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.CollectionOfMoneyAdapter;
import com.pelsanor.logistics.bean.PayTypeBean;
import com.pelsanor.logistics.databinding.DialogPaymentChannelBinding;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentChannelDialog extends BaseCommonBottomDialog<DialogPaymentChannelBinding> {

    /**
     * Optional. Confirm still dismisses when no listener was set.
     */
    private OnSelectChannelClick onSelectMoneyChannel;
    private int parentPos = 0;//当前选择大类
    /**
     * Stays null until a channel is tapped, and confirm ignores taps while it is null.
     */
    private PayTypeBean mChooseBean;
    private int mChoosePos = 0;//所选渠道所属大类
    private CollectionOfMoneyAdapter mMoneyChannelAdapter;
    private List<PayTypeBean> mPayTypeBeans;

    private List<PayTypeBean> allBankBean;

    public PaymentChannelDialog(Context context, List<PayTypeBean> allBankBean) {
        super(context);
        this.allBankBean = allBankBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment_channel;
    }

    @Override
    protected void initView() {

        // Unchecks the channels of every category, so no stale checked flag on the passed-in beans
        // shows up. Only indexes 0 and 1 get tab labels.
        for (int i = 0; i < allBankBean.size(); i++) {
            PayTypeBean payType = allBankBean.get(i);

            List<PayTypeBean> contents = payType.getContents();
            for (PayTypeBean content : contents) {
                content.setChecked(false);
            }


            if (i == 0) {
                mBinding.parentTv1.setText(payType.getPayTypeName());
            } else if (i == 1) {
                mBinding.parentTv2.setText(payType.getPayTypeName());
            }

        }

        // The confirm button's colour and background are set in code here rather than taken from
        // the included layout.
        mBinding.includeBottom.confirmTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f2f2f7));
        mBinding.includeBottom.confirmTv.setBackgroundResource(R.drawable.shape_60dp_414ea6);

        // The adapter is built on this list, so tab switches clear and refill it in place rather
        // than replacing it.
        mPayTypeBeans = new ArrayList<>();
        mPayTypeBeans.addAll(allBankBean.get(parentPos).getContents());
        mMoneyChannelAdapter = new CollectionOfMoneyAdapter(mPayTypeBeans);
        mBinding.rv.setAdapter(mMoneyChannelAdapter);


        ClickUtils.applySingleDebouncing(mBinding.parentTv1, view -> {
            // A tap on the tab that is already active returns early without reloading.
            if (parentPos == 0) {
                return;
            }
            parentPos = 0;
            // The background colours swap so the active tab shows the lighter colour.
            mBinding.parentTv1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f8f9fb));
            mBinding.parentTv2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_eeeff1));
            mPayTypeBeans.clear();
            mPayTypeBeans.addAll(allBankBean.get(parentPos).getContents());
            mMoneyChannelAdapter.notifyDataSetChanged();
        });
        ClickUtils.applySingleDebouncing(mBinding.parentTv2, view -> {
            if (parentPos == 1) {
                return;
            }
            parentPos = 1;
            mBinding.parentTv1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_eeeff1));
            mBinding.parentTv2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f8f9fb));
            mPayTypeBeans.clear();
            mPayTypeBeans.addAll(allBankBean.get(parentPos).getContents());
            mMoneyChannelAdapter.notifyDataSetChanged();

        });


        mMoneyChannelAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Ignores positions outside the current list.
            if (mPayTypeBeans == null || mPayTypeBeans.size() <= position) {
                return;
            }
            // Unchecks only the visible category's channels before checking the tapped one.
            // mChooseBean and mChoosePos are overwritten, so the last tap on either tab decides
            // what confirm sends.
            for (PayTypeBean payType : mPayTypeBeans) {
                payType.setChecked(false);
            }
            mPayTypeBeans.get(position).setChecked(true);
            mChooseBean = mPayTypeBeans.get(position);
            mChoosePos = parentPos;
            mMoneyChannelAdapter.notifyDataSetChanged();
        });


        ClickUtils.applySingleDebouncing(mBinding.includeBottom.cancelTv, view -> dismiss());
        ClickUtils.applySingleDebouncing(mBinding.includeBottom.confirmTv, view -> {
            if (mChooseBean == null) {
                return;
            }


            if (onSelectMoneyChannel != null) {
                // Built from the chosen channel's category, not the visible tab. For example,
                // category "A" with channel "B" gives "A-B".
                String showName = allBankBean.get(mChoosePos).getPayTypeName() + "-" + mChooseBean.getPayTypeName();
                // isBank is true only when the chosen channel's category id is "29".
                boolean isBank = allBankBean.get(mChoosePos).getId().equals("29");
                mChooseBean.setBank(isBank);
                mChooseBean.setShowName(showName);

                onSelectMoneyChannel.onSelectChannel(mChooseBean);

            }
            dismiss();
        });

    }


    /**
     * Can be set at any time before confirm, because the listener is read only when confirm is
     * tapped.
     */
    public void setOnSelectChannelClick(OnSelectChannelClick click) {
        onSelectMoneyChannel = click;
    }

    /**
     * Receives the chosen channel with its show name and bank flag already filled in.
     */
    public interface OnSelectChannelClick {
        void onSelectChannel(PayTypeBean selectBank);
    }

}
