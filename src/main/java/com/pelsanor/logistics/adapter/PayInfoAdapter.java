/*
 * Shows the images of an information form, each loaded through GlideEngine, with a delete icon
 * whose taps go to the adapter's child-click listener. Tapping an image opens ImagePreviewActivity
 * on that one image only.
 */
package com.pelsanor.logistics.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PayInfoAdapter extends BaseQuickAdapter<InformationBean.ImageBean, BaseViewHolder> {
    public PayInfoAdapter(List<InformationBean.ImageBean> data) {
        super(R.layout.item_pay_info, data);
        addChildClickViewIds(R.id.itemPictureDeleteIv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InformationBean.ImageBean item) {
        // item.getPath() is passed unchanged to GlideEngine.loadImage for the itemPictureIv view.
        GlideEngine.createGlideEngine().loadImage(getContext(), item.getPath(), helper.getView(R.id.itemPictureIv));
        // A new listener is set on every bind and replaces the old one, so a recycled view opens
        // the item it now shows.
        helper.getView(R.id.itemPictureIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list holds one path at index 0, so the preview shows only the tapped picture
                // and not the other images in the adapter.
                List<String> list = new ArrayList<>();
                File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + item.getPath());
                list.add(item.getPath());
                ImagePreviewActivity.showImagePreviewActivity(getContext(), list, 0);
                list.clear();
            }
        });
    }

}
