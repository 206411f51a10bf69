/*
 * Holds the phone, area code and password typed for a password login, and passwordLogin() reads
 * them with getValue(), adds device and push identifiers, and sends the map through
 * mRetrofitHelper. These three inputs must be set before the call. A successful result is posted
 * to mLoginData. Error code 106 goes only to mLoginErrorData; any other error goes through the
 * base callback handling and then mErrorData.
 */
package com.pelsanor.logistics.ui.login.view;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.LoginBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;

import java.util.HashMap;
import java.util.Map;

public class LoginPasswordViewdel extends BaseViewModel {


    public MutableLiveData<String> mPhoneData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneAreaData = new MutableLiveData<>();
    public MutableLiveData<String> mPasswordData = new MutableLiveData<>();
    public MutableLiveData<LoginBean> mLoginData = new MutableLiveData<>();
    public MutableLiveData<Integer> mLoginErrorData = new MutableLiveData<>();


    /**
     * 登录
     */
    public void passwordLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", mPhoneData.getValue());
        map.put("phonecode", mPhoneAreaData.getValue());
        map.put("password", mPasswordData.getValue());
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceType", "DEVICE_TYPE_ANDROID");
        // Uses the registration id cached on MyApplication when it has one, and otherwise asks
        // JPush for it directly, so the request always carries a value from one source or the
        // other.
        if (TextUtils.isEmpty(MyApplication.registrationID)) {
            map.put("registrationId", JPushInterface.getRegistrationID(MyApplication.getInstance()));
        } else {
            map.put("registrationId", MyApplication.registrationID);
        }
        // addSubscribe registers the request's subscription with the base view model.
        addSubscribe(mRetrofitHelper.passwordLogin(map)
                .subscribeWith(
                        new BaseNetCallback<LoginBean>() {
                            @Override
                            public void onSuccess(LoginBean bean, int code) {
                                mLoginData.setValue(bean);
                            }

                            @Override
                            public void onError(String errorMsg, int errorCode) {

                                // Code 106 is not passed to super.onError and does not touch
                                // mErrorData, so observers of mLoginErrorData handle it alone.
                                if (errorCode == 106) {
                                    mLoginErrorData.setValue(errorCode);
                                } else {
                                    super.onError(errorMsg, errorCode);
                                    mErrorData.setValue(errorMsg);
                                }

                            }
                        }));
    }
}
