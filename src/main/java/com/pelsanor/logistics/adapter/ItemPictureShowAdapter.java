/*
 * Lays out InformationBean.ImageBean pictures as RoundedImageView cells whose width, height, end
 * margin and corner radius come from dp fields set by the constructor overloads. On each bind, the
 * cell view and its position first go to an optional OnItemImageClick listener. Then the radius,
 * size and margin are applied. Count and item lookups read the list given to the constructor.
 */
package com.pelsanor.logistics.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ItemPictureShowAdapter extends BaseQuickAdapter<InformationBean.ImageBean, BaseViewHolder> {

    //通过构造函数控制不同地方所需参数

    private List<InformationBean.ImageBean> dataList;
    private ImageAdapter.OnItemImageClick mImageClick;

    // 每个item距离下个item距离
    private  int endDP = 13;
    // 每个item的圆角，大于0时才设置圆角
    private int radiusDP = 0;
    // 每个item宽度
    private int widthDP = 100;
    // 每个item高度
    private  int heightDP = 100 ;
    /**
     * Each overload sets more fields, and anything not passed keeps its default. The one-argument
     * form gives 100 by 100 cells with a 13 end margin and no radius set.
     */
    public ItemPictureShowAdapter(List<InformationBean.ImageBean> data) {
        super(R.layout.item_picture_show, data);
        dataList = data;
    }
    public ItemPictureShowAdapter(List<InformationBean.ImageBean> data, int end) {
        super(R.layout.item_picture_show, data);
        dataList = data;
        endDP = end;
    }
    public ItemPictureShowAdapter(List<InformationBean.ImageBean> data, int end, int radius) {
        super(R.layout.item_picture_show, data);
        dataList = data;
        endDP = end;
        radiusDP = radius;
    }
    public ItemPictureShowAdapter(List<InformationBean.ImageBean> data, int end, int radius,int width,int height) {
        super(R.layout.item_picture_show, data);
        dataList = data;
        endDP = end;
        radiusDP = radius;
        widthDP = width;
        heightDP = height;
    }

    @Override
    public int getItemPosition(@Nullable InformationBean.ImageBean item) {
        return super.getItemPosition(item);
    }

    /**
     * 重写getItemCount（）方法，Item数目以dataList为准
     *
     * @return dataList的大小，dataList为空时返回0
     */
    @Override
    public int getItemCount() {
        // A null list reports zero rows rather than throwing.
        if (dataList == null ) {
            return 0;
        }else{
            return dataList.size();
        }
    }

    @Override
    public InformationBean.ImageBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationBean.ImageBean item) {
        if (mImageClick!=null){
            // The listener gets the view before sizing, so any layout params it sets are replaced
            // further down.
            mImageClick.onImageClick(getItemPosition(item), helper.getView(R.id.itemPictureIv));
        }

        // 圆角
        RoundedImageView mIv = helper.findView(R.id.itemPictureIv);
        // With a radius of 0 or less, the corner radius is left untouched, so the view keeps
        // whatever radius it already had.
        if(radiusDP >0){
            mIv.setCornerRadius(CurrencyUtils.dp2px(radiusDP));
        }
        // item尺寸与间距
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CurrencyUtils.dp2px(widthDP), CurrencyUtils.dp2px(heightDP));
        // Each dp value goes through CurrencyUtils.dp2px. For example, new
        // ItemPictureShowAdapter(list, 8, 6, 60, 60) gives cells of 60 by 60 with radius 6 and end
        // margin 8, all in dp before conversion.
        layoutParams.setMarginEnd(CurrencyUtils.dp2px(endDP));
        mIv.setLayoutParams(layoutParams);
    }

    public void setOnItemImageClick(ImageAdapter.OnItemImageClick imageClick) {
        mImageClick = imageClick;
    }

    public interface OnItemImageClick {
        void onImageClick(int position, ImageView view);
    }
}
