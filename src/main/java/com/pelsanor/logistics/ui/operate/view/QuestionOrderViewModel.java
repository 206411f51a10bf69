/*
 * Supports three question-order actions: looking up a single order, loading the question-order
 * list, and submitting a question. Each action fetches a token, hands it to CoreManager.setToken,
 * and calls its endpoint only on NewBaseData.CODE_SUCCESS. Code 102 gives a login-expired error
 * and a null reply or any other code a data-loading-failed error. Successful results fill
 * mOrderSimpleData, mQuestionOrderData or mSuccessData, and failures go to mErrorData. Only the
 * list load checks MyApplication.isRefreshToken() before starting.
 */
package com.pelsanor.logistics.ui.operate.view;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.bean.QuestionOrderBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class QuestionOrderViewModel extends BaseViewModel {
    public MutableLiveData<String> mOrderCode = new MutableLiveData<>();
    /**
     * Replaced wholesale by each successful list load.
     */
    public MutableLiveData<List<QuestionOrderBean>> mQuestionOrderData = new MutableLiveData<>();
    public MutableLiveData<String> mClaimSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsShowList = new MutableLiveData<>();
    public MutableLiveData<OrderSimpleBean> mOrderSimpleData = new MutableLiveData<>();
    /**
     * Receives the server's string reply after a successful submission.
     */
    public MutableLiveData<String> mSuccessData = new MutableLiveData<>();
    public MutableLiveData<String> mRemarksData = new MutableLiveData<>();

    /**
     * Looks up one order with the caller's map and publishes the result to mOrderSimpleData.
     */
    public void getOrderSimple(Map<String, Object> map) {
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(apiBean -> {
                    if (apiBean != null) {
                        CoreManager.setToken(apiBean, apiBean.getCode());
                    }
                    // The same three-way split as the other calls: a success code continues to the
                    // request, 102 becomes login_has_expired, and everything else becomes
                    // data_loading_failed.
                    if (apiBean != null && apiBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getOrderSimple(map);
                    } else if (apiBean != null && apiBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<OrderSimpleBean>() {
                    @Override
                    public void onSuccess(OrderSimpleBean data, int code) {
                        mOrderSimpleData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        // Posted rather than set, so this works from any thread.
                        mErrorData.postValue(errorMsg);
                    }

                }));
    }

    /**
     * Loads the question-order list for the filters in map, delivering it to mQuestionOrderData.
     */
    public void getQuestionOrderList(Map<String, Object> map) {
        // While MyApplication.isRefreshToken() is true, the list is not requested. A toast is
        // shown and the same text goes to mErrorData, so observers still see a failure.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(apiBean -> {
                    if (apiBean != null) {
                        CoreManager.setToken(apiBean, apiBean.getCode());
                    }
                    if (apiBean != null && apiBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        // The map is sent exactly as the caller built it; nothing is added here.
                        return mRetrofitHelper.getQuestionOrderList(map);
                    } else if (apiBean != null && apiBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<List<QuestionOrderBean>>() {
                    @Override
                    public void onSuccess(List<QuestionOrderBean> data, int code) {
                        mQuestionOrderData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        // Unlike the other two calls in this class, this path uses setValue, which
                        // LiveData only accepts on the main thread.
                        mErrorData.setValue(errorMsg);
                    }

                }));
    }

    /**
     * Submits a question using the caller's map and passes the server's reply string to
     * mSuccessData.
     */
    public void setQuestionSubmit(Map<String, Object> map) {
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(apiBean -> {
                    if (apiBean != null) {
                        CoreManager.setToken(apiBean, apiBean.getCode());
                    }
                    if (apiBean != null && apiBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.setQuestionSubmit(map);
                    } else if (apiBean != null && apiBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // The reply string is forwarded unchanged; an empty or null body reaches
                        // observers as is.
                        mSuccessData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        // A failed submission leaves mSuccessData unchanged.
                        mErrorData.postValue(errorMsg);
                    }

                }));
    }
}
