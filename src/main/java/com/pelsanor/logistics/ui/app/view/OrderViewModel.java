/*
 * Serves order screens with per-status counts behind a token check, plus a quick waybill check and
 * lookup that call their endpoints directly. Results go into LiveData fields. Count failures go to
 * the inherited mErrorData, while both quick-search calls share mSearchErrorData. Every method
 * first checks whether a token refresh is in progress; if so, it shows a toast and publishes the
 * try-again message to mErrorData without sending anything.
 */
package com.pelsanor.logistics.ui.app.view;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.order.OrderCountBean;
import com.pelsanor.logistics.bean.order.OrderQuickCheckBean;
import com.pelsanor.logistics.bean.order.OrderQuickQueryBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderViewModel extends BaseViewModel {
    public MutableLiveData<String> mInputData = new MutableLiveData<>();
    public MutableLiveData<List<OrderCountBean>> orderCountData = new MutableLiveData<>();
    public MutableLiveData<OrderQuickCheckBean> mOrderCheckData = new MutableLiveData<>();
    /**
     * Shared by getPhoneCheck and getQueryOrder, so an observer cannot tell from this field alone
     * which request failed.
     */
    public MutableLiveData<String> mSearchErrorData = new MutableLiveData<>();
    public MutableLiveData<OrderQuickQueryBean> mOrderQueryData = new MutableLiveData<>();

    public void getOrderCount(Map<String, Object> bodyParmsMap) {
        if (!MyApplication.isRefreshToken()) {
            addSubscribe(mRetrofitHelper.getToken()
                    .flatMap(baseBean -> {
                        if (baseBean != null) {
                            // The token is stored for any non-null response. Only the success code
                            // proceeds to the count request, which uses the caller's map.
                            CoreManager.setToken(baseBean, baseBean.getCode());
                        }
                        if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            return mRetrofitHelper.getOrderCount(bodyParmsMap);
                        } else if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    })
                    .subscribeWith(new BaseNetCallback<List<OrderCountBean>>() {
                        @Override
                        public void onSuccess(List<OrderCountBean> response, int code) {
                            orderCountData.setValue(response);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            // Uses postValue rather than setValue, so the value is delivered on
                            // the main thread later. If several values are posted before then,
                            // only the last one is seen.
                            mErrorData.postValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, List<OrderCountBean> response) {
                            super.onSlError(errorMsg, code, response);
                            mErrorData.postValue(errorMsg);
                        }
                    })
            );
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            // This branch uses setValue, so the try-again message reaches observers at once on the
            // calling thread, which must be the main thread.
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        }
    }

    public void getPhoneCheck(String waybill) {
        if (!MyApplication.isRefreshToken()) {
            Map<String, Object> bodyParmsMap = new HashMap<>();
            // The body carries only the waybill, and no token step runs before this request.
            bodyParmsMap.put("waybill", waybill);
            addSubscribe(mRetrofitHelper.getOrderQuickCheck(bodyParmsMap)
                    .subscribeWith(new BaseNetCallback<OrderQuickCheckBean>() {
                        @Override
                        public void onSuccess(OrderQuickCheckBean response, int code) {
                            // The check result is published as received; interpreting it is left
                            // to the observer.
                            mOrderCheckData.setValue(response);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            mSearchErrorData.setValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, OrderQuickCheckBean response) {
                            super.onSlError(errorMsg, code, response);
                            mSearchErrorData.setValue(errorMsg);
                        }
                    }));
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        }
    }

    public void getQueryOrder(String orderNo, String phone) {
        if (!MyApplication.isRefreshToken()) {
            Map<String, Object> bodyParmsMap = new HashMap<>();
            bodyParmsMap.put("waybill", orderNo);
            // Phone is optional. For an empty or null phone the body holds just the waybill;
            // otherwise both keys are sent.
            if (!TextUtils.isEmpty(phone)) {
                bodyParmsMap.put("phone", phone);
            }
            addSubscribe(mRetrofitHelper.getOrderQuickQuery(bodyParmsMap)
                    .subscribeWith(new BaseNetCallback<OrderQuickQueryBean>() {
                        @Override
                        public void onSuccess(OrderQuickQueryBean response, int code) {
                            // Query results use their own field, separate from the check result.
                            mOrderQueryData.setValue(response);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            mSearchErrorData.setValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, OrderQuickQueryBean response) {
                            super.onSlError(errorMsg, code, response);
                            // onSlError is handled like onError, and the extra response is not
                            // used.
                            mSearchErrorData.setValue(errorMsg);
                        }
                    }));
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        }
    }
}
