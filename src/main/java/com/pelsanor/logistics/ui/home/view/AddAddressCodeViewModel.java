/*
 * Backs the add or edit address screen. The view writes the form's values into public LiveData
 * fields, and lookup lists and save results come back through other LiveData that the view
 * observes. Most network calls share one gate. While MyApplication.isRefreshToken is set, they
 * show a toast, post to mErrorData and return. Otherwise they fetch a token, store it in
 * CoreManager, and make the real request only on CODE_SUCCESS. Calling getHotCity starts a chain:
 * its success calls getMyanmarAreaSearch, whose success calls getCity, and a failure stops the
 * later steps.
 */
package com.pelsanor.logistics.ui.home.view;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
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

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加地址ViewModel
 */
public class AddAddressCodeViewModel extends BaseViewModel {

    /**
     * Name, phone code, phone, city text and street address typed into the form; saveAddress and
     * modifyAddress read these with getValue() when the request is built.
     */
    public MutableLiveData<String> mNameData;
    public MutableLiveData<String> mPhoneCodeData;
    public MutableLiveData<String> mPhoneData;
    public MutableLiveData<String> mCityData;
    public MutableLiveData<String> mAddressData;
    /**
     * City list filled by getCity, the last step of the hot-city chain.
     */
    public MutableLiveData<List<AddressBookBean>> mListData;
    /**
     * Area search result filled by getMyanmarAreaSearch, the middle step of the chain.
     */
    public MutableLiveData<List<MyanmarAreaSearchBean>> mMyanmarAreaSearchSearchData;
    public MutableLiveData<List<HotCity>> mHotCityData;
    /**
     * Selected city and region names and their ids, sent as "city", "cityId", "region" and
     * "regionId". They are separate from mCityData, which no request in this class reads.
     */
    public MutableLiveData<String> mCity;
    public MutableLiveData<String> mCityId;
    public MutableLiveData<String> mRegion;
    public MutableLiveData<String> mRegionId;
    /**
     * Carry the server's reply string after a successful add or change, so the view can react to
     * the save.
     */
    public MutableLiveData<String> addAddressSuccessData;
    public MutableLiveData<String> changeAddressSuccessData;

    /**
     * Every field starts as an empty LiveData, so each getValue() returns null until the view sets
     * it; nothing here gives a default.
     */
    public AddAddressCodeViewModel() {
        mNameData = new MutableLiveData<>();
        mPhoneCodeData = new MutableLiveData<>();
        mPhoneData = new MutableLiveData<>();
        mCityData = new MutableLiveData<>();
        mAddressData = new MutableLiveData<>();
        mListData = new MutableLiveData<>();
        mMyanmarAreaSearchSearchData = new MutableLiveData<>();
        mHotCityData = new MutableLiveData<>();
        mCity = new MutableLiveData<>();
        mCityId = new MutableLiveData<>();
        mRegion = new MutableLiveData<>();
        mRegionId = new MutableLiveData<>();
        addAddressSuccessData = new MutableLiveData<>();
        changeAddressSuccessData = new MutableLiveData<>();
    }

    /**
     * Loads the area search list with an empty parameter map, then starts getCity on success.
     */
    public void getMyanmarAreaSearch() {
        // While a token refresh is in progress the call is refused, and the user sees the same
        // message that goes to mErrorData. No request is queued for later.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(
                mRetrofitHelper.getToken()
                        .flatMap(baseBean -> {
                            // The token response is handed to CoreManager.setToken whenever it is
                            // non-null, whatever its code, before the code is checked below.
                            if (baseBean != null) {
                                CoreManager.setToken(baseBean, baseBean.getCode());
                            }
                            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                                Map<String, String> map = new HashMap<>();
                                return mRetrofitHelper.getMyanmarAreaSearch(map);
                            } else if (baseBean != null && baseBean.getCode() == 102) {
                                // Code 102 becomes a login-expired ApiException. The chain then
                                // ends in onError, where the message reaches mErrorData.
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                // A null response, or any code other than success or 102, becomes
                                // a generic load-failed error.
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<List<MyanmarAreaSearchBean>>() {
                            @Override
                            public void onSuccess(List<MyanmarAreaSearchBean> data, int code) {
                                mMyanmarAreaSearchSearchData.setValue(data);
                                // The next step of the chain runs only after the area list has
                                // been posted, so the city list always arrives after the area
                                // list.
                                getCity();
                            }

                            @Override
                            public void onError(String message, int code) {
                                super.onError(message, code);
                                // Failures publish the message and also log it under the
                                // "getMyanmarArea" tag.
                                mErrorData.setValue(message);
                                Log.i("getMyanmarArea", message);
                            }
                        })
        );
    }

    /**
     * Unlike the other calls, this one has no refresh-token guard and no token fetch: it calls
     * getCity directly with an empty map. It is normally reached from getMyanmarAreaSearch's
     * success, but can be called on its own.
     */
    public void getCity() {
        addSubscribe(
                mRetrofitHelper.getCity(new HashMap<String, String>())
                        .subscribeWith(new BaseNetCallback<ArrayList<AddressBookBean>>() {
                            @Override
                            public void onSuccess(ArrayList<AddressBookBean> data, int code) {
                                mListData.setValue(data);
                            }

                            @Override
                            public void onError(String message, int code) {
                                super.onError(message, code);
                                mErrorData.setValue(message);
                            }
                        })
        );
    }

    /**
     * Entry point of the three-step load. On success it posts the hot cities, then calls
     * getMyanmarAreaSearch, which in turn calls getCity.
     */
    public void getHotCity() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(
                mRetrofitHelper.getToken()
                        .flatMap(baseBean -> {
                            if (baseBean != null) {
                                CoreManager.setToken(baseBean, baseBean.getCode());
                            }
                            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                                Map<String, String> map = new HashMap<>();
                                // The hot-city list is fetched through setHotCity with an empty
                                // map; no parameters are sent.
                                return mRetrofitHelper.setHotCity(map);
                            } else if (baseBean != null && baseBean.getCode() == 102) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<List<HotCity>>() {
                            @Override
                            public void onSuccess(List<HotCity> data, int code) {
                                mHotCityData.setValue(data);
                                // Chaining here means one getHotCity call fills mHotCityData,
                                // mMyanmarAreaSearchSearchData and mListData in that order.
                                getMyanmarAreaSearch();
                            }

                            @Override
                            public void onError(String message, int code) {
                                super.onError(message, code);
                                mErrorData.setValue(message);
                            }
                        })
        );

    }

    /**
     * Sends the form as a new address. It reads every form field at the moment the token succeeds,
     * so the view must fill them before calling. Fields never set go into the HashMap as null
     * values.
     */
    public void saveAddress() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(
                mRetrofitHelper.getToken()
                        .flatMap(baseBean -> {
                            if (baseBean != null) {
                                CoreManager.setToken(baseBean, baseBean.getCode());
                            }
                            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                                Map<String, String> map = new HashMap<>();
                                map.put("name",mNameData.getValue());
                                map.put("phone",mPhoneData.getValue());
                                map.put("phoneCode",mPhoneCodeData.getValue());
                                map.put("city",mCity.getValue());
                                map.put("cityId",mCityId.getValue());
                                map.put("region",mRegion.getValue());
                                map.put("regionId",mRegionId.getValue());
                                map.put("address",mAddressData.getValue());
                                // The owner comes from CoreManager.getUserId(). modifyAddress
                                // sends an id instead and no userId.
                                map.put("userId", CoreManager.getUserId());
                                return mRetrofitHelper.addTransferAddress(map);
                            } else if (baseBean != null && baseBean.getCode() == 102) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<String>() {
                            @Override
                            public void onSuccess(String data, int code) {
                                // The server's reply is passed on unchanged as the add-success
                                // signal.
                                addAddressSuccessData.setValue(data);
                            }

                            @Override
                            public void onError(String message, int code) {
                                super.onError(message, code);
                                mErrorData.setValue(message);
                            }
                        })
        );

    }

    /**
     * Same gate and field set as saveAddress, plus the record id to change. The success reply goes
     * to changeAddressSuccessData, so the view can tell an edit apart from an add.
     */
    public void modifyAddress(String id) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(
                mRetrofitHelper.getToken()
                        .flatMap(baseBean -> {
                            if (baseBean != null) {
                                CoreManager.setToken(baseBean, baseBean.getCode());
                            }
                            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                                Map<String, String> map = new HashMap<>();
                                map.put("id", id);
                                map.put("name",mNameData.getValue());
                                map.put("phone",mPhoneData.getValue());
                                map.put("phoneCode",mPhoneCodeData.getValue());
                                map.put("city",mCity.getValue());
                                map.put("cityId",mCityId.getValue());
                                map.put("region",mRegion.getValue());
                                map.put("regionId",mRegionId.getValue());
                                map.put("address",mAddressData.getValue());
                                return mRetrofitHelper.changeTransferAddress(map);
                            } else if (baseBean != null && baseBean.getCode() == 102) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<String>() {
                            @Override
                            public void onSuccess(String data, int code) {
                                changeAddressSuccessData.setValue(data);
                            }

                            @Override
                            public void onError(String message, int code) {
                                super.onError(message, code);
                                mErrorData.setValue(message);
                            }
                        })
        );

    }


}
