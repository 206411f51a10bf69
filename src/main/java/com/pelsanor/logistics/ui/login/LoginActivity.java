/*
 * Runs the login screen: password login, Facebook login, an SMS or business entry, registration,
 * forgot password, an area-code picker and a contact phone list. Password login, Facebook, SMS
 * entry and registration first check the mProtocol agreement flag; if it is off,
 * PrivacyPolicyDialog opens with a type code and resumes that same action when accepted. Login
 * results come back through the view model's LiveData. Tokens are stored through CoreManager, then
 * getUserInfo3 runs and mUserData opens MainActivity. BasePhoneActivity is opened with a numeric
 * mode: 1 forgot password, 2 new Facebook user, 3 register, 4 SMS entry.
 */
package com.pelsanor.logistics.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityLoginBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.help.PasswordHelper;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.login.view.LoginViewdel;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.AppUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.LogUtils;
import com.pelsanor.logistics.view.dialog.PhoneDialog;
import com.pelsanor.logistics.view.dialog.PrivacyPolicyDialog;
import com.pelsanor.logistics.view.dialog.SimpleDialog;
import com.pelsanor.logistics.view.popup.SelectCountryWindow;
import com.pelsanor.logistics.view.svprogresshud.SVProgressHUD;

import java.util.Arrays;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewdel> {

    /**
     * NEW_TASK allows a start from a non-activity context, and CLEAR_TOP removes activities
     * stacked above an existing LoginActivity.
     */
    public static void showLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Written only through setCountry, which keeps it equal to the label text; passwordLogin sends
     * this area code.
     */
    private String mCountry;
    /**
     * False on every creation, so the first gated action shows the privacy dialog unless the term
     * icon or text was tapped first.
     */
    private boolean mProtocol;

    @Override
    protected LoginViewdel bindModel() {
        return getViewModel(this, LoginViewdel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setRightTv(getString(R.string.contact_us));
        CoreManager.removeUserLogOut();
        MyApplication.isLogin = false;

        // Restores the area code kept by CoreManager into both the field and the label.
        setCountry(CoreManager.getAreaCode());

        // The layout gets the view model; the phone and password observers below react to
        // mPhoneData and mPasswordData.
        mBinding.setSLoginViewdel(mViewModel);

        PasswordHelper.bindPasswordEye(mBinding.passwordEt, mBinding.passwordIv);

        if (MyApplication.language.equals("EN") || MyApplication.language.equals("MY")) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf");
            mBinding.titleTv.setTypeface(typeface);
        }

        // Prefills the phone only when one is stored; setting the value also runs the phone
        // observer, which shows the delete icon.
        if (!TextUtils.isEmpty(CoreManager.getUserPhone())) {
            mViewModel.mPhoneData.setValue(CoreManager.getUserPhone());
        }

        // One-shot flag: the success notice shows once and the flag is cleared so it will not
        // repeat.
        if (MyApplication.isChangePsd) {
            new SVProgressHUD(this).showSuccessWithStatus(getString(R.string.please_login_with_new_password), SVProgressHUD.SVProgressHUDMaskType.Clear);
            MyApplication.isChangePsd = false;
        }
        UMEventUtils.setPassLoginViewEvent();
    }

    @Override
    protected void initClick() {
        //密码登录
        mViewModel.onDelayClick(mBinding.loginPasswordLogInTv, o -> {
            UMEventUtils.setLoginClickEvent();
            KeyboardUtils.hideSoftInput(this);
            // Without agreement, privacy dialog type 0 runs this same passwordLogin after the user
            // accepts.
            if (mProtocol) {
                showLoadingDialog("");
                mViewModel.passwordLogin(mCountry);
            } else {
                showPrivacyPolicyDialog(0);
            }
        });

        //注册
        mViewModel.onDelayClick(mBinding.registerTv, o -> {
            UMEventUtils.setRegisterClickEvent();
            if (mProtocol) {
                BasePhoneActivity.showBasePhoneActivity(this, 3);
            } else {
                showPrivacyPolicyDialog(3);
            }
        });

        //facebook登录
        mViewModel.onDelayClick(mBinding.facebookIv, o -> {

            UMEventUtils.setThirdPartyClickEvent();
            if (mProtocol) {

                // Facebook login is offered only if the package com.facebook.katana is installed,
                // asking for public_profile and email with native login and fallback.
                if (AppUtils.isAppInstalled("com.facebook.katana")) {
                    LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
                    LoginManager.getInstance().logInWithReadPermissions(this,
                            Arrays.asList("public_profile", "email"));
                } else {
                    ToastUtils.showShort(getString(R.string.facebook_is_not_installed));
                }
            } else {
                showPrivacyPolicyDialog(2);
            }
        });
        // The Facebook result reaches this callback only because onActivityResult forwards it to
        // mCallbackManager.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        LogUtils.i("dawei", "三方登录成功" + loginResult.getAccessToken());
                        showLoadingDialog("");
                        // Token string and user id go to facebookLogin, and its result arrives on
                        // mBeanData.
                        mViewModel.facebookLogin(loginResult.getAccessToken().getToken(), loginResult.getAccessToken().getUserId());
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("dawei", "三方登录取消");
                    }

                    @Override
                    public void onError(FacebookException e) {
                        LogUtils.i("dawei", "三方登录失败" + e.toString());
                    }
                });

        mViewModel.mBeanData.observe(this, loginBean -> {

            dismissDialog();
            // isNewUser "1" sends the user to phone binding (mode 2) with the authorization id;
            // any other value stores tokens and loads user info.
            if (TextUtils.equals(loginBean.getIsNewUser(), "1")) {
                BasePhoneActivity.showBasePhoneActivity(this, 2, loginBean.getAuthorizationId());
            } else {
                CoreManager.setToken(loginBean.getTokenType(), loginBean.getAccessToken(), loginBean.getRefreshToken(), loginBean.getExpiryDuration());
                showLoadingDialog("");
                mViewModel.getUserInfo3();
            }
        });

        mViewModel.mUserData.observe(this, userInfoBean -> {
            dismissDialog();
            ActivityUtils.finishActivity(MainActivity.class);
            MainActivity.showMainActivity(this);
            ActivityUtils.finishActivity(LoginActivity.class);
        });

        //注册商家登录
        mViewModel.onDelayClick(mBinding.verifyCodeTv, o -> {

            UMEventUtils.setSmsLoginClickEvent();
            if (mProtocol) {
                BasePhoneActivity.showBasePhoneActivity(this, 4);
            } else {
                showPrivacyPolicyDialog(1);
            }
        });

        //账号变化
        mViewModel.mPhoneData.observe(this, s -> {
            // Login is enabled only when phone and password are both non-empty; the password
            // observer applies the same rule from the other side.
            mBinding.loginPasswordLogInTv.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mViewModel.mPasswordData.getValue()));

            if (!TextUtils.isEmpty(s)) {
                mBinding.deletePhoneIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.deletePhoneIv.setVisibility(View.GONE);
            }
        });

        //删除账号
        mViewModel.onDelayClick(mBinding.deletePhoneIv, o -> {
            mViewModel.mPhoneData.setValue("");
        });

        //手机区号
        mViewModel.onDelayClick(mBinding.phoneCodeRl, o -> {
            // The country list is fetched once; after the window exists, later taps reuse it
            // without a request.
            if (mSelectCountryWindow == null) {
                showLoadingDialog("");
                mViewModel.getCountry();
            } else {
                mSelectCountryWindow.show();
            }
        });
        mViewModel.mCountryData.observe(this, list -> {
            dismissDialog();
            // Each emission of mCountryData builds a new window, and picking a country routes the
            // area code through setCountry.
            mSelectCountryWindow = new SelectCountryWindow(this, list);
            mSelectCountryWindow.setOnSelectCountryClick(countryBean -> {
                setCountry(countryBean.getPhonecode());
                mSelectCountryWindow.dismiss();
            });
            mSelectCountryWindow.show();
        });


        //同意条款
        mViewModel.onDelayClick(mBinding.termIv, o -> {
            // The icon and termTv both flip the agreement, and the icon shows the new state.
            mProtocol = !mProtocol;
            mBinding.termIv.setImageDrawable(ContextCompat.getDrawable(this, mProtocol ? R.mipmap.icon_oval_agree_choose : R.mipmap.icon_oval_agree));
        });
        mViewModel.onDelayClick(mBinding.termTv, o -> {
            mProtocol = !mProtocol;
            mBinding.termIv.setImageDrawable(ContextCompat.getDrawable(this, mProtocol ? R.mipmap.icon_oval_agree_choose : R.mipmap.icon_oval_agree));
        });

        //服务条款
        mViewModel.onDelayClick(mBinding.agreementTv, o -> WebViewAdActivity.showWebViewAdActivity(this, ApiUrl.getInstance().getTermsOfService()));

        //联系我们
        mRightTv.setOnClickListener(v -> {
            // mRightTv carries the contact_us text set in initData; the phone list loads first,
            // then shows in PhoneDialog.
            showLoadingDialog("");
            mViewModel.getPhoneList();
        });
        mViewModel.mPhoneListData.observe(this, phoneListBeans -> {
            dismissDialog();
            PhoneDialog phoneDialog = new PhoneDialog(this, phoneListBeans);
            phoneDialog.show();
        });


        mViewModel.mErrorData.observe(this, s -> dismissDialog());
        mViewModel.mErrorData.observe(this, s -> dismissDialog());

        mViewModel.onDelayClick(mBinding.loginLogo, o -> {
        });

        // Forgot password skips the agreement check and opens mode 1 directly.
        mViewModel.onDelayClick(mBinding.forgetPasswordTv, o -> {
            UMEventUtils.setForgetPsClickEvent();
            BasePhoneActivity.showBasePhoneActivity(this, 1);
        });
        // The error value is not read; any login error offers registration through showDialog.
        mViewModel.mLoginErrorData.observe(this, integer -> {
            dismissDialog();
            showDialog();
        });
        // Tokens are stored first; a resetPassword of "1" sets isResetPassword before user info
        // loads, and the loading dialog stays open until user info returns.
        mViewModel.mLoginData.observe(this, loginBean -> {
            CoreManager.setToken(loginBean.getTokenType(), loginBean.getAccessToken(), loginBean.getRefreshToken(), loginBean.getExpiryDuration());

            if (loginBean.getResetPassword().equals("1")) {
                MyApplication.isResetPassword = true;
            }
            mViewModel.getUserInfo3();
        });

        // Replaces any existing MainActivity with a new one, then finishes every other activity so
        // only MainActivity remains.
        mViewModel.mUserData.observe(this, userInfoBean -> {
            dismissDialog();
            MyApplication.isChangeLanguage = true;
            ActivityUtils.finishActivity(MainActivity.class);
            MainActivity.showMainActivity(this);

            //结束主界面之外的所有Activity
            ActivityUtils.finishOtherActivities(MainActivity.class);

        });

        // On user-info failure the stored user is removed and a toast asks the user to try again.
        mViewModel.mUserErrorData.observe(this, s -> {
            CoreManager.removeUser();
            ToastUtils.showShort(getString(R.string.login_failed_please_try_again));
            dismissDialog();
        });

        mViewModel.mPasswordData.observe(this, s -> {
            mBinding.loginPasswordLogInTv.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mViewModel.mPhoneData.getValue()));

            if (!TextUtils.isEmpty(s)) {
                mBinding.deletePasswordIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.deletePasswordIv.setVisibility(View.GONE);
            }
        });

        mViewModel.onDelayClick(mBinding.deletePasswordIv, o -> mViewModel.mPasswordData.setValue(""));
    }

    /**
     * 弹窗校验
     */
    private void showPrivacyPolicyDialog(int type) {
        // Type codes: 0 password login, 1 SMS entry (mode 4), 2 Facebook, 3 register (mode 3).
        // Every caller opens this only while mProtocol is false, so the flip on accept turns it
        // true.
        PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(this);
        privacyPolicyDialog.setOnClickListener(() -> {
            mProtocol = !mProtocol;
            mBinding.termIv.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_oval_agree_choose));
            if (type == 1) {
                BasePhoneActivity.showBasePhoneActivity(this, 4);
            } else if (type == 0) {
                showLoadingDialog("");
                mViewModel.passwordLogin(mCountry);
            } else if (type == 2) {
                if (AppUtils.isAppInstalled("com.facebook.katana")) {
                    LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
                    LoginManager.getInstance().logInWithReadPermissions(this,
                            Arrays.asList("public_profile", "email"));
                } else {
                    ToastUtils.showShort(getString(R.string.facebook_is_not_installed));
                }
            } else if (type == 3) {
                BasePhoneActivity.showBasePhoneActivity(this, 3);
            }
        });
        privacyPolicyDialog.show();
    }

    private CallbackManager mCallbackManager;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to the Facebook callback manager before super, so the registered
        // FacebookCallback gets the login result.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private SelectCountryWindow mSelectCountryWindow;

    private void setCountry(String country) {
        // mCountry and the label are set together so the shown code is always the one sent.
        mCountry = country;
        mBinding.phoneCodeTv.setText(mCountry);
    }

    /**
     * 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same rule as the verification screen: on ACTION_DOWN the keyboard hides if the touch
        // leaves the input, and the event still reaches super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftDiskUtils.isShouldHideInput(this.getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void showDialog() {

        // Shown for any login error; confirm opens registration (mode 3) and cancel only closes
        // the dialog.
        SimpleDialog simpleDialog = new SimpleDialog(this);
        simpleDialog.setTitle(getString(R.string.current_account_null)).
                setContent(getString(R.string.enter_go_register)).
                setCancel(getString(R.string.cancel_string)).
                setDetermine(getString(R.string.register_now2)).
                setCancelClickListener(v -> simpleDialog.dismiss()).
                setConfirmClickListener(v -> {
                    //跳转注册
                    BasePhoneActivity.showBasePhoneActivity(this, 3);
                }).show();
    }
}
