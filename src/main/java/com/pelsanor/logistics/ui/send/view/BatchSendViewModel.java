/*
 * Backs a batch-send screen with three separate network actions: loading the user's default
 * address, generating orders for a batch, and quoting batch freight. Each action follows the same
 * chain. While MyApplication reports a token refresh, it stops with a toast and an mErrorData
 * value; otherwise it fetches a token, stores it through CoreManager, and issues the real request
 * only on CODE_SUCCESS, turning any other token result into an ApiException. Each action's
 * successes go to its own LiveData. Failures go to mErrorData, except freight quote failures after
 * the guard, which go to calculateFreightErrorData.
 */
package com.pelsanor.logistics.ui.send.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.BatchCalculateFreightBean;
import com.pelsanor.logistics.bean.BatchGenerateOrderBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

/**
 * BatchSendViewModel
 */
public class BatchSendViewModel extends BaseViewModel {

    /**
     * Each LiveData keeps only the latest result of its action; a new call overwrites it on
     * success and leaves it as is on failure.
     */
    public MutableLiveData<AddressBean> mDefaultAddressBean = new MutableLiveData<>();
    public MutableLiveData<BatchGenerateOrderBean> mSendOrderSuccessBean = new MutableLiveData<>();
    public MutableLiveData<BatchCalculateFreightBean> calculateFreightData = new MutableLiveData<>();
    /**
     * Receives only network-stage freight quote failures; the token-refresh guard in
     * getBatchCalculateFreight still reports to mErrorData.
     */
    public MutableLiveData<String> calculateFreightErrorData = new MutableLiveData<>();

    public void getDefaultAddress() {
        // Guard shared by all three actions: during a token refresh nothing is sent, and the
        // caller must retry later.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(
                mRetrofitHelper.getToken()
                        .flatMap(bean -> {
                            // The returned bean is stored before its code is checked, so
                            // CoreManager also receives failing token results.
                            if (bean != null) {
                                CoreManager.setToken(bean, bean.getCode());
                            }
                            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                                // The map is built only once the token succeeded, and userId is
                                // read from CoreManager at that moment rather than when
                                // getDefaultAddress was called.
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("userId", CoreManager.getUserId());
                                return mRetrofitHelper.getDefaultAddress(map);
                            } else {
                                //判断是否登录处理
                                if (setTokenGoLogin(bean, bean.getCode())) {
                                    // setTokenGoLogin returning true selects the expired-login
                                    // message; otherwise the generic loading-failure message is
                                    // used.
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                                } else {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                                }
                            }
                        })
                        .subscribeWith(new BaseNetCallback<AddressBean>() {
                            @Override
                            public void onSuccess(AddressBean data, int code) {
                                // setValue is a main-thread call in LiveData, so this callback is
                                // expected to be delivered there.
                                mDefaultAddressBean.setValue(data);
                            }

                            @Override
                            public void onError(String msg, int code) {
                                super.onError(msg, code);
                                mErrorData.setValue(msg);
                            }

                            @Override
                            public void onSlError(String msg, int code, AddressBean data) {
                                super.onSlError(msg, code, data);
                                // Forwards to the base handler first, then exposes the message to
                                // observers.
                                mErrorData.setValue(msg);
                            }
                        })
        );
    }

    /**
     * Submits the caller's map unchanged to batchGenerateOrder; the lambda captures the map and
     * reads it only after the token step succeeds.
     */
    public void batchSendOrder(Map<String, Object> map) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(
                mRetrofitHelper.getToken()
                        .flatMap(bean -> {
                            if (bean != null) {
                                CoreManager.setToken(bean, bean.getCode());
                            }
                            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                                return mRetrofitHelper.batchGenerateOrder(map);
                            } else {
                                //判断是否登录处理
                                if (setTokenGoLogin(bean, bean.getCode())) {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                                } else {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                                }
                            }
                        })
                        .subscribeWith(new BaseNetCallback<BatchGenerateOrderBean>() {
                            @Override
                            public void onSuccess(BatchGenerateOrderBean data, int code) {
                                // The generated-order result is published only here; error paths
                                // leave mSendOrderSuccessBean at its previous value.
                                mSendOrderSuccessBean.setValue(data);
                            }

                            @Override
                            public void onError(String msg, int code) {
                                super.onError(msg, code);
                                // Address-loading and order failures share mErrorData, so an
                                // observer cannot tell from it which action failed.
                                mErrorData.setValue(msg);
                            }

                            @Override
                            public void onSlError(String msg, int code, BatchGenerateOrderBean data) {
                                super.onSlError(msg, code, data);
                                mErrorData.setValue(msg);
                            }
                        })
        );
    }

    /**
     * 批量报价
     */
    public void getBatchCalculateFreight(Map<String, Object> map) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(
                mRetrofitHelper.getToken()
                        .flatMap(bean -> {
                            if (bean != null) {
                                CoreManager.setToken(bean, bean.getCode());
                            }
                            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                                // Same token chain as the other actions, but the caller supplies
                                // the whole request map.
                                return mRetrofitHelper.batchCalculateFreight(map);
                            } else {
                                //判断是否登录处理
                                if (setTokenGoLogin(bean, bean.getCode())) {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                                } else {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                                }
                            }
                        })
                        .subscribeWith(new BaseNetCallback<BatchCalculateFreightBean>() {
                            @Override
                            public void onSuccess(BatchCalculateFreightBean data, int code) {
                                calculateFreightData.setValue(data);
                            }

                            @Override
                            public void onError(String msg, int code) {
                                super.onError(msg, code);
                                // Both freight error paths use postValue, which queues the value
                                // onto the main thread and, if it is posted twice before that
                                // runs, keeps only the last.
                                calculateFreightErrorData.postValue(msg);
                            }

                            @Override
                            public void onSlError(String msg, int code, BatchCalculateFreightBean data) {
                                super.onSlError(msg, code, data);
                                calculateFreightErrorData.postValue(msg);
                            }
                        })
        );
    }
}
