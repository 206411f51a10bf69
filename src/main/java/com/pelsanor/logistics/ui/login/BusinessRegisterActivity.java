/*
 * Business registration form with a business name, a phone with dialing code, a password and a
 * terms checkbox, leading to BusinessVerifyCodeActivity. The three fields live in view-model
 * LiveData, and each observer toggles that field's clear icon and recomputes whether the next
 * button is enabled. Submitting runs checkPhone, whose result on mPhoneCheckData starts
 * getVerification; that result on mPhoneCodeData opens the verify screen with the trimmed values.
 * Until the terms are agreed, submitting shows PrivacyPolicyDialog instead, and confirming that
 * dialog agrees and submits.
 */
package com.pelsanor.logistics.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityBusinessRegisterBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.help.PasswordHelper;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.login.view.BusinessRegisterViewModel;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.view.dialog.PrivacyPolicyDialog;
import com.pelsanor.logistics.view.popup.SelectCountryWindow;

public class BusinessRegisterActivity extends BaseActivity<ActivityBusinessRegisterBinding, BusinessRegisterViewModel> {
    /**
     * Selected dialing code. It is held here rather than in the view model and passed with each
     * phone check and code request.
     */
    private String mCountry;
    /**
     * Terms agreement. It starts false on each creation, so the first submit goes through the
     * policy dialog unless the checkbox was tapped first.
     */
    private boolean   mProtocol;
    private SelectCountryWindow mSelectCountryWindow;

    public static void showBusinessRegisterActivity(Context context) {
        Intent intent = new Intent(context, BusinessRegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BusinessRegisterViewModel bindModel() {
        return getViewModel(this, BusinessRegisterViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_business_register;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        mBinding.setModel(mViewModel);
        // Starts with CoreManager's area code, shown in phoneCodeTv until another country is
        // picked.
        setCountry(CoreManager.getAreaCode());

        if (MyApplication.language.equals("EN")||MyApplication.language.equals("MY")){
            Typeface fontFamily = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf");
            mBinding.titleTv.setTypeface(fontFamily);
        }

        // setFilters replaces any filters declared in the layout, so these emoji filters are the
        // only ones on the two fields.
        mBinding.busNameEt.setFilters(new InputFilter[]{new EmojiInputFilter(120)});
        mBinding.passwordEt.setFilters(new InputFilter[]{new EmojiInputFilter()});
        PasswordHelper.bindPasswordEye(mBinding.passwordEt,mBinding.passwordIv);
        UMEventUtils.setBusGuideViewEvent();
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.phoneCodeRl, v -> {
            if (mSelectCountryWindow == null) {
                showLoadingDialog("");
                mViewModel.getCountry();
            } else {
                mSelectCountryWindow.show();
            }
        });

        //选择国家
        mViewModel.mCountryData.observe(this, beans -> {
            // Each country result builds a fresh window. Later taps on the code row reuse it
            // without reloading.
            dismissDialog();
            mSelectCountryWindow = new SelectCountryWindow(this, beans);
            mSelectCountryWindow.setOnSelectCountryClick(country -> {
                setCountry(country.getPhonecode());
                mSelectCountryWindow.dismiss();
            });
            mSelectCountryWindow.show();
        });

        // An error from any of the requests only closes the loading dialog.
        mViewModel.mErrorData.observe(this, s -> dismissDialog());

        //下一步
        mViewModel.onDelayClick(mBinding.nextTv, o -> {
            // Without agreement no request is made here, because the dialog's confirm handler
            // performs the submit itself.
            if (!mProtocol) {
                showPrivacyPolicyDialog();
                return;
            }

            showLoadingDialog("");
            // Values are trimmed before sending. refreshNextButton keeps this button disabled
            // until all three fields hold non-blank text.
            mViewModel.checkPhone(mViewModel.mPhoneData.getValue().trim(), mCountry, mViewModel.mBusNameData.getValue().trim(), mViewModel.mPasswordData.getValue().trim());


        });
        //同意服务协议
        mViewModel.onDelayClick(mBinding.termIv, o -> {
            // Each tap flips the agreement and swaps the icon to match, so a second tap withdraws
            // it.
            mProtocol = !mProtocol;
            mBinding.termIv.setImageDrawable(ContextCompat.getDrawable(this, mProtocol ? R.mipmap.icon_oval_agree_choose : R.mipmap.icon_oval_agree));
        });
        //查看协议
        mViewModel.onDelayClick(mBinding.agreementTv, o -> {
            WebViewAdActivity.showWebViewAdActivity(this, ApiUrl.getInstance().getTermsOfService());
        });
        //已有账号去登录
        mViewModel.onDelayClick(mBinding.existsAccountTv, o -> LoginActivity.showLoginActivity(this));

        // All three field observers call refreshNextButton, so any edit or clear rechecks the
        // button state.
        mViewModel.mBusNameData.observe(this, s -> {
            refreshNextButton();
            if (!TextUtils.isEmpty(s)) {
                mBinding.deleteNameIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.deleteNameIv.setVisibility(View.GONE);
            }
        });

        mViewModel.mPhoneData.observe(this, s -> {
            refreshNextButton();
            if (!TextUtils.isEmpty(s)) {
                mBinding.deletePhoneIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.deletePhoneIv.setVisibility(View.GONE);
            }
        });

        mViewModel.mPasswordData.observe(this, s -> {
            refreshNextButton();
            if (!TextUtils.isEmpty(s)) {
                mBinding.deletePasswordIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.deletePasswordIv.setVisibility(View.GONE);
            }
        });

        mViewModel.onDelayClick(mBinding.deleteNameIv, o -> {
            mViewModel.mBusNameData.setValue("");
        });

        mViewModel.onDelayClick(mBinding.deletePhoneIv, o -> {
            mViewModel.mPhoneData.setValue("");
        });

        mViewModel.onDelayClick(mBinding.deletePasswordIv, o -> {
            mViewModel.mPasswordData.setValue("");
        });

        // There is no dismissDialog here: the loading dialog stays up through the follow-up code
        // request and is closed by mPhoneCodeData or mErrorData.
        mViewModel.mPhoneCheckData.observe(this, checkPhoneBean -> {
            mViewModel.getVerification(mViewModel.mPhoneData.getValue().trim(), mCountry);
        });

        mViewModel.mPhoneCodeData.observe(this, verificationBean -> {
            dismissDialog();
            // Fields are reread and trimmed at this moment, so the verify screen receives whatever
            // the fields hold when the code arrives.
            BusinessVerifyCodeActivity.showBusinessVerifyCodeActivity(BusinessRegisterActivity.this, mCountry, mViewModel.mPhoneData.getValue().trim(),
                    mViewModel.mBusNameData.getValue().trim(), mViewModel.mPasswordData.getValue().trim());
        });
    }

    private void refreshNextButton() {
        // The raw-empty checks run first, so trim() is never called on a null value. The trimmed
        // checks then reject whitespace-only input; for example, a name of "   " keeps the button
        // disabled.
        boolean enabled = !TextUtils.isEmpty(mViewModel.mBusNameData.getValue()) && !TextUtils.isEmpty(mViewModel.mPhoneData.getValue()) && !TextUtils.isEmpty(mViewModel.mPasswordData.getValue())
                && !TextUtils.isEmpty(mViewModel.mBusNameData.getValue().trim()) && !TextUtils.isEmpty(mViewModel.mPhoneData.getValue().trim()) && !TextUtils.isEmpty(mViewModel.mPasswordData.getValue().trim());
        mBinding.nextTv.setEnabled(enabled);
    }

    private void setCountry(String country) {
        // Updates both the value sent with requests and the visible label, keeping them in step.
        mCountry = country;
        mBinding.phoneCodeTv.setText(mCountry);
    }

    private void showPrivacyPolicyDialog() {
        PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(this);
        // The dialog is opened only while mProtocol is false, so this flip sets agreement to true
        // before submitting the same trimmed values the next button would.
        privacyPolicyDialog.setOnClickListener(() -> {
            mProtocol = !mProtocol;
            mBinding.termIv.setImageDrawable(ContextCompat.getDrawable(this, mProtocol ? R.mipmap.icon_oval_agree_choose : R.mipmap.icon_oval_agree));
            showLoadingDialog("");
            mViewModel.checkPhone(mViewModel.mPhoneData.getValue().trim(), mCountry, mViewModel.mBusNameData.getValue().trim(), mViewModel.mPasswordData.getValue().trim());
        });
        privacyPolicyDialog.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same handling as BasePhoneActivity: on touch-down only, the keyboard is hidden when
        // SoftDiskUtils reports it should be, and the event always continues to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftDiskUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(BusinessRegisterActivity.this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
