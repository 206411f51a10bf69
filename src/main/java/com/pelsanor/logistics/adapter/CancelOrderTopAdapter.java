/*
 * Shows a two-level, expandable list of cancellation reasons. Each group has a title row that
 * toggles a nested list of child reasons with check marks. The expanded state lives on each bean,
 * so it survives rebinding. A tap on a child reason is forwarded to the registered listener with
 * the group's position in this adapter and the child's position inside that group.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.UserAbnormalListBean;

import java.util.List;

public class CancelOrderTopAdapter extends BaseQuickAdapter<UserAbnormalListBean, BaseViewHolder> {

    public CancelOrderTopAdapter(final List<UserAbnormalListBean> data) {
        super(R.layout.item_cancel_order_top, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserAbnormalListBean bean) {
        holder.setText(R.id.titleTv, bean.getTitle());
        holder.setImageResource(R.id.arrowIv, bean.isExpend() ? R.mipmap.icon_arrow_top : R.mipmap.icon_arrow_bottom2);
        holder.setGone(R.id.rv, !bean.isExpend());
        // Toggling flips the bean's flag and rebinds the whole list, which redraws the arrow and
        // shows or hides the nested list.
        holder.getView(R.id.topLl).setOnClickListener(v -> {
            bean.setExpend(!bean.isExpend());
            notifyDataSetChanged();
        });
        // A new child adapter is built on every bind, holding the group's children list.
        CancelReasonAdapter cancelReasonAdapter = new CancelReasonAdapter(bean.getChildren());
        ((RecyclerView) holder.getView(R.id.rv)).setAdapter(cancelReasonAdapter);
        cancelReasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Nothing happens until setListener is called. getItemPosition looks up the bean at
            // tap time, so the group position stays current even if items moved after binding.
            if (listener != null) {
                //外层条目所在位置
                listener.onChildItemClick(getItemPosition(bean), position);
            }
        });
    }


    /**
     * Receives child taps; it is null until setListener is called.
     */
    private onChildListClickListener listener;

    public void setListener(final onChildListClickListener listener) {
        this.listener = listener;
    }

    public interface onChildListClickListener {
        void onChildItemClick(int topPosition, int position);
    }

    /**
     * Inner adapter for one group's reasons. It only renders the checked state; any change to that
     * state has to happen on the beans elsewhere.
     */
    public static class CancelReasonAdapter extends BaseQuickAdapter<UserAbnormalListBean, BaseViewHolder> {


        public CancelReasonAdapter(final List<UserAbnormalListBean> data) {
            super(R.layout.item_cancel_reason, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, UserAbnormalListBean item) {
            helper.setText(R.id.titleTv, item.getTitle());
            helper.setImageResource(R.id.checkedIv, item.isChecked() ? R.mipmap.icon_check_mark_yellow_choose : R.mipmap.icon_uncheck);
        }


    }


}
