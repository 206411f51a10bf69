/*
 * Handles each response of a Retrofit call wrapped in a BaseBean envelope and turns it into
 * onSuccess, onSlError or onError callbacks for a subclass. onNext first records the server time
 * difference, then branches on the HTTP status and on the envelope code. Stream failures arrive at
 * onError(Throwable), which maps the exception type to a numeric code. A body code of 401 sends
 * the user back to login. A merchant-change marker starts a user refresh and an upgrade dialog
 * while the static MyApplication.isRefreshUserForVip flag, shared by all callbacks, is still
 * false.
 */
package com.pelsanor.logistics.di.callback;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.bean.LoginBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;
import com.pelsanor.logistics.view.dialog.CodUpgradeDialog;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketTimeoutException;
import java.util.Map;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 接口回调统一处理
 */

public abstract class BaseNetCallback<T> extends ResourceSubscriber<Response<BaseBean<T>>> {

    private TypeToken<T> dataType;

    public BaseNetCallback(Class<T> cls) {
        this.dataType = TypeToken.get(cls);
    }

    public BaseNetCallback(TypeToken<T> dataType) {
        this.dataType = dataType;
    }

    public BaseNetCallback() {
    }

    @Override
    public void onNext(Response<BaseBean<T>> responseBody) {
        // Only HTTP 200 reads the body. Any other status goes straight to onError(String, int)
        // with code -1 and bypasses onError(Throwable), so the refresh-token flag is not reset on
        // this path.
        if (responseBody.code() == 200) {
            //获取服务器时间戳差异值
            TimeUtils.saveServerTimeDifference(Long.valueOf(responseBody.body().getResTime()));
            if (responseBody.body().getCode() == NewBaseData.CODE_SUCCESS) {
                // The flag is set before the requests start, so later responses carrying the same
                // marker skip this branch. The subclass then gets onSlError with an empty message
                // instead of onSuccess, and the default onSlError shows no toast for empty text.
                if (responseBody.body().isPeoChangeMerchant() && !MyApplication.isRefreshUserForVip) {
                    MyApplication.isRefreshUserForVip = true;
                    getUserInfo();
                    showCodUpgradeDialog();
                    onSlError("", responseBody.body().getCode(), responseBody.body().getData());
                } else {
                    onSuccess(responseBody.body().getData(), responseBody.body().getCode());
                }
            } else {
                // For 401, neither onSuccess nor onSlError runs. Instead the code toasts, closes
                // every activity except MainActivity, opens the login screen and dismisses this
                // callback's own upgrade dialog if it is showing.
                if (responseBody.body().getCode() == 401) {
                    //token过期，返回登录页
                    ToastUtils.showShort(R.string.login_has_expired);
                    // 关闭除MainActivity外的所有Activity
                    ActivityUtils.finishOtherActivities(MainActivity.class);
                    LoginActivity.showLoginActivity(MyApplication.getInstance());

                    if (codUpgradeDialog != null && codUpgradeDialog.isShowing()) {
                        codUpgradeDialog.dismiss();
                    }
                } else {
                    onSlError(responseBody.body().getMessage(), responseBody.body().getCode(), responseBody.body().getData());
                }
            }
        } else {
            onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), -1);
        }
    }

    @Override
    public void onError(Throwable e) {
        MyApplication.setIsRefreshToken(false);
        // ApiException is tested first, so its own message reaches the subclass with code 1002.
        // The other types get fixed texts: a timeout gives 1003, an HTTP error 1004 and anything
        // else 1005.
        if (e instanceof ApiException) {
            onError(e.getMessage(), 1002);
        } else if (e instanceof SocketTimeoutException) {
            onError(StringUtils.getString(R.string.server_response_timed_out), 1003);
        } else if (e instanceof HttpException) {
            onError(StringUtils.getString(R.string.data_loading_failed), 1004);
        } else {
            onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), 1005);
        }
    }

    /**
     * Held per callback instance, so the 401 branch can dismiss only a dialog that this same
     * callback showed.
     */
    private CodUpgradeDialog codUpgradeDialog;
    // 显示给CODMerchant用户更新用户信息的弹窗
    private void showCodUpgradeDialog() {
        // An earlier reference is simply replaced, and a fresh dialog is built on whichever
        // activity is on top at this moment.
        if (codUpgradeDialog != null) {
            codUpgradeDialog = null;
        }

        codUpgradeDialog = new CodUpgradeDialog(ActivityUtils.getTopActivity());
        if (codUpgradeDialog.isShowing()) {
            return;
        }
        codUpgradeDialog.show();
    }

    // 获取用户信息
    public void getUserInfo() {
        // Empty parameter map passed unchanged to the user-info request.
        Map<String, Object> params = new ArrayMap<>();
        CompositeDisposable mCompositeDisposable = new CompositeDisposable();

        RetrofitHelper retrofitHelper = MyApplication.getInstance().getAppComponent().getRetrofitHelper();

        // Two chained requests. The token response is stored through CoreManager.setToken before
        // its code is checked, and only a code of 200 leads on to the user-info request. Otherwise
        // the chain ends in an ApiException, which the inner callback's onError(Throwable) turns
        // into a toast with code 1002.
        mCompositeDisposable.add(retrofitHelper.getToken()
                .flatMap(it -> {
                    if (it != null) {
                        CoreManager.setToken(it, it.getCode());
                    }

                    if (it != null && it.getCode() == NewBaseData.CODE_SUCCESS) { //判断是否token是否为200(成功)
                        return retrofitHelper.getUserInfo(params);
                    } else if (setTokenGoLogin(it, it.getCode())) { //token失效时清除本地登录记录
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException((StringUtils.getString(R.string.data_loading_failed))));
                })
                .subscribeWith(new BaseNetCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean, int code) {
                        // On success the phone, user id, full user object and public key are all
                        // cached in CoreManager.
                        CoreManager.setUserPhone(userInfoBean.getPhone());
                        CoreManager.setUserId(userInfoBean.getUserId());
                        CoreManager.setUserInfo(userInfoBean);
                        CoreManager.setPublicKey(userInfoBean.getPublicKey());
                    }

                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                    }

                    @Override
                    public void onSlError(String message, int code, UserInfoBean userInfoBean) {
                        super.onSlError(message, code, userInfoBean);
                    }
                }));
    }

    /**
     * 获取用户token失败时清除本地登陆信息
     */
    public boolean setTokenGoLogin(BaseBean<LoginBean> baseBean, int code) {
        // A null bean returns false without clearing anything. Example: code 104 clears the stored
        // login through CoreManager.removeUserLogOut and returns true, while code 500 returns
        // false and keeps it.
        if (baseBean == null) {
            return false;
        }
        if (code == 102 || code == 101 || code == 103 || code == 104 || code == 105 || code == 106) {
            CoreManager.removeUserLogOut();
            return true;
        }
        return false;
    }

    @Override
    public void onComplete() {
        Log.d("BaseNetCallback", "接口处理完成...");
    }

    /**
     * Called only when both the HTTP status and the envelope code are 200 and the merchant-change
     * branch is not taken.
     */
    public abstract void onSuccess(T result, int code);

    /**
     * By default the text is shown as a short toast and the code is ignored; empty or null text
     * shows nothing.
     */
    public void onError(String info, int code) {
        if (!TextUtils.isEmpty(info)) {
            ToastUtils.showShort(info);
        }
    }

    /**
     * Receives the envelope data along with the message for non-success codes other than 401, and
     * for the merchant-change case. By default it behaves like onError.
     */
    public void onSlError(String info, int code, T result) {
        if (!TextUtils.isEmpty(info)) {
            ToastUtils.showShort(info);
        }
    }

}
