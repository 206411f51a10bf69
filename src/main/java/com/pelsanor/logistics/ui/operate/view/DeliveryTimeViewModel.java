/*
 * Backs a screen for order lookups and problem-item submission. Each request first fetches a token
 * from mRetrofitHelper, saves it through CoreManager.setToken, and sends the business call only
 * when the token reply carries NewBaseData.CODE_SUCCESS; code 102 becomes a login-expired
 * ApiException and a null reply or other code a loading-failed one. Results go to
 * mOrderSimpleData, mOrderDetailsData, mQuestionOrderData or mSuccessData, and failures to the
 * inherited mErrorData. getOrderDetails and getQuestionOrderList refuse to start during a token
 * refresh, while getOrderSimple and setQuestionSubmit chain the request regardless.
 */
package com.pelsanor.logistics.ui.operate.view;

import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.bean.QuestionOrderBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class DeliveryTimeViewModel extends BaseViewModel {
    public MutableLiveData<String> mOrderCode = new MutableLiveData<>();
    //其他状态类型订单列表
    public MutableLiveData<List<QuestionOrderBean>> mQuestionOrderData = new MutableLiveData<>();

    //返回数据
    public MutableLiveData<String> mClaimSuccess = new MutableLiveData<>();

    //是否显示列表
    public MutableLiveData<Boolean> mIsShowList = new MutableLiveData<>();

    //订单明细数据
    public MutableLiveData<OrderSimpleBean> mOrderSimpleData = new MutableLiveData<>();

    //订单明细数据
    public MutableLiveData<OrderDetailsBean> mOrderDetailsData = new MutableLiveData<>();

    //成功数据
    public MutableLiveData<String> mSuccessData = new MutableLiveData<>();

    //提交备注
    public MutableLiveData<String> mRemarksData = new MutableLiveData<>();


    /**
     * 获取订单详情
     */
    public void getOrderSimple(Map<String, Object> map) {
        // Forwards the caller's map untouched to getOrderSimple once the token reply succeeds;
        // there is no refresh guard, so it runs even while a refresh is reported.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(model -> {
                    if (model != null)
                        CoreManager.setToken(model, model.getCode());
                    // A null token reply skips both the setToken call above and this branch,
                    // ending in the loading-failed error.
                    if (model != null && model.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getOrderSimple(map);
                    } else if (model != null && model.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<OrderSimpleBean>() {
                    @Override
                    public void onSuccess(OrderSimpleBean data, int code) {
                        // Each successful call overwrites the previous simple order result.
                        mOrderSimpleData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.postValue(errorMsg);
                    }
                }));
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetails(String code) {
        // During a token refresh the lookup is abandoned: a try-again toast is shown, the same
        // text goes to mErrorData, and no request is subscribed.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue((StringUtils.getString(R.string.please_try_again_later)));
            return;
        }
        // Token first, then flatMap: the details request is built and sent only inside the success
        // branch.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(model -> {
                    if (model != null)
                        CoreManager.setToken(model, model.getCode());
                    if (model != null && model.getCode() == NewBaseData.CODE_SUCCESS) {
                        // The request map is assembled only after the token succeeds, keyed by
                        // mailSn from the code argument and the stored user's userType.
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("mailSn", code);
                        // getUserInfo() is dereferenced without a check, so a user must be stored
                        // by the time the token reply arrives.
                        map.put("userType", CoreManager.getUserInfo().getUserType());
                        return mRetrofitHelper.getOrderDetails(map);
                    } else if (model != null && model.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<OrderDetailsBean>() {
                    @Override
                    public void onSuccess(OrderDetailsBean data, int code) {
                        mOrderDetailsData.setValue(data);
                        Log.i("OrderDetailsViewModel", data.toString());
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.postValue(errorMsg);
                    }
                }));
    }

    /**
     * 获取其他状态类型订单列表
     */
    public void getQuestionOrderList(Map<String, Object> map) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue((StringUtils.getString(R.string.please_try_again_later)));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(model -> {
                    if (model != null)
                        CoreManager.setToken(model, model.getCode());
                    if (model != null && model.getCode() == NewBaseData.CODE_SUCCESS) {
                        // The caller's map is passed through as is; the resulting list replaces
                        // whatever mQuestionOrderData held before.
                        return mRetrofitHelper.getQuestionOrderList(map);
                    } else if (model != null && model.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<List<QuestionOrderBean>>() {
                    @Override
                    public void onSuccess(List<QuestionOrderBean> data, int code) {
                        mQuestionOrderData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        // This error is set with setValue, which must run on the main thread,
                        // unlike the postValue used by the other three requests in this class.
                        mErrorData.setValue(errorMsg);
                    }
                }));
    }

    /**
     * 提交问题件
     */
    public void setQuestionSubmit(Map<String, Object> map) {
        // Submits the problem item described by the caller's map without a refresh guard; the
        // server's string reply lands in mSuccessData, not in mClaimSuccess.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(model -> {
                    if (model != null)
                        CoreManager.setToken(model, model.getCode());
                    if (model != null && model.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.setQuestionSubmit(map);
                    } else if (model != null && model.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        mSuccessData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        // Base handling runs first, then the message is posted to mErrorData for
                        // observers.
                        super.onError(errorMsg, code);
                        mErrorData.postValue(errorMsg);
                    }
                }));
    }
}
