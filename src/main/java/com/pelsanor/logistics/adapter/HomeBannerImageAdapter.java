/*
 * Creates full-size image pages for a banner over any data type. onBindView assigns nothing, so
 * this adapter puts no data into the created images.
 */
package com.pelsanor.logistics.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class HomeBannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public HomeBannerImageAdapter(final List<T> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerImageHolder onCreateHolder(final ViewGroup parent, final int viewType) {
        // The comment below notes that ViewPager2 pages must use match_parent in both directions.
        final ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(final BannerImageHolder holder, final T data, final int position, final int size) {
    }
}
