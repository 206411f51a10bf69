/*
 * Looks up an order and submits a batch of mail numbers for refuse-to-return. Both requests go
 * through the shared token step: fetch a token, pass it to CoreManager.setToken, and continue only
 * on NewBaseData.CODE_SUCCESS. Code 102 turns into a login-expired error and anything else into a
 * data-loading-failed error. On success, the lookup fills mOrderSimpleData and the batch call
 * publishes its own input list; all failures are posted to mErrorData.
 */
package com.pelsanor.logistics.ui.operate.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class RejectReturnViewModel extends BaseViewModel {
    public MutableLiveData<String> mOrderCode = new MutableLiveData<>();
    public MutableLiveData<OrderSimpleBean> mOrderSimpleData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsShowList = new MutableLiveData<>();
    /**
     * Holds the list of mail numbers from the last successful refuse-to-return call, not any
     * server data.
     */
    public MutableLiveData<List<String>> mSuccessData = new MutableLiveData<>();

    /**
     * Passes the caller's map unchanged to the order lookup.
     */
    public void getOrderSimple(Map<String, Object> map) {
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(apiBean -> {
                    if (apiBean != null) {
                        CoreManager.setToken(apiBean, apiBean.getCode());
                    }
                    if (apiBean != null && apiBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        // Reached only when the token reply is non-null with a success code; a
                        // null reply falls through to the generic error.
                        return mRetrofitHelper.getOrderSimple(map);
                    } else if (apiBean != null && apiBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })

                .subscribeWith(new BaseNetCallback<OrderSimpleBean>() {
                    @Override
                    public void onSuccess(OrderSimpleBean data, int code) {
                        mOrderSimpleData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        // postValue lets this report arrive from any thread.
                        mErrorData.postValue(errorMsg);
                    }

                }));
    }

    /**
     * Sends every mail number in list as one refuse-to-return request for the current staff
     * member.
     */
    public void setRejectReturn(List<String> list) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSnList", list);
        // A missing user record sends an empty staffCode rather than skipping the request.
        map.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(apiBean -> {
                    if (apiBean != null) {
                        CoreManager.setToken(apiBean, apiBean.getCode());
                    }
                    if (apiBean != null && apiBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        // The request body is the map built above, before the token call, so it
                        // reflects the list and user info at call time.
                        return mRetrofitHelper.setRefuseToReturn(map);
                    } else if (apiBean != null && apiBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })

                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // Echoes the submitted list rather than the server's reply string, so
                        // observers learn exactly which numbers were processed.
                        mSuccessData.setValue(list);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        // On failure mSuccessData keeps its previous value.
                        mErrorData.postValue(errorMsg);
                    }

                }));
    }

}
