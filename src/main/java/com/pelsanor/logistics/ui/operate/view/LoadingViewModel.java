/*
 * Backs a vehicle loading screen: it loads destination outlets, looks up single orders, and
 * submits a loading for a list of mail numbers. getDestination fills mDestinationListData,
 * getOrderDetails fills mOrderDetailsData, and setLoading reads mCarCode and mDestinationData to
 * build its request and reports through mSuccessData. Each request gets a token from
 * mRetrofitHelper first, stores it via CoreManager.setToken, and sends the business call only on
 * NewBaseData.CODE_SUCCESS; code 102 turns into a login-expired error and everything else into a
 * loading-failed one. Order lookup failures go to mOrderDetailsErrorData, the rest to the
 * inherited mErrorData.
 */
package com.pelsanor.logistics.ui.operate.view;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.LoadingDestinationBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadingViewModel extends BaseViewModel {

    //车辆编号
    public MutableLiveData<String> mCarCode = new MutableLiveData<>();

    //订单编号
    public MutableLiveData<String> mOrderCode = new MutableLiveData<>();

    //目的地
    public MutableLiveData<Integer> mDestinationData = new MutableLiveData<>(0);

    //城市目的地数据
    public MutableLiveData<List<LoadingDestinationBean>> mDestinationListData = new MutableLiveData<>();

    //邮件明细数据
    public MutableLiveData<OrderSimpleBean> mOrderDetailsData = new MutableLiveData<>();

    //邮件明细错误信息
    public MutableLiveData<String> mOrderDetailsErrorData = new MutableLiveData<>();

    //提交成功数据
    public MutableLiveData<String> mSuccessData = new MutableLiveData<>();

    /**
     * 获取目的地网点数据
     */
    public void getDestination() {
        // While a token refresh is reported, the outlet list is not requested; the try-again text
        // is shown as a toast and set on mErrorData.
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
                        // An empty map is sent, so the outlet request carries no filter parameters
                        // from this side.
                        Map<String, String> map = new HashMap<>();
                        return mRetrofitHelper.getAllOutlets(map);
                    } else if (model != null && model.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<List<LoadingDestinationBean>>() {
                    @Override
                    public void onSuccess(List<LoadingDestinationBean> data, int code) {
                        mDestinationListData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.setValue((errorMsg));
                    }
                }));
    }

    /**
     * 获取订单明细
     */
    public void getOrderDetails(Map<String, Object> map) {
        // Uses the same getOrderSimple endpoint as the other order lookups, with the caller's map
        // unchanged and no refresh guard.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(model -> {
                    if (model != null)
                        CoreManager.setToken(model, model.getCode());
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
                        mOrderDetailsData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        // Lookup failures use their own LiveData, so the screen can tell a failed
                        // order lookup from a failed outlet load or submission, which both use
                        // mErrorData.
                        mOrderDetailsErrorData.postValue(errorMsg);
                    }
                }));
    }

    /**
     * 提交装车
     */
    public void setLoading(List<String> list, String code) {
        // The map is filled before the token call, so it captures mCarCode and mDestinationData as
        // they are at the moment setLoading is invoked, not when the reply arrives.
        Map<String, Object> map = new ArrayMap<>();
        map.put("carId", mCarCode.getValue());
        map.put("destination", mDestinationData.getValue());
        map.put("mailSnList", list);
        // getUserInfo() is dereferenced directly, so a stored user is a precondition; otherwise
        // this throws before any request starts.
        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        // getValue() is unboxed for the comparison, which relies on mDestinationData being
        // non-null; it starts at 0. toCompanyCode is added only when destination is 1 and code is
        // non-empty: destination 1 with code "A" sends it, while destination 0 with code "A" or
        // destination 1 with an empty code omits it.
        if (mDestinationData.getValue() == 1 && !TextUtils.isEmpty(code)) {
            map.put("toCompanyCode", code);
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(model -> {
                    if (model != null)
                        CoreManager.setToken(model, model.getCode());
                    if (model != null && model.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.setLoading(map);
                    } else if (model != null && model.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // The server's string reply is published on success; a failure goes to
                        // mErrorData via postValue instead.
                        mSuccessData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.postValue(errorMsg);
                    }
                }));
    }
}
