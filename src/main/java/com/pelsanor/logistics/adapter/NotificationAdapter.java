/*
 * Binds each notification record to one list row: the formatted creation time, the title, the body
 * text, an optional section label, an unread dot and an icon. What each row shows depends only on
 * flags and codes already set on the item, so any grouping into today and recent sections has to
 * happen before the list reaches the adapter.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.NoticeItemBean;
import com.pelsanor.logistics.utils.TimeUtils;

import java.util.List;

/**
 * Description:通知消息记录
 */
public class NotificationAdapter extends BaseQuickAdapter<NoticeItemBean, BaseViewHolder> {

    public NotificationAdapter(List<NoticeItemBean> dataList) {
        super(R.layout.item_notification,dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeItemBean item) {
        helper.setText(R.id.noticeTimeTv, TimeUtils.stringToSpecialNotice(item.getCreateTime()))
                .setText(R.id.noticeTitleTv,item.getTitle())
                .setText(R.id.noticeContentTv,item.getValue());

        // The today flag is checked first, so an item with both flags set shows the today label.
        // With neither flag set, the label is hidden.
        if(item.isShowToday()){
            helper.setGone(R.id.noticeTypeTv,false);
            helper.setText(R.id.noticeTypeTv,getContext().getString(R.string.today_text));
        }else if(item.isShowBefore()){
            helper.setGone(R.id.noticeTypeTv,false);
            helper.setText(R.id.noticeTypeTv,getContext().getString(R.string.recently_text));
        }else{
            helper.setGone(R.id.noticeTypeTv,true);
        }

        // The unread dot shows only while the read time is null or empty; any non-empty value
        // hides it.
        if( TextUtils.isEmpty(item.getReadTime())){
            helper.setGone(R.id.unreadView,false);
        }else{
            helper.setGone(R.id.unreadView,true);
        }

        ImageView noticeIv = helper.findView(R.id.noticeIv);
        // Tag 0 picks an icon by the item's type, tag 1 gets the active icon, and any other tag
        // gets the ad icon.
        if(item.getItemTag() == 0){
            try{
                // Types 14, 15 and 18 share the sign icon, type 10 gets the on-door icon, and
                // every other type falls back to the send icon.
                if(item.getType() == 14 || item.getType() == 15 || item.getType() == 18){
                    noticeIv.setImageResource(R.mipmap.icon_notice_sign);
                } else if(item.getType() == 10){
                    noticeIv.setImageResource(R.mipmap.icon_notice_on_door);
                }else{
                    noticeIv.setImageResource(R.mipmap.icon_notice_send);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


        }else if(item.getItemTag() == 1){
            noticeIv.setImageResource(R.mipmap.icon_notice_active);
        }else{
            noticeIv.setImageResource(R.mipmap.icon_notice_ad);
        }
    }
}
