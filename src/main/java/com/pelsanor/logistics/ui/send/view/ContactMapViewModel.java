/*
 * Backs an address-editing and map screen: it holds the form's contact and region values in
 * LiveData, sends them to the server, and publishes each reply into its own LiveData or into
 * mErrorData. Every request except getCity first checks the refresh flag in MyApplication and then
 * calls getToken. Inside flatMap it stores the returned token and continues only when the code
 * equals CODE_SUCCESS; otherwise it turns the failure into an ApiException. The request maps are
 * read from the LiveData fields when the token reply arrives, not when the method is called.
 * getHotCity, getMyanmarAreaSearch and getCity run as a chain, and each step starts only after the
 * one before it succeeds.
 */
package com.pelsanor.logistics.ui.send.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressBookBean;
import com.pelsanor.logistics.bean.AddressParserBean;
import com.pelsanor.logistics.bean.HotCity;
import com.pelsanor.logistics.bean.MyanmarAreaSearchBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Response;

/**
 * Observers read results from the public LiveData fields below and read failures from mErrorData,
 * which comes from BaseViewModel. Each request's subscription is passed to addSubscribe.
 */
public class ContactMapViewModel extends BaseViewModel {

    /**
     * Receives the list from getCity, which getMyanmarAreaSearch starts after it succeeds.
     */
    public MutableLiveData<List<AddressBookBean>> mListData = new MutableLiveData<>();
    public MutableLiveData<AddressBean> mAddSuccessData = new MutableLiveData<>();
    public MutableLiveData<AddressBean> mChangeSuccessData = new MutableLiveData<>();
    /**
     * Set to the id argument of setDefaultAddress, not to anything the server returns.
     */
    public MutableLiveData<String> mDefaultAddressData = new MutableLiveData<>();
    public MutableLiveData<String> mCancelAddressData = new MutableLiveData<>();
    /**
     * The name, phone code, phone, city, cityId, region and regionId fields are read together when
     * saveAddress and modifyAddress build their maps.
     */
    public MutableLiveData<String> mNameData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneCodeData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneData = new MutableLiveData<>();
    public MutableLiveData<String> mCityData = new MutableLiveData<>();
    public MutableLiveData<String> mCity = new MutableLiveData<>();
    public MutableLiveData<String> mCityId = new MutableLiveData<>();
    public MutableLiveData<String> mRegion = new MutableLiveData<>();
    public MutableLiveData<String> mRegionId = new MutableLiveData<>();
    public MutableLiveData<String> mAddressData = new MutableLiveData<>();
    /**
     * Holds the free-text detail address. It fills the "detailAddress" key of save and modify and
     * the "address" key of getAddressListByDetails.
     */
    public MutableLiveData<String> mAddressDetailsData = new MutableLiveData<>();
    public MutableLiveData<String> mAddressMoreData = new MutableLiveData<>();
    public MutableLiveData<List<HotCity>> mHotCityData = new MutableLiveData<>();
    public MutableLiveData<List<MyanmarAreaSearchBean>> mMyanmarAreaSearchSearchData = new MutableLiveData<>();
    /**
     * After a successful getAddressListByDetails this is always a non-null list, which may be
     * empty.
     */
    public MutableLiveData<List<AddressParserBean>> detailAddressGetAddressData = new MutableLiveData<>();
    /**
     * Receives the single result of getLatLonAddressBean.
     */
    public MutableLiveData<AddressParserBean> pointGetAddressData = new MutableLiveData<>();




    /**
     * 保存地址
     *
     * @param isDefault  是否设置默认地址
     * @param tag        地址显示特殊标签
     */
    public void saveAddress(String isDefault, String tag) {
        // While the refresh flag is set, the method shows a toast, puts the same text into
        // mErrorData so observers can react, and returns without sending anything.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // The token request runs first, and flatMap switches to the save call only after it
        // answers. Values edited between this call and the token reply are therefore the ones
        // sent.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<AddressBean>>>>) baseBean -> {
                    // The token reply is given to CoreManager with its code whatever that code is,
                    // before the code is checked.
                    if (baseBean != null) CoreManager.setToken(baseBean, baseBean.getCode());
                    // Only CODE_SUCCESS leads to the save call. Every other code ends in a
                    // Flowable.error, so the save request is never sent.
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("name", mNameData.getValue());
                        map.put("phone", mPhoneData.getValue());
                        map.put("phoneCode", mPhoneCodeData.getValue());
                        map.put("city", mCity.getValue());
                        map.put("cityId", mCityId.getValue());
                        map.put("region", mRegion.getValue());
                        map.put("regionId", mRegionId.getValue());
                        map.put("detailAddress", mAddressDetailsData.getValue());
                        // The owner comes from CoreManager, not from the form. isDefault and tag
                        // are the caller's arguments, passed through as given.
                        map.put("userId", CoreManager.getUserId());
                        map.put("isDefault", isDefault);
                        map.put("tag", tag);
                        return mRetrofitHelper.saveAddress(map);
                    }
                    // setTokenGoLogin decides whether the code means the login has expired. If so,
                    // the error carries the login_has_expired text; otherwise it carries the
                    // generic data_loading_failed text.
                    if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean addressBean, int code) {
                        // The saved AddressBean from the server goes to mAddSuccessData, so
                        // observers can tell a new address from an edit, which uses
                        // mChangeSuccessData.
                        mAddSuccessData.setValue(addressBean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // The base callback's handling runs first, and then the message is
                        // forwarded so the view can show it.
                        super.onError(msg, code);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String data, int code, AddressBean addressBean) {
                        super.onSlError(data, code, addressBean);
                        mErrorData.setValue(data);
                    }
                }));
    }

    /**
     * 修改地址
     *
     * @param id 地址id
     * @param tag        地址显示特殊标签
     */
    public void modifyAddress(String id, String tag) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<AddressBean>>>>) baseBean -> {
                    // This follows the same token gate as saveAddress: the token is stored, and
                    // only CODE_SUCCESS goes on to the modify call.
                    if (baseBean != null) CoreManager.setToken(baseBean, baseBean.getCode());
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        Map<String, Object> map = new HashMap<>();
                        // Unlike saveAddress, this map has the address id but no userId or
                        // isDefault. Only the contact, region, detail and tag fields are sent with
                        // it.
                        map.put("id", id);//地址id
                        map.put("name", mNameData.getValue());
                        map.put("phone", mPhoneData.getValue());
                        map.put("phoneCode", mPhoneCodeData.getValue());
                        map.put("city", mCity.getValue());
                        map.put("cityId", mCityId.getValue());
                        map.put("region", mRegion.getValue());
                        map.put("regionId", mRegionId.getValue());
                        map.put("detailAddress", mAddressDetailsData.getValue());
                        map.put("tag", tag);
                        return mRetrofitHelper.modifyAddress(map);
                    }
                    // When the token code is not CODE_SUCCESS, the error message is chosen the
                    // same way as in saveAddress.
                    if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean addressBean, int code) {
                        // The updated AddressBean goes to mChangeSuccessData, which is separate
                        // from the add result.
                        mChangeSuccessData.setValue(addressBean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String data, int code, AddressBean addressBean) {
                        super.onSlError(data, code, addressBean);
                        mErrorData.setValue(data);
                    }
                }));
    }

    /**
     * 获取城市区域数据
     */
    public void getCity() {
        // Sends an empty parameter map. There is no refresh-flag check and no getToken step, so
        // this request goes out even while a token refresh is in progress.
        HashMap<String, Object> map = new HashMap<>();

        addSubscribe(mRetrofitHelper.getCity(map)
                .subscribeWith(new BaseNetCallback<ArrayList<AddressBookBean>>() {

                    @Override
                    public void onSuccess(ArrayList<AddressBookBean> addressBookBeans, int code) {
                        // The whole list replaces the previous value of mListData.
                        mListData.setValue(addressBookBeans);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String data, int code, ArrayList<AddressBookBean> addressBookBeans) {
                        super.onSlError(data, code, addressBookBeans);
                        mErrorData.setValue(data);
                    }
                }));
    }

    /**
     * 设置默认地址
     */
    public void setDefaultAddress(String id) {
        // This is the same refresh-flag guard as the other token-gated requests.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<String>>>>) baseBean -> {
                    // The token is stored first. Only CODE_SUCCESS goes on to send the id together
                    // with the userId from CoreManager.
                    if (baseBean != null) CoreManager.setToken(baseBean, baseBean.getCode());
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {

                        Map<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        map.put("userId", CoreManager.getUserId());
                        return mRetrofitHelper.setDefaultAddress(map);
                    }
                    // Expired-login and other token failures become errors with different message
                    // texts.
                    if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // The id the caller passed is published, not the server's data, so the
                        // observer knows which entry became the default.
                        mDefaultAddressData.setValue(id);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String data, int code, String s) {
                        super.onSlError(data, code, s);
                        mErrorData.setValue(data);
                    }
                }));
    }

    /**
     * 取消默认地址
     */
    public void cancelDefaultAddress(String id) {
        // This is the same refresh-flag guard as setDefaultAddress.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<String>>>>) baseBean -> {
                    // The token handling matches setDefaultAddress. Only the endpoint called on
                    // success is different.
                    if (baseBean != null) CoreManager.setToken(baseBean, baseBean.getCode());
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {

                        Map<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        map.put("userId", CoreManager.getUserId());
                        return mRetrofitHelper.cancelDefaultAddress(map);
                    }
                    if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // Unlike setDefaultAddress, this publishes the server's string instead of
                        // the id argument.
                        mCancelAddressData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String data, int code, String s) {
                        super.onSlError(data, code, s);
                        mErrorData.setValue(data);
                    }
                }));
    }

    /**
     * 地图获取地址
     */
    public void getLatLonAddressBean(Map<String, Object> map) {

        // The caller builds the query map. This method adds nothing to it and sends it as is once
        // the token check passes.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<AddressParserBean>>>>) baseBean -> {
                    // The token is stored and the code checked, as in the other token-gated
                    // requests.
                    if (baseBean != null) CoreManager.setToken(baseBean, baseBean.getCode());
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        // The caller's map object is passed straight to mRetrofitHelper once the
                        // token code is CODE_SUCCESS.
                        return mRetrofitHelper.getLatLonAddressBean(map);
                    }
                    // A failed token check becomes an error, and no lookup is sent.
                    if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<AddressParserBean>() {
                    @Override
                    public void onSuccess(AddressParserBean data, int code) {
                        // The single parsed result goes to pointGetAddressData, which is separate
                        // from the list that detail-text parsing fills.
                        pointGetAddressData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);

                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String data, int code, AddressParserBean addressParserBean) {
                        super.onSlError(data, code, addressParserBean);
                        mErrorData.setValue(data);
                    }
                }));
    }

    /**
     * 解析详细地址解析
     */
    public void getAddressListByDetails() {
        // This is the same refresh-flag guard. The detail text is read later, inside flatMap.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<List<AddressParserBean>>>>>) baseBean -> {
                    if (baseBean != null) CoreManager.setToken(baseBean, baseBean.getCode());
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        Map<String, Object> map = new HashMap<>();
                        // The only parameter is the current detail-address text. If
                        // mAddressDetailsData was never set, the value put here is whatever
                        // getValue returns for an unset LiveData.
                        map.put("address", mAddressDetailsData.getValue());
                        return mRetrofitHelper.getAddressListByDetails(map);
                    }
                    // A failed token check ends in an error, and the parse request is never sent.
                    if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<List<AddressParserBean>>() {
                    @Override
                    public void onSuccess(List<AddressParserBean> data, int code) {

                        // Null and empty replies are both turned into a fresh empty list. For
                        // example, a reply of null publishes [] instead of null, so observers can
                        // call size() without a null check.
                        if (data != null && !data.isEmpty()) {
                            detailAddressGetAddressData.setValue(data);
                        } else {
                            detailAddressGetAddressData.setValue(new ArrayList<>());
                        }

                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String data, int code, List<AddressParserBean> addressBean) {
                        super.onSlError(data, code, addressBean);
                        mErrorData.setValue(data);
                    }
                }));
    }

    /**
     * 获取州、城镇、镇区数据
     */
    public void getMyanmarAreaSearch() {
        // Every link of the hot-city chain runs this guard again. If the flag is set by the time
        // this link runs, the chain stops here with the toast and an error message.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<List<MyanmarAreaSearchBean>>>>>) baseBean -> {
                    // The token is fetched and stored again for this link rather than reusing the
                    // one fetched by getHotCity.
                    if (baseBean != null) CoreManager.setToken(baseBean, baseBean.getCode());
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        HashMap<String, Object> map = new HashMap<>();
                        // The area search sends an empty map, so the server decides the scope of
                        // the result.
                        return mRetrofitHelper.getMyanmarAreaSearch(map);
                    }
                    // If the token fails here, the chain ends: mMyanmarAreaSearchSearchData keeps
                    // its old value and getCity is not called.
                    if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<List<MyanmarAreaSearchBean>>() {

                    @Override
                    public void onSuccess(List<MyanmarAreaSearchBean> data, int code) {
                        // The area list is published before getCity starts, so observers get it
                        // even if getCity later fails.
                        mMyanmarAreaSearchSearchData.setValue(data);
                        // This is the last link of the chain. getCity does no token step of its
                        // own.
                        getCity();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String data, int code, List<MyanmarAreaSearchBean> myanmarAreaSearchBeans) {
                        super.onSlError(data, code, myanmarAreaSearchBeans);
                        mErrorData.setValue(data);
                    }
                }));
    }

    /**
     * 获取热门城市数据
     */
    public void getHotCity() {
        // This is the first link of the chain, and its guard decides whether any of the three
        // requests is sent.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap((Function<BaseBean, Publisher<Response<BaseBean<List<HotCity>>>>>) baseBean -> {
                    // The same token gate applies: only CODE_SUCCESS goes on to the hot-city
                    // request.
                    if (baseBean != null) CoreManager.setToken(baseBean, baseBean.getCode());
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        HashMap<String, Object> map = new HashMap<>();
                        // The hot-city list is requested through mRetrofitHelper.setHotCity with
                        // an empty map.
                        return mRetrofitHelper.setHotCity(map);
                    }
                    // A token failure here ends the whole chain before any data is loaded.
                    if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                })
                .subscribeWith(new BaseNetCallback<List<HotCity>>() {

                    @Override
                    public void onSuccess(List<HotCity> data, int code) {
                        // The hot-city list is published before the next link starts.
                        mHotCityData.setValue(data);
                        // The chain is started only on success. For example, if hot cities load
                        // and the area search then fails, mHotCityData is set, mErrorData gets the
                        // message, and mListData keeps its old value because getCity never runs.
                        getMyanmarAreaSearch();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // A failure here stops the chain, so neither the area search nor the city
                        // list is requested.
                        super.onError(msg, code);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String data, int code, List<HotCity> hotCities) {
                        // The typed payload of this failure path is dropped, and only the message
                        // reaches mErrorData.
                        super.onSlError(data, code, hotCities);
                        mErrorData.setValue(data);
                    }
                }));
    }
}
