/*
 * Shows one tab of the send/receive order list as a paged RecyclerView, with the tab chosen by the
 * int passed to newInstance. getData builds a query from the page counter, the tab and any
 * SearchOrderBean filter, then hands it to the view model. The orderListData and
 * orderListErrorData observers then replace or append rows and set the load-more state. Row
 * buttons start copy, cancel, delete, edit, share and print actions, and delete and edit results
 * come back through observers or EventBus events that reset mPage to 1 and reload. The fragment is
 * registered on EventBus in lazyInit and unregistered in onDestroyView, so the @Subscribe handlers
 * only run between those calls.
 */
package com.pelsanor.logistics.ui.order;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderItemAdapter;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.AppShareChannelBean;
import com.pelsanor.logistics.bean.SearchOrderBean;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshCountEvent;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.bean.event.SearchOrderEvent;
import com.pelsanor.logistics.bean.order.OrderListContentBean;
import com.pelsanor.logistics.databinding.FragmentOrderReceivingItemBinding;
import com.pelsanor.logistics.ui.home.PrinterActivity;
import com.pelsanor.logistics.ui.order.view.OrderReceivingItemViewModel;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;
import com.pelsanor.logistics.utils.CustomOrderListLoadMoreView;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClipboardUtils;
import com.pelsanor.logistics.view.dialog.OrderShareChannelDialog;
import com.pelsanor.logistics.view.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收寄件各类别订单列表
 */
public class OrderReceivingItemFragment extends BaseFragment<FragmentOrderReceivingItemBinding, OrderReceivingItemViewModel> {
    //订单 type
    private int mOrderType = -1;

    /**
     * Stores the tab type under the "itemId" key, which initData reads back into mOrderType, so
     * this factory is how the fragment gets its tab.
     */
    public static OrderReceivingItemFragment newInstance(int itemId) {
        OrderReceivingItemFragment orderReceivingItemFragment = new OrderReceivingItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("itemId", itemId);
        orderReceivingItemFragment.setArguments(bundle);
        return orderReceivingItemFragment;
    }

    private OrderItemAdapter orderItemAdapter;
    private List<OrderListContentBean> mOrderItemBeans;
    /**
     * 1-based page counter sent as pageNum. Refresh, search and reload events set it back to 1,
     * load-more raises it, and it is lowered again when a later page fails or comes back empty.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Last filter received from a SearchOrderEvent. It stays null until then, and while it is null
     * getData sends only page, size and tab.
     */
    public SearchOrderBean searchOrderBean;
    /**
     * Kept from the share click until mShareLinkData arrives, because the link observer has no row
     * position to read them from.
     */
    private String currentShareOrderId;
    private String currentShareScene;
    public boolean showRefresh;

    @Override
    protected OrderReceivingItemViewModel bindModel() {
        return getViewModel(this, OrderReceivingItemViewModel.class);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_receiving_item;
    }

    @Override
    protected void initData() {
        // mOrderType is sent as the tab field and compared with
        // RefreshOrderUiEvent.getFragmentType, so it selects both the data and the refresh events
        // this instance acts on.
        mOrderType = getArguments().getInt("itemId");
    }

    /**
     * A successful delete posts code 7 with this tab's type, so this fragment's own
     * RefreshOrderUiEvent handler shows the deleted toast and reloads page 1. A details result
     * opens the send screen with the fetched order.
     */
    @Override
    protected void initClick() {
        //删除订单
        mViewModel.mDeleteData.observe(getViewLifecycleOwner(), o -> {
            dismissDialog();
            //当前页面清除订单列表刷新订单
            EventBus.getDefault().post(new RefreshOrderUiEvent(7, mOrderType));
        });

        mViewModel.mOrderDetailsData.observe(getViewLifecycleOwner(), orderDetailsBean -> {
            dismissDialog();
            //修改订单
            SendExpressDeliveryActivity.showSendExpressActivity(mContext, orderDetailsBean, mOrderType);
        });
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        //订单刷新
        if (mOrderType > -1) {
            // Only runs when initData set a non-negative tab type. The loading dialog is closed by
            // the list or error observers.
            mPage = 1;
            showLoadingDialog("");
            getData();
        }

        // The adapter is given this list instance, so later clear/addAll calls followed by
        // notifyDataSetChanged are what update the screen. Assigning a new list here afterwards
        // would leave the adapter on the old one.
        mOrderItemBeans = new ArrayList<>();
        orderItemAdapter = new OrderItemAdapter(mOrderItemBeans, mOrderType);
        mBinding.orderItemRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.orderItemRv.setAdapter(orderItemAdapter);
        orderItemAdapter.getLoadMoreModule().setLoadMoreView(new CustomOrderListLoadMoreView());
        mBinding.orderItemRv.setHasFixedSize(false);
        // Listeners are attached only after the adapter exists, because initOnClick dereferences
        // orderItemAdapter.
        initOnClick();
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
    }

    private void initOnClick() {
        // General request errors only close the loading dialog and the pull-to-refresh header.
        // List failures are handled by orderListErrorData.
        mViewModel.mErrorData.observe(getViewLifecycleOwner(), s -> {
            dismissDialog();
            mBinding.orderItemSRL.finishRefresh();
        });

        orderItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Both the copy icon and the waybill text copy the row's mail number to the clipboard.
            if (view.getId() == R.id.copyIv) {
                UMEventUtils.setOrderListOperateClickEvent(mOrderItemBeans.get(position).getMailSn(), "复制");
                ClipboardUtils.copyText(mOrderItemBeans.get(position).getMailSn());
                ToastUtils.showShort(R.string.copy_success);
            } else if (view.getId() == R.id.waybillTv) {
                UMEventUtils.setOrderListOperateClickEvent(mOrderItemBeans.get(position).getMailSn(), "复制");
                ClipboardUtils.copyText(mOrderItemBeans.get(position).getMailSn());
                ToastUtils.showShort(R.string.copy_success);
            } else if (view.getId() == R.id.cancelOrderTv) {
                UMEventUtils.setOrderListOperateClickEvent(mOrderItemBeans.get(position).getMailSn(), "取消");
                CancelQuestionActivity.showCancelQuestionActivity(getContext(), mOrderItemBeans.get(position).getMailSn(), mOrderType, 3);
            } else if (view.getId() == R.id.deleteOrderTv) {
                UMEventUtils.setOrderListOperateClickEvent(mOrderItemBeans.get(position).getMailSn(), "删除");
                // Deletion asks for confirmation first, in deleteOrder.
                deleteOrder(mOrderItemBeans.get(position).getMailSn());
            } else if (view.getId() == R.id.editOrderTv) {
                UMEventUtils.setOrderListOperateClickEvent(mOrderItemBeans.get(position).getMailSn(), "编辑");
                // Edit first fetches the full order details. The mOrderDetailsData observer in
                // initClick closes this dialog and opens the editor.
                showLoadingDialog("");
                mViewModel.getOrderDetails(mOrderItemBeans.get(position).getMailSn());
            } else if (view.getId() == R.id.shareOrderTv) {
                OrderListContentBean bean = mOrderItemBeans.get(position);
                currentShareOrderId = bean.getMailSn();
                currentShareScene = bean.getShareScene();
                UMEventUtils.setOrderListOperateClickEvent(currentShareOrderId, "分享");
                showLoadingDialog("");
                mViewModel.getShareLink(currentShareOrderId);
            } else if (view.getId() == R.id.printOrderTv) {
                UMEventUtils.setOrderListOperateClickEvent(mOrderItemBeans.get(position).getMailSn(), "打印");
                PrinterActivity.showPrinterActivity(mContext, mOrderItemBeans.get(position).getMailSn());
            }
        });

        orderItemAdapter.setOnItemClickListener((adapter, view, position) ->
                OrderTrackActivity.showOrderTrackActivity(getContext(), mOrderItemBeans.get(position).getMailSn(), 1));

        // The header is closed at once, and the page-1 reload with its loading dialog runs 500 ms
        // later on a Handler tied to the calling thread's looper. The count event is posted for
        // other subscribers.
        mBinding.orderItemSRL.setOnRefreshListener(refreshLayout -> {
            EventBus.getDefault().post(new OrderFragmentRefreshCountEvent());
            mBinding.orderItemSRL.finishRefresh();
            mPage = 1;
            new Handler().postDelayed(() -> {
                showLoadingDialog("");
                getData();
            }, 500);
        });

        orderItemAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is raised before the request. The observers below lower it again on failure
            // or an empty page, so the next attempt repeats the same page number.
            mPage++;
            getData();
        });

        mViewModel.orderListData.observe(getViewLifecycleOwner(), orderListBean -> {
            dismissDialog();
            // Rows are replaced when either the local counter or the server's pageNum string is 1,
            // so a first page clears old rows and later pages are appended.
            if (mPage == 1 || orderListBean.getPageNum().equals("1")) {
                mOrderItemBeans.clear();
            }
            mOrderItemBeans.addAll(orderListBean.getList());
            orderItemAdapter.notifyDataSetChanged();
            // A page shorter than pageSize ends loading. With pageSize 10, a page of 4 rows calls
            // loadMoreEnd, while a full page of 10 calls loadMoreComplete and allows another
            // request.
            if (orderListBean.getList().size() == 0 || orderListBean.getList().size() < pageSize) {
                orderItemAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                orderItemAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Example: page 3 returns no rows, so mPage drops to 2 and the next load-more asks for
            // page 3 again.
            if (mPage > 1 && orderListBean.getList().size() == 0) {
                mPage--;
            }
            orderItemAdapter.setEmptyView(R.layout.empty_order_list_view);
        });

        mViewModel.orderListErrorData.observe(getViewLifecycleOwner(), s -> {
            dismissDialog();
            // A failed first page leaves mPage at 1 and leaves load-more alone. A failed later
            // page rolls mPage back and marks load-more failed, so a retry asks for the same page.
            if (mPage > 1) {
                mPage--;
                orderItemAdapter.getLoadMoreModule().loadMoreFail();
            }
            orderItemAdapter.setEmptyView(R.layout.empty_order_list_view);
        });

        mViewModel.mShareLinkData.observe(getViewLifecycleOwner(), link -> {
            dismissDialog();
            // A missing or empty link only closes the loading dialog, and no share UI is shown.
            if (link == null || TextUtils.isEmpty(link.getLink())) {
                return;
            }
            showOrderShareChannelDialog(currentShareOrderId, link.getLink(), link.getChannels(), currentShareScene);
        });

    }

    //获取订单列表
    public void getData() {
        // pageNum, pageSize and tab are always sent, and the filter keys come only from
        // searchOrderBean. City and region ids are put even when their getters return null, while
        // searchCondition is left out for empty text.
        Map<String, Object> queryMap = new ArrayMap<>();
        queryMap.put("pageNum", mPage);
        queryMap.put("pageSize", pageSize);
        queryMap.put("tab", mOrderType);

        if (searchOrderBean != null) {
            if (!TextUtils.isEmpty(searchOrderBean.getSearchContent())) {
                queryMap.put("searchCondition", searchOrderBean.getSearchContent());
            }
            queryMap.put("fromCityId", searchOrderBean.getFromCityId());
            queryMap.put("fromRegionId", searchOrderBean.getFromRegionId());
            queryMap.put("toCityId", searchOrderBean.getToCityId());
            queryMap.put("toRegionId", searchOrderBean.getToRegionId());

            if (searchOrderBean.getStartTime() != null) {
                // Start and end times are sent as milliseconds, each only when set.
                queryMap.put("startCreateTime", searchOrderBean.getStartTime().getTimeInMillis());
            }
            if (searchOrderBean.getEndTime() != null) {
                queryMap.put("endCreateTime", searchOrderBean.getEndTime().getTimeInMillis());
            }
            // The status filter is added only when the bean's status list is non-empty.
            if (!searchOrderBean.getStatusList().isEmpty()) {
                queryMap.put("orderStatus", searchOrderBean.getOrderStatusList());
            }
        }
        mViewModel.getOrderList(queryMap);
    }

    /**
     * 删除订单
     */
    private void deleteOrder(String mailSn) {
        // Confirming shows a loading dialog and requests the delete, whose result is handled by
        // the mDeleteData observer in initClick.
        SimpleDialog simpleDialog = new SimpleDialog(mContext);
        simpleDialog.setTitle(mContext.getString(R.string.do_you_want_to_delete_the_order))
                .setContent(mContext.getString(R.string.cannot_be_restored_after_deletion))
                .setDetermine(mContext.getString(R.string.delete))
                .setCancelClickListener(dialog -> dismissDialog())
                .setConfirmClickListener(dialog -> {
                    dismissDialog();
                    showLoadingDialog("");
                    mViewModel.deleteOrder(mailSn);
                }).show();
    }

    private void showOrderShareChannelDialog(String mailSn, String shareLink, List<AppShareChannelBean> channels, String shareScene) {
        // With no channels, the link goes straight to OrderShareChannelDialog.openSystemShare.
        // Otherwise the channel dialog gets the order id, link, channels and scene.
        if (channels == null || channels.isEmpty()) {
            OrderShareChannelDialog.openSystemShare(mContext, shareLink);
            return;
        }
        OrderShareChannelDialog dialog = new OrderShareChannelDialog(mContext, mailSn, shareLink, channels, shareScene);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 搜索筛选
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchOrderEvent event) {
        // Every registered instance reloads page 1 with the new filter, whatever its tab. If the
        // event carries a null bean, later queries send no filters.
        if (event != null) {
            searchOrderBean = event.getSearchOrderBean();
            mPage = 1;
            getData();
            showRefresh = true;
        }
    }

    /**
     * 订单刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderUiEvent event) {
        // Only events whose fragment type equals this tab are handled. Codes 6, 7, 10 and 13 pick
        // a toast, with 7 and 13 sharing the deleted message, and any other code reloads silently.
        // For example, the delete flow posts (7, mOrderType), which shows the deleted toast and
        // then reloads page 1.
        if (event != null && event.getFragmentType() == mOrderType) {
            if (event.getIsRefresh() == 6) {
                ToastUtils.showShort(R.string.order_cancelled);
            } else if (event.getIsRefresh() == 7) {
                ToastUtils.showShort(R.string.order_deleted);
            } else if (event.getIsRefresh() == 10) {
                ToastUtils.showShort(getString(R.string.order_modified_successfully));
            } else if (event.getIsRefresh() == 13) {
                ToastUtils.showShort(R.string.order_deleted);
            }

            mPage = 1;
            // An exception from showing the dialog or building the query is printed and swallowed,
            // which leaves mPage at 1.
            try {
                showLoadingDialog("");
                getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
