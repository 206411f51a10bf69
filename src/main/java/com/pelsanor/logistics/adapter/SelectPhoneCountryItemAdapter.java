/*
 * Nested list for headed country groups. Each CountryBean row shows "name  phonecode", and codes
 * "+86" and "+95" get a fixed English name. Unlike SelectPhoneCountryItem2Adapter, it sets no
 * divider state.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.CountryBean;

import java.util.List;

public class SelectPhoneCountryItemAdapter extends BaseQuickAdapter<CountryBean, BaseViewHolder> {

    public SelectPhoneCountryItemAdapter(List<CountryBean> list) {
        super(R.layout.item_select_phone_country_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryBean dataBean) {

        // The fixed names override getNicename; any other code uses the bean's nicename, so "+95"
        // always reads "Myanmar  +95".
        if (TextUtils.equals(dataBean.getPhonecode(), "+86")) {
            helper.setText(R.id.contentTv, String.format("%s  %s",
                    "China", dataBean.getPhonecode()));
        } else if (TextUtils.equals(dataBean.getPhonecode(), "+95")) {
            helper.setText(R.id.contentTv, String.format("%s  %s",
                    "Myanmar", dataBean.getPhonecode()));
        } else {
            helper.setText(R.id.contentTv, String.format("%s  %s",
                    dataBean.getNicename(), dataBean.getPhonecode()));
        }

    }
}
