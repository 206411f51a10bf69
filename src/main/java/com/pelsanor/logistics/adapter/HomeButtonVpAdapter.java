/*
 * Binds home function buttons, setting the name as text and choosing the icon from three sources
 * in order. A loadable asset comes first, then an icon URL loaded with Glide, and finally the
 * default photo.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.HomeFunctionConfigBean;
import com.pelsanor.logistics.bean.HomeWebpAssetBean;
import com.pelsanor.logistics.utils.HomeWebpAssetUtils;

import java.util.List;

public class HomeButtonVpAdapter extends BaseQuickAdapter<HomeFunctionConfigBean, BaseViewHolder> {

    public HomeButtonVpAdapter(final List<HomeFunctionConfigBean> data) {
        super(R.layout.item_home_button_vp, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final HomeFunctionConfigBean item) {
        holder.setText(R.id.contentTv, item.getName());
        final ImageView iconIv = holder.getView(R.id.iconIv);
        final HomeWebpAssetBean iconAsset = item.getIconAsset();
        // A loadable asset wins and returns early, so the icon URL is ignored even when it is
        // present.
        if (HomeWebpAssetUtils.isLoadableAsset(iconAsset)) {
            HomeWebpAssetUtils.load(iconIv, iconAsset, R.mipmap.icon_default_photo);
            return;
        }
        if (!TextUtils.isEmpty(item.getIcon())) {
            // The default image shows while loading and on failure, so the icon view is not left
            // blank during a slow or failed load.
            Glide.with(getContext())
                    .load(item.getIcon())
                    .placeholder(R.mipmap.icon_default_photo)
                    .error(R.mipmap.icon_default_photo)
                    .into(iconIv);
        } else {
            // Set explicitly so a recycled view does not keep the icon of a previous item.
            iconIv.setImageResource(R.mipmap.icon_default_photo);
        }
    }
}
