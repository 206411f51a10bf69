/*
 * Lists scanned orders in the same row layout as the printer list, numbered from one, with an icon
 * and orange text for orders flagged with questions. Each text view keeps its normal colours in
 * its own view tag instead of in adapter fields. That way any recycled row can be reset from the
 * view itself.
 */
package com.pelsanor.logistics.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.OrderSimpleBean;

import java.util.List;

public class PutinStorageAdapter extends BaseQuickAdapter<OrderSimpleBean, BaseViewHolder> {

    public PutinStorageAdapter(List<OrderSimpleBean> data) {
        super(R.layout.item_putin_storage, data);
        addChildClickViewIds(R.id.deleteIv);
    }

    @Override
    public int getItemPosition(OrderSimpleBean orderSimpleBean) {
        return super.getItemPosition(orderSimpleBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSimpleBean bean) {
        // The label is the bean's index plus one, so the fourth entry reads "4.".
        helper.setText(R.id.numTv, (getItemPosition(bean) + 1) + ".")
                .setText(R.id.orderCodeTv, bean.getMailSn())
                .setText(R.id.cityCodeTv, bean.getReceiveSymbol());
        // Flagged rows show the icon and turn orange; otherwise the icon is gone and the layout colours return.
        defaultTextColor(helper, R.id.numTv, !bean.isContainsQuestions());
        defaultTextColor(helper, R.id.orderCodeTv, !bean.isContainsQuestions());
        defaultTextColor(helper, R.id.cityCodeTv, !bean.isContainsQuestions());
        if (bean.isContainsQuestions()) {
            helper.setGone(R.id.questionIv, false);
            helper.setTextColor(R.id.numTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.orderCodeTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.cityCodeTv, Color.parseColor("#FF8500"));
        } else {
            helper.setGone(R.id.questionIv, true);
        }
    }

    /**
     * Reads the colour list stored in the view's tag under the R.id.numTv key. On first use it
     * stores the view's current text colours there, and it applies them when apply is true. Each
     * text view has its own tags, so one key shared by all three never mixes their colours.
     * convert calls this before painting a flagged row orange, so the first capture records the
     * layout colours.
     */
    private static void defaultTextColor(BaseViewHolder helper, int viewId, boolean apply) {
        TextView view = helper.getView(viewId);
        ColorStateList colors = (ColorStateList) view.getTag(R.id.numTv);
        if (colors == null) {
            colors = view.getTextColors();
            view.setTag(R.id.numTv, colors);
        }
        if (apply) {
            view.setTextColor(colors);
        }
    }
}
