/*
 * Shows a paged list of transfer orders awaiting receipt, with per-item actions and an optional
 * filter by receiver address code. initData builds both adapters over data and codeData and
 * registers for EventBus; initClick then wires listeners and LiveData observers, so it depends on
 * that order. All list loads go through getData, which sends mPag, pageSize and searchOrderBean to
 * the view model. When the filter is shown and some codes are chosen, getData also sends those
 * codes. Pull refresh and tab switch clear code choices, reload page 1 and then request the valid
 * code list, whose observer rebuilds codeData and decides whether the filter is shown.
 */
package com.pelsanor.logistics.ui.orderTrans;

import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderTranAddressCodeAdapter;
import com.pelsanor.logistics.adapter.OrderTranToReceivedFragAdapter;
import com.pelsanor.logistics.app.CoreManager;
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
import com.pelsanor.logistics.bean.order.TranOrderRecordToReceivedBean;
import com.pelsanor.logistics.bean.order.TranOrderToReceivedItemBean;
import com.pelsanor.logistics.databinding.FragmentOrderTranToReceivedBinding;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.ui.orderTrans.view.OrderTranToReceivedViewModel;
import com.pelsanor.logistics.utils.CustomOrderListLoadMoreView;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.TranOrderContactHintHelper;
import com.pelsanor.logistics.utils.TranOrderQueryUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClipboardUtils;
import com.pelsanor.logistics.view.popup.ExchangeRatePopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderTranToReceivedFragment extends BaseFragment<FragmentOrderTranToReceivedBinding, OrderTranToReceivedViewModel> {
    private OrderTranToReceivedFragAdapter adapter;
    private List<TranOrderToReceivedItemBean> data = new ArrayList<>();
    /**
     * Address-code chips shared by the filter adapter and getData; taps toggle each entry's choose
     * flag, and getData reads it when building the request.
     */
    private List<AddressCodeBean> codeData = new ArrayList<>();
    private OrderTranAddressCodeAdapter addressCodeAdapter;
    private List<ExpressBrandBean> expressBrandBeans;
    private SearchOrderBean searchOrderBean;
    /**
     * Set only by refreshAddressCodeFilter and the code-list error observer. getData sends codes
     * only while it is true, so choices left in codeData are ignored once it is false.
     */
    private boolean isAddressCodeFilterVisible;
    private int mPag = 1;
    private int pageSize = 10;

    public static OrderTranToReceivedFragment newInstance() {
        return new OrderTranToReceivedFragment();
    }

    @Override
    protected OrderTranToReceivedViewModel bindModel() {
        return getViewModel(this, OrderTranToReceivedViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_tran_to_received;
    }

    /**
     * 用于传递有单号的数据
     */
    public void setExpressBrandBeans(List<ExpressBrandBean> expressBrandBeans) {

        // Only the first non-null list is accepted and later calls are ignored, while the
        // TranItemFragRefreshThreeNoNameEvent handler replaces it every time. Without an adapter,
        // the list is only stored and applied on the next successful load.
        if (expressBrandBeans!=null && this.expressBrandBeans == null) {
            //第一次传入
            this.expressBrandBeans = expressBrandBeans;
            if (adapter != null) {
                adapter.setExpressBrandBeans(expressBrandBeans);
                adapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * 用于传递查询条件
     */
    public void setSearchOrderBean(SearchOrderBean searchOrderBean) {
        // Only the first non-null bean is kept; later search conditions come through
        // SearchTranOrderEvent.
        if (searchOrderBean != null && this.searchOrderBean == null) {
            //第一次传入
            this.searchOrderBean = searchOrderBean;
        }
    }
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        adapter = new OrderTranToReceivedFragAdapter(mContext, data);
        mBinding.orderTranRv.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomOrderListLoadMoreView("", true));
        
        addressCodeAdapter = new OrderTranAddressCodeAdapter(codeData);
        mBinding.addressCodeRv.setAdapter(addressCodeAdapter);
    }

    @Override
    protected void initClick() {
    	//地址筛选点击
        addressCodeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the tapped code, then reloads from page 1 so the request carries the new set
            // of chosen codes.
            codeData.get(position).setChoose(!codeData.get(position).isChoose());
            addressCodeAdapter.notifyDataSetChanged();
            showLoadingDialog("");
            //请求数据
            mPag = 1;
            getData();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens tracking for the item's waybill with the fixed value 3.
            OrderTrackActivity.showOrderTrackActivity(getContext(), data.get(position).getWaybill(), 3);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
        	// 复制打包编号
            if (view.getId() == R.id.copyIv) {
                // The click is reported before the empty check, so an empty waybill is still
                // reported but nothing is copied.
                UMEventUtils.setOrderListOperateClickEvent(data.get(position).getWaybill(), "转运-复制");
                if (!TextUtils.isEmpty(data.get(position).getWaybill())) {
                    ClipboardUtils.copyText(data.get(position).getWaybill());
                    ToastUtils.showShort(R.string.copy_success);
                }
            } else if (view.getId() == R.id.payTv) {
            	// 支付按钮点击后查询支付订单详情
                UMEventUtils.setOrderListOperateClickEvent(data.get(position).getWaybill(), "转运-支付");
                showLoadingDialog("");
                // The pay details request is keyed by the waybill as mailSn plus the logged-in
                // user's type; the mPayOrderDetailsData observer then opens the pay screen with
                // the result.
                Map<String, Object> params = new ArrayMap<>();
                params.put("mailSn", data.get(position).getWaybill());
                params.put("userType", CoreManager.getUserInfo().getUserType());
                mViewModel.getPayOrderDetails(params);
            }else if (view.getId() == R.id.tipsIv) {
            	//汇率弹窗提示
                UMEventUtils.setOrderListOperateClickEvent(data.get(position).getWaybill(), "转运-汇率");
                // The popup title is the item's createTime, formatted by stringToSpecialDMMM,
                // followed by the exchange rate label.
                String dateText = TimeUtils.stringToSpecialDMMM(data.get(position).getCreateTime()) + " " + getString(R.string.exchange_rate);
                ExchangeRatePopupWindow popupWindow = new ExchangeRatePopupWindow(getActivity(), data.get(position).getExchangeRate(), data.get(position).getForeignCurrency(), data.get(position).getForeignCurrencyIcon(), dateText);
                popupWindow.showPopUp(view);
            } else if (view.getId() == R.id.lookAllLl) {
            	//存储打包编号
                List<String> list = new ArrayList<>();
                for (TranOrderRecordToReceivedBean record : data.get(position).getRecords()) {
                    list.add(record.getThreeOrderSn());
                }
                TranPackageListActivity.showTranPackageListActivity(mContext, data.get(position).getWaybill(), list, 0);
            } else if (view.getId() == R.id.lookTrackingDetailsRl) {
                // Uses only the first record; an item with no records does nothing. With an empty
                // transportStorageId the details screen is opened by threeOrderSn with the flag
                // true, otherwise by the storage id.
                if (!data.get(position).getRecords().isEmpty()) {
                    if (TextUtils.isEmpty(data.get(position).getRecords().get(0).getTransportStorageId())) {
	                    //显示仓库 三级单号存储
                        TranPackageDetailsActivity.showTranPackageDetailsActivity(mContext, data.get(position).getRecords().get(0).getThreeOrderSn(), true);
                    } else {
	                    //显示仓库 以转运打包ID跳转
                        TranPackageDetailsActivity.showTranPackageDetailsActivity(mContext, data.get(position).getRecords().get(0).getTransportStorageId());
                    }
                }
            }
        });

        mViewModel.mPayOrderDetailsData.observe(getViewLifecycleOwner(), payNewBean -> {
            dismissDialog();
            PayActivity.showPayActivity(mContext, payNewBean);
        });

        mViewModel.mErrorData.observe(getViewLifecycleOwner(), o -> dismissDialog());
        mViewModel.mToReceivedErrorData.observe(getViewLifecycleOwner(), o -> {
            dismissDialog();
            // Only load-more failures roll back: if page 3 fails, mPag returns to 2 and the next
            // load-more retries page 3.
            if (mPag > 1) {
                //请求失败后page自减
                mPag--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
            TranOrderContactHintHelper.setEmptyView(adapter,R.layout.empty_order_list_tran_view);
        });

        mViewModel.mToReceivedData.observe(getViewLifecycleOwner(), tranOrderToReceivedBean -> {
            dismissDialog();
            // A first-page response replaces the list; this is checked both against the local mPag
            // and against the server's pageNum.
            if (mPag == 1 || tranOrderToReceivedBean.getPageNum().equals("1")) {
                data.clear();
            }
            data.addAll(tranOrderToReceivedBean.getList());
            adapter.setExpressBrandBeans(expressBrandBeans);
            adapter.notifyDataSetChanged();
            // With pageSize 10, a page of 10 items keeps load-more open, and a page of 7 or 0
            // items marks the end.
            if (tranOrderToReceivedBean.getList().size() == 0 || tranOrderToReceivedBean.getList().size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // An empty later page is not counted: if page 4 is empty, mPag goes back to 3.
            if (mPag > 1 && tranOrderToReceivedBean.getList().size() == 0) {
                mPag--;
            }
            TranOrderContactHintHelper.setEmptyView(adapter,R.layout.empty_order_list_tran_view);
        });

        mBinding.orderItemSRL.setOnRefreshListener(refreshLayout -> {
           //通知刷新角标数量
            EventBus.getDefault().post(new OrderFragmentRefreshCountEvent()); //待处理
            EventBus.getDefault().post(new OrderFragmentRefreshTranSecCountEvent()); //转运(三级)
            mPag = 1;
            // The pull indicator closes at once; the real reload runs 500 ms later under the
            // loading dialog.
            mBinding.orderItemSRL.finishRefresh();
            new Handler().postDelayed(() -> {
                showLoadingDialog("");
                // Choices are cleared before getData so this list request carries no code filter;
                // the valid code list is fetched afterwards and its observer may rebuild or hide
                // the filter.
                clearAddressCodeChoices();
                getData();
                mViewModel.getValidAddressCodeList();
            }, 500);
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPag++;
            getData();
        });
        
        mViewModel.mValidAddressCodesData.observe(getViewLifecycleOwner(), validAddressCodes -> {
            dismissDialog();
            refreshAddressCodeFilter(validAddressCodes);
        });

        mViewModel.mValidAddressCodesErrorData.observe(getViewLifecycleOwner(), o -> {
            dismissDialog();
            // On failure the filter is hidden and no longer applied to requests, but codeData
            // keeps its entries until the next successful fetch.
            isAddressCodeFilterVisible = false;
            mBinding.addressCodeRv.setVisibility(View.GONE);
        });

    }

    /**
     * Rebuilds codeData from scratch and decides whether the filter is shown. Suppose codes A and
     * B have enabled "1" and C has "0": two chips remain, so the filter is shown. If only A is
     * enabled, one chip remains, so codeData is emptied and the filter hidden. A null input gives
     * the same hidden result.
     */
    private void refreshAddressCodeFilter(List<TransferAddressCodeBean> validAddressCodes) {
        codeData.clear();
        if (validAddressCodes != null) {
            for (TransferAddressCodeBean bean : validAddressCodes) {
                //只保留已启用(enabled为1)的地址码
                if (bean != null && !TextUtils.isEmpty(bean.getCode()) && bean.getEnabled().equals("1")) {
                    codeData.add(new AddressCodeBean(bean.getCode()));
                }
            }
        }
        //仅当地址数量>1 页面可见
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

    /**
     * Resets every chip without removing it; the adapter check lets this run before initData has
     * created it.
     */
    private void clearAddressCodeChoices() {
        for (AddressCodeBean addressCodeBean : codeData) {
            addressCodeBean.setChoose(false);
        }
        if (addressCodeAdapter != null) {
            addressCodeAdapter.notifyDataSetChanged();
        }
    }

    private void getData() {
        //获取查询条件传入的值
        Map<String, Object> params = new ArrayMap<>();
        params.put("pageNum", mPag);
        params.put("pageSize", pageSize);

        TranOrderQueryUtils.fillSearchParams(params, searchOrderBean);
        // Suppose chips A, B and C exist and only B is chosen: the request gets
        // receiverAddressCodes [B]. With none chosen, the key is left out entirely.
        if (isAddressCodeFilterVisible) {
            if (codeData != null && !codeData.isEmpty()) {
                List<String> addressCodes = new ArrayList<>();
                for (AddressCodeBean addressCodeBean : codeData) {
                    if (addressCodeBean.isChoose()) {
                        addressCodes.add(addressCodeBean.getAddressCode());
                    }
                }
                if (!addressCodes.isEmpty()) {
                    params.put("receiverAddressCodes", addressCodes);
                }
            }
        }

        mViewModel.getToReceivedList(params);
    }

    /**
     * 切换Tab时刷新数据
     */
    public void changeTabRefreshList() {
        // Same order as the delayed pull-refresh reload, but it runs at once: reset the page,
        // clear choices, load the list, then fetch the valid codes.
        mPag = 1;
        showLoadingDialog("");
        clearAddressCodeChoices();
        getData();
        mViewModel.getValidAddressCodeList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration in initData for each view lifetime.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchTranOrderEvent e) {
        if (e != null) {
            // The event's bean replaces the stored one, unlike the first-only setter; the reload
            // keeps any chosen codes and shows no loading dialog.
            searchOrderBean = e.getSearchOrderBean();
            mPag = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TranItemFragRefreshThreeNoNameEvent e) {

        if (e != null) {
            expressBrandBeans = e.getList();
            if (adapter != null) {
                adapter.setExpressBrandBeans(expressBrandBeans);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTranOrderUiEvent e) {
        if (e != null) {
            // Only type 3 reloads this list; other values are ignored.
            if (e.getFragmentType() == 3) {
                mPag = 1;
                getData();
            }
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

}
