/*
 * Shows a paged list of grouped transfer records that have reached a warehouse, and lets the user
 * select one group to submit for packing. Paging, pull-to-refresh and event-driven reloads follow
 * the same `mPag` rules as the waiting list. Every fetch also requests user info, and
 * `refreshAuto` then aligns `isAuto` and the top hint with the user's transfer model. Selecting a
 * group through its `chooseIv` sets `chooseItem` and shows a bottom bar with its record count. The
 * submit button reads `chooseItem` to open the packing screen with that group's codes and order
 * numbers.
 */
package com.pelsanor.logistics.ui.orderTrans;

import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderTranWarehouseFragAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.SearchOrderBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.event.AutoAndManualRefreshEvent;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshCountEvent;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshTranSecCountEvent;
import com.pelsanor.logistics.bean.event.RefreshTranOrderUiEvent;
import com.pelsanor.logistics.bean.event.SearchTranOrderEvent;
import com.pelsanor.logistics.bean.event.TranItemFragRefreshThreeNoNameEvent;
import com.pelsanor.logistics.bean.order.TranOrderRecordBean;
import com.pelsanor.logistics.bean.order.TranOrderToWarehouseItemBean;
import com.pelsanor.logistics.databinding.FragmentOrderTranWarehouseBinding;
import com.pelsanor.logistics.ui.orderTrans.view.OrderTranWarehouseViewModel;
import com.pelsanor.logistics.utils.CustomOrderListLoadMoreView;
import com.pelsanor.logistics.utils.TranOrderContactHintHelper;
import com.pelsanor.logistics.utils.TranOrderQueryUtils;
import com.pelsanor.logistics.utils.UMEventUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已到仓
 */
public class OrderTranWarehouseFragment extends BaseFragment<FragmentOrderTranWarehouseBinding, OrderTranWarehouseViewModel> {

    private OrderTranWarehouseFragAdapter adapter;
    private List<TranOrderToWarehouseItemBean> warehouseBeans;
    /**
     * The single selected group, or null. Reloads hide the bottom bar but leave this reference as
     * it is.
     */
    private TranOrderToWarehouseItemBean chooseItem;
    private List<ExpressBrandBean> expressBrandBeans;
    /**
     * 1-based page number, raised on load-more and rolled back after a failure or an empty later
     * page.
     */
    private int mPag = 1;
    private int pageSize = 10;
    private SearchOrderBean searchOrderBean;
    /**
     * False only when the user's transfer model is "1". It is kept in step by `refreshAuto`.
     */
    private boolean isAuto = true;

    public OrderTranWarehouseFragment() {
    }

    public static OrderTranWarehouseFragment newInstance() {
        return new OrderTranWarehouseFragment();
    }

    @Override
    protected OrderTranWarehouseViewModel bindModel() {
        return getViewModel(this, OrderTranWarehouseViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_tran_warehouse;
    }


    /**
     * Keeps the first non-null list only. Later replacements come through the brand event.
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
     * Only the first non-null filter is taken. Search events overwrite it afterwards.
     */
    public void setSearchOrderBean(SearchOrderBean searchOrderBean) {
        if (searchOrderBean != null && this.searchOrderBean == null) {
            this.searchOrderBean = searchOrderBean;
        }
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        warehouseBeans = new ArrayList<>();
        adapter = new OrderTranWarehouseFragAdapter(warehouseBeans);
        mBinding.orderTranRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.orderTranRv.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomOrderListLoadMoreView("", true));
        // Expects the stored user info and its transfer model to be non-null. A model of "1"
        // selects the hand hint, and any other value selects the auto hint.
        UserInfoBean userInfo = CoreManager.getUserInfo();
        isAuto = !userInfo.getTransferModel().equals("1");
        adapter.setAuto(isAuto);
        mBinding.topHintTv.setText(isAuto ? R.string.package_go_warehouse_auto_hint : R.string.package_go_warehouse_hand_hint);
    }

    /**
     * Hides the bottom bar because any earlier selection no longer matches the reloaded rows.
     */
    public void changeTabRefreshList() {
        mPag = 1;
        showLoadingDialog("");
        getData();
        mBinding.bottomViewLl.setVisibility(View.GONE);
    }

    /**
     * Each fetch also requests user info, so a mode change is picked up on every reload.
     */
    private void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageNum", mPag);
        map.put("pageSize", pageSize);
        TranOrderQueryUtils.fillSearchParams(map, searchOrderBean);
        mViewModel.getWarehouseList(map);
        mViewModel.getUserInfo();
    }

    @Override
    protected void initClick() {
        mViewModel.mErrorData.observe(getViewLifecycleOwner(), errorMsg -> {
            dismissDialog();
        });

        mViewModel.mWarehouseErrorData.observe(getViewLifecycleOwner(), errorMsg -> {
            dismissDialog();
            // Steps a failed later page back so load-more retries it. For example, page 2 fails
            // and `mPag` returns to 1.
            if (mPag > 1) {
                mPag--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
            TranOrderContactHintHelper.setEmptyView(adapter, R.layout.empty_order_list_tran_view);
        });

        mViewModel.mWarehouseData.observe(getViewLifecycleOwner(), data -> {

            dismissDialog();
            // Clears on a page-1 request or when the server reports page "1" as a string.
            if (mPag == 1 || data.getPageNum().equals("1")) {
                warehouseBeans.clear();
            }
            warehouseBeans.addAll(data.getList());
            adapter.setExpressBrandBeans(expressBrandBeans);
            adapter.notifyDataSetChanged();
            // With `pageSize` 10, fewer than 10 items ends load-more.
            if (data.getList().size() == 0 || data.getList().size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // An empty later page moves `mPag` back to the last page that had data.
            if (mPag > 1) {
                if (data.getList().size() == 0) mPag--;
            }
            TranOrderContactHintHelper.setEmptyView(adapter, R.layout.empty_order_list_tran_view);
        });

        // `refreshAuto` reads the mode from `CoreManager`, not from `data`.
        mViewModel.mUserData.observe(getViewLifecycleOwner(), data -> {
            dismissDialog();
            refreshAuto();
        });

        // Requests count refreshes elsewhere, hides the selection bar, then reloads page 1 after
        // 500 ms.
        mBinding.orderItemSRL.setOnRefreshListener(refreshLayout -> {

            EventBus.getDefault().post(new OrderFragmentRefreshCountEvent());
            EventBus.getDefault().post(new OrderFragmentRefreshTranSecCountEvent());

            mPag = 1;
            mBinding.bottomViewLl.setVisibility(View.GONE);
            mBinding.orderItemSRL.finishRefresh();
            new Handler().postDelayed(() -> {
                showLoadingDialog("");
                getData();

            }, 500);
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPag++;
            getData();
        });

        // Only taps on the choose icon change the selection.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int id = view.getId();
            if (id == R.id.chooseIv) {
                refreshListAndSubmitCount(position);
            }
        });

        adapter.setListener((position, childPosition) -> {
            // Ignores indexes that fall outside the current groups or records.
            if (warehouseBeans.size() <= position || warehouseBeans.get(position).getRecords().size() <= childPosition) {
                return;
            }
            TranPackageDetailsActivity.showTranPackageDetailsActivity(mContext, warehouseBeans.get(position).getRecords().get(childPosition).getTransportStorageId());

        });

        //提交打包
        mViewModel.onDelayClick(mBinding.submitPackRl, o -> {
            // The click is logged before the check, so it is recorded even when nothing is
            // selected.
            UMEventUtils.setTranSubmitPackClickEvent();
            if (chooseItem == null) {
                return;
            }
            // Collects `threeOrderSn` from every record of the selected group, in list order.
            List<String> threeOrderList = new ArrayList<>();

            for (TranOrderRecordBean item : chooseItem.getRecords()) {
                threeOrderList.add(item.getThreeOrderSn());
            }

            SubmitPackingActivity.showSubmitPackingActivity(mContext, chooseItem.getAddressCode(), chooseItem.getStorageCode(), threeOrderList);
        });

    }

    /**
     * Toggles single selection. For example, if group 0 is selected and group 2 is tapped, all
     * flags are cleared, group 2 is selected and the bar is shown. Tapping group 2 again deselects
     * it and hides the bar.
     */
    private void refreshListAndSubmitCount(int position) {
        if (warehouseBeans.size() <= position) {
            return;
        }
        boolean isChoose;
        //其他设置为false
        if (warehouseBeans.get(position).isChoose()) {
            isChoose = false;
            warehouseBeans.get(position).setChoose(false);
            chooseItem = null;
        } else {
            isChoose = true;
            // Clearing every flag first keeps at most one group selected.
            for (TranOrderToWarehouseItemBean bean : warehouseBeans) {
                bean.setChoose(false);
            }
            warehouseBeans.get(position).setChoose(true);
            chooseItem = warehouseBeans.get(position);
        }
        mBinding.bottomViewLl.setVisibility(isChoose ? View.VISIBLE : View.GONE);

        // The count shows the tapped group's record count and is hidden when the group has no
        // records.
        if (warehouseBeans.get(position).getRecords().isEmpty()) {
            mBinding.submitCountTv.setVisibility(View.GONE);
        } else {
            mBinding.submitCountTv.setVisibility(View.VISIBLE);
            mBinding.submitCountTv.setText("" + warehouseBeans.get(position).getRecords().size());
        }
        adapter.notifyDataSetChanged();
    }

    private void refreshAuto() {
        // True when `isAuto` disagrees with the current model. For example, if `isAuto` is true
        // and the model is now "1", it flips to false. The adapter and hint update only on such a
        // change.
        if (isAuto == CoreManager.getUserInfo().getTransferModel().equals("1")) {
            //取反
            isAuto = !CoreManager.getUserInfo().getTransferModel().equals("1");
            adapter.setAuto(isAuto);
            adapter.notifyDataSetChanged();
            mBinding.topHintTv.setText(isAuto ? R.string.package_go_warehouse_auto_hint : R.string.package_go_warehouse_hand_hint);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the filter, hides the selection bar and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchTranOrderEvent event) {
        if (event != null) {
            searchOrderBean = event.getSearchOrderBean();
            mPag = 1;
            mBinding.bottomViewLl.setVisibility(View.GONE);
            getData();
        }
    }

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

    /**
     * Only fragment type 1 reloads this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTranOrderUiEvent event) {
        if (event != null) {
            if (event.getFragmentType() == 1) {
                mPag = 1;
                mBinding.bottomViewLl.setVisibility(View.GONE);
                getData();
            }
        }
    }

    /**
     * Re-checks the auto or manual mode without reloading the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AutoAndManualRefreshEvent event) {
        if (event != null) {
            refreshAuto();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

    }
}
