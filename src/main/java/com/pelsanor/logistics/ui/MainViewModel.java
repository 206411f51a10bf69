/*
 * Holds LiveData for the main screen and fills it from three network requests: the newest app
 * version, a phone verification check and home notices. Each request goes through mRetrofitHelper
 * and is registered with addSubscribe. Each one reports through a BaseNetCallback that sets a
 * success field on success, or puts the message into an error field.
 */
package com.pelsanor.logistics.ui;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AnnouncementHomeBean;
import com.pelsanor.logistics.bean.VerificationBean;
import com.pelsanor.logistics.bean.VersionBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainViewModel extends BaseViewModel {

    public MutableLiveData<VersionBean> mVersionData = new MutableLiveData<>();
    // 验证成功返回的授权码
    public MutableLiveData<String> mVerificationData = new MutableLiveData<>();
    // 验证失败的错误信息
    public MutableLiveData<String> mVerificationErrorData = new MutableLiveData<>();

    public MutableLiveData<AnnouncementHomeBean> mNoticeData = new MutableLiveData<>();

    public MainViewModel() {

    }


    /**
     * Sends an empty query map, so the request carries no parameters from this method.
     */
    public void getNewVersion() {
        ArrayMap<String, Object> querys = new ArrayMap<>();
        addSubscribe(mRetrofitHelper.getNewVersion(querys).subscribeWith(new BaseNetCallback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean response, int code) {
                mVersionData.setValue(response);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // postValue may be called from any thread and hands the value to the main thread
                // later, whereas setValue in onSuccess sets it at once.
                mErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, VersionBean response) {
                super.onSlError(msg, code, response);
                mErrorData.postValue(msg);
            }
        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Sends the number and code under the keys phone and phonecode. Success and both error paths
     * each end in one of the two verification fields rather than in mErrorData, so the screen can
     * tell them apart.
     */
    public void getVerification(String phone, String phoneCode) {
        Map<String, Object> querys = new HashMap<>();
        querys.put("phone", phone);
        querys.put("phonecode", phoneCode);
        addSubscribe(mRetrofitHelper.getVerification(querys).subscribeWith(new BaseNetCallback<VerificationBean>() {
            @Override
            public void onSuccess(VerificationBean response, int code) {
                // Only the auth code is published, not the whole bean.
                mVerificationData.setValue(response.getAuthCode());
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mVerificationErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, VerificationBean response) {
                super.onSlError(msg, code, response);
                mVerificationErrorData.setValue(msg);
            }
        }));
    }

    public void getHomeNotice() {
        ArrayMap<String, Object> querys = new ArrayMap<>();
        addSubscribe(mRetrofitHelper.homeNotice(querys).subscribeWith(new BaseNetCallback<List<AnnouncementHomeBean>>() {
            @Override
            public void onSuccess(List<AnnouncementHomeBean> response, int code) {
                // Only the first notice is used; for a list of three notices, index 0 is
                // published. A null or empty list leaves mNoticeData unchanged, so observers get
                // no update.
                if (response != null && response.size() > 0) {
                    mNoticeData.setValue(response.get(0));
                }
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, List<AnnouncementHomeBean> response) {
                super.onSlError(msg, code, response);
                mErrorData.postValue(msg);
            }
        }));
    }

}
