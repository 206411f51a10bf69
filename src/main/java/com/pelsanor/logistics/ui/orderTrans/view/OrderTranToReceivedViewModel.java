/*
 * Loads the data for the transfer-orders-awaiting-payment screen: the order list, its filter tags,
 * sender address codes and a single order's details. Each public method first refuses to run while
 * MyApplication reports a token refresh. Otherwise it chains a token request into the real request
 * through flatMap, so the data call is issued only after the token reply reports success and has
 * been stored through CoreManager. Results land in the matching MutableLiveData field for the
 * screen to observe. Failures go either to a per-request error field or to the shared mErrorData
 * from BaseViewModel.
 */
package com.pelsanor.logistics.ui.orderTrans.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.TransferAddressCodeBean;
import com.pelsanor.logistics.bean.order.TranOrderToReceivedBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Response;

public class OrderTranToReceivedViewModel extends BaseViewModel {
    //照付数据
    public MutableLiveData<TranOrderToReceivedBean> mToReceivedData = new MutableLiveData<>();
    /**
     * Receives the message from either failure callback of getToReceivedList. It is sent with
     * postValue, which LiveData delivers on the main thread whatever thread the callback runs on.
     */
    public MutableLiveData<String> mToReceivedErrorData = new MutableLiveData<>();

    //照付标签数据
    public MutableLiveData<List<String>> mToReceivedTagsData = new MutableLiveData<>();
    public MutableLiveData<String> mToReceivedTagsErrorData = new MutableLiveData<>();

    //寄件人/取件地址列表数据
    public MutableLiveData<List<TransferAddressCodeBean>> mValidAddressCodesData = new MutableLiveData<>();
    public MutableLiveData<String> mValidAddressCodesErrorData = new MutableLiveData<>();

    /**
     * Has no error field of its own: getPayOrderDetails reports all its failures through the
     * shared mErrorData instead.
     */
    public MutableLiveData<OrderDetailsBean> mPayOrderDetailsData = new MutableLiveData<>();

    /**
     * 中转待照付列表
     */
    public void getToReceivedList(Map<String, Object> paramsMap) {
        // While a token refresh is in progress no request is built. The caller gets a toast plus a
        // message on mErrorData rather than on the list-specific error field, so observers of
        // mToReceivedErrorData see nothing in this case.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // Fetches a token first, and the lambda picks what the second stage emits. The captured
        // paramsMap is sent unchanged, and only when the token step succeeds.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<TranOrderToReceivedBean>>>>) bean -> {
            if (bean != null) {
                // Any non-null token reply is passed to CoreManager together with its code,
                // whether or not that code is a success, before the branch below decides what to
                // do.
                CoreManager.setToken(bean, bean.getCode());
            }
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getTranToBeReceivedList(paramsMap);
            }


            // Reached for any non-success code. setTokenGoLogin decides whether this counts as an
            // expired login, and its result only selects which message the ApiException carries.
            // Both branches end the chain with an error instead of a data request.
            boolean isLogined = setTokenGoLogin(bean, bean.getCode());
            if (isLogined)
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<TranOrderToReceivedBean>() {

            @Override
            public void onSuccess(TranOrderToReceivedBean bean, int code) {
                // setValue is used here, which LiveData only accepts on the main thread, while the
                // error paths below use postValue.
                mToReceivedData.setValue(bean);
            }

            @Override
            public void onError(String msg, int code) {
                // The super call runs BaseNetCallback's own handling first; the message is then
                // also posted to the list-specific error field.
                super.onError(msg, code);
                mToReceivedErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, TranOrderToReceivedBean bean) {
                // onSlError is a second failure path that also receives the parsed bean. The bean
                // is ignored here and only the message is forwarded, the same as in onError.
                super.onSlError(msg, code, bean);
                mToReceivedErrorData.postValue(msg);
            }
        }));
    }

    /**
     * 中转待照付标签 标签为动态数据 走接口获取
     */
    public void getToReceivedTagList() {
        // Same refresh guard as getToReceivedList; a refused call leaves mToReceivedTagsData
        // unchanged and reports only through mErrorData.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // The tag endpoint is called with no filters, so an empty map is sent.
        Map<String, Object> paramsMap = new HashMap<>();
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<List<String>>>>>) bean -> {
            if (bean != null) {
                CoreManager.setToken(bean, bean.getCode());
            }
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getToReceivedTags(paramsMap);
            }


            boolean isLogined = setTokenGoLogin(bean, bean.getCode());
            if (isLogined)
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<String>>() {

            @Override
            public void onSuccess(List<String> list, int code) {
                // Delivers the tag strings as the server returned them, with no sorting or
                // de-duplication here.
                mToReceivedTagsData.setValue(list);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Tag failures go to their own field, separate from mToReceivedErrorData, so
                // observers can tell a failed tag load from a failed list load.
                mToReceivedTagsErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, List<String> list) {
                super.onSlError(msg, code, list);
                mToReceivedTagsErrorData.postValue(msg);
            }
        }));
    }


    /**
     * 获取寄件人地址 列表
     */
    public void getValidAddressCodeList() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // As with the tag request, no parameters are sent for the address code list.
        Map<String, Object> paramsMap = new HashMap<>();
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<List<TransferAddressCodeBean>>>>>) bean -> {
            if (bean != null) {
                CoreManager.setToken(bean, bean.getCode());
            }
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getTranAddressCodeList(paramsMap);
            }


            boolean isLogined = setTokenGoLogin(bean, bean.getCode());
            if (isLogined)
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<TransferAddressCodeBean>>() {

            @Override
            public void onSuccess(List<TransferAddressCodeBean> list, int code) {
                // Publishes the address code list from the response without any filtering here.
                mValidAddressCodesData.setValue(list);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mValidAddressCodesErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, List<TransferAddressCodeBean> list) {
                super.onSlError(msg, code, list);
                mValidAddressCodesErrorData.postValue(msg);
            }
        }));
    }


    /**
     * 获取待照付订单详情
     */
    public void getPayOrderDetails(Map<String, Object> paramsMap) {
        // Same guard and token chain as the list methods, but every failure of this request,
        // guarded or not, ends up in mErrorData.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<OrderDetailsBean>>>>) bean -> {
            if (bean != null) {
                CoreManager.setToken(bean, bean.getCode());
            }
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getPayOrderDetails(paramsMap);
            }

            boolean isLogined = setTokenGoLogin(bean, bean.getCode());
            if (isLogined)
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<OrderDetailsBean>() {

            @Override
            public void onSuccess(OrderDetailsBean bean, int code) {
                // The details object replaces any previous value, so if several requests are in
                // flight, whichever response arrives last is what observers keep.
                mPayOrderDetailsData.setValue(bean);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, OrderDetailsBean bean) {
                super.onSlError(msg, code, bean);
                mErrorData.postValue(msg);
            }
        }));
    }

}
