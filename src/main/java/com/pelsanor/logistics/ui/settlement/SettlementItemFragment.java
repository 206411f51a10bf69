/*
 * Shows one tab of settlement bills: a list for one settlement status and date range, the
 * receivable and payable totals, and a flow to email a bill export. newInstance stores the status
 * and time type as arguments. initData reads them back into mType and mTimeType. lazyInit then
 * builds the adapter over mItemBeans and calls refresh, which asks SettlementItemViewModel for the
 * list. Every result comes back through LiveData observers registered in initOnClick. mStartTime
 * and mEndTime are never assigned in this class, so whatever they hold when a request starts is
 * sent unchanged.
 */
package com.pelsanor.logistics.ui.settlement;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SettlementItemAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.SettlementItemBean;
import com.pelsanor.logistics.databinding.FragmentSettlementItemBinding;
import com.pelsanor.logistics.ui.settlement.view.SettlementItemViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.CustomLoadMoreView;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.view.dialog.BillDetailDialog;
import com.pelsanor.logistics.view.dialog.SendEmailDialog;

import java.util.ArrayList;
import java.util.List;

public class SettlementItemFragment extends BaseFragment<FragmentSettlementItemBinding, SettlementItemViewModel> {

    /**
     * Settlement status for this tab, sent as settlementStatus. A value of 0 is the only one that
     * shows the totals panel.
     */
    private int mType;

    public String mStartTime;

    public String mEndTime;

    /**
     * Starts at 1 but initData replaces it with the "mTimeType" argument. It is sent as
     * statisticsType in list, detail and export requests.
     */
    public int mTimeType = 1;

    /**
     * 创建实例
     *
     * @param type 类型
     */
    public static SettlementItemFragment newInstance(int type, int timeType) {
        // The keys "itemType" and "mTimeType" must match the ones initData reads. If a key is
        // renamed on one side only, getInt returns 0 for it.
        SettlementItemFragment fragment = new SettlementItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("itemType", type);
        bundle.putInt("mTimeType", timeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SettlementItemAdapter mItemAdapter;

    private List<SettlementItemBean.BillListBean> mItemBeans;

    @Override
    protected SettlementItemViewModel bindModel() {
        return getViewModel(this, SettlementItemViewModel.class);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The adapter is given this same list object. Later clear and addAll calls in the list
        // observer change what the adapter shows, so the list must not be replaced with a new one.
        mItemBeans = new ArrayList<>();
        mItemAdapter = new SettlementItemAdapter(mItemBeans);
        mBinding.settiementRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.settiementRv.setAdapter(mItemAdapter);
        mItemAdapter.setEmptyView(R.layout.empty_view);
        initOnClick();
        // Runs only after the observers are registered in initOnClick, so the first response has a
        // receiver.
        refresh();
    }

    public void refresh() {
        // Skips the request when no view model is bound. Nothing is posted, so the refresh spinner
        // is not finished by any observer.
        if (mViewModel != null) {
            mViewModel.getAllBillList(mType, mStartTime, mEndTime, mTimeType);
        }
    }

    /**
     * 点击事件
     */
    private void initOnClick() {
        // The list arrives in one response with no paging, so load-more is marked as ended
        // straight away.
        mItemAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mItemAdapter.getLoadMoreModule().loadMoreEnd();
        mBinding.settiementSRL.setOnRefreshListener(refresh -> refresh());
        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a click on a position the backing list no longer has, for example
            // after a refresh emptied it.
            if (mItemBeans.size() > position) {
                SettlementDetailsActivity.showSettlementDetailsActivity(_mActivity, mItemBeans.get(position).getBillId());
            }
        });

        //账单明细
        mViewModel.onDelayClick(mBinding.detailTv, v -> mViewModel.getBillDetail(mStartTime, mEndTime, mTimeType));

        //账单列表成功返回
        mViewModel.mSuccessData.observe(this, data -> {
            // Clear then addAll, so a refresh replaces the rows instead of appending. The whole
            // data set is then marked changed, because any row may differ.
            mItemBeans.clear();
            mItemBeans.addAll(data.getBillList());
            mItemAdapter.notifyDataSetChanged();
            // Stops both the pull-to-refresh spinner and the load-more state once data is in.
            mBinding.settiementSRL.finishRefresh();
            mItemAdapter.getLoadMoreModule().loadMoreComplete();

            if (data != null && data.getBillTotal() != null) {
                // Both totals pass through BigDecimalUtils.setUnit before being put into the
                // localized format strings.
                mBinding.receivableTv.setText(String.format(getString(R.string.total_receivable), BigDecimalUtils.setUnit(data.getBillTotal().getReceivableAmount())));
                mBinding.copeTv.setText(String.format(getString(R.string.total_payable), BigDecimalUtils.setUnit(data.getBillTotal().getPayableAmount())));

            }

            // Only the status-0 tab changes the panel here. The other tabs keep the GONE state set
            // in initData.
            if (mType == 0) {
                if (data.getBillTotal() == null) {
                    mBinding.totalDetailsCl.setVisibility(View.GONE);
                } else {
                    mBinding.totalDetailsCl.setVisibility(View.VISIBLE);
                }
            }

        });
        //账单明细详情
        mViewModel.mDetailSuccess.observe(this, data -> {
            if (data != null) {
                // The dialog's callback logs the period as "start-end" and opens the email dialog.
                // It then saves the email, shows a loading dialog and requests the export. The
                // loading dialog is closed by the mExportSuccess or mExportError observer.
                new BillDetailDialog(_mActivity, data, () -> {
                    UMEventUtils.setBillDetailMExportClickEvent(mStartTime + "-" + mEndTime);
                    new SendEmailDialog(_mActivity, email -> {
                        CoreManager.setBillMonthEmail(email);
                        showLoadingDialog("");
                        mViewModel.getExportMonthBill(mStartTime, mEndTime, email, mTimeType);
                    }, 2).show();
                }).show();
            }
        });
        //总账单导出成功
        mViewModel.mExportSuccess.observe(this, data -> {
            // Closes the loading dialog opened before the export request, then tells the user the
            // file will be mailed.
            dismissDialog();
            ToastUtils.showShor2(getString(R.string.will_be_sent_to_your_mailbox_later));
        });
        //总账单导出失败
        mViewModel.mExportError.observe(this, data -> {
            dismissDialog();
        });
        //账单明细详情失败
        mViewModel.mDetailError.observe(this, data -> {
            // Detail failures only close any dialog. No message is shown here.
            dismissDialog();
        });
        //账单错误返回
        mViewModel.mErrorData.observe(this, data -> dismissDialog());
        //账单失败返回
        mViewModel.mSettlementErrorData.observe(this, data -> mBinding.settiementSRL.finishRefresh());
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settlement_item;
    }

    @Override
    protected void initData() {
        // Reads the arguments written by newInstance.
        mType = getArguments().getInt("itemType");
        mTimeType = getArguments().getInt("mTimeType");
        // Sets the panel's starting visibility before any data arrives. The list observer can hide
        // it again when no totals come back.
        if (mType == 0) {
            mBinding.totalDetailsCl.setVisibility(View.VISIBLE);
        } else {
            mBinding.totalDetailsCl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the status bar text stays dark after other screens change it.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
}
