/*
 * Loads the list of transfer orders that have arrived at the warehouse. getWarehouseList refuses
 * to run during a token refresh. Otherwise it fetches a token, stores the reply through
 * CoreManager and, only on a success code, requests the list with the caller's parameters. The
 * result goes to mWarehouseData and request failures go to mWarehouseErrorData.
 */
package com.pelsanor.logistics.ui.orderTrans.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.order.TranOrderToWarehouseBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Map;
import retrofit2.Response;

public class OrderTranWarehouseViewModel extends BaseViewModel {
    public MutableLiveData<TranOrderToWarehouseBean> mWarehouseData = new MutableLiveData<>();
    /**
     * Receives messages from both failure callbacks, but not the refresh-guard message, which goes
     * to mErrorData.
     */
    public MutableLiveData<String> mWarehouseErrorData = new MutableLiveData<>();

    /**
     * 已到仓列表
     */
    public void getWarehouseList(Map<String, Object> paramsMap) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<TranOrderToWarehouseBean>>>>) bean -> {
            if (bean != null) {
                CoreManager.setToken(bean, bean.getCode());
            }
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getTranWarehouseList(paramsMap);
            }
            // For a non-success code, setTokenGoLogin chooses between the expired-login and
            // loading-failed messages; either way no list request is made.
            boolean isLogined = setTokenGoLogin(bean, bean.getCode());
            if (isLogined)
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<TranOrderToWarehouseBean>() {

            @Override
            public void onSuccess(TranOrderToWarehouseBean bean, int code) {
                // Holds the same TranOrderToWarehouseBean type as the awaiting-warehouse list,
                // here filled from getTranWarehouseList.
                mWarehouseData.setValue(bean);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mWarehouseErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, TranOrderToWarehouseBean bean) {
                super.onSlError(msg, code, bean);
                mWarehouseErrorData.postValue(msg);
            }
        }));
    }

}
