/*
 * Lists consumable packaging items with name, price, first SKU text, a choose mark and a photo
 * loaded by Glide. The int passed to the constructor picks the layout: 1 selects the choosable
 * layout, and any other value selects the plain one.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ItemConsumablesItemBean;
import com.pelsanor.logistics.bean.ItemConsumablesSkusBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.util.List;

public class PackageServiceAdapter extends BaseQuickAdapter<ItemConsumablesItemBean, BaseViewHolder> {
    private List<ItemConsumablesItemBean> data;

    public PackageServiceAdapter(List<ItemConsumablesItemBean> data, int type) {
        // For example, type 1 gives item_choose_package_service, while type 0 or 2 gives
        // item_package_service.
        super(type == 1 ? R.layout.item_choose_package_service : R.layout.item_package_service, data);
        this.data = data;
    }

    @Override
    public int getItemPosition(@Nullable ItemConsumablesItemBean item) {
        return super.getItemPosition(item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemConsumablesItemBean itemBean) {
        if(itemBean != null){
            // The price is formatted by BigDecimalUtils.stringTo and suffixed with " Ks".
            holder.setText(R.id.titleTv, itemBean.getName())
                    .setText(R.id.priceTv, BigDecimalUtils.stringTo(itemBean.getPrice()) + " Ks");

            // Only the first SKU is shown. With no SKUs the size text is cleared.
            if(itemBean.getSkus() != null && itemBean.getSkus().size() > 0){
                ItemConsumablesSkusBean skusBean = itemBean.getSkus().get(0);
                if(!TextUtils.isEmpty(skusBean.getSkuName())){
                    // Name and attributes are joined with a full-width bar, so name "Box" with
                    // attributes "S" reads "Box｜S"; without a name only the attributes show.
                    holder.setText(R.id.sizeTv, skusBean.getSkuName() + "｜" + skusBean.getAttributes());

                }else{
                    holder.setText(R.id.sizeTv, skusBean.getAttributes());
                }
            }else{
                holder.setText(R.id.sizeTv, "");
            }

            // The choose icon follows isChoose on every bind, so toggling the flag and rebinding
            // the row updates it.
            holder.setImageResource(R.id.chooseIv, itemBean.isChoose() ? R.mipmap.icon_select_choose : R.mipmap.icon_select_unchoose);

            // With no image URL any pending load is cleared and the default photo is shown. Glide
            // shows the default photo while loading and on failure.
            if(!TextUtils.isEmpty(itemBean.getImgUrl())){
                Glide.with(getContext()).load(itemBean.getImgUrl()).placeholder(R.mipmap.icon_default_photo).error(R.mipmap.icon_default_photo).into((ImageView) holder.getView(R.id.packageIv));
            }else{
                ImageView packageIv = holder.getView(R.id.packageIv);
                // Clearing stops a load begun for an earlier item in this recycled view from
                // landing after the default photo is set.
                Glide.with(getContext()).clear(packageIv);
                packageIv.setImageResource(R.mipmap.icon_default_photo);
            }
        }
    }
}
