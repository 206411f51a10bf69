/*
 * Lets the user enter a collection amount, pre-filled from the constructor string, and checks it
 * against the minimum and maximum held in a CollectionBean before passing it out. On confirm, a
 * non-empty entry is parsed as a BigDecimal and accepted only inside the inclusive range. An empty
 * entry is passed on as "". The result leaves only through the onDetermineClick callback, so if no
 * callback is registered with setonDetermineClick, confirming neither dismisses the dialog nor
 * reports a value.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.CollectionBean;
import com.pelsanor.logistics.databinding.DialogCollectionOfMoneyBinding;
import com.pelsanor.logistics.utils.ToastUtils;

import java.math.BigDecimal;

/**
 * 代收金额 dialog
 */
public class CollectionOfMoneyDialog extends BaseCommonBottomDialog<DialogCollectionOfMoneyBinding> {


    /**
     * Earlier amount, shown in the input field only when it is non-empty.
     */
    private String mCollection;
    /**
     * Holds the bounds as strings that must parse as BigDecimal. The confirm handler reads it for
     * every non-empty entry.
     */
    private CollectionBean mCollectionBean;

    public CollectionOfMoneyDialog(Context context, String collection, CollectionBean collectionBean) {
        super(context);
        this.mCollection = collection;
        this.mCollectionBean = collectionBean;
    }


    @Override
    protected void initView() {
        initData();
    }

    private void initData() {
        if (!TextUtils.isEmpty(mCollection)) {
            mBinding.moneyEt.setText(mCollection);
            mBinding.determineTv.setEnabled(true);
        }
        mBinding.determineTv.setEnabled(true);

        // The close icon dismisses without calling the callback, so the caller keeps its previous
        // amount.
        ClickUtils.applySingleDebouncing(findViewById(R.id.select_money_channel_colse_iv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.determine_tv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty and takes the clearing
                // branch below.
                String charge = mBinding.moneyEt.getText().toString().trim();
                if (!TextUtils.isEmpty(charge)) {
                    BigDecimal amount;
                    // Unparsable text such as "1.2.3" becomes null, so it gets the range message
                    // instead of an exception.
                    try {
                        amount = new BigDecimal(charge);
                    } catch (NumberFormatException e) {
                        amount = null;
                    }
                    // compareTo ignores scale and the bounds themselves pass: with min "1" and max
                    // "500", "0.5" is rejected and "500.00" is accepted.
                    if (amount == null
                            || (amount.compareTo(new BigDecimal(mCollectionBean.getMinimumAmount())) == -1)
                                    || (amount.compareTo(new BigDecimal(mCollectionBean.getMaximumAmount()))) == 1) {
                        ToastUtils.showShort(String.format(mContext.getString(R.string.please_enter_the_amount_within), mCollectionBean.getMinimumAmount(), mCollectionBean.getMaximumAmount()));
                    } else {
                        // Dismisses before the callback runs, so the callback sees the dialog
                        // already closed.
                        if (mOnDetermineClick != null) {
                            dismiss();
                            // Passes the trimmed text as typed, not a normalized number, so "05"
                            // reaches the caller as "05".
                            mOnDetermineClick.onDetermine(charge);

                        }
                    }
                } else {
                    if (mOnDetermineClick != null) {
                        dismiss();
                        // The empty string tells the caller the amount was cleared, and no range
                        // check applies.
                        mOnDetermineClick.onDetermine("");

                    }
                }
            }
        });

        mBinding.moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    private onDetermineClick mOnDetermineClick;

    public void setonDetermineClick(onDetermineClick ondetermineClick) {
        this.mOnDetermineClick = ondetermineClick;
    }


    /**
     * Receives the accepted amount text, or "" when the field was left empty.
     */
    public interface onDetermineClick {
        void onDetermine(String money);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_collection_of_money;
    }

}
