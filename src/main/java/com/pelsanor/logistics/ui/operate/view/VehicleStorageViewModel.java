/*
 * Looks up the mail numbers and packages tied to a vehicle, and stores outlet arrivals. Both go
 * through a token-first chain: a fresh token is passed to CoreManager.setToken, and the real call
 * runs only on a success code. The lookup result lands in mVehicleStorageData and the storage
 * reply in mClaimSuccess. Failures go to the shared mErrorData.
 */
package com.pelsanor.logistics.ui.operate.view;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.VehicleStorageBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class VehicleStorageViewModel extends BaseViewModel {
    public MutableLiveData<String> mOrderCode=new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsShowList=new MutableLiveData<>();
    public MutableLiveData<String> mClaimSuccess=new MutableLiveData<>();
    public MutableLiveData<VehicleStorageBean> mVehicleStorageData=new MutableLiveData<>();
    /**
     *  通过车牌查询运单
     * @param carId
     */
    public void getVehicleOrder(String carId) {
        // While MyApplication.isRefreshToken() is true nothing is requested; the user gets a toast
        // and mErrorData gets the retry message.
        if (MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Code 102 ends in the login-expired message. Any other non-success code, or a null token
        // reply, ends in the loading-failed message.
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean,baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                // The carId map is only built once the token call returned success, so a failed
                // token fetch never reaches getVehicleOrder.
                Map<String,Object> map = new HashMap<>();
                map.put("carId",carId);
                return mRetrofitHelper.getVehicleOrder(map);
            }else if (baseBean != null && baseBean.getCode() == 102){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<VehicleStorageBean>() {
            @Override
            public void onSuccess(VehicleStorageBean data, int code) {
                // A null result is dropped without touching mVehicleStorageData or mErrorData, so
                // observers see no change.
                if(data!=null){
                    Log.i("getVehicleOrder",data.getMailSnList().size()+"--"+data.getPackageList().toString());
                    mVehicleStorageData.setValue(data);
                }
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                Log.i("getVehicleOrder",msg);
                mErrorData.setValue(msg);
            }
        })
        );
    }
    public void getOutletStorage(Map<String,Object> map) {
        // Sends the caller's map unchanged and has no isRefreshToken guard. The reply string goes
        // to mClaimSuccess, and errors go to mErrorData through postValue.
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean,baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getOutletStorage(map);
            }else if (baseBean != null && baseBean.getCode() == 102){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                mClaimSuccess.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);

            }
        })
        );
    }

}
