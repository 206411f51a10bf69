/*
 * Supplies the transfer order overview with per-status counts and the list of express brands. Both
 * methods share one pattern: skip with a toast and mErrorData while MyApplication reports a token
 * refresh. Otherwise they request a token, store any reply through CoreManager, and make the real
 * call only when its code equals NewBaseData.CODE_SUCCESS. Successful results go to their own
 * LiveData fields. Every failure of either method is posted to the shared mErrorData, so an
 * observer cannot tell from that field alone which request failed.
 */
package com.pelsanor.logistics.ui.orderTrans.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.order.TranOrderCountBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Response;

public class OrderTransportViewModel extends BaseViewModel {
    /**
     * Holds the latest status count result from getTransportCount; failures never clear it.
     */
    public MutableLiveData<TranOrderCountBean> mTransportCountData = new MutableLiveData<>();

    /**
     * Express brand list from getExpressList. It is not cleared on failure, so an observer keeps
     * the last successful list.
     */
    public MutableLiveData<List<ExpressBrandBean>> mExpressListData = new MutableLiveData<>();

    /**
     * 中转单状态数量
     */
    public void getTransportCount(Map<String, Object> paramsMap) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // The caller's paramsMap is forwarded unchanged to getTranOrderCount once the token step
        // succeeds.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<TranOrderCountBean>>>>) bean -> {
            if (bean != null) {
                CoreManager.setToken(bean, bean.getCode());
            }
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getTranOrderCount(paramsMap);
            }
            // A non-success token code ends the chain with an error, whose message depends on
            // whether setTokenGoLogin reports an expired login.
            boolean isLogined = setTokenGoLogin(bean, bean.getCode());
            if (isLogined)
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<TranOrderCountBean>() {

            @Override
            public void onSuccess(TranOrderCountBean bean, int code) {
                mTransportCountData.setValue(bean);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Count failures share mErrorData with the refresh guard and with getExpressList.
                mErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, TranOrderCountBean bean) {
                super.onSlError(msg, code, bean);
                mErrorData.postValue(msg);
            }
        }));
    }


    /**
     * 快递列表
     */
    public void getExpressList() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // The brand list is requested with no filters, so an empty map is sent.
        Map<String, Object> paramsMap = new HashMap<>();
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<List<ExpressBrandBean>>>>>) bean -> {
            if (bean != null) {
                CoreManager.setToken(bean, bean.getCode());
            }
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getExpressList(paramsMap);
            }
            boolean isLogined = setTokenGoLogin(bean, bean.getCode());
            if (isLogined)
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<ExpressBrandBean>>() {

            @Override
            public void onSuccess(List<ExpressBrandBean> list, int code) {
                // Replaces any earlier list; whichever response arrives last is what observers
                // see.
                mExpressListData.setValue(list);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, List<ExpressBrandBean> list) {
                super.onSlError(msg, code, list);
                mErrorData.postValue(msg);
            }
        }));
    }

}
