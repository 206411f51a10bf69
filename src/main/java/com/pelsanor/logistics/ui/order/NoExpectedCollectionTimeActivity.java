/*
 * Shows a paged list of orders with no expected collection time and lets the user select up to 20
 * of them to cancel in bulk or to give a new collection time. Filters come from the
 * SearchOrderBean passed in the Intent, and each page is fetched through the view model. Changing
 * the time follows a chain of observers: load the time config if it is missing, then fetch the
 * server time, then open the time picker, then run a server check, and only if that check reports
 * no errors send the batch change. Selection state lives in each bean's select flag plus
 * mSelectCount, which changeViewStatus turns into button states. EventBus events reload the list
 * from page 1.
 */
package com.pelsanor.logistics.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.NoExpectedCollectionTimeAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.BatchModifyOrderBean;
import com.pelsanor.logistics.bean.CollectTimeShiftsBean;
import com.pelsanor.logistics.bean.IndexErrorsBean;
import com.pelsanor.logistics.bean.SearchOrderBean;
import com.pelsanor.logistics.bean.event.RefreshNoCollectTimeOrderEvent;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.bean.order.OrderListContentBean;
import com.pelsanor.logistics.databinding.ActivityNoExpectedCollectionTimeBinding;
import com.pelsanor.logistics.ui.order.view.NoExpectedCollectionTimeViewModel;
import com.pelsanor.logistics.ui.send.ChangeSuccessActivity;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.CustomOrderListLoadMoreView;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClipboardUtils;
import com.pelsanor.logistics.view.ReservationTimeView;
import com.pelsanor.logistics.view.dialog.PreCollectDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoExpectedCollectionTimeActivity extends BaseActivity<ActivityNoExpectedCollectionTimeBinding, NoExpectedCollectionTimeViewModel> {

    private NoExpectedCollectionTimeAdapter mAdapter;
    private List<OrderListContentBean> mData = new ArrayList<>();
    private boolean isSelectAll;
    private int mSelectCount = 0;
    /**
     * Hard cap on selected orders; the select-all button and the row clicks both stop at this
     * count.
     */
    private final int maxSelectCount = 20;

    /**
     * One-based page index; it is stepped back when a load-more fails or comes back empty, so the
     * same page is asked for again next time.
     */
    private int mPage = 1;
    /**
     * Also the threshold for "no more pages": a reply shorter than this ends load-more.
     */
    private int pageSize = 10;
    private SearchOrderBean searchOrderBean;
    /**
     * Collection time config, fetched on the first time-change click and kept for later clicks; it
     * is only stored when both lists are non-empty.
     */
    private List<CollectTimeShiftsBean> collectTimeShifts;
    private List<String> collectDateOffset;
    /**
     * 1 means a fixed appointment time in preTimeMillis, 2 means picker type 3, where the time is
     * sent as -1 and left out of the request.
     */
    private int planToPlaceAnOrder;
    private long preTimeMillis;
    private BatchModifyOrderBean batchOrderSuccessBean;

    /**
     * Mail numbers of the selected rows, rebuilt in place by handleChooseItemList; null until the
     * first rebuild.
     */
    private ArrayList<String> chooseWaybills;

    /**
     * The extra key must match the one read in initData, or searchOrderBean is null and no filters
     * are sent.
     */
    public static void showNoExpectedCollectionTimeActivity(Context context, SearchOrderBean bean) {
        Intent intent = new Intent(context, NoExpectedCollectionTimeActivity.class);
        intent.putExtra("searchOrderBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected NoExpectedCollectionTimeViewModel bindModel() {
        return getViewModel(this, NoExpectedCollectionTimeViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_no_expected_collection_time;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        UMEventUtils.setNoCollectTimeViewEvent();
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        searchOrderBean = getIntent().getParcelableExtra("searchOrderBean");
        setBarTitle(getString(R.string.no_expected_collection_time));
        mBinding.selectCountTv.setText(getString(R.string.select_count, "" + mSelectCount));
        mAdapter = new NoExpectedCollectionTimeAdapter(mData);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.selectCountTv.setEnabled(!mData.isEmpty());
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomOrderListLoadMoreView());
        changeViewStatus();
        showLoadingDialog("");
        getData();
    }

    @Override
    protected void initClick() {

        mViewModel.mErrorData.observe(this, s -> dismissDialog());

        mViewModel.batchModifyOrderCheckBean.observe(this, bean -> {
            // An empty error list from the check means every chosen order may be changed, so the
            // real batch change goes ahead while the loading dialog is still showing.
            if (bean == null || bean.getIndexErrors().isEmpty()) {
                modifyCollectTime();
            } else {
                dismissDialog();
                // Clears old error marks first, so only orders failing this check show a message.
                for (OrderListContentBean item : mData) {
                    item.setErrorText("");
                    item.setChooseIndex("");
                }
                for (IndexErrorsBean indexError : bean.getIndexErrors()) {
                    for (OrderListContentBean order : mData) {
                        // Errors are matched to rows by comparing the error's index with each
                        // order's mail number; the first match takes the message.
                        if (indexError.getIndex().equals(order.getMailSn())) {
                            order.setErrorText(indexError.getMessage());
                            break;
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.batchModifyOrderBean.observe(this, batchOrderSuccessBean -> {
            dismissDialog();
            this.batchOrderSuccessBean = batchOrderSuccessBean;
            EventBus.getDefault().post(new RefreshOrderUiEvent(0, 0));
            // When the server reports an expired check time, the success screen is delayed until
            // the user confirms the PreCollectDialog.
            if (batchOrderSuccessBean.getCheckTime() != null && batchOrderSuccessBean.getCheckTime().isExpire()) {
                PreCollectDialog dialog = new PreCollectDialog(this, batchOrderSuccessBean.getCheckTime().getCollectTime());
                dialog.setonDetermineClick(this::batchOrderSuccessFinish);
                dialog.show();
            } else {
                batchOrderSuccessFinish();
            }
        });

        mViewModel.orderListData.observe(this, bean -> {
            dismissDialog();
            // A first page is recognised either by the local page or by the server's pageNum, and
            // only then is the old list replaced; later pages are appended.
            if (mPage == 1 || bean.getPageNum().equals("1")) {
                mData.clear();
                mBinding.refreshLayout.finishRefresh();
            }
            mData.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            // For example, a reply of 7 rows with pageSize 10 ends load-more, and a full 10 leaves
            // it open.
            if (bean.getList().size() == 0 || bean.getList().size() < pageSize) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Rolls back the page so an empty later page is not skipped on the next load-more.
            if (mPage > 1 && bean.getList().size() == 0) {
                mPage -= 1;
            }
            mAdapter.setEmptyView(R.layout.empty_order_list_view);
            changeViewStatus();
        });
        mViewModel.orderListErrorData.observe(this, s -> {
            dismissDialog();
            // A failed later page rolls back the page and marks load-more as failed; a failed
            // first page only stops the pull-to-refresh spinner.
            if (mPage > 1) {
                mPage -= 1;
                mAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                mBinding.refreshLayout.finishRefresh();
            }
            mAdapter.setEmptyView(R.layout.empty_order_list_view);
        });

        mViewModel.onDelayClick(mBinding.selectAllIv, o -> {
            isSelectAll = !isSelectAll;
            // Select-all only adds rows that are not yet selected, and stops at the cap. For
            // example, with 5 selected and 30 loaded, 15 more are selected and the count ends at
            // 20. When the count is already 20, nothing changes, but the flag stays true.
            if (isSelectAll) {
                if (mSelectCount < maxSelectCount) {
                    for (OrderListContentBean bean : mData) {
                        if (bean.isSelect()) {
                            continue;
                        }
                        bean.setSelect(true);
                        mSelectCount++;
                        if (mSelectCount == maxSelectCount) {
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // Turning select-all off clears every row and resets the count, not just the rows
                // this button selected.
                mSelectCount = 0;
                for (OrderListContentBean bean : mData) {
                    bean.setSelect(false);
                }
                mAdapter.notifyDataSetChanged();
            }
            changeViewStatus();
        });

        mViewModel.onDelayClick(mBinding.cancelTv, o -> {
            // Builds the list of chosen mail numbers from the current selection; nothing is opened
            // when no row is selected.
            handleChooseItemList();
            if (chooseWaybills.isEmpty()) {
                return;
            }
            CancelQuestionActivity.showCancelQuestionActivity(this, chooseWaybills, -1, 2);
        });

        mViewModel.onDelayClick(mBinding.changeTimeTv, o -> {
            // The config is loaded only once; after that, each click goes straight to fetching the
            // server time.
            if (collectTimeShifts == null || collectTimeShifts.size() == 0 || collectDateOffset == null || collectDateOffset.isEmpty()) {
                showLoadingDialog("");
                mViewModel.getGlobalAppConfig();
            } else {
                showLoadingDialog("");
                mViewModel.getServiceTime();
            }
        });

        //获取服务器时间后弹出预约揽收时间选择
        mViewModel.mTime.observe(this, bean -> {
            dismissDialog();
            if (bean != null) {
                showCollectionTimeDialog(bean.getCurrentTimestamp());
            } else {
                showCollectionTimeDialog(String.valueOf(System.currentTimeMillis()));
            }

        });

        mViewModel.mTimeError.observe(this, s -> dismissDialog());

        mViewModel.mGlobalConfigData.observe(this, bean -> {
            dismissDialog();
            // With an empty or missing config the chain stops here: the dialog is dismissed and no
            // picker opens.
            if (bean != null && bean.getCollectTimeShifts().size() > 0 && bean.getCollectDateOffset().size() > 0) {
                collectTimeShifts = bean.getCollectTimeShifts();
                collectDateOffset = bean.getCollectDateOffset();
                showLoadingDialog("");
                mViewModel.getServiceTime();
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.checkIv) {
                // Selecting a new row at the cap is refused with a toast, but deselecting is
                // always allowed.
                if (!mData.get(i).isSelect() && mSelectCount == maxSelectCount) {
                    ToastUtils.showShort(getString(R.string.batch_modification_max_20));
                    return;
                }
                mData.get(i).setSelect(!mData.get(i).isSelect());
                mAdapter.notifyDataSetChanged();
                // The count is rebuilt from the flags instead of being stepped, so it cannot drift
                // from the list.
                int selectCount = 0;
                for (OrderListContentBean item : mData) {
                    if (item.isSelect()) {
                        selectCount++;
                    }
                }
                mSelectCount = selectCount;
                // Select-all counts as on when the cap is reached or when every loaded row is
                // selected.
                isSelectAll = mSelectCount == maxSelectCount || mSelectCount == mData.size();
                changeViewStatus();
            } else if (view.getId() == R.id.cancelOrderTv) {
                // Cancels only this row's order, whatever the current selection.
                CancelQuestionActivity.showCancelQuestionActivity(this, mData.get(i).getMailSn(), -1, 2);

            } else if (view.getId() == R.id.editOrderTv) {
                showLoadingDialog("");
                // Fetches the order details; the mOrderDetailsData observer then opens the edit
                // screen with them.
                mViewModel.getOrderDetails(mData.get(i).getMailSn());

            } else if (view.getId() == R.id.copyIv && !TextUtils.isEmpty(mData.get(i).getMailSn())) {
                ClipboardUtils.copyText(mData.get(i).getMailSn());
                ToastUtils.showShort(R.string.copy_success);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The bounds check guards against a click on a position outside the current list.
            if (mData.size() > i) {
                if (!mData.get(i).isSelect() && mSelectCount == maxSelectCount) {
                    ToastUtils.showShort(getString(R.string.batch_modification_max_20));
                    return;
                }
                mData.get(i).setSelect(!mData.get(i).isSelect());
                mAdapter.notifyDataSetChanged();
                int selectCount = 0;
                for (OrderListContentBean item : mData) {
                    if (item.isSelect()) {
                        selectCount++;
                    }
                }
                mSelectCount = selectCount;
                isSelectAll = mSelectCount == maxSelectCount || mSelectCount == mData.size();
                changeViewStatus();
            }
        });

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // getData runs asynchronously, so the flags cleared below belong to the old rows until
            // the page-1 reply replaces the list.
            mPage = 1;
            getData();
            mSelectCount = 0;
            isSelectAll = false;
            for (OrderListContentBean bean : mData) {
                bean.setSelect(false);
            }
            mAdapter.notifyDataSetChanged();
            changeViewStatus();
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage += 1;
            getData();
        });

        mViewModel.mOrderDetailsData.observe(this, bean -> {
            dismissDialog();
            SendExpressDeliveryActivity.showSendExpressActivity(this, 4, bean);
        });

    }

    /**
     * Depends on chooseWaybills having been rebuilt by modifyCollectTime just before the batch
     * request. A single order opens the success screen with its mail number and the error count.
     * Otherwise it gets the error count and the success count; for example, 5 chosen with 2 errors
     * gives 3.
     */
    private void batchOrderSuccessFinish() {
        if (chooseWaybills.size() == 1) {
            String s = chooseWaybills.get(0);
            ChangeSuccessActivity.showChangeSuccessActivity(this, s, batchOrderSuccessBean == null ? 0 : batchOrderSuccessBean.getErrorIndexs().size());
        } else {
            int size = chooseWaybills.size() - (batchOrderSuccessBean == null ? 0 : batchOrderSuccessBean.getErrorIndexs().size());
            ChangeSuccessActivity.showChangeSuccessActivity(this, batchOrderSuccessBean == null ? 0 : batchOrderSuccessBean.getErrorIndexs().size(), size);
        }
        mPage = 1;
        getData();
        mSelectCount = 0;
        isSelectAll = false;
        // The list is emptied at once so old rows do not stay clickable while the page-1 reload is
        // in flight.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        changeViewStatus();

    }

    /**
     * Builds the query for the current page; every filter comes from searchOrderBean, and only the
     * paging fields and tab 0 are sent when it is null.
     */
    public void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageNum", mPage);
        map.put("pageSize", pageSize);
        map.put("tab", 0);
        if (searchOrderBean != null) {
            // The search text is sent only when it is non-empty, and each time bound only when it
            // is set; dates go as epoch milliseconds.
            if (!TextUtils.isEmpty(searchOrderBean.getSearchContent())) {
                map.put("searchCondition", searchOrderBean.getSearchContent());
            }
            map.put("fromCityId", searchOrderBean.getFromCityId());
            map.put("fromRegionId", searchOrderBean.getFromRegionId());
            map.put("toCityId", searchOrderBean.getToCityId());
            map.put("toRegionId", searchOrderBean.getToRegionId());
            if (searchOrderBean.getStartTime() != null){
                map.put("startCreateTime",  searchOrderBean.getStartTime().getTimeInMillis());
            }
            if (searchOrderBean.getEndTime() != null){
                map.put("endCreateTime",  searchOrderBean.getEndTime().getTimeInMillis());
            }
            // The emptiness test uses getStatusList, but the value sent comes from
            // getOrderStatusList.
            if (!searchOrderBean.getStatusList().isEmpty()) {
                map.put("orderStatus", searchOrderBean.getOrderStatusList());
            }
        }
        mViewModel.getOrderList(map);
    }

    /**
     * Redraws the bottom bar from mSelectCount and mData. The actions need at least one selection,
     * and the select-all icon shows as chosen whenever any row is selected, not only when all are.
     * The button is hidden while the list is empty.
     */
    private void changeViewStatus() {
        mBinding.cancelTv.setEnabled(mSelectCount > 0);
        mBinding.changeTimeTv.setEnabled(mSelectCount > 0);
        mBinding.selectAllIv.setEnabled(!mData.isEmpty());
        mBinding.selectCountTv.setText(mSelectCount > 0 ? getString(R.string.select_count, "" + mSelectCount) : "");
        mBinding.selectAllIv.setImageResource(mSelectCount > 0 ? R.mipmap.icon_select_choose : R.mipmap.icon_select_unchoose);
        mBinding.selectAllIv.setVisibility(mData.size() <= 0 ? View.GONE : View.VISIBLE);
    }

    private void showCollectionTimeDialog(String startTime) {
        // The picker's callback stores the chosen plan and time in fields, and
        // modifyCollectTimeCheck and modifyCollectTime then both read them.
        ReservationTimeView view = new ReservationTimeView(this, collectTimeShifts, collectDateOffset, false, startTime, bean -> {
            long curPageDistributionTime = bean.getTimeStamp();
            // Type 3 is sent as plan 2 with a time of -1; any other type uses the picked timestamp
            // with plan 1.
            if (bean.getType() == 3) {
                curPageDistributionTime = -1;
            }
            planToPlaceAnOrder = bean.getType() == 3 ? 2 : 1;
            preTimeMillis = curPageDistributionTime;
            modifyCollectTimeCheck();
        });
        view.showView();
    }

    /**
     * Reuses one list; the selection order follows the current row order of mData.
     */
    private void handleChooseItemList() {
        if (chooseWaybills == null) {
            chooseWaybills = new ArrayList<>();
        } else {
            chooseWaybills.clear();
        }
        for (OrderListContentBean bean : mData) {
            if (bean.isSelect()) {
                chooseWaybills.add(bean.getMailSn());
            }
        }
    }

    /**
     * First step of a time change: asks the server to check the selection without changing
     * anything, and the batchModifyOrderCheckBean observer decides whether to continue.
     */
    private void modifyCollectTimeCheck() {
        Map<String, Object> map = new HashMap<>();
        if (planToPlaceAnOrder == 1) {
            map.put("appointmentCollectionTime", preTimeMillis);
        }
        map.put("planToPlaceAnOrder", planToPlaceAnOrder);
        map.put("userType", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserInfo().getUserType()));
        // roleType is 7 when the user's role string contains "7", and 6 otherwise.
        if (CoreManager.getUserInfo() != null && CoreManager.getUserInfo().getRoleType().contains("7")) {
            map.put("roleType", 7);
        } else {
            map.put("roleType", 6);
        }
        handleChooseItemList();
        // With nothing selected it returns before the loading dialog is shown, so nothing is left
        // to dismiss.
        if (chooseWaybills.isEmpty()) {
            return;
        }
        map.put("waybills", chooseWaybills);
        showLoadingDialog("");
        mViewModel.batchModifyOrderCheck(map);
    }

    /**
     * Second step, run only after a clean check. It builds the same fields as the check from the
     * stored plan and time, and rebuilds the selection from the current rows.
     */
    private void modifyCollectTime() {
        Map<String, Object> map = new HashMap<>();
        if (planToPlaceAnOrder == 1) {
            map.put("appointmentCollectionTime", preTimeMillis);
        }
        map.put("planToPlaceAnOrder", planToPlaceAnOrder);
        map.put("userType", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserInfo().getUserType()));
        if (CoreManager.getUserInfo() != null && CoreManager.getUserInfo().getRoleType().contains("7")) {
            map.put("roleType", 7);
        } else {
            map.put("roleType", 6);
        }
        handleChooseItemList();
        // The dialog from the check step is still showing at this point, so it has to be dismissed
        // before returning early.
        if (chooseWaybills.isEmpty()) {
            dismissDialog();
            return;
        }
        map.put("waybills", chooseWaybills);
        mViewModel.batchModifyOrder(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    //EventBus 订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshNoCollectTimeOrderEvent event) {
        if (event != null) {
            // The code picks the toast: 1 for cancelled, 2 for modified, 3 for a failed change.
            // Any non-null event then reloads page 1 and resets the selection count.
            if (event.getIsRefresh() == 1) {
                ToastUtils.showShort(R.string.order_cancelled);
            } else if (event.getIsRefresh() == 2) {
                ToastUtils.showShort(R.string.order_modified_successfully);
            } else if (event.getIsRefresh() == 3) {
                ToastUtils.showShort(R.string.change_fail_order_refresh_list);
            }
            mPage = 1;
            getData();
            mSelectCount = 0;
            isSelectAll = false;
            changeViewStatus();
        }
    }
}
