/*
 * Loads the receipt details for one waybill. It first fetches a fresh token and, only if that
 * token call succeeds, requests the detail with the waybill and receipt type. The result goes to
 * mReceiptData, and any failure message goes to mErrorData from the inherited base class. Callers
 * observe those two LiveData fields rather than taking a return value.
 */
package com.pelsanor.logistics.ui.receipt.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.receipt.ReceiptDetailBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class ReceiptDetailFragmentViewModel extends OSSViewModel {
    public MutableLiveData<ReceiptDetailBean> mReceiptData = new MutableLiveData<>();

    public void getOrderDetails(String waybill,int type){
        // While a token refresh is under way, the request is refused at once. The message is both
        // toasted and pushed to mErrorData so that observers can stop any loading state.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The detail request is chained inside flatMap, so it is only issued after the token call
        // has answered.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(response -> {
                    if (response != null) {
                        // The token is stored whatever code came back, before the success check
                        // below decides whether to go on.
                        CoreManager.setToken(response, response.getCode());
                    }
                    if (response != null && response.getCode() == NewBaseData.CODE_SUCCESS) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("waybill", waybill);
                        params.put("receiptType", type);
                        // The parameter keys "waybill" and "receiptType" are sent as-is in the
                        // detail request body.
                        return mRetrofitHelper.getReceiptDetail(params);
                    }
                    //是否重新登录
                    boolean goLogin = setTokenGoLogin(response, response.getCode());
                    // setTokenGoLogin picks between the expired-login message and the generic
                    // failure message. Both become ApiException errors, which reach onError below.
                    if (goLogin) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<ReceiptDetailBean>() {
                    @Override
                    public void onSuccess(ReceiptDetailBean data, int code) {
                        mReceiptData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        // postValue is used here, while onSuccess uses setValue, so error delivery
                        // does not depend on the calling thread.
                        mErrorData.postValue(errorMsg);
                    }
                }));

    }
}
