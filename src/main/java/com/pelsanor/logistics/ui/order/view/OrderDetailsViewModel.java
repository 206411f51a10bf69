/*
 * Lets the order details screen load one order and act on it on the server: cancel, delete, sort,
 * store in, ship out, batch take, batch release, look up tracking, and find outlets for a
 * destination. Each result goes to its own LiveData channel. Every action method first refuses to
 * start while MyApplication reports a token refresh. Otherwise it builds a parameter map from its
 * arguments and the current user's info, requests a token, stores it in CoreManager, and chains to
 * the real request only when the token code means success. Failures go to the inherited
 * mErrorData, except tracking failures, which have their own channel.
 */
package com.pelsanor.logistics.ui.order.view;

import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.LogisticsTrackingBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OutletsBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * @Description: 订单详情
 */
public class OrderDetailsViewModel extends OSSViewModel {

    /**
     * Result channels, one per action. The screen observes only the ones it needs, and failures
     * bypass them through mErrorData.
     */
    private MutableLiveData<OrderDetailsBean> mOrderDetailsData = new MutableLiveData<>();
    private MutableLiveData<OutletsBean> mOutletsData = new MutableLiveData<>();
    /**
     * The String channels carry the raw response string from the server, passed on unchanged by
     * the success callbacks.
     */
    private MutableLiveData<String> mSortingData = new MutableLiveData<>();
    private MutableLiveData<String> mWarehousingData = new MutableLiveData<>();
    private MutableLiveData<String> mOutData = new MutableLiveData<>();
    private MutableLiveData<String> mCancelData = new MutableLiveData<>();
    private MutableLiveData<String> mDeleteData = new MutableLiveData<>();
    private MutableLiveData<LogisticsTrackingBean> mLogisticsData = new MutableLiveData<>();
    /**
     * Receives failures of queryOrder only. Its error callback writes here instead of mErrorData,
     * so a failed tracking lookup does not reach the general error observer.
     */
    private MutableLiveData<String> mLogisticsErrorData = new MutableLiveData<>();
    /**
     * Public and written by both batch methods with the constant 1 on success. An observer learns
     * only that a batch call finished, not which one or what it returned. Repeating 1 still
     * notifies observers, because LiveData dispatches every setValue even when the value is equal.
     */
    public MutableLiveData<Integer> mOrderBatchRelease = new MutableLiveData<>();

    public MutableLiveData<LogisticsTrackingBean> getLogisticsData() {
        return mLogisticsData;
    }

    public MutableLiveData<String> getLogisticsErrorData() {
        return mLogisticsErrorData;
    }

    public MutableLiveData<String> getSortingData() {
        return mSortingData;
    }

    public MutableLiveData<OutletsBean> getOutletsData() {
        return mOutletsData;
    }

    public MutableLiveData<OrderDetailsBean> getOrderDetailsData() {
        return mOrderDetailsData;
    }

    public MutableLiveData<String> getWarehousingData() {
        return mWarehousingData;
    }

    public MutableLiveData<String> getOutData() {
        return mOutData;
    }

    public MutableLiveData<String> getCancelData() {
        return mCancelData;
    }

    public MutableLiveData<String> getDeleteData() {
        return mDeleteData;
    }


    /**
     * 订单详情
     */
    public void getOrderDetails(Map<String, Object> services) {
        // While a token refresh is in progress, no request is made. The user gets a toast, the
        // same message goes to mErrorData, and the method returns. The other nine action methods
        // repeat this guard.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            // setValue delivers synchronously and LiveData allows it only on the main thread, so
            // these methods must be called from the main thread.
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The token request runs first, and the order request is subscribed only inside flatMap
        // after the token succeeds. The whole chain's subscription is handed to addSubscribe from
        // the base class.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(token -> {
                    // Any non-null token is stored with its code before the code is checked, so
                    // CoreManager also receives tokens whose code is a failure.
                    if (token != null) {
                        CoreManager.setToken(token, token.getCode());
                    }
                    // There are three outcomes. The success code chains to the real request. Code
                    // 102 ends the stream with an ApiException carrying the login-expired message.
                    // A null token or any other code ends it with the generic loading-failed
                    // message.
                    if (token != null && NewBaseData.CODE_SUCCESS == token.getCode()) {
                        // Unlike the other actions, the caller builds the whole parameter map here
                        // and it is passed through as given.
                        return mRetrofitHelper.getOrderDetails(services);
                    } else if (token != null && 102 == token.getCode()) {
                        // 102 is the only failing code with its own message. For example, a token
                        // with code 500 or a null token falls to the branch below.
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<OrderDetailsBean>() {
                    @Override
                    public void onSuccess(OrderDetailsBean orderDetailsBean, int code) {
                        // Success uses setValue, which needs the main thread, while the error path
                        // uses postValue, which may be called from any thread and delivers on the
                        // next main-thread pass.
                        mOrderDetailsData.setValue(orderDetailsBean);
                        // Logs the received bean's toString under the tag OrderDetailsViewModel.
                        Log.i("OrderDetailsViewModel", orderDetailsBean.toString());
                    }

                    @Override
                    public void onError(String error, int code) {
                        // The shared handling in BaseNetCallback runs first, then the message is
                        // posted to mErrorData for the screen.
                        super.onError(error, code);
                        mErrorData.postValue(error);
                    }
                }));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String mailSn) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Parameters are gathered before the token request. The user info sent is therefore the
        // one in effect when the action started, not when the token arrives.
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        // getUserInfo is read once per field and must return a user here, or the method throws
        // before any request is made.
        map.put("userType", CoreManager.getUserInfo().getUserType());
        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        map.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        map.put("userId", CoreManager.getUserInfo().getUserId());
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(token -> {
                    if (token != null) {
                        CoreManager.setToken(token, token.getCode());
                    }
                    if (token != null && NewBaseData.CODE_SUCCESS == token.getCode()) {
                        return mRetrofitHelper.cancelOrder(map);
                    } else if (token != null && 102 == token.getCode()) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<String>() {

                    @Override
                    public void onSuccess(String s, int code) {
                        // The response string is published as received; the screen decides what it
                        // means.
                        mCancelData.setValue(s);
                    }

                    @Override
                    public void onError(String error, int code) {
                        super.onError(error, code);
                        mErrorData.postValue(error);
                    }
                }));
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String mailSn) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Delete sends only mailSn, userType and userId, while cancel also sends staffCode and
        // companyCode.
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("userType", CoreManager.getUserInfo().getUserType());
        map.put("userId", CoreManager.getUserInfo().getUserId());
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(token -> {
                    if (token != null) {
                        CoreManager.setToken(token, token.getCode());
                    }
                    if (token != null && NewBaseData.CODE_SUCCESS == token.getCode()) {
                        return mRetrofitHelper.deleteOrder(map);
                    } else if (token != null && 102 == token.getCode()) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String s, int code) {
                        // The delete result has its own channel, so an observer of cancellations
                        // is not notified by deletions.
                        mDeleteData.setValue(s);
                    }

                    @Override
                    public void onError(String error, int code) {
                        super.onError(error, code);
                        mErrorData.postValue(error);
                    }
                }));
    }

    /**
     * 获取网点
     */
    public void getOutlets(String toCityId, String toRegionId) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Outlets are looked up for the destination city and region within the current user's
        // company.
        Map<String, Object> map = new ArrayMap<>();
        map.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        map.put("toCityId", toCityId);
        map.put("toRegionId", toRegionId);
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(token -> {
                    if (token != null) {
                        CoreManager.setToken(token, token.getCode());
                    }
                    if (token != null && NewBaseData.CODE_SUCCESS == token.getCode()) {
                        return mRetrofitHelper.getOutlets(map);
                    } else if (token != null && 102 == token.getCode()) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<OutletsBean>() {
                    @Override
                    public void onSuccess(OutletsBean outletsBeans, int code) {
                        // The whole OutletsBean is published; any choice among its outlets is left
                        // to the observer.
                        mOutletsData.setValue(outletsBeans);
                    }

                    @Override
                    public void onError(String error, int code) {
                        super.onError(error, code);
                        mErrorData.postValue(error);
                    }
                }));
    }

    /**
     * 确认分拣
     */
    public void confirmSorting(String mailSn, String code) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        map.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        // The caller's code argument is sent as toCompanyCode, the company the order is sorted to.
        map.put("toCompanyCode", code);
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(token -> {
                    if (token != null) {
                        CoreManager.setToken(token, token.getCode());
                    }
                    if (token != null && NewBaseData.CODE_SUCCESS == token.getCode()) {
                        return mRetrofitHelper.confirmSorting(map);
                    } else if (token != null && 102 == token.getCode()) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    // Inside the callbacks, the parameter code is the response code and hides the
                    // method's code argument. The company code was already captured in map.
                    @Override
                    public void onSuccess(String s, int code) {
                        mSortingData.setValue(s);
                    }

                    @Override
                    public void onError(String error, int code) {
                        super.onError(error, code);
                        mErrorData.postValue(error);
                    }
                }));
    }

    /**
     * 入库
     */
    public void setWarehousing(String mailSn) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Warehousing and setOutOfStock send the same three fields; only the endpoint and the
        // result channel differ.
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        map.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(token -> {
                    if (token != null) {
                        CoreManager.setToken(token, token.getCode());
                    }
                    if (token != null && NewBaseData.CODE_SUCCESS == token.getCode()) {
                        return mRetrofitHelper.setWarehousing(map);
                    } else if (token != null && 102 == token.getCode()) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String s, int code) {
                        // Warehousing results go to their own channel, separate from sorting and
                        // outbound results.
                        mWarehousingData.setValue(s);
                    }

                    @Override
                    public void onError(String error, int code) {
                        super.onError(error, code);
                        mErrorData.postValue(error);
                    }
                }));
    }

    /**
     * 出库
     */
    public void setOutOfStock(String mailSn) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Same parameters as warehousing, with mailSn, staffCode and companyCode.
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        map.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(token -> {
                    if (token != null) {
                        CoreManager.setToken(token, token.getCode());
                    }
                    if (token != null && NewBaseData.CODE_SUCCESS == token.getCode()) {
                        return mRetrofitHelper.setOutOfStock(map);
                    } else if (token != null && 102 == token.getCode()) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String s, int code) {
                        // Outbound results are kept apart from warehousing so the screen can react
                        // to each operation differently.
                        mOutData.setValue(s);
                    }

                    @Override
                    public void onError(String error, int code) {
                        super.onError(error, code);
                        mErrorData.postValue(error);
                    }
                }));

    }


    /**
     * 物流信息
     */
    public void queryOrder(String orderNumber) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        // Tracking is queried by orderNumber rather than mailSn, together with the user type.
        map.put("orderNumber", orderNumber);
        map.put("userType", CoreManager.getUserInfo().getUserType());
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(token -> {
                    if (token != null) {
                        CoreManager.setToken(token, token.getCode());
                    }
                    if (token != null && NewBaseData.CODE_SUCCESS == token.getCode()) {
                        return mRetrofitHelper.queryOrder(map);
                    } else if (token != null && 102 == token.getCode()) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<LogisticsTrackingBean>() {
                    @Override
                    public void onSuccess(LogisticsTrackingBean logisticsTrackingBean, int code) {
                        // A successful lookup publishes the tracking bean; earlier tracking errors
                        // stay in mLogisticsErrorData until replaced.
                        mLogisticsData.setValue(logisticsTrackingBean);
                    }

                    @Override
                    public void onError(String error, int code) {
                        // This callback skips super.onError, so BaseNetCallback's shared error
                        // handling does not run. Because it uses setValue, it must also be
                        // delivered on the main thread.
                        mLogisticsErrorData.setValue(error);
                    }
                }));
    }

    /**
     * 批量接单
     *
     * @param mailSnList 订单号
     */
    public void getBatchTakingOrder(List<String> mailSnList) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        // The whole list goes under one key in a single request. An empty list is not checked and
        // is sent as is.
        map.put("mailSnList", mailSnList);
        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(token -> {
                    if (token != null) {
                        CoreManager.setToken(token, token.getCode());
                    }
                    if (token != null && NewBaseData.CODE_SUCCESS == token.getCode()) {
                        return mRetrofitHelper.getBatchTakingOrder(map);
                    } else if (token != null && 102 == token.getCode()) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String result, int code) {
                        // The result string is ignored and only the signal 1 is set, on the same
                        // channel the release method uses.
                        mOrderBatchRelease.setValue(1);
                    }

                    @Override
                    public void onError(String error, int code) {
                        super.onError(error, code);
                        mErrorData.postValue(error);
                    }
                }));
    }

    /**
     * 批量放单
     *
     * @param mailSnList 订单号
     */
    public void getBatchReleaseOrder(List<String> mailSnList) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        // Same parameters as batch taking, with the list and staffCode; only the endpoint differs.
        map.put("mailSnList", mailSnList);
        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(token -> {
                    if (token != null) {
                        CoreManager.setToken(token, token.getCode());
                    }
                    if (token != null && NewBaseData.CODE_SUCCESS == token.getCode()) {
                        return mRetrofitHelper.getBatchReleaseOrder(map);
                    } else if (token != null && 102 == token.getCode()) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String result, int code) {
                        // This is the same signal as batch taking, so an observer that must tell
                        // them apart has to remember which call it made.
                        mOrderBatchRelease.setValue(1);
                    }

                    @Override
                    public void onError(String error, int code) {
                        super.onError(error, code);
                        mErrorData.postValue(error);
                    }
                }));
    }
}
