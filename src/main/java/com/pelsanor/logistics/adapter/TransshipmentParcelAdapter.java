/*
 * Binds parcel rows in a list that supports load-more through LoadMoreModule. Each row shows the
 * third-party order number, address code, copy text, a status label taken from storageStatus, and
 * a horizontal strip of storage photos. convert first hides the bottom line, bottom bar and delete
 * button, and only status "2" shows them again. Because of this, the delete child click registered
 * in the constructor can only be reached on those rows. Photos load from a local file, through the
 * GetOssToken callback, or through GlideEngine. Tapping a photo reports the parcel id through
 * ChildRVClick rather than opening a preview.
 */
package com.pelsanor.logistics.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.ImgObjectsBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.TransportOrderItemBean;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Desc    : 中转包裹列表
 * </pre>
 */
public class TransshipmentParcelAdapter extends BaseQuickAdapter<TransportOrderItemBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Optional; while it is null, tapping a photo does nothing.
     */
    private ChildRVClick childRVClick;
    /**
     * May be null; OSS photos with no local file are then not requested.
     */
    private GetOssToken getAliTokenImage;

    public void setChildRVClick(ChildRVClick childRVClick) {
        this.childRVClick = childRVClick;
    }

    public TransshipmentParcelAdapter(List<TransportOrderItemBean> data, GetOssToken oss) {
        super(R.layout.item_transshipment_parcel, data);
        // Registers deleteTv so that its clicks reach the child click listener the host sets on
        // this adapter.
        addChildClickViewIds(R.id.deleteTv);
        getAliTokenImage = oss;
    }

    @Override
    protected void convert(BaseViewHolder holder, TransportOrderItemBean item) {
        if (item == null) return;
        // The bottom views are hidden on every bind so that a recycled row from a cancelled parcel
        // doesn't keep showing the delete button.
        holder.setText(R.id.thirdNumberTv, item.getThreeOrderSn())
                .setText(R.id.addressCodeTv, getContext().getString(R.string.address_code_colon) + item.getAddressCode())
                .setText(R.id.logisticsTv, item.getCopyWriter())
                .setGone(R.id.bottomLine, true)
                .setGone(R.id.bottomLl, true)
                .setGone(R.id.deleteTv, true);

        // Values other than "0", "1" and "2" set no status text here.
        switch (item.getStorageStatus()) {
            case "0": {
                holder.setText(R.id.thirdOrderStateTv, getContext().getString(R.string.warehouse_text));
                break;
            }
            case "1": {
                holder.setText(R.id.thirdOrderStateTv, getContext().getString(R.string.already_recorded));
                break;
            }
            // Only cancelled parcels show the bottom bar and delete button.
            case "2": {
                holder.setText(R.id.thirdOrderStateTv, getContext().getString(R.string.cancelled));
                holder.setGone(R.id.bottomLine, false)
                        .setGone(R.id.bottomLl, false)
                        .setGone(R.id.deleteTv, false);
                break;
            }
        }
        handleImg(holder, item);
    }

    private void handleImg(BaseViewHolder holder, TransportOrderItemBean item) {
        // An empty photo list hides the strip and returns before any adapter is built.
        if (item.getImg().size() == 0) {
            holder.setGone(R.id.storagePhotoRv, true);
            return;
        } else {
            holder.setGone(R.id.storagePhotoRv, false);
        }
        // Each entry pairs the image id with the path produced from its object key, in the same
        // order as item.getImg().
        List<InformationBean.ImageBean> list = new ArrayList<>();
        List<String> imgList = new ArrayList<>();
        for (ImgObjectsBean img : item.getImg()) {
            imgList.add(BitmapUtils.setPath(img.getObjectKey()));
            list.add(new InformationBean.ImageBean(img.getIdX(), BitmapUtils.setPath(img.getObjectKey())));
        }
        // A new adapter is built on every bind and replaces the one a recycled row held.
        ItemPictureShowAdapter itemPictureShowAdapter = new ItemPictureShowAdapter(list, 10);
        RecyclerView rv = holder.findView(R.id.storagePhotoRv);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rv.setAdapter(itemPictureShowAdapter);
        itemPictureShowAdapter.setOnItemImageClick((position, view) -> {
            // Ignores positions past the end of list.
            if (list.size() <= position) return;
            String path = list.get(position).getPath();
            if (BitmapUtils.isOss(path)) {
                // The local file is getVoiceFileDir, then "/", then BitmapUtils.getPath(path); if
                // it is missing, the path is handed to the callback with its target view.
                File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(path));
                if (file.exists()) {
                    GlideUtils.loadImage(getContext(), file, view, R.drawable.icon_dialog_bg);
                } else {
                    List<ImageBean> imageList = new ArrayList<>();
                    imageList.add(new ImageBean(view, path, R.drawable.icon_dialog_bg));
                    if (getAliTokenImage != null) {
                        getAliTokenImage.getOss(imageList);
                    }
                }
            } else {
                GlideEngine.createGlideEngine().loadImage(getContext(), path, view);
            }
        });
        itemPictureShowAdapter.setOnItemClickListener((adapter, view, position) -> {
            // item is captured for this bind, so the id sent is the parcel whose photo was tapped.
            if (childRVClick != null) childRVClick.onChildRVClickListener(item.getId());
        });
    }

    public interface ChildRVClick {
        void onChildRVClickListener(String id);
    }

    public interface GetOssToken {
        void getOss(List<ImageBean> list);
    }
}
