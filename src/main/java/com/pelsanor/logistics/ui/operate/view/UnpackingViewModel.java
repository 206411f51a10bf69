/*
 * Drives the unpacking screen. Each public method first fetches a fresh token, passes it to
 * CoreManager.setToken, and only on a success code sends its real request. The reply or error
 * message is then published into one of the public LiveData fields the view observes. A package
 * lookup (getNewOrderByPackage or getUnpackOrder) stores the scanned package code in mCodeData on
 * success. serBatchUnpacking later reads that value as its packageId, so a lookup must succeed
 * before a batch unpack is sent. Errors go either to the shared mErrorData from the base class or
 * to a method's own error field.
 */
package com.pelsanor.logistics.ui.operate.view;

import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.BigBagBean;
import com.pelsanor.logistics.bean.BigBagNewBean;
import com.pelsanor.logistics.bean.LoadingDestinationBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnpackingViewModel extends BaseViewModel {
    public MutableLiveData<List<LoadingDestinationBean>> mDestinationData=new MutableLiveData<>();
    public MutableLiveData<OrderSimpleBean> mOrderDetailsData=new MutableLiveData<>();
    public MutableLiveData<String> mOrderError=new MutableLiveData<>();
    /**
     * Package code of the last package whose lookup succeeded. serBatchUnpacking reads it as
     * packageId, so it is null until some lookup has succeeded.
     */
    public MutableLiveData<String> mCodeData=new MutableLiveData<>();
    public MutableLiveData<String> mOrderCodeData=new MutableLiveData<>();
    public MutableLiveData<BigBagBean> mBigBagData=new MutableLiveData<>();
    public MutableLiveData<BigBagNewBean> mBigBagNewData=new MutableLiveData<>();
    /**
     * Failures of either package lookup land here, kept apart from the shared mErrorData used by
     * the unpack actions.
     */
    public MutableLiveData<String> mBigBagErrorData=new MutableLiveData<>();
    public MutableLiveData<String> mAllData=new MutableLiveData<>();
    public MutableLiveData<String> mBatchData=new MutableLiveData<>();


    /**
     * Loads the outlet list into mDestinationData. When MyApplication.isRefreshToken() is true it
     * only shows a toast and puts the retry message into mErrorData, and no request is made.
     */
    public void getDestination(){
        if (MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Every request here chains off getToken. A non-null reply is always passed to
        // CoreManager.setToken, whatever its code. Only CODE_SUCCESS continues to the real call.
        // Code 102 becomes the login-expired error, and any other code or a null reply becomes the
        // loading-failed error, all delivered to onError.
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean,baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                // Empty map, so the outlet request carries no parameters.
                Map<String,Object> map = new HashMap<>();
                return mRetrofitHelper.getAllOutlets(map);
            }else if (baseBean != null && baseBean.getCode() == 102){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<LoadingDestinationBean>>() {
            @Override
            public void onSuccess(List<LoadingDestinationBean> loadingDestinationBeans, int code) {
                mDestinationData.setValue(loadingDestinationBeans);

            }

            @Override
            public void onError(String msg, int code) {
                // super.onError runs first so the base callback still sees the failure before the
                // message is published.
                super.onError(msg, code);
                // Outlet load failures use the shared mErrorData rather than a dedicated field.
                mErrorData.setValue(msg);
            }
        })
        );
    }

    /**
     *  订单详情（开箱）
     * @param map
     */
    public void getOrderDetails(Map<String, Object> map) {
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean,baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getOrderSimple(map);
            }else if (baseBean != null && baseBean.getCode() == 102){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<OrderSimpleBean>() {
            @Override
            public void onSuccess(OrderSimpleBean orderSimpleBean, int code) {
                mOrderDetailsData.setValue(orderSimpleBean);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // postValue, unlike setValue, may be called off the main thread; the message
                // reaches mOrderError observers on the main thread.
                mOrderError.postValue(msg);
            }
        })
        );
    }

    /**
     * 获取网点包装件下的筹件列表
     * @param bigbagcode
     */
    public void getNewOrderByPackage(String bigbagcode) {
        Map<String,Object> map=new ArrayMap<>();
        // The code is sent as an Integer here, so "1024" goes out as 1024. A non-numeric
        // bigbagcode throws NumberFormatException at this point, before any request or callback
        // runs.
        map.put("packageId",Integer.valueOf(bigbagcode));
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean,baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getNewOrderByPackage(map);
            }else if (baseBean != null && baseBean.getCode() == 102){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<BigBagNewBean>() {
            @Override
            public void onSuccess(BigBagNewBean bigBagNewBean, int code) {
                // The code is set before the bag data, so observers of mBigBagNewData already find
                // the matching package code in mCodeData. serBatchUnpacking later uses that code
                // as packageId.
                mCodeData.setValue(bigbagcode);
                mBigBagNewData.setValue(bigBagNewBean);
                Log.i("getNewOrderByPackage",""+bigBagNewBean.getTotal());
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // A failed lookup leaves mCodeData at its previous value, so a later batch unpack
                // still targets the last package that succeeded.
                mBigBagErrorData.setValue(msg);
                Log.i("getNewOrderByPackage",msg);
            }
        })
        );
    }

    /**
     * 获取大袋件下的订单
     * @param bigbagcode
     */
    public void getUnpackOrder(String bigbagcode) {
        Map<String,Object> map=new ArrayMap();
        // Unlike getNewOrderByPackage, packageId stays a String here, and the logged-in user's
        // staffCode from CoreManager is added.
        map.put("packageId",bigbagcode);
        map.put("staffCode",CoreManager.getUserInfo().getStaffCode());
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean,baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getBigBagOrderList(map);

            }else if (baseBean != null && baseBean.getCode() == 102){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<BigBagBean>() {
            @Override
            public void onSuccess(BigBagBean bigBagBean, int code) {
                // Same order as getNewOrderByPackage: the code first, then the bag, which goes to
                // mBigBagData instead of mBigBagNewData.
                mCodeData.setValue(bigbagcode);
                mBigBagData.setValue(bigBagBean);
                Log.i("BigBagBean",bigBagBean.getTotalOrder()+"--");
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mBigBagErrorData.setValue(msg);
                Log.i("BigBagBean",msg);
            }
        })
        );
    }


    /**
     * 一键开箱
     * @param packageId
     */
    public void setAllUnpack(String packageId) {
        // Unpacks a whole package in one request, identified by the given packageId and the
        // current staffCode. It does not depend on mCodeData.
        Map<String,Object> map=new ArrayMap<>();
        map.put("packageId",packageId);
        map.put("staffCode",CoreManager.getUserInfo().getStaffCode());
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean,baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getAllUnpacking(map);
            }else if (baseBean != null && baseBean.getCode() == 102){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String msg, int code) {
                // The server's reply string is published unchanged; failures go to the shared
                // mErrorData.
                mAllData.setValue(msg);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }
        })
        );
    }

    /**
     * 批量开箱
     * @param mMailSnList
     */
    public void serBatchUnpacking(List<String> mMailSnList,String companyCode) {
        // Unpacks only the listed mail numbers of the current package. companyCode and the list
        // are sent as given, while packageId comes from mCodeData.
        Map<String,Object> map=new ArrayMap<>();
        map.put("companyCode",companyCode);
        map.put("packageId",mCodeData.getValue());
        map.put("mailSnList",mMailSnList);
        map.put("staffCode",CoreManager.getUserInfo().getStaffCode());
        // The map is filled before the token call, so packageId is fixed at call time even if a
        // later lookup changes mCodeData.
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean,baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getBatchUnpacking(map);
            }else if (baseBean != null && baseBean.getCode() == 102){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String msg, int code) {
                // Kept separate from mAllData, so the one-key and batch unpack results arrive on
                // different fields.
                mBatchData.setValue(msg);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }
        })
        );
    }
}
