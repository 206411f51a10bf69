/*
 * Looks up tracking details for an order number and fetches a list of strings for a waybill, with
 * each request token-gated in the same order as the other view models. Request failures go to
 * mLogisticsErrorData, not mErrorData, and the onError overrides skip the base callback. Only the
 * token-refresh guard uses mErrorData and a toast.
 */
package com.pelsanor.logistics.ui.home.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.LogisticsTrackingBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import retrofit2.Response;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OrderTrackingViewModel extends BaseViewModel {
    private MutableLiveData<String> mInputData = new MutableLiveData<>();
    private MutableLiveData<LogisticsTrackingBean> mLogisticsData = new MutableLiveData<>();
    /**
     * Keeps request failures from both methods apart from the refresh guard's mErrorData message.
     */
    private MutableLiveData<String> mLogisticsErrorData = new MutableLiveData<>();

    /**
     * Holds the string list returned for a waybill by setWaybillsByLogistics.
     */
    public MutableLiveData<List<String>> mWaybillsByLogisticsData = new MutableLiveData<>();

    public MutableLiveData<String> getInputData() {
        return mInputData;
    }

    public MutableLiveData<LogisticsTrackingBean> getLogisticsData() {
        return mLogisticsData;
    }

    public MutableLiveData<String> getLogisticsErrorData() {
        return mLogisticsErrorData;
    }

    /**
     * Upper-cases orderNumber with Locale.ROOT before sending, so "ab12x" goes out as "AB12X"
     * whatever the device language. orderNumber must be non-null, or toUpperCase throws before any
     * request is made. The user type is captured at call time and is "" when there is no user
     * info.
     */
    public void queryOrder(String orderNumber) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("orderNumber", orderNumber.toUpperCase(Locale.ROOT));
        map.put("userType", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserType() : "");
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<LogisticsTrackingBean>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.queryOrder(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<LogisticsTrackingBean>() {
            @Override
            public void onSuccess(LogisticsTrackingBean logisticsTrackingBean, int code) {
                mLogisticsData.setValue(logisticsTrackingBean);
            }

            @Override
            public void onError(String message, int code) {
                // There is no super.onError call, so only mLogisticsErrorData is set.
                mLogisticsErrorData.setValue(message);
            }
        }));
    }

    /**
     * Sends the waybill unchanged along with the user type, and on success publishes the returned
     * string list to mWaybillsByLogisticsData.
     */
    public void setWaybillsByLogistics(String waybill) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("waybill", waybill);
        map.put("userType", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserType() : "");
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<List<String>>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.setWaybillsByLogistics(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> waybillsByLogisticsBean, int code) {
                mWaybillsByLogisticsData.setValue(waybillsByLogisticsBean);
            }

            @Override
            public void onError(String message, int code) {
                // Shares mLogisticsErrorData with queryOrder, so the channel alone doesn't show
                // which request failed.
                mLogisticsErrorData.setValue(message);
            }
        }));
    }


}
