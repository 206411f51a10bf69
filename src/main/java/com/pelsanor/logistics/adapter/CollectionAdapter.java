/*
 * Shows picked images as type 0 rows, loaded through GlideEngine from each bean's path, plus type
 * 1 rows that use the add layout. Taps on an image's delete icon go to the child-click listener.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ImageInfoBean;
import com.pelsanor.logistics.utils.GlideEngine;

import java.util.List;

public class CollectionAdapter extends BaseMultiItemQuickAdapter<ImageInfoBean, BaseViewHolder> {

    public CollectionAdapter(List<ImageInfoBean> dataBeans) {
        super(dataBeans);
        addItemType(0, R.layout.item_image);
        addItemType(1, R.layout.item_image_add);
        addChildClickViewIds(R.id.itemPictureDeleteIv);
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, ImageInfoBean item) {
        // Only type 0 is bound; type 1 rows show their layout unchanged.
        if (helper.getItemViewType()==0) {
            GlideEngine.createGlideEngine()
                    .loadImage(getContext(),
                            item.getPath(),
                            helper.getView(R.id.itemPictureIv),
                            R.drawable.icon_dialog_bg);
        }
    }
}
