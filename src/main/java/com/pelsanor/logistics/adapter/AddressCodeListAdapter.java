/*
 * Renders TransferAddressDataBean records as rows showing the formatted address code, name, phone,
 * address and an optional tag label. The Context passed at construction resolves the string
 * resource that wraps the code. Tag labels come from a list set separately through
 * setAddressTagsBeans and are matched by type. Taps on the delete, edit and copy views are
 * forwarded to the adapter's child-click listeners.
 */
package com.pelsanor.logistics.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.AddressTagsBean;
import com.pelsanor.logistics.bean.TransferAddressDataBean;

import java.util.List;

public class AddressCodeListAdapter extends BaseQuickAdapter<TransferAddressDataBean, BaseViewHolder> {

    private Context context;
    /**
     * Tag lookup list; null is allowed and simply hides every row's tag.
     */
    private List<AddressTagsBean> addressTagsBeans;
    public AddressCodeListAdapter(List<TransferAddressDataBean> data,Context context) {
        super(R.layout.item_address_code,data);
        this.context = context;
        addChildClickViewIds(R.id.deleteTv,R.id.editTv,R.id.copyTv);
    }

    public void setAddressTagsBeans(List<AddressTagsBean> list) {
        this.addressTagsBeans = list;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TransferAddressDataBean data) {
        if (data == null) {
            return;
        }
        // The code is inserted as the format argument of shipping_address_code, so the row text
        // depends on that resource's format.
        baseViewHolder.setText(R.id.addressCodeTv,context.getString(R.string.shipping_address_code,data.getCode()))
                .setText(R.id.nameTv,data.getName())
                .setText(R.id.phoneTv,data.getPhoneCode() + data.getPhone())
                .setText(R.id.addressTv,data.getAddress()+"," + data.getRegion() + "," + data.getCity());

        // Starts false so that a null tag list and a missing match both end with the tag hidden by
        // the single setGone below.
        boolean show = false;
        if (null != addressTagsBeans) {
            for (AddressTagsBean bean : addressTagsBeans) {
                if (bean.getType().equals(data.getTag())) {
                    baseViewHolder.setText(R.id.tagTv, bean.getTag());
                    show = true;
                    break;
                }
            }
        }

        baseViewHolder.setGone(R.id.tagTv, !show);
    }
}
