/*
 * Lists the orders being unpacked, each with a running number, mail number and receiver symbol.
 * Orders flagged with questions show an icon and orange text. Each text view's normal colours are
 * cached in its own tag under its view ID, so unflagged rows can be reset even after a recycled
 * view was painted orange. Delete-icon taps reach the child-click listener.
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

public class UnpackingAdapter extends BaseQuickAdapter<OrderSimpleBean, BaseViewHolder> {

    public UnpackingAdapter(List<OrderSimpleBean> data) {
        super(R.layout.item_order_pack, data);
        // Registers the delete icon so its taps are delivered through the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.deleteIv);
    }

    @Override
    public int getItemPosition(OrderSimpleBean orderSimpleBean) {
        return super.getItemPosition(orderSimpleBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSimpleBean bean) {
        // The number is the bean's index plus one, so the second entry shows "2.".
        helper.setText(R.id.numTv, (getItemPosition(bean) + 1) + ".")
                .setText(R.id.orderCodeTv, bean.getMailSn())
                .setText(R.id.cityCodeTv, bean.getReceiveSymbol());
        // Flagged rows show the icon and turn orange; otherwise the icon is gone and the layout colors return.
        if (bean.isContainsQuestions()) {
            helper.setGone(R.id.questionIv, false);
            // These calls only make sure the colours are cached before the orange is applied, so a
            // view first bound as flagged still records its layout colours.
            defaultTextColors(helper, R.id.numTv);
            defaultTextColors(helper, R.id.orderCodeTv);
            defaultTextColors(helper, R.id.cityCodeTv);
            helper.setTextColor(R.id.numTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.orderCodeTv, Color.parseColor("#FF8500"));
            helper.setTextColor(R.id.cityCodeTv, Color.parseColor("#FF8500"));
        } else {
            helper.setGone(R.id.questionIv, true);
            ((TextView) helper.getView(R.id.numTv)).setTextColor(defaultTextColors(helper, R.id.numTv));
            ((TextView) helper.getView(R.id.orderCodeTv)).setTextColor(defaultTextColors(helper, R.id.orderCodeTv));
            ((TextView) helper.getView(R.id.cityCodeTv)).setTextColor(defaultTextColors(helper, R.id.cityCodeTv));
        }
    }

    /**
     * Returns the colour list cached in the view's tag under its own view ID, storing the view's
     * current text colours there on first use. A view bound for the first time therefore records
     * its layout colours.
     */
    private static ColorStateList defaultTextColors(BaseViewHolder helper, int viewId) {
        TextView view = helper.getView(viewId);
        if (view.getTag(viewId) == null) {
            view.setTag(viewId, view.getTextColors());
        }
        return (ColorStateList) view.getTag(viewId);
    }
}
