/*
 * Holds the dispatch screen's state as LiveData and runs its two network calls. getOrderDetails
 * and getBatchClaim share one chain: fetch a token, store it in CoreManager whenever one is
 * returned, and go on to the real request only on NewBaseData.CODE_SUCCESS, turning code 102 into
 * a login-expired ApiException and anything else, including a null token, into a loading-failed
 * one. Results reach the activity through mOrderDetailsData or mClaimSuccess, and messages given
 * to the callback's onError are posted to mErrorData.
 */
package com.pelsanor.logistics.ui.delivery.view;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;

import java.util.Map;

public class DeliveryViewModel extends BaseViewModel {

    /**
     * Code typed on the screen; the activity reads it on Done and resets it to "" after each
     * lookup result.
     */
    public MutableLiveData<String> mOrderCode = new MutableLiveData<>();
    public MutableLiveData<OrderSimpleBean> mOrderDetailsData = new MutableLiveData<>();
    /**
     * Set by the activity's refreshUi, true while at least one order is listed.
     */
    public MutableLiveData<Boolean> mIsShowList = new MutableLiveData<>();
    /**
     * Set to 1 after a successful batch claim; only the event matters.
     */
    public MutableLiveData<Integer> mClaimSuccess = new MutableLiveData<>();

    public void getOrderDetails(Map<String, Object> map) {
        // The subscription is registered with addSubscribe, and the token is stored along with its
        // code even when that code is not a success.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(tokenBean -> {
                    if (tokenBean != null) {
                        CoreManager.setToken(tokenBean, tokenBean.getCode());
                    }
                    if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getOrderSimple(map);
                    } else if (tokenBean != null && tokenBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<OrderSimpleBean>() {
                    @Override
                    public void onSuccess(OrderSimpleBean response, int code) {
                        mOrderDetailsData.setValue(response);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        // Runs the base callback's error handling before handing the message to
                        // the activity through mErrorData.
                        super.onError(errorMsg, code);
                        mErrorData.postValue(errorMsg);
                    }
                })
        );
    }

    public void getBatchClaim(Map<String, Object> map) {
        // Same token check as getOrderDetails, with getBatchClaim as the follow-up request.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(tokenBean -> {
                    if (tokenBean != null) {
                        CoreManager.setToken(tokenBean, tokenBean.getCode());
                    }
                    if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getBatchClaim(map);
                    } else if (tokenBean != null && tokenBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String response, int code) {
                        // Shows the success toast here, then notifies the activity, which clears
                        // its list.
                        ToastUtils.showShort(StringUtils.getString(R.string.claim_success));
                        mClaimSuccess.setValue(1);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.postValue(errorMsg);
                    }
                })
        );
    }
}
