/*
 * Holds the state for a phone-entry screen and makes two network calls keyed by a phone number and
 * a phone code: one asks the server for a verification code and one checks the phone. Each call
 * builds a fresh parameter map, subscribes through mRetrofitHelper and hands the subscription to
 * addSubscribe. Results land in the matching MutableLiveData, and every failure path writes its
 * message to the inherited mErrorData. setCountDown runs independently of both calls and feeds
 * mTimeData.
 */
package com.pelsanor.logistics.ui.login.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.VerificationBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;
import com.pelsanor.logistics.utils.ElapsedTimeCountdown;

import java.util.HashMap;
import java.util.Map;

public class BasePhoneViewdel extends BaseViewModel {

    public MutableLiveData<String> mPhoneData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneCodeData = new MutableLiveData<>();
    public MutableLiveData<String> mVerificationData = new MutableLiveData<>();
    public MutableLiveData<String> mCheckPhoneData = new MutableLiveData<>();
    /**
     * Receives each Long value emitted by the 30-second countdown started in setCountDown.
     */
    public MutableLiveData<Long> mTimeData = new MutableLiveData<>();

    /**
     * 获取验证码
     */
    public void getVerification(String phone,String phoneCode) {
        // Both values are put in the map as given, with no trimming or null check, and HashMap
        // accepts a null value unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("phonecode", phoneCode);
        addSubscribe(mRetrofitHelper.getVerification(map).subscribeWith(new BaseNetCallback<VerificationBean>() {
            @Override
            public void onSuccess(VerificationBean verificationBean, int code) {
                // Publishes only the authCode from the response, not the whole bean; setValue
                // requires this callback to run on the main thread.
                mVerificationData.setValue(verificationBean.getAuthCode());
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                // Both error overrides call the superclass handler first and then forward the
                // message, so observers of mErrorData can show it.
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
        // Each call subscribes a fresh countdown; one already running is not disposed, so both
        // keep writing into mTimeData.
        addSubscribe(ElapsedTimeCountdown.seconds(30L)
                .compose(RetrofitHelper.<Long>threadCutover())
                .subscribe(aLong -> mTimeData.setValue(aLong)));
    }


    public void getCheckPhone(String phone,String phoneCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("phonecode", phoneCode);
        // On success the server's reply string is passed straight to mCheckPhoneData, not parsed
        // into an object.
        addSubscribe(mRetrofitHelper.checkPhone(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String s, int code) {
                mCheckPhoneData.setValue(s);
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
