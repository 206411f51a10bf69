/*
 * Bottom sheet that lists bank accounts for a single selection and hands the choice to the
 * subclass through onSelectAccountClick. The constructor copies each incoming BankBean, so ticking
 * rows changes only the dialog's own objects. initView builds the adapter over that copy and wires
 * row taps, edit links and the bottom buttons. The chosen account lives in mChooseBean; a row tap
 * sets it, or on confirm it falls back to the first row that arrived checked. setBankList swaps in
 * a fresh copy later and clears the selection.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SelectBankAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.databinding.DialogCardListBinding;
import com.pelsanor.logistics.ui.bill.EditBankAccountActivity;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BankListDialog extends BaseCommonBottomDialog<DialogCardListBinding> {

    /**
     * Private copy owned by this dialog. The adapter holds this same list object, so the list is
     * cleared and refilled in place rather than replaced.
     */
    private List<BankBean> bankList;
    private SelectBankAdapter selectBankAdapter;
    /**
     * Row picked in this session; null until a row is tapped or confirm finds a pre-checked row.
     */
    private BankBean mChooseBean;

    public BankListDialog(Context context, List<BankBean> bankList) {
        super(context);
        this.bankList = new ArrayList<>();
        this.bankList.clear();
        setData(bankList);
    }

    /**
     * Appends a field-by-field copy of each bean, checked state included, to this.bankList.
     * Callers clear the list first, and the argument must not be null.
     */
    private void setData(List<BankBean> bankList) {
        for (BankBean bankBean : bankList) {
            BankBean bankBean1 = new BankBean();
            bankBean1.setChecked(bankBean.isChecked());
            bankBean1.setPayTypeName(bankBean.getPayTypeName());
            bankBean1.setPayTypeId(bankBean.getPayTypeId());
            bankBean1.setPrimaryId(bankBean.getPrimaryId());
            bankBean1.setCardNum(bankBean.getCardNum());
            bankBean1.setCardPhone(bankBean.getCardPhone());
            bankBean1.setPayChannel(bankBean.getPayChannel());
            bankBean1.setCardAccountName(bankBean.getCardAccountName());
            bankBean1.setPayClassification(bankBean.getPayClassification());
            bankBean1.setIdCard(bankBean.getIdCard());
            bankBean1.setStateCode(bankBean.getStateCode());
            bankBean1.setTownshipCodeEn(bankBean.getTownshipCodeEn());
            bankBean1.setTownshipCodeMm(bankBean.getTownshipCodeMm());
            bankBean1.setClasses(bankBean.getClasses());
            bankBean1.setIcon(bankBean.getIcon());
            this.bankList.add(bankBean1);
        }
    }

    /**
     * Replaces the rows with copies of the given list. It touches mBinding, which exists only
     * after onCreate, so call it only once the dialog has been shown.
     */
    public void setBankList(List<BankBean> bankList) {
        this.bankList.clear();
        setData(bankList);
        // The old pick refers to a bean no longer in the list, so it is dropped; confirm then
        // falls back to whichever new row arrived checked.
        mChooseBean = null;
        if (selectBankAdapter != null) {
            selectBankAdapter.notifyDataSetChanged();
        }
        if (this.bankList != null && !this.bankList.isEmpty()) {
            mBinding.rvLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_card_list;
    }

    @Override
    protected void initView() {
        boolean showEdit = false;
        UserInfoBean userInfoBean = CoreManager.getUserInfo();
        // The add/edit entry appears only for a user whose role type contains "7" and whose
        // merchant role id is "1". Otherwise it is INVISIBLE, so it still takes up its space.
        // showEdit is also passed to the adapter.
        if (userInfoBean != null && userInfoBean.getRoleType().contains("7") && userInfoBean.getMerchantRoleId().equals("1")) {
            showEdit = true;
            mBinding.addOrEditAccountLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.addOrEditAccountLl.setVisibility(View.INVISIBLE);
        }
        mBinding.includeBottom.confirmTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f2f2f7));
        mBinding.includeBottom.confirmTv.setBackgroundResource(R.drawable.shape_60dp_414ea6);
        if (bankList == null) {
            bankList = new ArrayList<>();
        }

        selectBankAdapter = new SelectBankAdapter(bankList, showEdit);
        mBinding.rv.setAdapter(selectBankAdapter);
        if (bankList.isEmpty()) {
            mBinding.rvLl.setVisibility(View.GONE);
        }
        selectBankAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Radio-style selection: clear every flag, tick the tapped row and redraw. The size
            // check skips a position that falls outside the list.
            if (bankList != null && bankList.size() > position) {
                for (BankBean bankBean : bankList) {
                    bankBean.setChecked(false);
                }
                bankList.get(position).setChecked(true);
                mChooseBean = bankList.get(position);
                selectBankAdapter.notifyDataSetChanged();
            }
        });
        selectBankAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.editTv) {
                // Opens editing for that account by its primary id. The last argument is true when
                // it is the only account, meaning size 1 or less.
                EditBankAccountActivity.showEditBankAccountActivity(mContext, 2, bankList.get(position).getPrimaryId(), bankList.size() <= 1);
            }
        });
        ClickUtils.applySingleDebouncing(mBinding.addOrEditAccountLl, view -> onAddOrEditClick());
        ClickUtils.applySingleDebouncing(mBinding.includeBottom.cancelTv, view -> dismiss());
        ClickUtils.applySingleDebouncing(mBinding.includeBottom.confirmTv, view -> {
            // No row was tapped, so take the first row that arrived already checked. If none is
            // checked, onSelectAccountClick receives null, and subclasses must accept a null
            // choice. Either way the dialog closes.
            if (mChooseBean == null) {
                boolean check = false;
                for (BankBean bankBean : bankList) {
                    if (bankBean.isChecked()) {
                        check = true;
                        mChooseBean = bankBean;
                        break;
                    }
                }
                if (!check) {
                    onSelectAccountClick(mChooseBean);
                    dismiss();
                    return;
                }
            }
            onSelectAccountClick(mChooseBean);
            dismiss();
        });
    }

    /**
     * Called from the add/edit entry; the dialog stays open.
     */
    public abstract void onAddOrEditClick();

    public abstract void onSelectAccountClick(BankBean chooseBean);
}
