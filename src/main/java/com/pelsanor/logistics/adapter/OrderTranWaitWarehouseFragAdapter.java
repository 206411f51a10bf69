/*
 * Binds each to-be-warehoused order group as a row with its address code and a nested list of its
 * records, built with a fresh child adapter on every bind. Groups with more than three records get
 * a see-more toggle, and the expanded state is stored on the item bean through setOpen, so it
 * survives rebinding and scrolling. Clicks inside the nested list become one callback carrying the
 * parent position, child position and an action index, so the host only needs the listener passed
 * to setListener.
 */
package com.pelsanor.logistics.adapter;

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

public class OrderTranWaitWarehouseFragAdapter extends BaseQuickAdapter<TranOrderToWarehouseItemBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Receives child actions; while null, child clicks are ignored.
     */
    private onItemButtonClickListener listener;

    public void setListener(onItemButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Handed to each child adapter at bind time, so setting it later only affects rows bound
     * afterwards.
     */
    private List<ExpressBrandBean> expressBrandBeans;

    public void setExpressBrandBeans(List<ExpressBrandBean> expressBrandBeans) {
        this.expressBrandBeans = expressBrandBeans;
    }

    public OrderTranWaitWarehouseFragAdapter(List<TranOrderToWarehouseItemBean> data) {
        super(R.layout.item_order_tran_wait_warehouse_frag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TranOrderToWarehouseItemBean item) {
        helper.setText(R.id.addressCodeTv,getContext().getString(R.string.address_code_s,item.getAddressCode()));
        List<TranOrderRecordBean> model = item.getRecords();
        OrderTranWaitWarehouseFragChildAdapter waitWarehouseFragChildAdapter = new OrderTranWaitWarehouseFragChildAdapter(model, expressBrandBeans);
        RecyclerView recyclerView = helper.findView(R.id.listRv);
        // Caps the nested list at three rows before it is attached; the branch below then sets the
        // final count from the open state.
        if (model.size() > 3) {
            waitWarehouseFragChildAdapter.setItemCount(3);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(waitWarehouseFragChildAdapter);
        // Maps the child's delete, edit and logistics views to indexes 0, 1 and 2. The parent
        // position is looked up at click time, so it reflects the row's current place in the list.
        waitWarehouseFragChildAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (listener != null) {
                if (view.getId() == R.id.deleteTv) {
                    listener.onClick(getItemPosition(item), position, 0);
                }else if (view.getId() == R.id.editTv) {
                    listener.onClick(getItemPosition(item), position, 1);
                }else if (view.getId() == R.id.logisticsTv) {
                    listener.onClick(getItemPosition(item), position, 2);
                }
            }
        });
        // A tap on the child row itself reports index 3.
        waitWarehouseFragChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener == null) {
                return;
            }
            listener.onClick(getItemPosition(item), position, 3);
        });
        // More than three records shows the toggle and hides the spacer, e.g. five records show
        // three collapsed or all five open; three or fewer hide the toggle and show the spacer.
        if (model.size() > 3) {
            helper.setGone(R.id.viewMoreRl, false);
            helper.setGone(R.id.emptyView, true);
            if (item.isOpen()) {
                waitWarehouseFragChildAdapter.setItemCount(model.size());
                helper.setText(R.id.seeMoreTv, R.string.hide_more_details);
                helper.setImageResource(R.id.seeMoreIv, R.mipmap.icon_arrow_top_red);
            } else {
                waitWarehouseFragChildAdapter.setItemCount(3);
                helper.setText(R.id.seeMoreTv, R.string.see_more);
                helper.setImageResource(R.id.seeMoreIv, R.mipmap.icon_arrow_bottom_red);
            }
        } else {
            helper.setGone(R.id.viewMoreRl, true);
            helper.setGone(R.id.emptyView, false);
        }
        // Flips the stored open flag, then updates the child count, label and arrow in place
        // without rebinding the parent row.
        helper.findView(R.id.viewMoreRl).setOnClickListener(v -> {
            item.setOpen(!item.isOpen());
            if (item.isOpen()) {
                waitWarehouseFragChildAdapter.setItemCount(model.size());
                helper.setText(R.id.seeMoreTv, R.string.hide_more_details);
                helper.setImageResource(R.id.seeMoreIv, R.mipmap.icon_arrow_top_red);
            } else {
                waitWarehouseFragChildAdapter.setItemCount(3);
                helper.setText(R.id.seeMoreTv, R.string.see_more);
                helper.setImageResource(R.id.seeMoreIv, R.mipmap.icon_arrow_bottom_red);
            }
        });
    }


    public interface onItemButtonClickListener {
        /**
         * @param itemPosition - father item position(父item的位置)
         * @param chileItemPosition - child item position(子item的位置)
         * @param index - 0 delete, 1 edit, 2 logistics, 3 child item click
         */
        void onClick(int itemPosition, int chileItemPosition, int index);
    }
}
