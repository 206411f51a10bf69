/*
 * Loads the transfer address list and the service-type options for the international express
 * screen and publishes the results through LiveData. Both requests follow the same path: refuse to
 * start while MyApplication reports a token refresh, fetch a token, store it through CoreManager,
 * and make the real call only on a success code. Code 102 and every other failure become
 * ApiExceptions, whose messages reach the BaseNetCallback error handler.
 */
package com.pelsanor.logistics.ui.transport.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.ExpenseTypeBean;
import com.pelsanor.logistics.bean.TransferAddressListBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.GsonUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InternationalExpressViewModel extends BaseViewModel {
    /**
     * Set with the parsed list each time a page loads, so observers receive that page alone, not
     * an accumulated list.
     */
    public MutableLiveData<ArrayList<AddressBean>> transferListData = new MutableLiveData<>(); // 申报列表
    /**
     * Receives the error message when the request fails, or an empty string when the response has
     * no list.
     */
    public MutableLiveData<String> transferListErrorData = new MutableLiveData<>(); // 申报列表 失败
    public MutableLiveData<List<ExpenseTypeBean>> expenseTypeBeanData = new MutableLiveData<>(); // 服务类型数据

    /**
     * 转运下单 列表
     */
    public void getTransferList(int currentPage, String countryCode) {
        // While a token refresh is in progress the request is skipped: the user sees a toast and
        // the shared mErrorData gets the same text, but transferListErrorData is not set.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(
                mRetrofitHelper.getToken()
                        .flatMap(baseHttpResult -> {
                            if (baseHttpResult != null) {
                                // The token result is stored for any non-null response, before its
                                // code is checked.
                                CoreManager.setToken(baseHttpResult, baseHttpResult.getCode());
                            }
                            if (baseHttpResult != null && baseHttpResult.getCode() == NewBaseData.CODE_SUCCESS) {
                                Map<String, String> map = new HashMap<>();
                                map.put("userId", CoreManager.getUserId());
                                // Pages hold 20 items; for example, currentPage 3 sends pageNum
                                // "3" along with the user id and countryCode as the code.
                                map.put("pageSize", "20");
                                map.put("pageNum", currentPage + "");
                                map.put("code", countryCode);
                                return mRetrofitHelper.getTransferList(map);
                            } else if (baseHttpResult != null && baseHttpResult.getCode() == 102){
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            }else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<TransferAddressListBean>() {
                            @Override
                            public void onSuccess(TransferAddressListBean data, int code) {
                                // A null response or null list is reported on
                                // transferListErrorData with an empty message rather than as an
                                // empty list.
                                if (data != null &&  data.getAddressBeans()!= null) {
                                    // The list's JSON is read again as AddressBeans (same field names).
                                    transferListData.setValue(GsonUtils.fromJson(GsonUtils.toJson(data.getAddressBeans()), new TypeToken<ArrayList<AddressBean>>() {}.getType()));
                                } else {
                                    transferListErrorData.setValue("");
                                }
                            }

                            @Override
                            public void onError(String msg, int code) {
                                // Runs the base error handling first, then hands the message to
                                // the list-specific LiveData.
                                super.onError(msg, code);
                                transferListErrorData.setValue(msg);
                            }
                        })

        );
    }


    /**
     * 服务类型
     */
    public void getEnumByType() {
        // Same refresh guard as getTransferList; here the shared mErrorData is also where request
        // errors end up.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(
                mRetrofitHelper.getToken()
                        .flatMap(baseHttpResult -> {
                            if (baseHttpResult != null) {
                                CoreManager.setToken(baseHttpResult, baseHttpResult.getCode());
                            }
                            if (baseHttpResult != null && baseHttpResult.getCode() == NewBaseData.CODE_SUCCESS) {
                                Map<String, Object> map = new ArrayMap<>();
                                // type is sent as the Integer 1, which the Object-valued map
                                // allows.
                                map.put("type", 1);
                                return mRetrofitHelper.getEnumByType(map);
                            } else if (baseHttpResult != null && baseHttpResult.getCode() == 102){
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            }else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<List<ExpenseTypeBean>>() {
                            @Override
                            public void onSuccess(List<ExpenseTypeBean> data, int code) {
                                // The list is published as received, null included.
                                expenseTypeBeanData.setValue(data);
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
