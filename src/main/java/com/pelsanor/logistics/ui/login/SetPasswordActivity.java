/*
 * Collects a new password and its repeat, submits them through the view model, and routes the user
 * according to the integer type passed in by the launcher. Type 1 calls setPassword, and types 2
 * and 3 call forgetPassword with the SMS code. The password text lives in the view model's
 * mPasswordData and mPassword2Data, whose observers keep the clear icons and the confirm button in
 * step. One success observer picks the next screen by the same type, and onDestroy logs the user
 * out if a type-1 flow is left without success.
 */
package com.pelsanor.logistics.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivitySetPasswordBinding;
import com.pelsanor.logistics.help.PasswordHelper;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.view.SetPasswordViewdel;
import com.pelsanor.logistics.ui.setting.SettingActivity;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

public class SetPasswordActivity extends BaseActivity<ActivitySetPasswordBinding, SetPasswordViewdel> {

    private String mPhone;
    private String mPhoneCode;
    private int mType;
    private String mVerificationCode;
    /**
     * Set to true only in the type-1 success branch, so that onDestroy can tell a completed
     * password setup from leaving the screen early.
     */
    private boolean isPassword;

    /**
     * The extra keys here must match the reads in initData, including the capitalised
     * "VerificationCode".
     */
    public static void showSetPasswordActivity(Context context, String phone, String phoneCode, String verificationCode, int type) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("phoneCode", phoneCode);
        intent.putExtra("VerificationCode", verificationCode);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected SetPasswordViewdel bindModel() {
        return getViewModel(this, SetPasswordViewdel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        PasswordHelper.bindPasswordEye(mBinding.passwordEt, mBinding.passwordIv);
        PasswordHelper.bindPasswordEye(mBinding.password2Et, mBinding.password2Iv);
        mPhone = getIntent().getStringExtra("phone");
        mPhoneCode = getIntent().getStringExtra("phoneCode");
        mVerificationCode = getIntent().getStringExtra("VerificationCode");
        // A missing type defaults to 0, which matches no branch in initClick, so confirm would
        // show the loading dialog and send nothing.
        mType = getIntent().getIntExtra("type", 0);
        KeyboardUtils.showSoftInput(mBinding.passwordEt);

        // setFilters replaces the field's whole filter array, so afterwards the emoji filter is
        // the only one applied.
        mBinding.passwordEt.setFilters(new InputFilter[]{new EmojiInputFilter()});
        mBinding.password2Et.setFilters(new InputFilter[]{new EmojiInputFilter()});
        // Gives the layout binding the view model, so the bound views can work with its LiveData.
        mBinding.setSSetPasswordViewdel(mViewModel);
        if (MyApplication.language.equals("EN") || MyApplication.language.equals("MY")) {
            Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf");
            mBinding.setPasswordTitleTv.setTypeface(typeFace);
        }
    }

    @Override
    protected void initClick() {
        // The loading dialog opened here is closed by either the success observer or the error
        // observer below.
        mViewModel.onDelayClick(mBinding.confirmTv, view -> {
            showLoadingDialog("");
            KeyboardUtils.hideSoftInput(this);
            // Only the forget-password path needs the verification code received from the previous
            // screen.
            if (mType == 1) {
                mViewModel.setPassword(mPhone, mPhoneCode);
            } else if (mType == 2 || mType == 3) {
                mViewModel.forgetPassword(mPhone, mPhoneCode, mVerificationCode);
            }
        });
        mViewModel.mSetPasswordData.observe(this, data -> {
            dismissDialog();
            // isPassword is set before this activity is finished, so onDestroy skips the logout.
            // MainActivity is finished before a fresh one is started, which leaves one instance at
            // the top of the new stack.
            if (mType == 1) {
                isPassword = true;
                ActivityUtils.finishActivity(MainActivity.class);
                MainActivity.showMainActivity(this);
                ActivityUtils.finishActivity(LoginActivity.class);
                ActivityUtils.finishActivity(VerificationCodeActivity.class);
                ActivityUtils.finishActivity(SetPasswordActivity.class);
            } else if (mType == 2) {
                ToastUtils.showShort(getString(R.string.modification_successful_please_login_password));
                LoginActivity.showLoginActivity(this);
                ActivityUtils.finishActivity(VerificationCodeActivity.class);
                finish();
            } else if (mType == 3) {
                MyApplication.isChangePsd = true;
                LoginActivity.showLoginActivity(this);
                CoreManager.removeUserLogOut();
                ActivityUtils.finishActivity(MainActivity.class);
                ActivityUtils.finishActivity(SettingActivity.class);
                ActivityUtils.finishActivity(VerificationCodeActivity.class);
                finish();
            }
        });
        // A failed request only closes the dialog, and the screen stays open so the user can try
        // again.
        mViewModel.mErrorData.observe(this, errorBean -> dismissDialog());
        // Clearing the LiveData fires the observer below, which hides the clear icon and re-checks
        // the confirm button.
        mViewModel.onDelayClick(mBinding.deletePasswordIv, view -> mViewModel.mPasswordData.setValue(""));
        mViewModel.onDelayClick(mBinding.deletePassword2Iv, view -> mViewModel.mPassword2Data.setValue(""));
        mViewModel.mPasswordData.observe(this, data -> {
            mBinding.deletePasswordIv.setVisibility(TextUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
            refreshButton();
        });
        mViewModel.mPassword2Data.observe(this, data -> {
            mBinding.deletePassword2Iv.setVisibility(TextUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
            refreshButton();
        });
    }

    /**
     * The button is enabled only when both entries contain a non-blank character. For example, "
     * " trims to empty and disables it, while " a" keeps it enabled.
     */
    private void refreshButton() {
        if (!TextUtils.isEmpty(mViewModel.mPasswordData.getValue()) && !TextUtils.isEmpty(mViewModel.mPasswordData.getValue().trim()) && !TextUtils.isEmpty(mViewModel.mPassword2Data.getValue()) && !TextUtils.isEmpty(mViewModel.mPassword2Data.getValue().trim())) {
            mBinding.confirmTv.setEnabled(true);
        } else {
            mBinding.confirmTv.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // For type 1, leaving this screen without a successful setPassword also drops the session
        // that the earlier login created.
        if (mType == 1 && !isPassword) {
            CoreManager.removeUserLogOut();
        }
    }
}
