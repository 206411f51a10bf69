/*
 * Backs a single order-receiving item with four server calls: deleting an order, loading its
 * details, loading an order list, and fetching a share link for a waybill. All four share one
 * flow. A pending token refresh stops the call with a toast and a message on mErrorData. Otherwise
 * a token is fetched and saved through CoreManager, and the real request is chained with flatMap
 * only when the token code is a success; any other code becomes an ApiException. Each success is
 * published on its own LiveData; list failures go to orderListErrorData and the rest to
 * mErrorData.
 */
package com.pelsanor.logistics.ui.order.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OrderShareLinkBean;
import com.pelsanor.logistics.bean.order.OrderListBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class OrderReceivingItemViewModel extends OSSViewModel {
    /**
     * Receives the server's string reply after deleteOrder succeeds.
     */
    public MutableLiveData<String> mDeleteData = new MutableLiveData<>();
    public MutableLiveData<OrderDetailsBean> mOrderDetailsData = new MutableLiveData<>();
    public MutableLiveData<OrderListBean> orderListData = new MutableLiveData<>();
    /**
     * Kept apart from mErrorData so list-loading failures reach only this field's observers.
     */
    public MutableLiveData<String> orderListErrorData = new MutableLiveData<>();
    /**
     * Holds the share-link result for the last waybill requested through getShareLink.
     */
    public MutableLiveData<OrderShareLinkBean> mShareLinkData = new MutableLiveData<>();
    

    /**
     * Deletes the order with number no. The server identifies it by mailSn together with the
     * current user's type and ID, which are read from CoreManager when the call is made.
     */
    public void deleteOrder(String no) {
        // While a token refresh is flagged, no request is made; the user gets a toast, and
        // mErrorData gets the retry message.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        }else{
            Map<String, Object> params = new ArrayMap<>();
            params.put("mailSn", no);
            params.put("userType", CoreManager.getUserInfo().getUserType());
            params.put("userId", CoreManager.getUserInfo().getUserId());
            addSubscribe(mRetrofitHelper
                    .getToken()
                    .flatMap(tokenBean -> {
                        if (tokenBean != null) {
                            CoreManager.setToken(tokenBean, tokenBean.getCode());
                        }
                        if (tokenBean!=null&&tokenBean.getCode()==NewBaseData.CODE_SUCCESS) {
                            return mRetrofitHelper.deleteOrder(params);
                        } else {
                            // setTokenGoLogin decides between the login-expired and the
                            // loading-failed message for the ApiException.
                            if (setTokenGoLogin(tokenBean, tokenBean.getCode())) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        }
                    })
                    .subscribeWith(new BaseNetCallback<String>() {
                        @Override
                        public void onSuccess(String data, int code) {
                            mDeleteData.setValue(data);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            // postValue queues the message for the main thread, so this path does
                            // not depend on the callback's thread.
                            mErrorData.postValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, String data) {
                            super.onSlError(errorMsg, code, data);
                            mErrorData.postValue(errorMsg);
                        }
                    }));
        }
    }

    /**
     * Loads one order's details by mailSn and the current user's type, and publishes them on
     * mOrderDetailsData.
     */
    public void getOrderDetails(String no) {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        }else{
            Map<String, Object> params = new ArrayMap<>();
            params.put("mailSn", no);
            params.put("userType", CoreManager.getUserInfo().getUserType());
            addSubscribe(mRetrofitHelper
                    .getToken()
                    .flatMap(tokenBean -> {
                        if (tokenBean != null) {
                            CoreManager.setToken(tokenBean, tokenBean.getCode());
                        }
                        if (tokenBean!=null&&tokenBean.getCode()==NewBaseData.CODE_SUCCESS) {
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
                            super.onSlError(errorMsg, code, data);
                            mErrorData.postValue(errorMsg);
                        }
                    }));
        }
    }

    /**
     * Sends caller-built params to the general getOrderList endpoint, while
     * NoExpectedCollectionTimeViewModel.getOrderList uses getNoCollectTimeOrderList. Results go to
     * orderListData.
     */
    public void getOrderList(Map<String, Object> params) {
        // The refresh guard reports to mErrorData, while request failures below report to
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
                        if (tokenBean!=null&&tokenBean.getCode()==NewBaseData.CODE_SUCCESS) {
                            return mRetrofitHelper.getOrderList(params);
                        } else {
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
                            // List failures are kept separate from the mErrorData stream used by
                            // the other calls.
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
     * Requests a shareable link for one waybill. No user fields are sent, only the waybill number
     * and the fixed phoneType "Android".
     */
    public void getShareLink(String mailSn) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        } else {
            // The waybill number goes under the key waybill rather than mailSn as in the other
            // calls.
            Map<String, Object> params = new HashMap<>();
            params.put("waybill", mailSn);
            params.put("phoneType", "Android");

            addSubscribe(mRetrofitHelper
                    .getToken()
                    .flatMap(tokenBean -> {
                        if (tokenBean != null) {
                            CoreManager.setToken(tokenBean, tokenBean.getCode());
                        }
                        if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            return mRetrofitHelper.getOrderShareLink(params);
                        } else {
                            if (setTokenGoLogin(tokenBean, tokenBean.getCode())) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        }
                    })
                    .subscribeWith(new BaseNetCallback<OrderShareLinkBean>() {
                        @Override
                        public void onSuccess(OrderShareLinkBean data, int code) {
                            // setValue delivers immediately and needs the main thread.
                            mShareLinkData.setValue(data);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            mErrorData.postValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, OrderShareLinkBean data) {
                            super.onSlError(errorMsg, code, data);
                            // Unlike onError above, this path uses setValue, which delivers at
                            // once and must run on the main thread.
                            mErrorData.setValue(errorMsg);
                        }
                    }));
        }
    }

}
