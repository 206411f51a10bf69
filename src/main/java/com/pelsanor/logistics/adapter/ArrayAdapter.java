/*
 * Adapts a possibly null outlet list to the wheel picker interface; a null list counts as empty,
 * so every method then sees zero items.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;

import com.contrarywind.adapter.WheelAdapter;
import com.pelsanor.logistics.bean.OutletsBean;

import java.util.List;

/**
 * Wheel items of the outlet picker: one row per outlet, in list order, showing its company name.
 */
public class ArrayAdapter implements WheelAdapter<String> {

    private final List<OutletsBean.NetPointListBean> items;

    public ArrayAdapter(List<OutletsBean.NetPointListBean> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int index) {
        // An out-of-range index, e.g. 3 in a two-item list or -1, gives an empty string instead of
        // throwing.
        return index >= 0 && index < getItemsCount() ? items.get(index).getCompanyName() : "";
    }

    @Override
    public int indexOf(String o) {
        // Linear search by name; TextUtils.equals treats two nulls as equal, the first match wins
        // when names repeat, and -1 means none.
        for (int i = 0; i < getItemsCount(); i++) {
            if (TextUtils.equals(items.get(i).getCompanyName(), o)) {
                return i;
            }
        }
        return -1;
    }
}
