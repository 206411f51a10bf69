/*
 * Backs a packing screen. It loads the outlet list, looks up a single order, and submits a batch
 * of mail numbers under the package code held in mCodeData. Every request first fetches a token
 * and passes it to CoreManager.setToken, and continues to the real call only when the token reply
 * has NewBaseData.CODE_SUCCESS. A code of 102 becomes a login-expired error; a null reply or any
 * other code becomes a generic loading error. Results land in the LiveData fields the screen
 * observes, and failures go to mErrorData, except order lookups, which report through mOrderError.
 */
package com.pelsanor.logistics.ui.operate.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.LoadingDestinationBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackViewModel extends BaseViewModel {
    public MutableLiveData<List<LoadingDestinationBean>> mDestinationData = new MutableLiveData<>();//网点
    /**
     * getBulkPackaging reads this value as the packageId, so the screen must set it before
     * submitting.
     */
    public MutableLiveData<String> mCodeData = new MutableLiveData<>();//打包码
    public MutableLiveData<String> mOrderCodeData = new MutableLiveData<>();
    public MutableLiveData<OrderSimpleBean> mOrderDetailsData = new MutableLiveData<>();//打包订单查询
    public MutableLiveData<String> mOrderError = new MutableLiveData<>();//订单查询错误
    /**
     * Receives the raw string body returned by a successful bulk packaging call.
     */
    public MutableLiveData<String> mSuccessData = new MutableLiveData<>();


    /**
     * Loads every outlet, delivering the list to mDestinationData or the failure text to
     * mErrorData.
     */
    public void getDestination() {
        // While MyApplication.isRefreshToken() reports true, no request is made. The user gets a
        // toast, and mErrorData receives the same message so observers see the failure too.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(apiBean -> {
                    if (apiBean != null) {
                        // The token reply and its code go to CoreManager whatever the code is, so
                        // it is updated on failures as well as successes.
                        CoreManager.setToken(apiBean, apiBean.getCode());
                    }
                    // Only a success code reaches the real request. For example, a reply with code
                    // 102 skips the request and ends in onError with the login_has_expired text.
                    if (apiBean != null && apiBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        // The outlet query is sent with an empty parameter map.
                        Map<String, Object> map = new HashMap<>();

                        return mRetrofitHelper.getAllOutlets(map);
                    } else if (apiBean != null && apiBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<List<LoadingDestinationBean>>() {
                    @Override
                    public void onSuccess(List<LoadingDestinationBean> data, int code) {
                        // setValue delivers immediately and, as LiveData requires, must run on the
                        // main thread.
                        mDestinationData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        // The superclass handler runs first, then the message is published for the
                        // screen.
                        mErrorData.setValue(errorMsg);
                    }

                }));
    }

    /**
     * Sends the caller-built query map unchanged to the order lookup, after the same token step as
     * above.
     */
    public void getOrderDetails(Map<String, Object> map) {
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(apiBean -> {
                    if (apiBean != null) {
                        CoreManager.setToken(apiBean, apiBean.getCode());
                    }
                    if (apiBean != null && apiBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getOrderSimple(map);
                    } else if (apiBean != null && apiBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<OrderSimpleBean>() {
                    @Override
                    public void onSuccess(OrderSimpleBean data, int code) {
                        mOrderDetailsData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        // Lookup failures are posted to mOrderError rather than mErrorData, which
                        // keeps them separate from errors raised by the other two requests.
                        // postValue hands the value to the main thread, so it can be called from
                        // any thread.
                        mOrderError.postValue(errorMsg);
                    }

                }));
    }

    /**
     * Submits all mail numbers in strings as one packaging request under the current package code.
     * For example, a list of two numbers with mCodeData holding a code sends both numbers and that
     * code in one body. If mCodeData was never set, packageId is null.
     */
    public void getBulkPackaging(List<String> strings, String companyCode) {
        // The body is built before the token request starts, so later changes to mCodeData do not
        // affect a request already in flight.
        Map<String, Object> map = new ArrayMap<>();
        map.put("companyCode", companyCode);
        map.put("packageId", mCodeData.getValue());
        map.put("mailSnList", strings);
        // Falls back to an empty staff code when no user info is stored.
        map.put("staffCode", CoreManager.getUserInfo() == null ? "" : CoreManager.getUserInfo().getStaffCode());

        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(apiBean -> {
                    if (apiBean != null) {
                        CoreManager.setToken(apiBean, apiBean.getCode());
                    }
                    if (apiBean != null && apiBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getBulkPackaging(map);
                    } else if (apiBean != null && apiBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // On success the server's string reply is passed to the screen as is.
                        mSuccessData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        // Failures are posted, not set, so this callback may run off the main
                        // thread.
                        mErrorData.postValue(errorMsg);

                    }
                }));
    }


}
