/*
 * Shows phone entries as one text line each, with the phone code and the number joined by a single
 * space.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.PhoneListBean;

import java.util.List;

public class PhoneAdapter extends BaseQuickAdapter<PhoneListBean, BaseViewHolder> {
    public PhoneAdapter(List<PhoneListBean> data) {
        super(R.layout.item_phone, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhoneListBean itemBean) {
        // For example, code "+1" and number "2345" read "+1 2345".
        holder.setText(R.id.phoneTv, itemBean.getPhoneCode() + " " + itemBean.getPhone());
    }
}
