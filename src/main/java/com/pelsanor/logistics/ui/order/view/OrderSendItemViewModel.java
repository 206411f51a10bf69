/*
 * Runs the order screen's server requests (delete, details, list, COD fee range, change, count of
 * orders without a collection time, share link) and publishes each result through its own
 * LiveData. Every public method has the same shape. While MyApplication.isRefreshToken() is true,
 * it shows a toast, puts a retry message on mErrorData and stops. Otherwise it fetches a token,
 * stores it with CoreManager.setToken and, only when the token code equals
 * NewBaseData.CODE_SUCCESS, chains into the real request with flatMap. Other token codes become an
 * ApiException, which BaseNetCallback routes to onError or onSlError.
 */
package com.pelsanor.logistics.ui.order.view;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.CodFeeRangeBean;
import com.pelsanor.logistics.bean.NoCollectTimeOrderCountBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OrderShareLinkBean;
import com.pelsanor.logistics.bean.OrderSuccesBean;
import com.pelsanor.logistics.bean.order.OrderListBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The inherited members mRetrofitHelper, mErrorData, addSubscribe and setTokenGoLogin are not
 * declared here, so they come from OSSViewModel or one of its ancestors.
 */
public class OrderSendItemViewModel extends OSSViewModel {

    /**
     * Holds the response string of a successful delete; delete failures go to the shared
     * mErrorData instead.
     */
    public MutableLiveData<String> mDeleteData = new MutableLiveData<>();//删除订单成功
    public MutableLiveData<OrderDetailsBean> mOrderDetailsData = new MutableLiveData<>();//订单详情
    public MutableLiveData<OrderListBean> orderListData = new MutableLiveData<>();//订单列表
    /**
     * Order list failures are published here rather than on mErrorData, through both onError and
     * onSlError.
     */
    public MutableLiveData<String> orderListErrorData = new MutableLiveData<>();//订单列表失败
    /**
     * Filled by getCodFeeRange with the list exactly as the callback delivers it; an empty list is
     * passed on unchanged.
     */
    public MutableLiveData<List<CodFeeRangeBean>> mCodFeeRangeListData = new MutableLiveData<>();//货款范围列表
    public MutableLiveData<OrderSuccesBean> mChangeSuccessData = new MutableLiveData<>();//修改订单成功
    public MutableLiveData<NoCollectTimeOrderCountBean> mNoTimeCountData = new MutableLiveData<>();//不需要揽件时间的订单数量
    /**
     * Failures of getNoTimeCollectCount are published here, not on mErrorData.
     */
    public MutableLiveData<String> mNoTimeCountErrorData = new MutableLiveData<>();//不需要揽件时间的订单数量失败
    public MutableLiveData<OrderShareLinkBean> mShareLinkData = new MutableLiveData<>();//获取订单分享链接

    /**
     * 删除订单
     * @param mailSn
     */
    public void deleteOrder(String mailSn) {
        // Guard repeated in every method: while a token refresh is flagged, no request starts. It
        // uses setValue, which LiveData accepts only on the main thread, so these methods must be
        // called from the main thread.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // Body of the delete request: the order number plus the current user's type and id.
        // CoreManager.getUserInfo() is dereferenced directly, so user info must be present or the
        // call throws before any request is made.
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("userType", CoreManager.getUserInfo().getUserType());
        map.put("userId", CoreManager.getUserInfo().getUserId());

        // The token request runs first, and the delete is built only inside flatMap after a token
        // arrives. addSubscribe registers the subscription with the view model.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(tokenBean -> {

                    // Any non-null token bean is stored together with its code before the success
                    // check, so a failed code is recorded as well.
                    if (tokenBean != null) CoreManager.setToken(tokenBean,tokenBean.getCode());
                    if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.deleteOrder(map);
                    } else {
                        // setTokenGoLogin decides which message is used: true gives the
                        // login-expired text, false gives the generic loading-failed text. Either
                        // way the chain ends in the callback's error path and the delete is never
                        // sent.
                        if(setTokenGoLogin(tokenBean,tokenBean.getCode())){
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }

                }).subscribeWith(new BaseNetCallback<String>() {

                    @Override
                    public void onSuccess(String data, int code) {
                        // Only a response that BaseNetCallback treats as success reaches this
                        // point; the returned string is handed to observers as is.
                        mDeleteData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // The base handling runs before the message is forwarded. postValue can be
                        // called from any thread, and the value is delivered on the main thread.
                        super.onError(msg,code);
                        mErrorData.postValue(msg);
                    }
                    @Override
                    public void onSlError(String msg, int code, String data) {
                        super.onSlError(msg,code,data);
                        mErrorData.postValue(msg);
                    }
                }));
    }

    /**
     * 获取订单详情
     * @param mailSn
     */
    public void getOrderDetails(String mailSn) {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // Unlike deleteOrder, the details request sends only the order number and user type,
        // without the user id.
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("userType", CoreManager.getUserInfo().getUserType());

        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(tokenBean -> {

                    if (tokenBean != null) CoreManager.setToken(tokenBean,tokenBean.getCode());
                    if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getOrderDetails(map);
                    } else {
                        if(setTokenGoLogin(tokenBean,tokenBean.getCode())){
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }

                }).subscribeWith(new BaseNetCallback<OrderDetailsBean>() {
                    @Override
                    public void onSuccess(OrderDetailsBean data, int code) {
                        // Observers get the parsed details; errors from both failure paths share
                        // mErrorData with the other requests in this class.
                        mOrderDetailsData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg,code);
                        mErrorData.postValue(msg);
                    }
                    @Override
                    public void onSlError(String msg, int code, OrderDetailsBean data) {
                        super.onSlError(msg,code,data);
                        mErrorData.postValue(msg);
                    }
                }));
    }

    /**
     * 获取订单 列表
     * @param map
     */
    public void getOrderList(Map<String, Object> map) {
        // Same busy-token guard. Note that its message goes to mErrorData, not orderListErrorData,
        // so a list screen watching only the list error LiveData will not see it.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // The caller's map is captured by the lambda and read only when the token response
        // arrives, so the caller should not change it after this call.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(tokenBean -> {

                    if (tokenBean != null) CoreManager.setToken(tokenBean,tokenBean.getCode());
                    if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getOrderList(map);
                    } else {
                        if(setTokenGoLogin(tokenBean,tokenBean.getCode())){
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }

                }).subscribeWith(new BaseNetCallback<OrderListBean>() {
                    @Override
                    public void onSuccess(OrderListBean data, int code) {
                        // Each successful page or refresh replaces the previous value; nothing
                        // here merges lists.
                        orderListData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg,code);
                        orderListErrorData.postValue(msg);
                    }
                    @Override
                    public void onSlError(String msg, int code, OrderListBean data) {
                        super.onSlError(msg,code,data);
                        orderListErrorData.postValue(msg);
                    }
                }));
    }

    /**
     * 获取 COD 费用上下限
     */
    public void getCodFeeRange(String waybill) {
        // Same busy-token guard; the COD range request is skipped entirely while a refresh is
        // flagged.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // waybill is added only when it is non-empty. For example, getCodFeeRange(null) or
        // getCodFeeRange("") sends an empty map, while getCodFeeRange("A1") sends {waybill=A1}.
        Map<String, Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(waybill)){
            map.put("waybill",waybill);
        }

        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(tokenBean -> {

                    if (tokenBean != null) CoreManager.setToken(tokenBean,tokenBean.getCode());
                    if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getCodFeeRange(map);
                    } else {
                        if(setTokenGoLogin(tokenBean,tokenBean.getCode())){
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }

                }).subscribeWith(new BaseNetCallback<List<CodFeeRangeBean>>() {
                    @Override
                    public void onSuccess(List<CodFeeRangeBean> data, int code) {
                        // Observers receive the fee range list for the given waybill, or for none
                        // when the map was empty.
                        mCodFeeRangeListData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg,code);
                        // Both failure paths here use setValue, which LiveData allows only on the
                        // main thread.
                        mErrorData.setValue(msg);
                    }
                    @Override
                    public void onSlError(String msg, int code, List<CodFeeRangeBean> data) {
                        super.onSlError(msg,code,data);
                        mErrorData.setValue(msg);
                    }
                }));
    }


    /**
     * 修改订单
     */
    public void changeOrder(Map<String, Object> map) {
        // Same busy-token guard before the order change is attempted.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // The change payload is built entirely by the caller and forwarded unchanged to
        // changeOrder once the token succeeds.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(tokenBean -> {

                    if (tokenBean != null) CoreManager.setToken(tokenBean,tokenBean.getCode());
                    if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.changeOrder(map);
                    } else {
                        if(setTokenGoLogin(tokenBean,tokenBean.getCode())){
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }

                }).subscribeWith(new BaseNetCallback<OrderSuccesBean>() {

                    @Override
                    public void onSuccess(OrderSuccesBean data, int code) {
                        // The result bean of a successful change is published to
                        // mChangeSuccessData; failures never touch this LiveData.
                        mChangeSuccessData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg,code);
                        // onError forwards with postValue, while onSlError below uses setValue;
                        // both end on mErrorData.
                        mErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, OrderSuccesBean data) {
                        super.onSlError(msg,code,data);
                        mErrorData.setValue(msg);
                    }
                }));
    }


    /**
     * 获取订单中，不需要揽件时间的订单数
     * @param map
     */
    public void getNoTimeCollectCount(Map<String, Object> map) {
        // Same guard; its message goes to mErrorData, not to mNoTimeCountErrorData.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(tokenBean -> {

                    if (tokenBean != null) CoreManager.setToken(tokenBean,tokenBean.getCode());
                    if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        // The caller's filter map is sent as is to the no-collection-time count
                        // request after a successful token fetch.
                        return mRetrofitHelper.getNoCollectTimeCount(map);
                    } else {
                        if(setTokenGoLogin(tokenBean,tokenBean.getCode())){
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }

                }).subscribeWith(new BaseNetCallback<NoCollectTimeOrderCountBean>() {
                    @Override
                    public void onSuccess(NoCollectTimeOrderCountBean bean, int code) {
                        // Publishes the count bean; its failures are reported separately through
                        // mNoTimeCountErrorData.
                        mNoTimeCountData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg,code);
                        mNoTimeCountErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, NoCollectTimeOrderCountBean bean) {
                        super.onSlError(msg, code, bean);
                        // The typed bean is dropped; only the message is published, here with
                        // setValue.
                        mNoTimeCountErrorData.setValue(msg);
                    }
                }));
    }

    /**
     * 获取订单分享链接
     */
    public void getShareLink(String waybill) {
        // Same guard before the share link request.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // waybill is put in unconditionally, unlike getCodFeeRange, so a null waybill is sent as a
        // null entry, which HashMap allows. phoneType is always the fixed text "Android".
        Map<String, Object> map = new HashMap<>();
        map.put("waybill",waybill);
        map.put("phoneType","Android");

        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(tokenBean -> {

                    if (tokenBean != null) CoreManager.setToken(tokenBean,tokenBean.getCode());
                    if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        // Reached only when the token code equals NewBaseData.CODE_SUCCESS; any
                        // other code ends in an ApiException with one of the two messages.
                        return mRetrofitHelper.getOrderShareLink(map);
                    } else {
                        if(setTokenGoLogin(tokenBean,tokenBean.getCode())){
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }

                }).subscribeWith(new BaseNetCallback<OrderShareLinkBean>() {
                    @Override
                    public void onSuccess(OrderShareLinkBean data, int code) {
                        // Publishes the link bean for the screen to share; failures go to
                        // mErrorData through both error paths.
                        mShareLinkData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg,code);
                        mErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, OrderShareLinkBean data) {
                        super.onSlError(msg, code, data);
                        mErrorData.setValue(msg);
                    }
                }));
    }

}
