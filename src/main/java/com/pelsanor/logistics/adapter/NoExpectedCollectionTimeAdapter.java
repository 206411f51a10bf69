/*
 * Renders OrderListContentBean orders in item_no_expected_collection_time, with load-more support
 * from LoadMoreModule. Each bind sets the selection icon, the waybill, sender and receiver fields
 * and the modify time. It shows an error hint only when there is one, picks the visible action
 * buttons from the order's button roles, and maps the order status to a label, color and icon as
 * LogisticsListAdapter does.
 */
package com.pelsanor.logistics.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.order.OrderListContentBean;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import java.util.List;

public class NoExpectedCollectionTimeAdapter extends BaseQuickAdapter<OrderListContentBean, BaseViewHolder> implements LoadMoreModule {

    public NoExpectedCollectionTimeAdapter(List<OrderListContentBean> data) {
        super(R.layout.item_no_expected_collection_time, data);
        // Only these four ids report child clicks through the adapter: the check icon, both action
        // buttons and the copy icon.
        addChildClickViewIds(R.id.checkIv, R.id.cancelOrderTv, R.id.editOrderTv, R.id.copyIv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderListContentBean item) {
        handleItem(helper, item);
    }

    @SuppressLint("SetTextI18n")
    private void handleItem(BaseViewHolder helper, OrderListContentBean item) {
        // Shows the bean's isSelect flag as of this bind, so a changed flag appears only after the
        // row is rebound.
        helper.setImageResource(R.id.checkIv, item.isSelect() ? R.mipmap.icon_select_choose : R.mipmap.icon_select_unchoose);
        // The waybill and time lines are built with String.format from string resources; the
        // modify time first passes through TimeUtils.stringToNormalTime.
        helper.setText(R.id.waybillTv, String.format(StringUtils.getString(R.string.waybill_number_s), item.getMailSn()))
                .setText(R.id.sendCityTv, item.getSenderCityName())
                .setText(R.id.sendAreaTv, item.getSenderRegionName())
                .setText(R.id.sendNameTv, item.getSenderName())
                .setText(R.id.receiveCityTv, item.getReceiverCityName())
                .setText(R.id.receiveAreaTv, item.getReceiverRegionName())
                .setText(R.id.receiveNameTv, item.getReceiverName())
                .setText(R.id.timeTv, String.format(StringUtils.getString(R.string.time_s), TimeUtils.stringToNormalTime(item.getModifyTime())));

        // TextUtils.isEmpty treats null as empty, so a null or empty error hides the hint; either
        // branch resets a recycled row.
        if (TextUtils.isEmpty(item.getErrorText())) {
            helper.setGone(R.id.errorHintTv, true);
        } else {
            helper.setGone(R.id.errorHintTv, false);
            helper.setText(R.id.errorHintTv, item.getErrorText());
        }
        TextView cancelOrderTv = helper.getView(R.id.cancelOrderTv);
        TextView editOrderTv = helper.getView(R.id.editOrderTv);
        // Both buttons start hidden on every bind because holders are recycled; without this reset
        // a row could keep a button from an earlier order.
        setHide(cancelOrderTv, editOrderTv);
        // Role "0" reveals cancel and "1" reveals edit; other values are ignored and repeats
        // change nothing. For example, roles ["1", "5"] show only edit.
        for (String role : item.getBtnRoles()) {
            if (role.equals("0")) {
                cancelOrderTv.setVisibility(View.VISIBLE);
            } else if (role.equals("1")) {
                editOrderTv.setVisibility(View.VISIBLE);
            }
        }
        // The whole operating bar hides when neither button became visible, as with an empty role
        // list, and shows otherwise.
        if (cancelOrderTv.getVisibility() == View.GONE && editOrderTv.getVisibility() == View.GONE) {
            helper.setGone(R.id.operatingLl, true);
        } else {
            helper.setGone(R.id.operatingLl, false);
        }

        ImageView statusIv = helper.getView(R.id.statusIv);
        TextView statusTv = helper.getView(R.id.statusTv);

        // Any language other than ZH swaps the status font, loading it from assets on each bind.
        if (!MyApplication.language.equals("ZH")) {
            statusTv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf"));
        }

        // Same code table as LogisticsListAdapter: 1 and 3 give to_be_send, 15 gives
        // to_be_received, and 16, 17, 18, 26 and 27 give completed. Code 0 gives cancelled, 30 and
        // 50 give package_abnormality, 31 gives advance_order, and anything else gives in_transit.
        switch (item.getOrderStatus()) {
            case "1":
            case "3":
                statusTv.setText(StringUtils.getString(R.string.to_be_send));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff9500));
                statusIv.setImageResource(R.mipmap.icon_order_to_send_arrow);
                break;
            case "15":
                statusTv.setText(StringUtils.getString(R.string.to_be_received));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00c7be));
                statusIv.setImageResource(R.mipmap.icon_order_to_receive_arrow);
                break;
            case "16":
            case "17":
            case "18":
            case "26":
            case "27":
                statusTv.setText(StringUtils.getString(R.string.completed));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a2845e));
                statusIv.setImageResource(R.mipmap.icon_order_completed_arrow);
                break;
            case "0":
                statusTv.setText(StringUtils.getString(R.string.cancelled));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8e8e93));
                statusIv.setImageResource(R.mipmap.icon_order_cancel_arrow);
                break;
            case "30":
            case "50":
                statusTv.setText(StringUtils.getString(R.string.package_abnormality));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8e8e93));
                statusIv.setImageResource(R.mipmap.icon_order_cancel_arrow);
                break;
            case "31":
                statusTv.setText(StringUtils.getString(R.string.advance_order));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff9500));
                statusIv.setImageResource(R.mipmap.icon_order_to_send_arrow);
                break;
            default:
                statusTv.setText(StringUtils.getString(R.string.in_transit));
                statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_34c759));
                statusIv.setImageResource(R.mipmap.icon_order_in_transit_arrow);
                break;
        }
    }

    /**
     * Varargs helper that sets each non-null view passed in to GONE and skips nulls.
     */
    private void setHide(TextView... textView) {
        for (TextView t : textView) {
            if (t != null) {
                t.setVisibility(View.GONE);
            }
        }
    }
}
