/*
 * Fetches a share link for a waybill in two chained requests: a token request whose result is
 * stored through CoreManager, then the share-link request, which runs only after a token with the
 * success code. The link is published through mShareLinkData, and every failure message goes to
 * mErrorData. While MyApplication.isRefreshToken() is true, no request is made and a "try again
 * later" message is shown and published instead.
 */
package com.pelsanor.logistics.ui.send.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.OrderShareLinkBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class SendSuccessViewModel extends BaseViewModel {

    public MutableLiveData<OrderShareLinkBean> mShareLinkData = new MutableLiveData<>();

    public void getShareLink(String waybillId) {

        // The check runs before the map and subscription are built, so a refused call never
        // reaches the network.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("waybill", waybillId);
        map.put("phoneType", "Android");
        // flatMap keeps the two calls in order: the share-link request starts only after the token
        // response arrives with NewBaseData.CODE_SUCCESS. Any other code becomes an ApiException,
        // with the "login expired" text when setTokenGoLogin returns true and the "data loading
        // failed" text otherwise.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(bean -> {
                    if (bean != null) {
                        // The token is stored whatever its code, before the success check decides
                        // the branch.
                        CoreManager.setToken(bean, bean.getCode());
                    }
                    if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getOrderShareLink(map);
                    } else if (setTokenGoLogin(bean, bean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<OrderShareLinkBean>() {
                    @Override
                    public void onSuccess(OrderShareLinkBean bean, int code) {
                        // Only this path fills mShareLinkData, so observers see a link only after
                        // both requests succeed.
                        mShareLinkData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String errMsg, int code, OrderShareLinkBean bean) {
                        super.onSlError(errMsg, code, bean);
                        mErrorData.setValue(errMsg);
                    }
                }));

    }
}
