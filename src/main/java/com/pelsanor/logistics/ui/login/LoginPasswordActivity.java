/*
 * Phone-and-password login screen. The view model holds the phone, password, area-code and result
 * LiveData, and this activity wires clicks and observers around them. A login tap shows a loading
 * dialog and calls passwordLogin. The login result stores the token and triggers getUserInfo3, and
 * the user-info result opens MainActivity and closes both login screens. The country list is
 * fetched on the first area-code tap, and the popup built from it is reused afterwards.
 */
package com.pelsanor.logistics.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.CountryBean;
import com.pelsanor.logistics.bean.LoginBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.event.PasswordEvent;
import com.pelsanor.logistics.databinding.ActivityLoginPasswordBinding;
import com.pelsanor.logistics.help.PasswordHelper;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.view.LoginPasswordViewdel;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.dialog.TwoButtonDialog;
import com.pelsanor.logistics.view.popup.SelectCountryWindow;
import com.pelsanor.logistics.view.svprogresshud.SVProgressHUD;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPasswordActivity extends BaseActivity<ActivityLoginPasswordBinding, LoginPasswordViewdel> {

    /**
     * Null until a country list arrives; its presence decides whether an area-code tap fetches
     * again or just reopens the popup.
     */
    private SelectCountryWindow mSelectCountryWindow;

    /**
     * Plain launcher that starts this screen with no extras.
     */
    public static void showLoginPasswordActivity(Context context) {
        Intent intent = new Intent(context, LoginPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected LoginPasswordViewdel bindModel() {
        return getViewModel(this, LoginPasswordViewdel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Reuses the toolbar's right text as the forgot-password entry; its click handler is set
        // in initClick.
        setRightTv(getString(R.string.forget_password), R.color.color_333333);
        PasswordHelper.bindPasswordEye(mBinding.loginPasswordEt, mBinding.loginPasswordEyeTb);
        mBinding.setSLoginPasswordViewdel(mViewModel);
        // Prefills the area code and, when one is stored, the phone number. The phone and password
        // observers registered later in initClick receive these current values once they become
        // active, which sets the initial button and icon state.
        mViewModel.mPhoneAreaData.setValue(CoreManager.getAreaCode());
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        if (!TextUtils.isEmpty(CoreManager.getUserPhone())) {
            mViewModel.mPhoneData.setValue(CoreManager.getUserPhone());
        }
        //如果修改密码
        if (MyApplication.isChangePsd) {
            // Shows a one-time success notice after a password change, then clears the flag so the
            // notice does not appear again.
            SVProgressHUD svProgressHUD = new SVProgressHUD(this);
            svProgressHUD.showSuccessWithStatus(getString(R.string.please_login_with_new_password), SVProgressHUD.SVProgressHUDMaskType.Clear);
            MyApplication.isChangePsd = false;
        }

    }

    @Override
    protected void initClick() {

        // The loading dialog shown here stays up until the user-info, login-error, user-error or
        // generic-error observer dismisses it.
        mViewModel.onDelayClick(mBinding.loginPasswordLogInTv, o -> {
            KeyboardUtils.hideSoftInput(this);
            showLoadingDialog("");
            mViewModel.passwordLogin();
        });

        // Any emitted error code, whatever its value, closes the loading dialog and shows the
        // not-registered prompt.
        mViewModel.mLoginErrorData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dismissDialog();
                showDialog();
            }
        });

        mViewModel.mLoginData.observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean bean) {
                // Saves the token first, then requests user info while the loading dialog stays
                // open. A resetPassword of "1" sets isResetPassword; null, empty or other values
                // leave that flag as it was.
                CoreManager.setToken(bean.getTokenType(), bean.getAccessToken(), bean.getRefreshToken(), bean.getExpiryDuration());
                if (!TextUtils.isEmpty(bean.getResetPassword()) && bean.getResetPassword().equals("1")) {
                    MyApplication.isResetPassword = true;
                }
                mViewModel.getUserInfo3();
            }
        });

        mViewModel.mUserData.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean bean) {
                // Marks the app as logged in and opens MainActivity, then finishes LoginActivity
                // and this screen so neither stays behind it.
                dismissDialog();
                MyApplication.isLogin = true;
                MainActivity.showMainActivity(LoginPasswordActivity.this);
                ActivityUtils.finishActivity(LoginActivity.class);
                ActivityUtils.finishActivity(LoginPasswordActivity.class);
            }
        });

        mViewModel.mUserErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Clears stored user data, shows a retry toast and closes the loading dialog; the
                // token saved by the login observer is not reused here.
                CoreManager.removeUser();
                ToastUtils.showShort(getString(R.string.login_failed_please_try_again));
                dismissDialog();
            }
        });

        //忘记密码
        mViewModel.onDelayClick(mRightTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens BasePhoneActivity with the value 1 from the forgot-password entry.
                BasePhoneActivity.showBasePhoneActivity(LoginPasswordActivity.this, 1);
            }
        });

        mViewModel.onDelayClick(mBinding.loginPasswordAreaCodeTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // If the fetch fails, the generic error observer only closes the dialog and the
                // window stays null, so the next tap fetches again.
                if (mSelectCountryWindow == null) {
                    showLoadingDialog("");
                    mViewModel.getCountry();
                } else mSelectCountryWindow.show();
            }
        });

        mViewModel.mCountryData.observe(this, new Observer<List<CountryBean>>() {
            @Override
            public void onChanged(List<CountryBean> list) {
                dismissDialog();
                // Each emission builds a new window that replaces any earlier one. Picking a
                // country writes its phone code to the area-code LiveData and closes the popup.
                mSelectCountryWindow = new SelectCountryWindow(LoginPasswordActivity.this, list);
                mSelectCountryWindow.setOnSelectCountryClick(new SelectCountryWindow.onSelectCountryClick() {
                    @Override
                    public void onSelectCountry(CountryBean bean) {
                        mViewModel.mPhoneAreaData.setValue(bean.getPhonecode());
                        mSelectCountryWindow.dismiss();
                    }
                });
                mSelectCountryWindow.show();
            }
        });

        // Generic request errors only close the loading dialog; any message is left to other
        // handlers.
        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
            }
        });

        mViewModel.mPhoneData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Enables login only when both fields are non-empty. Each observer checks its own
                // new value and reads the other field from the view model; for example, a typed
                // phone with a null password keeps the button disabled.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mViewModel.mPasswordData.getValue()))
                    mBinding.loginPasswordLogInTv.setEnabled(true);
                else mBinding.loginPasswordLogInTv.setEnabled(false);

                // Shows the phone clear icon only while the phone field has text.
                if (!TextUtils.isEmpty(s)) mBinding.loginPasswordPhoneDeleteIv.setVisibility(View.VISIBLE);
                else mBinding.loginPasswordPhoneDeleteIv.setVisibility(View.GONE);
            }
        });

        mViewModel.mPasswordData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Mirrors the phone observer, so editing either field re-evaluates the button.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mViewModel.mPhoneData.getValue()))
                    mBinding.loginPasswordLogInTv.setEnabled(true);
                else mBinding.loginPasswordLogInTv.setEnabled(false);

                if (!TextUtils.isEmpty(s)) mBinding.loginPasswordDeleteIv.setVisibility(View.VISIBLE);
                else mBinding.loginPasswordDeleteIv.setVisibility(View.GONE);
            }
        });

        mViewModel.onDelayClick(mBinding.loginPasswordDeleteIv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Setting an empty value triggers the password observer, which disables login and
                // hides this icon.
                mViewModel.mPasswordData.setValue("");
            }
        });

        // Clearing the phone works the same way through the phone observer.
        mViewModel.onDelayClick(mBinding.loginPasswordPhoneDeleteIv, o -> mViewModel.mPhoneData.setValue(""));

    }

    private void showDialog() {
        // Cancel only dismisses the dialog. Confirm, labelled go to register, calls finish() on
        // this activity.
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
        twoButtonDialog.setTitle(getString(R.string.not_yet_registered))
                .setCancel(getString(R.string.cancel))
                .setDetermine(getString(R.string.go_to_register), R.color.color_1993dd)
                .setCancelClickListener(new TwoButtonDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog sweetAlertDialog) {
                        twoButtonDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new TwoButtonDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog sweetAlertDialog) {
                        finish();
                    }
                })
                .show();


    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters on destroy to match the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_password;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PasswordEvent event) {
    }

}
