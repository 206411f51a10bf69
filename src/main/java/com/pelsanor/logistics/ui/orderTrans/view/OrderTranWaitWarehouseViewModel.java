/*
 * Loads the transfer orders awaiting warehouse entry and deletes a transfer order, using the same
 * token-then-request chain as the other view models in this package. Each method bails out with a
 * toast and mErrorData while MyApplication reports a token refresh. Otherwise it requests a token,
 * stores any reply through CoreManager, and issues the real call only on a success code. The list
 * result and its failures use their own LiveData fields. The delete result goes to
 * mTransportDeleteData, while delete failures share mErrorData.
 */
package com.pelsanor.logistics.ui.orderTrans.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.order.TranOrderToWarehouseBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Map;
import retrofit2.Response;

/**
 * <pre>
 *     desc   : 中转待入库
 * </pre>
 */
public class OrderTranWaitWarehouseViewModel extends BaseViewModel {
    //待入库数据
    public MutableLiveData<TranOrderToWarehouseBean> mToWarehouseData = new MutableLiveData<>();
    /**
     * Fed by both failure callbacks of getToWarehouseList; refusals from the refresh guard go to
     * mErrorData instead.
     */
    public MutableLiveData<String> mToWarehouseErrorData = new MutableLiveData<>();

    //删除中转单
    public MutableLiveData<String> mTransportDeleteData = new MutableLiveData<>();

    /**
     * 中转待入库列表
     */
    public void getToWarehouseList(Map<String, Object> paramsMap) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // The caller's paramsMap is captured by the lambda and sent only after the token reply
        // carries NewBaseData.CODE_SUCCESS.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<TranOrderToWarehouseBean>>>>) bean -> {
            if (bean != null) {
                CoreManager.setToken(bean, bean.getCode());
            }
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getTranToWarehouseList(paramsMap);
            }


            boolean isLogined = setTokenGoLogin(bean, bean.getCode());
            if (isLogined)
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<TranOrderToWarehouseBean>() {

            @Override
            public void onSuccess(TranOrderToWarehouseBean bean, int code) {
                // Replaces the previous list value; the screen sees whichever response arrives
                // last.
                mToWarehouseData.setValue(bean);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mToWarehouseErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, TranOrderToWarehouseBean bean) {
                super.onSlError(msg, code, bean);
                mToWarehouseErrorData.postValue(msg);
            }
        }));
    }


    /**
     * 删除订单
     */
    public void deleteOrder(String id) {
        // A refused delete sends nothing to the server and leaves mTransportDeleteData unchanged,
        // so the refusal is visible only on mErrorData.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // The order id is the only parameter, sent under the key transportOrderId; a null id is
        // put into the map as is.
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("transportOrderId", id);
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<String>>>>) bean -> {
            if (bean != null) {
                CoreManager.setToken(bean, bean.getCode());
            }
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.deleteThreeOrder(paramsMap);
            }
            // Non-success token codes end the chain with an ApiException, carrying the
            // expired-login message when setTokenGoLogin returns true and the loading-failed
            // message otherwise.
            boolean isLogined = setTokenGoLogin(bean, bean.getCode());
            if (isLogined)
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String bean, int code) {
                // The string the server returns for the delete is forwarded unchanged; this is the
                // only signal that the delete went through.
                mTransportDeleteData.setValue(bean);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Delete failures are posted to the shared mErrorData rather than to a
                // delete-specific field.
                mErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, String list) {
                super.onSlError(msg, code, list);
                mErrorData.postValue(msg);
            }
        }));

    }

}
