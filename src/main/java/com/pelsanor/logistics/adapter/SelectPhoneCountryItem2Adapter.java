/*
 * Nested list for type 1 country groups. Each CountryBean row shows "name  phonecode", with a
 * fixed English name for "+86" and "+95", and every row except the last has a divider below it.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.CountryBean;

import java.util.List;

public class SelectPhoneCountryItem2Adapter extends BaseQuickAdapter<CountryBean, BaseViewHolder> {

    public SelectPhoneCountryItem2Adapter(List<CountryBean> list) {
        super(R.layout.item_select_phone_country_item2, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryBean dataBean) {

        // The fixed names override getNicename. A nicename "Thailand" with "+66" shows "Thailand
        // +66", while any entry coded "+86" shows "China  +86".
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

        // Hides only the final row's divider; among four countries, position 3 loses it.
        if (getItemPosition(dataBean) == getData().size() - 1){
            helper.setGone(R.id.lineView, true);
        }else{
            helper.setGone(R.id.lineView, false);
        }
    }
}
