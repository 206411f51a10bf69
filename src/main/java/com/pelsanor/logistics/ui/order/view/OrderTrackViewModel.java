/*
 * Runs the network calls behind the order tracking screens. Each public method fetches or submits
 * one piece of order data and publishes the outcome to its own LiveData field for observers. Every
 * method follows the same path. If MyApplication.isRefreshToken() reports true, it shows a short
 * toast, writes the retry text to the inherited mErrorData and sends nothing. Otherwise it fetches
 * a token response through mRetrofitHelper.getToken(), hands it to CoreManager.setToken, and
 * switches to the real request only when the code equals NewBaseData.CODE_SUCCESS; the result then
 * reaches a BaseNetCallback that writes either the data field or an error field.
 */
package com.pelsanor.logistics.ui.order.view;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.CodFeeRangeBean;
import com.pelsanor.logistics.bean.LogisticsTrackingParentBean;
import com.pelsanor.logistics.bean.MapRouteBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OrderServiceRatingBean;
import com.pelsanor.logistics.bean.OrderShareLinkBean;
import com.pelsanor.logistics.bean.OrderSuccesBean;
import com.pelsanor.logistics.bean.receipt.ReceiptDetailBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Response;

public class OrderTrackViewModel extends OSSViewModel {

    /**
     * Written only by getShareLink, with the payload the share-link request returns.
     */
    public MutableLiveData<OrderShareLinkBean> mShareLinkData = new MutableLiveData<>();

    /**
     * Filled by getOrderDetails. getPayOrderDetails returns the same bean type but writes
     * mPayOrderDetailsData, so observers of one field never see the other's result.
     */
    public MutableLiveData<OrderDetailsBean> mOrderDetailsData = new MutableLiveData<>();
    /**
     * Receives error text from both error handlers of getOrderDetails. The early return for a
     * token refresh in that method writes mErrorData, not this field.
     */
    public MutableLiveData<String> mOrderDetailsErrorData = new MutableLiveData<>();
    /**
     * Result of queryLogistics; its failures go to mLogisticsErrorData rather than the shared
     * mErrorData.
     */
    public MutableLiveData<LogisticsTrackingParentBean> mLogisticsData = new MutableLiveData<>();
    public MutableLiveData<String> mLogisticsErrorData = new MutableLiveData<>();
    /**
     * Holds the string the evaluation request returns on success, not the content the user
     * submitted.
     */
    public MutableLiveData<String> mOrderServiceEvaluationData = new MutableLiveData<>();
    public MutableLiveData<ReceiptDetailBean> mReceiptData = new MutableLiveData<>();
    /**
     * Set to the list exactly as getCodFeeRange receives it; failures of that call go to
     * mErrorData.
     */
    public MutableLiveData<List<CodFeeRangeBean>> mCodFeeRangeListData = new MutableLiveData<>();
    public MutableLiveData<OrderSuccesBean> mChangeSuccessData = new MutableLiveData<>();
    /**
     * Route data from getMapTrajectory, which reports its failures on mMapRouteErrorData.
     */
    public MutableLiveData<MapRouteBean> mMapRouteData = new MutableLiveData<>();
    public MutableLiveData<String> mMapRouteErrorData = new MutableLiveData<>();
    /**
     * Filled only by getPayOrderDetails; that method's errors go to the shared mErrorData.
     */
    public MutableLiveData<OrderDetailsBean> mPayOrderDetailsData = new MutableLiveData<>();

    /**
     * 运单 分享跟进
     */
    public void getShareLink(String orderNumber) {
        // While isRefreshToken reports true, the call is dropped, not queued. The user sees a
        // toast, mErrorData gets the same text, and the screen has to call again later.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // Built before subscribing and captured by the lambda below. phoneType is always the
        // literal "Android", and waybill carries the caller's order number unchecked.
        Map<String, Object> map = new HashMap<>();
        map.put("waybill", orderNumber);
        map.put("phoneType", "Android");
        // getToken must emit first, and the share-link request is created only inside flatMap
        // after that response is checked, so the two calls run one after the other, never in
        // parallel.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<OrderShareLinkBean>>>>) stringBaseBean -> {
                    // CoreManager.setToken gets every non-null token response together with its
                    // code, including failure codes, before success is tested.
                    if (stringBaseBean != null) {
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    }
                    // Only an exact match with NewBaseData.CODE_SUCCESS proceeds. Any other code
                    // returns Flowable.error, which ends the chain with an ApiException instead of
                    // a result.
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getOrderShareLink(map);
                    } else if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                        // The boolean from setTokenGoLogin picks the message: true gives
                        // login_has_expired, false gives data_loading_failed.
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<OrderShareLinkBean>() {
                    @Override
                    public void onSuccess(OrderShareLinkBean model, int code) {
                        // setValue delivers at once on the calling thread, which LiveData requires
                        // to be the main thread.
                        mShareLinkData.setValue(model);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // super runs first so the base callback's own handling happens. postValue
                        // then hands the message to the main thread, and if several arrive before
                        // delivery, only the last is kept.
                        super.onError(msg, code);
                        mErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, OrderShareLinkBean data) {
                        super.onSlError(msg, code, data);
                        mErrorData.setValue(msg);
                    }
                }));
    }

    /**
     * 获取   订单详情
     */
    public void getOrderDetails(Map<String, Object> map) {
        // The refusal is reported on mErrorData, not on mOrderDetailsErrorData, so screens
        // watching only the detail error field will not see it.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The caller builds the whole request map; this method adds no keys of its own.
        addSubscribe(mRetrofitHelper
                .getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<OrderDetailsBean>>>>) stringBaseBean -> {
                    if (stringBaseBean != null) {
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    }
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getOrderDetails(map);
                    } else if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }

                })
                .subscribeWith(new BaseNetCallback<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean model, int code) {
                // A successful detail response replaces any earlier value in mOrderDetailsData.
                mOrderDetailsData.setValue(model);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Both error paths post to mOrderDetailsErrorData, which lets a screen tell detail
                // failures apart from errors on the shared channel.
                mOrderDetailsErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, OrderDetailsBean data) {
                super.onSlError(msg, code, data);
                mOrderDetailsErrorData.postValue(msg);
            }
        }));

    }

    /**
     * 查询物流
     */
    public void queryLogistics(String orderNo) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // This request uses the key orderNumber, while the other calls here use waybill. userType
        // is sent as the string "2", not a number.
        Map<String, Object> map = new ArrayMap<>();
        map.put("orderNumber", orderNo);
        map.put("userType", "2");
        // Same token-first sequence as the other methods; the logistics request starts only after
        // a success code.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<LogisticsTrackingParentBean>>>>) stringBaseBean -> {
                    if (stringBaseBean != null)
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.queryOrderLogistics(map);
                    } else if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<LogisticsTrackingParentBean>() {
                    @Override
                    public void onSuccess(LogisticsTrackingParentBean model, int code) {
                        // Tracking data goes out with setValue, which means delivery on the main
                        // thread.
                        mLogisticsData.setValue(model);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Both failure paths set mLogisticsErrorData synchronously, so a logistics
                        // failure never appears on mErrorData, except for the refusal during a
                        // token refresh.
                        mLogisticsErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, LogisticsTrackingParentBean data) {
                        super.onSlError(msg, code, data);
                        mLogisticsErrorData.setValue(msg);
                    }

                }));
    }

    /**
     * 订单服务评价
     */
    public void orderServiceEvaluation(String orderNumber, OrderServiceRatingBean bean, int type) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // bean must not be null, because its getters are read before any request or check.
        Map<String, Object> map = new ArrayMap<>();
        map.put("waybill", orderNumber);
        map.put("serviceScore", bean.getServiceScore());
        map.put("staffScore", bean.getStaffScore());
        // The boolean becomes an integer flag: anonymous true sends 1, false sends 0. type is
        // passed through as given.
        map.put("anonymous", bean.isAnonymous() ? 1 : 0);
        map.put("content", bean.getContent());
        map.put("type", type);
        // The map is fully built before subscribing, so later changes to bean do not affect a
        // request already in flight.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<String>>>>) stringBaseBean -> {
                    if (stringBaseBean != null) {
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    }
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.orderServiceEvaluation(map);
                    } else if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String model, int code) {
                        // The server's reply string is published as is.
                        mOrderServiceEvaluationData.setValue(model);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Evaluation failures share mErrorData with other calls, so an observer
                        // cannot tell from the field alone which call failed.
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, String data) {
                        super.onSlError(msg, code, data);
                        mErrorData.setValue(msg);
                    }
                }));
    }


    /**
     * 查询单据详情
     */
    public void getOrderReceiptDetails(String waybill,int receiptType){
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Unlike most methods here, the request map is created inside flatMap, only after the
        // token step succeeds.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<ReceiptDetailBean>>>>) stringBaseBean -> {
                    if (stringBaseBean != null)
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("waybill",waybill);
                        // receiptType is boxed as an Integer, and waybill is stored unchecked, so
                        // null is sent as a value.
                        map.put("receiptType",receiptType);
                        return mRetrofitHelper.getReceiptDetail(map);
                    } else if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<ReceiptDetailBean>() {
                    @Override
                    public void onSuccess(ReceiptDetailBean model, int code) {
                        // Receipt details are delivered with setValue.
                        mReceiptData.setValue(model);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Both failure paths post to mErrorData.
                        mErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, ReceiptDetailBean data) {
                        super.onSlError(msg, code, data);
                        mErrorData.postValue(msg);
                    }
                })

        );


    }


    /**
     * 获取 cod 可调整金额
     * @param waybill 运单号
     */
    public void getCodFeeRange(String waybill){
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // waybill is added only when it is non-empty. A null or "" waybill sends an empty map,
        // while "W1" sends {waybill=W1}.
        if(!TextUtils.isEmpty(waybill)) {
            map.put("waybill",waybill);
        }
        // The map is captured by the lambda and used only on a success code.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<List<CodFeeRangeBean>>>>>) stringBaseBean -> {
                    if (stringBaseBean != null)
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getCodFeeRange(map);
                    } else if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<List<CodFeeRangeBean>>() {

                    @Override
                    public void onSuccess(List<CodFeeRangeBean> model, int code) {
                        // The list is published without filtering or a null check.
                        mCodFeeRangeListData.setValue(model);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Both failure paths of the fee-range call set mErrorData synchronously.
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, List<CodFeeRangeBean> data) {
                        super.onSlError(msg, code, data);
                        mErrorData.setValue(msg);
                    }
                })

        );


    }

    /**
     * 订单修改
     */
    public void changeOrder(Map<String, Object> map){
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The caller-supplied map is sent to changeOrder once the token check passes; this method
        // adds no keys.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Publisher<Response<BaseBean<OrderSuccesBean>>>>) stringBaseBean -> {
            if (stringBaseBean != null)
                CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
            if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.changeOrder(map);
            } else if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<OrderSuccesBean>() {

            @Override
            public void onSuccess(OrderSuccesBean model, int code) {
                // The change result is set directly on mChangeSuccessData for the screen to react
                // to.
                mChangeSuccessData.setValue(model);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // onError posts its message, while onSlError below sets it at once; both target
                // mErrorData.
                mErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, OrderSuccesBean data) {
                super.onSlError(msg, code, data);
                mErrorData.setValue(msg);
            }
        }));
    }

    /**
     * 获取 地图轨迹
     */
    public void getMapTrajectory(String waybill){
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // A single-entry map holding waybill, captured by the lambda and used only on a success
        // code.
        Map<String,Object> map = new HashMap<>();
        map.put("waybill",waybill);
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Publisher<Response<BaseBean<MapRouteBean>>>>) stringBaseBean -> {
            if (stringBaseBean != null)
                CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
            if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getMapTrajectory(map);
            } else if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<MapRouteBean>() {

            @Override
            public void onSuccess(MapRouteBean model, int code) {
                // Route data is published with setValue.
                mMapRouteData.setValue(model);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Trajectory failures use their own field, so a map screen can react without
                // listening to mErrorData.
                mMapRouteErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, MapRouteBean data) {
                super.onSlError(msg, code, data);
                mMapRouteErrorData.setValue(msg);
            }
        }));
    }

    /**
     * 获取待支付订单 详情
     */
    public void getPayOrderDetails(Map<String,Object> map){
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Same sequence as getOrderDetails, but it calls getPayOrderDetails and publishes to
        // mPayOrderDetailsData.
        addSubscribe(mRetrofitHelper
                .getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<OrderDetailsBean>>>>) stringBaseBean -> {
                    if (stringBaseBean != null) {
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    }
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getPayOrderDetails(map);
                    } else if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }

                })
                .subscribeWith(new BaseNetCallback<OrderDetailsBean>() {
                    @Override
                    public void onSuccess(OrderDetailsBean model, int code) {
                        // Only this field receives the pay-order detail; mOrderDetailsData is left
                        // untouched.
                        mPayOrderDetailsData.setValue(model);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Both failure paths post to mErrorData, not to mOrderDetailsErrorData.
                        mErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, OrderDetailsBean data) {
                        super.onSlError(msg, code, data);
                        mErrorData.postValue(msg);
                    }
                }));

    }
}
