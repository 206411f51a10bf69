/*
 * Lists CountryBean entries as "name  phonecode" rows. It also finds the first row whose name
 * starts with a given letter, for jumping to an alphabet section. Entries coded "+86" or "+95"
 * show a fixed English name instead of getNicename.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.CountryBean;

import java.util.List;
import java.util.Locale;

public class SelectCountryAdapter extends BaseQuickAdapter<CountryBean, BaseViewHolder> {


    public SelectCountryAdapter(List<CountryBean> list) {
        super(R.layout.adapter_country_code, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryBean dataBean) {

        // The two fixed codes are checked before the general case; "+95" yields "Myanmar  +95",
        // with two spaces between the parts.
        if (TextUtils.equals(dataBean.getPhonecode(), "+86")) {
            helper.setText(R.id.daapter_content_msg, String.format("%s  %s",
                    "China", dataBean.getPhonecode()));
        } else if (TextUtils.equals(dataBean.getPhonecode(), "+95")) {
            helper.setText(R.id.daapter_content_msg, String.format("%s  %s",
                    "Myanmar", dataBean.getPhonecode()));
        } else {
            helper.setText(R.id.daapter_content_msg, String.format("%s  %s",
                    dataBean.getNicename(), dataBean.getPhonecode()));
        }

    }

    /**
     * Scans rows in order and returns the index of the first whose upper-cased nicename starts
     * with the character code section, or -1 if none does. Section 'C' matches "china" at its
     * first occurrence. charAt(0) requires every nicename to be non-null and non-empty.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = getData().get(i).getNicename().toUpperCase(Locale.CHINESE);
            if (sortStr.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
