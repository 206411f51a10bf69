/*
 * Fetches a page of orders for the given query map after a token check and publishes the result on
 * orderListData, with failures on orderListErrorData. The call order matches the other home view
 * models: refresh guard, then a token request stored in CoreManager, then the order request only
 * when the token code is a success.
 */
package com.pelsanor.logistics.ui.home.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.order.OrderListBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.Map;

public class HomeOrderListViewModel extends OSSViewModel {

    public MutableLiveData<OrderListBean> orderListData = new MutableLiveData<>();
    public MutableLiveData<String> orderListErrorData = new MutableLiveData<>();

    public void getOrderList(Map<String, Object> params, int type) {
        // The refresh guard reports on mErrorData, not orderListErrorData, so observers of only
        // the order-list error field miss this case.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));//请稍后再试
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(result -> {
            if (result != null)
                CoreManager.setToken(result, result.getCode());

            if (result != null && result.getCode() == NewBaseData.CODE_SUCCESS)
                return mRetrofitHelper.getOrderList(params);
            else if (setTokenGoLogin(result, result.getCode()))
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            else
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean data, int num) {
                // A null page is dropped without notifying anyone, so the previous value of
                // orderListData stays in place.
                if (data == null) return;
                orderListData.setValue(data);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // postValue hands the update to the main thread instead of setting it in place, so
                // the error reaches observers asynchronously, while successes use setValue.
                orderListErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, OrderListBean data) {
                super.onSlError(errorMsg, errorCode, data);
                orderListErrorData.postValue(errorMsg);
            }
        }));
    }
}
