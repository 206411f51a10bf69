/*
 * Shows rating faces as images, switching to each bean's selected image when its select flag is
 * set. Each bean supplies both drawable resources, so the adapter keeps no mapping of images of
 * its own.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.RatingFaceBean;

import java.util.List;

public class FaceAdapter extends BaseQuickAdapter<RatingFaceBean, BaseViewHolder> {

    public FaceAdapter(final List<RatingFaceBean> data) {
        super(R.layout.item_face, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final RatingFaceBean item) {
        holder.setImageResource(R.id.faceIv, item.isSelect() ? item.getImageSelectRes() : item.getImageRes());
    }
}
