/*
 * Backs the change-phone screen with two independent requests: fetching the list of country
 * dialing codes, and requesting an SMS verification code for a number. Neither request refreshes
 * the token first. Results go to mPhoneCodeData and mPhoneListData, and failures to the inherited
 * mErrorData.
 */
package com.pelsanor.logistics.ui.setting.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.VerificationBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * desc   : 更换手机号 ViewModel
 * </pre>
 */

public class ChangePhoneNumberViewModel extends BaseViewModel {

    /**
     * Holds the auth code taken from the verification response.
     */
    public MutableLiveData<String> mPhoneCodeData = new MutableLiveData<>();
    public MutableLiveData<List<PhoneListBean>> mPhoneListData = new MutableLiveData<>();


    /**
     * 查询不同国家的短信验证码
     * @param number 手机号码
     * @param country 所选国家码
     */
    public void getVerification(String number, String country) {
        // The request keys are "phone" and "phonecode", and country supplies the dialing-code
        // value.
        Map<String, String> map = new HashMap<>();
        map.put("phone", number);
        map.put("phonecode", country);
        addSubscribe(mRetrofitHelper.getVerification(map).subscribeWith(new BaseNetCallback<VerificationBean>() {
            @Override
            public void onSuccess(VerificationBean data, int code) {
                // Publishes only the auth code string, not the whole bean.
                mPhoneCodeData.setValue(data.getAuthCode());
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, VerificationBean data) {
                super.onSlError(msg, code, data);
                mErrorData.setValue(msg);
            }
        }));
    }
    /**
     * 获取手机号国家区号
     */
    public void getPhoneList() {
        // Empty map, so the country-code request sends no parameters.
        HashMap<String, String> map = new HashMap<>();
        addSubscribe(mRetrofitHelper.getPhoneList(map).subscribeWith(new BaseNetCallback<List<PhoneListBean>>() {
            @Override
            public void onSuccess(List<PhoneListBean> data, int code) {
                mPhoneListData.setValue(data);
            }
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }
            @Override
            public void onSlError(String msg, int code, List<PhoneListBean> data) {
                super.onSlError(msg, code, data);
                mErrorData.setValue(msg);
            }
        }));
    }
}
