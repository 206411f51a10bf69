/*
 * Loads the option lists a tracking-entry screen needs, fetches one order's details by id, checks
 * an express number, and submits a new or edited order, publishing each result through its own
 * LiveData field. Each public method runs the same chain. First a guard refuses to start while
 * MyApplication reports a token refresh. Then mRetrofitHelper.getToken() is flatMapped into one
 * endpoint call, and the outcome is handled by a BaseNetCallback handed to addSubscribe. Success
 * values go to a per-call field, and failures go to the mErrorData inherited from BaseViewModel,
 * except in getInsureAmountConfig, which has its own error field. checkExpressNumber reads
 * mThreeWaybillData, so the view must set that field first.
 */
package com.pelsanor.logistics.ui.orderTrans.view;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.CheckExpressBean;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.bean.TransferAddressCodeBean;
import com.pelsanor.logistics.bean.order.TranThreeOrderDetailsBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddNewTrackingViewModel extends BaseViewModel {

    /**
     * Receives the list from getWarehouseTransferList. It has the same element type as
     * mAddressCodeListData but comes from a different endpoint, so observers must not mix the two
     * up.
     */
    public MutableLiveData<List<TransferAddressCodeBean>> tranWarehouseBeanData = new MutableLiveData<>();
    public MutableLiveData<List<ExpressBrandBean>> mExpressListData = new MutableLiveData<>();
    public MutableLiveData<List<TransferAddressCodeBean>> mAddressCodeListData = new MutableLiveData<>();
    /**
     * Holds the waybill number that checkExpressNumber sends, reading the value at the moment of
     * the call. It must be set before that call, or the request goes out with a null expressNo.
     */
    public MutableLiveData<String> mThreeWaybillData = new MutableLiveData<>();
    public MutableLiveData<String> mRemarkData = new MutableLiveData<>();
    /**
     * Set to the server's String result after toSave succeeds. toEdit reports on editSuccessData
     * instead, so one screen can tell a save from an edit.
     */
    public MutableLiveData<String> saveSuccessData = new MutableLiveData<>();
    public MutableLiveData<String> editSuccessData = new MutableLiveData<>();
    public MutableLiveData<TranThreeOrderDetailsBean> mThirdDetailsData = new MutableLiveData<>();
    public MutableLiveData<List<InsureAmountConfigItemBean>> insureAmountConfigData = new MutableLiveData<>();
    /**
     * Error channel used only by getInsureAmountConfig, so a failed config load can be handled
     * apart from mErrorData. The refresh guard in that method still writes mErrorData, not this
     * field.
     */
    public MutableLiveData<String> insureAmountErrorData = new MutableLiveData<>();
    public MutableLiveData<InsuredBean> mInsuredData = new MutableLiveData<>();
    public MutableLiveData<List<String>> mDeliveryModeData = new MutableLiveData<>();
    public MutableLiveData<CheckExpressBean> mCheckExpressData = new MutableLiveData<>();

    /**
     * Requests the warehouse transfer list with type=1 and publishes it to tranWarehouseBeanData.
     * Every other request method in this class follows the same guard-and-token-chain shape.
     */
    public void getWarehouseTransferList() {
        // While a token refresh is in progress no request is made. The user gets a toast,
        // mErrorData gets the same "try again later" text, and the method returns, so a caller
        // that still needs the data must call again later.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // getToken() emits the token result first, and flatMap then swaps it for the real request,
        // so the endpoint is called only after a token result has arrived.
        addSubscribe(mRetrofitHelper.getToken().flatMap(token -> {
            if(token != null){
                // The token result is stored through CoreManager whatever its code, before the
                // success check below.
                CoreManager.setToken(token,token.getCode());
            }
            // Only a token whose code equals NewBaseData.CODE_SUCCESS lets the request proceed.
            // The params map is built inside this branch, so nothing is allocated on the failing
            // path.
            if (token != null && token.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> params = new HashMap<>();
                params.put("type", 1);
                return mRetrofitHelper.getWarehouseTransferList(params);
            } else {
                // setTokenGoLogin decides from the token and its code whether the session has
                // ended. When it returns true, the stream fails with the login-expired message;
                // otherwise control falls through to the loading-failed error below.
                if (setTokenGoLogin(token,token.getCode())) {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
            }
            // Reached for any token without the success code that setTokenGoLogin did not treat as
            // an expired login.
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));

        }).subscribeWith(new BaseNetCallback<List<TransferAddressCodeBean>>() {

            @Override
            public void onSuccess(List<TransferAddressCodeBean> bean,int code) {
                tranWarehouseBeanData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // super.onError runs first, so BaseNetCallback's own handling happens before the
                // message is republished on mErrorData.
                super.onError(errorMsg,errorCode);
                mErrorData.setValue(errorMsg);
            }

            // This is the callback's second failure path, which also carries accompanyData. Here
            // the data is ignored and only the message is published.
            @Override
            public void onSlError(String nonBlockMsg, int errorCode, List<TransferAddressCodeBean> accompanyData) {
                super.onSlError(nonBlockMsg, errorCode, accompanyData);
                mErrorData.setValue(nonBlockMsg);
            }
        }));
    }

    /**
     * Fetches the express brand list with an empty params map and publishes it to
     * mExpressListData.
     */
    public void getExpressList() {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        addSubscribe(mRetrofitHelper.getToken().flatMap(token -> {
            if(token != null){
                CoreManager.setToken(token,token.getCode());
            }
            if (token != null && token.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getExpressList(params);
            } else {
                if (setTokenGoLogin(token,token.getCode())) {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<ExpressBrandBean>>() {

            @Override
            public void onSuccess(List<ExpressBrandBean> bean,int code) {
                mExpressListData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // This failure path uses postValue, unlike getWarehouseTransferList. postValue
                // queues the update for the main thread, so observers see it after the current
                // main-thread work ends rather than at once.
                mErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String nonBlockMsg, int errorCode, List<ExpressBrandBean> accompanyData) {
                super.onSlError(nonBlockMsg, errorCode, accompanyData);
                mErrorData.postValue(nonBlockMsg);
            }
        }));
    }

    /**
     * Fetches address codes from getTranAddressCodeList with no parameters and publishes them to
     * mAddressCodeListData.
     */
    public void getTranAddressCodeList() {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        addSubscribe(mRetrofitHelper.getToken().flatMap(token -> {
            if(token != null){
                CoreManager.setToken(token,token.getCode());
            }
            if (token != null && token.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getTranAddressCodeList(params);
            } else {
                if (setTokenGoLogin(token,token.getCode())) {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<TransferAddressCodeBean>>() {

            @Override
            public void onSuccess(List<TransferAddressCodeBean> bean,int code) {
                mAddressCodeListData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String nonBlockMsg, int errorCode, List<TransferAddressCodeBean> accompanyData) {
                super.onSlError(nonBlockMsg, errorCode, accompanyData);
                mErrorData.postValue(nonBlockMsg);
            }
        }));
    }

    /**
     * Submits a new order through addThreeOrder, sending the caller's params as given. The lambda
     * keeps the map reference, so any change made to the map before the token result arrives is
     * sent as well.
     */
    public void toSave(Map<String, Object> params) {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap(token -> {
            if(token != null){
                CoreManager.setToken(token,token.getCode());
            }
            if (token != null && token.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.addThreeOrder(params);
            } else {
                if (setTokenGoLogin(token,token.getCode())) {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<String>() {

            @Override
            public void onSuccess(String bean,int code) {
                // The String result is forwarded as received; the screen observes saveSuccessData
                // to react to a completed save.
                saveSuccessData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String nonBlockMsg, int errorCode, String accompanyData) {
                super.onSlError(nonBlockMsg, errorCode, accompanyData);
                mErrorData.setValue(nonBlockMsg);
            }
        }));
    }

    /**
     * Follows the same flow as toSave, but calls modifyThreeOrder and reports success on
     * editSuccessData.
     */
    public void toEdit(Map<String, Object> params) {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap(token -> {
            if(token != null){
                CoreManager.setToken(token,token.getCode());
            }
            if (token != null && token.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.modifyThreeOrder(params);
            } else {
                if (setTokenGoLogin(token,token.getCode())) {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<String>() {

            @Override
            public void onSuccess(String bean,int code) {
                editSuccessData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String nonBlockMsg, int errorCode, String accompanyData) {
                super.onSlError(nonBlockMsg, errorCode, accompanyData);
                mErrorData.setValue(nonBlockMsg);
            }
        }));
    }

    /**
     * Loads one order's details by id into mThirdDetailsData.
     */
    public void getByThreeOrderSn(String id) {
        // A null or empty id returns at once with no request, no toast and nothing on mErrorData,
        // so the screen receives no feedback at all.
        if(TextUtils.isEmpty(id)){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The id is sent as a BigDecimal converted by BigDecimalUtils, not as the raw string. The
        // map is built before the refresh guard, so it is discarded if the guard returns.
        params.put("id", BigDecimalUtils.stringToBigDecimal(id));

        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap(token -> {
            if(token != null){
                CoreManager.setToken(token,token.getCode());
            }
            if (token != null && token.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getByThreeOrderSn(params);
            } else {
                if (setTokenGoLogin(token,token.getCode())) {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<TranThreeOrderDetailsBean>() {

            @Override
            public void onSuccess(TranThreeOrderDetailsBean bean,int code) {
                mThirdDetailsData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String nonBlockMsg, int errorCode, TranThreeOrderDetailsBean accompanyData) {
                super.onSlError(nonBlockMsg, errorCode, accompanyData);
                mErrorData.postValue(nonBlockMsg);
            }
        }));
    }

    /**
     * Fetches the insure amount configuration with useType=1 and publishes it to
     * insureAmountConfigData.
     */
    public void getInsureAmountConfig() {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("useType", 1);
        addSubscribe(mRetrofitHelper.getToken().flatMap(token -> {
            if(token != null){
                CoreManager.setToken(token,token.getCode());
            }
            if (token != null && token.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getInsureAmountConfig(params);
            } else {
                if (setTokenGoLogin(token,token.getCode())) {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<InsureAmountConfigItemBean>>() {

            @Override
            public void onSuccess(List<InsureAmountConfigItemBean> bean,int code) {
                insureAmountConfigData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // Errors go to insureAmountErrorData rather than mErrorData, so only observers of
                // that field see a config failure.
                insureAmountErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String nonBlockMsg, int errorCode, List<InsureAmountConfigItemBean> accompanyData) {
                super.onSlError(nonBlockMsg, errorCode, accompanyData);
                insureAmountErrorData.postValue(nonBlockMsg);
            }
        }));
    }

    /**
     * Fetches insured information and publishes it to mInsuredData. scene is sent as the string
     * "1", while the other requests here put integer values.
     */
    public void getInsured() {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap(token -> {
            if(token != null){
                CoreManager.setToken(token,token.getCode());
            }
            if (token != null && token.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> params = new HashMap<>();
                params.put("scene", "1");
                return mRetrofitHelper.getInsured(params);
            } else {
                if (setTokenGoLogin(token,token.getCode())) {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<InsuredBean>() {

            @Override
            public void onSuccess(InsuredBean bean,int code) {
                mInsuredData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String nonBlockMsg, int errorCode, InsuredBean accompanyData) {
                super.onSlError(nonBlockMsg, errorCode, accompanyData);
                mErrorData.setValue(nonBlockMsg);
            }
        }));
    }

    /**
     * Fetches the delivery modes as a list of plain strings, using an empty params map, and
     * publishes them to mDeliveryModeData.
     */
    public void getDeclareAndDeliveryMode() {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap(token -> {
            if(token != null){
                CoreManager.setToken(token,token.getCode());
            }
            if (token != null && token.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> params = new HashMap<>();
                return mRetrofitHelper.getDeclareAndDeliveryMode(params);
            } else {
                if (setTokenGoLogin(token,token.getCode())) {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<String>>() {

            @Override
            public void onSuccess(List<String> bean,int code) {
                mDeliveryModeData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String nonBlockMsg, int errorCode, List<String> accompanyData) {
                super.onSlError(nonBlockMsg, errorCode, accompanyData);
                mErrorData.setValue(nonBlockMsg);
            }
        }));
    }

    /**
     * Asks the server to check the waybill number currently held in mThreeWaybillData and
     * publishes the CheckExpressBean answer to mCheckExpressData.
     */
    public void checkExpressNumber() {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The value is read once here, before the token request, so later edits to
        // mThreeWaybillData do not change what is sent. An unset field puts null into the map,
        // which HashMap allows.
        params.put("expressNo", mThreeWaybillData.getValue());
        addSubscribe(mRetrofitHelper.getToken().flatMap(token -> {
            if(token != null){
                CoreManager.setToken(token,token.getCode());
            }
            if (token != null && token.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.checkExpressNumber(params);
            } else {
                if (setTokenGoLogin(token,token.getCode())) {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<CheckExpressBean>() {

            @Override
            public void onSuccess(CheckExpressBean bean,int code) {
                mCheckExpressData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String nonBlockMsg, int errorCode, CheckExpressBean accompanyData) {
                super.onSlError(nonBlockMsg, errorCode, accompanyData);
                mErrorData.setValue(nonBlockMsg);
            }
        }));
    }
}
