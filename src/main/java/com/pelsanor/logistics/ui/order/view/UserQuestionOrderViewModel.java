/*
 * Holds the LiveData a question-order screen observes, and fills it from network requests made
 * through the base class's retrofit helper, with each subscription registered through
 * addSubscribe. The phone list is fetched directly. The question-order list, question submit and
 * feedback submit each fetch a token first, hand it to CoreManager, and switch to the real request
 * through flatMap only on a success code. Results land in the matching LiveData field. Every error
 * callback writes its message to the inherited mErrorData, so one observer sees failures from all
 * four calls.
 */
package com.pelsanor.logistics.ui.order.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.QuestionOrderBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserQuestionOrderViewModel extends OSSViewModel {

    /**
     * Filled only by the success callback of getQuestionOrderList.
     */
    public MutableLiveData<List<QuestionOrderBean>> mQuestionOrderData = new MutableLiveData<>();

    /**
     * Shared by setQuestionSubmit and setFeedbackSubmit: both write the server's string result
     * here, so an observer cannot tell from this field alone which submit succeeded.
     */
    public MutableLiveData<String> mSuccessData = new MutableLiveData<>();

    public MutableLiveData<String> mRemarksData = new MutableLiveData<>();

    /**
     * Filled only by the success callback of getPhoneList.
     */
    public MutableLiveData<List<PhoneListBean>> mPhoneData = new MutableLiveData<>();

    /**
     * Sends an empty parameter map. Unlike the other three requests, it makes no token call first
     * and has no refresh-token guard.
     */
    public void getPhoneList() {
        Map<String, Object> params = new HashMap<>();
        addSubscribe(
                mRetrofitHelper.getPhoneList(params)
                        .subscribeWith(new BaseNetCallback<List<PhoneListBean>>() {
                            @Override
                            public void onSuccess(List<PhoneListBean> bean, int code) {
                                mPhoneData.setValue(bean);
                            }

                            @Override
                            public void onError(String msg, int code) {
                                super.onError(msg, code);
                                // onError writes with setValue, which LiveData allows only on the
                                // main thread. onSlError below uses postValue, which may be called
                                // from any thread and delivers later on the main thread.
                                mErrorData.setValue(msg);
                            }

                            @Override
                            public void onSlError(String msg, int code, List<PhoneListBean> bean) {
                                super.onSlError(msg, code, bean);
                                mErrorData.postValue(msg);
                            }
                        })
        );
    }

    public void getQuestionOrderList(Map<String, Object> params) {
        // Only this request stops early while a token refresh is reported as running: it shows a
        // toast, pushes the same message to mErrorData, and returns without subscribing.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // The token call runs first, and its result decides inside flatMap whether the
        // question-order request is made at all.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(responseApiResult -> {
                    if (responseApiResult != null) {
                        // The token result and its code go to CoreManager whether or not the code
                        // is a success, before the branch below inspects it.
                        CoreManager.setToken(responseApiResult, responseApiResult.getCode());
                    }
                    // Only CODE_SUCCESS lets the chain continue into getSubmitQuestions, with the
                    // caller's params passed unchanged.
                    if (responseApiResult != null && responseApiResult.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getSubmitQuestions(params);
                    } else {
                        // setTokenGoLogin decides which message the failure carries: true gives
                        // the login-expired text, false the generic loading-failed text. Either
                        // way Flowable.error ends the chain without the question request being
                        // made.
                        if (setTokenGoLogin(responseApiResult, responseApiResult.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        } else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }

                })
                .subscribeWith(new BaseNetCallback<List<QuestionOrderBean>>() {
                    @Override
                    public void onSuccess(List<QuestionOrderBean> bean, int code) {
                        mQuestionOrderData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, List<QuestionOrderBean> bean) {
                        super.onSlError(msg, code, bean);
                        mErrorData.postValue(msg);
                    }
                }));
    }

    public void setQuestionSubmit(Map<String, Object> params) {
        // Same token-then-request chain as getQuestionOrderList, but without the refresh-token
        // guard, and both of its error callbacks use postValue.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(responseApiResult -> {
                    if (responseApiResult != null) {
                        CoreManager.setToken(responseApiResult, responseApiResult.getCode());
                    }
                    if (responseApiResult != null && responseApiResult.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.setQuestionSubmit(params);
                    } else {
                        if (setTokenGoLogin(responseApiResult, responseApiResult.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        } else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }

                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String bean, int code) {
                        mSuccessData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, String bean) {
                        super.onSlError(msg, code, bean);
                        mErrorData.postValue(msg);
                    }

                }));
    }

    public void setFeedbackSubmit(Map<String, Object> params) {
        // Identical to setQuestionSubmit except that the second request is submitFeedback; its
        // success result also lands in mSuccessData.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(responseApiResult -> {
                    if (responseApiResult != null) {
                        CoreManager.setToken(responseApiResult, responseApiResult.getCode());
                    }
                    if (responseApiResult != null && responseApiResult.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.submitFeedback(params);
                    } else {
                        if (setTokenGoLogin(responseApiResult, responseApiResult.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        } else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }

                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String bean, int code) {
                        mSuccessData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, String bean) {
                        super.onSlError(msg, code, bean);
                        mErrorData.postValue(msg);
                    }

                }));
    }
}
