package com.pelsanor.logistics.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OrderGroupListBean;

import java.util.List;

/**
 * Order list of the old order tabs: rows of item type 0 are order cards as in OrderItemNewAdapter,
 * rows of item type 1 are a sender's order group. A group row shows the sender, the order count and
 * the group actions; while the row's orderGroup flag is set it also lists the group's orders, whose
 * taps go to the group item click with the tapped view's id.
 */
public class OrderItemGroupAdapter extends OrderItemNewAdapter {

    private OnGroupItemClick mOnGroupItemClick;

    public OrderItemGroupAdapter(List<OrderDetailsBean> data) {
        super(data);
        addChildClickViewIds(R.id.groupExpandLl, R.id.groupSendIv, R.id.groupSendTv,
                R.id.groupStatusTv1, R.id.groupStatusTv2, R.id.groupStatusTv3);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return createBaseViewHolder(parent, R.layout.item_order_group);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetailsBean item) {
        if (item.getItemType() != 1) {
            super.convert(helper, item);
            return;
        }
        OrderGroupListBean.OrderGroupItemBean group = item.getOrderGroupList();
        helper.setText(R.id.groupNameTv, group.getUsername())
                .setText(R.id.groupCountTv, String.format(getContext().getString(R.string.order_count_s), group.getOrderCount()))
                .setText(R.id.groupSendTv, group.getSenderPhoneCode() + " " + group.getSenderPhone())
                .setText(R.id.groupAddressTv, group.getSenderDetailAddress())
                .setText(R.id.groupExpandTv, item.isOrderGroup() ? R.string.put_away : R.string.expand);
        // The group actions follow the member rows: taking orders while pending ("1"), releasing
        // and collecting while to be collected ("3").
        helper.setGone(R.id.groupStatusTv1, !TextUtils.equals(group.getOrderStatus(), "1"));
        helper.setGone(R.id.groupStatusTv2, !TextUtils.equals(group.getOrderStatus(), "3"));
        helper.setGone(R.id.groupStatusTv3, !TextUtils.equals(group.getOrderStatus(), "3"));

        RecyclerView groupRv = helper.getView(R.id.groupRv);
        helper.setGone(R.id.groupRv, !item.isOrderGroup());
        if (item.isOrderGroup()) {
            List<OrderDetailsBean> members = group.getLogisticOrderDetailList();
            OrderItemNewAdapter memberAdapter = new OrderItemNewAdapter(members);
            memberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (mOnGroupItemClick != null && members.size() > position) {
                    mOnGroupItemClick.onGroupItemClick(view.getId(), members.get(position), position);
                }
            });
            groupRv.setLayoutManager(new LinearLayoutManager(getContext()));
            groupRv.setAdapter(memberAdapter);
        }
    }

    public void setGroupItemClick(OnGroupItemClick onGroupItemClick) {
        mOnGroupItemClick = onGroupItemClick;
    }

    /**
     * A tap on a view of an order inside a group: the view's id, that order and its position in
     * the group.
     */
    public interface OnGroupItemClick {
        void onGroupItemClick(int id, OrderDetailsBean orderDetailsBean, int position);
    }
}
