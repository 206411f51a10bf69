/*
 * Shows each ClerkStorageBean as one line made of its staff code, a hyphen and its staff name, so
 * code 7 and name X read "7-X".
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ClerkStorageBean;

import java.util.List;

public class SelectSalesmanAdapter extends BaseQuickAdapter<ClerkStorageBean, BaseViewHolder> {
    public SelectSalesmanAdapter(List<ClerkStorageBean> data) {
        super(R.layout.item_select_salesman, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClerkStorageBean bean) {
        helper.setText(R.id.nameTv, bean.getStaffCode() + "-" + bean.getStaffName());
    }
}
