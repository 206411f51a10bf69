/*
 * Submits receipt confirmations for one order or for several orders at once, and publishes the
 * server reply to a LiveData that the screen observes. Both request methods run the same sequence.
 * They refuse to start while MyApplication reports a token refresh, then build a request map from
 * the arguments and the current user's company and staff codes. Next they fetch a token and store
 * it through CoreManager, and only then call the matching RetrofitHelper endpoint. Success from
 * either method lands in the same LiveData, and failures go to the inherited mErrorData after the
 * base callback's own handling.
 */
package com.pelsanor.logistics.ui.order.view;

import android.util.ArrayMap;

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

public class ConfirmCollectionViewModel extends OSSViewModel {
    /**
     * Shared by setCollect and setBatchCollect, so an observer gets the reply string without
     * knowing which of the two requests produced it.
     */
    private MutableLiveData<String> mCollectData = new MutableLiveData<>();

    public MutableLiveData<String> getCollectData() {
        return mCollectData;
    }

    /**
     * Sends orderSn as mailSn along with the uploaded receipt image ids; isEvidence is passed
     * through unchanged as isNew.
     */
    public void setCollect(String orderSn,List<String> ids,int isEvidence){
        // While a token refresh is running, only a toast is shown: no request is sent and nothing
        // is set on mCollectData or mErrorData, so observers see no result.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String,Object> map = new ArrayMap<>();
        // With no logged-in user info, companyCode and staffCode are sent as empty strings instead
        // of throwing.
        map.put("companyCode",CoreManager.getUserInfo()!=null?CoreManager.getUserInfo().getCompanyCode():"");
        map.put("mailSn",orderSn);
        map.put("receiveGoodsImageIds",ids);
        map.put("staffCode",CoreManager.getUserInfo()!=null?CoreManager.getUserInfo().getStaffCode():"");
        map.put("isNew",isEvidence);
        // The token call must finish first. The flatMap stores the new token and switches to the
        // collect request only on CODE_SUCCESS; otherwise it emits an ApiException whose message
        // reaches onError.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Flowable<Response<BaseBean<String>>>>) stringBaseBean -> {
                    if (stringBaseBean != null) {
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    }
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.setCollect(map);
                    } else if (stringBaseBean != null && stringBaseBean.getCode() == 102) {
                        // Code 102 from the token call maps to the login-expired message; any
                        // other non-success code, or a null reply, maps to the data-loading-failed
                        // message.
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String bean,int code) {
                mCollectData.setValue(bean);
            }

            @Override
            public void onError(String message,int code) {
                // The base callback runs first, and then the same message is also published on
                // mErrorData for the view.
                super.onError(message,code);
                mErrorData.setValue(message);
            }
        }));
    }

    /**
     * Same flow as setCollect, but the order numbers are sent as mailSnList to the batch endpoint;
     * the reply goes to the same mCollectData.
     */
    public void setBatchCollect(List<String> orderSns,List<String> ids,int isEvidence){
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String,Object> map = new ArrayMap<>();
        map.put("companyCode",CoreManager.getUserInfo()!=null?CoreManager.getUserInfo().getCompanyCode():"");
        map.put("mailSnList",orderSns);
        map.put("receiveGoodsImageIds",ids);
        map.put("staffCode",CoreManager.getUserInfo()!=null?CoreManager.getUserInfo().getStaffCode():"");
        map.put("isNew",isEvidence);
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Flowable<Response<BaseBean<String>>>>) stringBaseBean -> {
                    if (stringBaseBean != null) {
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    }
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.setBatchCollect(map);
                    } else if (stringBaseBean != null && stringBaseBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String bean,int code) {
                mCollectData.setValue(bean);
            }

            @Override
            public void onError(String message,int code) {
                super.onError(message,code);
                mErrorData.setValue(message);
            }
        }));
    }
}
