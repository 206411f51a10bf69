/*
 * Renders saved AddressBean entries as address-book rows, each showing name, phone, composed
 * address, a default marker and an optional tag label. The label text comes from a separate tag
 * list supplied through setAddressTagsBeans, matched against each address's tag. Implementing
 * LoadMoreModule lets the adapter library attach its load-more support to this list.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressTagsBean;

import java.util.List;

public class AddressBookAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Lookup table from tag type to display label; while it is null, every row hides its tag view.
     */
    List<AddressTagsBean> addressTagsBeans;
    public AddressBookAdapter(List<AddressBean> data) {
        super(R.layout.item_address_book,data);
        // Registered ids let click listeners set on the adapter receive taps on the default icon,
        // default text, edit and delete views, rather than the whole row.
        addChildClickViewIds(R.id.item_default_iv,R.id.item_default_tv,R.id.item_edit_tv,R.id.item_delete_tv);
    }

    /**
     * Only stores the list and triggers no redraw, so rows already on screen pick it up when they
     * are next bound.
     */
    public void setAddressTagsBeans(List<AddressTagsBean> list) {
        this.addressTagsBeans = list;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressBean info) {
        // Phone code and phone are joined with no separator, so "+95" and "912345" show as
        // "+95912345".
        baseViewHolder.setText(R.id.item_name_tv, info.getName())
                .setText(R.id.item_phone_tv, info.getPhoneCode() + info.getPhone())
                .setText(R.id.item_address_tv,info.getDetailAddress()+ info.getMoreInfo()+
                        "," + info.getRegion() + "," + info.getCity());
        baseViewHolder.setVisible(R.id.item_default_cl, true);
        baseViewHolder.setVisible(R.id.item_edit_tv, true);
        baseViewHolder.setVisible(R.id.item_delete_tv, true);
        baseViewHolder.setVisible(R.id.item_address_v, true);
        // The selected state on the default icon reflects isDefault, letting the layout draw its
        // checked look.
        baseViewHolder.findView(R.id.item_default_iv).setSelected(info.isDefault());
        if (null != addressTagsBeans) {
            boolean show = false;
            for (AddressTagsBean bean : addressTagsBeans) {
                // The first tag whose type equals the address tag supplies the label; each tag
                // bean's type must be non-null, since equals is called on it.
                if (bean.getType().equals(info.getTag())) {
                    baseViewHolder.setText(R.id.tagTv, bean.getTag());
                    show = true;
                    break;
                }
            }
            // Both branches set the tag view's visibility, so a recycled row never keeps a label
            // from a previous address.
            baseViewHolder.setGone(R.id.tagTv, !show);
        } else {
            baseViewHolder.setGone(R.id.tagTv, true);
        }
    }
}
