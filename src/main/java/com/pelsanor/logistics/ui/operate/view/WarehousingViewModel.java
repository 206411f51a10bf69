/*
 * Loads an order's details and stores a batch of mail numbers onto a shelf. Each request follows a
 * token fetch that is passed to CoreManager.setToken and must return a success code. The shelf
 * name is not set in this class: callers put it into the public mCodeData, and getBulkPackaging
 * reads it when building its request.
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

public class WarehousingViewModel extends BaseViewModel {

    /**
     * Shelf name sent by getBulkPackaging; it stays null until a caller sets it.
     */
    public MutableLiveData<String> mCodeData=new MutableLiveData<>();
    public MutableLiveData<String> mOrderCodeData=new MutableLiveData<>();
    public MutableLiveData<OrderSimpleBean> mOrderDetailsData=new MutableLiveData<>();
    public MutableLiveData<String> mOrderError=new MutableLiveData<>();
    public MutableLiveData<String> mSuccessData=new MutableLiveData<>();

    /**
     *获取订单详情
     */
    public void getOrderDetails(Map<String, Object> map) {
        // Details go to mOrderDetailsData. Failures go to mOrderError rather than the shared
        // mErrorData, via postValue.
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean,baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getOrderSimple(map);
            }else if (baseBean != null && baseBean.getCode() == 102){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<OrderSimpleBean>() {
            @Override
            public void onSuccess(OrderSimpleBean orderSimpleBean, int code) {
                mOrderDetailsData.setValue(orderSimpleBean);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mOrderError.postValue(msg);

            }
        })
        );
    }

    /**
     * 批量入库
     */
    public void getBulkPackaging(List<String> mMailSnList) {
        Map<String,Object> map=new ArrayMap<>();
        // Read when the method is called, before the token request, so a later change to mCodeData
        // does not affect this request.
        map.put("shelfName",mCodeData.getValue());
        map.put("mailSnList",mMailSnList);
        map.put("staffCode",CoreManager.getUserInfo().getStaffCode());
        // Code 102 becomes the login-expired message; any other non-success code, or a null token
        // reply, becomes the loading-failed message. Both reach onError and then mErrorData.
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean,baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getWarehousing(map);
            }else if (baseBean != null && baseBean.getCode() == 102){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                // The server's reply string is passed on unchanged to mSuccessData.
                mSuccessData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);

            }
        })
        );
    }
}
