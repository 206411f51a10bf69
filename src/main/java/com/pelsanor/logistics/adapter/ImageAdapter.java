/*
 * Gives each image-preview cell a new centered, full-size ImageView and passes it with its
 * position to an optional OnItemImageClick listener. That listener is the only code that acts on
 * the view, since convert sets no image. Item count and lookups read the list given to the
 * constructor, which is also passed to the base adapter.
 */
package com.pelsanor.logistics.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private List<String> dataList;
    private ImageAdapter.OnItemImageClick mImageClick;

    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public ImageAdapter(List<String> dataList, Context context) {
        super(R.layout.item_image_preview, dataList);
        mContext = context;
        this.dataList = dataList;
    }

    /**
     * 重写getItemCount（）方法，Item数目以dataList为准
     *
     * @return dataList的大小，dataList为空时返回0
     */
    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        if (dataList == null ) {
            return 0;
        }else{
            return dataList.size();
        }
    }

    @Override
    public int getItemPosition(@Nullable String item) {
        return super.getItemPosition(item);
    }

    @Override
    public String getItem(int position) {
        // Reads dataList directly; a position outside 0 to size minus 1 makes List.get throw
        // IndexOutOfBoundsException.
        return dataList.get(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout rl_root = helper.getView(R.id.rl_root);
        // A recycled holder still holds the previous ImageView, so the root is emptied before a
        // new one is added; without this, views would pile up in the cell.
        rl_root.removeAllViews();
        ImageView imageView = new ImageView(rl_root.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rl_root.addView(imageView);
        if (mImageClick!=null){
            // Called on every bind, not on a tap; with no listener set, the cell stays an empty
            // ImageView.
            mImageClick.onImageClick(getItemPosition(item), imageView);
        }
    }

    public void setOnItemImageClick(ImageAdapter.OnItemImageClick imageClick) {
        mImageClick = imageClick;
    }

    public interface OnItemImageClick {
        void onImageClick(int position, ImageView view);
    }

}
