/*
 * Shows address entries, each with its code, addressee, contact number and detailed address. A row
 * also shows the name, phone and address of a transfer warehouse when the bean has one. Taps on
 * the edit icon, the copy texts and the guide text go to the child-click listener, which tells
 * them apart by view id.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.TransferAddressInnerDataBean;

import java.util.List;

public class InternationalExpressAdapter extends BaseQuickAdapter<AddressBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public InternationalExpressAdapter( List<AddressBean> dataBeans) {
        super(R.layout.item_international_express, dataBeans);
        addChildClickViewIds(R.id.editIv, R.id.copyTv, R.id.copyNameTv, R.id.copyPhoneTv, R.id.copyAddressTv, R.id.useGuideTv);

    }

    @Override
    protected void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder helper, AddressBean item) {
        // Warehouse name, phone and address are written only when a transfer warehouse exists.
        // Otherwise those three views are cleared in this bind.
        if (item.getTransferWarehouse() != null) {
            TransferAddressInnerDataBean transferWarehouse = item.getTransferWarehouse();
            helper.setText(R.id.nameTv, transferWarehouse.getName())
                    .setText(R.id.phoneTv, transferWarehouse.getPhone())
                    .setText(R.id.addressTv, transferWarehouse.getAddress());
        } else {
            // Row views are recycled, so without this clearing a bean with no warehouse would show
            // the previous row's warehouse details.
            helper.setText(R.id.nameTv, "")
                    .setText(R.id.phoneTv, "")
                    .setText(R.id.addressTv, "");
        }

        // These four fields come from the address bean itself and are set on every bind, whatever
        // the warehouse state.
        helper.setText(R.id.addressCodeTv, item.getCode())
                .setText(R.id.addresseeTv, item.getName())
                .setText(R.id.contactNumberTv, item.getPhone())
                .setText(R.id.detailedAddressTv, item.getAddress());
    }
}
