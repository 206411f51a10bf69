/*
 * Backs a send-express form. It loads addresses, item categories, insurance and collection info
 * and station or airport data, asks whether receiving or sending is supported for a city and
 * region, checks the expedite option, prices the shipment, and places or changes orders. Every
 * request method first checks MyApplication.isRefreshToken(). While that is true, it shows a
 * toast, writes the same text to mErrorData and sends nothing. Otherwise it fetches a token,
 * stores it through CoreManager.setToken, and only on NewBaseData.CODE_SUCCESS chains the real
 * call. Each success lands in one MutableLiveData per request. Errors go to mErrorData, except
 * that checkExpedited and getCalculateFreight have their own error fields, and setReceiveAndSend
 * turns most failures into false.
 */
package com.pelsanor.logistics.ui.home.view;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.CalculateFreightBean;
import com.pelsanor.logistics.bean.CheckExpeditedBean;
import com.pelsanor.logistics.bean.CollectionBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.bean.OrderSuccesBean;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.StationAirportBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State lives in private MutableLiveData fields reached through getters, except
 * mStationAirportData, which the view reads as a public field.
 */
public class SendExpressViewModel extends BaseViewModel {


    //获取物品分类
    private MutableLiveData<List<String>> mTypesData = new MutableLiveData<>();

    //获取地址列表
    private MutableLiveData<List<AddressBean>> mAddressBean = new MutableLiveData<>();

    //上下门
    private MutableLiveData<Boolean> mSupportData = new MutableLiveData<>();
    /**
     * Written only by setReceiveAndSend: true on success and false on failure when operateType is
     * "2". mSupportData receives the other operate types.
     */
    private MutableLiveData<Boolean> mReceiveData = new MutableLiveData<>();
    //保险
    private MutableLiveData<InsuredBean> mInsuredData = new MutableLiveData<>();
    //代收款
    private MutableLiveData<CollectionBean> mCollectionData = new MutableLiveData<>();
    //订单下单成功返回订单编号
    private MutableLiveData<String> mSuccessData = new MutableLiveData<>();

    //号码列表
    private MutableLiveData<List<PhoneListBean>> mPhoneData = new MutableLiveData<>();

    //根据城市id异步获取机场站信息
    public MutableLiveData<StationAirportBean> mStationAirportData = new MutableLiveData<>();

    //判断是否选择加急
    private MutableLiveData<CheckExpeditedBean> mUrgentFeeData = new MutableLiveData<>();
    /**
     * Holds only checkExpedited's request errors, so observers of mErrorData never see them. That
     * method's refresh guard still writes to mErrorData, not here.
     */
    private MutableLiveData<String> mUrgentFeeErrorData = new MutableLiveData<>();

    //计算运费
    private MutableLiveData<CalculateFreightBean> calculateFreightData = new MutableLiveData<>();
    /**
     * Same split for getCalculateFreight: request failures arrive here, while the refresh-guard
     * message goes to mErrorData.
     */
    private MutableLiveData<String> calculateFreightErrorData = new MutableLiveData<>();


    /**
     * The getters return the fields themselves, so an observer attached to a getter's result sees
     * every later setValue or postValue made by the request methods.
     */
    public MutableLiveData<List<PhoneListBean>> getPhoneData() {
        return mPhoneData;
    }

    public MutableLiveData<List<String>> getTypesData() {
        return mTypesData;
    }

    public MutableLiveData<List<AddressBean>> getAddressBean() {
        return mAddressBean;
    }

    public MutableLiveData<Boolean> getSupportData() {
        return mSupportData;
    }

    public MutableLiveData<Boolean> getReceiveData() {
        return mReceiveData;
    }

    public MutableLiveData<InsuredBean> getInsuredData() {
        return mInsuredData;
    }

    public MutableLiveData<CollectionBean> getCollectionData() {
        return mCollectionData;
    }

    public MutableLiveData<String> getSuccessData() {
        return mSuccessData;
    }

    //判断是否选择加急
    public MutableLiveData<CheckExpeditedBean> getUrgentFeeData() {
        return mUrgentFeeData;
    }

    //计算运费数据
    public MutableLiveData<CalculateFreightBean> getCalculateFreightData() {
        return calculateFreightData;
    }

    //计算运费错误信息
    public MutableLiveData<String> getCalculateFreightErrorData() {
        return calculateFreightErrorData;
    }

    //判断是否选择加急错误信息
    public MutableLiveData<String> getUrgentFeeErrorData() {
        return mUrgentFeeErrorData;
    }

    //获取地址列表
    public void getAddressList(String pageNum, String limit) {
        // This guard is repeated at the top of every request method. While
        // MyApplication.isRefreshToken() is true, no request is subscribed, and the caller only
        // gets the toast plus the mErrorData message.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The token reply decides the route, and every method below copies it. A non-null reply is
        // stored through CoreManager.setToken, and success continues to getAddressList. Code 102
        // ends in the login-expired message, and null or any other code ends in the loading-failed
        // message.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<List<AddressBean>>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                // Built inside the token step, so CoreManager.getUserId() is read after the token
                // reply is stored. limit is sent under the key pageSize: ("1", "20") sends
                // pageNum=1 and pageSize=20, both as strings.
                Map<String, Object> map = new HashMap<>();
                map.put("userId", CoreManager.getUserId());
                map.put("pageNum", pageNum);
                map.put("pageSize", limit);
                return mRetrofitHelper.getAddressList(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<List<AddressBean>>() {
            @Override
            public void onSuccess(List<AddressBean> addressBeans, int code) {
                // Each page replaces the previous value instead of being appended, so after a call
                // with pageNum "2" observers hold only the second page.
                mAddressBean.setValue(addressBeans);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // Unlike most handlers here, this uses setValue, which LiveData accepts only on
                // the main thread. postValue, used elsewhere, may be called from any thread and
                // delivers asynchronously.
                mErrorData.setValue(errorMsg);
            }

        }));
    }

    //是否支持上下门
    public void setReceiveAndSend(String cityId, String operateType, String regionId) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Built outside flatMap so that both callbacks below can read operateType back from the
        // same map and choose which LiveData to update.
        Map<String, Object> map = new ArrayMap<>();
        map.put("cityId", cityId);
        map.put("operateType", operateType);
        map.put("regionId", regionId);
        // The String payload is never read; the callbacks only distinguish success from failure.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<String>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.setReceiveAndSend(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String s, int code) {
                // operateType "2" selects mReceiveData. Any other value, including "1", "3" or
                // null, sets mSupportData, so "3" succeeding yields mSupportData = true.
                if (TextUtils.equals((CharSequence) map.get("operateType"), "2")) {
                    mReceiveData.setValue(true);
                } else {
                    mSupportData.setValue(true);
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // Failure for operateType "2" or "1" is reported only as false on the matching
                // LiveData, without super.onError or an mErrorData message. Other values take the
                // generic error path, so "3" failing produces an error message rather than false.
                if (TextUtils.equals((CharSequence) map.get("operateType"), "2")) {
                    mReceiveData.setValue(false);
                } else if (TextUtils.equals((CharSequence) map.get("operateType"), "1")) {
                    mSupportData.setValue(false);
                } else {
                    super.onError(errorMsg, errorCode);
                    mErrorData.postValue(errorMsg);
                }
            }

        }));
    }

    //获取物品分类
    public void getItemType() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<List<String>>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                // Sends no parameters, and mTypesData receives the list exactly as onSuccess gets
                // it.
                return mRetrofitHelper.getItemType();
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> strings, int code) {
                mTypesData.setValue(strings);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.postValue(errorMsg);
            }

        }));
    }

    //获取保险费信息
    public void getInsured() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<InsuredBean>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                // The request carries an empty map, here and in getCollection, so neither method
                // takes input from the caller.
                Map<String, Object> map = new HashMap<>();
                return mRetrofitHelper.getInsured(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<InsuredBean>() {
            @Override
            public void onSuccess(InsuredBean bean, int code) {
                mInsuredData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // Errors are set with setValue here, as in getAddressList and getCollection; the
                // other methods post them.
                mErrorData.setValue(errorMsg);
            }

        }));
    }

    //获取代收款信息
    public void getCollection() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<CollectionBean>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> map = new HashMap<>();
                return mRetrofitHelper.getCollection(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<CollectionBean>() {
            @Override
            public void onSuccess(CollectionBean bean, int code) {
                mCollectionData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

        }));
    }

    //用户下单
    public void setOrder(Map<String, Object> map) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<OrderSuccesBean>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                // The caller's map is forwarded unchanged, so every order field must already be in
                // it when setOrder is called.
                return mRetrofitHelper.setOrder(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<OrderSuccesBean>() {
            @Override
            public void onSuccess(OrderSuccesBean bean, int code) {
                // Only getMailSn() of the reply is kept; the rest of OrderSuccesBean is dropped.
                mSuccessData.setValue(bean.getMailSn());
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.postValue(errorMsg);
            }

        }));
    }

    //修改订单
    public void changeOrder(Map<String, Object> map) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Same routing as setOrder, but the caller's map goes to changeOrder, and the reply type
        // is again OrderSuccesBean.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<OrderSuccesBean>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.changeOrder(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<OrderSuccesBean>() {
            @Override
            public void onSuccess(OrderSuccesBean bean, int code) {
                // Reuses mSuccessData but publishes an empty string instead of getMailSn().
                // Observers are notified after either setOrder or changeOrder but get no order
                // number from this path.
                mSuccessData.setValue("");
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.postValue(errorMsg);
            }

        }));
    }

    //根据城市id异步获取机场站信息
    public void getStationAirport(String cityId) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Only cityId is sent, the endpoint method is getStation, and the result goes to the
        // public mStationAirportData.
        Map<String, Object> map = new ArrayMap<>();
        map.put("cityId", cityId);
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<StationAirportBean>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getStation(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<StationAirportBean>() {
            @Override
            public void onSuccess(StationAirportBean bean, int code) {
                mStationAirportData.setValue(bean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.postValue(errorMsg);
            }

        }));
    }

    //判断是否选择加急
    public void checkExpedited(Map<String, Object> map) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<CheckExpeditedBean>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                // The caller's map is forwarded as is; nothing is added to it.
                return mRetrofitHelper.checkExpedited(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<CheckExpeditedBean>() {
            @Override
            public void onSuccess(CheckExpeditedBean checkExpeditedBean, int code) {
                // A successful check replaces mUrgentFeeData but does not clear
                // mUrgentFeeErrorData, so both may hold values from different calls.
                mUrgentFeeData.setValue(checkExpeditedBean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // super.onError runs first, then the message is posted to mUrgentFeeErrorData,
                // leaving mErrorData untouched.
                mUrgentFeeErrorData.postValue(errorMsg);
            }

        }));
    }

    //计算运费
    public void getCalculateFreight(Map<String, Object> params) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<CalculateFreightBean>>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                // params is forwarded unchanged to getCalculateFreightV1. The result replaces
                // calculateFreightData, and a failure goes to calculateFreightErrorData without
                // clearing the last successful value.
                return mRetrofitHelper.getCalculateFreightV1(params);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<CalculateFreightBean>() {
            @Override
            public void onSuccess(CalculateFreightBean calculateFreightBean, int code) {
                calculateFreightData.setValue(calculateFreightBean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                calculateFreightErrorData.postValue(errorMsg);
            }

        }));
    }
}
