/*
 * Lists images of an InformationBean, reading the item count and the items straight from the list
 * given to the constructor. Binding draws nothing itself: it hands the row's position and image
 * view to the OnItemImageClick callback, which does the drawing. The delete icon is registered so
 * its taps reach the child click listener.
 */
package com.pelsanor.logistics.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.InformationBean;

import java.util.List;

public class PictureInfoAdapter extends BaseQuickAdapter<InformationBean.ImageBean, BaseViewHolder> {
    private List<InformationBean.ImageBean> dataList;

    public PictureInfoAdapter(List<InformationBean.ImageBean> data) {
        super(R.layout.item_picture_info, data);
        this.dataList = data;
        addChildClickViewIds(R.id.itemPictureDeleteIv);
    }

    @Override
    public int getItemPosition(@Nullable InformationBean.ImageBean item) {
        return super.getItemPosition(item);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before any data exists.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public InformationBean.ImageBean getItem(int position) {
        // Reads from the constructor's list, matching the count above.
        return dataList.get(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, InformationBean.ImageBean itemBean) {
        // With no callback set, rows bind without any image.
        if (mImageClick != null)
            mImageClick.onImageClick(getItemPosition(itemBean),holder.getView(R.id.itemPictureIv));
    }

    private OnItemImageClick mImageClick;

    public interface OnItemImageClick {
        void onImageClick(int position, ImageView iv);
    }

    public void setOnItemImageClick(OnItemImageClick mImageClick) {
        this.mImageClick = mImageClick;
    }
}
