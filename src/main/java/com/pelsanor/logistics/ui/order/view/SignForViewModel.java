/*
 * Signs for a parcel and publishes the server's reply through LiveData. setSignFor builds a
 * request from the parcel number, the image ids and the current user's company and staff codes. It
 * then fetches a token and sends the sign-for request only if the token reply reports success. A
 * successful string result goes to observers of getSignForData, and every failure goes to the
 * inherited mErrorData so screens can clear their loading state.
 */
package com.pelsanor.logistics.ui.order.view;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class SignForViewModel extends OSSViewModel {
    /**
     * 收货
     */
    private MutableLiveData<String> mSignForData = new MutableLiveData<>();

    public MutableLiveData<String> getSignForData() {
        return mSignForData;
    }

    /**
     * 收货
     *
     * @param mailSn                 包裹编号
     * @param signForGoodsImageIds 收货图片
     */
    public void setSignFor(String mailSn, List<String> signForGoodsImageIds) {
        // While the app is refreshing its token the request is dropped at once, and mErrorData
        // gets the same message as the toast so observers waiting on a result still hear back.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // If no user info is loaded, companyCode and staffCode are sent as empty strings rather
        // than left out or set to null.
        Map<String, Object> map = new ArrayMap<>();
        map.put("companyCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getCompanyCode() : "");
        map.put("mailSn", mailSn);
        map.put("signForGoodsImageIds", signForGoodsImageIds);
        map.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
        // The token request runs first and the sign-for request is chained after it with flatMap,
        // so the sign-for call is only made once a token reply has arrived.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(new Function<BaseBean, Flowable<Response<BaseBean<String>>>>() {
                    @Override
                    public Flowable<Response<BaseBean<String>>> apply(@NonNull BaseBean fastTokenBean) throws Exception {
                        if (fastTokenBean != null) {
                            // The returned token is stored whatever its code, before the code is
                            // checked below.
                            CoreManager.setToken(fastTokenBean, fastTokenBean.getCode());
                        }
                        // Only a success code goes on to the sign-for request; code 102 becomes a
                        // login-expired error, and a null bean or any other code becomes a generic
                        // loading-failed error, both of which reach onError below.
                        if (fastTokenBean != null && fastTokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            return mRetrofitHelper.setSignFor(map);
                        }
                        if (fastTokenBean != null && fastTokenBean.getCode() == 102) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        mSignForData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        // The base callback's error handling runs first, then the message is
                        // forwarded to mErrorData for the screen.
                        super.onError(errorMsg, code);
                        mErrorData.setValue(errorMsg);
                    }
                })
        );
    }
}
