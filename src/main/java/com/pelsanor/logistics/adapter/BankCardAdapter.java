/*
 * Renders bank or payment accounts as cards with the pay-type name, optional holder name, a masked
 * card number, an icon and a warning block. Empty optional fields hide their views instead of
 * showing blank text. Icons load through Glide, with a bundled default image shown when the URL is
 * empty, still loading or failing.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.BankBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
    public BankCardAdapter(List<BankBean> data) {
        super(R.layout.item_bank_card,data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankBean data) {
        if (data == null) {
            return;
        }
        baseViewHolder.setText(R.id.bankNameTv,data.getPayTypeName());
        if (!TextUtils.isEmpty(data.getCardAccountName())) {
            baseViewHolder.setText(R.id.nameTv,data.getCardAccountName());
            baseViewHolder.setGone(R.id.nameTv,false);
        } else {
            baseViewHolder.setGone(R.id.nameTv,true);
        }
        // Visibility is decided by the full card number being non-empty, but the text shows only
        // the last-four value behind a fixed mask, such as "•••• •••• 1234".
        if (!TextUtils.isEmpty(data.getCardNum())) {
            baseViewHolder.setText(R.id.cardNumberTv,"•••• •••• " + data.getCardNumberLastFour());
            baseViewHolder.setGone(R.id.cardNumberTv,false);
        } else {
            baseViewHolder.setGone(R.id.cardNumberTv,true);
        }
        RoundedImageView iconIv= baseViewHolder.findView(R.id.iconIv);
        if (TextUtils.isEmpty(data.getIcon())) {
            iconIv.setImageResource(R.mipmap.icon_bank_default);
        } else {
            // The same default image serves as placeholder and error image, so a failed load looks
            // the same as an account without an icon.
            Glide.with(getContext()).load(data.getIcon()).placeholder(R.mipmap.icon_bank_default).error(R.mipmap.icon_bank_default).into(iconIv);
        }
        // The errorLl block is visible only when the account has no ID card recorded.
        if (data.isHasIdCard()) {
            baseViewHolder.setGone(R.id.errorLl,true);
        } else {
            baseViewHolder.setGone(R.id.errorLl,false);
        }
    }
}
