/*
 * Loads the user's money-in-transit summary and asks the server to export the in-transit bill to
 * an email address, publishing each outcome through LiveData for a screen to observe. Both public
 * methods follow the same chain: fetch a token, store it with CoreManager.setToken, and switch to
 * the actual request only when the code equals NewBaseData.CODE_SUCCESS. Any other code ends the
 * chain with an ApiException carrying either the login-expired text or the generic loading-failure
 * text, depending on setTokenGoLogin. Summary failures go to the inherited mErrorData, while
 * export failures go to mExportError.
 */
package com.pelsanor.logistics.ui.app.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.MoneyInTransitBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.Map;

public class SettlementViewModel extends BaseViewModel {

    /**
     * Holds the latest money-in-transit summary; only the success path of getMoneyInTransit writes
     * it, and its failures never touch this field.
     */
    private MutableLiveData<MoneyInTransitBean> mSuccessData = new MutableLiveData<>();
    public MutableLiveData<MoneyInTransitBean> getSuccessData() { return mSuccessData; }
    public void setSuccessData(MoneyInTransitBean data) { this.mSuccessData.setValue(data); }


    /**
     * Receives the server's String reply from getExportDayBill; it is kept apart from the summary
     * data so a screen can react to the export on its own.
     */
    private MutableLiveData<String> mExportSuccess = new MutableLiveData<>();
    public MutableLiveData<String> getExportSuccess() { return mExportSuccess; }
    public void setExportSuccess(String data) { this.mExportSuccess.setValue(data); }


    private MutableLiveData<String> mExportError = new MutableLiveData<>();
    public MutableLiveData<String> getExportError() { return mExportError; }
    public void setExportError(String data) { this.mExportError.setValue(data); }


    /**
     * The request map is built before the token call, and userId is added only when CoreManager
     * has user info, so with no user info the request goes out with an empty map.
     */
    public void getMoneyInTransit(){
        Map<String, Object> map = new ArrayMap<>();
                if (CoreManager.getUserInfo() != null) {
                    map.put("userId", CoreManager.getUserInfo().getUserId());
                }

        // The lambda captures the map built above, so the userId sent reflects the moment
        // getMoneyInTransit was called, not the moment the token arrives.
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (null != baseBean) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }

            if (null != baseBean && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getMoneyInTransit(map);
            } else {
                if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                    return Flowable.error(new ApiException(
                            StringUtils.getString(R.string.login_has_expired)));
                } else {
                    return Flowable.error(new ApiException(
                            StringUtils.getString(R.string.data_loading_failed)));
                }
            }
        }).subscribeWith(new BaseNetCallback<MoneyInTransitBean>() {
            @Override
            public void onSuccess(MoneyInTransitBean response, int code) {
                setSuccessData(response);
            }


            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String sl, int code, MoneyInTransitBean response) {
                super.onSlError(sl, code, response);
                mErrorData.setValue(sl);
            }
        }));

    }

    /**
     * Unlike getMoneyInTransit, userId comes from CoreManager.getUserId() and is always put into
     * the map, together with the address the export is sent to; the request goes to
     * getOnTheWayBill.
     */
    public void getExportDayBill(String mail) {
        Map<String,Object> params = new ArrayMap<>();
        params.put("userId",CoreManager.getUserId());
        params.put("email",mail);

        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (null != baseBean) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }

            if (null != baseBean && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getOnTheWayBill(params);
            } else {
                if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                    return Flowable.error(new ApiException(
                            StringUtils.getString(R.string.login_has_expired
                            )));
                } else {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                }
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String response, int code) {
                // The reply string is handed to mExportSuccess unchanged.
                setExportSuccess(response);
            }


            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                // Export failures go to mExportError instead of mErrorData, so load errors and
                // export errors reach separate observers.
                setExportError(message);
            }

            @Override
            public void onSlError(String sl, int code, String response) {
                super.onSlError(sl, code, response);
                setExportError(sl);
            }
        }));
    }


}
