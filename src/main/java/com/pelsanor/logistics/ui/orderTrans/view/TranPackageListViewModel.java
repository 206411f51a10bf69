/*
 * Supplies the third-party transfer order list screen with the order list and the logistics
 * brands. Both methods stop with a toast while MyApplication.isRefreshToken() is true. Otherwise
 * they fetch a token, store it with CoreManager.setToken, and run the real request only on
 * NewBaseData.CODE_SUCCESS; any other code ends the stream with an ApiException. Order-list
 * failures have their own LiveData, while brand-list failures and both refresh-token guards use
 * the inherited mErrorData.
 */
package com.pelsanor.logistics.ui.orderTrans.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.order.ThreeOrderListBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Response;

public class TranPackageListViewModel extends OSSViewModel {

    //用于外界获取转运三方订单列表数据
    public MutableLiveData<ThreeOrderListBean> mThreeOrderData = new MutableLiveData<>();
    /**
     * Holds the failure message for getThreeOrderList only; its refresh-token guard reports
     * through mErrorData instead.
     */
    public MutableLiveData<String> mThreeOrderErrorData = new MutableLiveData<>();

    /**
     * Holds the brand list from getExpressList. There is no dedicated error field for it, so its
     * failures arrive on mErrorData.
     */
    public MutableLiveData<List<ExpressBrandBean>> mExpressListData = new MutableLiveData<>();

    /**
     * 获取转运三方订单列表
     * @param map
     */
    public void getThreeOrderList(Map<String, Object> map) {

        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Once the token succeeds, the caller's map is forwarded unchanged. The login-expired or
        // data-loading-failed ApiException is chosen the same way as in the other requests.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Publisher<Response<BaseBean<ThreeOrderListBean>>>>) baseBeanT -> {
            if (baseBeanT != null) {
                CoreManager.setToken(baseBeanT, baseBeanT.getCode());
            }
            if (baseBeanT != null && baseBeanT.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getThreeOrderList(map);
            } else if (setTokenGoLogin(baseBeanT, baseBeanT.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<ThreeOrderListBean>() {
            @Override
            public void onSuccess(ThreeOrderListBean data, int code) {
                // Each response replaces the previous value rather than being merged with it.
                mThreeOrderData.setValue(data);  // 初始化数据设置到MutableLiveData的value中
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mThreeOrderErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, ThreeOrderListBean data) {
                super.onSlError(msg, code, data);
                mThreeOrderErrorData.postValue(msg);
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
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The brand list needs no parameters, so an empty map is sent.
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

                mExpressListData.setValue(data);  // 初始化数据设置到MutableLiveData的value中

            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Brand-list failures post to mErrorData, the same field the refresh-token guards
                // use, so an observer of that field cannot tell which call failed.
                mErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, List<ExpressBrandBean> data) {
                super.onSlError(msg, code, data);
                mErrorData.postValue(msg);
            }
        }));
    }
}
