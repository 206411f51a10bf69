/*
 * Runs the SMS code step shared by several flows: login, forgotten password, binding a phone,
 * changing a password and changing the phone number, chosen by the integer type in the launch
 * intent. When the code is fully entered, checkVerification is called, and the mCheckCodeData
 * observer dispatches on the type to a login, a bind, a phone update or the password screen. Later
 * LiveData results (login bean, user data, update success) move the user on or reset the session.
 * A view-model countdown drives the resend button through mTimeData, and type 6 adds a clickable
 * customer-service hint that loads a phone list on demand.
 */
package com.pelsanor.logistics.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.event.CountdownEvent;
import com.pelsanor.logistics.databinding.ActivityVerificationCodeBinding;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.view.VerificationCodeViewdel;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.CustomUnderlineSpan;
import com.pelsanor.logistics.view.VerificationAction;
import com.pelsanor.logistics.view.dialog.PhoneDialog;
import com.pelsanor.logistics.view.dialog.TwoButtonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerificationCodeActivity extends BaseActivity<ActivityVerificationCodeBinding, VerificationCodeViewdel> {

    private String mPhone;
    private String mPhoneCode;
    private int mType;
    private String mVerificationCode;
    /**
     * Set only by the second launcher, so it is null for other callers, and it is read only by the
     * type-3 setBindPhone call.
     */
    private String mAuthorizationId;
    /**
     * Cached after the first fetch, so later taps on the hint reuse it instead of asking again.
     */
    private List<PhoneListBean> phoneListBeans;

    public static void showVerificationCodeActivity(Context context, String phone, String phoneCode, int type) {
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("phoneCode", phoneCode);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same as the launcher above, plus the authorization id that the type-3 bind flow needs.
     */
    public static void showVerificationCodeActivity(Context context, String phone, String phoneCode, int type, String authorizationId) {
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("phoneCode", phoneCode);
        intent.putExtra("type", type);
        intent.putExtra("authorizationId", authorizationId);
        context.startActivity(intent);
    }

    @Override
    protected VerificationCodeViewdel bindModel() {
        return getViewModel(this, VerificationCodeViewdel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void initData() {
        mPhone = getIntent().getStringExtra("phone");
        mPhoneCode = getIntent().getStringExtra("phoneCode");
        mType = getIntent().getIntExtra("type", 0);
        mAuthorizationId = getIntent().getStringExtra("authorizationId");
        // Code and number are concatenated with no separator, so "86" and "5550100" are shown as
        // "865550100".
        mBinding.verifyPhoneTv.setText(String.format(getString(R.string.verify_code_send_to_phone), mPhoneCode + mPhone));

        if (MyApplication.language.equals("EN") || MyApplication.language.equals("MY")) {
            Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf");
            mBinding.titleTv.setTypeface(typeFace);
        }

        // Only type 6 shows the customer-service hint line, and types 6 and 7 share a title that
        // differs from the other flows.
        if (mType == 6) {
            mBinding.titleTv.setText(R.string.please_enter_verification_code);
            setLineText();
        } else if (mType == 7) {
            mBinding.titleTv.setText(R.string.please_enter_verification_code);
        } else {
            mBinding.titleTv.setText(R.string.input_sms_code);
        }

        // The countdown starts on entry, and resend stays disabled until mTimeData reaches 0.
        mViewModel.setCountDown();
        mBinding.resendTv.setEnabled(false);
        // Registration is paired with the unregister in onDestroy. EventBus requires at least one
        // @Subscribe method on a registered class, which onMessageEvent provides.
        EventBus.getDefault().register(this);
        UMEventUtils.setSmsCheckViewEvent();
    }

    @Override
    protected boolean initLeftClick() {
        return false;
    }

    @Override
    protected void onLeftClick() {
        super.onLeftClick();
        // Sends the title-bar back action through the same back handling as the system key.
        onBackPressed();
    }

    @Override
    protected void initClick() {
        mBinding.verificationCodeVci.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // Stored because the later steps (login, bind, update, password screen) all resend
                // the code, and the check result does not carry it.
                mVerificationCode = s.toString();
                KeyboardUtils.hideSoftInput(VerificationCodeActivity.this);
                showLoadingDialog("");
                mViewModel.checkVerification(mPhone, mPhoneCode, s.toString());
            }
        });
        // A resetPassword of "1" sets a global flag that nothing here clears. A new user ("1")
        // leaves the dialog open for getUserInfo3, while other users close it after calling
        // getUserInfo2.
        mViewModel.mLoginBean.observe(this, loginBean -> {
            if (loginBean != null && !TextUtils.isEmpty(loginBean.getResetPassword()) && loginBean.getResetPassword().equals("1")) {
                MyApplication.isResetPassword = true;
            }
            if (loginBean != null && TextUtils.equals(loginBean.getIsNewUser(), "1")) {
                // 注册登录
                mViewModel.getUserInfo3();
            } else {
                mViewModel.getUserInfo2();
                dismissDialog();
            }
        });
        // Types 1 and 5 both continue to the password screen as type 1. Type 3 rebuilds the main
        // screen and finishes the login, code and phone screens, and any other type only closes
        // the dialog.
        mViewModel.mUserData.observe(this, userInfoBean -> {
            dismissDialog();
            MyApplication.isChangeLanguage = true;
            if (mType == 1) {
                SetPasswordActivity.showSetPasswordActivity(this, mPhone, mPhoneCode, mVerificationCode, 1);
            } else if (mType == 5) {
                SetPasswordActivity.showSetPasswordActivity(this, mPhone, mPhoneCode, mVerificationCode, 1);
            } else if (mType == 3) {
                ActivityUtils.finishActivity(MainActivity.class);
                MainActivity.showMainActivity(this);
                ActivityUtils.finishActivity(LoginActivity.class);
                ActivityUtils.finishActivity(VerificationCodeActivity.class);
                ActivityUtils.finishActivity(BasePhoneActivity.class);
            }
        });
        // This result ignores the type and always ends on a fresh main screen, with the login and
        // code screens finished.
        mViewModel.mUserInfoData.observe(this, userInfoBean -> {
            dismissDialog();
            MyApplication.isChangeLanguage = true;
            ActivityUtils.finishActivity(MainActivity.class);
            MainActivity.showMainActivity(this);
            ActivityUtils.finishActivity(LoginActivity.class);
            ActivityUtils.finishActivity(VerificationCodeActivity.class);
        });
        // The typed code is cleared so that the user enters the new SMS code from scratch.
        mViewModel.onDelayClick(mBinding.resendTv, view -> {
            UMEventUtils.setResendSmsClickEvent();
            showLoadingDialog("");
            mViewModel.getVerification(mPhone, mPhoneCode);
            mBinding.verificationCodeVci.setText("");
        });
        // A successful resend disables the button again and restarts the countdown.
        mViewModel.mPhoneCodeData.observe(this, data -> {
            dismissDialog();
            mBinding.resendTv.setEnabled(false);
            mViewModel.setCountDown();
        });
        mViewModel.mUserErrorData.observe(this, error -> {
            ToastUtils.showShort(getString(R.string.login_failed_please_try_again));
            dismissDialog();
        });
        mViewModel.mErrorData.observe(this, errorBean -> dismissDialog());
        // At 0 the label reverts and resend is enabled. Otherwise, 45 is formatted into
        // resend_time as the text "45".
        mViewModel.mTimeData.observe(this, times -> {
            if (times == 0) {
                mBinding.resendTv.setText(R.string.resend);
                mBinding.resendTv.setEnabled(true);
            } else {
                mBinding.resendTv.setText(String.format(getString(R.string.resend_time), times + ""));
            }
        });
        // Dispatches by type. Types 1 and 5 log in, 3 binds the phone and 7 updates the phone,
        // each keeping a loading dialog open for the next request. Types 2 and 4 open the password
        // screen as types 2 and 3, and type 6 opens the phone screen as type 5.
        mViewModel.mCheckCodeData.observe(this, data -> {
            if (mType == 1) {
                showLoadingDialog("");
                mViewModel.phoneLogin(mPhone, mPhoneCode, mVerificationCode);
            } else if (mType == 2) {
                dismissDialog();
                SetPasswordActivity.showSetPasswordActivity(this, mPhone, mPhoneCode, mVerificationCode, 2);
            } else if (mType == 3) {
                showLoadingDialog("");
                mViewModel.setBindPhone(mPhone, mPhoneCode, mVerificationCode, mAuthorizationId);
            } else if (mType == 4) {
                dismissDialog();
                SetPasswordActivity.showSetPasswordActivity(this, mPhone, mPhoneCode, mVerificationCode, 3);
            } else if (mType == 5) {
                showLoadingDialog("");
                mViewModel.phoneLogin(mPhone, mPhoneCode, mVerificationCode);
            } else if (mType == 6) {
                dismissDialog();
                BasePhoneActivity.showBasePhoneActivity(this, 5);
            } else if (mType == 7) {
                mViewModel.updatePhone(mPhone, mPhoneCode, mVerificationCode);
            }
        });
        mViewModel.mErrorData.observe(this, errorBean -> dismissDialog());
        // Caches the fetched list before showing it, so the hint's click handler can skip the
        // request next time.
        mViewModel.mPhoneListData.observe(this, listBeans -> {
            dismissDialog();
            phoneListBeans = listBeans;
            showPhoneDialog();
        });
        // After the number changes, the new phone is saved locally, the session is cleared and
        // every screen except login is finished.
        mViewModel.mUpdatePhoneSuccessData.observe(this, s -> {
            dismissDialog();
            CoreManager.setUserPhone(mPhone);
            CoreManager.removeUserLogOut();
            LoginActivity.showLoginActivity(this);
            ToastUtils.showShort(R.string.change_phone_success);
            ActivityUtils.finishOtherActivities(LoginActivity.class);
        });
    }

    /**
     * Reads the cached list, so it must be called only after phoneListBeans has been filled.
     */
    private void showPhoneDialog() {
        PhoneDialog phoneDialog = new PhoneDialog(this, phoneListBeans);
        phoneDialog.show();
    }

    /**
     * Back is intercepted with a confirmation dialog, and confirming finishes only this screen.
     */
    @Override
    public void onBackPressedSupport() {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
        twoButtonDialog.setTitle(getString(R.string.will_interrupt_verification))
                .setCancel(getString(R.string.cancel_string))
                .setDetermine(getString(R.string.determine_back))
                .setCancelClickListener(v -> twoButtonDialog.dismiss())
                .setConfirmClickListener(v -> finish())
                .show();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountdownEvent event) {
    }

    /**
     * Builds the hint text with an underlined, clickable "customer service" part. MY adds a third
     * string after the link, and other languages end at the link.
     */
    private void setLineText() {
        mBinding.bottomHintTv.setVisibility(View.VISIBLE);
        if (MyApplication.language.equals("MY")) {
            String[] lineText = new String[]{getString(R.string.unable_receive_message), getString(R.string.customer_service), getString(R.string.unable_receive_message_my2)};
            SpanUtils.with(mBinding.bottomHintTv).append(lineText[0])
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_000000))
                    .append(lineText[1]).setSpans(new CustomUnderlineSpan(ContextCompat.getColor(this, R.color.color_000000), CurrencyUtils.dp2px(0.7f), CurrencyUtils.dp2px(3.0f), lineText[1])).setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // A null or empty list triggers a fetch whose observer opens the
                            // dialog, and a cached list opens it at once.
                            if (phoneListBeans == null || phoneListBeans.size() == 0) {
                                showLoadingDialog("");
                                mViewModel.getPhoneList();
                            } else {
                                showPhoneDialog();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                        }
                    }).append(lineText[2])
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_000000)).create();
        } else {
            String[] lineText = new String[]{getString(R.string.unable_receive_message), getString(R.string.customer_service)};
            SpanUtils.with(mBinding.bottomHintTv).append(lineText[0]).setForegroundColor(ContextCompat.getColor(this, R.color.color_000000))
                    .append(lineText[1]).setSpans(new CustomUnderlineSpan(ContextCompat.getColor(this, R.color.color_000000), CurrencyUtils.dp2px(0.7f), CurrencyUtils.dp2px(3.0f), lineText[1])).setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (phoneListBeans == null || phoneListBeans.size() == 0) {
                                showLoadingDialog("");
                                mViewModel.getPhoneList();
                            } else {
                                showPhoneDialog();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                        }
                    }).create();
        }
        // A transparent highlight stops the text from being tinted when the link is tapped.
        mBinding.bottomHintTv.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
