/*
 * Loads a list of transport orders and deletes a single order, publishing each result to LiveData
 * for the screen. Both methods refuse to send while MyApplication.isRefreshToken() reports true.
 * Otherwise they fetch a token through mRetrofitHelper.getToken(), pass it to
 * CoreManager.setToken, and make the real request only when the code equals
 * NewBaseData.CODE_SUCCESS; any other code ends the chain with an ApiException whose message
 * setTokenGoLogin selects. Failures of either request are posted to the inherited mErrorData.
 */
package com.pelsanor.logistics.ui.order.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.TransportOrderParentItemBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.Map;
import retrofit2.Response;

public class OrderTransportItemViewModel extends OSSViewModel {

    /**
     * Receives each page or result of getTransportList; a new response replaces the previous
     * value.
     */
    public MutableLiveData<TransportOrderParentItemBean> mTransportListData = new MutableLiveData<>();
    /**
     * Holds the string the delete request returns on success.
     */
    public MutableLiveData<String> mTransportDeleteData = new MutableLiveData<>();

    /**
     * 获取运单列表
     */
    public void getTransportList(Map<String,Object> map){
        // The refused call is not retried here; the toast and mErrorData tell the screen to try
        // again.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The caller's map is sent to getTransportList as given, once the token check passes.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<TransportOrderParentItemBean>>>>) stringBaseBean -> {
            if (stringBaseBean != null)
                CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
            if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getTransportList(map);
            } else if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<TransportOrderParentItemBean>() {
                    // Only onSuccess and onError are overridden here, so an onSlError result falls
                    // to BaseNetCallback's own behaviour and writes no field of this class.
                    @Override
                    public void onSuccess(TransportOrderParentItemBean model, int code) {
                        mTransportListData.setValue(model);

                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // postValue moves the message to the main thread, keeping only the latest
                        // if several are posted before delivery.
                        mErrorData.postValue(msg);
                    }
                })

        );
    }

    /**
     * 订单删除
     */
    public void deletionOfStorage(String orderNumber){
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String,Object> map = new ArrayMap<>();
        // id is sent as whatever BigDecimalUtils.stringToBigDecimal returns for orderNumber, not
        // the raw string.
        map.put("id", BigDecimalUtils.stringToBigDecimal(orderNumber));
        addSubscribe(
                mRetrofitHelper.getToken().flatMap((Function<BaseBean, Publisher<Response<BaseBean<String>>>>) stringBaseBean -> {
                    if (stringBaseBean != null)
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.deletionOfStorage(map);
                    } else if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String model, int code) {
                        // The server's reply is published on mTransportDeleteData, separate from
                        // the list data.
                        mTransportDeleteData.setValue(model);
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
