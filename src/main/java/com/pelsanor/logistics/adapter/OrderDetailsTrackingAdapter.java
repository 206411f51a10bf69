/*
 * Shows an order's tracking history as groups. Each group has a status label and a nested
 * RecyclerView of OrderDetailsTrackChildAdapter events. Every time a group binds, it builds a new
 * child adapter, passing in this adapter's row count, the group's position, the total count and
 * the order status. The child's image callbacks are relayed upward with both the group and event
 * positions. setOrderStatus should be called before rows bind, since each child reads the status
 * when it is created.
 */
package com.pelsanor.logistics.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.LogisticStatusListBean;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OrderDetailsTrackingAdapter extends BaseQuickAdapter<LogisticStatusListBean, BaseViewHolder> {
    private OnItemImageClick mImageClick;
    private String orderStatus;//订单状态 '
    /**
     * Both counts start at the list size. itemCount controls how many groups are shown, with -1
     * meaning all of them. totalCount is passed to each child as parentTotalCount, which drives
     * whether the line is drawn.
     */
    private int itemCount;
    private int totalCount;

    public OrderDetailsTrackingAdapter(List<LogisticStatusListBean> dataList) {
        super(R.layout.item_order_details_tracking, dataList);

        if(dataList != null){
            this.itemCount = dataList.size();
            this.totalCount = dataList.size();
        }
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticStatusListBean item) {
        if(item != null){
            // A switch on a String throws on null, so each item's order status must be non-null.
            // Any code that is not listed clears the label, so a recycled row does not keep an old
            // status.
            switch (item.getOrderStatus()){
                case "200":
                    helper.setText(R.id.statusTv, StringUtils.getString(R.string.to_be_send));
                    break;
                case "201":
                    helper.setText(R.id.statusTv, StringUtils.getString(R.string.in_transit_new));
                    break;
                case "202":
                    helper.setText(R.id.statusTv, StringUtils.getString(R.string.have_been_received));
                    break;
                case "203":
                    helper.setText(R.id.statusTv, StringUtils.getString(R.string.cancelled));
                    break;
                case "204"://已收件
                    helper.setText(R.id.statusTv, StringUtils.getString(R.string.collected));
                    break;
                case "205"://弃单
                    helper.setText(R.id.statusTv, StringUtils.getString(R.string.rejected_order));
                    break;
                case "206"://派件中
                    helper.setText(R.id.statusTv, StringUtils.getString(R.string.delivery_in_progress));
                    break;
                case "207"://物流异常
                    helper.setText(R.id.statusTv, StringUtils.getString(R.string.delivery_exception));
                    break;
                case "208"://包裹异常
                    helper.setText(R.id.statusTv, StringUtils.getString(R.string.package_abnormality));
                    break;
                case "209"://揽件异常中
                    helper.setText(R.id.statusTv, StringUtils.getString(R.string.abnormal_collection_encountered));
                    break;
                case "210"://预下单
                    helper.setText(R.id.statusTv, StringUtils.getString(R.string.advance_order));
                    break;
                default:
                    helper.setText(R.id.statusTv,"");
            }

            if(item.getChildren() != null){
                // The child receives the current itemCount as its parentCount, which may be a
                // collapsed count or -1.
                OrderDetailsTrackChildAdapter adapter = new OrderDetailsTrackChildAdapter(item.getChildren(),itemCount,getItemPosition(item),totalCount,orderStatus);
                adapter.setOnItemImageClick(new OrderDetailsTrackChildAdapter.OnItemImageClick() {
                    @Override
                    public void onImageClick(int childPosition, ImageView imageView) {
                        if(mImageClick != null){
                            // The group position is looked up when the callback fires, not when
                            // the child adapter is built.
                            mImageClick.onImageClick(getItemPosition(item),childPosition,imageView);
                        }
                    }

                    @Override
                    public void onHearImgClick(int childPosition, RoundedImageView imageView) {
                        if(mImageClick != null){
                            mImageClick.onHearImgClick(getItemPosition(item),childPosition,imageView);
                        }
                    }
                });
                RecyclerView rv = helper.getView(R.id.rv);
                rv.setAdapter(adapter);
                // If a group has more than one event and this adapter shows exactly one group, the
                // child is cut to its first event. Otherwise it shows all events. A group with a
                // single event keeps the count the child set at construction. The return only ends
                // this bind.
                if(item.getChildren().size() > 1){
                    if(itemCount == 1){
                        adapter.setItemCount(1);
                        return;
                    }
                    adapter.setItemCount(item.getChildren().size());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // -1 means show all data. Any other value, including 0, is used as it is.
        return itemCount == -1 ? getData().size() : itemCount;
    }

    /**
     * The full refresh rebinds every group, which also rebuilds the child adapters using the new
     * count.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered here, so the new total takes effect only when groups next bind.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setOnItemImageClick(OnItemImageClick mImageClick){
        this.mImageClick = mImageClick;
    }

    public interface  OnItemImageClick{
        void onImageClick(int parentPosition,int childPosition, ImageView imageView);
        void onHearImgClick(int parentPosition,int childPosition, RoundedImageView imageView);

    }
}
