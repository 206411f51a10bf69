/*
 * Lists orders in item_putin_storage rows with a 1-based number, mail number and receive symbol,
 * and sends delete-icon taps to the child-click listener. Question rows show an icon and
 * highlighted text. Each TextView's layout colours go into its plain view tag before its first
 * highlight and are restored from there when the view is later bound to a normal row.
 */
package com.pelsanor.logistics.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.OrderSimpleBean;

import java.util.List;

public class DeliveryTimeAdapter extends BaseQuickAdapter<OrderSimpleBean, BaseViewHolder> {
    public DeliveryTimeAdapter(List<OrderSimpleBean> dataBeans) {
        super(R.layout.item_putin_storage, dataBeans);
        addChildClickViewIds(R.id.deleteIv);
    }


    @Override
    public int getItemPosition(@Nullable OrderSimpleBean item) {
        return super.getItemPosition(item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderSimpleBean item) {
        helper.setText(R.id.numTv, getItemPosition(item) + 1 + ".")
                .setText(R.id.orderCodeTv, item.getMailSn())
                .setText(R.id.cityCodeTv, item.getReceiveSymbol());
        if (item.isContainsQuestions()) {
            helper.setGone(R.id.questionIv, false);

            keepDefaultColor(helper, R.id.numTv);
            keepDefaultColor(helper, R.id.orderCodeTv);
            keepDefaultColor(helper, R.id.cityCodeTv);
            helper.setTextColor(R.id.numTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.orderCodeTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.cityCodeTv, Color.parseColor("#FF8500"));
        } else {
            helper.setGone(R.id.questionIv, true);

            restoreDefaultColor(helper, R.id.numTv);
            restoreDefaultColor(helper, R.id.orderCodeTv);
            restoreDefaultColor(helper, R.id.cityCodeTv);
        }
    }

    /**
     * Saves colours only when the tag does not already hold a ColorStateList, so highlighting the
     * same view again cannot overwrite the saved defaults with the highlight colour; it uses the
     * view's general tag, so any other tag use on these views would disturb it.
     */
    private static void keepDefaultColor(BaseViewHolder helper, int id) {
        TextView tv = helper.getView(id);
        if (!(tv.getTag() instanceof ColorStateList)) {
            tv.setTag(tv.getTextColors());
        }
    }

    /**
     * A view that was never highlighted has no saved colours and still shows its layout colours,
     * so doing nothing is correct there.
     */
    private static void restoreDefaultColor(BaseViewHolder helper, int id) {
        TextView tv = helper.getView(id);
        if (tv.getTag() instanceof ColorStateList) {
            tv.setTextColor((ColorStateList) tv.getTag());
        }
    }
}
