/*
 * Loads order counts and a business statistics summary for the home screen, each through a token
 * request that must return a success code before the real call runs. Order counts go to
 * orderCountData and their errors to mErrorData; statistics go to mStatisticsData and their errors
 * to mStatisticsErrorData. Both methods stop early with a toast when MyApplication reports a token
 * refresh in progress.
 */
package com.pelsanor.logistics.ui.home.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.MerchantCountStatisticsBean;
import com.pelsanor.logistics.bean.order.OrderCountBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.List;

public class HomeSendFragViewModel extends BaseViewModel {

    public MutableLiveData<List<OrderCountBean>> orderCountData = new MutableLiveData<>();
    public MutableLiveData<List<MerchantCountStatisticsBean>> mStatisticsData = new MutableLiveData<>();
    public MutableLiveData<String> mStatisticsErrorData = new MutableLiveData<>();

    public void getOrderCount() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));//请稍后再试
            // Here the guard sets mErrorData to an empty string rather than the retry text; the
            // message reaches the user only through the toast.
            mErrorData.setValue("");
            return;
        }

        // The query map is built before the token request and captured by the lambda; home is
        // always true for this count call.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("home", true);
        addSubscribe(mRetrofitHelper.getToken().flatMap(result -> {
            if (result != null)
                CoreManager.setToken(result, result.getCode());

            // The token is saved before the code check, and the real request is returned from
            // flatMap only on NewBaseData.CODE_SUCCESS; other codes end the chain with an
            // ApiException whose text depends on setTokenGoLogin.
            if (result != null && result.getCode() == NewBaseData.CODE_SUCCESS)
                return mRetrofitHelper.getOrderCount(map);
            else if (setTokenGoLogin(result, result.getCode()))
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            else
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<OrderCountBean>>() {
            @Override
            public void onSuccess(List<OrderCountBean> data, int num) {
                orderCountData.setValue(data);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // Order-count errors are posted with postValue, so they are delivered on the main
                // thread later, unlike successes, which use setValue.
                mErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, List<OrderCountBean> data) {
                super.onSlError(errorMsg, errorCode, data);
                mErrorData.postValue(errorMsg);
            }
        }));
    }

    /**
     * 获取业务统计概括
     */
    public void getStatistics() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));//请稍后再试
            // As in getOrderCount, the guard writes an empty string to mErrorData, not to
            // mStatisticsErrorData.
            mErrorData.setValue("");
            return;
        }

        // The statistics request is sent with an empty parameter map.
        ArrayMap<String, Object> map = new ArrayMap<>();
        addSubscribe(mRetrofitHelper.getToken().flatMap(result -> {
            if (result != null)
                CoreManager.setToken(result, result.getCode());

            if (result != null && result.getCode() == NewBaseData.CODE_SUCCESS)
                return mRetrofitHelper.getMerchantCountStatistics(map);
            else if (setTokenGoLogin(result, result.getCode()))
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            else
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<MerchantCountStatisticsBean>>() {
            @Override
            public void onSuccess(List<MerchantCountStatisticsBean> data, int num) {
                mStatisticsData.setValue(data);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // Statistics failures, unlike the refresh guard above, use the dedicated
                // mStatisticsErrorData field.
                mStatisticsErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, List<MerchantCountStatisticsBean> data) {
                super.onSlError(errorMsg, errorCode, data);
                mStatisticsErrorData.setValue(errorMsg);
            }
        }));
    }
}
