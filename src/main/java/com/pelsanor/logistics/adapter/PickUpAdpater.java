/*
 * Binds each pickup entry into a card row showing its route, train, arrival time, fare and the
 * counts of loose parcels and big bags, and hides any block whose value is empty or whose count is
 * zero. Each row holds two nested two-column grids: one lists the entry's mail numbers and the
 * other its package IDs. When a host has set an OnItemImageClick, every bind passes it the row
 * position and image view. Tapping that image then opens a preview of a local file named after the
 * goods picture's object key.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.PickUpBean;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PickUpAdpater extends BaseQuickAdapter<PickUpBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public PickUpAdpater(List<PickUpBean.ListBean> data) {
        super(R.layout.item_pick_up, data);
        // Registers the confirm text view so the adapter's child-click listener fires when it is
        // tapped.
        addChildClickViewIds(R.id.confirmTv);
    }

    @Override
    public int getItemPosition(PickUpBean.ListBean listBean) {
        return super.getItemPosition(listBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickUpBean.ListBean pickUpBean) {

        // tv6 and tv7 take the sizes of the mail and package lists through format strings, so an
        // entry with three mail numbers puts 3 into the loose-parcel text. The eta goes through
        // TimeUtils, and the fare is turned into a string before BigDecimalUtils formats it.
        helper.setText(R.id.tv1, pickUpBean.getFromStationName())
                .setText(R.id.tv2, pickUpBean.getToStationName())
                .setText(R.id.tv3, pickUpBean.getTrainNumber())
                .setText(R.id.tv4, TimeUtils.stringTo4(pickUpBean.getEta()))
                .setText(R.id.tv5, String.format(StringUtils.getString(R.string.mml_s), BigDecimalUtils.stringTo(pickUpBean.getFare() + "")))
                .setText(R.id.tv6, String.format(StringUtils.getString(R.string.lloose_parcels), pickUpBean.getMailSnList().size()))
                .setText(R.id.tv7, String.format(StringUtils.getString(R.string.big_bag_d_piece), pickUpBean.getPackageIdList().size()));
        // A count label is gone when its list is empty, so a row with no big bags shows only the
        // loose-parcel line.
        if (pickUpBean.getMailSnList().size() == 0) {
            helper.setGone(R.id.tv6, true);
        } else {
            helper.setGone(R.id.tv6, false);
        }

        if (pickUpBean.getPackageIdList().size() == 0) {
            helper.setGone(R.id.tv7, true);
        } else {
            helper.setGone(R.id.tv7, false);
        }

        // Each labelled block from ll1 to ll4 is gone when its source string is null or empty, and
        // shown otherwise.
        if (TextUtils.isEmpty(pickUpBean.getFromStationName())) {
            helper.setGone(R.id.ll1, true);
        } else {
            helper.setGone(R.id.ll1, false);
        }
        if (TextUtils.isEmpty(pickUpBean.getToStationName())) {
            helper.setGone(R.id.ll2, true);
        } else {
            helper.setGone(R.id.ll2, false);
        }
        if (TextUtils.isEmpty(pickUpBean.getTrainNumber())) {
            helper.setGone(R.id.ll3, true);
        } else {
            helper.setGone(R.id.ll3, false);
        }

        if (TextUtils.isEmpty(pickUpBean.getEta())) {
            helper.setGone(R.id.ll4, true);
        } else {
            helper.setGone(R.id.ll4, false);
        }

        if (TextUtils.isEmpty(pickUpBean.getFare() + "")) {
            helper.setGone(R.id.ll5, true);
        } else {
            helper.setGone(R.id.ll5, false);
        }

        // Any isPad value other than "0" shows tv_isPad with the preMoney_ string.
        if (pickUpBean.getIsPad().equals("0")) {
            helper.setGone(R.id.tv_isPad, true);
        } else {
            helper.setGone(R.id.tv_isPad, false);
            helper.setText(R.id.tv_isPad, StringUtils.getString(R.string.preMoney_));
        }

        // Both grids get a new adapter and layout manager on every bind, so a recycled row never
        // keeps the previous entry's lists.
        RecyclerView listRv = helper.getView(R.id.listRv1);
        PickUpItemAdpater orderListAdapter = new PickUpItemAdpater(pickUpBean.getMailSnList());
        listRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listRv.setAdapter(orderListAdapter);
        RecyclerView listRv2 = helper.getView(R.id.listRv2);
        PickUpItemAdpater orderListAdapter2 = new PickUpItemAdpater(pickUpBean.getPackageIdList());
        listRv2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listRv2.setAdapter(orderListAdapter2);

        // The callback runs during binding, not on a tap, so it fires every time this row is
        // bound. The click listener is attached only while a callback is set.
        if (mImageClick!=null) {
            mImageClick.onImageClick(getItemPosition(pickUpBean), helper.getView(R.id.imageIv));

            helper.getView(R.id.imageIv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> imgList = new ArrayList<>();
                    // The path is the application's voice file directory, then "/", then the goods
                    // picture's object key.
                    File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + pickUpBean.getGoodsPic().getObjectKey());
                    imgList.add(file.getPath());
                    ImagePreviewActivity.showImagePreviewActivity(getContext(), imgList, 0);
                    imgList.clear();
                    // The preview is started before this check, so a missing file still opens the
                    // preview and then shows a short toast.
                    if (!file.exists()) {
                        ToastUtils.showShort("exists()");
                    }
                }
            });
        }
    }

    /**
     * Stays null until setOnItemImageClick is called, and while it is null no image callback or
     * click listener is wired.
     */
    private OnItemImageClick mImageClick;

    /**
     * Receives the adapter position of the row being bound and that row's image view.
     */
    public interface OnItemImageClick {
        void onImageClick(int position, ImageView imageView);
    }

    public void setOnItemImageClick(OnItemImageClick mImageClick) {
        this.mImageClick = mImageClick;
    }
}
