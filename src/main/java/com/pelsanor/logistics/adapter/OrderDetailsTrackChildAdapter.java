/*
 * Renders the events of one tracking group. Each row has a time, an optional contact row with an
 * avatar, a description in which the contact phone becomes a tappable dial link, an optional
 * voucher link, and the timeline dot and line. The parent adapter passes in the group's position,
 * the group counts and the order status at construction, and these decide whether the connecting
 * line is drawn. During binding, convert hands the avatar and voucher ImageViews to the
 * OnItemImageClick callback together with the row position, so the callback has to be set before
 * rows bind. The row count comes from itemCount, which starts at the list size and can be lowered
 * with setItemCount to show fewer events.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.GoodsPicBean;
import com.pelsanor.logistics.bean.LogisticStatusListBean;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.StrUtils;
import com.pelsanor.logistics.utils.TelUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.blankjUtil.PhoneUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:  订单详情——跟踪信息详情
 */
public class OrderDetailsTrackChildAdapter extends BaseQuickAdapter<LogisticStatusListBean, BaseViewHolder> {
    private int parentCount;//父布局item数量
    /**
     * parentPosition and parentTotalCount together decide whether this group's connecting line
     * area is shown in convert.
     */
    private int parentPosition;//父布局某item位置
    private int parentTotalCount;//父布局总count
    /**
     * This is the count reported to RecyclerView. It is set from the list size at construction and
     * changed only through setItemCount, so it can be smaller than the data to show a shortened
     * timeline.
     */
    private int itemCount;
    private OnItemImageClick mImageClick;
    /**
     * Compared with "17" and "18" to decide whether a voucher link is offered. It must be non-null
     * whenever a bound item has a picture, because that is when equals is called on it.
     */
    private String orderStatus;//订单状态 '
    public OrderDetailsTrackChildAdapter(List<LogisticStatusListBean> dataList,int parentCount,int parentPosition,int parentTotalCount,String orderStatus) {
        super(R.layout.item_order_details_track_child, dataList);
        this.parentCount = parentCount;
        this.parentPosition = parentPosition;
        this.parentTotalCount = parentTotalCount;
        this.orderStatus = orderStatus;
        // With a null list, itemCount stays at zero, so no rows are shown.
        if(dataList != null){
            this.itemCount = dataList.size();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticStatusListBean item) {
        // A null item skips binding entirely.
        if(item==null){
            return;
        }
        helper.setText(R.id.timeTv, TimeUtils.stringToNormalTime(item.getOperateTime()));
        // The contact row, with its name and avatar, is shown only when the item's show-call flag
        // is set.
        if(item.isShowCallView()){
            helper.setGone(R.id.contactPersonLl,false);
            helper.setText(R.id.nameTv,item.getCwName());

            RoundedImageView headIv = helper.findView(R.id.headIv);
            // When there is a profile picture and a callback, the avatar view is passed to
            // onHearImgClick with this row's position; otherwise the default logo is set. The tap
            // listener below opens a preview only when a picture exists.
            if(item.getProfilePicture() != null && mImageClick != null){
                mImageClick.onHearImgClick(getItemPosition(item), helper.findView(R.id.headIv));
            }else{
                headIv.setImageResource(R.mipmap.img_logo_people);
            }

            headIv.setOnClickListener(v -> {
                GoodsPicBean profilePictureBean = item.getProfilePicture();
                if(profilePictureBean == null){
                    return;
                }
                // A tap opens a single-image preview at index 0, using the path that
                // BitmapUtils.setPath builds from the picture's object key.
                String url = BitmapUtils.setPath(item.getProfilePicture().getObjectKey());
                List<String> mPreviewList = new ArrayList<>();
                mPreviewList.add(url);
                ImagePreviewActivity.showImagePreviewActivity(getContext(),mPreviewList,0);
                mPreviewList.clear();
            });

        }else{
            helper.setGone(R.id.contactPersonLl,true);
        }
        LinearLayout contactPersonLL = helper.getView(R.id.contactPersonLl);

        // The dial listener is attached on every bind, even when the contact row is hidden, and
        // dials the number that TelUtils.getPhone derives from cwPhone.
        contactPersonLL.setOnClickListener(v -> {
            PhoneUtils.dial(TelUtils.getPhone(item.getCwPhone()));
        });

        String describe = item.getCopyWriting();
        // The image view is hidden at the start of each bind; nothing below makes it visible
        // again.
        helper.setGone(R.id.imageIv,true);
        String[] array = null;
        // The description is split on the pattern that StrUtils.escapeString builds from the
        // phone. If "123" matches in "call 123 now", the parts are "call " and " now". A match at
        // the very end leaves "call " and "", because the limit of -1 keeps trailing empty strings.
        if(!TextUtils.isEmpty(describe) && !TextUtils.isEmpty(item.getCwPhone())){
            array = describe.split(StrUtils.escapeString(item.getCwPhone()), -1);
        }

        // Only an exact two-part split, where the phone appears once, gets the dial link. If the
        // phone is absent the split gives one part, and if it appears twice it gives three; both
        // cases, like an empty description or phone, go to setDeliveryPic as plain text.
        if(array == null || array.length != 2){
            setDeliveryPic(helper,item,describe);
        }else if(item.getPic() == null || !(orderStatus.equals("17") || orderStatus.equals("18"))){
            SpanUtils.with(helper.getView(R.id.describeTv))
                    .append(array[0]).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_6c6b6b))
                    .append(item.getCwPhone()).setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    PhoneUtils.dial(TelUtils.getPhone(item.getCwPhone()));
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    // The underline is removed here, while the voucher link keeps
                                    // its underline, so the two links look different.
                                    ds.setUnderlineText(false);
                                    ds.setColor( ContextCompat.getColor(getContext(), R.color.color_247cfa));
                                }
                            })
                    .append(array[1]).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_6c6b6b))
                    .create();
        }else{
            // Reaching this branch means there is a picture and the status is 17 or 18. The image
            // view goes to the callback, and a voucher link is appended after two spaces.
            if(mImageClick != null){
                mImageClick.onImageClick(getItemPosition(item), helper.getView(R.id.imageIv));
            }

            SpanUtils.with(helper.getView(R.id.describeTv))
                    .append(array[0]).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_6c6b6b))
                    .append(item.getCwPhone()).setClickSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    PhoneUtils.dial(TelUtils.getPhone(item.getCwPhone()));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor( ContextCompat.getColor(getContext(), R.color.color_247cfa));
                }
            })
            .append(array[1]+"  ").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_6c6b6b))
            .append(StringUtils.getString(R.string.show_voucher)).setClickSpan(new ClickableSpan() { //查看图片
                        @Override
                        public void onClick(@NonNull View view) {
                            List<String> pathList = new ArrayList<>();
                            // The voucher preview opens a local file whose path joins the
                            // application's voice file directory and the path that
                            // BitmapUtils.getPath derives from the picture's object key.
                            File file1 = new File(MyApplication.getInstance().getVoiceFileDir() +"/"+ BitmapUtils.getPath(item.getPic().getObjectKey()));
                            Log.i("mImages", file1.getPath());
                            pathList.add(file1.getPath());
                            ImagePreviewActivity.showImagePreviewActivity(getContext(),pathList,0);
                            pathList.clear();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(true);
                            ds.setColor( ContextCompat.getColor(getContext(), R.color.color_247cfa));
                        }
                    })
            .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_6c6b6b))
            .create();
        }

        // The dot is hidden only for the first event of the group.
        helper.setVisible(R.id.ovalV,getItemPosition(item) != 0);
        // With a single group, the line area is always shown and only the line of the last event
        // is hidden; with three events, positions 0 and 1 draw it and position 2 does not. With
        // several groups, the whole line area shows in every group except the last; with
        // parentTotalCount 3, groups 0 and 1 show it and group 2 hides it.
        if(parentTotalCount == 1){
            helper.setVisible(R.id.lineLl,true);
            if(getItemPosition(item) == getData().size()-1){
                helper.setVisible(R.id.lineView,false);
            }else{
                helper.setVisible(R.id.lineView,true);
            }
        }else{
            boolean visible = parentTotalCount != parentPosition + 1;
            helper.setVisible(R.id.lineLl, visible);
        }

        //第一条时间顶部有间距
        TextView timeTv = helper.getView(R.id.timeTv);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) timeTv.getLayoutParams();
        // The first event gets a 4dp top margin and the others get 0. The margin is set on every
        // bind because recycled rows keep their old layout params.
        params.setMargins(0,getItemPosition(item) == 0 ? CurrencyUtils.dp2px(4) :0,0,0);
        timeTv.setLayoutParams(params);

        //路线描述
        TextView describeTv = helper.getView(R.id.describeTv);
        LinearLayout.LayoutParams describeParams = (LinearLayout.LayoutParams) describeTv.getLayoutParams();
        // The bottom margin is 12 raw pixels when the contact row is visible and 0 otherwise. It
        // reads the visibility set earlier in this bind, so it must stay after the show-call
        // branch.
        describeParams.setMargins(0,0,0,  helper.getView(R.id.contactPersonLl).getVisibility()==View.VISIBLE ? 12 : 0);
        describeTv.setLayoutParams(describeParams);
    }

    /**
     * Handles descriptions that cannot be split around the phone. It first writes the whole
     * description in gray and stops there if there is no picture. With a picture, it passes the
     * image view to the callback. For status 17 or 18 it rewrites the text with an underlined
     * voucher link; for any other status, setText replaces the spans with the plain description.
     */
    private void setDeliveryPic(BaseViewHolder helper,LogisticStatusListBean item,String describe){
        SpanUtils.with(helper.getView(R.id.describeTv))
                .append(describe).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_6c6b6b))
                .create();
        if(item.getPic() == null){
            return;
        }

        if(mImageClick != null){
            mImageClick.onImageClick(getItemPosition(item), helper.getView(R.id.imageIv));
        }
        if(orderStatus.equals("17") || orderStatus.equals("18")){
            SpanUtils.with(helper.getView(R.id.describeTv))
                    .append(describe+"  ").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_6c6b6b))
                    .append(StringUtils.getString(R.string.show_voucher)).setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            List<String> pathList = new ArrayList<>();
                            File file1 = new File(MyApplication.getInstance().getVoiceFileDir() +"/"+ BitmapUtils.getPath(item.getPic().getObjectKey()));
                            Log.i("mImages", file1.getPath());
                            pathList.add(file1.getPath());
                            ImagePreviewActivity.showImagePreviewActivity(getContext(),pathList,0);
                            pathList.clear();
                        }
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(true);
                            ds.setColor( ContextCompat.getColor(getContext(), R.color.color_247cfa));
                        }
                    })
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_6c6b6b))
                    .create();
        }else{
            helper.setText(R.id.describeTv,describe);
        }
    }

    /**
     * Returns the stored count instead of the data size. setItemCount changes it and refreshes the
     * whole list.
     */
    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        notifyDataSetChanged();
    }

    public void setOnItemImageClick(OnItemImageClick mImageClick){
        this.mImageClick = mImageClick;
    }
    public interface  OnItemImageClick{
        void onImageClick(int position,ImageView imageView);
        void onHearImgClick(int position, RoundedImageView imageView);
    }
}
