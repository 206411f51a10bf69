/*
 * Binds BankBean rows for choosing a payout account. Each row shows a masked card number or a cash
 * label, a bank logo, a check mark on the chosen row and a warning when ID-card data is missing.
 * The isMerchantManager flag is set once at construction and decides both the warning text and
 * whether the edit control appears.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.BankBean;

import java.util.List;

public class SelectBankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    private boolean isMerchantManager;

    public SelectBankAdapter(List<BankBean> list, boolean isMerchantManager) {
        super(R.layout.item_money_transfer, list);
        this.isMerchantManager = isMerchantManager;
        // Registers the edit control so that taps on it go to the child-click listener set by the
        // caller.
        addChildClickViewIds(R.id.editTv);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankBean dataBean) {

        // A card number takes priority over the cash flag. Rows without one show the pay type name
        // if they are cash, or blank text otherwise. A card ending in 1234 shows "•••• •••• 1234",
        // built from getCardNumberLastFour, not from the full number.
        if (!TextUtils.isEmpty(dataBean.getCardNum())) {
            holder.setText(R.id.cardNumberTv, "•••• •••• " + dataBean.getCardNumberLastFour());
        } else {
            if (dataBean.isCash()) {
                holder.setText(R.id.cardNumberTv, dataBean.getPayTypeName());
            } else {
                holder.setText(R.id.cardNumberTv, "");
            }
        }

        ImageView bankLogoIv = holder.getView(R.id.bankLogoIv);
        // An empty icon URL uses the bundled default logo directly; otherwise Glide shows the same
        // default while loading and if loading fails.
        if (TextUtils.isEmpty(dataBean.getIcon())){
            bankLogoIv.setImageResource(R.mipmap.icon_bank_default);
        }else{
            Glide.with(getContext()).load(dataBean.getIcon())
                    .placeholder(R.mipmap.icon_bank_default)
                    .error(R.mipmap.icon_bank_default).into(bankLogoIv);
        }

        if (dataBean.isChecked()) {
            holder.setGone(R.id.checkedIv, false);
        } else {
            holder.setGone(R.id.checkedIv, true);
        }

        if (dataBean.isHasIdCard()) {
            holder.setGone(R.id.errorTv, true);
        } else {
            // Managers are asked to complete the ID-card data themselves, while other users are
            // told to contact a manager.
            if (isMerchantManager) {
                holder.setText(R.id.errorTv, R.string.please_complete_id_card_information);
            } else {
                holder.setText(R.id.errorTv, R.string.please_contact_manager_complete_id_card_information);
            }
            holder.setGone(R.id.errorTv, false);
        }

        if (isMerchantManager) {
            holder.setGone(R.id.editTv, false);
        } else {
            holder.setGone(R.id.editTv, true);
        }

        // The last row's divider is made invisible rather than gone, so the row keeps the same
        // height as the others.
        if (getItemPosition(dataBean) == getData().size() - 1){
            holder.setVisible(R.id.lineView, false);
        }else{
            holder.setVisible(R.id.lineView, true);
        }

    }
}
