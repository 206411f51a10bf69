/*
 * Loads order information for a printer home screen and publishes it through LiveData that the
 * screen observes. Each request first asks mRetrofitHelper for a token and stores a non-null reply
 * through CoreManager.setToken. Only on NewBaseData.CODE_SUCCESS does it chain the real order
 * request. Code 102 becomes a login-expired ApiException, and any other code or a null reply
 * becomes a loading-failed one. Results go to mOrderSimpleData or mOrderDetailsData, errors go to
 * mErrorData from BaseViewModel, and each chain is handed to addSubscribe.
 */
package com.pelsanor.logistics.ui.home.view;

import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import retrofit2.Response;

import java.util.Map;

public class PrinterHomeViewModel extends BaseViewModel {

    //订单编号
    public MutableLiveData<String> mOrderCode = new MutableLiveData<>();

    //订单简要信息
    public MutableLiveData<OrderSimpleBean> mOrderSimpleData = new MutableLiveData<>();

    //订单详情
    public MutableLiveData<OrderDetailsBean> mOrderDetailsData = new MutableLiveData<>();

    public MutableLiveData<Boolean> mIsShowList = new MutableLiveData<>();

    //认领成功
    public MutableLiveData<Integer> mClaimSuccess = new MutableLiveData<>();


    //订单简要信息
    public void getOrderSimple(Map<String, Object> map) {
        // The order request is created only inside flatMap, so it is never issued when the token
        // step fails. The caller's map is forwarded to getOrderSimple unchanged.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<OrderSimpleBean>>>>) baseBean -> {
            // The reply is stored whatever its code, so CoreManager also sees failure codes. The
            // null check keeps a null reply away from setToken, and that reply then falls through
            // to the loading-failed error.
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getOrderSimple(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<OrderSimpleBean>() {
            @Override
            public void onSuccess(OrderSimpleBean orderSimpleBean, int code) {
                // LiveData accepts setValue only on the main thread. The error path uses
                // postValue, which may be called from any thread and delivers the value
                // asynchronously.
                mOrderSimpleData.setValue(orderSimpleBean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.postValue(errorMsg);
            }
        }));
    }

    //根据订单编号获取订单详情
    public void getOrderDetails(String orderCode) {
        // While MyApplication.isRefreshToken() is true, nothing is subscribed. The user gets a
        // toast, and mErrorData gets the same text.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<OrderDetailsBean>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                // The map is built after the token reply is stored, so CoreManager.getUserInfo()
                // is read at that moment, not when getOrderDetails was called. mailSn carries
                // orderCode exactly as passed.
                Map<String, Object> map = new ArrayMap<>();
                map.put("mailSn", orderCode);
                map.put("userType", CoreManager.getUserInfo().getUserType());
                return mRetrofitHelper.getOrderDetails(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean orderDetailsBean, int code) {
                mOrderDetailsData.setValue(orderDetailsBean);
                Log.i("OrderDetailsViewModel", orderDetailsBean.toString());
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.postValue(errorMsg);
            }
        }));
    }
}
