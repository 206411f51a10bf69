/*
 * Shows one tab of the order list, with grouped orders and single orders in one paged
 * RecyclerView, and turns row buttons into order actions. Every reload path (pull to refresh, load
 * more, search and filter events, refresh events after an action) only calls getData. A one-second
 * Timer, relayed through a Handler to runtimer, then sends the list request once those calls have
 * stopped for a tick. Results come back through OrderViewModel LiveData: page 1 rebuilds the list
 * and later pages append. Most actions confirm in a TwoButtonDialog, call the view model, and on
 * success post a RefreshOrderUiEvent that this fragment receives to show a message and reload from
 * page 1. lazyInit builds the list, listeners, EventBus registration and timer, and onDestroyView
 * stops the registration and timer again.
 */
package com.pelsanor.logistics.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderItemGroupAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OrderGroupListBean;
import com.pelsanor.logistics.bean.OutletsBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.event.NewOrderEvent;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.bean.event.SearchOrder2Event;
import com.pelsanor.logistics.bean.event.SearchOrderEvent;
import com.pelsanor.logistics.databinding.FragmentOrderItemBinding;
import com.pelsanor.logistics.ui.home.LogisticsTrackingActivity;
import com.pelsanor.logistics.ui.home.PrintPreviewActivity;
import com.pelsanor.logistics.ui.home.PrinterActivity;
import com.pelsanor.logistics.ui.home.SendExpressActivty;
import com.pelsanor.logistics.ui.order.view.OrderViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMUtils;
import com.pelsanor.logistics.view.dialog.TwoButtonDialog;
import com.pelsanor.logistics.view.popup.SortingWindow;
import com.pelsanor.logistics.view.svprogresshud.SVProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance serves one order tab. mOrderType, read from the itemId argument, is sent as
 * orderStatus in list requests, tags every RefreshOrderUiEvent this class posts, filters the ones
 * it handles, and is passed on to the activities it opens.
 */
public class OrderItemFragment extends BaseFragment<FragmentOrderItemBinding, OrderViewModel> {
    /**
     * isShow mirrors the last setUserVisibleHint value. hasStarted records whether page statistics
     * are open, so onResume, onPause and setUserVisibleHint don't start or end them twice.
     */
    private boolean isShow;
    private boolean hasStarted;

    /**
     * Creates the fragment for one tab. itemId is stored in the arguments and initData reads it
     * back into mOrderType, so a fragment built without this method has no arguments to read.
     */
    public static OrderItemFragment newInstance(int itemId) {
        OrderItemFragment fragment = new OrderItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("itemId", itemId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int mOrderType;
    private OrderItemGroupAdapter mOrderItemAdapter;
    /**
     * Rows in display order: group rows (itemType 1, wrapping an OrderGroupItemBean) come first,
     * then single orders. Click handlers index it with adapter positions and check its size first,
     * so a position past the end does nothing.
     */
    private List<OrderDetailsBean> mOrderItemBeans;
    /**
     * Page number sent as pageNum, starting at 1. Refresh and every event reset it to 1, load more
     * raises it, and a failed load more lowers it again, so a retry asks for the same page.
     */
    private int mPag = 1;
    /**
     * Filters read by runtimer when it builds the request. Each of the two search events sets
     * either the keyword or the four region ids and clears the other kind, so only one kind of
     * filter is active at a time.
     */
    public String mSearchContent;
    public String mFromCityId;
    public String mFromRegionId;
    public String mToCityId;
    public String mToRegionId;
    private SVProgressHUD mSVProgressHUD;
    private int posList;
    /**
     * Set by the search events and cleared the next time the tab becomes visible, where it
     * triggers a relayout of the fragment's view.
     */
    public boolean showRefresh;

    @Override
    protected OrderViewModel bindModel() {
        return getViewModel(this, OrderViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_item;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    /**
     * Order matters here. The adapter must exist before initOnClick attaches its listeners. The
     * first list load does not depend on autoRefresh reaching the refresh listener, because the
     * initial debounce values make runtimer send a request on its second tick anyway.
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        mOrderItemBeans = new ArrayList<>();
        mOrderItemAdapter = new OrderItemGroupAdapter(mOrderItemBeans);
        mBinding.orderItemRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.orderItemRv.setAdapter(mOrderItemAdapter);
        mBinding.orderItemRv.setHasFixedSize(false);
        // Starts the refresh animation; the refresh listener set in initOnClick resets mPag to 1
        // and calls getData.
        mBinding.orderItemSRL.autoRefresh();
        // Placeholder shown while the list has no rows yet.
        mOrderItemAdapter.setEmptyView(R.layout.loading_view);
        Log.i("xiaotao", "viewmodel是不是一样" + mViewModel);
        initOnClick();
        // Undone in onDestroyView together with the timer.
        EventBus.getDefault().register(this);

        // timer() replaces the static timer and task. The timer is copied into mOwnTimer right
        // away, so onDestroyView cancels this fragment's own timer even after another instance has
        // created a newer one.
        timer();
        mOwnTimer = timer;
        // First tick after one second, then one every second. Each tick ends in runtimer on the
        // Handler's thread.
        timer.schedule(task, 1000, 1000);

    }


    /**
     * Static, so they hold the timer and task of whichever instance called timer() last. This
     * instance schedules right after creating them and cancels only through its own reference.
     */
    public static Timer timer;

    public static TimerTask task;

    private Timer mOwnTimer;

    /**
     * Builds a Timer and a TimerTask whose run, on the Timer's background thread, only sends
     * message 0 to a Handler. The no-argument Handler binds to the looper of the thread calling
     * this method, so runtimer reads and writes the debounce fields on that thread rather than on
     * the Timer thread.
     */
    public void timer() {
        timer = new Timer();

        @SuppressLint("HandlerLeak")
        Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Only message 0 is ever sent by the task; any other what value falls through to
                // the default handling.
                if (msg.what == 0) {
                    runtimer();
                }
                super.handleMessage(msg);
            }
        };

        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }
        };

    }

    /**
     * Together these fields debounce getData. Start from dataCallCount 0, seenDataCallCount 0.
     * getData sets dataCallCount to 1 and requestSent to false. The next tick sees 1 != 0 and only
     * copies seenDataCallCount = 1. The tick after that sees 1 == 1 with requestSent false, sends
     * one request and sets requestSent. A further getData before that second tick pushes the
     * request back one more tick. With the initial values -1 and false, one request goes out on the
     * second tick even if getData was never called.
     */
    private int dataCallCount = 0;
    /**
     * Value of dataCallCount at the previous tick. A request goes out only when the two match,
     * meaning no getData call happened in between.
     */
    private int seenDataCallCount = -1;
    /**
     * Cleared by getData and set before a request is built. A quiet period therefore produces one
     * request, and later ticks send nothing more until getData runs again.
     */
    private boolean requestSent = false;

    /**
     * 每秒检查一次：getData 只做标记，标记后一个周期内没有新的调用时才请求订单列表
     */
    private void runtimer() {
        // Example: getData at 0.3s makes dataCallCount 5 against a seen value of 4. The tick at 1s
        // copies seen to 5, and the tick at 2s finds 5 == 5 and sends. A load more at 1.5s would
        // raise the count to 6 and push the send to the tick at 3s.
        if (dataCallCount == seenDataCallCount) {
            if (!requestSent) {
                requestSent = true;
                // requestSent is already true here, so with no user the pending request is dropped
                // until the next getData. The return also skips the seenDataCallCount update below.
                UserInfoBean userInfo = CoreManager.getUserInfo();
                if (userInfo == null)
                    return;
                // Request body: user id and user type pass through
                // BigDecimalUtils.stringToBigDecimal, pageSize is fixed at 10, and orderStatus is
                // this tab's mOrderType.
                Map<String, Object> map = new ArrayMap<>();
                map.put("userId", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserId()));
                map.put("orderStatus", mOrderType);
                map.put("userType", BigDecimalUtils.stringToBigDecimal(userInfo.getUserType()));
                map.put("pageNum", mPag);
                map.put("pageSize", 10);
                map.put("roleType", userInfo.getRoleType());

                // Accounts whose user type is "1" also send their company and staff codes and an
                // empty searchMailSn.
                if (TextUtils.equals(userInfo.getUserType(), "1")) {
                    map.put("searchMailSn", "");
                    map.put("companyCode", userInfo.getCompanyCode());
                    map.put("staffCode", userInfo.getStaffCode());
                }
                // The keyword is sent only when non-empty, while the four region ids below are
                // always put, even when empty or null.
                if (!TextUtils.isEmpty(mSearchContent))
                    map.put("searchCondition", mSearchContent);

                map.put("fromCityId", mFromCityId);
                map.put("fromRegionId", mFromRegionId);
                map.put("toCityId", mToCityId);
                map.put("toRegionId", mToRegionId);
                // The reply arrives through getOrderListData or mErrorData, both observed in
                // initOnClick.
                mViewModel.getOrderList(map);
            }
        }
        // Runs on every tick that reaches this point, so a changed counter is first remembered and
        // only acted on one tick later.
        this.seenDataCallCount = this.dataCallCount;
    }

    @SuppressLint("SuspiciousIndentation")
    protected void initOnClick() {
        // Handles buttons on top-level rows. Each branch checks the position against
        // mOrderItemBeans' size before reading it, and a tap on an id not listed here does
        // nothing.
        mOrderItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // Expand and collapse of a group row: flips its orderGroup flag and rebinds only that
            // row.
            if (id == R.id.groupExpandLl) {
                if (mOrderItemBeans.size() > position) {
                    OrderDetailsBean orderDetailsBean = mOrderItemBeans.get(position);
                    if (orderDetailsBean.isOrderGroup()) {
                        orderDetailsBean.setOrderGroup(false);
                    } else {
                        orderDetailsBean.setOrderGroup(true);
                    }
                    mOrderItemAdapter.notifyItemChanged(position);
                }
            } else if (id == R.id.sendIv) {
                // Phone buttons dial the sender or receiver number with its phone code in front;
                // for example, code 86 and number 123 give 86123.
                if (mOrderItemBeans.size() > position) {
                    OrderDetailsBean orderDetailsBean = mOrderItemBeans.get(position);
                    PhoneUtils.dial(orderDetailsBean.getSenderPhoneCode() + orderDetailsBean.getSenderPhone());
                }
            } else if (id == R.id.sendTv) {
                if (mOrderItemBeans.size() > position) {
                    OrderDetailsBean orderDetailsBean = mOrderItemBeans.get(position);
                    PhoneUtils.dial(orderDetailsBean.getSenderPhoneCode() + orderDetailsBean.getSenderPhone());
                }
            } else if (id == R.id.recipientIv) {
                if (mOrderItemBeans.size() > position) {
                    OrderDetailsBean orderDetailsBean = mOrderItemBeans.get(position);
                    PhoneUtils.dial(orderDetailsBean.getReceiverPhoneCode() + orderDetailsBean.getReceiverPhone());
                }
            } else if (id == R.id.recipientTv) {
                if (mOrderItemBeans.size() > position) {
                    OrderDetailsBean orderDetailsBean = mOrderItemBeans.get(position);
                    PhoneUtils.dial(orderDetailsBean.getReceiverPhoneCode() + orderDetailsBean.getReceiverPhone());
                }
            } else if (id == R.id.statusTv10) {
                // Status buttons on single-order rows pass the number from their view id to
                // operateOrder, whose switch picks the action.
                if (mOrderItemBeans.size() > position) {
                    operateOrder(10, mOrderItemBeans.get(position));
                }
            } else if (id == R.id.statusTv11) {
                if (mOrderItemBeans.size() > position) {
                    OrderDetailsBean orderDetailsBean = mOrderItemBeans.get(position);
                    operateOrder(11, mOrderItemBeans.get(position));
                }
            } else if (id == R.id.statusTv12) {
                if (mOrderItemBeans.size() > position) {
                    operateOrder(12, mOrderItemBeans.get(position));
                }
            } else if (id == R.id.statusTv13) {
                if (mOrderItemBeans.size() > position) {
                    operateOrder(13, mOrderItemBeans.get(position));
                }
            } else if (id == R.id.statusTv14) {
                if (mOrderItemBeans.size() > position) {
                    operateOrder(14, mOrderItemBeans.get(position));
                }
            } else if (id == R.id.statusTv2) {
                if (mOrderItemBeans.size() > position) {
                    operateOrder(2, mOrderItemBeans.get(position));
                }
            } else if (id == R.id.statusTv3) {
                if (mOrderItemBeans.size() > position) {
                    operateOrder(3, mOrderItemBeans.get(position));
                }
            } else if (id == R.id.statusTv4) {
                if (mOrderItemBeans.size() > position) {
                    operateOrder(4, mOrderItemBeans.get(position));
                }
            } else if (id == R.id.statusTv5) {
                if (mOrderItemBeans.size() > position) {
                    operateOrder(5, mOrderItemBeans.get(position));
                }
            } else if (id == R.id.statusTv6) {
                if (mOrderItemBeans.size() > position) {
                    operateOrder(6, mOrderItemBeans.get(position));
                }
            } else if (id == R.id.statusTv7) {
                if (mOrderItemBeans.size() > position) {
                    operateOrder(7, mOrderItemBeans.get(position));
                }
            } else if (id == R.id.statusTv8) {
                if (mOrderItemBeans.size() > position) {
                    operateOrder(8, mOrderItemBeans.get(position));
                }
            } else if (id == R.id.statusTv9) {
                if (mOrderItemBeans.size() > position) {
                    operateOrder(9, mOrderItemBeans.get(position));
                }
            } else if (id == R.id.groupStatusTv1) {
                // Group take-order: collects the mail numbers of members whose isSelect() is false
                // and confirms through ordersOrder. If none are collected, it shows the
                // please-select message.
                if (mOrderItemBeans.size() > position) {
                    OrderGroupListBean.OrderGroupItemBean orderGroupItemBean = mOrderItemBeans.get(position).getOrderGroupList();
                    List<String> mailSnList = new ArrayList<>();
                    for (OrderDetailsBean orderDetailsBean : orderGroupItemBean.getLogisticOrderDetailList()) {
                        if (!orderDetailsBean.isSelect()) {
                            mailSnList.add(orderDetailsBean.getMailSn());
                        }
                    }
                    if (mailSnList.size() > 0) {
                        ordersOrder(mailSnList);
                    } else {
                        ToastUtils.showShorError(getString(R.string.please_select_order));
                    }
                }
            } else if (id == R.id.groupStatusTv2) {
                // Group release: uses the same member filter as above but confirms through
                // releasedOrder.
                if (mOrderItemBeans.size() > position) {
                    OrderGroupListBean.OrderGroupItemBean orderGroupItemBean = mOrderItemBeans.get(position).getOrderGroupList();
                    List<String> mailSnList = new ArrayList<>();
                    for (OrderDetailsBean orderDetailsBean : orderGroupItemBean.getLogisticOrderDetailList()) {
                        if (!orderDetailsBean.isSelect()) {
                            mailSnList.add(orderDetailsBean.getMailSn());
                        }
                    }
                    if (mailSnList.size() > 0) {
                        releasedOrder(mailSnList);
                    } else {
                        ToastUtils.showShorError(getString(R.string.please_select_order));
                    }
                }
            } else if (id == R.id.groupStatusTv3) {
                // Group collect: walks every member once, gathering unprinted waybills, unpaid
                // freight entries and the members whose isSelect() is false. It then opens one
                // screen by priority: printing first, then freight collection, then confirm
                // collection.
                if (mOrderItemBeans.size() > position) {
                    OrderGroupListBean.OrderGroupItemBean orderGroupItemBean = mOrderItemBeans
                            .get(position).getOrderGroupList();
                    List<String> mailSnList = new ArrayList<>();
                    List<String> printSnList = new ArrayList<>();
                    List<OrderDetailsBean> orderDetailsBeanList = new ArrayList<>();
                    int printSize = 0;
                    // tollSize and printSize count matching members whether or not they are
                    // picked, so they stay aligned with positions in toPayOrderSnList and
                    // toPrintMailSnList. Example: if A, B and C are all unpaid and only B's
                    // isSelect() is true, A takes entry 0, B advances the count without adding,
                    // and C takes entry 2.
                    int tollSize = 0;
                    for (int i = 0; i < orderGroupItemBean.getLogisticOrderDetailList().size();
                         i++) {
                        // A member counts as unpaid when payType is "0" and payStatus is "0".
                        if (orderGroupItemBean.getLogisticOrderDetailList().get(i)
                                .getPayType().equals("0") &&
                                orderGroupItemBean.getLogisticOrderDetailList().get(i)
                                        .getPayStatus().equals("0")) {
                            if (!orderGroupItemBean.getLogisticOrderDetailList().get(i).isSelect()) {
                                if (orderGroupItemBean.getToPayOrderSnList().size() > 0)
                                    mailSnList.add(orderGroupItemBean.getToPayOrderSnList()
                                            .get(tollSize));
                            }
                            tollSize++;
                        }
                        // printStatus "0" marks a waybill that has not been printed yet.
                        if (orderGroupItemBean.getLogisticOrderDetailList().get(i)
                                .getPrintStatus().equals("0")) {
                            if (!orderGroupItemBean.getLogisticOrderDetailList().get(i).isSelect()) {
                                if (orderGroupItemBean.getToPrintMailSnList().size() > 0)
                                    printSnList.add(orderGroupItemBean.getToPrintMailSnList()
                                            .get(printSize));
                            }
                            printSize++;
                        }

                        if (!orderGroupItemBean.getLogisticOrderDetailList().get(i).isSelect()) {
                            orderDetailsBeanList.add(orderGroupItemBean.getLogisticOrderDetailList()
                                    .get(i));
                        }
                    }

                    // An empty orderDetailsBeanList means no member qualified, and then no screen
                    // opens.
                    if (orderDetailsBeanList.size() > 0) {
                        if (printSnList.size() > 0) {//检测是否有未打印面单
                            PrinterActivity.showPrinterBeanActivity(mContext, printSnList);
                        } else if (mailSnList.size() > 0) {//检测是否有未收款
                            FreightCollectionActivity.showFreightCollectionActivity(mContext,
                                    orderGroupItemBean, 1, mailSnList, mOrderType);
                        } else {
                            ConfirmCollectionActivity.showConfirmCollectionActivity(mContext,
                                    orderGroupItemBean, orderDetailsBeanList, mOrderType);
                        }
                    } else {
                        ToastUtils.showShorError(getString(R.string.please_select_order));
                    }
                }
            } else if (id == R.id.groupSendIv) {
                if (mOrderItemBeans.size() > position) {
                    OrderGroupListBean.OrderGroupItemBean orderGroupItemBean = mOrderItemBeans.get(position).getOrderGroupList();
                    PhoneUtils.dial(orderGroupItemBean.getSenderPhoneCode() + orderGroupItemBean.getSenderPhone());
                }
            } else if (id == R.id.groupSendTv) {
                if (mOrderItemBeans.size() > position) {
                    OrderGroupListBean.OrderGroupItemBean orderGroupItemBean = mOrderItemBeans.get(position).getOrderGroupList();
                    PhoneUtils.dial(orderGroupItemBean.getSenderPhoneCode() + orderGroupItemBean.getSenderPhone());
                }
            }
        });
        // Handles buttons inside the member rows of an expanded group. The adapter hands over the
        // member bean itself, so no index check is needed here.
        mOrderItemAdapter.setGroupItemClick((id, orderDetailsBean, position) -> {
            if (id == R.id.selectIv) {
                // The whole list is rebound because the member row sits inside its group row, and
                // the group buttons above read this flag when they build their lists.
                orderDetailsBean.setSelect(!orderDetailsBean.isSelect());
                mOrderItemAdapter.notifyDataSetChanged();
            } else if (id == R.id.statusTv2) {//取消
                operateOrder(2, orderDetailsBean);
            } else if (id == R.id.statusTv3) {//删除
                operateOrder(3, orderDetailsBean);
            } else if (id == R.id.statusTv4) {//物流轨迹
                operateOrder(4, orderDetailsBean);
            } else if (id == R.id.statusTv5) {//修改
                operateOrder(5, orderDetailsBean);
            } else if (id == R.id.statusTv6) {//打印
                operateOrder(6, orderDetailsBean);
            } else if (id == R.id.statusTv7) {//排序
                operateOrder(7, orderDetailsBean);
            } else if (id == R.id.statusTv8) {//入库
                operateOrder(8, orderDetailsBean);
            } else if (id == R.id.statusTv9) {//出库
                operateOrder(9, orderDetailsBean);
            } else if (id == R.id.statusTv10) {//拒收
                operateOrder(10, orderDetailsBean);
            } else if (id == R.id.statusTv11) {//签收
                operateOrder(11, orderDetailsBean);
            } else if (id == R.id.statusTv12) {//退回
                operateOrder(12, orderDetailsBean);
            } else if (id == R.id.statusTv13) {//接单
                operateOrder(13, orderDetailsBean);
            } else if (id == R.id.statusTv14) {//打印预览
                operateOrder(14, orderDetailsBean);
            } else if (id == R.id.recipientIv) {
                PhoneUtils.dial(orderDetailsBean.getReceiverPhoneCode() + orderDetailsBean.getReceiverPhone());
            } else if (id == R.id.recipientTv) {
                PhoneUtils.dial(orderDetailsBean.getReceiverPhoneCode() + orderDetailsBean.getReceiverPhone());
            } else if (id == R.id.sendIv) {
                PhoneUtils.dial(orderDetailsBean.getSenderPhoneCode() + orderDetailsBean.getSenderPhone());
            } else if (id == R.id.sendTv) {
                PhoneUtils.dial(orderDetailsBean.getSenderPhoneCode() + orderDetailsBean.getSenderPhone());
            } else if (id == R.id.groupSendIv || id == R.id.groupSendTv) {
                PhoneUtils.dial(orderDetailsBean.getSenderPhoneCode() + orderDetailsBean.getSenderPhone());
            }
        });
        // Page 1 replaces everything: each group in the reply becomes a collapsed wrapper row of
        // itemType 1, placed before the single orders. Later pages append groups and then orders
        // through the adapter.
        mViewModel.getOrderListData().observe(this, orderListDataBean -> {
            if (mPag == 1) {
                mOrderItemBeans.clear();
                for (OrderGroupListBean.OrderGroupItemBean orderGroupItemBean : orderListDataBean.getOrderGroupList().getList()) {
                    OrderDetailsBean detailsBean = new OrderDetailsBean();
                    detailsBean.setItemType(1);
                    detailsBean.setOrderGroupList(orderGroupItemBean);
                    detailsBean.setOrderGroup(false);
                    mOrderItemBeans.add(detailsBean);
                }
                mOrderItemBeans.addAll(orderListDataBean.getOrderList().getList());
                mOrderItemAdapter.notifyDataSetChanged();
            } else {
                List<OrderDetailsBean> detailsBeanList = new ArrayList<>();
                for (OrderGroupListBean.OrderGroupItemBean orderGroupItemBean : orderListDataBean.getOrderGroupList().getList()) {
                    OrderDetailsBean detailsBean = new OrderDetailsBean();
                    detailsBean.setItemType(1);
                    detailsBean.setOrderGroupList(orderGroupItemBean);
                    detailsBean.setOrderGroup(false);
                    detailsBeanList.add(detailsBean);
                }
                // An empty group list is skipped, while the order list is appended even when it is
                // empty.
                if (detailsBeanList.size() != 0)
                    mOrderItemAdapter.addData(detailsBeanList);
                mOrderItemAdapter.addData(orderListDataBean.getOrderList().getList());
            }
            mBinding.orderItemSRL.finishRefresh();
            // Paging ends only when a reply has neither orders nor groups. A short but non-empty
            // page, say 3 orders, still completes the load and allows another load more.
            if (orderListDataBean.getOrderList().getList().size() == 0
                    && orderListDataBean.getOrderGroupList().getList().size() == 0) {
                mOrderItemAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mOrderItemAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
        // On failure the dialog and refresh spinner are closed in every case, and paging state is
        // touched only past page 1. Example: load more raised mPag from 2 to 3 and failed, so mPag
        // goes back to 2 and the next load more asks for page 3 again.
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
            mBinding.orderItemSRL.finishRefresh();
            if (mPag != 1) {
                if (mOrderItemAdapter.getLoadMoreModule().isLoading())
                    mPag--;
                mOrderItemAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
        // Load more only raises the page and marks data as wanted. The request follows one to two
        // ticks later through runtimer.
        mOrderItemAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPag++;
                getData();
            }
        });

        // Only single orders (itemType 0) open the detail screen; taps on group rows are ignored
        // here.
        mOrderItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mOrderItemBeans.size() > position && mOrderItemBeans.get(position).getItemType() == 0) {
                    OrderDetailsActivity.showOrderDetailsActivity(mContext, mOrderItemBeans.get(position).getMailSn(), mOrderType);
                }
            }
        });
        // Pull to refresh restarts paging at page 1, whose reply replaces the list.
        mBinding.orderItemSRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPag = 1;
                getData();
            }
        });


    }

    /**
     * Maps an action number to its handling. 2, 3, 12 and 13 confirm in a dialog first. 4 and 5
     * call the view model and continue in the observers from initClick. 6, 10, 11 and 14 open a
     * screen, 7 branches on delivery way, and 8 and 9 confirm before changing stock state. Numbers
     * outside 2 to 14 do nothing.
     */
    private void operateOrder(int type, OrderDetailsBean orderDetailsBean) {
        switch (type) {
            //取消
            case 2:
                cancelOrder(orderDetailsBean.getMailSn());
                break;
            //删除
            case 3:
                deleteOrder(orderDetailsBean.getMailSn());
                break;
            //物流轨迹
            case 4:
                // The loading dialog is closed by the logistics observers in initClick, on success
                // or on error.
                showLoadingDialog("");
                mViewModel.queryOrder(orderDetailsBean.getMailSn());
                break;
            //修改
            case 5:
                showLoadingDialog("");
                // The details reply opens SendExpressActivty for editing the order.
                mViewModel.getOrderDetails(orderDetailsBean.getMailSn());
                break;
            //打印
            case 6:
                // Printing comes first: printStatus "0" or "2" opens the printer and stops here.
                // Otherwise, payType "0" with payStatus other than "1" opens collection in mode 1,
                // and anything else goes to confirm collection.
                if (TextUtils.equals(orderDetailsBean.getPrintStatus(), "0") || TextUtils.equals(orderDetailsBean.getPrintStatus(), "2")) {
                    PrinterActivity.showPrinterActivity(mContext, orderDetailsBean.getMailSn());
                    return;
                }
                if (TextUtils.equals(orderDetailsBean.getPayType(), "0") &&
                        !TextUtils.equals(orderDetailsBean.getPayStatus(), "1"))
                    FreightCollectionActivity.showFreightCollectionActivity(mContext, orderDetailsBean.getOrderSn(), orderDetailsBean.getMailSn(), 1, mOrderType);
                else {
                    ConfirmCollectionActivity.showConfirmCollectionActivity(mContext, orderDetailsBean.getMailSn(), mOrderType);
                }
                break;
            //排序
            case 7:
                // deliveryWay "1" or "2" sorts to the user's own company after a confirmation. Any
                // other way first fetches the outlets for the destination city and region, and
                // showOutlets handles the reply.
                if (TextUtils.equals(orderDetailsBean.getDeliveryWay(), "1") || TextUtils.equals(orderDetailsBean.getDeliveryWay(), "2")) {
                    showStatioorAirport(orderDetailsBean);
                } else {
                    showLoadingDialog("");
                    mViewModel.getOutlets(orderDetailsBean.getMailSn(), orderDetailsBean.getToCityId(), orderDetailsBean.getToRegionId());
                }
                break;
            //入库
            case 8:
                showWarehousing(orderDetailsBean);
                break;
            //出库
            case 9:
                showOrderOut(orderDetailsBean);
                break;
            //拒收
            case 10:
                RejectionReturnActivity.showRejectionReturnActivity(mContext, orderDetailsBean.getMailSn(), mOrderType);
                break;
            //签收
            case 11:
                // Signing checks in order. isReturn other than "0" signs directly, and so does
                // payType "3" without collection. An unpaid collection (isCollection "1",
                // collectionPayStatus not "1") opens collection mode 2. Of the rest, payType other
                // than "0" with payStatus other than "1" also goes to collection mode 2, and the
                // others sign. Example: isReturn "0", payType "1", payStatus "0", isCollection "0"
                // goes to collection, while the same with payType "0" signs.
                if (!TextUtils.equals(orderDetailsBean.getIsReturn(), "0")) {
                    SignForActivity.showSignForActivity(mContext, orderDetailsBean.getMailSn(), mOrderType);
                } else {
                    if (TextUtils.equals(orderDetailsBean.getPayType(), "3") &&
                            !TextUtils.equals(orderDetailsBean.getIsCollection(), "1")) {
                        SignForActivity.showSignForActivity(mContext, orderDetailsBean.getMailSn(), mOrderType);
                    } else {
                        if (TextUtils.equals(orderDetailsBean.getIsCollection(), "1") &&
                                !TextUtils.equals(orderDetailsBean.getCollectionPayStatus(), "1")) {
                            FreightCollectionActivity.showFreightCollectionActivity(mContext, orderDetailsBean.getOrderSn(), orderDetailsBean.getMailSn(), 2, mOrderType);
                        } else {
                            if (!TextUtils.equals(orderDetailsBean.getPayType(), "0") &&
                                    !TextUtils.equals(orderDetailsBean.getPayStatus(), "1") ||
                                    TextUtils.equals(orderDetailsBean.getIsCollection(), "1") &&
                                            !TextUtils.equals(orderDetailsBean.getCollectionPayStatus(), "1")) {
                                FreightCollectionActivity.showFreightCollectionActivity(mContext, orderDetailsBean.getOrderSn(), orderDetailsBean.getMailSn(), 2, mOrderType);
                            } else {
                                SignForActivity.showSignForActivity(mContext, orderDetailsBean.getMailSn(), mOrderType);
                            }
                        }
                    }
                }
                break;
            //退回
            case 12:
                // Single-order release and take reuse the batch dialogs with a one-element list.
                List<String> mailSnList = new ArrayList<>();
                mailSnList.add(orderDetailsBean.getMailSn());
                releasedOrder(mailSnList);
                break;
            //接单
            case 13:
                List<String> mailSnList1 = new ArrayList<>();
                mailSnList1.add(orderDetailsBean.getMailSn());
                ordersOrder(mailSnList1);
                break;
            //打印预览
            case 14:
                // Print preview receives the mail number, the order's own status and this tab's
                // type as extras.
                Intent intent = new Intent(mContext, PrintPreviewActivity.class);
                intent.putExtra("mMailSn", orderDetailsBean.getMailSn());
                intent.putExtra("orderStatus", orderDetailsBean.getOrderStatus());
                intent.putExtra("orderListType", mOrderType);
                startActivity(intent);
                break;
        }
    }

    /**
     * This does not request anything itself. It bumps the counter and clears requestSent so that
     * runtimer sends one request once calls stop for a full tick.
     */
    private void getData() {
        dataCallCount += 1;
        Long tis = System.currentTimeMillis();
        requestSent = false;
    }

    @Override
    protected void initData() {
        // Needs the arguments set by newInstance; mOrderType keeps its default 0 until this runs.
        mOrderType = getArguments().getInt("itemId");
    }

    @Override
    protected void initClick() {
        // Responses to actions started from this fragment. Each one closes the loading dialog, and
        // the success handlers post a RefreshOrderUiEvent with a result code and this tab's
        // mOrderType, which onMessageEvent below turns into a message and a reload.
        mViewModel.getOutletsData().observe(this, outletsBean -> {
            dismissDialog();
            showOutlets(outletsBean);
        });
        // Result codes posted here: 3 for sorting, 4 for warehousing, 5 for shipping out, 6 for
        // cancel, 7 for delete, and 12 for the batch release further down.
        mViewModel.getSortingData().observe(this, obj -> {
            dismissDialog();
            EventBus.getDefault().post(new RefreshOrderUiEvent(3, mOrderType));
        });
        mViewModel.getWarehousingData().observe(this, obj -> {
            dismissDialog();
            EventBus.getDefault().post(new RefreshOrderUiEvent(4, mOrderType));
        });
        mViewModel.getOutData().observe(this, obj -> {
            dismissDialog();
            EventBus.getDefault().post(new RefreshOrderUiEvent(5, mOrderType));
        });
        mViewModel.getCancelData().observe(this, obj -> {
            dismissDialog();
            EventBus.getDefault().post(new RefreshOrderUiEvent(6, mOrderType));
        });
        mViewModel.getDeleteData().observe(this, obj -> {
            dismissDialog();
            EventBus.getDefault().post(new RefreshOrderUiEvent(7, mOrderType));
        });
        mViewModel.getLogisticsData().observe(this, logisticsTrackingBean -> {
            dismissDialog();
            LogisticsTrackingActivity.showLogisticsTracking(mContext, logisticsTrackingBean.getMailSn(), logisticsTrackingBean);
        });
        // Tracking failures show the message string supplied by the view model.
        mViewModel.getLogisticsErrorData().observe(this, s -> {
            dismissDialog();
            ToastUtils.showShort(s);
        });
        mViewModel.getOrderDetailsData().observe(this, orderDetailsBean -> {
            dismissDialog();
            SendExpressActivty.showSendExpressActivity(mContext, orderDetailsBean, mOrderType);
        });
        mViewModel.mOrderBatchRelease.observe(this, o -> {
            dismissDialog();
            EventBus.getDefault().post(new RefreshOrderUiEvent(12, mOrderType));
        });
    }

    @SuppressLint("WrongThread")
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Asks for confirmation before taking the listed orders in one batch call; the cancel button
     * only closes the dialog.
     */
    private void ordersOrder(List<String> mailSnList) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext);
        twoButtonDialog.setTitle(getString(R.string.after_confirmation_the_order_will_be_accepted_successfully))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(v -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog("");
                    mViewModel.getBatchTakingOrder(mailSnList);
                })
                .show();
    }


    /**
     * Same dialog pattern for a batch release. Success arrives through mOrderBatchRelease and
     * posts result code 12.
     */
    private void releasedOrder(List<String> mailSnList) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext);
        twoButtonDialog.setTitle(getString(R.string.the_order_will_be_released_after_confirmation))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(v -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog("");
                    mViewModel.getBatchReleaseOrder(mailSnList);
                })
                .show();
    }


    /**
     * Cancels one order after confirmation. Success comes back through getCancelData and posts
     * result code 6.
     */
    private void cancelOrder(String mailSn) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext);
        twoButtonDialog.setTitle(getString(R.string.confirm_to_cancel_the_order))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(v -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog(getString(R.string.canceling_S));
                    mViewModel.cancelOrder(mailSn);
                })
                .show();
    }

    /**
     * Deletes one order after confirmation. Success comes back through getDeleteData and posts
     * result code 7.
     */
    private void deleteOrder(String mailSn) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext);
        twoButtonDialog.setTitle(getString(R.string.confirm_to_delete_the_order))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(v -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog(getString(R.string.deleting));
                    mViewModel.deleteOrder(mailSn);
                })
                .show();
    }

    /**
     * The title says station for deliveryWay "1" and airport otherwise, filled with the delivery
     * address or the nothing text when the address is empty. Confirming sorts to the current
     * user's company code, read when the button is pressed.
     */
    private void showStatioorAirport(OrderDetailsBean orderDetailsBean) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext);
        twoButtonDialog.setTitle(TextUtils.equals(orderDetailsBean.getDeliveryWay(), "1") ? String.format(getString(R.string.the_order_is_a_station_order),
                        TextUtils.isEmpty(orderDetailsBean.getDeliveryDetailAddress()) ? getString(R.string.nothing) : orderDetailsBean.getDeliveryDetailAddress()) :
                        String.format(getString(R.string.the_order_is_an_airport_order),
                                TextUtils.isEmpty(orderDetailsBean.getDeliveryDetailAddress()) ? getString(R.string.nothing) : orderDetailsBean.getDeliveryDetailAddress()))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(v -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog(getString(R.string.sorting_s));
                    mViewModel.confirmSorting(orderDetailsBean.getMailSn(), CoreManager.getUserInfo().getCompanyCode());
                })
                .show();
    }

    /**
     * With no outlets in the reply, sorting falls back to the confirmation in showSorting with the
     * user's own company. Otherwise SortingWindow lets the user pick an outlet, and its company
     * code is sent without any further confirmation.
     */
    private void showOutlets(OutletsBean outletsBean) {
        if (outletsBean.getNetPointList().size() == 0) {
            showSorting(outletsBean.getMailSn());
        } else {
            SortingWindow sortingWindow = new SortingWindow(mContext, outletsBean);
            sortingWindow.setOnSelectOutletsClick(new SortingWindow.OnSelectOutletsClick() {
                @Override
                public void selectOutlets(OutletsBean.NetPointListBean netPointListBean) {
                    showLoadingDialog(getString(R.string.sorting_s));
                    mViewModel.confirmSorting(outletsBean.getMailSn(), netPointListBean.getCompanyCode());
                }
            });
            sortingWindow.show();
        }
    }

    private void showSorting(String mailSn) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext);
        twoButtonDialog.setTitle(getString(R.string.the_order_will_be_sorted_after_confirmation))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(v -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog(getString(R.string.sorting_s));
                    mViewModel.confirmSorting(mailSn, CoreManager.getUserInfo().getCompanyCode());
                })
                .show();
    }

    /**
     * Ships the order out after confirmation; success posts result code 5.
     */
    private void showOrderOut(OrderDetailsBean orderDetailsBean) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext);
        twoButtonDialog.setTitle(getString(R.string.the_orderwill_be_shipped_out_after_confirmation))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(v -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog(getString(R.string.out_of_stock_s));
                    mViewModel.setOutOfStock(orderDetailsBean.getMailSn());
                })
                .show();
    }

    /**
     * Urgent orders (orderType "1") get a fixed title; other orders have their expected delivery
     * date and period filled into the title. Success posts result code 4.
     */
    private void showWarehousing(OrderDetailsBean orderDetailsBean) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext);
        twoButtonDialog.setTitle(TextUtils.equals(orderDetailsBean.getOrderType(), "1") ?
                        getString(R.string.expected_delivery_time_of_order_urgent_delivery) :
                        String.format(getString(R.string.the_order_will_enter_the_warehouse_after_confirmation)
                                , orderDetailsBean.getExpectedDeliveryTime(), orderDetailsBean.getExpectedDeliveryTimePeriod()))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(v -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog(getString(R.string.in_storage_s));
                    mViewModel.setWarehousing(orderDetailsBean.getMailSn());
                })
                .show();
    }

    /**
     * Stops what lazyInit started: the EventBus subscription and this fragment's own timer, so no
     * further ticks are scheduled once the view is gone. mOwnTimer is set to null, so a second
     * call does nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mOwnTimer != null) {
            mOwnTimer.cancel();
            mOwnTimer = null;
        }
        LogUtils.eTag("xiaotao", "222222222onDestroy");
    }

    /**
     * A new order reloads this tab from page 1, whatever its mOrderType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull NewOrderEvent event) {
        mPag = 1;
        getData();
    }

    /**
     * Keyword search clears the region filters, restarts at page 1 and flags a relayout for the
     * next time the tab becomes visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull SearchOrderEvent event) {
        if (event != null) {
            mSearchContent = event.getSearch();
            mFromCityId = "";
            mFromRegionId = "";
            mToCityId = "";
            mToRegionId = "";
            mPag = 1;
            getData();
            showRefresh = true;
        }
    }

    /**
     * Region search does the reverse: it clears the keyword and takes the from and to city and
     * area ids from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull SearchOrder2Event event) {
        if (event != null) {
            mSearchContent = "";
            mFromCityId = event.getCity1();
            mFromRegionId = event.getArea1();
            mToCityId = event.getCity2();
            mToRegionId = event.getArea2();
            mPag = 1;
            getData();
            showRefresh = true;
        }
    }


    /**
     * Only events for this tab's mOrderType are handled. Codes 6 and 7 use a plain toast and the
     * other listed codes use showTips. Any matching code, listed or not, reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull RefreshOrderUiEvent event) {
        if (event != null && event.getFragmentType() == mOrderType) {
            //接单成功
            if (event.getIsRefresh() == 2) {
                showTips(getString(R.string.order_received_successfully));
            } else if (event.getIsRefresh() == 3) {//排序完成
                showTips(getString(R.string.order_sorting_completed));
            } else if (event.getIsRefresh() == 4) {//入库完成
                showTips(getString(R.string.order_warehousing_completed));
            } else if (event.getIsRefresh() == 5) {//出库完成
                showTips(getString(R.string.order_out_completed));
            } else if (event.getIsRefresh() == 6) {//取消完成
                ToastUtils.showShort(R.string.order_cancelled);
            } else if (event.getIsRefresh() == 7) {//删除完成
                ToastUtils.showShort(R.string.order_deleted);
            } else if (event.getIsRefresh() == 8) {//拒收退回
                showTips(getString(R.string.order_rejected_returned_successfully));
            } else if (event.getIsRefresh() == 9) {//签收完成
                showTips(getString(R.string.order_signed_successfully));
            } else if (event.getIsRefresh() == 10) {//修改成功
                showTips(getString(R.string.order_modified_successfully));
            } else if (event.getIsRefresh() == 12) {//退回成功
                showTips(getString(R.string.release_successfully));
            }
            mPag = 1;
            getData();
        }
    }

    public void showTips(String s) {
        ToastUtils.showShor2(s);
    }


    /**
     * Page statistics start on resume only when the tab is visible and not already started, so a
     * visible tab opens its page once per resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isShow && !hasStarted) {
            //统计页面
            MobclickAgent.onPageStart(this.getClass().getSimpleName() + mOrderType);
            hasStarted = true;
        }
    }

    /**
     * Ends the page on pause only for the visible tab, and clears hasStarted so the next onResume
     * starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isShow) {
            hasStarted = false;
            MobclickAgent.onPageEnd(this.getClass().getSimpleName() + mOrderType);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShow = isVisibleToUser;

        // The statistics name is the class name plus the tab type, with type 0 replaced by -9: tab
        // 0 is reported as OrderItemFragment-9 and tab 3 as OrderItemFragment3.
        int type = mOrderType==0?-9:mOrderType; //若有多个0的情况
        if (isVisibleToUser) {
            // A search made while the tab was hidden sets showRefresh. The layout is requested
            // once when the tab next shows, and only if the view exists.
            if (getView() != null && showRefresh) {
                showRefresh = false;
                getView().requestLayout();//重新布局
            }
            hasStarted = true;
            //友盟统计 自定义的
            UMUtils.startStatistics(this.getClass().getSimpleName() + type);
        } else {
            // Statistics end only if they were started, so hiding a tab that never started them
            // reports nothing.
            if (hasStarted) {
                hasStarted = false;
                UMUtils.endStatistics(this.getClass().getSimpleName() + type);
            }
        }

    }

}
