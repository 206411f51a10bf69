/*
 * Looks up an order and records it as stored at an outlet. Both methods take a caller-built
 * parameter map and run the shared token step: fetch a token, store it via CoreManager.setToken,
 * and proceed only on NewBaseData.CODE_SUCCESS. Code 102 maps to a login-expired error and
 * anything else to a generic loading error. Lookups fill mOrderDetailsData, a storage call signals
 * mClaimSuccess, and both post failures to mErrorData.
 */
package com.pelsanor.logistics.ui.operate.view;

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

import java.util.Map;

public class PutInStorageViewModel extends BaseViewModel {
    public MutableLiveData<String> mOrderCode = new MutableLiveData<>();
    public MutableLiveData<OrderSimpleBean> mOrderDetailsData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsShowList = new MutableLiveData<>();
    /**
     * Only ever set to 1 here, so observers react to each new emission rather than to the value
     * itself.
     */
    public MutableLiveData<Integer> mClaimSuccess = new MutableLiveData<>();

    /**
     * Passes the caller's query map unchanged to the order lookup.
     */
    public void getOrderDetails(Map<String, Object> map) {
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(apiBean -> {
                    if (apiBean != null) {
                        CoreManager.setToken(apiBean, apiBean.getCode());
                    }
                    // A null token reply fails both checks and falls through to the
                    // data_loading_failed error.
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
                        // Posting lets this error arrive from whichever thread the callback runs
                        // on.
                        mErrorData.postValue(errorMsg);
                    }

                }));
    }

    /**
     * Records storage at the outlet using the caller's map; the response body is ignored.
     */
    public void getOutletStorage(Map<String, Object> map) {
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(apiBean -> {
                    if (apiBean != null) {
                        CoreManager.setToken(apiBean, apiBean.getCode());
                    }
                    if (apiBean != null && apiBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getOutletStorage(map);
                    } else if (apiBean != null && apiBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // A success sets 1 whatever string the server returned.
                        mClaimSuccess.setValue(1);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        // On failure mClaimSuccess is not touched, so a previous 1 stays as the
                        // current value.
                        mErrorData.postValue(errorMsg);
                    }

                }));
    }
}
