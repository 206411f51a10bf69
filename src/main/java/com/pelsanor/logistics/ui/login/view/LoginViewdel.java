/*
 * Serves the login screen with three server calls: a Facebook sign-in using a credential and
 * identifier, a fetch of the phone code list, and a password login. Password login reads the phone
 * and password from mPhoneData and mPasswordData, so the view must fill those fields before
 * calling it; the other inputs arrive as arguments. Results go to mBeanData, mPhoneListData and
 * mLoginData. Errors normally go to mErrorData, except that password login sends response code 106
 * to mLoginErrorData instead.
 */
package com.pelsanor.logistics.ui.login.view;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.LoginBean;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.utils.blankjUtil.DeviceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginViewdel extends BaseViewModel {

    public MutableLiveData<String> mPhoneData = new MutableLiveData<>();
    public MutableLiveData<String> mPasswordData = new MutableLiveData<>();
    public MutableLiveData<LoginBean> mBeanData = new MutableLiveData<>();
    public MutableLiveData<List<PhoneListBean>> mPhoneListData = new MutableLiveData<>();
    public MutableLiveData<LoginBean> mLoginData = new MutableLiveData<>();
    public MutableLiveData<Integer> mLoginErrorData = new MutableLiveData<>();


    /**
     * Facebook登录
     */
    public void facebookLogin(String credential,String identifier){
        // identityType is the literal facebook and registrationId is always the empty string here,
        // unlike passwordLogin, which looks one up.
        Map<String, Object> map = new HashMap<>();
        map.put("credential", credential);
        map.put("identifier", identifier);
        map.put("identityType", "facebook");
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceType", "DEVICE_TYPE_ANDROID");
        map.put("registrationId", "");
        addSubscribe(mRetrofitHelper.facebookLogin(map).subscribeWith(new BaseNetCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean, int code) {
                mBeanData.setValue(loginBean);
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
     * 获取手机代码
     */
    public void getPhoneList() {
        // An empty map is sent, so the request carries no parameters but still goes through the
        // same map-based helper call.
        Map<String, Object> map = new HashMap<>();
        addSubscribe(mRetrofitHelper.getPhoneList(map).subscribeWith(new BaseNetCallback<List<PhoneListBean>>() {
            @Override
            public void onSuccess(List<PhoneListBean> PhoneListBeans, int code) {
                // The list object is handed to observers as received, without copying or
                // filtering.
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

    /**
     * 密码登陆
     */
    public void passwordLogin(String phoneCode) {
        Map<String, Object> map = new HashMap<>();
        // getValue returns null if the view has not yet set mPhoneData or mPasswordData, and that
        // null is then sent as the field's value.
        map.put("phone", mPhoneData.getValue());
        map.put("phonecode", phoneCode);
        map.put("password", mPasswordData.getValue());
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceType", "DEVICE_TYPE_ANDROID");
        // The cached registration ID is used when it is non-empty; JPush is asked only when it is
        // null or "".
        if (TextUtils.isEmpty(MyApplication.registrationID)){
            map.put("registrationId", JPushInterface.getRegistrationID(MyApplication.getInstance()));
        }else {
            map.put("registrationId", MyApplication.registrationID);
        }
        addSubscribe(mRetrofitHelper.passwordLogin(map).subscribeWith(new BaseNetCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean, int code) {
                mLoginData.setValue(loginBean);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String message, int code, LoginBean object) {
                // Code 106 is split off: only the code reaches mLoginErrorData, and
                // super.onSlError is skipped for it, so the message goes neither to the base
                // handler nor to mErrorData.
                if (code==106){
                    mLoginErrorData.setValue(code);
                }else {
                    super.onSlError(message, code, object);
                    mErrorData.setValue(message);
                }

            }
        }));
    }
}
