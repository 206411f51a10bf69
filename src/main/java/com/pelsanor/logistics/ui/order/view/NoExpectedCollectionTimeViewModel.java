/*
 * Supports a screen of orders without an expected collection time. It loads that order list, sends
 * a check for a batch change of collection time, applies the batch change, and fetches one order's
 * details. Each public method follows one pattern. A pending token refresh stops the call with a
 * toast and a message on mErrorData. Otherwise a token is fetched and stored through CoreManager,
 * and the matching request is chained with flatMap only when the token code is a success. Results
 * land in one LiveData per request; list failures go to orderListErrorData and all other failures
 * to the inherited mErrorData.
 */
package com.pelsanor.logistics.ui.order.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.BatchModifyOrderBean;
import com.pelsanor.logistics.bean.ModifyCollectionTimeCheckBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.order.OrderListBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * The list call and both batch calls take a params map built entirely by the caller; only
 * getOrderDetails assembles its own.
 */
public class NoExpectedCollectionTimeViewModel extends BaseViewModel {
    /**
     * Holds the latest result of the no-collection-time order query.
     */
    public MutableLiveData<OrderListBean> orderListData = new MutableLiveData<>();
    /**
     * List failures go here rather than to mErrorData, so observers of one do not receive the
     * other's messages. The refresh guard in getOrderList still writes mErrorData.
     */
    public MutableLiveData<String> orderListErrorData = new MutableLiveData<>();
    public MutableLiveData<BatchModifyOrderBean> batchModifyOrderBean = new MutableLiveData<>();
    /**
     * Receives the answer from modifyCollectionTimeCheck, the request sent by
     * batchModifyOrderCheck.
     */
    public MutableLiveData<ModifyCollectionTimeCheckBean> batchModifyOrderCheckBean = new MutableLiveData<>();
    public MutableLiveData<OrderDetailsBean> mOrderDetailsData = new MutableLiveData<>();

    /**
     * params is passed to getNoCollectTimeOrderList unchanged, so any keys the server needs are
     * the caller's job.
     */
    public void getOrderList(Map<String, Object> params) {
        // With a refresh in progress, nothing is sent; the retry message goes to mErrorData, not
        // orderListErrorData.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        }else{
            addSubscribe(mRetrofitHelper
                    .getToken()
                    .flatMap(tokenBean -> {
                        if (tokenBean != null) {
                            CoreManager.setToken(tokenBean, tokenBean.getCode());
                        }
                        // Only a success code lets the list request run; any other code ends the
                        // stream with an ApiException instead.
                        if (tokenBean!=null&&tokenBean.getCode()==NewBaseData.CODE_SUCCESS) {
                            return mRetrofitHelper.getNoCollectTimeOrderList(params);
                        } else {
                            // setTokenGoLogin selects the message: true gives the login-expired
                            // text, false the loading-failed text.
                            if (setTokenGoLogin(tokenBean, tokenBean.getCode())) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        }
                    })
                    .subscribeWith(new BaseNetCallback<OrderListBean>() {
                        @Override
                        public void onSuccess(OrderListBean data, int code) {
                            orderListData.setValue(data);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            // postValue queues the message for the main thread, so it can be
                            // called from whatever thread reports the error.
                            orderListErrorData.postValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, OrderListBean data) {
                            super.onSlError(errorMsg, code, data);
                            orderListErrorData.postValue(errorMsg);
                        }
                    }));
        }
    }

    /**
     * Applies the batch collection-time change with caller-built params. The result goes to
     * batchModifyOrderBean and failures to mErrorData.
     */
    public void batchModifyOrder(Map<String, Object> params) {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        }else{
            addSubscribe(mRetrofitHelper
                    .getToken()
                    .flatMap(tokenBean -> {
                        if (tokenBean != null) {
                            CoreManager.setToken(tokenBean, tokenBean.getCode());
                        }
                        if (tokenBean!=null&&tokenBean.getCode()==NewBaseData.CODE_SUCCESS) {
                            // This request runs only after a successful token response, like the
                            // other methods here.
                            return mRetrofitHelper.batchModifyCollectionTime(params);
                        } else {
                            if (setTokenGoLogin(tokenBean, tokenBean.getCode())) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        }
                    })
                    .subscribeWith(new BaseNetCallback<BatchModifyOrderBean>() {
                        @Override
                        public void onSuccess(BatchModifyOrderBean data, int code) {
                            batchModifyOrderBean.setValue(data);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            mErrorData.postValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, BatchModifyOrderBean data) {
                            super.onSlError(errorMsg, code, data);
                            mErrorData.postValue(errorMsg);
                        }
                    }));
        }
    }

    /**
     * Sends the caller's params to modifyCollectionTimeCheck and publishes the answer on
     * batchModifyOrderCheckBean. It only asks the server; nothing here calls batchModifyOrder
     * afterwards.
     */
    public void batchModifyOrderCheck(Map<String, Object> params) {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        }else{
            addSubscribe(mRetrofitHelper
                    .getToken()
                    .flatMap(tokenBean -> {
                        if (tokenBean != null) {
                            CoreManager.setToken(tokenBean, tokenBean.getCode());
                        }
                        if (tokenBean!=null&&tokenBean.getCode()==NewBaseData.CODE_SUCCESS) {
                            return mRetrofitHelper.modifyCollectionTimeCheck(params);
                        } else {
                            if (setTokenGoLogin(tokenBean, tokenBean.getCode())) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        }
                    })
                    .subscribeWith(new BaseNetCallback<ModifyCollectionTimeCheckBean>() {
                        @Override
                        public void onSuccess(ModifyCollectionTimeCheckBean data, int code) {
                            // setValue publishes immediately and must run on the main thread.
                            batchModifyOrderCheckBean.setValue(data);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            mErrorData.postValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, ModifyCollectionTimeCheckBean data) {
                            super.onSlError(errorMsg, code, data);
                            mErrorData.postValue(errorMsg);
                        }
                    }));
        }
    }

    /**
     * Fetches one order's details by its number no. It sends mailSn plus the current user's type,
     * and the result goes to mOrderDetailsData.
     */
    public void getOrderDetails(String no) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        } else {
            Map<String, Object> params = new ArrayMap<>();
            params.put("mailSn", no);
            // userType is read from CoreManager when the call is made, before the token request
            // starts.
            params.put("userType", CoreManager.getUserInfo().getUserType());

            addSubscribe(mRetrofitHelper
                    .getToken()
                    .flatMap(tokenBean -> {
                        if (tokenBean != null) {
                            CoreManager.setToken(tokenBean, tokenBean.getCode());
                        }
                        if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            return mRetrofitHelper.getOrderDetails(params);
                        } else {
                            if (setTokenGoLogin(tokenBean, tokenBean.getCode())) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        }
                    })
                    .subscribeWith(new BaseNetCallback<OrderDetailsBean>() {
                        @Override
                        public void onSuccess(OrderDetailsBean data, int code) {
                            mOrderDetailsData.setValue(data);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            mErrorData.postValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, OrderDetailsBean data) {
                            // The payload passed to onSlError is dropped; only the message reaches
                            // observers.
                            super.onSlError(errorMsg, code, data);
                            mErrorData.postValue(errorMsg);
                        }
                    }));
        }
    }
}
