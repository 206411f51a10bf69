/*
 * Shows a sectioned list in which each bean's item type picks the layout. Types 1 and 2 are header
 * rows that show a message. Type 3 is an order row with mail number, receiver symbol and a
 * selection icon. Taps on the selection icon and the "all" text reach the adapter's child-click
 * listener.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.VehicleStorageListBean;

import java.util.List;

public class VehicleStorageAdapter extends BaseMultiItemQuickAdapter<VehicleStorageListBean, BaseViewHolder> {

    public VehicleStorageAdapter(List<VehicleStorageListBean> data) {
        super(data);
        // These type numbers must match the values getItemType returns, since convert branches on
        // the same numbers.
        addItemType(1, R.layout.item_clerk_storage_title);
        addItemType(2, R.layout.item_clerk_storage_title_to);
        addItemType(3, R.layout.item_clerk_storage_list);

        addChildClickViewIds(R.id.selectIv, R.id.allTv);
    }

    @Override
    public int getItemPosition(VehicleStorageListBean vehicleStorageListBean) {
        return super.getItemPosition(vehicleStorageListBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleStorageListBean bean) {
        if (bean.getItemType() == 1) {
            helper.setText(R.id.contentTv, bean.getMsg());
        } else if (bean.getItemType() == 2) {
            helper.setText(R.id.contentTv, bean.getMsg());
        } else if (bean.getItemType() == 3) {
            helper.setText(R.id.orderCodeTv, bean.getSimpleBean().getMailSn())
                    .setText(R.id.cityCodeTv, bean.getSimpleBean().getReceiveSymbol());
            // An unselected order shows ic_select_ and a selected one ic_select. An item type
            // outside 1 to 3 binds nothing.
            if (!bean.getSimpleBean().isSelect()) {
                helper.setImageResource(R.id.selectIv, R.drawable.ic_select_);
            } else {
                helper.setImageResource(R.id.selectIv, R.drawable.ic_select);
            }
        }
    }
}
