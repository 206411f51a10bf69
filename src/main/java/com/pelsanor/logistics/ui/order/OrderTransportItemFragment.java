/*
 * Shows one tab of the transport order list as a paged RecyclerView, with the tab read from the
 * argument set by newInstance. lazyInit builds the adapter, attaches listeners in initOnClick and
 * then starts a pull-to-refresh, whose listener resets mPag and calls getData. getData sends page,
 * size, tab, search text and region fields to the view model. mTransportListData replaces or
 * appends rows, and mErrorData rolls back a failed load-more page. Deletes go through a confirm
 * dialog and, on success, post a RefreshOrderUiEvent with code 13 for this tab.
 */
package com.pelsanor.logistics.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.TransshipmentParcelAdapter;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.TransportOrderItemBean;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshCountEvent;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.bean.event.SearchOrderEvent;
import com.pelsanor.logistics.databinding.FragmentOrderTransportItemBinding;
import com.pelsanor.logistics.ui.order.view.OrderTransportItemViewModel;
import com.pelsanor.logistics.ui.transport.TransportOrderDetailsActivity;
import com.pelsanor.logistics.view.dialog.TwoButtonDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 转运各类别订单
 */
public class OrderTransportItemFragment extends BaseFragment<FragmentOrderTransportItemBinding, OrderTransportItemViewModel> {
    //订单 type
    private int mOrderType = -1;

    public static OrderTransportItemFragment newInstance(int itemId) {
        OrderTransportItemFragment orderTransportItemFragment = new OrderTransportItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("itemId", itemId);
        orderTransportItemFragment.setArguments(bundle);
        return orderTransportItemFragment;
    }

    private TransshipmentParcelAdapter transshipmentParcelAdapter;
    private List<TransportOrderItemBean> transportOrderItemBeans;
    /**
     * 1-based page counter. Refresh and search reset it, load-more raises it, and only the error
     * observer lowers it.
     */
    private int mPag = 1;
    public boolean showRefresh;
    public String mSearchContent;

    /**
     * Region filters sent on every query. They are null until the first search, which sets all
     * four to empty strings.
     */
    public String mFromCityId;
    public String mFromRegionId;
    public String mToCityId;
    public String mToRegionId;

    @Override
    protected OrderTransportItemViewModel bindModel() {
        return getViewModel(this, OrderTransportItemViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_transport_item;
    }

    @Override
    protected void initData() {
        // Sent as the tab field in queries and as the fragment type of posted refresh events.
        mOrderType = getArguments().getInt("itemId");
    }

    /**
     * A successful storage delete posts code 13 with this tab's type for RefreshOrderUiEvent
     * subscribers. This observer does not reload the list itself.
     */
    @Override
    protected void initClick() {
        //删除订单
        mViewModel.mTransportDeleteData.observe(this, s -> {
            dismissDialog();
            //当前页面清除订单列表刷新订单
            EventBus.getDefault().post(new RefreshOrderUiEvent(13, mOrderType));
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        mBinding.orderItemRv.setLayoutManager(new LinearLayoutManager(mContext));
        transportOrderItemBeans = new ArrayList<>();
        transshipmentParcelAdapter = new TransshipmentParcelAdapter(transportOrderItemBeans, callPath -> {
            mViewModel.getAliTokenImage(getContext(), callPath);
        });
        mBinding.orderItemRv.setAdapter(transshipmentParcelAdapter);
        // The empty view is set once here, before any data arrives.
        transshipmentParcelAdapter.setEmptyView(R.layout.empty_order_tran_view);

        initOnClick();
        EventBus.getDefault().register(this);

        // Called after initOnClick so the refresh listener is already attached. The auto refresh
        // then runs that listener, which loads page 1.
        mBinding.orderItemSRL.autoRefresh();
    }

    protected void initOnClick() {
        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                mBinding.orderItemSRL.finishRefresh();
                // Only a failed later page marks load-more as failed. mPag is lowered here, when a
                // load-more was running, so a retry asks for the same page.
                if (mPag != 1) {
                    if (transshipmentParcelAdapter.getLoadMoreModule().isLoading())
                        mPag--;
                    transshipmentParcelAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });

        mBinding.orderItemSRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull starts again from page 1. On success the header is closed by the list
                // observer, and on failure by the error observer.
                EventBus.getDefault().post(new OrderFragmentRefreshCountEvent());
                mPag = 1;
                getData();
            }
        });

        mViewModel.mTransportListData.observe(this, transportOrderListBean -> {
            // Page 1 replaces the rows and later pages are appended. Only an empty page ends
            // load-more: with page size 10, a page of 4 rows still calls loadMoreComplete, so the
            // next load-more asks for the following page and stops when that comes back empty.
            if (mPag == 1) {
                transportOrderItemBeans.clear();
            }
            transportOrderItemBeans.addAll(transportOrderListBean.getList());
            transshipmentParcelAdapter.notifyDataSetChanged();
            mBinding.orderItemSRL.finishRefresh();
            if (transportOrderListBean.getList().size() == 0) {
                transshipmentParcelAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                transshipmentParcelAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });

        transshipmentParcelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.deleteTv) {
                // Rows are deleted by their id after confirmation in transferDeleteOrder.
                transferDeleteOrder(transportOrderItemBeans.get(position).getId());
            }
        });

        transshipmentParcelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is checked against the list size before the row is read.
            if (transportOrderItemBeans.size() > position) {
                TransportOrderDetailsActivity.showTransportOrderDetailsActivity(mContext, transportOrderItemBeans.get(position).getId());
            }
        });

        // Taps inside a row's nested list pass their id straight to the details screen.
        transshipmentParcelAdapter.setChildRVClick(id -> {
            TransportOrderDetailsActivity.showTransportOrderDetailsActivity(mContext, id);
        });

        transshipmentParcelAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Unlike the other list, an empty page does not lower mPag here. Only the error
            // observer rolls it back.
            mPag++;
            getData();
        });
    }

    /**
     * 删除订单
     */
    private void transferDeleteOrder(String id) {
        // Cancel only closes this dialog. Confirm closes it, shows a deleting dialog and asks the
        // view model to delete, and the mTransportDeleteData observer in initClick handles the
        // result.
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext);
        twoButtonDialog.setTitle(getString(R.string.confirm_to_delete_the_order))
                .setCancel(getString(R.string.cancel_string), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(dialog -> twoButtonDialog.dismiss())
                .setConfirmClickListener(dialog -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog(getString(R.string.deleting));
                    mViewModel.deletionOfStorage(id);
                }).show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in lazyInit.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 搜索
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchOrderEvent event) {
        if (event != null) {
            // Only the search text comes from the event. The city and region filters are cleared
            // to empty strings and page 1 is reloaded.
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

    private void getData() {
        // pageNum, pageSize 10, tab and the four region fields are always sent, even when null.
        // searchCondition is left out for empty text.
        Map<String, Object> queryMap = new ArrayMap<>();
        queryMap.put("pageNum", mPag);
        queryMap.put("pageSize", 10);
        if (!TextUtils.isEmpty(mSearchContent)) {
            queryMap.put("searchCondition", mSearchContent);
        }
        queryMap.put("fromCityId", mFromCityId);
        queryMap.put("fromRegionId", mFromRegionId);

        queryMap.put("toCityId", mToCityId);
        queryMap.put("toRegionId", mToRegionId);
        queryMap.put("tab", mOrderType);

        mViewModel.getTransportList(queryMap);
    }
}
