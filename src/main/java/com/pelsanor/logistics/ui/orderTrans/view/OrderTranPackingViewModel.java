/*
 * Loads packing transfer orders for a caller-supplied query into mPackingData and reports request
 * failures on mPackingErrorData. getPackingList refuses to start during a token refresh and calls
 * getTranPackingList only after getToken() returns a success code. Otherwise it fails with a
 * login-expired or loading-failed message.
 */
package com.pelsanor.logistics.ui.orderTrans.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.order.TranOrderPackingBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * <function description:拼箱中的订单>
 */
public class OrderTranPackingViewModel extends BaseViewModel {
    public MutableLiveData<TranOrderPackingBean> mPackingData = new MutableLiveData<>();
    /**
     * Receives request failures only; the token-refresh guard reports on the inherited mErrorData
     * instead.
     */
    public MutableLiveData<String> mPackingErrorData = new MutableLiveData<>();

    /**
     * params go to getTranPackingList unchanged, and the lambda holds the map reference until the
     * token result arrives.
     */
    public void getPackingList(Map<String, Object> params) {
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
                return mRetrofitHelper.getTranPackingList(params);
            } else {
                if (setTokenGoLogin(token,token.getCode())) {
                    // Expired-login detection is left to setTokenGoLogin; a false result falls
                    // through to the loading-failed error.
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<TranOrderPackingBean>() {
            @Override
            public void onSuccess(TranOrderPackingBean bean,int code) {
                mPackingData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // super.onError runs before the message is queued with postValue, so
                // BaseNetCallback's own handling comes first.
                mPackingErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String nonBlockMsg, int errorCode, TranOrderPackingBean accompanyData) {
                super.onSlError(nonBlockMsg, errorCode, accompanyData);
                mPackingErrorData.postValue(nonBlockMsg);
            }
        }));
    }
}
