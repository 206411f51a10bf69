/*
 * Shows a paged list of grouped transfer records that are waiting to enter a warehouse, loaded
 * through the view model and refreshed by pull-to-refresh, load-more, tab switches and EventBus
 * events. `getData` turns the shared page number `mPag` and the current search filter into a
 * query, and the `mToWarehouseData` or `mToWarehouseErrorData` observer then fills the list or
 * rolls the page back. `warehouseBeans` is the same list instance the adapter draws from, so it is
 * only cleared and appended to, then followed by `notifyDataSetChanged`. Row actions lead to
 * delete, edit or detail screens. The add-package button first asks the view model to check
 * transit warehouses. `initClick` uses the adapter built in `initData`, so it needs `initData` to
 * have run first.
 */
package com.pelsanor.logistics.ui.orderTrans;

import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderTranWaitWarehouseFragAdapter;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.SearchOrderBean;
import com.pelsanor.logistics.bean.TransferAddressCodeBean;
import com.pelsanor.logistics.bean.event.NewTranOrderEvent;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshCountEvent;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshTranSecCountEvent;
import com.pelsanor.logistics.bean.event.RefreshTranOrderUiEvent;
import com.pelsanor.logistics.bean.event.SearchTranOrderEvent;
import com.pelsanor.logistics.bean.event.TranItemFragRefreshThreeNoNameEvent;
import com.pelsanor.logistics.bean.order.TranOrderRecordBean;
import com.pelsanor.logistics.bean.order.TranOrderToWarehouseItemBean;
import com.pelsanor.logistics.databinding.FragmentOrderTranWaitWarehouseBinding;
import com.pelsanor.logistics.ui.orderTrans.view.OrderTranWaitWarehouseViewModel;
import com.pelsanor.logistics.utils.CustomOrderListLoadMoreView;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.TranOrderContactHintHelper;
import com.pelsanor.logistics.utils.TranOrderQueryUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.view.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待入仓
 */
public class OrderTranWaitWarehouseFragment extends BaseFragment<FragmentOrderTranWaitWarehouseBinding, OrderTranWaitWarehouseViewModel> {


    /**
     * Built over `warehouseBeans` in `initData`, and null before that.
     */
    private OrderTranWaitWarehouseFragAdapter adapter;
    /**
     * Passed by reference to the adapter. Replacing this list instead of clearing and refilling it
     * would leave the adapter showing stale rows.
     */
    private List<TranOrderToWarehouseItemBean> warehouseBeans;
    private List<ExpressBrandBean> expressBrandBeans;
    /**
     * 1-based page number, raised by load-more and lowered again when a later page fails or comes
     * back empty.
     */
    private int mPag = 1;
    /**
     * A page shorter than this tells load-more that no further pages exist.
     */
    private int pageSize = 10;
    /**
     * Search filter merged into every query. It stays null until the setter or a search event
     * supplies one.
     */
    private SearchOrderBean searchOrderBean;


    public OrderTranWaitWarehouseFragment() {
    }

    public static OrderTranWaitWarehouseFragment newInstance() {
        return new OrderTranWaitWarehouseFragment();
    }

    @Override
    protected OrderTranWaitWarehouseViewModel bindModel() {
        return getViewModel(this, OrderTranWaitWarehouseViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_tran_wait_warehouse;
    }

    /**
     * Keeps only the first non-null list and ignores later calls, unlike the event handler further
     * down, which always overwrites it. If the adapter does not exist yet, the list reaches it on
     * the next data load.
     */
    public void setExpressBrandBeans(List<ExpressBrandBean> expressBrandBeans) {
        if (expressBrandBeans != null && this.expressBrandBeans == null) {
            this.expressBrandBeans = expressBrandBeans;
            if (adapter != null) {
                adapter.setExpressBrandBeans(expressBrandBeans);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only the first non-null filter is kept here. Search events replace it later.
     */
    public void setSearchOrderBean(SearchOrderBean searchOrderBean) {
        if (searchOrderBean != null && this.searchOrderBean == null) {
            this.searchOrderBean = searchOrderBean;
        }
    }

    @Override
    protected void initData() {
        // Paired with `unregister` in `onDestroyView`.
        EventBus.getDefault().register(this);

        warehouseBeans = new ArrayList<>();
        adapter = new OrderTranWaitWarehouseFragAdapter(warehouseBeans);
        mBinding.orderTranRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.orderTranRv.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomOrderListLoadMoreView("", true));
    }

    /**
     * Restarts at page 1. The loading dialog shown here is closed by whichever data or error
     * observer fires next.
     */
    public void changeTabRefreshList() {
        mPag = 1;
        showLoadingDialog("");
        getData();
    }

    @Override
    protected void initClick() {

        //前去打单：校验转运仓
        mViewModel.mTransitWarehouseCheckData.observe(getViewLifecycleOwner(), bean -> {
            // Closes the dialog opened by the add-package click.
            dismissDialog();
            if (bean == null) return;
            // Resetting to null stops a stored result from being delivered again to a new
            // observer. That reset also calls this observer with null, which the check above
            // ignores.
            mViewModel.mTransitWarehouseCheckData.setValue(null);
            List<TransferAddressCodeBean> data = bean.getData();
            //data非空才能打单！
            if (data != null && !data.isEmpty()) {
                // The add screen opens only when at least one transfer address code came back. An
                // empty or null list shows the toast instead.
                AddNewTrackingActivity.showAddNewTrackingActivity(mContext);
            } else {
                ToastUtils.showShort(R.string.no_transfer_warehouse_available);
            }
        });

        //前去打单：校验转运仓
        mViewModel.mTransitWarehouseCheckErrorData.observe(getViewLifecycleOwner(), errorMsg -> {
            dismissDialog();
            if (errorMsg == null) return;
            mViewModel.mTransitWarehouseCheckErrorData.setValue(null);
            ToastUtils.showShort(errorMsg);
        });

        // Generic errors only close the dialog and leave list and page state alone.
        mViewModel.mErrorData.observe(getViewLifecycleOwner(), errorMsg -> {
            dismissDialog();
        });

        mViewModel.mToWarehouseErrorData.observe(getViewLifecycleOwner(), errorMsg -> {
            dismissDialog();
            // A failed load-more moves the page back so the next attempt asks for it again. For
            // example, page 3 fails, `mPag` becomes 2, and the next load-more requests 3 again.
            // Page 1 failures are not rolled back.
            if (mPag > 1) {
                mPag--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
            TranOrderContactHintHelper.setEmptyView(adapter, R.layout.empty_order_list_tran_wait_warehouse_view);
        });

        mViewModel.mToWarehouseData.observe(getViewLifecycleOwner(), data -> {

            dismissDialog();
            // Clears on a first-page request, or when the server reports page "1" (compared as a
            // string) even if `mPag` is higher.
            if (mPag == 1 || data.getPageNum().equals("1")) {
                warehouseBeans.clear();
            }
            warehouseBeans.addAll(data.getList());
            adapter.setExpressBrandBeans(expressBrandBeans);

            adapter.notifyDataSetChanged();
            // With `pageSize` 10, a page of 7 items ends load-more, while a page of 10 allows
            // another request.
            if (data.getList().size() == 0 || data.getList().size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // An empty later page steps `mPag` back, so it stays on the last page that had data.
            // For example, page 4 returns 0 items and `mPag` becomes 3.
            if (mPag > 1) {
                if (data.getList().size() == 0) mPag--;
            }
            TranOrderContactHintHelper.setEmptyView(adapter, R.layout.empty_order_list_tran_wait_warehouse_view);
        });

        // Asks other screens to refresh their counts, stops the spinner at once, then reloads page
        // 1 behind a loading dialog after 500 ms.
        mBinding.orderItemSRL.setOnRefreshListener(refreshLayout -> {
            EventBus.getDefault().post(new OrderFragmentRefreshCountEvent());
            EventBus.getDefault().post(new OrderFragmentRefreshTranSecCountEvent());
            mPag = 1;
            mBinding.orderItemSRL.finishRefresh();
            new Handler().postDelayed(() -> {
                showLoadingDialog("");
                getData();

            }, 500);

        });

        // The page is raised before fetching. The observers undo the increase on failure or an
        // empty page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPag++;
            getData();
        });

        // action 0 deletes, 1 edits and 3 opens details; any other value is ignored.
        adapter.setListener((groupPosition, childPosition, action) -> {
            switch (action) {
                case 0://删除
                    // The record is looked up by group and child index in `warehouseBeans`. Its
                    // `transportStorageId` is what the delete dialog finally sends.
                    UMEventUtils.setOrderListOperateClickEvent(warehouseBeans.get(groupPosition).getRecords().get(childPosition).getTransportStorageId(), "转运-删除");
                    showDeleteDialog(warehouseBeans.get(groupPosition).getRecords().get(childPosition).getTransportStorageId());
                    break;
                case 1: //编辑
                    UMEventUtils.setOrderListOperateClickEvent(warehouseBeans.get(groupPosition).getRecords().get(childPosition).getTransportStorageId(), "转运-编辑");
                    // Edit passes the record's storage name, falling back to its group's storage
                    // name when the record's own name is empty.
                    TranOrderRecordBean item = warehouseBeans.get(groupPosition).getRecords().get(childPosition);
                    String storageName = item.getStorageName();
                    if (TextUtils.isEmpty(storageName)) {
                        storageName = warehouseBeans.get(groupPosition).getStorageName();
                    }
                    AddNewTrackingActivity.showAddNewTrackingActivity(mContext, item.getTransportStorageId(), storageName);
                    break;
                case 3: //运单详情
                    TranPackageDetailsActivity.showTranPackageDetailsActivity(mContext, warehouseBeans.get(groupPosition).getRecords().get(childPosition).getTransportStorageId());
                    break;
            }
        });

        //前去打单
        mViewModel.onDelayClick(mBinding.addPackageIv, o -> {
            // The loading dialog shown here is closed by one of the two transit-warehouse check
            // observers.
            UMEventUtils.setOrderTranAddThreeTrackClickEvent();
            showLoadingDialog("");
            mViewModel.checkTransitWarehouseBeforeAddPackage();
        });

        //删除一个订单的结果：走下最外层列表刷新！
        mViewModel.mTransportDeleteData.observe(getViewLifecycleOwner(), data -> {
            // After a delete, the count event lets other screens update, and this list reloads
            // from page 1.
            dismissDialog();
            ToastUtils.showShort(R.string.order_deleted);
            EventBus.getDefault().post(new OrderFragmentRefreshCountEvent());
            mPag = 1;
            getData();
        });
    }

    /**
     * Confirm closes the dialog, shows loading and requests the delete, whose result arrives in
     * the `mTransportDeleteData` observer. Cancel only closes the dialog.
     */
    private void showDeleteDialog(final String orderId) {
        SimpleDialog dialog = new SimpleDialog(mContext);
        dialog.setTitle(mContext.getString(R.string.do_you_want_to_delete_the_order))
                .setContent(mContext.getString(R.string.cannot_be_restored_after_deletion))
                .setDetermine(mContext.getString(R.string.delete))
                .setCancelClickListener(v -> dialog.dismiss())
                .setConfirmClickListener(v -> {
                    dialog.dismiss();
                    showLoadingDialog("");
                    mViewModel.deleteOrder(orderId);
                })
                .show();
    }

    /**
     * Puts `pageNum` and `pageSize` into an `ArrayMap`, then lets the helper add the search
     * fields. The answer arrives asynchronously through the `mToWarehouse*` LiveData.
     */
    private void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageNum", mPag);
        map.put("pageSize", pageSize);
        TranOrderQueryUtils.fillSearchParams(map, searchOrderBean);
        mViewModel.getToWarehouseList(map);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the filter with whatever the event carries, then reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchTranOrderEvent event) {
        if (event != null) {
            searchOrderBean = event.getSearchOrderBean();
            mPag = 1;
            getData();
        }
    }

    /**
     * Always overwrites the brand list, including after the first-value-only setter has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TranItemFragRefreshThreeNoNameEvent event) {
        if (event != null) {
            expressBrandBeans = event.getList();
            if (adapter != null) {
                adapter.setExpressBrandBeans(expressBrandBeans);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewTranOrderEvent event) {
        if (event != null) {
            mPag = 1;
            getData();
        }
    }

    /**
     * Only fragment type 0 reloads this list. Other types are left to other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTranOrderUiEvent event) {
        if (event != null) {
            if (event.getFragmentType() == 0) {
                mPag = 1;
                getData();
            }
        }
    }

    /**
     * Uses dark status-bar icons while this fragment is shown.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

    }
}
