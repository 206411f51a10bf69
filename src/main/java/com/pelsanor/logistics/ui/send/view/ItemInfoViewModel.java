/*
 * Loads the data used to describe an item: item types, the consumables for one type, and a freight
 * quote for parameters the caller builds. Each method skips the request with a toast and an
 * mErrorData message while a token refresh is running; otherwise it fetches a token, stores it
 * through CoreManager, and only on a success code makes the real call. Results reach the view only
 * through the public LiveData fields. Type and consumable errors go to mErrorData, while freight
 * errors go to their own calculateFreightErrorData.
 */
package com.pelsanor.logistics.ui.send.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.CalculateFreightParentBean;
import com.pelsanor.logistics.bean.ItemConsumablesItemBean;
import com.pelsanor.logistics.bean.ItemGoodsInfoItemBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Response;

public class ItemInfoViewModel extends OSSViewModel {
    /**
     * Filled by getItemType with the list the server returns.
     */
    public MutableLiveData<List<ItemGoodsInfoItemBean>> mTypesData = new MutableLiveData<>();

    public MutableLiveData<String> mWeightData = new MutableLiveData<>();
    public MutableLiveData<String> mLongData = new MutableLiveData<>();
    public MutableLiveData<String> mWidthData = new MutableLiveData<>();
    public MutableLiveData<String> mHighData = new MutableLiveData<>();
    public MutableLiveData<String> mRemarksData = new MutableLiveData<>();

    /**
     * Filled by getItemConsumables for the type id last requested; a later call overwrites it.
     */
    public MutableLiveData<List<ItemConsumablesItemBean>> mConsumablesData = new MutableLiveData<>();

    /**
     * calculateFreightData gets each successful quote and calculateFreightErrorData each failure
     * message; freight failures never reach mErrorData.
     */
    public MutableLiveData<CalculateFreightParentBean> calculateFreightData = new MutableLiveData<>();
    public MutableLiveData<String> calculateFreightErrorData = new MutableLiveData<>();


    //获取物品信息
    public void getItemType() {
        // While a token refresh runs, the method shows a toast, sets mErrorData and sends nothing.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Flowable<Response<BaseBean<List<ItemGoodsInfoItemBean>>>> result = mRetrofitHelper.getToken().
                flatMap((Function<BaseBean, Flowable<Response<BaseBean<List<ItemGoodsInfoItemBean>>>>>) bean -> {
                    if (bean != null){
                        // The token result is stored whatever its code; only CODE_SUCCESS lets the
                        // item request go out.
                        CoreManager.setToken(bean,bean.getCode());
                    }
                    if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                        HashMap<String, String> map = new HashMap<>();
                        return mRetrofitHelper.getItemGoodsInfo(map);
                    }else {
                        // For a failing code, setTokenGoLogin picks between the login-expired and
                        // loading-failed messages, and the stream ends in an error instead of
                        // making the request.
                        if (setTokenGoLogin(bean,bean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                });

        addSubscribe(result.subscribeWith(new BaseNetCallback<List<ItemGoodsInfoItemBean>>() {

            @Override
            public void onSuccess(List<ItemGoodsInfoItemBean> itemGoodsInfoItemBeans, int code) {
                // The list is published as received, so an empty list from the server reaches
                // observers as an empty list.
                mTypesData.setValue(itemGoodsInfoItemBeans);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // Error messages here use postValue, so they are delivered on the main thread
                // later, while the refresh guard above uses setValue directly.
                mErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, List<ItemGoodsInfoItemBean> itemGoodsInfoItemBeans) {
                super.onSlError(errorMsg, errorCode,itemGoodsInfoItemBeans);
                mErrorData.postValue(errorMsg);
            }
        }));
    }

    //获取耗材
    public void getItemConsumables(String itemTypeId) {
        // Same refresh guard as getItemType.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        final Map<String, Object> map = new HashMap<>();
        // The type id is captured before the token call and sent as given; a null id is still put
        // into the map.
        map.put("itemTypeId", itemTypeId);

        Flowable<Response<BaseBean<List<ItemConsumablesItemBean>>>> result = mRetrofitHelper.getToken().
                flatMap((Function<BaseBean, Flowable<Response<BaseBean<List<ItemConsumablesItemBean>>>>>) bean -> {
                    if (bean != null){
                        CoreManager.setToken(bean,bean.getCode());
                    }
                    if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getItemConsumables(map);
                    }else {
                        if (setTokenGoLogin(bean,bean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                });

        addSubscribe(result.subscribeWith(new BaseNetCallback<List<ItemConsumablesItemBean>>() {

            @Override
            public void onSuccess(List<ItemConsumablesItemBean> itemConsumablesItemBeans, int code) {
                // Each result replaces the previous consumables list, and the new list is not
                // merged with the old one.
                mConsumablesData.setValue(itemConsumablesItemBeans);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, List<ItemConsumablesItemBean> itemConsumablesItemBeans) {
                super.onSlError(errorMsg, errorCode,itemConsumablesItemBeans);
                mErrorData.postValue(errorMsg);
            }
        }));
    }

    //计算运费
    public void getCalculateFreight(Map<String, Object> map) {
        // The refresh-guard message goes to mErrorData, while real freight failures go to
        // calculateFreightErrorData.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Flowable<Response<BaseBean<CalculateFreightParentBean>>> result = mRetrofitHelper.getToken().
                flatMap((Function<BaseBean, Flowable<Response<BaseBean<CalculateFreightParentBean>>>>) bean -> {
                    if (bean != null){
                        CoreManager.setToken(bean,bean.getCode());
                    }
                    if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                        // The caller's map is forwarded unchanged, so the caller must supply every
                        // key the freight calculation needs.
                        return mRetrofitHelper.getCalculateFreight(map);
                    }else {
                        if (setTokenGoLogin(bean,bean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                });

        addSubscribe(result.subscribeWith(new BaseNetCallback<CalculateFreightParentBean>() {

            @Override
            public void onSuccess(CalculateFreightParentBean calculateFreightParentBeans, int code) {
                // The whole CalculateFreightParentBean is published without being checked for
                // null.
                calculateFreightData.setValue(calculateFreightParentBeans);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // Both error paths post only the message to calculateFreightErrorData, and the
                // error code is dropped.
                calculateFreightErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, CalculateFreightParentBean calculateFreightParentBeans) {
                super.onSlError(errorMsg, errorCode,calculateFreightParentBeans);
                calculateFreightErrorData.postValue(errorMsg);
            }
        }));
    }

}
