/*
 * Drives a freight payment screen: it loads the available payment types, loads payment details for
 * one or several orders under a chosen type, and uploads payment vouchers for one or several
 * orders. Every request method first refuses to run during a token refresh, showing a toast and
 * setting the inherited mErrorData. It then fetches a token, stores it through CoreManager, and
 * calls its endpoint only when the token reply has CODE_SUCCESS. Each kind of result has its own
 * pair of data and error LiveData fields, so the view can tell which step failed. The single and
 * batch variants of a step share the same pair.
 */
package com.pelsanor.logistics.ui.order.view;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.PayInfoBean;
import com.pelsanor.logistics.bean.PayTypeBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class FreightCollectionViewModel extends OSSViewModel {
    /**
     * Payment types from getPayType; errors for that call go to mTypeErrorData, not to mErrorData.
     */
    private MutableLiveData<List<PayTypeBean>> mPayTypeData = new MutableLiveData<>();
    private MutableLiveData<String> mTypeErrorData = new MutableLiveData<>();
    /**
     * Filled by both getPayInfo and getBatchPayInfo, with their failures going to mInfoErrorData,
     * so a late reply from one can overwrite the other's value.
     */
    private MutableLiveData<PayInfoBean> mPayInfoData = new MutableLiveData<>();
    private MutableLiveData<String> mInfoErrorData = new MutableLiveData<>();
    /**
     * Results from uploadPayInfo and uploadBatchPayInfo arrive through postValue, so they reach
     * observers on the main thread after the callback returns.
     */
    private MutableLiveData<String> mUploadData = new MutableLiveData<>();
    private MutableLiveData<String> mUploadErrorData = new MutableLiveData<>();

    public MutableLiveData<List<PayTypeBean>> getPayTypeData() {
        return mPayTypeData;
    }

    public MutableLiveData<String> getTypeErrorData() {
        return mTypeErrorData;
    }

    public MutableLiveData<PayInfoBean> getPayInfoData() {
        return mPayInfoData;
    }

    public MutableLiveData<String> getInfoErrorData() {
        return mInfoErrorData;
    }

    public MutableLiveData<String> getUploadData() {
        return mUploadData;
    }

    public MutableLiveData<String> getUploadErrorData() {
        return mUploadErrorData;
    }

    public void getPayType(){
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            // Besides the toast, the refusal is published on mErrorData so observers learn that
            // the request did not start.
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The payment-type request takes no parameters; an empty map is still passed to the
        // endpoint.
        Map<String,Object> map = new ArrayMap<>();
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Flowable<Response<BaseBean<List<PayTypeBean>>>>>) stringBaseBean -> {
                    // A null token reply skips storing the token and falls through to the
                    // data-loading-failed error below.
                    if (stringBaseBean != null) {
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    }
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        // The endpoint call is created inside flatMap, so it is issued only after
                        // the token has been stored.
                        return mRetrofitHelper.getPayType(map);
                    } else if (stringBaseBean != null && stringBaseBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<List<PayTypeBean>>() {
            @Override
            public void onSuccess(List<PayTypeBean> list, int code) {
                mPayTypeData.setValue(list);
            }

            @Override
            public void onError(String message,int code) {
                // This override does not call super.onError, so only mTypeErrorData is set and the
                // base callback's error handling does not run for this request.
                mTypeErrorData.setValue(message);
            }
        }));
    }

    /**
     * id is the selected payment type id. A null or empty id becomes an empty string, e.g.
     * getPayInfo("A1", null) sends orderSn "A1" with payTypeId "".
     */
    public void getPayInfo(String orderSn,String id){
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String,Object> map = new ArrayMap<>();
        map.put("orderSn",orderSn);
        map.put("payTypeId", TextUtils.isEmpty(id)?"":id);
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Flowable<Response<BaseBean<PayInfoBean>>>>) stringBaseBean -> {
                    if (stringBaseBean != null) {
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    }
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getPayInfo(map);
                    } else if (stringBaseBean != null && stringBaseBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<PayInfoBean>() {
            @Override
            public void onSuccess(PayInfoBean payInfoBean, int code) {
                mPayInfoData.setValue(payInfoBean);
                // The callback captures the method arguments, so the log shows the order number
                // and type id of the call that produced this reply, not any later selection.
                Log.i("getPayInfo",orderSn+"--"+id);
            }

            @Override
            public void onError(String message,int code) {
                mInfoErrorData.setValue(message);
            }
        }));
    }

    /**
     * PayType is sent as payTypeName, a name rather than the id used by getPayInfo. The voucher
     * image ids go as paymentVoucherImageIds and isEvidence as payScene.
     */
    public void uploadPayInfo(String orderSn,String PayType,List<String> payEvidence,int isEvidence){
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String,Object> map = new ArrayMap<>();
        map.put("orderSn",orderSn);
        map.put("payTypeName",PayType);
        map.put("paymentVoucherImageIds",payEvidence);
        map.put("payScene",isEvidence);
        // userId is read from CoreManager when the map is built, before the token request starts.
        map.put("userId",CoreManager.getUserId());
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Flowable<Response<BaseBean<String>>>>) stringBaseBean -> {
                    if (stringBaseBean != null) {
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    }
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.uploadPayInfo(map);
                    } else if (stringBaseBean != null && stringBaseBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String bean,int code) {
                // With postValue, the value is delivered on the main thread; if several posts
                // happen before that runs, observers see only the last one.
                mUploadData.postValue(bean);
            }

            @Override
            public void onError(String message,int code) {
                // Errors are posted the same way, so the upload error reaches observers
                // asynchronously, like the success value.
                mUploadErrorData.postValue(message);
            }
        }));
    }


    /**
     * Batch form of getPayInfo: orderSnList replaces orderSn, and the single PayInfoBean reply
     * goes to the same mPayInfoData. No log line is written on success here.
     */
    public void getBatchPayInfo(List<String> orderSnList,String id){
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String,Object> map = new ArrayMap<>();
        map.put("orderSnList",orderSnList);
        // The same empty-string fallback applies, so a null type id sends payTypeId "".
        map.put("payTypeId", TextUtils.isEmpty(id)?"":id);
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Flowable<Response<BaseBean<PayInfoBean>>>>) stringBaseBean -> {
                    if (stringBaseBean != null) {
                        CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
                    }
                    if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getBatchPayInfo(map);
                    } else if (stringBaseBean != null && stringBaseBean.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<PayInfoBean>() {
            @Override
            public void onSuccess(PayInfoBean payInfoBean, int code) {
                // An observer of mPayInfoData cannot tell this reply apart from one produced by
                // getPayInfo.
                mPayInfoData.setValue(payInfoBean);
            }

            @Override
            public void onError(String message,int code) {
                mInfoErrorData.setValue(message);
            }
        }));
    }

    /**
     * Batch upload goes through getBatchToPay. Success is posted to mUploadData like the single
     * upload, and failures are set on mUploadErrorData.
     */
    public void uploadBatchPayInfo(List<String> orderSnList,String PayType,List<String> payEvidence,int isEvidence){
        // The refusal path matches the other methods: a toast plus mErrorData, and no request is
        // sent.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String,Object> map = new ArrayMap<>();
        // The body matches uploadPayInfo except that orderSnList replaces orderSn; the userId is
        // again taken at call time.
        map.put("orderSnList",orderSnList);
        map.put("payTypeName",PayType);
        map.put("paymentVoucherImageIds",payEvidence);
        map.put("payScene",isEvidence);
        map.put("userId",CoreManager.getUserId());
        addSubscribe(mRetrofitHelper.getToken()
        .flatMap((Function<BaseBean, Flowable<Response<BaseBean<String>>>>) stringBaseBean -> {
            // As in the single upload, the token is stored before its code is checked, so a token
            // is stored even when that reply leads to an error.
            if (stringBaseBean != null) {
                CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
            }
            if (stringBaseBean != null && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getBatchToPay(map);
            } else if (stringBaseBean != null && stringBaseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String bean,int code) {
                mUploadData.postValue(bean);
            }

            @Override
            public void onError(String message,int code) {
                // LiveData's setValue has to be called on the main thread, whereas the single
                // upload's error path uses postValue.
                mUploadErrorData.setValue(message);
            }
        }));
    }
}
