/*
 * Shows each share channel as a title with a rounded icon. The icon comes from a remote image
 * loaded through Glide or from a local drawable resource.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.AppShareChannelBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OrderShareChannelAdapter extends BaseQuickAdapter<AppShareChannelBean, BaseViewHolder> {
    public OrderShareChannelAdapter(@Nullable List<AppShareChannelBean> data) {
        super(R.layout.item_order_share_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppShareChannelBean item) {
                if (item == null)
                    return;
                holder.setText(R.id.channelNameTv, item.getTitle());
                RoundedImageView iconIv = holder.getView(R.id.channelIconIv);
                //设置渠道图标
                if (!TextUtils.isEmpty(item.getIconUrl())){
                    // centerCrop
                    RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                            .load(item.getIconUrl())
                            .centerCrop();
                    // A non-zero local resource serves as the placeholder while the image loads
                    // and as the fallback when the URL fails. Zero means there is no local icon.
                    if (item.getLocalIconRes() != 0) {
                        requestBuilder.placeholder(item.getLocalIconRes())
                                .error(item.getLocalIconRes());
                    }
                    requestBuilder.into(iconIv);
                }else if (item.getLocalIconRes() != 0) {
                    // Clearing first cancels any Glide load still bound to this recycled view.
                    // Otherwise that load could finish later and replace the local icon.
                    Glide.with(getContext()).clear(iconIv);
                    iconIv.setImageResource(item.getLocalIconRes());
                } else {
                    Glide.with(getContext()).clear(iconIv);
                    // With neither a URL nor a local resource, the icon is emptied so the row does
                    // not show the image of an earlier channel.
                    iconIv.setImageDrawable(null);
                }
    }
}
