/*
 * Binds print order rows: waybill, sender and receiver city, region and name, creation time, a
 * status sentence, a choose mark and a colored status label with an arrow. The adapter supports
 * load-more paging through LoadMoreModule. The choose icon, waybill text and copy icon are
 * registered so their taps reach the child click listener. The label's text, color and arrow are
 * picked from the order status code.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.PrintOrderListBean;
import com.pelsanor.logistics.utils.OrderStatusTextUtils;
import com.pelsanor.logistics.utils.TimeUtils;

import java.util.List;

public class PrintListAdapter extends BaseQuickAdapter<PrintOrderListBean, BaseViewHolder> implements LoadMoreModule {
    public PrintListAdapter(List<PrintOrderListBean> data) {
        super(R.layout.item_print_list, data);
        // These ids reach the adapter's child click listener; the handling lives with whoever sets
        // that listener.
        addChildClickViewIds(R.id.chooseIv, R.id.waybillTv, R.id.copyIv);
    }

    @Override
    protected void convert(BaseViewHolder holder, PrintOrderListBean itemBean) {
        if(itemBean == null){
            return;
        }

        // The waybill and time go through string templates, and the time is first converted from
        // the stored timestamp by TimeUtils.
        holder.setText(R.id.waybillTv, String.format(getContext().getString(R.string.waybill_number_s), itemBean.getWaybill()))
                .setText(R.id.sendCityTv, itemBean.getSenderCity())
                .setText(R.id.sendAreaTv, itemBean.getSenderRegion())
                .setText(R.id.sendNameTv, itemBean.getSenderName())
                .setText(R.id.receiveCityTv, itemBean.getReceiverCity())
                .setText(R.id.receiveAreaTv, itemBean.getReceiverRegion())
                .setText(R.id.receiveNameTv, itemBean.getReceiverName())
                .setText(R.id.timeTv, String.format(getContext().getString(R.string.time_s), TimeUtils.timestampToNormalTime(itemBean.getOrderCreateTime())));

        // The status sentence is the text for the order status, followed by the copywriting text
        // when the record carries one.
        if(itemBean.getCopyWriting() != null){
            holder.setText(R.id.statusDetailsContentTv, OrderStatusTextUtils.setOrderStatusContent(itemBean.getOrderStatus()) + itemBean.getCopyWriting().getCopyWriting());
        }else{
            holder.setText(R.id.statusDetailsContentTv, OrderStatusTextUtils.setOrderStatusContent(itemBean.getOrderStatus()));
        }

        // The choose icon follows isChoose on each bind.
        holder.setImageResource(R.id.chooseIv, itemBean.isChoose() ? R.mipmap.icon_checked_blue2 : R.mipmap.icon_select_unchoose3);

        ImageView arrowIv = holder.getView(R.id.statusIv);
        TextView statusTv = holder.getView(R.id.statusTv);

        // When the app language is anything but "ZH", the label uses a font loaded from assets;
        // under "ZH" the typeface is not set here.
        if(!MyApplication.language.equals("ZH")){
            statusTv.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/AmsiPro-SemiBoldItalic.otf"));
        }

        // Codes map to groups: "0" cancelled, "1" and "3" to be sent, "15" to be received, "16",
        // "17", "18", "26" and "27" completed, "31" advance order, "30" and "50" abnormal; any
        // other code shows in transit.
        switch (itemBean.getOrderStatus()){
            case "0":
                statusTv.setText(getContext().getString(R.string.cancelled));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8e8e93));
                arrowIv.setImageResource(R.mipmap.icon_order_cancel_arrow);
                break;

            case "1":
            case "3":
                statusTv.setText(getContext().getString(R.string.to_be_send));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff9500));
                arrowIv.setImageResource(R.mipmap.icon_order_to_send_arrow);
                break;

            case "15":
                statusTv.setText(getContext().getString(R.string.to_be_received));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00c7be));
                arrowIv.setImageResource(R.mipmap.icon_order_to_receive_arrow);
                break;

            case "16":
            case "17":
            case "18":
            case "26":
            case "27":
                statusTv.setText(getContext().getString(R.string.completed));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a2845e));
                arrowIv.setImageResource(R.mipmap.icon_order_completed_arrow);
                break;

            // Default sits among the cases but still catches only codes that no case names, since
            // a Java switch matches labels regardless of their order; its break keeps it from
            // running on into case "31".
            default:
                statusTv.setText(getContext().getString(R.string.in_transit));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_34c759));
                arrowIv.setImageResource(R.mipmap.icon_order_in_transit_arrow);
                break;

            // "31" reuses the to-be-sent color and arrow with its own label.
            case "31":
                statusTv.setText(getContext().getString(R.string.advance_order));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff9500));
                arrowIv.setImageResource(R.mipmap.icon_order_to_send_arrow);
                break;

            // Abnormal packages share the cancelled color and arrow.
            case "30":
            case "50":
                statusTv.setText(getContext().getString(R.string.package_abnormality));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8e8e93));
                arrowIv.setImageResource(R.mipmap.icon_order_cancel_arrow);
                break;
        }
    }
}
