/*
 * Drives the merchant verification-code step: requesting a code, checking a code the user typed,
 * and finally logging the merchant in with phone, code, name and password. Every network method
 * builds its own parameter map, subscribes through mRetrofitHelper and registers the subscription
 * with addSubscribe. Each call writes its successes to its own LiveData, and all failures go to
 * the inherited mErrorData. The login call also reads the push registration ID from MyApplication
 * and device data from utility classes. setCountDown feeds mTimeData with a 30-second timer that
 * runs apart from the requests.
 */
package com.pelsanor.logistics.ui.login.view;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.LoginBean;
import com.pelsanor.logistics.bean.VerificationBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;
import com.pelsanor.logistics.utils.ElapsedTimeCountdown;
import com.pelsanor.logistics.utils.blankjUtil.AppUtils;
import com.pelsanor.logistics.utils.blankjUtil.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class BusinessVerifyCodeViewModel extends BaseViewModel {

    /**
     * Carries the Long values emitted by the countdown subscription made in setCountDown.
     */
    public MutableLiveData<Long> mTimeData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneCodeData = new MutableLiveData<>();
    public MutableLiveData<String> mCheckCodeData = new MutableLiveData<>();
    public MutableLiveData<LoginBean> mBusLoginSuccessData = new MutableLiveData<>();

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
     * 验证验证码
     */
    public void checkVerification(String phone,String phoneCode, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("phonecode", phoneCode);
        // The method's code parameter is sent as authCode; inside the callbacks below, the name
        // code refers to each callback's own int parameter instead.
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
     * 商家登录
     */
    public void busLogin(String phone,String phoneCode,String authCode,String merchantName,String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("phonecode", phoneCode);
        map.put("authCode", authCode);
        map.put("merchantName", merchantName);
        map.put("password", password);
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceType", "DEVICE_TYPE_ANDROID");
        // TextUtils.isEmpty treats both null and "" as empty. The JPush lookup therefore runs
        // whenever the cached MyApplication.registrationID is unset; otherwise the cached value is
        // sent.
        if (TextUtils.isEmpty(MyApplication.registrationID)){
            map.put("registrationId", JPushInterface.getRegistrationID(MyApplication.getInstance()));
        }else {
            map.put("registrationId", MyApplication.registrationID);
        }
        // registerWay is always the integer 2, and loginType is the app name from AppUtils;
        // neither comes from the method arguments.
        map.put("registerWay", 2);
        map.put("loginType", AppUtils.getAppName());
        map.put("phoneType", "Android");
        addSubscribe(mRetrofitHelper.merchantLoginByAuthCode(map).subscribeWith(new BaseNetCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean, int code) {
                // The whole LoginBean is published unchanged, and no token is handed to
                // CoreManager here, unlike the phone login in VerificationCodeViewdel.
                mBusLoginSuccessData.setValue(loginBean);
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
     * 30秒倒计时
     */
    public void setCountDown() {
        // The try only covers building and subscribing the countdown. A failure thrown later
        // inside the stream or in the lambda happens outside this block and is not caught here.
        try{
            addSubscribe(ElapsedTimeCountdown.seconds(30L)
                    .compose(RetrofitHelper.<Long>threadCutover())
                    .subscribe(aLong -> mTimeData.setValue(aLong)));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
