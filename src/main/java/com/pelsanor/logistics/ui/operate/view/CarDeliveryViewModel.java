/*
 * Backs a car delivery screen: LiveData fields hold form input and server results, and four
 * request methods each follow the same chain. Each first asks mRetrofitHelper for a token, stores
 * the reply through CoreManager.setToken, and only when its code equals NewBaseData.CODE_SUCCESS
 * issues the real request; code 102 becomes a login-expired ApiException and any other outcome a
 * loading-failed one. Successful payloads land in mCityData, mCityToData, mOrderDetailsData or
 * mClaimSuccess, while every failure message goes to the inherited mErrorData. Every subscription
 * is handed to addSubscribe from the base class.
 */
package com.pelsanor.logistics.ui.operate.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.CarDeliveryCityBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class CarDeliveryViewModel extends OSSViewModel {

    //订单编号
    public MutableLiveData<String> mOrderCode = new MutableLiveData<>();

    //航班号
    public MutableLiveData<String> mFlightCode = new MutableLiveData<>();

    public MutableLiveData<String> mMoenyCode = new MutableLiveData<>();

    /**
     * Starts at 0 rather than null, so a reader calling getValue before any input gets a number.
     */
    public MutableLiveData<Integer> mPreMoeny = new MutableLiveData<>(0);

    //城市列表数据
    public MutableLiveData<List<CarDeliveryCityBean>> mCityData = new MutableLiveData<>();

    //城市列表数据
    public MutableLiveData<List<CarDeliveryCityBean>> mCityToData = new MutableLiveData<>();

    //邮件明细数据
    public MutableLiveData<OrderSimpleBean> mOrderDetailsData = new MutableLiveData<>();

    //返回数据
    public MutableLiveData<String> mClaimSuccess = new MutableLiveData<>();

    /**
     * 获取订单详情
     */
    public void getOrderDetails(Map<String, Object> map) {
        // The token request runs first and flatMap chains the order lookup onto its reply, so the
        // lookup is never sent before a token response arrives; the caller's map is passed through
        // unchanged.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(model -> {
                    // The reply is stored with its code whenever it is non-null, even when that
                    // code is a failure code.
                    if (model != null)
                        CoreManager.setToken(model, model.getCode());
                    if (model != null && model.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getOrderSimple(map);
                    } else if (model != null && model.getCode() == 102) {
                        // Code 102 is turned into a login-expired error; a null reply or any other
                        // code falls to the generic loading-failed branch below, and either error
                        // skips the order request entirely.
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<OrderSimpleBean>() {
                    @Override
                    public void onSuccess(OrderSimpleBean data, int code) {
                        // LiveData.setValue must run on the main thread, whereas the error path
                        // below uses postValue, which may be called from any thread.
                        mOrderDetailsData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        // Base handling runs first, then the message is forwarded so observers of
                        // mErrorData can show it.
                        super.onError(errorMsg, code);
                        mErrorData.postValue(errorMsg);
                    }
                }));
    }

    /**
     * 获取城市列表
     */
    public void getMyanmarCityList(String isFromStation) {
        // The map is built once, outside the chain, and captured by the lambda; the caller's
        // isFromStation string goes through as is.
        Map<String, Object> map = new ArrayMap<>();
        map.put("isFromStation", isFromStation);

        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(model -> {
                    if (model != null)
                        CoreManager.setToken(model, model.getCode());
                    if (model != null && model.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getCityStation(map);
                    } else if (model != null && model.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<List<CarDeliveryCityBean>>() {
                    @Override
                    public void onSuccess(List<CarDeliveryCityBean> data, int code) {
                        mCityData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.postValue(errorMsg);
                    }
                }));
    }


    /**
     * 获取城市列表
     */
    public void getMyanmarCityListTo() {
        Map<String, Object> map = new ArrayMap<>();
        // Same request as getMyanmarCityList with isFromStation fixed to "0", but the result goes
        // to mCityToData so the two lists never overwrite each other.
        map.put("isFromStation", "0");

        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(model -> {
                    if (model != null)
                        CoreManager.setToken(model, model.getCode());
                    if (model != null && model.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getCityStation(map);
                    } else if (model != null && model.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<List<CarDeliveryCityBean>>() {
                    @Override
                    public void onSuccess(List<CarDeliveryCityBean> data, int code) {
                        mCityToData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.postValue(errorMsg);
                    }
                }));
    }

    /**
     * 提交车辆派送
     */
    public void setCarDelivery(Map<String, Object> map) {
        // Sends the caller's map to setCarDelivery after the token step; the server's string reply
        // is published through mClaimSuccess.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(model -> {
                    if (model != null)
                        CoreManager.setToken(model, model.getCode());
                    if (model != null && model.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.setCarDelivery(map);
                    } else if (model != null && model.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        mClaimSuccess.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.postValue(errorMsg);
                    }
                }));
    }
}
