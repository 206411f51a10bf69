/*
 * Lists saved addresses, each as a name-and-phone line and an address line built from the bean's
 * fields.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.AddressBean;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {


    public ContactAdapter(List<AddressBean> dataBeans) {
        super(R.layout.item_contact, dataBeans);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressBean item) {

        // Phone code and phone are joined with no separator, so name "Depot", code "+1", phone
        // "555" shows "Depot +1555"; city, region and detail are run together the same way, and a
        // null part prints "null".
        helper.setText(R.id.itemNameTv, item.getName() +" " +item.getPhoneCode() + item.getPhone())
                .setText(R.id.itemCityTv, item.getCity() + item.getRegion() + item.getDetailAddress());
    }
}
