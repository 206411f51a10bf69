/*
 * Shows payment types as rows, each with a name and an icon. The icon's selected state marks the
 * type whose id equals mTypeId.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.PayTypeBean;

import java.util.List;

public class SelectPaymentAdapter extends
        BaseQuickAdapter<PayTypeBean, BaseViewHolder> {

    String mTypeId;

    public SelectPaymentAdapter(List<PayTypeBean> list, String id) {
        super(R.layout.item_select_payment, list);
        mTypeId = id;
    }

    @Override
    protected void convert(BaseViewHolder holder, PayTypeBean dataBean) {

        holder.setText(R.id.itemPaymentNameTv, dataBean.getPayTypeName());

        ImageView iv = holder.getView(R.id.itemPaymentIv);
        // TextUtils.equals treats two nulls as equal, so a null mTypeId marks any row whose id is
        // also null.
        if (TextUtils.equals(mTypeId, dataBean.getId())) {
            iv.setSelected(true);
        } else {
            iv.setSelected(false);
        }
    }

    /**
     * 设置选中
     *
     * @param id
     */
    public void setSelect(String id) {
        this.mTypeId = id;
        // Rebinds every row, so the previous selection clears and the new one is marked in the
        // same pass.
        notifyDataSetChanged();
    }
}
