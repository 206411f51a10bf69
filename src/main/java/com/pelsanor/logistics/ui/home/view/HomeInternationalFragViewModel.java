/*
 * Loads the expense-type list, transfer address data and share channel list for a home screen, and
 * updates the transfer mode, with each result published on its own LiveData field. Every public
 * method follows the same order: if MyApplication reports a token refresh in progress it shows a
 * toast, reports the retry message and stops; otherwise it requests a token, stores it in
 * CoreManager, and issues the real request only when the token code equals
 * NewBaseData.CODE_SUCCESS. A failing token code becomes an ApiException carrying either the
 * login-expired or the load-failed text, depending on setTokenGoLogin. Share-channel failures use
 * appShareChannelErrorData; the other three methods use mErrorData.
 */
package com.pelsanor.logistics.ui.home.view;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AppShareChannelBean;
import com.pelsanor.logistics.bean.ExpenseTypeBean;
import com.pelsanor.logistics.bean.TransferAddressDataBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeInternationalFragViewModel extends BaseViewModel {

    public MutableLiveData<List<ExpenseTypeBean>> expenseTypeBeanData = new MutableLiveData<>();
    public MutableLiveData<TransferAddressDataBean> tranAddressBeanData = new MutableLiveData<>();
    public MutableLiveData<String> updateTransferModelSuccessData = new MutableLiveData<>();
    public MutableLiveData<List<AppShareChannelBean>> appShareChannelData = new MutableLiveData<>();
    /**
     * Error channel used only by getAppShareChannels, including its refresh guard, so channel
     * failures can be observed apart from mErrorData.
     */
    public MutableLiveData<String> appShareChannelErrorData = new MutableLiveData<>();

    public void getEnumByType() {
        // While a token refresh is in progress no request is made; the caller gets the retry
        // message both as a toast and on mErrorData.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));//请稍后再试
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(tokenBean -> {
            if (tokenBean != null)
                CoreManager.setToken(tokenBean, tokenBean.getCode());

            // The request map is built inside the flatMap, so it only exists after the token check
            // has passed; type is sent as the fixed value 1.
            if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("type", 1);
                return mRetrofitHelper.getEnumByType(map);
            } else if (setTokenGoLogin(tokenBean, tokenBean.getCode()))
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            else
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<ExpenseTypeBean>>() {
            @Override
            public void onSuccess(List<ExpenseTypeBean> data, int code) {
                expenseTypeBeanData.setValue(data);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // The base class error handling in super.onError runs before the message is pushed
                // to mErrorData.
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, List<ExpenseTypeBean> data) {
                super.onSlError(errorMsg, errorCode, data);
                mErrorData.setValue(errorMsg);
            }
        }));
    }

    /**
     * 获取转运地址数据
     *
     * @param storageCode
     */
    public void getTransferAddressData(String storageCode) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));//请稍后再试
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(tokenBean -> {
            if (tokenBean != null)
                CoreManager.setToken(tokenBean, tokenBean.getCode());

            if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("storageCode", storageCode);
                // storageCode is sent as given, so a null or empty code still reaches the server;
                // the empty case is handled again in onSuccess.
                return mRetrofitHelper.getTransferAddressData(map);
            } else if (setTokenGoLogin(tokenBean, tokenBean.getCode()))
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            else
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<TransferAddressDataBean>() {
            @Override
            public void onSuccess(TransferAddressDataBean data, int code) {
                // A null payload is replaced by an empty bean, so observers of tranAddressBeanData
                // never get null from this path.
                if (data == null) {
                    data = new TransferAddressDataBean();
                }
                // TextUtils.isEmpty treats both null and an empty storageCode as empty; in that
                // case the bean is marked checked, e.g. a call with "" yields a bean whose check
                // flag is true.
                if (TextUtils.isEmpty(storageCode)) {
                    data.setCheck(true);
                }
                tranAddressBeanData.setValue(data);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, TransferAddressDataBean data) {
                super.onSlError(errorMsg, errorCode, data);
                mErrorData.setValue(errorMsg);
            }
        }));
    }


    /**
     * 更新转运模式
     *
     * @param model 运输模式
     */
    public void updateTransferModel(String model) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));//请稍后再试
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(tokenBean -> {
            if (tokenBean != null)
                CoreManager.setToken(tokenBean, tokenBean.getCode());

            if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> paramsMap = new HashMap<>();
                // The mode string is sent unchanged under the transferModel key; a null model is
                // still put into the map.
                paramsMap.put("transferModel", model);
                return mRetrofitHelper.updateTransferModel(paramsMap);
            } else if (setTokenGoLogin(tokenBean, tokenBean.getCode()))
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            else
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int num) {
                // Observers receive the server's string payload, not the model that was sent.
                updateTransferModelSuccessData.setValue(data);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, String data) {
                super.onSlError(errorMsg, errorCode, data);
                mErrorData.setValue(errorMsg);
            }
        }));
    }

    /**
     * 获取添加链接的配置列表
     * warehouseCode
     */
    public void getAppShareChannels(String warehouseCode) {
        // Unlike the other methods, the refresh guard here reports on appShareChannelErrorData, so
        // an observer of mErrorData alone will not see it.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));//请稍后再试
            appShareChannelErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(result -> {
            if (result != null)
                CoreManager.setToken(result, result.getCode());

            if (result != null && result.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("warehouseCode", warehouseCode);
                // phoneType is always the literal "Android"; only warehouseCode varies per call.
                objectMap.put("phoneType", "Android");
                return mRetrofitHelper.getAppChannelConfigList(objectMap);
            } else if (setTokenGoLogin(result, result.getCode()))
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            else
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<AppShareChannelBean>>() {
            @Override
            public void onSuccess(List<AppShareChannelBean> data, int code) {
                // The raw list is passed through AppShareChannelBean.getValidChannels before
                // publishing, so observers receive that method's result rather than the server
                // list.
                appShareChannelData.setValue(AppShareChannelBean.getValidChannels(data));
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                appShareChannelErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, List<AppShareChannelBean> data) {
                super.onSlError(errorMsg, errorCode, data);
                appShareChannelErrorData.setValue(errorMsg);
            }
        }));
    }



}
