/*
 * Queries tracking details for one order number and publishes the result through a single
 * LiveData, with failures going to the inherited mErrorData. The query follows a fixed order. It
 * stops while a token refresh runs, then fetches a token and passes it to CoreManager.setToken. It
 * sends the query only when the token code is NewBaseData.CODE_SUCCESS.
 */
package com.pelsanor.logistics.ui.home.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.LogisticsTrackingBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import retrofit2.Response;

import java.util.Map;

public class LogisticsTrackingViewModel extends OSSViewModel {
    private MutableLiveData<LogisticsTrackingBean> mLogisticsData = new MutableLiveData<>();

    public MutableLiveData<LogisticsTrackingBean> getLogisticsData() {
        return mLogisticsData;
    }

    /**
     * The map is built before the token request, so the user type is captured at call time and is
     * an empty string when there is no user info. The order number is sent exactly as given,
     * without changing its case.
     */
    public void queryOrder(String orderNumber) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("orderNumber", orderNumber);
        map.put("userType", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserType() : "");
        // The query's stream emits Response<BaseBean<LogisticsTrackingBean>> while onSuccess
        // receives LogisticsTrackingBean, so BaseNetCallback consumes the wrapped response and
        // yields the bean type.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<LogisticsTrackingBean>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.queryOrder(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<LogisticsTrackingBean>() {
            @Override
            public void onSuccess(LogisticsTrackingBean logisticsTrackingBean, int code) {
                mLogisticsData.setValue(logisticsTrackingBean);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }
        }));
    }

}
