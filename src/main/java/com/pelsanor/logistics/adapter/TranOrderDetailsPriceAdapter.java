/*
 * Shows each supplementary fee as one text line plus a horizontal strip of its images. convert
 * sets the fee text, then showImage either hides the strip or builds a fresh
 * ItemPictureShowAdapter from the item's image keys. When a thumbnail asks to be loaded, a path
 * that BitmapUtils.isOss accepts is read from a local file under getVoiceFileDir if that file
 * exists. If it doesn't exist, the path goes to the GetOssToken callback given at construction.
 * Any other path loads through GlideEngine. Tapping a thumbnail opens ImagePreviewActivity at that
 * position.
 */
package com.pelsanor.logistics.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.ImgObjectsBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.SupplementaryFeeDataBean;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Desc    : 订单详情的各项费用
 * </pre>
 */
public class TranOrderDetailsPriceAdapter extends BaseQuickAdapter<SupplementaryFeeDataBean, BaseViewHolder> {
    /**
     * Supplied by the host and may be null; when it is null, OSS images with no local file are
     * never requested.
     */
    private GetOssToken getAliTokenImage;

    public TranOrderDetailsPriceAdapter(List<SupplementaryFeeDataBean> data, GetOssToken getAliTokenImage) {
        super(R.layout.item_tran_order_details_price, data);
        this.getAliTokenImage = getAliTokenImage;
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplementaryFeeDataBean item) {
        // The format is type, a full-width colon "：", the currency, a space, then the amount as
        // returned by BigDecimalUtils.stringTo2, e.g. "type：currency amount".
        holder.setText(R.id.priceAndType, item.getRepairTypeString() + "：" + item.getExpenseCurrency() + " " + BigDecimalUtils.stringTo2(item.getRepairAmount()));
        showImage(holder, item);
    }

    private void showImage(BaseViewHolder holder, SupplementaryFeeDataBean item) {
        // A null or empty list hides the strip and returns before any adapter is built. Rows are
        // recycled, so visibility is set on both branches on every bind.
        if (item.getImgObjects() == null || item.getImgObjects().size() == 0) {
            holder.setGone(R.id.itemPictureRv, true);
            return;
        } else {
            holder.setVisible(R.id.itemPictureRv, true);
        }
        // Both lists are filled from the same keys in the same order, so index i in list
        // (thumbnails) and in imgList (preview paths) names the same image.
        List<InformationBean.ImageBean> list = new ArrayList<>();
        List<String> imgList = new ArrayList<>();
        for (ImgObjectsBean img : item.getImgObjects()) {
            imgList.add(BitmapUtils.setPath(img.getObjectKey()));
            list.add(new InformationBean.ImageBean(img.getIdX(), BitmapUtils.setPath(img.getObjectKey())));
        }
        // A new adapter is created on each bind and replaces whatever a recycled row held.
        ItemPictureShowAdapter itemPictureShowAdapter = new ItemPictureShowAdapter(list);
        RecyclerView rv = holder.findView(R.id.itemPictureRv);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rv.setAdapter(itemPictureShowAdapter);
        itemPictureShowAdapter.setOnItemImageClick((position, view) -> {
            // Ignores positions past the end of list.
            if (list.size() <= position) return;
            String path = list.get(position).getPath();
            if (BitmapUtils.isOss(path)) {
                // The cache file is getVoiceFileDir, then "/", then BitmapUtils.getPath(path).
                File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(path));
                if (file.exists()) {
                    GlideUtils.loadImage(getContext(), file, view, R.drawable.icon_dialog_bg);
                } else {
                    // A one-element list carries the target view, path and placeholder, so the
                    // callback knows which view the image belongs to.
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
        itemPictureShowAdapter.setOnItemClickListener((adapter,view,position) -> {
            // position indexes imgList, which matches the thumbnail order.
            ImagePreviewActivity.showImagePreviewActivity(getContext(), imgList, position);
        });
    }
    public interface GetOssToken {
        void getOss(List<ImageBean> list);
    }
}
