/*
 * Shows a centred dialog where the user confirms or fills in the identity details tied to a
 * payment account, then hands that account back to the caller. `initView` decides whether the user
 * is an admin. Non-admins first fetch merchant info so `setTypeView` can show the manager's phone.
 * Admins get the layout straight away. Taps on the account and the first three identity rows start
 * network lookups; their success handlers cache the lists and open picker views. The pickers and
 * the text watcher write straight into `currentChooseBank`, which is the shared state every step
 * reads. Submit either saves the account remotely (admin) or passes it to `listener` (non-admin).
 * One reusable `loadingDialog` covers each request and is closed on every success, error and early
 * exit.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.CollectionAccountBean;
import com.pelsanor.logistics.bean.IdentityStatusRegionBean;
import com.pelsanor.logistics.bean.MerchantInfoBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.databinding.DialogBankEditBinding;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.ui.bill.EditBankAccountActivity;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;
import com.pelsanor.logistics.view.ChooseBankView;
import com.pelsanor.logistics.view.IdentityStatusRegionView;
import com.pelsanor.logistics.view.IdentityStatusView;
import com.pelsanor.logistics.view.IdentityTypeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom-dialog subclass bound to `DialogBankEditBinding`; the state below is read and changed by
 * the click handlers, the network callbacks and `setTypeView`.
 */
public class BankEditDialog extends BaseCommonBottomDialog<DialogBankEditBinding> {
    /**
     * Same list instance throughout: `getBankList` clears and refills it, and `ChooseBankView`
     * receives it.
     */
    private List<BankBean> bankList;
    /**
     * Receives `currentChooseBank` on submit; may be null, and every use checks for that.
     */
    private onClickListener listener;
    /**
     * Working account. Null means no account is chosen, which selects the "create account"
     * layouts. Picker callbacks and the ID text watcher mutate this object in place.
     */
    private BankBean currentChooseBank;
    /**
     * Computed once in `initView`. It picks between the editable and the read-only layouts and
     * between saving remotely or handing back locally.
     */
    private boolean isAdmin;
    private BaseViewModel mViewModel;
    /**
     * Cached state-code list from `getIdentityStatus`; null or empty means the next tap fetches it
     * again.
     */
    private List<String> identifyStatusData;
    /**
     * Townships for the current state code. It is reset to null whenever the state or the account
     * changes, so it is never reused for another state.
     */
    private List<IdentityStatusRegionBean> identifyStatusRegionData;
    /**
     * Cached list for the third identity row; same fetch-once rule as the state list.
     */
    private List<String> identifyThreeData;
    /**
     * Only changes the submit button text to the save label.
     */
    private boolean isBatchSend;
    /**
     * Manager phone built in `getMerchantInfo`. It stays null until that call succeeds and is
     * inserted into the non-admin messages.
     */
    private String merchantPhone;
    /**
     * Set just before a fetch started by a tap, so that the fetch's success opens the matching
     * picker. It is cleared only when a picker is actually shown.
     */
    private boolean isShowIdentifyDialog;
    /**
     * Created lazily on first use and then reused for every request.
     */
    private LoadingDialog loadingDialog;


    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given bean field by field into a new `BankBean`, so edits made in the dialog do
     * not change the caller's object. A null bean leaves `currentChooseBank` null.
     */
    public BankEditDialog(Context mContext, BankBean bankBean, BaseViewModel mViewModel, boolean isBatchSend) {
        super(mContext);
        if (null != bankBean) {
            currentChooseBank = new BankBean();
            currentChooseBank.setPayTypeId(bankBean.getPayTypeId());
            currentChooseBank.setPayTypeName(bankBean.getPayTypeName());
            currentChooseBank.setCardNum(bankBean.getCardNum());
            currentChooseBank.setCardAccountName(bankBean.getCardAccountName());
            currentChooseBank.setCardPhone(bankBean.getCardPhone());
            currentChooseBank.setPrimaryId(bankBean.getPrimaryId());
            currentChooseBank.setStateCode(bankBean.getStateCode());
            currentChooseBank.setTownshipCodeMm(bankBean.getTownshipCodeMm());
            currentChooseBank.setTownshipCodeEn(bankBean.getTownshipCodeEn());
            currentChooseBank.setClasses(bankBean.getClasses());
            currentChooseBank.setIdCard(bankBean.getIdCard());
        }
        this.mViewModel = mViewModel;
        this.isBatchSend = isBatchSend;
    }

    /**
     * Unlike the constructor, this keeps the given object itself rather than a copy, then redraws
     * the layout for it.
     */
    public void setCurrentChooseBank(BankBean currentChooseBank) {
        this.currentChooseBank = currentChooseBank;
        setTypeView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bank_edit;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Sets up role, first layout and all click handlers. Clicks go through `applySingleDebouncing`
     * so rapid repeat taps do not start duplicate requests.
     */
    @Override
    protected void initView() {
        UserInfoBean userInfoBean = CoreManager.getUserInfo();
        // Admin only when user info exists, the role type contains "7" and the merchant role id
        // equals "1". Every other user gets the read-only flow.
        isAdmin = userInfoBean != null && userInfoBean.getRoleType().contains("7") && userInfoBean.getMerchantRoleId().equals("1");
        bankList = new ArrayList<>();
        if (isBatchSend) {
            mBinding.submitTv.setText(mContext.getString(R.string.save));
        }
        // Non-admins wait for merchant info before drawing, because their texts need
        // `merchantPhone`. `setTypeView` runs from that request's success handler.
        if (!isAdmin) {
            showLoadingDialog();
            getMerchantInfo();
        } else {
            setTypeView();
        }
        ClickUtils.applySingleDebouncing(mBinding.cancelTv, v -> dismiss());
        ClickUtils.applySingleDebouncing(mBinding.cancelTv2, v -> dismiss());
        // Submitting needs a chosen account that has an ID card. Admins save it remotely first and
        // the dialog closes only when that save succeeds. Non-admins hand it back and close at
        // once.
        ClickUtils.applySingleDebouncing(mBinding.submitTv, v -> {
            if (currentChooseBank != null && currentChooseBank.isHasIdCard()) {
                if (isAdmin) {
                    saveAccountInfo();
                } else {
                    if (null != listener) {
                        listener.onSubmit(currentChooseBank);
                    }
                    dismiss();
                }
            } else {
                // Distinguishes the two failures: no account at all, versus an account that is
                // missing its ID card.
                if (currentChooseBank == null) {
                    ToastUtils.showShort(R.string.please_choose_pay_account);
                } else {
                    ToastUtils.showShort(R.string.fill_in_id_card);
                }
            }
        });
        // An admin with no account is sent to account creation. Anyone with an account loads the
        // account list to switch cards. A non-admin without an account gets no reaction.
        ClickUtils.applySingleDebouncing(mBinding.bankNumLl, v -> {
            if (isAdmin) {
                if (currentChooseBank == null) {
                    EditBankAccountActivity.showEditBankAccountActivity(mContext, 1);
                } else {
                    showLoadingDialog();
                    getBankList();
                }
            } else {
                if (currentChooseBank != null) {
                    showLoadingDialog();
                    getBankList();
                }
            }
        });
        ClickUtils.applySingleDebouncing(mBinding.createTv, v -> EditBankAccountActivity.showEditBankAccountActivity(mContext, 1));
        // Copies every edit of the ID field into `currentChooseBank`. `setTypeView` filling the
        // field also triggers this, which writes the same value back.
        mBinding.nrcFourEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String idCard = s.toString();
                if (currentChooseBank != null) {
                    currentChooseBank.setIdCard(idCard);
                }
            }
        });
        // Admin only. Uses the cached states when present; otherwise fetches them and lets the
        // success handler open the picker.
        ClickUtils.applySingleDebouncing(mBinding.nrcOneLl, v -> {
            if (!isAdmin) {
                return;
            }
            if (identifyStatusData == null || identifyStatusData.isEmpty()) {
                isShowIdentifyDialog = true;
                showLoadingDialog();
                getIdentityStatus();
            } else {
                showIdentifyStatusDialog();
            }
        });
        ClickUtils.applySingleDebouncing(mBinding.nrcTwoLl, v -> {
            if (!isAdmin) {
                return;
            }
            // The township request is keyed by state code, so a state must be chosen before
            // townships can be listed.
            if (currentChooseBank == null || TextUtils.isEmpty(currentChooseBank.getStateCode())) {
                ToastUtils.showShort(R.string.please_choose_status_code);
            } else {
                if (identifyStatusRegionData == null || identifyStatusRegionData.isEmpty()) {
                    isShowIdentifyDialog = true;
                    showLoadingDialog();
                    getIdentityStatusRegion(currentChooseBank.getStateCode());
                } else {
                    showIdentifyStatusRegionDialog();
                }
            }
        });
        // Admin only; same cache-or-fetch pattern as the state row.
        ClickUtils.applySingleDebouncing(mBinding.nrcThreeLl, v -> {
            if (!isAdmin) {
                return;
            }
            if (identifyThreeData == null || identifyThreeData.isEmpty()) {
                isShowIdentifyDialog = true;
                showLoadingDialog();
                getIdentityType();
            } else {
                showIdentifyTypeDialog();
            }
        });
    }

    /**
     * Chooses one of three layouts. An account with an ID card gets the confirm view. An admin
     * without a complete account gets the editable or create view. A non-admin without a complete
     * account gets the contact-admin view.
     */
    private void setTypeView() {
        if (currentChooseBank != null && currentChooseBank.isHasIdCard()) {
            String firstText = mContext.getString(R.string.better_provide_with_online_cod);
            String secondText = "\n" + mContext.getString(R.string.please_confirm_account);
            mBinding.titleTv.setText(firstText + secondText);
            // Masks the card, for example "**** **** 1234 | " followed by the pay type name when
            // the last four digits are 1234.
            mBinding.bankNumTv.setText("**** **** " + currentChooseBank.getCardNumberLastFour() + " | " + currentChooseBank.getPayTypeName());
            mBinding.bankNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_03050a));
            mBinding.bankNumIv.setVisibility(View.VISIBLE);
            mBinding.nrcLl.setVisibility(View.VISIBLE);
            mBinding.nrcLl2.setVisibility(View.VISIBLE);
            mBinding.nrcOneTv.setText(currentChooseBank.getStateCode());
            // The township is written only when both name parts exist; otherwise whatever text the
            // view already holds stays.
            if(!TextUtils.isEmpty(currentChooseBank.getTownshipCodeEn()) && !TextUtils.isEmpty(currentChooseBank.getTownshipCodeMm())){
                mBinding.nrcTwoTv.setText(currentChooseBank.getTownshipCodeEn() + "(" + currentChooseBank.getTownshipCodeMm() + ")");
            }
            mBinding.nrcThreeTv.setText(currentChooseBank.getClasses());
            // Admins get the editable ID field, and others get the plain text view; only one of
            // the two is ever visible.
            if (isAdmin) {
                mBinding.nrcFourEt.setText(currentChooseBank.getIdCard());
                mBinding.nrcFourEt.setVisibility(View.VISIBLE);
                mBinding.nrcFourTv.setVisibility(View.GONE);
            } else {
                mBinding.nrcFourTv.setText(currentChooseBank.getIdCard());
                mBinding.nrcFourEt.setVisibility(View.GONE);
                mBinding.nrcFourTv.setVisibility(View.VISIBLE);
            }
            mBinding.submitLl.setVisibility(View.VISIBLE);
            mBinding.createLl.setVisibility(View.GONE);
            // The arrow icons on the first three rows are shown only to admins, matching the
            // handlers that return early for non-admins.
            if (!isAdmin) {
                mBinding.nrcOneIv.setVisibility(View.GONE);
                mBinding.nrcTwoIv.setVisibility(View.GONE);
                mBinding.nrcThreeIv.setVisibility(View.GONE);
            } else {
                mBinding.nrcOneIv.setVisibility(View.VISIBLE);
                mBinding.nrcTwoIv.setVisibility(View.VISIBLE);
                mBinding.nrcThreeIv.setVisibility(View.VISIBLE);
            }
        } else {
            if (isAdmin) {
                String firstText;
                String secondText;
                if (currentChooseBank != null) {
                    firstText = mContext.getString(R.string.better_provide_with_online_cod);
                    secondText = "\n" + mContext.getString(R.string.please_provide_information_choose_account);
                    mBinding.bankNumTv.setText("**** **** " + currentChooseBank.getCardNumberLastFour() + " | " + currentChooseBank.getPayTypeName());
                    mBinding.bankNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_03050a));
                    mBinding.bankNumIv.setVisibility(View.VISIBLE);
                    mBinding.nrcLl.setVisibility(View.VISIBLE);
                    mBinding.nrcLl2.setVisibility(View.VISIBLE);
                    mBinding.nrcOneTv.setText(currentChooseBank.getStateCode());
                    // An empty English township name clears the field rather than showing "(…)"
                    // with empty parts.
                    mBinding.nrcTwoTv.setText(TextUtils.isEmpty(currentChooseBank.getTownshipCodeEn()) ? "" : currentChooseBank.getTownshipCodeEn() + "(" + currentChooseBank.getTownshipCodeMm() + ")");
                    mBinding.nrcThreeTv.setText(currentChooseBank.getClasses());
                    mBinding.nrcFourEt.setText(currentChooseBank.getIdCard());
                    mBinding.submitLl.setVisibility(View.VISIBLE);
                    mBinding.createLl.setVisibility(View.GONE);
                } else {
                    firstText = mContext.getString(R.string.better_provide_with_online_cod);
                    secondText = "\n" + mContext.getString(R.string.please_create_bank_account);
                    mBinding.bankNumTv.setText(mContext.getString(R.string.please_create_bank_account));
                    mBinding.bankNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_be1931));
                    mBinding.bankNumIv.setVisibility(View.GONE);
                    mBinding.nrcLl.setVisibility(View.GONE);
                    mBinding.nrcLl2.setVisibility(View.GONE);
                    mBinding.submitLl.setVisibility(View.GONE);
                    mBinding.createLl.setVisibility(View.VISIBLE);
                }
                mBinding.nrcFourEt.setVisibility(View.VISIBLE);
                mBinding.nrcFourTv.setVisibility(View.GONE);
                // The first message keeps one colour and the second message another. If
                // `firstText` has 20 characters, span one covers 0–20 and span two covers 20 to
                // the end, including the leading newline.
                SpannableString spannableString = new SpannableString(firstText + secondText);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#374151")), 0, firstText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#BE1931")), firstText.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.titleTv.setText(spannableString);
            } else {
                // Non-admins can neither submit nor create here: the create bar is shown but its
                // button is hidden, leaving only the cancel action.
                mBinding.submitLl.setVisibility(View.GONE);
                mBinding.createLl.setVisibility(View.VISIBLE);
                mBinding.createTv.setVisibility(View.GONE);
                String firstText;
                String secondText;
                if (currentChooseBank != null) {
                    firstText = mContext.getString(R.string.better_provide_with_online_cod);
                    // The second line embeds `merchantPhone` so the user knows whom to contact to
                    // change the account or add the ID.
                    secondText = "\n" + mContext.getString(R.string.please_tel_admin_add_id_change_account, merchantPhone);
                    mBinding.bankNumTv.setText("**** **** " + currentChooseBank.getCardNumberLastFour() + " | " + currentChooseBank.getPayTypeName());
                    mBinding.bankNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_03050a));
                    mBinding.bankNumIv.setVisibility(View.VISIBLE);
                } else {
                    firstText = mContext.getString(R.string.better_provide_with_online_cod);
                    secondText = "\n" + mContext.getString(R.string.please_create_bank_account_admin, merchantPhone);
                    mBinding.bankNumTv.setText(mContext.getString(R.string.please_tel_admin_add_id_s, merchantPhone));
                    mBinding.bankNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_be1931));
                    mBinding.bankNumIv.setVisibility(View.GONE);
                }
                mBinding.nrcLl.setVisibility(View.GONE);
                mBinding.nrcLl2.setVisibility(View.GONE);
                SpannableString spannableString = new SpannableString(firstText + secondText);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#374151")), 0, firstText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#BE1931")), firstText.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.titleTv.setText(spannableString);
                mBinding.nrcFourEt.setVisibility(View.GONE);
                mBinding.nrcFourTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the state picker. Picking the same state again is ignored. A new state clears the
     * township in both the view and the bean, and drops the township cache so the next tap fetches
     * for the new state.
     */
    private void showIdentifyStatusDialog() {
        IdentityStatusView identityStatusView = new IdentityStatusView(ActivityUtils.getTopActivity(),
                identifyStatusData, s -> {
            if (!TextUtils.isEmpty(mBinding.nrcOneTv.getText()) && mBinding.nrcOneTv.getText().equals(s)) {
                return;
            }
            mBinding.nrcOneTv.setText(s);
            mBinding.nrcTwoTv.setText("");
            currentChooseBank.setStateCode(s);
            currentChooseBank.setTownshipCodeMm("");
            currentChooseBank.setTownshipCodeEn("");
            identifyStatusRegionData = null;
        });
        identityStatusView.showView();
    }

    /**
     * Opens the township picker. The callback gets a position into `identifyStatusRegionData` and
     * shows it as English name plus bracketed other name.
     */
    private void showIdentifyStatusRegionDialog() {
        IdentityStatusRegionView identityStatusRegionView = new IdentityStatusRegionView(ActivityUtils.getTopActivity(),
                position -> {
            mBinding.nrcTwoTv.setText(identifyStatusRegionData.get(position).getTownshipCodeEn() + "(" + identifyStatusRegionData.get(position).getTownshipCodeMm() + ")");
            currentChooseBank.setTownshipCodeMm(identifyStatusRegionData.get(position).getTownshipCodeMm());
            currentChooseBank.setTownshipCodeEn(identifyStatusRegionData.get(position).getTownshipCodeEn());
        }, identifyStatusRegionData);
        identityStatusRegionView.showView();
    }

    /**
     * Opens the picker for the third row and stores the choice as the account's classes.
     */
    private void showIdentifyTypeDialog() {
        IdentityTypeView identityTypeView = new IdentityTypeView(ActivityUtils.getTopActivity(), identifyThreeData, s -> {
            mBinding.nrcThreeTv.setText(s);
            currentChooseBank.setClasses(s);
        });
        identityTypeView.showView();
    }

    /**
     * Opens the card picker. The lambda parameter shadows the field. A non-null pick replaces the
     * account, clears the township cache and redraws.
     */
    private void showCardListDialog() {
        ChooseBankView chooseBankView = new ChooseBankView(ActivityUtils.getTopActivity(), bankList, currentChooseBank -> {
            if (currentChooseBank != null) {
                this.currentChooseBank = currentChooseBank;
                identifyStatusRegionData = null;
                setTypeView();
            }
        });
        chooseBankView.showView();
    }

    /**
     * Not cancelable by back press or outside touch, so the user cannot dismiss it while a request
     * is still running; each request path closes it itself.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Checks `isShowing` so that repeated or late calls do nothing when the loader is already
     * closed.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A token refresh in progress aborts the request with a "try again later" toast and closes the
     * loader the caller opened.
     */
    public void getMerchantInfo() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            dismissLoadingDialog();
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        // `addSubscribe` registers the subscription with the view model that was passed in, rather
        // than keeping it in the dialog.
        mViewModel.addSubscribe(mViewModel.mRetrofitHelper.getMerchantInfo(map).subscribeWith(new BaseNetCallback<MerchantInfoBean>() {
            @Override
            public void onSuccess(MerchantInfoBean data, int code) {
                dismissLoadingDialog();
                if(data != null){
                    // The phone is the country-code part followed directly by the number, with no
                    // separator. The layout is redrawn even when `data` is null, leaving
                    // `merchantPhone` as it was.
                    merchantPhone = data.getMerchantManagerPhoneCode() + data.getMerchantManagerPhone();
                }
                setTypeView();
            }

            @Override
            public void onError(String errorMsg, int code) {
                super.onError(errorMsg, code);
                dismissLoadingDialog();
            }

            @Override
            public void onSlError(String msg, int msgCode, MerchantInfoBean data) {
                super.onSlError(msg, msgCode, data);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Requests the current user's cards, then shows the picker with them.
     */
    public void getBankList() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            dismissLoadingDialog();
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("userId", CoreManager.getUserInfo().getUserId());
        mViewModel.addSubscribe(mViewModel.mRetrofitHelper.getBankCardList(map).subscribeWith(new BaseNetCallback<List<BankBean>>() {
            @Override
            public void onSuccess(List<BankBean> data, int code) {
                // The result is applied after 1000 ms (one second) on a new `Handler`, and the
                // loader stays visible until then.
                new Handler().postDelayed(() -> {
                    dismissLoadingDialog();
                    bankList.clear();
                    bankList.addAll(data);
                    // When no account was chosen, the first returned card becomes the current one
                    // before the picker opens.
                    if (currentChooseBank == null && !data.isEmpty()) {
                        currentChooseBank = data.get(0);
                        setTypeView();
                    }
                    showCardListDialog();
                }, 1000);
            }

            @Override
            public void onError(String errorMsg, int code) {
                super.onError(errorMsg, code);
                dismissLoadingDialog();
            }

            @Override
            public void onSlError(String msg, int msgCode, List<BankBean> data) {
                super.onSlError(msg, msgCode, data);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Fetches the state list. The picker opens only when a tap asked for it, so a fetch that
     * returns empty leaves the flag set and shows nothing.
     */
    public void getIdentityStatus() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            dismissLoadingDialog();
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        mViewModel.addSubscribe(mViewModel.mRetrofitHelper.getIdentityStatus(map).subscribeWith(new BaseNetCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data, int code) {
                dismissLoadingDialog();
                // Stored even when null or empty, which makes the next tap fetch again.
                identifyStatusData = data;
                if (identifyStatusData != null && !identifyStatusData.isEmpty() && isShowIdentifyDialog) {
                    isShowIdentifyDialog = false;
                    showIdentifyStatusDialog();
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                super.onError(errorMsg, code);
                dismissLoadingDialog();
            }

            @Override
            public void onSlError(String msg, int msgCode, List<String> data) {
                super.onSlError(msg, msgCode, data);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Fetches townships for the given state. The result is cached until the state or the account
     * changes.
     */
    private void getIdentityStatusRegion(String stateCode) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            dismissLoadingDialog();
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("stateCode", stateCode);
        mViewModel.addSubscribe(mViewModel.mRetrofitHelper.getIdentityStatusRegion(map).subscribeWith(new BaseNetCallback<List<IdentityStatusRegionBean>>() {
            @Override
            public void onSuccess(List<IdentityStatusRegionBean> data, int code) {
                dismissLoadingDialog();
                identifyStatusRegionData = data;
                if (identifyStatusRegionData != null && !identifyStatusRegionData.isEmpty() && isShowIdentifyDialog) {
                    isShowIdentifyDialog = false;
                    showIdentifyStatusRegionDialog();
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                super.onError(errorMsg, code);
                dismissLoadingDialog();
            }

            @Override
            public void onSlError(String msg, int msgCode, List<IdentityStatusRegionBean> data) {
                super.onSlError(msg, msgCode, data);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Fetches the options for the third row and opens its picker under the same flag rule.
     */
    private void getIdentityType() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            dismissLoadingDialog();
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        mViewModel.addSubscribe(mViewModel.mRetrofitHelper.getIdentityType(map).subscribeWith(new BaseNetCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data, int code) {
                dismissLoadingDialog();
                identifyThreeData = data;
                if (identifyThreeData != null && !identifyThreeData.isEmpty() && isShowIdentifyDialog) {
                    isShowIdentifyDialog = false;
                    showIdentifyTypeDialog();
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                super.onError(errorMsg, code);
                dismissLoadingDialog();
            }

            @Override
            public void onSlError(String msg, int msgCode, List<String> data) {
                super.onSlError(msg, msgCode, data);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Sends the account and its identity fields to `addCollectionAccount`.
     */
    private void saveAccountInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("payTypeId", currentChooseBank.getPayTypeId());
        map.put("payTypeName", currentChooseBank.getPayTypeName());
        map.put("cardNum", currentChooseBank.getCardNum());
        map.put("cardAccountName", currentChooseBank.getCardAccountName());
        map.put("cardPhone", currentChooseBank.getCardPhone());
        // The "id" key is sent only when the account has a primary id; otherwise the key is left
        // out of the request.
        if (!TextUtils.isEmpty(currentChooseBank.getPrimaryId())) {
            map.put("id", currentChooseBank.getPrimaryId());
        }
        UserInfoBean userInfoBean = CoreManager.getUserInfo();
        // "userId" is added only when user info exists and has a merchant object.
        if (null != userInfoBean) {
            if (null != userInfoBean.getMerchant()) {
                map.put("userId", userInfoBean.getUserId());
            }
        }
        map.put("stateCode", currentChooseBank.getStateCode());
        map.put("townshipCodeEn", currentChooseBank.getTownshipCodeEn());
        map.put("townshipCodeMm", currentChooseBank.getTownshipCodeMm());
        map.put("classes", currentChooseBank.getClasses());
        map.put("idCard", currentChooseBank.getIdCard());
        // The loader is shown before the token check, so the abort path below must close it again.
        showLoadingDialog();
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            dismissLoadingDialog();
            return;
        }
        mViewModel.addSubscribe(mViewModel.mRetrofitHelper.addCollectionAccount(map).subscribeWith(new BaseNetCallback<CollectionAccountBean>() {
            @Override
            public void onSuccess(CollectionAccountBean data, int code) {
                dismissLoadingDialog();
                if (null != listener) {
                    listener.onSubmit(currentChooseBank);
                }
                dismiss();
            }

            @Override
            public void onError(String errorMsg, int code) {
                super.onError(errorMsg, code);
                dismissLoadingDialog();
            }

            @Override
            public void onSlError(String msg, int msgCode, CollectionAccountBean data) {
                super.onSlError(msg, msgCode, data);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Callback for the finished account: with the dialog's copy from the constructor, or with the
     * object itself when it came from `setCurrentChooseBank` or the card list.
     */
    public interface onClickListener {
        void onSubmit(BankBean currentChooseBank);
    }
}
