/*
 * Loads finished transfer orders for a caller-supplied query into mFinishData, and loads address
 * codes into mValidAddressCodesData. Both methods share the token chain used by the other view
 * models here: a refresh guard, then getToken() flatMapped into the request, with a
 * BaseNetCallback whose failures go to that request's own error field. Only the refresh guard
 * writes the inherited mErrorData, so a screen must observe both mErrorData and the per-request
 * error fields.
 */
package com.pelsanor.logistics.ui.orderTrans.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.TransferAddressCodeBean;
import com.pelsanor.logistics.bean.order.TranOrderFinishBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <function description:已完成的订单>
 */
public class OrderTranCompletedViewModel extends BaseViewModel {
    public MutableLiveData<TranOrderFinishBean> mFinishData = new MutableLiveData<>();
    /**
     * Receives failure messages from getTranFinishList only. It is kept apart from mErrorData and
     * mValidAddressCodesErrorData, so the list and the address codes can fail independently.
     */
    public MutableLiveData<String> mFinishErrorData = new MutableLiveData<>();
    public MutableLiveData<List<TransferAddressCodeBean>> mValidAddressCodesData = new MutableLiveData<>();
    public MutableLiveData<String> mValidAddressCodesErrorData = new MutableLiveData<>();


    /**
     * Fetches finished orders, sending the caller's params unchanged; the lambda keeps the map
     * reference until the token arrives.
     */
    public void getTranFinishList(Map<String, Object> params) {
        // During a token refresh, the message goes to mErrorData rather than mFinishErrorData, and
        // no request is made.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap(token -> {
            if(token != null){
                CoreManager.setToken(token,token.getCode());
            }
            if (token != null && token.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getTranFinishList(params);
            } else {
                // When setTokenGoLogin returns true, the error carries the login-expired text; any
                // other token without the success code yields the loading-failed text.
                if (setTokenGoLogin(token,token.getCode())) {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<TranOrderFinishBean>() {
            @Override
            public void onSuccess(TranOrderFinishBean bean,int code) {
                mFinishData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // postValue queues the message for the main thread instead of setting it
                // immediately, so observers receive it on a later main-thread pass.
                mFinishErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String nonBlockMsg, int errorCode, TranOrderFinishBean accompanyData) {
                super.onSlError(nonBlockMsg, errorCode, accompanyData);
                mFinishErrorData.postValue(nonBlockMsg);
            }
        }));
    }

    /**
     * Loads address codes into mValidAddressCodesData. It uses the same getTranAddressCodeList
     * endpoint and empty params as AddNewTrackingViewModel, but reports on its own fields.
     */
    public void getValidAddressCodeList() {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        addSubscribe(mRetrofitHelper.getToken().flatMap(token -> {
            if(token != null){
                CoreManager.setToken(token,token.getCode());
            }
            if (token != null && token.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getTranAddressCodeList(params);
            } else {
                if (setTokenGoLogin(token,token.getCode())) {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<TransferAddressCodeBean>>() {

            @Override
            public void onSuccess(List<TransferAddressCodeBean> bean,int code) {
                mValidAddressCodesData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // Failures land on mValidAddressCodesErrorData, so a failed address-code load does
                // not appear as a failure of the finished-order list.
                mValidAddressCodesErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String nonBlockMsg, int errorCode, List<TransferAddressCodeBean> accompanyData) {
                super.onSlError(nonBlockMsg, errorCode, accompanyData);
                mValidAddressCodesErrorData.postValue(nonBlockMsg);
            }
        }));
    }

}
