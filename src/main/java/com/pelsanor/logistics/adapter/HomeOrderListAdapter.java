/*
 * Binds order summaries: the waybill number, sender and receiver region, city and name, the update
 * time, a status label with a color and arrow icon, and a status description followed by the
 * order's copywriting text. The order status arrives as a numeric string, and a switch groups the
 * codes into display categories. Any code not listed is shown as in transit. The copy icon and the
 * waybill number are child click views, so the host screen handles them.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.order.OrderListContentBean;
import com.pelsanor.logistics.utils.OrderStatusTextUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import java.util.List;

public class HomeOrderListAdapter extends BaseQuickAdapter<OrderListContentBean, BaseViewHolder> {

    public HomeOrderListAdapter(final List<OrderListContentBean> data) {
        super(R.layout.item_home_order_list, data);
        addChildClickViewIds(R.id.copyIv, R.id.waybillNoTv);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final OrderListContentBean item) {
        // The waybill string resource is a format pattern with one %s, which is filled with
        // getMailSn(). The setters chain because each returns the holder.
        holder.setText(R.id.waybillNoTv, String.format(StringUtils.getString(R.string.waybill_number_s), item.getMailSn()))
                .setText(R.id.sendRegionTv, item.getSenderRegionName())
                .setText(R.id.sendCityTv, item.getSenderCityName())
                .setText(R.id.sendNameTv, item.getSenderName())
                .setText(R.id.receiveRegionTv, item.getReceiverRegionName())
                .setText(R.id.receiveCityTv, item.getReceiverCityName())
                .setText(R.id.receiveNameTv, item.getReceiverName());
        //更新时间
        if (!TextUtils.isEmpty(item.getModifyTime())) {
            // The time row appears only when a modify time exists. TimeUtils.stringToNormalTime
            // converts the time before it goes into the update-time format string.
            holder.setGone(R.id.timeTv, false);
            holder.setText(R.id.timeTv, String.format(StringUtils.getString(R.string.update_time_s), TimeUtils.stringToNormalTime(item.getModifyTime())));
        } else {
            holder.setGone(R.id.timeTv, true);
        }
        final TextView statusTv = holder.getView(R.id.statusTv);
        final ImageView statusIv = holder.getView(R.id.statusIv);
        // Several codes share a category: "1" and "3" are to be sent, "16", "17", "18", "26" and
        // "27" are completed, and "30" and "50" are abnormal. A status such as "20" matches no
        // case and shows in transit.
        switch (item.getOrderStatus()) {
            case "0":
                //已取消
                statusTv.setText(StringUtils.getString(R.string.cancelled));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8e8e93));
                statusIv.setImageResource(R.mipmap.icon_order_cancel_arrow);
                break;
            case "1":
            case "3":
                //待发货
                statusTv.setText(StringUtils.getString(R.string.to_be_send));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff9500));
                statusIv.setImageResource(R.mipmap.icon_order_to_send_arrow);
                break;
            case "15":
                //待收货
                statusTv.setText(StringUtils.getString(R.string.to_be_received));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00c7be));
                statusIv.setImageResource(R.mipmap.icon_order_to_receive_arrow);
                break;
            case "16":
            case "17":
            case "18":
            case "26":
            case "27":
                //已完成
                statusTv.setText(StringUtils.getString(R.string.completed));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a2845e));
                statusIv.setImageResource(R.mipmap.icon_order_completed_arrow);
                break;
            case "30":
            case "50":
                //包裹异常
                statusTv.setText(StringUtils.getString(R.string.package_abnormality));
                // Abnormal packages reuse the cancelled color and arrow icon and differ only in
                // their text.
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8e8e93));
                statusIv.setImageResource(R.mipmap.icon_order_cancel_arrow);
                break;
            case "31":
                //预约订单
                statusTv.setText(StringUtils.getString(R.string.advance_order));
                // Advance orders reuse the to-be-sent color and icon and differ only in their
                // text.
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff9500));
                statusIv.setImageResource(R.mipmap.icon_order_to_send_arrow);
                break;
            default:
                statusTv.setText(StringUtils.getString(R.string.in_transit));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_34c759));
                statusIv.setImageResource(R.mipmap.icon_order_in_transit_arrow);
                break;
        }
        // For any language other than "ZH" the status text gets a typeface loaded from assets; for
        // "ZH" this branch sets none.
        if (!MyApplication.language.equals("ZH")) {
            // The font file is read from assets again on every bind of a row that takes this
            // branch.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf");
            statusTv.setTypeface(tf);
        }
        //订单状态+文案
        holder.setText(R.id.contentTv, OrderStatusTextUtils.setOrderStatusContent(item.getOrderStatus()) + item.getCopyWriter());

    }
}
