/*
 * Renders order quick-query results in item_logistics_list. The waybill and sub-order numbers go
 * through KeyWordUtil.matcherSearchTitle with the keyword from setKeyWord, and the sender and
 * receiver fields are copied as they are. The status code picks a label, a color and an arrow
 * icon. Outside the ZH language the status text gets an asset font, and the content line joins
 * OrderStatusTextUtils's status text with the progress copy.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.Color;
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
import com.pelsanor.logistics.bean.order.OrderQuickQueryBean;
import com.pelsanor.logistics.utils.KeyWordUtil;
import com.pelsanor.logistics.utils.OrderStatusTextUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import java.util.List;

public class LogisticsListAdapter extends BaseQuickAdapter<OrderQuickQueryBean, BaseViewHolder> {
    //搜索关键字
    private String keyWord;

    /**
     * Read at bind time, so only rows bound afterwards use the new keyword; rows already drawn
     * keep their old text until rebound.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public LogisticsListAdapter(List<OrderQuickQueryBean> data) {
        super(R.layout.item_logistics_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderQuickQueryBean item) {
        // A null entry leaves the recycled row's previous content in place.
        if (item == null) {
            return;
        }
        helper.setText(R.id.waybillNoTv, KeyWordUtil.matcherSearchTitle(Color.parseColor("#FF9500"), item.getWaybill(), keyWord))
                .setText(R.id.sendRegionTv, item.getSendRegion())
                .setText(R.id.sendCityTv, item.getSendCity())
                .setText(R.id.sendNameTv, item.getSenderName())
                .setText(R.id.receiveRegionTv, item.getReceiverRegion())
                .setText(R.id.receiveCityTv, item.getReceiverCity())
                .setText(R.id.receiveNameTv, item.getReceiverName());
        // The sub-order row is shown only when the number is non-empty and hidden otherwise, so a
        // recycled row never keeps another order's number.
        if (!TextUtils.isEmpty(item.getSubOrderNo())) {
            helper.setGone(R.id.thirdLl, false);
            helper.setText(R.id.thirdNoTv, KeyWordUtil.matcherSearchTitle(Color.parseColor("#FF9500"), item.getSubOrderNo(), keyWord));
        } else {
            helper.setGone(R.id.thirdLl, true);
        }
        TextView statusTv = helper.getView(R.id.statusTv);
        ImageView statusIv = helper.getView(R.id.statusIv);
        // Codes 1 and 3 give to_be_send, 15 gives to_be_received, and 16, 17, 18, 26 and 27 give
        // completed. Code 0 gives cancelled, 30 and 50 give package_abnormality, and 31 gives
        // advance_order. Any other string, for example "20", falls to in_transit. Switching on a
        // null String throws NullPointerException, so getStatus must return a value.
        switch (item.getStatus()) {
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
        // Compared with "ZH" by equals, so MyApplication.language must not be null; any other
        // value loads the font from assets on every bind.
        if (!MyApplication.language.equals("ZH")) {
            //非中文设置字体
            statusTv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf"));
        }
        // The two strings are joined with no separator, so a status text "A" and copy "B" give
        // "AB".
        String content = OrderStatusTextUtils.setOrderStatusContent(item.getStatus()) + item.getLogisticsProgress().getCopyWriting();
        helper.setText(R.id.contentTv, content);
    }

}
