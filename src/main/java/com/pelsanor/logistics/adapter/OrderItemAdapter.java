/*
 * Binds each order in a paged list into one row card: the waybill, sender and receiver places, the
 * last-modified time, a COD amount tag, a status line, a strip of action buttons and a coloured
 * status badge. The library calls convert for each visible row, and convert hands the work to
 * handleItem. handleItem first hides all five action buttons through setHide, then shows only
 * those named in the order's button role codes, so a recycled row never keeps buttons from an
 * earlier order. The orderType given at construction only decides whether the COD tag carries an
 * edit icon.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.order.OrderListContentBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.OrderStatusTextUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import java.util.List;

public class OrderItemAdapter extends BaseQuickAdapter<OrderListContentBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set once in the constructor. Only the value 1 is tested, in the COD tag branch, where it
     * removes the edit icon from the tag.
     */
    private int mOrderType;

    public OrderItemAdapter(@Nullable List<OrderListContentBean> data, int orderType) {
        super(R.layout.item_order_item, data);
        mOrderType = orderType;
        // Registers the eight tappable child views so the host's child-click listener receives
        // taps on them. The host tells the taps apart by view id.
        addChildClickViewIds(R.id.waybillTv, R.id.copyIv, R.id.editMmkTv, R.id.shareOrderTv, R.id.cancelOrderTv,
                R.id.deleteOrderTv, R.id.editOrderTv, R.id.printOrderTv);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListContentBean item) {
        handleItem(holder, item);
    }

    /**
     * Sets every shown field of the row on each call because the holder's views are recycled. The
     * text fields are filled by one chain of setText calls on the holder.
     */
    private void handleItem(BaseViewHolder holder, OrderListContentBean item) {
        //运单号
        holder.setText(R.id.waybillTv, String.format(StringUtils.getString(R.string.waybill_number_s), item.getMailSn()))
                //发件信息
                .setText(R.id.sendCityTv, item.getSenderCityName())
                .setText(R.id.sendAreaTv, item.getSenderRegionName())
                .setText(R.id.sendNameTv, item.getSenderName())
                //收件信息
                .setText(R.id.receiveCityTv, item.getReceiverCityName())
                .setText(R.id.receiveAreaTv, item.getReceiverRegionName())
                .setText(R.id.receiveNameTv, item.getReceiverName())
                .setText(R.id.timeTv, String.format(StringUtils.getString(R.string.time_s), TimeUtils.stringToNormalTime(item.getModifyTime())));
        //COD金额
        if (BigDecimalUtils.stringTo2(item.getCod()).equals("0")) {
            // An amount that formats to exactly "0" through BigDecimalUtils.stringTo2 hides the
            // COD tag. Any other amount shows the tag with the value formatted by
            // BigDecimalUtils.stringTo.
            holder.setGone(R.id.editMmkTv, true);
        } else {
            // Both branches below set the tag's drawable on every bind, because a recycled view
            // would otherwise keep the icon from the previous order.
            TextView editMmkTv = holder.getView(R.id.editMmkTv);
            if (mOrderType == 1) {
                editMmkTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                editMmkTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_edit_red, 0);
            }
            holder.setGone(R.id.editMmkTv, false);
            holder.setText(R.id.editMmkTv, String.format(StringUtils.getString(R.string.cod_mmk, BigDecimalUtils.stringTo(item.getCod()))));
        }
        //状态描述
        holder.setText(R.id.statusDetailsContentTv, OrderStatusTextUtils.setOrderStatusContent(item.getOrderStatus()) + item.getCopyWriter());
        //所有操作
        TextView cancelOrderTv = holder.getView(R.id.cancelOrderTv);
        TextView deleteOrderTv = holder.getView(R.id.deleteOrderTv);
        TextView editOrderTv = holder.getView(R.id.editOrderTv);
        TextView shareOrderTv = holder.getView(R.id.shareOrderTv);
        TextView printOrderTv = holder.getView(R.id.printOrderTv);
        //隐藏操作按钮
        setHide(cancelOrderTv, deleteOrderTv, editOrderTv, shareOrderTv, printOrderTv);
        //按权限显示操作
        for (String btnRole : item.getBtnRoles()) {
            // The five buttons were just hidden, so a reused row starts clean. Each role code here
            // unhides one button. Codes with no case (such as "2") are ignored, and a repeated
            // code changes nothing.
            switch (btnRole) {
                case "0":  //取消订单
                    cancelOrderTv.setVisibility(View.VISIBLE);
                    break;

                case "1":  //修改订单
                    editOrderTv.setVisibility(View.VISIBLE);
                    break;

                case "3":  //删除订单
                    deleteOrderTv.setVisibility(View.VISIBLE);
                    break;

                case "4":  //打印订单
                    printOrderTv.setVisibility(View.VISIBLE);
                    break;

                case "5":  //分享订单
                    shareOrderTv.setVisibility(View.VISIBLE);
                    break;
            }
        }

        //判断操作是否全部隐藏
        if (cancelOrderTv.getVisibility() == View.GONE && editOrderTv.getVisibility() == View.GONE && deleteOrderTv.getVisibility() == View.GONE && shareOrderTv.getVisibility() == View.GONE) {
            // Collapses the whole operations bar when the cancel, edit, delete and share buttons
            // are all gone, so such a card shows no empty button strip.
            holder.setGone(R.id.operatingLl, true);
        } else {
            holder.setGone(R.id.operatingLl, false);
        }

        /******************   订单状态  *******************/
        ImageView statusIv = holder.getView(R.id.statusIv);
        TextView statusTv = holder.getView(R.id.statusTv);
        //非中文
        if (!MyApplication.language.equals("ZH")) {
            // For any language other than "ZH", a font is loaded from the app assets on every
            // bind. With "ZH" the status text keeps its layout font.
            statusTv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf"));
        }

        // Maps the order status code to badge text, colour and arrow icon, and several codes share
        // one look. "1" and "3" show as to be sent; "16", "17", "18", "26" and "27" show as
        // completed; "50" and "30" use the abnormal text with the cancelled grey and icon. Any
        // code without a case, for example "20", falls to default and shows as in transit.
        switch (item.getOrderStatus()) {
            case "0": //取消
                statusTv.setText(StringUtils.getString(R.string.cancelled));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8e8e93));
                statusIv.setImageResource(R.mipmap.icon_order_cancel_arrow);
                break;

            case "1": //待寄件
            case "3":
                statusTv.setText(StringUtils.getString(R.string.to_be_send));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff9500));
                statusIv.setImageResource(R.mipmap.icon_order_to_send_arrow);
                break;

            case "15":  //待收件
                statusTv.setText(StringUtils.getString(R.string.to_be_received));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00c7be));
                statusIv.setImageResource(R.mipmap.icon_order_to_receive_arrow);
                break;

            case "16":  //已完成
            case "17":
            case "18":
            case "26":
            case "27":
                statusTv.setText(StringUtils.getString(R.string.completed));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a2845e));
                statusIv.setImageResource(R.mipmap.icon_order_completed_arrow);
                break;

            case "50":  //异常
            case "30":
                statusTv.setText(StringUtils.getString(R.string.package_abnormality));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8e8e93));
                statusIv.setImageResource(R.mipmap.icon_order_cancel_arrow);
                break;

            case "31":  //预下单
                statusTv.setText(StringUtils.getString(R.string.advance_order));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff9500));
                statusIv.setImageResource(R.mipmap.icon_order_to_send_arrow);
                break;

            default:  //运输中
                statusTv.setText(StringUtils.getString(R.string.in_transit));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_34c759));
                statusIv.setImageResource(R.mipmap.icon_order_in_transit_arrow);
                break;
        }
    }

    /**
     * Takes any number of views and sets each non-null one to GONE, so it frees the layout space
     * instead of leaving a blank gap.
     */
    private void setHide(TextView... textView) {
        for (TextView t : textView) {
            if (t != null) {
                t.setVisibility(View.GONE);
            }
        }
    }
}
