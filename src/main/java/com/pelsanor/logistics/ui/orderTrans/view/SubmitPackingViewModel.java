/*
 * Backs the manual packing-order screen. Each public method sends one authenticated request and
 * reports the outcome through the public LiveData fields the screen observes. If
 * MyApplication.isRefreshToken() is true, a method shows a "try again later" toast and stops.
 * Otherwise it fetches a token, stores it with CoreManager.setToken, and runs the real call only
 * when the code is NewBaseData.CODE_SUCCESS; any other code ends the stream with an ApiException.
 * Results go to a LiveData field per request, and errors go to a dedicated error field or to the
 * inherited mErrorData, depending on the method. No method reads another's fields, so none needs
 * another to run first.
 */
package com.pelsanor.logistics.ui.orderTrans.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.CalculateFreightParentBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.bean.TransferPackingAnnouncementBean;
import com.pelsanor.logistics.bean.order.TranWarehouseDetailBean;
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

/**
 * mRetrofitHelper, mErrorData, addSubscribe and setTokenGoLogin are not declared here; they come
 * from BaseViewModel.
 */
public class SubmitPackingViewModel extends BaseViewModel {

    //用于外界获取返回数据,初始化mDetailBean
    public MutableLiveData<TranWarehouseDetailBean> mDetailBean = new MutableLiveData<>();
    /**
     * Receives only the failure messages of getWarehousedDetail. The refresh-token guard in that
     * method writes to mErrorData instead, so an observer needs both fields to see every failure.
     */
    public MutableLiveData<String> mDetailErrorData = new MutableLiveData<>();

    //投保金额配置
    public MutableLiveData<List<InsureAmountConfigItemBean>> insureAmountConfigData = new MutableLiveData<>();
    /**
     * Holds the failure message for getInsureAmountConfig. As with mDetailErrorData, the early
     * refresh-token exit reports through mErrorData, not here.
     */
    public MutableLiveData<String> insureAmountErrorData = new MutableLiveData<>();

    //投保协议
    public MutableLiveData<InsuredBean> mInsuredData = new MutableLiveData<>();

    //获取运输打包公告
    public MutableLiveData<TransferPackingAnnouncementBean> mAnnouncementData = new MutableLiveData<>();

    //手动创建打包订单
    public MutableLiveData<String> packingSuccessData = new MutableLiveData<>();

    //计算运费
    public MutableLiveData<CalculateFreightParentBean> calculateFreightData = new MutableLiveData<>();
    /**
     * Holds the failure message for getCalculateFreight; both of that request's error callbacks
     * post to it.
     */
    public MutableLiveData<String> calculateFreightErrorData = new MutableLiveData<>();
    /**
     * 获取仓库收货订单详情
     * @param map
     */
    public void getWarehousedDetail(Map<String, Object> map) {
        // While a token refresh is in progress the request is not sent. The user sees a toast and
        // the same text is set on mErrorData, so neither mDetailBean nor mDetailErrorData changes
        // in this case.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // getToken() runs first, and its result decides inside flatMap whether the detail request
        // is issued at all. The resulting subscription is handed to addSubscribe.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Publisher<Response<BaseBean<TranWarehouseDetailBean>>>>) baseBeanT -> {
            if (baseBeanT != null) {
                // The token response goes to CoreManager.setToken together with its code before
                // the code is checked, so it is recorded whether or not it succeeded.
                CoreManager.setToken(baseBeanT, baseBeanT.getCode());
            }
            // Only a code equal to NewBaseData.CODE_SUCCESS leads to the real request with the
            // caller's map; any other code turns into an error instead of data.
            if (baseBeanT != null && baseBeanT.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getWarehousedDetail(map);
            } else if (setTokenGoLogin(baseBeanT, baseBeanT.getCode())) {
                // If setTokenGoLogin returns true for this response, the stream fails with the
                // login-expired message. Otherwise the generic data-loading-failed message is
                // used.
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<TranWarehouseDetailBean>() {
            @Override
            public void onSuccess(TranWarehouseDetailBean data, int code) {
                // setValue must be called on the main thread, so success is delivered
                // synchronously to observers there.
                mDetailBean.setValue(data);  // 初始化数据设置到MutableLiveData的value中
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // super.onError runs first so BaseNetCallback's own handling still happens.
                // postValue then hands the message to the main thread, so observers receive it
                // asynchronously.
                mDetailErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, TranWarehouseDetailBean data) {
                super.onSlError(msg, code, data);
                // The data argument is ignored; only the message reaches mDetailErrorData, exactly
                // as in onError.
                mDetailErrorData.postValue(msg);
            }
        }));
    }

    /**
     * 投保金额配置
     *
     */
    public void getInsureAmountConfig() {

        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The request map is built once, before the token call, with useType fixed to 1, so
        // callers cannot change this parameter.
        Map<String,Object> map =new HashMap<>();
        map.put("useType",1);
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Publisher<Response<BaseBean<List<InsureAmountConfigItemBean>>>>>) baseBeanT -> {
            if (baseBeanT != null) {
                CoreManager.setToken(baseBeanT, baseBeanT.getCode());
            }
            if (baseBeanT != null && baseBeanT.getCode() == NewBaseData.CODE_SUCCESS) {
                // This line is reached only after a successful token response, and it sends the
                // fixed map from above unchanged.
                return mRetrofitHelper.getInsureAmountConfig(map);
            } else if (setTokenGoLogin(baseBeanT, baseBeanT.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<List<InsureAmountConfigItemBean>>() {
            @Override
            public void onSuccess(List<InsureAmountConfigItemBean> data, int code) {
                // The whole list is published as received, with no filtering or sorting here.
                insureAmountConfigData.setValue(data);  // 初始化数据设置到MutableLiveData的value中
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Failures of this request have their own LiveData, so a failed amount config does
                // not show up on the shared mErrorData.
                insureAmountErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, List<InsureAmountConfigItemBean> data) {
                super.onSlError(msg, code, data);
                insureAmountErrorData.postValue(msg);
            }
        }));
    }

    /**
     * 获取投保协议
     *
     */
    public void getInsured() {

        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Publisher<Response<BaseBean<InsuredBean>>>>) baseBeanT -> {
            if (baseBeanT != null) {
                CoreManager.setToken(baseBeanT, baseBeanT.getCode());
            }
            if (baseBeanT != null && baseBeanT.getCode() == NewBaseData.CODE_SUCCESS) {
                // Unlike in getInsureAmountConfig, this map is built inside flatMap, only after
                // the token succeeded. scene is sent as the string "1", not as a number.
                Map<String,Object> map =new HashMap<>();
                map.put("scene","1");
                return mRetrofitHelper.getInsured(map);
            } else if (setTokenGoLogin(baseBeanT, baseBeanT.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<InsuredBean>() {
            @Override
            public void onSuccess(InsuredBean data, int code) {
                mInsuredData.setValue(data);  // 初始化数据设置到MutableLiveData的value中
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Failures of the agreement request share the inherited mErrorData with the
                // refresh-token guard, so an observer cannot tell from this field alone which one
                // fired.
                mErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, InsuredBean data) {
                super.onSlError(msg, code, data);
                mErrorData.setValue(msg);
            }
        }));
    }

    /**
     * 获取转运打包注意事项
     * @param map
     */
    public void getTransferPackAnnouncement(Map<String, Object> map) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Publisher<Response<BaseBean<List<TransferPackingAnnouncementBean>>>>>) baseBeanT -> {
            if (baseBeanT != null) {
                CoreManager.setToken(baseBeanT, baseBeanT.getCode());
            }
            if (baseBeanT != null && baseBeanT.getCode() == NewBaseData.CODE_SUCCESS) {
                // The response is a list of announcements rather than a single bean, which is why
                // onSuccess below reduces it to one item.
                return mRetrofitHelper.getTransferPackAnnouncement(map);
            } else if (setTokenGoLogin(baseBeanT, baseBeanT.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<List<TransferPackingAnnouncementBean>>() {
            @Override
            public void onSuccess(List<TransferPackingAnnouncementBean> data, int code) {
                // Only the first announcement is kept. A list of three items publishes index 0 and
                // drops the other two, while a null or empty list sets an empty string on
                // mErrorData as a failure signal.
                if (data != null && data.size() >= 1) {
                    mAnnouncementData.setValue(data.get(0));  // 初始化数据设置到MutableLiveData的value中
                } else {
                    mErrorData.setValue("");
                }
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, List<TransferPackingAnnouncementBean> data) {
                super.onSlError(msg, code, data);
                mErrorData.setValue(msg);
            }
        }));
    }

    /**
     * 手动创建打包订单
     * @param map
     */
    public void toSubmitPacking(Map<String, Object> map) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Publisher<Response<BaseBean<String>>>>) baseBeanT -> {
            if (baseBeanT != null) {
                CoreManager.setToken(baseBeanT, baseBeanT.getCode());
            }
            if (baseBeanT != null && baseBeanT.getCode() == NewBaseData.CODE_SUCCESS) {
                // Creates the packing order from the caller's map; the server's String result is
                // passed on untouched.
                return mRetrofitHelper.createPackingOrder(map);
            } else if (setTokenGoLogin(baseBeanT, baseBeanT.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                // The returned string is the only success signal for order creation, and any value
                // set here reaches packingSuccessData observers.
                packingSuccessData.setValue(data);  // 初始化数据设置到MutableLiveData的value中
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Order-creation failures use the shared mErrorData, the same field as the
                // refresh-token guard above.
                mErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, String data) {
                super.onSlError(msg, code, data);
                mErrorData.setValue(msg);
            }
        }));
    }

    /**
     * 计算运费
     * @param map
     */
    public void getCalculateFreight(Map<String, Object> map ) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Publisher<Response<BaseBean<CalculateFreightParentBean>>>>) baseBeanT -> {
            if (baseBeanT != null) {
                CoreManager.setToken(baseBeanT, baseBeanT.getCode());
            }
            if (baseBeanT != null && baseBeanT.getCode() == NewBaseData.CODE_SUCCESS) {
                // Freight is calculated by the server from the caller's map; this view model does
                // no arithmetic of its own.
                return mRetrofitHelper.getCalculateFreight(map);
            } else if (setTokenGoLogin(baseBeanT, baseBeanT.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<CalculateFreightParentBean>() {
            @Override
            public void onSuccess(CalculateFreightParentBean data, int code) {
                calculateFreightData.setValue(data);  // 初始化数据设置到MutableLiveData的value中
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Freight errors are posted to calculateFreightErrorData rather than mErrorData,
                // so observers can treat a failed quote separately from other errors on the
                // screen.
                calculateFreightErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, CalculateFreightParentBean data) {
                super.onSlError(msg, code, data);
                calculateFreightErrorData.postValue(msg);
            }
        }));
    }
}
