/*
 * Shows the paged list of completed transfer orders, with an optional row of receiver address
 * codes that filters it. Every load goes through getData, which packs the page number, page size,
 * search fields and chosen codes into one map for the view model. Results and errors come back
 * through LiveData observed in initClick, where they replace or append rows and move the load-more
 * state. Page resets come from pull-to-refresh, changeTabRefreshList, the filter row and EventBus
 * events, so the fragment registers in initData and unregisters in onDestroyView. mPag is shared
 * by all of these paths and is rolled back when a later page fails or comes back empty.
 */
package com.pelsanor.logistics.ui.orderTrans;

import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderTranAddressCodeAdapter;
import com.pelsanor.logistics.adapter.OrderTranCompletedFragAdapter;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.SearchOrderBean;
import com.pelsanor.logistics.bean.TransferAddressCodeBean;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshCountEvent;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshTranSecCountEvent;
import com.pelsanor.logistics.bean.event.RefreshTranOrderUiEvent;
import com.pelsanor.logistics.bean.event.SearchTranOrderEvent;
import com.pelsanor.logistics.bean.event.TranItemFragRefreshThreeNoNameEvent;
import com.pelsanor.logistics.bean.order.AddressCodeBean;
import com.pelsanor.logistics.bean.order.TranOrderFinishItemBean;
import com.pelsanor.logistics.bean.order.TranOrderRecordToReceivedBean;
import com.pelsanor.logistics.databinding.FragmentOrderTranCompletedBinding;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.ui.orderTrans.view.OrderTranCompletedViewModel;
import com.pelsanor.logistics.utils.CustomOrderListLoadMoreView;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.TranOrderContactHintHelper;
import com.pelsanor.logistics.utils.TranOrderQueryUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 物流单-转运模块-已完成
 */
public class OrderTranCompletedFragment extends BaseFragment<FragmentOrderTranCompletedBinding, OrderTranCompletedViewModel> {

    public static OrderTranCompletedFragment newInstance() {
        return new OrderTranCompletedFragment();
    }

    private OrderTranCompletedFragAdapter adapter;
    /**
     * Backs the list adapter directly. It is only cleared and refilled in place, never replaced,
     * because the adapter was built on this same list.
     */
    private List<TranOrderFinishItemBean> data = new ArrayList<>();
    /**
     * The page currently requested, starting at 1. It is incremented before a load-more and
     * decremented again if that page fails or comes back empty.
     */
    private int mPag = 1;
    /**
     * Also the threshold for the end of paging: a page with fewer rows than this marks load-more
     * as finished.
     */
    private int pageSize = 10;
    private SearchOrderBean searchOrderBean;
    /**
     * True only while the code filter row is shown, which needs more than one enabled code;
     * getData sends chosen codes only when this is true.
     */
    private boolean isAddressCodeFilterVisible;

    @Override
    protected OrderTranCompletedViewModel bindModel() {
        return getViewModel(this, OrderTranCompletedViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_tran_completed;
    }

    /**
     * Takes only the first non-null list and ignores later calls once one is held, whereas the
     * TranItemFragRefreshThreeNoNameEvent handler replaces it unconditionally. If the adapter does
     * not exist yet, it still receives the list on each page result.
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

    private List<ExpressBrandBean> expressBrandBeans;

    /**
     * Keeps only the first non-null search bean; only a SearchTranOrderEvent can replace it later.
     */
    public void setSearchOrderBean(SearchOrderBean searchOrderBean) {
        if (searchOrderBean != null && this.searchOrderBean == null) {
            this.searchOrderBean = searchOrderBean;
        }
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // Both adapters are created here, and initClick dereferences both, so it depends on this
        // having run first.
        adapter = new OrderTranCompletedFragAdapter(mContext, data);
        mBinding.orderTranRv.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomOrderListLoadMoreView("", true));
        addressCodeAdapter = new OrderTranAddressCodeAdapter(codeData);
        mBinding.addressCodeRv.setAdapter(addressCodeAdapter);
    }

    /**
     * Reloads page 1 and the address codes. Because the choices are cleared first, this load is
     * sent without any code filter.
     */
    public void changeTabRefreshList() {
        mPag = 1;
        showLoadingDialog("");
        clearAddressCodeChoice();
        getData();
        mViewModel.getValidAddressCodeList();
    }

    private void clearAddressCodeChoice() {
        for (AddressCodeBean codeBean : codeData) {
            codeBean.setChoose(false);
        }
        if (addressCodeAdapter != null) {
            addressCodeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initClick() {
        // Toggles one code and reloads from page 1. Several codes can be chosen at once, and all
        // chosen codes are sent together.
        addressCodeAdapter.setOnItemClickListener((adapter, view, position) -> {
            codeData.get(position).setChoose(!codeData.get(position).isChoose());//反选择
            addressCodeAdapter.notifyDataSetChanged();
            showLoadingDialog("");
            mPag = 1;
            getData();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            OrderTrackActivity.showOrderTrackActivity(getContext(), data.get(position).getWaybill(), 3);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.copyIv) {//复制运单号
                // The analytics event is recorded even when the waybill is empty; only the copy
                // and the toast are skipped in that case.
                UMEventUtils.setOrderListOperateClickEvent(data.get(position).getWaybill(), "转运-复制");
                if (!TextUtils.isEmpty(data.get(position).getWaybill())) {
                    ClipboardUtils.copyText(data.get(position).getWaybill());
                    ToastUtils.showShort(R.string.copy_success);
                }
            } else if (view.getId() == R.id.lookAllLl) {//查看全部包裹
                // Collects the third-party order number of each record in this row, in record
                // order, for the package list screen.
                List<String> mlist = new ArrayList<>();
                for (TranOrderRecordToReceivedBean tranOrderRecordToReceivedBean : data.get(position).getRecords()) {
                    mlist.add(tranOrderRecordToReceivedBean.getThreeOrderSn());
                }
                TranPackageListActivity.showTranPackageListActivity(mContext, data.get(position).getWaybill(), mlist, 0);
            } else if (view.getId() == R.id.lookTrackingDetailsRl) {//查看追踪详情
                // Only the first record is used, and a row with no records does nothing. Without a
                // storage id the details open by that record's third-party number; otherwise they
                // open by the storage id.
                if (!data.get(position).getRecords().isEmpty()) {
                    if (TextUtils.isEmpty(data.get(position).getRecords().get(0).getTransportStorageId())) {
                        TranPackageDetailsActivity.showTranPackageDetailsActivity(mContext, data.get(position).getRecords().get(0).getThreeOrderSn(), true);
                    } else {
                        TranPackageDetailsActivity.showTranPackageDetailsActivity(mContext, data.get(position).getRecords().get(0).getTransportStorageId());
                    }
                }

            }
        });
        // Generic errors only close the dialog; paging and rows are left unchanged.
        mViewModel.mErrorData.observe(getViewLifecycleOwner(), s -> {
            dismissDialog();
        });
        mViewModel.mFinishErrorData.observe(getViewLifecycleOwner(), s -> {
            dismissDialog();
            // A failed load-more undoes its increment so mPag again names the last loaded page. A
            // failed first page keeps whatever rows are already shown.
            if (mPag > 1) {
                mPag -= 1;
                adapter.getLoadMoreModule().loadMoreFail();
            }
            TranOrderContactHintHelper.setEmptyView(adapter, R.layout.empty_order_list_tran_view);
        });
        mViewModel.mFinishData.observe(getViewLifecycleOwner(), tranOrderFinishBean -> {
            dismissDialog();
            // Rows are replaced rather than appended when page 1 was requested or when the server
            // reports that it returned page 1.
            if (mPag == 1 || tranOrderFinishBean.getPageNum().equals("1")) {
                data.clear();
            }
            data.addAll(tranOrderFinishBean.getList());
            adapter.setExpressBrandBeans(expressBrandBeans);
            adapter.notifyDataSetChanged();

            // Example with pageSize 10: a page of 10 rows keeps load-more open, while a page of 4
            // rows or 0 rows ends it.
            if (tranOrderFinishBean.getList().size() == 0
                    || tranOrderFinishBean.getList().size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // An empty later page rolls mPag back; for example, an empty page 3 sets mPag to 2, so
            // mPag names the last page that had rows.
            if (mPag > 1 && tranOrderFinishBean.getList().size() == 0) {
                mPag -= 1;
            }
            TranOrderContactHintHelper.setEmptyView(adapter, R.layout.empty_order_list_tran_view);
        });


        mBinding.orderItemSRL.setOnRefreshListener(refreshLayout -> {
            // Both count events go out before the reload. The refresh indicator closes at once,
            // and the reload itself starts 500 ms later behind the loading dialog.
            EventBus.getDefault().post(new OrderFragmentRefreshCountEvent());
            EventBus.getDefault().post(new OrderFragmentRefreshTranSecCountEvent());
            mPag = 1;
            mBinding.orderItemSRL.finishRefresh();
            new Handler().postDelayed(() -> {
                showLoadingDialog("");
                clearAddressCodeChoice();
                // Choices are cleared before getData, so this reload is unfiltered. The code list
                // is then fetched again to rebuild the filter.
                getData();
                mViewModel.getValidAddressCodeList();
            }, 500);
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPag++;
            getData();
        });
        // A fresh code list rebuilds the filter row from new objects, so any previous choices are
        // lost.
        mViewModel.mValidAddressCodesData.observe(getViewLifecycleOwner(), list -> {
            dismissDialog();
            refreshAddressCodeFilter(list);
        });
        mViewModel.mValidAddressCodesErrorData.observe(getViewLifecycleOwner(), error -> {
            dismissDialog();
            // Clearing the flag along with hiding the row makes getData stop sending
            // receiverAddressCodes.
            isAddressCodeFilterVisible = false;
            mBinding.addressCodeRv.setVisibility(View.GONE);
        });
    }

    /**
     * Keeps entries that are non-null, have a non-empty code and have enabled equal to "1". For
     * example, A enabled, B disabled and C enabled gives A and C; that is two codes, so the row
     * shows. If only A is enabled, there is one code, so the list is emptied and the row hidden.
     */
    private void refreshAddressCodeFilter(List<TransferAddressCodeBean> validAddressCodes) {
        codeData.clear();
        if (validAddressCodes != null) {
            for (TransferAddressCodeBean item : validAddressCodes) {
                if (item != null && !TextUtils.isEmpty(item.getCode()) && item.getEnabled().equals("1")) {
                    codeData.add(new AddressCodeBean(item.getCode()));
                }
            }
        }
        isAddressCodeFilterVisible = codeData.size() > 1;
        if (isAddressCodeFilterVisible) {
            addressCodeAdapter.notifyDataSetChanged();
            mBinding.addressCodeRv.setVisibility(View.VISIBLE);
        } else {
            codeData.clear();
            addressCodeAdapter.notifyDataSetChanged();
            mBinding.addressCodeRv.setVisibility(View.GONE);
        }
    }

    private final List<AddressCodeBean> codeData = new ArrayList<>();
    private OrderTranAddressCodeAdapter addressCodeAdapter;

    /**
     * Builds a fresh request map on every call and passes the current searchOrderBean to
     * TranOrderQueryUtils to fill its search fields.
     */
    private void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageNum", mPag);
        map.put("pageSize", pageSize);
        TranOrderQueryUtils.fillSearchParams(map, searchOrderBean);
        // Chosen codes are sent only while the row is visible and at least one code is chosen;
        // with none chosen, the key is left out entirely.
        if (isAddressCodeFilterVisible && codeData != null && !codeData.isEmpty()) {
            List<String> receiverAddressCodes = new ArrayList<>();
            for (AddressCodeBean codeBean : codeData) {
                if (codeBean.isChoose()) {
                    receiverAddressCodes.add(codeBean.getAddressCode());
                }
            }
            if (!receiverAddressCodes.isEmpty()) {
                map.put("receiverAddressCodes", receiverAddressCodes);
            }
        }
        mViewModel.getTranFinishList(map);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchTranOrderEvent event) {
        // A new search replaces the stored bean, even with null, and reloads page 1 without the
        // loading dialog and without touching the code choices.
        if (event != null) {
            searchOrderBean = event.getSearchOrderBean();
            mPag = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TranItemFragRefreshThreeNoNameEvent event) {
        if (event != null) {
            // Unlike setExpressBrandBeans, this replaces any held list, including with null.
            this.expressBrandBeans = event.getList();
            if (adapter != null) {
                adapter.setExpressBrandBeans(expressBrandBeans);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTranOrderUiEvent event) {
        if (event != null) {
            // Only events whose fragment type is 4 reload this list from page 1.
            if (event.getFragmentType() == 4) {
                mPag = 1;
                getData();
            }

        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("===", "isVisibleToUser = " + isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("===", "hidden = " + hidden);
    }
}
