/*
 * Pages through pick-up orders for the current staff member and marks a single order as picked up.
 * Both requests share the same token step: fetch a token, store it through CoreManager.setToken,
 * and continue only on NewBaseData.CODE_SUCCESS. Code 102 yields the login-expired message, and a
 * null reply or any other code yields the data-loading-failed message. Successes go to mPickUpData
 * or mPickUpSuccessData, and every failure is posted to mErrorData and logged.
 */
package com.pelsanor.logistics.ui.operate.view;

import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.PickUpBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;

import io.reactivex.Flowable;

import java.util.Map;

public class PickUpViewModel extends OSSViewModel {
    /**
     * Holds the most recently loaded page; each call replaces the previous page rather than
     * appending to it.
     */
    public MutableLiveData<PickUpBean> mPickUpData = new MutableLiveData<>();
    /**
     * Carries the list position handed to setPickUp, not any server data.
     */
    public MutableLiveData<Integer> mPickUpSuccessData = new MutableLiveData<>();

    /**
     * Requests one page of pick-up orders. The page size is fixed at 10, so pageNum 3 asks the
     * server for page 3 of ten-row pages.
     */
    public void getPickUpOrderList(int pageNum) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        // An empty staffCode is sent when no user info is stored.
        map.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(apiBean -> {
                    if (apiBean != null) {
                        CoreManager.setToken(apiBean, apiBean.getCode());
                    }
                    if (apiBean != null && apiBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getPickUpOrderList(map);
                    } else if (apiBean != null && apiBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<PickUpBean>() {
                    @Override
                    public void onSuccess(PickUpBean data, int code) {

                        // The page is published before it is logged, so observers are updated even
                        // if logging is skipped.
                        mPickUpData.setValue(data);
                        Log.i("getPickUpOrderList", "" + data.toString());


                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.postValue(errorMsg);
                        Log.i("getPickUpOrderList", "" + errorMsg);
                    }

                }));
    }

    /**
     * Marks the order docId as picked up. pos is never sent to the server; it is only echoed back
     * on success so the screen can locate the row it refers to.
     */
    public void setPickUp(String docId, int pos) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("docId", docId);
        map.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(apiBean -> {
                    if (apiBean != null) {
                        CoreManager.setToken(apiBean, apiBean.getCode());
                    }
                    if (apiBean != null && apiBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.setPickUpOrder(map);
                    } else if (apiBean != null && apiBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // The server's reply string is logged but not forwarded; observers only
                        // learn which position succeeded.
                        mPickUpSuccessData.setValue(pos);
                        Log.i("getPickUpOrderList", "" + data + "--");
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        // A failed pick-up leaves mPickUpSuccessData untouched and reports only
                        // through mErrorData.
                        mErrorData.postValue(errorMsg);
                        Log.i("getPickUpOrderList", "" + errorMsg + "--");
                    }

                }));
    }
}
