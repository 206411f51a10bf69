/*
 * Loads and manages a single third-party transfer order: it fetches the order's details by id or
 * order number, fetches the logistics brand list, and deletes an order. All three use the same
 * token-then-request chain. If a token refresh is in progress (MyApplication.isRefreshToken()),
 * each call stops with a toast. Otherwise the token from getToken() is stored through
 * CoreManager.setToken, and only a NewBaseData.CODE_SUCCESS code lets the real request run.
 * Results land in the public LiveData fields; errors go to the inherited mErrorData, except for
 * the brand list, which has its own error field.
 */
package com.pelsanor.logistics.ui.orderTrans.view;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.order.TranThreeOrderDetailsBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Response;

public class TranPackageDetailsViewModel extends OSSViewModel {

    //用于外界获取返回数据
    public MutableLiveData<TranThreeOrderDetailsBean> mThirdDetailsData = new MutableLiveData<>();

    //物流品牌
    public MutableLiveData<List<ExpressBrandBean>> mExpressListData = new MutableLiveData<>();
    /**
     * Receives every failure of getExpressList, including its refresh-token guard, whereas the
     * other methods here report to mErrorData.
     */
    public MutableLiveData<String> mExpressListErrorData = new MutableLiveData<>();

    //删除订单
    public MutableLiveData<String> mTransportDeleteData = new MutableLiveData<>();

    /**
     * 获取三方订单详情
     * 同时支持id和订单号查询，可以输入id或者订单号其中一个
     */
    public void getByThreeOrderSn(String id,String orderSn) {
        // With neither identifier there is nothing to query, so the method returns without sending
        // a request or updating any LiveData.
        if(TextUtils.isEmpty(id)&&TextUtils.isEmpty(orderSn)){
            return;
        }
        Map<String,Object> map =new HashMap<>();
        // id takes precedence when both are given: id "25" with orderSn "T1" sends only id,
        // converted by BigDecimalUtils.stringToBigDecimal. threeOrderSn is sent only when id is
        // empty.
        if(!TextUtils.isEmpty(id)){
            map.put("id", BigDecimalUtils.stringToBigDecimal(id));
        }else {
            map.put("threeOrderSn", orderSn);
        }
        // The map is built before this guard, so a blocked call simply discards it and reports
        // only through the toast and mErrorData.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The token fetch decides in flatMap whether getByThreeOrderSn runs. A non-success code
        // fails with the login-expired message when setTokenGoLogin returns true, and with
        // data-loading-failed otherwise.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Publisher<Response<BaseBean<TranThreeOrderDetailsBean>>>>) baseBeanT -> {
            if (baseBeanT != null) {
                CoreManager.setToken(baseBeanT, baseBeanT.getCode());
            }
            if (baseBeanT != null && baseBeanT.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getByThreeOrderSn(map);
            } else if (setTokenGoLogin(baseBeanT, baseBeanT.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<TranThreeOrderDetailsBean>() {
            @Override
            public void onSuccess(TranThreeOrderDetailsBean data, int code) {
                mThirdDetailsData.setValue(data);  // 初始化数据设置到MutableLiveData的value中
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Errors use postValue while successes use setValue, so error delivery does not
                // require the callback to be on the main thread.
                mErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, TranThreeOrderDetailsBean data) {
                super.onSlError(msg, code, data);
                mErrorData.postValue(msg);
            }
        }));
    }

    /**
     * 获取 三方物流品牌
     *
     */
    public void getExpressList() {

        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            // The guard's message goes to mExpressListErrorData, which keeps all brand-list
            // failures on one field.
            mExpressListErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The brand request takes no parameters, so an empty map is sent.
        Map<String,Object> map =new HashMap<>();
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Publisher<Response<BaseBean<List<ExpressBrandBean>>>>>) baseBeanT -> {
            if (baseBeanT != null) {
                CoreManager.setToken(baseBeanT, baseBeanT.getCode());
            }
            if (baseBeanT != null && baseBeanT.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getExpressList(map);
            } else if (setTokenGoLogin(baseBeanT, baseBeanT.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<List<ExpressBrandBean>>() {
            @Override
            public void onSuccess(List<ExpressBrandBean> data, int code) {

                // The list is published unchanged, and an empty list still counts as success.
                mExpressListData.setValue(data);  // 初始化数据设置到MutableLiveData的value中

            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mExpressListErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, List<ExpressBrandBean> data) {
                super.onSlError(msg, code, data);
                mExpressListErrorData.postValue(msg);
            }
        }));
    }

    /**
     * 删除订单
     * @param id
     */
    public void deleteOrder(String id) {

        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // ArrayMap holds the single transportOrderId entry. The id string is sent as given,
        // without the BigDecimal conversion used in getByThreeOrderSn and without an empty check.
        Map<String,Object> map = new ArrayMap<>();
        map.put("transportOrderId",id);
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Publisher<Response<BaseBean<String>>>>) baseBeanT -> {
            if (baseBeanT != null) {
                CoreManager.setToken(baseBeanT, baseBeanT.getCode());
            }
            if (baseBeanT != null && baseBeanT.getCode() == NewBaseData.CODE_SUCCESS) {
                // Deletion runs only after a successful token response; otherwise the same two
                // ApiException messages apply.
                return mRetrofitHelper.deleteThreeOrder(map);
            } else if (setTokenGoLogin(baseBeanT, baseBeanT.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {


                // Any returned string signals a completed delete, while failures go to mErrorData
                // instead.
                mTransportDeleteData.setValue(data);  // 初始化数据设置到MutableLiveData的value中

            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, String data) {
                super.onSlError(msg, code, data);
                mErrorData.postValue(msg);
            }
        }));
    }

}
