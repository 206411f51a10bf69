/*
 * Binds each warehoused order group as a selectable row: an optional transfer-warehouse label, the
 * address code with its record count, a choose icon, and a nested record list that shows five rows
 * and expands to all through a toggle stored on the item bean. The choose icon is registered as a
 * child-click view, so selection is handled by the host through the base adapter's child-click
 * listener. Taps on nested rows arrive through onChildClickListener with both positions. The
 * isAuto flag only decides whether unselected rows show the hand hint.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.order.TranOrderRecordBean;
import com.pelsanor.logistics.bean.order.TranOrderToWarehouseItemBean;

import java.util.List;

public class OrderTranWarehouseFragAdapter extends BaseQuickAdapter<TranOrderToWarehouseItemBean, BaseViewHolder> implements LoadMoreModule {
    private onChildClickListener listener;
    /**
     * Defaults to true, which hides the hand hint; false shows it on every unselected row bound
     * afterwards.
     */
    private boolean isAuto = true;

    public void setListener(onChildClickListener listener) {
        this.listener = listener;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    private List<ExpressBrandBean> expressBrandBeans;

    public void setExpressBrandBeans(List<ExpressBrandBean> expressBrandBeans) {
        this.expressBrandBeans = expressBrandBeans;
    }

    public OrderTranWarehouseFragAdapter(List<TranOrderToWarehouseItemBean> data) {
        super(R.layout.item_order_tran_warehouse_frag, data);
        addChildClickViewIds(R.id.chooseIv);
    }

    @Override
    protected void convert(BaseViewHolder helper, TranOrderToWarehouseItemBean item) {
        if (item == null) {
            return;
        }
        // The transfer warehouse label shows only when a storage name is present.
        if (!TextUtils.isEmpty(item.getStorageName())) {
            helper.setGone(R.id.transferWarehouseTv, false).setText(R.id.transferWarehouseTv, getContext().getString(R.string.transfer_warehouse) + item.getStorageName());
        } else {
            helper.setGone(R.id.transferWarehouseTv, true);
        }
        helper.setText(R.id.addressCodeTv,getContext().getString(R.string.address_code_s,item.getAddressCode()));
        // The label is the address code plus the record count in parentheses when records exist,
        // e.g. code C7 with 4 records ends in "C7 (4)".
        String s = getContext().getString(R.string.address_code_colon) + item.getAddressCode();
        if (!item.getRecords().isEmpty()) {
            s = s + " (" + item.getRecords().size() + ")";
        }
        helper.setText(R.id.addressCodeTv, s);
        ImageView chooseIv = helper.findView(R.id.chooseIv);
        // A chosen row shows the yellow check and never the hand hint; an unchosen row shows the
        // hint only when isAuto is false.
        if (item.isChoose()) {
            chooseIv.setImageResource(R.mipmap.icon_select_choose_yellow);
            helper.setGone(R.id.handIv, true).setGone(R.id.clickViewTv, true);
        } else {
            chooseIv.setImageResource(R.mipmap.icon_select_unchoose2);
            if (!isAuto) {
                helper.setGone(R.id.handIv, false).setGone(R.id.clickViewTv, false);
            } else {
                helper.setGone(R.id.handIv, true).setGone(R.id.clickViewTv, true);
            }
        }

        List<TranOrderRecordBean> model = item.getRecords();
        OrderTranWarehouseFragChildAdapter warehouseFragChildAdapter = new OrderTranWarehouseFragChildAdapter(model, expressBrandBeans);
        warehouseFragChildAdapter.setExpressBrandBeans(expressBrandBeans);
        RecyclerView recyclerView = helper.findView(R.id.listRv);
        // Caps the nested list at five rows before it is attached; the branch below sets the final
        // count from the open state.
        if (model.size() > 5) {
            warehouseFragChildAdapter.setItemCount(5);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(warehouseFragChildAdapter);
        // Reports the parent position looked up at click time together with the tapped child
        // position.
        warehouseFragChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onChildItemClick(getItemPosition(item), position);
            }
        });
        // More than five records shows the toggle and hides the spacer, e.g. eight records show
        // five collapsed or all eight open.
        if (model.size() > 5) {
            helper.setGone(R.id.viewMoreRl, false);
            helper.setGone(R.id.emptyView, true);
            if (item.isOpen()) {
                warehouseFragChildAdapter.setItemCount(model.size());
                helper.setText(R.id.seeMoreTv, R.string.hide_more_details);
                helper.setImageResource(R.id.seeMoreIv, R.mipmap.icon_arrow_top_red);
            } else {
                warehouseFragChildAdapter.setItemCount(5);
                helper.setText(R.id.seeMoreTv, R.string.see_more);
                helper.setImageResource(R.id.seeMoreIv, R.mipmap.icon_arrow_bottom_red);
            }
        } else {
            helper.setGone(R.id.viewMoreRl, true);
            helper.setGone(R.id.emptyView, false);
        }
        // Flips the stored open flag, then updates the child count, label and arrow in place
        // without rebinding.
        helper.findView(R.id.viewMoreRl).setOnClickListener(v -> {
            item.setOpen(!item.isOpen());
            if (item.isOpen()) {
                warehouseFragChildAdapter.setItemCount(model.size());
                helper.setText(R.id.seeMoreTv, R.string.hide_more_details);
                helper.setImageResource(R.id.seeMoreIv, R.mipmap.icon_arrow_top_red);
            } else {
                warehouseFragChildAdapter.setItemCount(5);
                helper.setText(R.id.seeMoreTv, R.string.see_more);
                helper.setImageResource(R.id.seeMoreIv, R.mipmap.icon_arrow_bottom_red);
            }
        });
    }

    public interface onChildClickListener {
        /**
         *
         * @param parentItemPosition - father item position(父item的位置)
         * @param chileItemPosition - child item position(子item的位置)
         */
        void onChildItemClick(int parentItemPosition, int chileItemPosition);
    }
}
