/*
 * Binds image beans to item_picture rows and sends delete-icon taps to the child-click listener.
 * Item count and lookup read the list reference kept by the constructor, not the base class's
 * data. Each bind passes the row's position and image view to the listener set through
 * setOnItemImageClick.
 */
package com.pelsanor.logistics.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.InformationBean;

import java.util.List;

public class ItemPictureAdapter extends BaseQuickAdapter<InformationBean.ImageBean, BaseViewHolder> {
    private ImageAdapter.OnItemImageClick mImageClick;
    /**
     * This is the same list object that is passed to the base class; count and getItem agree with
     * the base data only while the base class still holds this list.
     */
    private List<InformationBean.ImageBean> dataList;

    public ItemPictureAdapter(List<InformationBean.ImageBean> data) {
        super(R.layout.item_picture, data);
        this.dataList = data;
        addChildClickViewIds(R.id.itemPictureDeleteIv);
    }


    @Override
    public int getItemPosition(@Nullable InformationBean.ImageBean item) {
        return super.getItemPosition(item);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public InformationBean.ImageBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InformationBean.ImageBean item) {
        // The listener is optional; with none set, binding leaves the image view untouched.
        if (mImageClick != null) {
            mImageClick.onImageClick(getItemPosition(item), helper.getView(R.id.itemPictureIv));
        }
    }


    public void setOnItemImageClick(ImageAdapter.OnItemImageClick listener) {
        this.mImageClick = listener;
    }

    public interface OnItemImageClick {
        /**
         * 点击某一个item
         *
         * @param position 位置
         * @param view     item view
         */
        void onImageClick(int position, ImageView view);
    }
}
