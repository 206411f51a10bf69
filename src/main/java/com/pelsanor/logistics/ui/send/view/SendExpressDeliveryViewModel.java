/*
 * Backs the agent-sending screen by running network requests and publishing their results into
 * public MutableLiveData fields that the view observes. The requests cover notices, declared-value
 * and insurance settings, freight pricing, route and address lookups, order placement and change,
 * COD fee ranges, receive/send support and bank accounts. Each request method first refuses to
 * start while MyApplication.isRefreshToken() is true. Otherwise it fetches a token through
 * mRetrofitHelper.getToken(), stores it with CoreManager.setToken, and only on
 * NewBaseData.CODE_SUCCESS flatMaps into its own endpoint. Results go to a per-request field, and
 * failures go to the shared mErrorData or to a request-specific error field; each chain is handed
 * to addSubscribe.
 */
package com.pelsanor.logistics.ui.send.view;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressParserBean;
import com.pelsanor.logistics.bean.AnnouncementHomeBean;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.CalculateFreightParentBean;
import com.pelsanor.logistics.bean.CodFeeRangeBean;
import com.pelsanor.logistics.bean.ExistBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.bean.OrderSuccesBean;
import com.pelsanor.logistics.bean.StationAirportBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 代理寄件
 */
public class SendExpressDeliveryViewModel extends BaseViewModel {

    /**
     * 代理寄件-寄件须知
     */
    public MutableLiveData<AnnouncementHomeBean> sendNoticeData = new MutableLiveData<>();

    /**
     * Loads the sending notice. The server returns a list, but only its first element is published
     * to sendNoticeData, and a null or empty list is reported through mErrorData instead.
     */
    public void getNotice() {
        // Guard repeated in every request method here: while isRefreshToken() is true, no network
        // chain is started. The toast and the setValue on mErrorData report the refusal at once,
        // and LiveData.setValue requires the caller to be on the main thread.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The endpoint call is built inside flatMap, so it is issued only after getToken emits. It
        // is not issued at all when the token response code is not a success.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    // CoreManager.setToken receives the token response and its code whether or not
                    // that code is a success. Only the check below decides whether the request
                    // continues.
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    // Only an exact match with CODE_SUCCESS lets the chain switch to the notice
                    // request; any other code takes the else branch.
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        Map<String, Object> map = new HashMap<>();
                        // The notice request is sent with an empty parameter map.
                        return mRetrofitHelper.sendNotice(map);
                    } else {
                        // setTokenGoLogin chooses between two error texts. When it returns true,
                        // the chain fails with the login-expired message; otherwise control falls
                        // through to the generic data-loading-failed error below.
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    // Reached for a non-success token response that setTokenGoLogin did not flag.
                    // The ApiException terminates the Flowable, so the notice endpoint is never
                    // called on this path.
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<List<AnnouncementHomeBean>>() {

                    @Override
                    public void onSuccess(List<AnnouncementHomeBean> data, int code) {
                        // Keeps only data.get(0). For example, a response holding three
                        // announcements publishes the first one and discards the other two.
                        if (data != null && data.size() > 0) {
                            sendNoticeData.setValue(data.get(0));
                        } else {
                            // An empty string rather than a server message is posted for the
                            // no-data case. postValue queues the update for the main thread
                            // instead of delivering it synchronously.
                            mErrorData.postValue("");
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // super.onError runs before the message is forwarded, so the base
                        // callback's own handling happens first.
                        super.onError(msg, code);
                        mErrorData.postValue(msg);
                    }

                    // The second failure callback of BaseNetCallback also receives the response
                    // payload. The payload is ignored here, and only the error text is published.
                    @Override
                    public void onSlError(String error, int code, List<AnnouncementHomeBean> datas) {
                        super.onSlError(error, code, datas);
                        mErrorData.postValue(error);
                    }
                })
        );
    }

    /**
     * 代理寄件-声明价值配置信息
     */
    public MutableLiveData<List<InsureAmountConfigItemBean>> insureAmountConfigData = new MutableLiveData<>();
    /**
     * Error channel dedicated to the declared-value config, separate from mErrorData. The
     * isRefreshToken guard of getInsureAmountConfig still reports through mErrorData, not through
     * this field.
     */
    public MutableLiveData<String> insureAmountErrorData = new MutableLiveData<>();

    public void getInsureAmountConfig() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The parameter map is built before the token call and captured by the lambda. useType 0
        // and billingMethod 1 are fixed values sent unchanged on every call.
        Map<String, Object> map = new HashMap<>();
        map.put("useType", 0);
        map.put("billingMethod", 1);
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        // The config is requested only once the token gate has passed, using the
                        // map prepared above.
                        return mRetrofitHelper.getInsureAmountConfig(map);
                    } else {
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<List<InsureAmountConfigItemBean>>() {

                    @Override
                    public void onSuccess(List<InsureAmountConfigItemBean> data, int code) {
                        // The list is published exactly as received, so observers may see null or
                        // an empty list here.
                        insureAmountConfigData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Failures from both callbacks go to insureAmountErrorData via postValue,
                        // so observers of mErrorData do not see them.
                        insureAmountErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String error, int code, List<InsureAmountConfigItemBean> datas) {
                        super.onSlError(error, code, datas);
                        insureAmountErrorData.postValue(error);
                    }
                })
        );
    }

    /**
     * 代理寄件-获取保价信息
     */
    public MutableLiveData<InsuredBean> mInsuredData = new MutableLiveData<>();

    /**
     * Fetches insurance information for the screen and publishes it to mInsuredData, with errors
     * going to the shared mErrorData.
     */
    public void getInsured() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        Map<String, Object> map = new HashMap<>();
                        // scene is sent as the string "0", not as an integer like useType in
                        // getInsureAmountConfig.
                        map.put("scene", "0");
                        return mRetrofitHelper.getInsured(map);
                    } else {
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<InsuredBean>() {

                    @Override
                    public void onSuccess(InsuredBean data, int code) {
                        // The bean is published as received, including a null body.
                        mInsuredData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // This method reports errors with setValue, which delivers synchronously
                        // to active observers, unlike the postValue used by getNotice.
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String error, int code, InsuredBean datas) {
                        super.onSlError(error, code, datas);
                        mErrorData.setValue(error);
                    }
                })
        );
    }

    /**
     * 代理寄件-计算运费
     */
    public MutableLiveData<CalculateFreightParentBean> calculateFreightData = new MutableLiveData<>();
    /**
     * Error channel dedicated to freight calculation; observers of the shared mErrorData do not
     * receive these failures.
     */
    public MutableLiveData<String> calculateFreightErrorData = new MutableLiveData<>();

    /**
     * Computes freight for the caller-built params. The map is captured by reference and read only
     * when the token call succeeds, so changing it in the meantime changes what is sent.
     */
    public void getCalculateFreight(Map<String, Object> params) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getCalculateFreight(params);
                    } else {
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<CalculateFreightParentBean>() {

                    @Override
                    public void onSuccess(CalculateFreightParentBean data, int code) {
                        // The freight result is published unchanged; the view reads the computed
                        // values from CalculateFreightParentBean.
                        calculateFreightData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Both failure callbacks post the message to calculateFreightErrorData,
                        // keeping freight errors apart from the general error stream.
                        calculateFreightErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String error, int code, CalculateFreightParentBean datas) {
                        super.onSlError(error, code, datas);
                        calculateFreightErrorData.postValue(error);
                    }
                })
        );
    }

    /**
     * 代理寄件-获取指定业务线路的结果状态
     */
    public MutableLiveData<ExistBean> businessLineExistData = new MutableLiveData<>();
    /**
     * Failure channel carrying an ExistBean whose only field set here is the scene. An observer
     * can therefore tell which scene's check failed.
     */
    public MutableLiveData<ExistBean> businessLineFailedData = new MutableLiveData<>();

    /**
     * scene is not added to params and is never sent. It is captured and stamped onto whatever is
     * published, so results of several checks sharing these two LiveData fields can be matched to
     * their scene.
     */
    public void getBusinessLineExist(Map<String, Object> params, String scene) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getBusinessLineExist(params);
                    } else {
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<ExistBean>() {

                    @Override
                    public void onSuccess(ExistBean data, int code) {
                        // A null success body counts as failure. For example, with scene "send"
                        // and a null body, businessLineFailedData receives a new ExistBean whose
                        // scene is "send".
                        if (data == null) {
                            ExistBean existBean = new ExistBean();
                            existBean.setScene(scene);
                            businessLineFailedData.setValue(existBean);
                            return;
                        }
                        // The server bean is modified in place to carry the scene before it is
                        // published.
                        data.setScene(scene);
                        businessLineExistData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Both error callbacks build the same scene-only ExistBean as the null
                        // case, so observers get one shape of failure whatever the cause. The
                        // error text is dropped.
                        ExistBean existBean = new ExistBean();
                        existBean.setScene(scene);
                        businessLineFailedData.setValue(existBean);
                    }

                    @Override
                    public void onSlError(String error, int code, ExistBean datas) {
                        super.onSlError(error, code, datas);
                        ExistBean existBean = new ExistBean();
                        existBean.setScene(scene);
                        businessLineFailedData.setValue(existBean);
                    }
                })
        );
    }

    /**
     * 代理寄件-获取默认寄件地址
     */
    public MutableLiveData<AddressBean> mDefaultAddressBean = new MutableLiveData<>();

    /**
     * Requests the user's default sending address and publishes it to mDefaultAddressBean.
     */
    public void getDefaultAddress() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        Map<String, Object> map = new HashMap<>();
                        // userId is read from CoreManager.getUserId() when the token call
                        // succeeds, not when getDefaultAddress is invoked.
                        map.put("userId", CoreManager.getUserId());
                        return mRetrofitHelper.getDefaultAddress(map);
                    } else {
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean data, int code) {
                        // A null address reaches observers as a null value; no fallback is
                        // substituted.
                        mDefaultAddressBean.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String error, int code, AddressBean datas) {
                        super.onSlError(error, code, datas);
                        mErrorData.setValue(error);
                    }
                })
        );
    }

    /**
     * 根据城市获取站点信息
     */
    public MutableLiveData<StationAirportBean> mStationAirportData = new MutableLiveData<>();

    /**
     * Looks up station information for one city and publishes it to mStationAirportData.
     */
    public void getStationAirport(String cityId) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        // cityId is put without a check, so a null or empty id is sent exactly as passed.
        map.put("cityId", cityId);
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getStation(map);
                    } else {
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<StationAirportBean>() {

                    @Override
                    public void onSuccess(StationAirportBean data, int code) {
                        // The station bean is published as received.
                        mStationAirportData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Failures use postValue on the shared mErrorData.
                        mErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String error, int code, StationAirportBean datas) {
                        super.onSlError(error, code, datas);
                        mErrorData.postValue(error);
                    }
                })
        );
    }

    /**
     * 代理寄件-下单成功
     */
    public MutableLiveData<OrderSuccesBean> mSuccessData = new MutableLiveData<>();

    /**
     * Places the order. Success is published to mSuccessData, which changeOrder also writes, so a
     * value on that field does not by itself show which of the two calls produced it.
     */
    public void setOrder(Map<String, Object> params) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        // params is passed through unchanged; the caller is responsible for every
                        // order field.
                        return mRetrofitHelper.setOrder(params);
                    } else {
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<OrderSuccesBean>() {

                    @Override
                    public void onSuccess(OrderSuccesBean data, int code) {
                        // The order result is published as received, including a null body.
                        mSuccessData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String error, int code, OrderSuccesBean datas) {
                        super.onSlError(error, code, datas);
                        mErrorData.postValue(error);
                    }
                })
        );
    }

    /**
     * 代理寄件-修改订单
     */
    public void changeOrder(Map<String, Object> params) {
        // Same token-gated flow as setOrder, but against the changeOrder endpoint, with its result
        // also written to mSuccessData. Its onError posts to mErrorData while its onSlError sets
        // the value synchronously.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.changeOrder(params);
                    } else {
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<OrderSuccesBean>() {

                    @Override
                    public void onSuccess(OrderSuccesBean data, int code) {
                        // Publishes to the same mSuccessData as setOrder.
                        mSuccessData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String error, int code, OrderSuccesBean datas) {
                        super.onSlError(error, code, datas);
                        // setValue here, unlike the postValue in onError just above, so this error
                        // reaches observers synchronously.
                        mErrorData.setValue(error);
                    }
                })
        );
    }

    /**
     * 代理寄件-地址解析
     */
    public MutableLiveData<AddressParserBean> mAddressParserData = new MutableLiveData<>();

    /**
     * Sends free-text address to the server for parsing and publishes the structured result.
     */
    public void getAddressParser(String address) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The raw address goes into the request map and is also captured by the success callback
        // below.
        map.put("address", address);
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getAddressParser(map);
                    } else {
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<AddressParserBean>() {

                    @Override
                    public void onSuccess(AddressParserBean data, int code) {
                        // The input text is attached to the parsed result via setCopyString, so
                        // the published bean carries the text it was parsed from. A null result is
                        // published without it.
                        if (data != null) {
                            data.setCopyString(address);
                        }
                        mAddressParserData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // onError posts the message while onSlError sets it synchronously; both
                        // target mErrorData.
                        mErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String error, int code, AddressParserBean datas) {
                        super.onSlError(error, code, datas);
                        mErrorData.setValue(error);
                    }
                })
        );
    }


    /**
     * 根据物流号匹配可用的费用区间
     */
    public MutableLiveData<String> mInputCodData = new MutableLiveData<>();
    public MutableLiveData<List<CodFeeRangeBean>> mCodFeeRangeListData = new MutableLiveData<>();

    /**
     * Fetches the COD fee ranges that match a waybill and publishes the list to
     * mCodFeeRangeListData.
     */
    public void getCodFeeRange(String waybill) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // waybill is optional. For null or "" the key is omitted and an empty map is sent, rather
        // than a blank waybill value.
        if (!TextUtils.isEmpty(waybill)) {
            map.put("waybill", waybill);
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getCodFeeRange(map);
                    } else {
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<List<CodFeeRangeBean>>() {
                    @Override
                    public void onSuccess(List<CodFeeRangeBean> data, int code) {
                        // The range list is published as received, possibly null or empty.
                        mCodFeeRangeListData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Errors are set synchronously on mErrorData with the server message.
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String error, int code, List<CodFeeRangeBean> datas) {
                        super.onSlError(error, code, datas);
                        mErrorData.setValue(error);
                    }
                })
        );
    }

    /**
     * 校验城市和区域是否支持收寄
     */
    public MutableLiveData<Boolean> mSupportData = new MutableLiveData<>();

    /**
     * Checks whether a city and region support the given operateType. All three values are sent as
     * passed, with no null or empty check.
     */
    public void setReceiveAndSend(String cityId, String operateType, String regionId) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("cityId", cityId);
        map.put("operateType", operateType);
        map.put("regionId", regionId);
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.setReceiveAndSend(map);
                    } else {
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // The success body is ignored; the only value ever written to mSupportData
                        // is true, so a failure never sets it to false.
                        mSupportData.setValue(true);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Failure publishes an empty string instead of msg, so the server's error
                        // text is not forwarded to observers of mErrorData.
                        mErrorData.setValue("");
                    }

                    @Override
                    public void onSlError(String error, int code, String datas) {
                        super.onError(error, code);
                        mErrorData.setValue("");
                    }
                })
        );
    }

    /**
     * 获取绑定的银行卡列表
     */
    public MutableLiveData<List<BankBean>> mAccountListData = new MutableLiveData<>();

    /**
     * Loads the user's bound bank cards into mAccountListData.
     */
    public void getAccountList() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        Map<String, Object> map = new HashMap<>();
                        // userId here comes from CoreManager.getUserInfo().getUserId(), read when
                        // the token call succeeds, whereas getDefaultAddress uses
                        // CoreManager.getUserId().
                        map.put("userId", CoreManager.getUserInfo().getUserId());
                        return mRetrofitHelper.getBankCardList(map);
                    } else {
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<List<BankBean>>() {
                    @Override
                    public void onSuccess(List<BankBean> data, int code) {
                        // The card list is published as received, possibly null or empty.
                        mAccountListData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Both failure callbacks forward their text to mErrorData with setValue.
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String error, int code, List<BankBean> datas) {
                        super.onSlError(error, code, datas);
                        mErrorData.setValue(error);
                    }
                })
        );
    }

    /**
     * 设置默认的银行卡
     */
    public MutableLiveData<String> mMerchantDefAccountSuccessData = new MutableLiveData<>();

    /**
     * Marks the given merchant account id as the default card and publishes the server's string
     * result.
     */
    public void setMerchantDefaultAccount(String id) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("merchantAccountId", id);
        // User info is read before the token request. merchantId is added only when it is
        // non-null, so without user info the request carries merchantAccountId alone.
        UserInfoBean userInfoBean = CoreManager.getUserInfo();
        if (userInfoBean != null) {
            map.put("merchantId", userInfoBean.getMerchant().getId());
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.setMerchantDefaultAccount(map);
                    } else {
                        if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // The success string is published unchanged to
                        // mMerchantDefAccountSuccessData.
                        mMerchantDefAccountSuccessData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // As in setReceiveAndSend, failures publish an empty string rather than
                        // the server text.
                        mErrorData.setValue("");
                    }

                    @Override
                    public void onSlError(String error, int code, String datas) {
                        super.onError(error, code);
                        mErrorData.setValue("");
                    }
                })
        );
    }
}
