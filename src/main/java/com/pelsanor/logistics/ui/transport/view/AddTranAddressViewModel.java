/*
 * Holds the add or edit transfer-address form as LiveData and runs its network calls: hot cities,
 * area search, city list, saving, modifying and changing the transfer model. Every call except
 * getCity first stops when MyApplication.isRefreshToken is set, then fetches a token, stores it
 * through CoreManager.setToken, and chains the real request only when the token code equals
 * CODE_SUCCESS. Results are posted to the matching LiveData, and errors to mErrorData. getHotCity
 * starts a chain: on success it calls getMyanmarAreaSearch, which on success calls getCity.
 */
package com.pelsanor.logistics.ui.transport.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AddressBookBean;
import com.pelsanor.logistics.bean.HotCity;
import com.pelsanor.logistics.bean.MyanmarAreaSearchBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增转运地址页面
 */
public class AddTranAddressViewModel extends BaseViewModel {

    /**
     * Form inputs; saveAddress and modifyAddress read these values only when the token response
     * arrives, not when they are called.
     */
    public MutableLiveData<String> mNameData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneCodeData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneData = new MutableLiveData<>();
    /**
     * Not read by this class; the request maps send mCity as "city".
     */
    public MutableLiveData<String> mCityData = new MutableLiveData<>();
    public MutableLiveData<String> mAddressData = new MutableLiveData<>();
    /**
     * City list delivered by getCity, the last step of the load chain.
     */
    public MutableLiveData<List<AddressBookBean>> mListData = new MutableLiveData<>();
    /**
     * Area search result, set just before getCity is started.
     */
    public MutableLiveData<List<MyanmarAreaSearchBean>> mMyanmarAreaSearchSearchData = new MutableLiveData<>();
    /**
     * Set first in the chain, before getMyanmarAreaSearch runs.
     */
    public MutableLiveData<List<HotCity>> mHotCityData = new MutableLiveData<>();
    /**
     * Selected city and region, with their ids, sent as city, cityId, region and regionId by both
     * save and modify.
     */
    public MutableLiveData<String> mCity = new MutableLiveData<>();
    public MutableLiveData<String> mCityId = new MutableLiveData<>();
    public MutableLiveData<String> mRegion = new MutableLiveData<>();
    public MutableLiveData<String> mRegionId = new MutableLiveData<>();
    /**
     * These three carry the server's string payload from a successful save, modify or
     * transfer-model update.
     */
    public MutableLiveData<String> addAddressSuccessData = new MutableLiveData<>();
    public MutableLiveData<String> changeAddressSuccessData = new MutableLiveData<>();
    public MutableLiveData<String> updateTransferModelSuccessData = new MutableLiveData<>();

    /**
     * Second step of the load chain; also callable on its own, and on success it still triggers
     * getCity.
     */
    public void getMyanmarAreaSearch() {
        // While a token refresh is under way, the call is refused with a toast. The same message
        // goes to mErrorData so observers can end their loading state, and no request is made.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // flatMap makes the area request wait for the token response, so it never starts before
        // the token is stored.
        addSubscribe(mRetrofitHelper.getToken().flatMap(
                        o -> {
                            if (o != null) {
                                // The token is stored together with its code whether or not that
                                // code is a success.
                                CoreManager.setToken(o, o.getCode());
                            }
                            if (o != null && o.getCode() == NewBaseData.CODE_SUCCESS) {
                                Map<String, Object> map = new HashMap<>();
                                // The area search is sent with an empty parameter map.
                                return mRetrofitHelper.getMyanmarAreaSearch(map);
                            } else {
                                // setTokenGoLogin decides which message the error carries: login
                                // expired or generic load failure. The ApiException then reaches
                                // the callback's error handling instead of making a request.
                                if (setTokenGoLogin(o, o.getCode())) {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                                } else {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                                }
                            }
                        }
                )
                .subscribeWith(new BaseNetCallback<List<MyanmarAreaSearchBean>>() {
                    @Override
                    public void onSuccess(List<MyanmarAreaSearchBean> data, int code) {

                        mMyanmarAreaSearchSearchData.setValue(data);
                        // Chaining here means mMyanmarAreaSearchSearchData is always set before
                        // the city list is requested.
                        getCity();
                    }

                    @Override
                    public void onError(String error, int code) {
                        // The base callback handling runs first, and only then is the message
                        // posted to mErrorData.
                        super.onError(error, code);
                        mErrorData.setValue(error);
                    }

                    @Override
                    public void onSlError(String errorMsg, int status, List<MyanmarAreaSearchBean> data) {
                        super.onSlError(errorMsg, status, data);
                        mErrorData.setValue(errorMsg);
                    }
                })
        );
    }

    /**
     * Unlike the other calls, this one skips the refresh check and the token fetch and requests
     * the city list directly with an empty map.
     */
    public void getCity() {
        Map<String, Object> map = new HashMap<>();
        addSubscribe(mRetrofitHelper.getCity(map).subscribeWith(new BaseNetCallback<ArrayList<AddressBookBean>>() {
            @Override
            public void onSuccess(ArrayList<AddressBookBean> addressBookBeans, int code) {
                mListData.setValue(addressBookBeans);
            }

            @Override
            public void onError(String error, int code) {
                super.onError(error, code);
                mErrorData.setValue(error);
            }

            @Override
            public void onSlError(String errorMsg, int status, ArrayList<AddressBookBean> data) {
                super.onSlError(errorMsg, status, data);
                mErrorData.setValue(errorMsg);
            }
        }));
    }

    /**
     * Entry point of the load chain. A failure at any step posts to mErrorData and stops the later
     * steps, so for example an area-search error leaves mListData unset.
     */
    public void getHotCity() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap(
                        o -> {
                            if (o != null) {
                                CoreManager.setToken(o, o.getCode());
                            }
                            if (o != null && o.getCode() == NewBaseData.CODE_SUCCESS) {
                                Map<String, Object> map = new HashMap<>();
                                // Hot cities are requested with an empty parameter map.
                                return mRetrofitHelper.setHotCity(map);
                            } else {
                                if (setTokenGoLogin(o, o.getCode())) {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                                } else {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                                }
                            }
                        }
                )
                .subscribeWith(new BaseNetCallback<List<HotCity>>() {
                    @Override
                    public void onSuccess(List<HotCity> data, int code) {

                        mHotCityData.setValue(data);
                        // Starts the area search only after hot cities are delivered, which sets
                        // the order hot cities, then areas, then cities.
                        getMyanmarAreaSearch();
                    }

                    @Override
                    public void onError(String error, int code) {
                        super.onError(error, code);
                        mErrorData.setValue(error);
                    }

                    @Override
                    public void onSlError(String errorMsg, int status, List<HotCity> data) {
                        super.onSlError(errorMsg, status, data);
                        mErrorData.setValue(errorMsg);
                    }
                })
        );
    }

    /**
     * 新增地址
     * @param tag 标签
     */
    public void saveAddress(String tag) {
        // Same refresh guard as the other requests; the form is not submitted while a refresh is
        // running.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap(
                        o -> {
                            if (o != null) {
                                CoreManager.setToken(o, o.getCode());
                            }
                            if (o != null && o.getCode() == NewBaseData.CODE_SUCCESS) {
                                Map<String, Object> map = new HashMap<>();
                                // An empty LiveData contributes a null value; HashMap accepts it,
                                // so the field is sent as null rather than left out.
                                map.put("name", mNameData.getValue());
                                map.put("phone", mPhoneData.getValue());
                                map.put("phoneCode", mPhoneCodeData.getValue());
                                map.put("city", mCity.getValue());
                                map.put("cityId", mCityId.getValue());
                                map.put("region", mRegion.getValue());
                                map.put("regionId", mRegionId.getValue());
                                map.put("address", mAddressData.getValue());
                                // Only the add request includes the user id, taken from
                                // CoreManager; modifyAddress identifies the record by id instead.
                                map.put("userId", CoreManager.getUserId());
                                map.put("tag", tag);

                                // The result string is posted to addAddressSuccessData.
                                return mRetrofitHelper.addTransferAddress(map);
                            } else {
                                if (setTokenGoLogin(o, o.getCode())) {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                                } else {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                                }
                            }
                        }
                )
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        addAddressSuccessData.setValue(data);
                    }

                    @Override
                    public void onError(String error, int code) {
                        super.onError(error, code);
                        mErrorData.setValue(error);
                    }

                    @Override
                    public void onSlError(String errorMsg, int status, String data) {
                        super.onSlError(errorMsg, status, data);
                        mErrorData.setValue(errorMsg);
                    }
                })
        );
    }

    /**
     * 修改地址
     * @param id        地址id
     * @param tag 标签
     */
    public void modifyAddress(String id, String tag) {
        // Refused in the same way while a token refresh is running.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap(
                        o -> {
                            if (o != null) {
                                CoreManager.setToken(o, o.getCode());
                            }
                            if (o != null && o.getCode() == NewBaseData.CODE_SUCCESS) {
                                Map<String, Object> map = new HashMap<>();
                                // The address id selects the record to change; the other fields
                                // are the same form values that saveAddress sends.
                                map.put("id", id);
                                map.put("name", mNameData.getValue());
                                map.put("phone", mPhoneData.getValue());
                                map.put("phoneCode", mPhoneCodeData.getValue());
                                map.put("city", mCity.getValue());
                                map.put("cityId", mCityId.getValue());
                                map.put("region", mRegion.getValue());
                                map.put("regionId", mRegionId.getValue());
                                map.put("address", mAddressData.getValue());
                                map.put("tag", tag);

                                // The result string is posted to changeAddressSuccessData.
                                return mRetrofitHelper.changeTransferAddress(map);
                            } else {
                                if (setTokenGoLogin(o, o.getCode())) {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                                } else {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                                }
                            }
                        }
                )
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        changeAddressSuccessData.setValue(data);
                    }

                    @Override
                    public void onError(String error, int code) {
                        super.onError(error, code);
                        mErrorData.setValue(error);
                    }

                    @Override
                    public void onSlError(String errorMsg, int status, String data) {
                        super.onSlError(errorMsg, status, data);
                        mErrorData.setValue(errorMsg);
                    }
                })
        );
    }

    /**
     * Sends only the transferModel value, after the same refresh check and token step as the other
     * requests.
     */
    public void updateTransferModel(String transferModel) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(
                        o -> {
                            if (o != null) {
                                CoreManager.setToken(o, o.getCode());
                            }
                            if (o != null && o.getCode() == NewBaseData.CODE_SUCCESS) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("transferModel", transferModel);

                                return mRetrofitHelper.updateTransferModel(map);
                            } else {
                                if (setTokenGoLogin(o, o.getCode())) {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                                } else {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                                }
                            }
                        }
                )
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // Observers receive the server's string on success; failures go only to
                        // mErrorData.
                        updateTransferModelSuccessData.setValue(data);
                    }

                    @Override
                    public void onError(String error, int code) {
                        super.onError(error, code);
                        mErrorData.setValue(error);
                    }

                    @Override
                    public void onSlError(String errorMsg, int status, String data) {
                        super.onSlError(errorMsg, status, data);
                        mErrorData.setValue(errorMsg);
                    }
                })
        );
    }
}
