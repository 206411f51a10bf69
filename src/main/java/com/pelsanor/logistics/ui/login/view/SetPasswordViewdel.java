/*
 * Submits a new password in two flows: a forgotten-password reset that also sends a verification
 * code, and a plain set-password call. Both read the two password entries from mPasswordData and
 * mPassword2Data, trim them, and send them with the phone and phone code. The server's string
 * reply goes to mSetPasswordData and failures go to mErrorData.
 */
package com.pelsanor.logistics.ui.login.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.di.callback.BaseNetCallback;

import java.util.HashMap;
import java.util.Map;

public class SetPasswordViewdel extends BaseViewModel {

    /**
     * Both password fields must hold non-null values before either method is called, because
     * getValue().trim() throws on null.
     */
    public MutableLiveData<String> mPasswordData = new MutableLiveData<>();
    public MutableLiveData<String> mPassword2Data = new MutableLiveData<>();
    public MutableLiveData<String> mSetPasswordData = new MutableLiveData<>();
    /**
     * 忘记密码
     */
    public void forgetPassword(String phone,String phoneCode,String authCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("phonecode", phoneCode);
        // Trimming drops leading and trailing spaces, so "  abc1 " is sent as "abc1"; the two
        // entries are not compared on the client.
        map.put("password", mPasswordData.getValue().trim());
        map.put("confirmPassword", mPassword2Data.getValue().trim());
        map.put("authCode", authCode);
        addSubscribe(mRetrofitHelper.resetPassword(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String s, int code) {
                mSetPasswordData.setValue(s);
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
     * 设置密码
     */
    public void setPassword(String phone,String phoneCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("phonecode", phoneCode);
        map.put("password", mPasswordData.getValue().trim());
        map.put("confirmPassword", mPassword2Data.getValue().trim());
        // Shares mSetPasswordData with forgetPassword, so an observer cannot tell from the value
        // alone which of the two calls succeeded.
        addSubscribe(mRetrofitHelper.setPassword(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String s, int code) {
                mSetPasswordData.setValue(s);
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
