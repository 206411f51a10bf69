/*
 * Loads one bill's details and exports a bill to email for the details screen. Both requests use
 * the same chain: fetch a token, store it with CoreManager.setToken, then call the endpoint only
 * on the success code, otherwise fail with an ApiException. BaseNetCallback routes the outcome.
 * onSuccess goes to the matching success LiveData; onError and onSlError go to the matching error
 * LiveData after the base handler runs. Each pair is read through getters and written through
 * setters that call setValue, so they must run on the main thread.
 */
package com.pelsanor.logistics.ui.settlement.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.BillBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.Map;

public class SettlementDetailsViewModel extends OSSViewModel {

    /**
     * 账单详情成功回调
     */
    private MutableLiveData<BillBean> mSuccess = new MutableLiveData<>();
    /**
     * setValue must run on the main thread. Posting from a background thread would throw.
     */
    public void setSuccess(BillBean s) {
        mSuccess.setValue(s);
    }
    public MutableLiveData<BillBean> getSuccess() {
        return mSuccess;
    }

    /**
     * Receives the message from either failure path of getBillDetails.
     */
    private MutableLiveData<String> mError = new MutableLiveData<>();
    public void setError(String s) {
        mError.setValue(s);
    }
    public MutableLiveData<String> getError() {
        return mError;
    }


    /**
     * 导出成功回调
     */
    private MutableLiveData<String> mExportSuccess = new MutableLiveData<>();
    public void setExportSuccess(String s) {
        mExportSuccess.setValue(s);
    }
    public MutableLiveData<String> getExportSuccess() {
        return mExportSuccess;
    }

    /**
     * Receives the message from either failure path of getExportDayBill.
     */
    private MutableLiveData<String> mExportError = new MutableLiveData<>();
    public void setExportError(String s) {
        mExportError.setValue(s);
    }
    public MutableLiveData<String> getExportError() {
        return mExportError;
    }

    /**
     * Loads the details for billId into getSuccess or getError.
     */
    public void getBillDetails(String billId) {
        // While a token refresh is in progress the call only shows a toast and no LiveData
        // changes.
        if (MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId",CoreManager.getUserId());
        // The endpoint receives only the user and the bill id.
        params.put("billId", billId);

        Flowable<BaseBean> ssoToken = mRetrofitHelper.getToken();

        // The token result is stored before its code is checked, so a failing code is still passed
        // to CoreManager.
        addSubscribe(ssoToken.flatMap(bean -> {
            if (bean != null){
                CoreManager.setToken(bean,bean.getCode());
            }
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getBillDetails(params);
            } else if (setTokenGoLogin(bean,bean.getCode())){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<BillBean>() {
            @Override
            public void onSuccess(BillBean data, int code) {
                setSuccess(data);
            }

            @Override
            public void onError(String message, int code) {
                // The base handler runs first, then the message is published for the screen.
                super.onError(message, code);
                setError(message);
            }

            @Override
            public void onSlError(String message, int code, BillBean data) {
                // The partial data passed with this failure is ignored. Only the message is
                // published.
                super.onSlError(message, code, data);
                setError(message);
            }
        }));
    }
    /**
     * 导出账单到邮箱
     * @param email 发送到邮箱地址
     * @param billingPeriod 账单时段
     */
    public void getExportDayBill(String billingPeriod,String email,String billId) {
        // Same token-refresh guard as getBillDetails. A skipped export sets neither export
        // LiveData.
        if (MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId",CoreManager.getUserId());
        params.put("billingPeriod", billingPeriod);
        params.put("email", email);
        // The bill id is sent under the key billPaymentOrderId, not billId.
        params.put("billPaymentOrderId", billId);

        Flowable<BaseBean> ssoToken = mRetrofitHelper.getToken();

        addSubscribe(ssoToken.flatMap(bean -> {
            if (bean != null){
                CoreManager.setToken(bean,bean.getCode());
            }
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                // Only reached on the success token code. Any other code ends in an ApiException.
                return mRetrofitHelper.getExportDayBill(params);
            } else if (setTokenGoLogin(bean,bean.getCode())){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                // The string returned by the export endpoint is forwarded unchanged.
                setExportSuccess(data);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                setExportError(message);
            }

            @Override
            public void onSlError( String message,int code, String data) {
                super.onSlError(message,code, data);
                // The base handler runs before the message reaches mExportError.
                setExportError(message);
            }
        }));
    }

}
