/*
 * Lists address codes as selectable chips through data binding. Each item's choose flag decides
 * the chip's background and check icon.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.order.AddressCodeBean;
import com.pelsanor.logistics.databinding.ItemAddressCodeLayoutBinding;

import java.util.List;

public class OrderTranAddressCodeAdapter extends BaseQuickAdapter<AddressCodeBean, BaseDataBindingHolder<ItemAddressCodeLayoutBinding>> {
    public OrderTranAddressCodeAdapter(@Nullable List<AddressCodeBean> data) {
        super(R.layout.item_address_code_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemAddressCodeLayoutBinding> holder, AddressCodeBean item) {


        ItemAddressCodeLayoutBinding binding = holder.getDataBinding();

        // Returns early when either the item or the binding is null, and leaves the row's views as
        // they were.
        if (item == null || binding == null)
            return;

        binding.addressCodeTv.setText(item.getAddressCode());
        // Background and icon read the same flag. A selected chip therefore gets both the yellow
        // shape and the yellow check mark, and an unselected one gets both neutral forms.
        binding.item.setBackgroundResource(item.isChoose() ? R.drawable.shape_60dp_fff7d1 : R.drawable.shape_24dp_f8f9fb);
        binding.chooseIv.setImageResource(item.isChoose() ? R.mipmap.icon_check_mark_yellow_choose : R.mipmap.icon_select_unchoose2);
    }
}
