/*
 * Backs a merchant registration form. It requests a verification code for a phone, then submits
 * the phone, code, merchant name and password together with device details in one
 * merchantCheckPhone call. Both requests follow the same pattern: a new parameter map, an RxJava
 * subscription registered with addSubscribe, success written to its own LiveData, and any error
 * message written to the inherited mErrorData. The fields mPhoneData, mPasswordData and
 * mBusNameData are not read by these methods, so callers pass the values as arguments.
 */
package com.pelsanor.logistics.ui.login.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.VerificationBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.utils.blankjUtil.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 商家注册
 */
public class BusinessRegisterViewModel extends BaseViewModel {
    public MutableLiveData<String> mPhoneData = new MutableLiveData<>();
    public MutableLiveData<String> mPasswordData = new MutableLiveData<>();
    public MutableLiveData<String> mBusNameData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneCodeData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneCheckData = new MutableLiveData<>();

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
                // Only the returned authCode is exposed, through mPhoneCodeData.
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

    public void checkPhone(String phone,String phoneCode,String merchantName,String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("phonecode", phoneCode);
        map.put("merchantName", merchantName);
        map.put("password", password);
        // The device identifier is read from DeviceUtils at call time, and deviceType is always
        // the literal DEVICE_TYPE_ANDROID, whatever the caller passes.
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceType", "DEVICE_TYPE_ANDROID");
        addSubscribe(mRetrofitHelper.merchantCheckPhone(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String s, int code) {
                // The server's string reply, not a parsed object, goes to mPhoneCheckData; the
                // password was sent in the map exactly as supplied, without trimming.
                mPhoneCheckData.setValue(s);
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
