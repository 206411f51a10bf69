/*
 * Lists payment channels by name. A row's check mark is visible exactly when its bean is checked,
 * so changing the selection means updating the beans and refreshing the adapter.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.PayTypeBean;

import java.util.List;

/**
 * @Description : <货到付款>
 */
public class CollectionOfMoneyAdapter extends BaseQuickAdapter<PayTypeBean,BaseViewHolder> {


    public CollectionOfMoneyAdapter(List<PayTypeBean>  data) {
        super(R.layout.adapter_money_channel,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayTypeBean bean) {
        helper.setText(R.id.adapter_content_msg,bean.getPayTypeName());
        helper.setGone(R.id.checkedIv, !bean.isChecked());
    }
}
