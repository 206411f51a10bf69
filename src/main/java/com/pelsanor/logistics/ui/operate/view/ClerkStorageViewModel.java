/*
 * Backs a clerk storage screen that fetches salesmen, lists one salesman's substation mail, and
 * submits an outlet storage. Each request asks mRetrofitHelper for a token first, saves it via
 * CoreManager.setToken, and only on NewBaseData.CODE_SUCCESS sends the business call; code 102
 * yields a login-expired error and anything else a loading-failed one. Results are published to
 * mSalesmanData, mClerkStorageListData or mClaimSuccess, and failures to the inherited mErrorData.
 * The two lookups refuse to start while MyApplication reports a token refresh in progress.
 */
package com.pelsanor.logistics.ui.operate.view;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.ClerkStorageBean;
import com.pelsanor.logistics.bean.ClerkStorageListBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClerkStorageViewModel extends BaseViewModel {
    //获取业务员
    public MutableLiveData<List<ClerkStorageBean>> mSalesmanData = new MutableLiveData<>();

    //获取业务员分站邮件信息
    public MutableLiveData<ClerkStorageListBean> mClerkStorageListData = new MutableLiveData<>();

    //返回数据
    public MutableLiveData<String> mClaimSuccess = new MutableLiveData<>();

    /**
     * 获取业务员
     */
    public void getSalesman(String companyCode, List<String> roleType) {
        // While a token refresh is under way the request is skipped: the user sees a try-again
        // toast, mErrorData gets the same text, and nothing is subscribed.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue((StringUtils.getString(R.string.please_try_again_later)));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(model -> {
                    if (model != null)
                        CoreManager.setToken(model, model.getCode());
                    if (model != null && model.getCode() == NewBaseData.CODE_SUCCESS) {
                        // The map is built inside flatMap, so the user info is read only after the
                        // token call has succeeded, not when getSalesman is called.
                        Map<String, Object> map = new HashMap<>();
                        map.put("companyCode", companyCode);
                        map.put("roleType", roleType);
                        // Falls back to an empty staffCode when no user info is stored, instead of
                        // throwing.
                        map.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
                        return mRetrofitHelper.getSalesman(map);
                    } else if (model != null && model.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<List<ClerkStorageBean>>() {
                    @Override
                    public void onSuccess(List<ClerkStorageBean> data, int code) {
                        Log.i("ClerkStorageBean","获取业务员:"+data.toString());
                        mSalesmanData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        Log.i("ClerkStorageBean",errorMsg);
                        // Uses setValue here, while getOutletStorage posts its error with
                        // postValue; setValue is only valid on the main thread.
                        mErrorData.setValue(errorMsg);
                    }
                }));
    }

    /**
     * 获取业务员分站邮件信息
     */
    public void getSalesmanOrder(String staffCode) {
        // Same refresh guard as getSalesman; during a refresh the staffCode argument is never
        // sent.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue((StringUtils.getString(R.string.please_try_again_later)));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(model -> {
                    if (model != null)
                        CoreManager.setToken(model, model.getCode());
                    if (model != null && model.getCode() == NewBaseData.CODE_SUCCESS) {
                        Map<String, Object> map = new HashMap<>();
                        // Here companyCode comes from the stored user info (empty when absent) and
                        // staffCode from the argument, the reverse of getSalesman.
                        map.put("companyCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getCompanyCode() : "");
                        map.put("staffCode", staffCode);
                        return mRetrofitHelper.getSalesmanOrder(map);
                    } else if (model != null && model.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<ClerkStorageListBean>() {
                    @Override
                    public void onSuccess(ClerkStorageListBean data, int code) {
                        Log.i("ClerkStorageBean","获取业务员订单:"+data.toString());
                        mClerkStorageListData.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.setValue(errorMsg);
                    }
                }));
    }


    /**
     * 网点入库
     */
    public void getOutletStorage(Map<String, Object> map) {
        // Unlike the two lookups above, this method has no token-refresh guard, so the request is
        // chained even while MyApplication.isRefreshToken() is true; the caller's map is sent
        // unchanged.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(model -> {
                    if (model != null)
                        CoreManager.setToken(model, model.getCode());
                    if (model != null && model.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getOutletStorage(map);
                    } else if (model != null && model.getCode() == 102) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    } else {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    }
                }).subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        Log.i("ClerkStorageBean", "网点入库" + data);
                        // The server's reply string is both logged and published through
                        // mClaimSuccess for the screen to react to.
                        mClaimSuccess.setValue(data);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        Log.i("ClerkStorageBean", "网点入库失败" + errorMsg);
                        // postValue may be called from any thread; LiveData delivers the value on
                        // the main thread afterwards.
                        mErrorData.postValue(errorMsg);
                    }
                }));
    }

}
