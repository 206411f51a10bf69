/*
 * Runs the verification-code step for a business sign-up: it receives the phone number, area code,
 * busName and psd as intent extras, shows where the code was sent and starts the resend countdown.
 * When the code entry completes, checkVerification runs. Any emission of the check result triggers
 * busLogin with the stored extras and the typed code. A login result saves the tokens and requests
 * user info, and that user info opens the main screen. The view model's LiveData fields carry each
 * step's result back to observers registered in initClick, and mVerificationCode is the state
 * shared between input completion and busLogin.
 */
package com.pelsanor.logistics.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.MotionEvent;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityBusinessVerifyCodeBinding;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.view.BusinessVerifyCodeViewModel;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.view.VerificationAction;

/**
 * 发送验证码
 */
public class BusinessVerifyCodeActivity extends BaseActivity<ActivityBusinessVerifyCodeBinding, BusinessVerifyCodeViewModel> {

    /**
     * The extra keys "phone", "phoneCode", "busName" and "psd" must match the keys read back in
     * initData, or those fields arrive as null.
     */
    public static void showBusinessVerifyCodeActivity(Context context, String phoneCode, String phone, String busName, String psd) {
        Intent intent = new Intent(context, BusinessVerifyCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("phoneCode", phoneCode);
        intent.putExtra("busName", busName);
        intent.putExtra("psd", psd);
        context.startActivity(intent);
    }

    private String mPhone;
    private String mPhoneCode;
    /**
     * Set only in onInputCompleted and read again when mCheckCodeData fires, so busLogin always
     * sends the code that was last checked.
     */
    private String mVerificationCode;
    private String busName;
    private String psd;

    @Override
    protected BusinessVerifyCodeViewModel bindModel() {
        return getViewModel(this, BusinessVerifyCodeViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_business_verify_code;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {

        mPhone = getIntent().getStringExtra("phone");
        mPhoneCode = getIntent().getStringExtra("phoneCode");
        busName = getIntent().getStringExtra("busName");
        psd = getIntent().getStringExtra("psd");
        // Area code and number are joined with no separator, e.g. "60" and "123456" show as
        // "60123456" inside the formatted verify_code_send_to_phone text.
        mBinding.verifyPhoneTv.setText(String.format(getString(R.string.verify_code_send_to_phone), mPhoneCode + mPhone));
        // The asset typeface is applied only when the language value is "EN" or "MY"; any other
        // value keeps the layout's title font.
        if (MyApplication.language.equals("EN") || MyApplication.language.equals("MY")) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf");
            mBinding.titleTv.setTypeface(typeface);
        }
        // No code is requested here; the countdown starts at once and resend stays disabled until
        // mTimeData reports 0.
        mViewModel.setCountDown();
        mBinding.resendTv.setEnabled(false);

    }

    @Override
    protected void initClick() {

        //重新发送
        mViewModel.onDelayClick(mBinding.resendTv, o -> {
            showLoadingDialog("");
            // The entry box is cleared after the new request so the next completed input is the
            // fresh code.
            mViewModel.getVerification(mPhone, mPhoneCode);
            mBinding.verificationCodeVci.setText("");
        });

        //计时器
        mViewModel.mTimeData.observe(this, aLong -> {
            // A value of 0 ends the countdown and re-enables resend; any other value, e.g. 45, is
            // formatted into resend_time as "45".
            if (aLong == 0) {
                mBinding.resendTv.setText(R.string.resend);
                mBinding.resendTv.setEnabled(true);
                return;
            }
            mBinding.resendTv.setText(String.format(getString(R.string.resend_time), aLong + ""));
        });

        //发送验证码结果
        mViewModel.mPhoneCodeData.observe(this, s -> {
            dismissDialog();
            // A successful resend disables the button again and restarts the countdown, so a
            // further resend waits for the next 0.
            mBinding.resendTv.setEnabled(false);
            mViewModel.setCountDown();
        });
        // An error only closes the loading dialog and leaves the resend button as it was, so the
        // user can try again.
        mViewModel.mErrorData.observe(this, s -> dismissDialog());

        //输入完成
        mBinding.verificationCodeVci.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onInputCompleted(CharSequence s) {

                mVerificationCode = s.toString();
                KeyboardUtils.hideSoftInput(BusinessVerifyCodeActivity.this);
                showLoadingDialog("");
                mViewModel.checkVerification(mPhone, mPhoneCode, mVerificationCode);
            }

            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }
        });

        //验证码
        mViewModel.mCheckCodeData.observe(this, aBoolean -> mViewModel.busLogin(mPhone, mPhoneCode, mVerificationCode, busName, psd));
        //登录成功
        mViewModel.mBusLoginSuccessData.observe(this, loginBean -> {
            // Tokens are stored before getUserInfo3 is requested, and isRefreshUserForVip stays
            // true until user info arrives or fails.
            CoreManager.setToken(loginBean.getTokenType(), loginBean.getAccessToken(), loginBean.getRefreshToken(), loginBean.getExpiryDuration());
            MyApplication.isRefreshUserForVip = true;
            mViewModel.getUserInfo3();
        });

        //获取个人信息
        mViewModel.mUserData.observe(this, userInfoBean -> {
            dismissDialog();
            MyApplication.isRefreshUserForVip = false;
            MyApplication.isChangeLanguage = true;
            // Finishing this screen and BusinessRegisterActivity means Back from the main screen
            // does not return into the sign-up flow.
            MainActivity.showMainActivity(this);
            ActivityUtils.finishActivity(this);
            ActivityUtils.finishActivity(BusinessRegisterActivity.class);
        });

        //获取个人信息失败
        mViewModel.mUserErrorData.observe(this, s -> {
            // On failure the stored user is removed, the flag is reset and the user stays here to
            // retry.
            CoreManager.removeUser();
            MyApplication.isRefreshUserForVip = false;
            ToastUtils.showShort(getString(R.string.login_failed_please_try_again));
            dismissDialog();
        });
    }


    /**
     * 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed to super so the touched view
        // still gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftDiskUtils.isShouldHideInput(this.getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
