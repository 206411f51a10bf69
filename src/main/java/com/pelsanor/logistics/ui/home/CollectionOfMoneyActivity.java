/*
 * Screen where the user enters a collection amount and, for users whose role type contains "6",
 * also a payment channel and card details, then hands them back to the launching activity as a
 * CollectionOfMoneyBean. Fields are prefilled from a bean passed in, or else from a cache the view
 * model loads. Entered values live in the view model's LiveData fields, and observers on them
 * rerun refreshUi, which enables the confirm button only when the required fields are non-empty.
 * Channel groups load through getPayTypeGroup and arrive in mPayTypeBeanListData, and the channel
 * row opens a selection window over them that records the chosen id in payTypeId. Confirm checks
 * that the amount parses as a number and finishes with RESULT_OK.
 */
package com.pelsanor.logistics.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.CollectionOfMoneyAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.CollectionOfMoneyBean;
import com.pelsanor.logistics.bean.PayTypeBean;
import com.pelsanor.logistics.databinding.ActivityCollectionOfMoneyBinding;
import com.pelsanor.logistics.ui.home.view.CollectionOfMoneyViewModel;
import com.pelsanor.logistics.view.popup.SelectMoneyChannelLoadingWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CollectionOfMoneyActivity extends BaseActivity<ActivityCollectionOfMoneyBinding, CollectionOfMoneyViewModel> {

    /**
     * Index of the pay-type group to use; passed to getPayTypeGroup and the selection window, and
     * used to pick the group from the loaded list.
     */
    private int mType = 0;
    private CollectionOfMoneyAdapter mAdapter;
    /**
     * Starts as an empty list in initData and is replaced wholesale by the mPayTypeBeanListData
     * observer, which can set it to null.
     */
    private List<PayTypeBean> mPayTypeBeans;

    /**
     * Id of the chosen channel, set from the passed-in bean, the cached bean or the selection
     * window, and copied into the result on confirm.
     */
    private String payTypeId = "";

    /**
     * Bean passed in by the caller; when null, initData loads the cached values instead.
     */
    private CollectionOfMoneyBean mCollectionOfMoneyBean;


    /**
     * 跳转
     */
    public static void showCollectionOfMoneyActivity(Activity activity, int type, CollectionOfMoneyBean bean) {
        Intent intent = new Intent(activity, CollectionOfMoneyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("collectionOfMoneyBean", bean);
        // The caller sees request code 1006 in onActivityResult, with the result bean under the
        // key collectionOfMoneyBean.
        activity.startActivityForResult(intent, 1006);
    }

    @Override
    protected CollectionOfMoneyViewModel bindModel() {
        return getViewModel(this, CollectionOfMoneyViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_collection_of_money;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.collection_of_money));
        setActionBarBg(R.color.color_ffffff);
        mBinding.setMModel(mViewModel);
        mCollectionOfMoneyBean = getIntent().getParcelableExtra("collectionOfMoneyBean");
        // Starts the group load early so the channel list can be ready before the channel row is
        // tapped; the result arrives through mPayTypeBeanListData.
        mViewModel.getPayTypeGroup(mType);

        // The same "6" test in refreshUi decides which fields are required, so the hidden rows are
        // never required.
        if (CoreManager.getUserInfo().getRoleType().contains("6")) {
            mBinding.channelRl.setVisibility(View.VISIBLE);
            mBinding.cardNumRl.setVisibility(View.VISIBLE);
            mBinding.cardAccountNameRl.setVisibility(View.VISIBLE);
            mBinding.cardPhoneRl.setVisibility(View.VISIBLE);
        } else {
            mBinding.channelRl.setVisibility(View.GONE);
            mBinding.cardNumRl.setVisibility(View.GONE);
            mBinding.cardAccountNameRl.setVisibility(View.GONE);
            mBinding.cardPhoneRl.setVisibility(View.GONE);
        }
        mPayTypeBeans = new ArrayList<>();
        mAdapter = new CollectionOfMoneyAdapter(mPayTypeBeans);
        mBinding.mListRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mListRv.setAdapter(mAdapter);
        // A passed-in bean fills the view model fields directly; without one, the result of
        // getCollectionCache comes back through mCollectionCacheData.
        if (mCollectionOfMoneyBean != null) {
            payTypeId = mCollectionOfMoneyBean.getPayTypeId();
            mViewModel.mPayTypeName.setValue(mCollectionOfMoneyBean.getPayTypeName());
            mViewModel.mCardNum.setValue(mCollectionOfMoneyBean.getCardNum());
            mViewModel.mCardAccountName.setValue(mCollectionOfMoneyBean.getCardAccountName());
            mViewModel.mCardPhone.setValue(mCollectionOfMoneyBean.getCardPhone());
            mViewModel.mCollectionOfMoney.setValue(mCollectionOfMoneyBean.getMoney());
        } else {
            mViewModel.getCollectionCache();
        }
        // Sets the confirm button's enabled state for the starting values.
        refreshUi();
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.channelRl, o -> {
            // Null if the load returned no group at index mType or the group had no contents. The else branch reloads behind a
            // loading dialog, and the user has to tap again.
            if (mPayTypeBeans != null) {
                showPayTypeName();
            } else {
                showLoadingDialog("");
                mViewModel.getPayTypeGroup(mType);
            }
        });
        mViewModel.mPayTypeBeanListData.observe(this, payTypeBeans -> {
            dismissDialog();
            // Takes the group at index mType. Left null if fewer groups were returned.
            mPayTypeBeans = payTypeBeans != null && payTypeBeans.size() > mType
                    ? payTypeBeans.get(mType).getContents() : null;
        });
        // Each change to the card number, account name, phone or amount re-evaluates the confirm
        // button.
        mViewModel.mCardNum.observe(this, s -> {
            refreshUi();
        });
        mViewModel.mCardAccountName.observe(this, s -> {
            refreshUi();
        });
        mViewModel.mCardPhone.observe(this, s -> {
            refreshUi();
        });
        mViewModel.mCollectionOfMoney.observe(this, s -> {
            refreshUi();
        });
        // The cached bean is written to the text views here, not to the view model fields.
        mViewModel.mCollectionCacheData.observe(this, collectionOfMoneyBean -> {
            dismissDialog();
            payTypeId = collectionOfMoneyBean.getPayTypeId();
            mBinding.payTypeNameTv.setText(collectionOfMoneyBean.getPayTypeName());
            mBinding.cardNumTv.setText(collectionOfMoneyBean.getCardNum());
            mBinding.cardAccountNameTv.setText(collectionOfMoneyBean.getCardAccountName());
            mBinding.cardPhoneTv.setText(collectionOfMoneyBean.getCardPhone());
        });
        // A tap on a row's delete icon removes that row from the adapter and rechecks the confirm
        // state; taps on other child views do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mPayTypeBeans.size() > position) {
                if (view.getId() == R.id.deleteIv) {
                    mAdapter.removeAt(position);
                    refreshUi();
                }
            }
        });
        // Built only from current values; besides the enabled state that refreshUi sets, the amount
        // must parse.
        mViewModel.onDelayClick(mBinding.confirmTv, o -> {
            try {
                new BigDecimal(mViewModel.mCollectionOfMoney.getValue());
            } catch (NumberFormatException e) {
                // A partial number such as a lone "." is not an amount; the field is cleared.
                mViewModel.mCollectionOfMoney.setValue("");
                return;
            }
            // The stored amount is the entered string, not the parsed BigDecimal, so "12.50" is
            // returned exactly as typed.
            CollectionOfMoneyBean bean = new CollectionOfMoneyBean();
            bean.setPayTypeId(payTypeId);
            bean.setPayTypeName(mViewModel.mPayTypeName.getValue());
            bean.setCardNum(mViewModel.mCardNum.getValue());
            bean.setCardAccountName(mViewModel.mCardAccountName.getValue());
            bean.setCardPhone(mViewModel.mCardPhone.getValue());
            bean.setMoney(mViewModel.mCollectionOfMoney.getValue());
            // The result uses the same extra key as the launch, so the caller can pass this bean
            // back in to prefill a later visit.
            Intent intent = new Intent();
            intent.putExtra("collectionOfMoneyBean", bean);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * 渠道类型
     */
    public void showPayTypeName() {
        // Hides the soft keyboard before the window opens over the form.
        KeyboardUtils.hideSoftInput(this);
        SelectMoneyChannelLoadingWindow window = new SelectMoneyChannelLoadingWindow(this, mPayTypeBeans, mType, mViewModel);
        // Picking a channel closes the window, keeps its id for the result and shows its name,
        // then rechecks the confirm state.
        window.setOnSelectMoneyChannelClick(payTypeBean -> {
            window.dismiss();
            payTypeId = payTypeBean.getId();
            mBinding.payTypeNameTv.setText(payTypeBean.getPayTypeName());
            refreshUi();
        });
        window.show();
    }

    /**
     * For role "6", the channel name, card number, account name, phone and amount must all be
     * non-empty, so an amount of "50" with an empty phone leaves confirm disabled. Other roles
     * need only the amount.
     */
    private void refreshUi() {
        if (CoreManager.getUserInfo().getRoleType().contains("6")) {
            if (TextUtils.isEmpty(mViewModel.mPayTypeName.getValue()) || TextUtils.isEmpty(mViewModel.mCardNum.getValue()) || TextUtils.isEmpty(mViewModel.mCardAccountName.getValue())
                    || TextUtils.isEmpty(mViewModel.mCardPhone.getValue()) || TextUtils.isEmpty(mViewModel.mCollectionOfMoney.getValue())) {
                mBinding.confirmTv.setEnabled(false);
            } else {
                mBinding.confirmTv.setEnabled(true);
            }
        } else {
            if (TextUtils.isEmpty(mViewModel.mCollectionOfMoney.getValue())) {
                mBinding.confirmTv.setEnabled(false);
            } else {
                mBinding.confirmTv.setEnabled(true);
            }
        }
    }

}
