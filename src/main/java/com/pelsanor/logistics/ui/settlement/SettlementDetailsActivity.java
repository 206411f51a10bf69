/*
 * Shows one bill, loaded by the id passed in the mCode extra. initData requests the details, and
 * the success observer fills in the status, amounts and fee list, keeping the bill in mBillBean
 * for the two buttons. The PDF button opens PdfPreviewActivity with the bill cycle and id. The
 * export button asks for an email address and requests that the day bill be sent there. Both
 * requests show the loading dialog, and each of the four result observers dismisses it.
 */
package com.pelsanor.logistics.ui.settlement;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SettlementDetailsAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.BillBean;
import com.pelsanor.logistics.bean.BillDetailsItemBean;
import com.pelsanor.logistics.databinding.ActivitySettlementDetailsBinding;
import com.pelsanor.logistics.ui.settlement.view.SettlementDetailsViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.view.dialog.SendEmailDialog;

import java.util.ArrayList;
import java.util.List;

public class SettlementDetailsActivity extends BaseActivity<ActivitySettlementDetailsBinding, SettlementDetailsViewModel> {

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing it.
     */
    private List<BillDetailsItemBean> data;
    private SettlementDetailsAdapter adapter;

    private String mBillId;
    /**
     * Null until the details request succeeds, or after a null result; both buttons check it
     * before acting.
     */
    private BillBean mBillBean;

    public static void showSettlementDetailsActivity(Context context, String billId) {
        Intent intent = new Intent(context, SettlementDetailsActivity.class);
        // The bill id travels under the mCode key and is read back in initData.
        intent.putExtra("mCode", billId);
        context.startActivity(intent);
    }

    @Override
    protected SettlementDetailsViewModel bindModel() {
        return getViewModel(this, SettlementDetailsViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_settlement_details;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.bill_details));
        setActionBarBg(R.color.color_ffffff);

        // A missing extra yields null, which is passed to the request unchanged; the PDF button
        // later refuses an empty id.
        mBillId = getIntent().getStringExtra("mCode");
        showLoadingDialog("");
        mViewModel.getBillDetails(mBillId);

        data = new ArrayList<>();
        adapter = new SettlementDetailsAdapter(data);
        mBinding.feeRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.feeRv.setAdapter(adapter);

    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.pdfCl, v -> {
            // Preview needs a loaded bill with a non-empty cycle and an id, because
            // PdfPreviewActivity finishes itself when either value is empty.
            if (null == mBillBean || TextUtils.isEmpty(mBillBean.getBillCycle()) || TextUtils.isEmpty(mBillId)) {
                ToastUtils.showShort(R.string.data_loading_failed);
                return;
            }
            PdfPreviewActivity.showPdfPreviewActivity(this, mBillBean.getBillCycle(), mBillId);
        });
        mViewModel.onDelayClick(mBinding.exportCl, v -> {
            // The export click is recorded even before the bill loads, with an empty cycle, but
            // the email dialog opens only once the bill is loaded.
            UMEventUtils.setBillDetailExportClickEvent(null == mBillBean ? "" : mBillBean.getBillCycle());
            if (null != mBillBean) {
                SendEmailDialog dialog = new SendEmailDialog(SettlementDetailsActivity.this, email -> {
                    // The entered email is stored through CoreManager before the export request is
                    // sent with the bill cycle and id.
                    CoreManager.setBillDayEmail(email);
                    showLoadingDialog("");
                    mViewModel.getExportDayBill(mBillBean.getBillCycle(), email, mBillId);

                }, 3);
                dialog.show();
            }
        });

        mViewModel.getSuccess().observe(this, billBean -> {
            dismissDialog();
            mBillBean = billBean;
            UMEventUtils.setBillDetailViewEvent(null == billBean ? "" : billBean.getBillCycleStr());
            if (billBean != null) {
                mBinding.billingTimeTv.setText(billBean.getBillCycleStr());

                // settlementStatus 1 means to be settled and hides the settlement block. Status 2
                // shows that block with the pay info and date. Any other value leaves those views
                // as they were.
                if (TextUtils.equals(billBean.getSettlementStatus(), "1")) {
                    mBinding.billingStatusTv.setText(R.string.to_be_settled);
                    mBinding.billingStatusTv.setTextColor(ContextCompat.getColor(this, R.color.color_f4712f));
                    mBinding.billingInformationCl.setVisibility(View.GONE);
                } else if (TextUtils.equals(billBean.getSettlementStatus(), "2")) {
                    mBinding.billingStatusTv.setText(R.string.settled);
                    mBinding.billingStatusTv.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                    mBinding.billingInformationCl.setVisibility(View.VISIBLE);
                    mBinding.settlementAccountTv.setText(billBean.getSettlementPayInfo());
                    mBinding.settlementTimeTv.setText(mBillBean.getSettlementDate());
                }

                // amountStatus 1 shows the payable amount in black, and 2 shows the receivable
                // amount in the accent colour. Other values leave the previous label and amount
                // untouched.
                if (TextUtils.equals(billBean.getAmountStatus(), "1")) {
                    mBinding.billReceivableTv.setText(R.string.handles);
                    mBinding.billReceivableMoneyTv.setText(BigDecimalUtils.setUnit(billBean.getPayableAmount()));
                    mBinding.billReceivableMoneyTv.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
                } else if (TextUtils.equals(billBean.getAmountStatus(), "2")) {
                    mBinding.billReceivableTv.setText(R.string.receivable_details);
                    mBinding.billReceivableMoneyTv.setText(BigDecimalUtils.setUnit(billBean.getReceivableAmount()));
                    mBinding.billReceivableMoneyTv.setTextColor(ContextCompat.getColor(this, R.color.color_d2b744));
                }

                mBinding.totalPaymentCollectiontV.setText(BigDecimalUtils.setUnit(billBean.getTotalCollectionFreight()));
                mBinding.totalPayablestV.setText(BigDecimalUtils.setUnit(billBean.getTotalPayableAmount()));
                // A null detail list leaves the current rows in place rather than clearing them.
                if (null != billBean.getDetailList()) {
                    data.clear();
                    data.addAll(billBean.getDetailList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Errors only close the dialog; the screen keeps whatever it already shows.
        mViewModel.getError().observe(this, error -> {
            dismissDialog();
        });

        mViewModel.getExportSuccess().observe(this, result -> {
            dismissDialog();
            // On export success the only response is a message that the bill will be mailed later.
            ToastUtils.showShor2(getString(R.string.will_be_sent_to_your_mailbox_later));
        });
        mViewModel.getExportError().observe(this, error -> {
            dismissDialog();
        });
    }
}
