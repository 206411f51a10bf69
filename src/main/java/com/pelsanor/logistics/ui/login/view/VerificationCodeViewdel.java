/*
 * Backs the verification-code screen used for phone login, for binding a phone to an authorization
 * ID, and for changing the account phone. Login and binding send the code with device data, and
 * both pass the returned tokens to CoreManager.setToken before publishing the LoginBean to
 * mLoginBean, so one observer serves both paths. The remaining calls request a code, check a code,
 * load the phone code list and update the phone; each writes its own LiveData and sends failures
 * to mErrorData. setCountDown runs a 30-second timer into mTimeData, separate from the requests.
 */
package com.pelsanor.logistics.ui.login.view;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.LoginBean;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.VerificationBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;
import com.pelsanor.logistics.utils.ElapsedTimeCountdown;
import com.pelsanor.logistics.utils.blankjUtil.DeviceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VerificationCodeViewdel extends BaseViewModel {

    /**
     * Carries the Long values emitted by the countdown subscription made in setCountDown.
     */
    public MutableLiveData<Long> mTimeData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneCodeData = new MutableLiveData<>();
    /**
     * Written by both phoneLogin and setBindPhone, each time only after the token call has
     * returned.
     */
    public MutableLiveData<LoginBean> mLoginBean = new MutableLiveData<>();
    public MutableLiveData<String> mCheckCodeData = new MutableLiveData<>();
    public MutableLiveData<List<PhoneListBean>> mPhoneListData = new MutableLiveData<>();
    public MutableLiveData<String> mUpdatePhoneSuccessData = new MutableLiveData<>();
    /**
     * 手机登录
     */
    public void phoneLogin(String phone,String phoneCode,String authCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("phonecode", phoneCode);
        map.put("authCode", authCode);
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceType", "DEVICE_TYPE_ANDROID");
        // The cached MyApplication.registrationID is used when it is non-empty, and JPush is asked
        // otherwise; setBindPhone below sends no registrationId at all.
        if (TextUtils.isEmpty(MyApplication.registrationID)){
            map.put("registrationId", JPushInterface.getRegistrationID(MyApplication.getInstance()));
        }else {
            map.put("registrationId", MyApplication.registrationID);
        }
        addSubscribe(mRetrofitHelper.phoneLogin(map).subscribeWith(new BaseNetCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean, int code) {
                // setToken is called before setValue, so any observer triggered by mLoginBean runs
                // after the token, refresh token and expiry duration have been passed on.
                CoreManager.setToken(loginBean.getTokenType(),loginBean.getAccessToken(),
                        loginBean.getRefreshToken(),loginBean.getExpiryDuration());
                mLoginBean.setValue(loginBean);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String message, int code, LoginBean object) {
                super.onSlError(message, code, object);
                mErrorData.setValue(message);
            }
        }));
    }

    /**
     * 绑定手机号
     */
    public void setBindPhone(String phone,String phoneCode,String authCode,String authorizationId) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("phonecode", phoneCode);
        map.put("authCode", authCode);
        // authorizationId comes from the caller and is sent as given, even when null.
        map.put("authorizationId", authorizationId);
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceType", "DEVICE_TYPE_ANDROID");
        addSubscribe(mRetrofitHelper.setBndPhone(map).subscribeWith(new BaseNetCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean, int code) {
                // Uses the same token-then-publish order as phoneLogin, so the screen can handle
                // both login and binding through mLoginBean alone.
                CoreManager.setToken(loginBean.getTokenType(),loginBean.getAccessToken(),
                        loginBean.getRefreshToken(),loginBean.getExpiryDuration());
                mLoginBean.setValue(loginBean);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String message, int code, LoginBean object) {
                super.onSlError(message, code, object);
                mErrorData.setValue(message);
            }
        }));
    }


    /**
     * 获取验证码
     */
    public void getVerification(String phone,String phoneCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("phonecode", phoneCode);
        addSubscribe(mRetrofitHelper.getVerification(map).subscribeWith(new BaseNetCallback<VerificationBean>() {
            @Override
            public void onSuccess(VerificationBean verificationBean, int code) {
                // Only the authCode string is kept from the response.
                mPhoneCodeData.setValue(verificationBean.getAuthCode());
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String message, int code, VerificationBean object) {
                super.onSlError(message, code, object);
                mErrorData.setValue(message);
            }
        }));
    }
    /**
     * 30秒倒计时
     */
    public void setCountDown() {
        // Each call subscribes a fresh 30-second countdown; one already running is not disposed,
        // so both keep writing to mTimeData.
        addSubscribe(ElapsedTimeCountdown.seconds(30L)
                .compose(RetrofitHelper.<Long>threadCutover())
                .subscribe(aLong -> mTimeData.setValue(aLong)));
    }

    /**
     * 验证验证码
     */
    public void checkVerification(String phone,String phoneCode,String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("phonecode", phoneCode);
        // The method's code parameter, the entered code, is sent as authCode; inside the callbacks
        // the name code refers to each callback's own int parameter instead.
        map.put("authCode", code);
        addSubscribe(mRetrofitHelper.checkVerifyCode(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String s, int code) {
                mCheckCodeData.setValue(s);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String message, int code, String object) {
                super.onSlError(message, code, object);
                mErrorData.setValue(message);
            }
        }));
    }

    /**
     * 获取手机代码
     */
    public void getPhoneList() {
        // Sends an empty map, the same request LoginViewdel.getPhoneList makes, and publishes the
        // list unchanged to mPhoneListData.
        Map<String, Object> map = new HashMap<>();
        addSubscribe(mRetrofitHelper.getPhoneList(map).subscribeWith(new BaseNetCallback<List<PhoneListBean>>() {
            @Override
            public void onSuccess(List<PhoneListBean> PhoneListBeans, int code) {
                mPhoneListData.setValue(PhoneListBeans);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String message, int code, List<PhoneListBean> object) {
                super.onSlError(message, code, object);
                mErrorData.setValue(message);
            }
        }));
    }

    public void updatePhone(String phone,String phoneCode,String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // Unlike the other requests in this class, the key here is phoneCode in camel case, so
        // renaming it to match them would change what the updatePhone endpoint receives.
        map.put("phoneCode",phoneCode);
        map.put("authCode", code);
        addSubscribe(mRetrofitHelper.updatePhone(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String s, int code) {
                // No token is stored on success; only the server's reply string reaches
                // mUpdatePhoneSuccessData.
                mUpdatePhoneSuccessData.setValue(s);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String message, int code, String object) {
                super.onSlError(message, code, object);
                mErrorData.setValue(message);
            }
        }));
    }

}
