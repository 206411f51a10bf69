/*
 * Loads and edits address book entries over the network and publishes each result to the UI
 * through public LiveData fields. Every request method except getCity follows the same order. It
 * first stops with a "try again later" toast and error while MyApplication reports a token
 * refresh. It then requests a token, hands it to CoreManager.setToken, and sends the real request
 * only when the token code equals NewBaseData.CODE_SUCCESS. A getHotCity call chains into
 * getMyanmarAreaSearch and then getCity, and the two search methods share one Disposable.
 */
package com.pelsanor.logistics.ui.home.view;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressBookBean;
import com.pelsanor.logistics.bean.HotCity;
import com.pelsanor.logistics.bean.MyanmarAreaSearchBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mRetrofitHelper, mErrorData and addSubscribe are not declared here, so they come from
 * BaseViewModel or its parents, and every request below relies on them.
 */
public class ContactViewModel extends BaseViewModel {
    /**
     * Holds the city list from getCity, set to the ArrayList the server returns.
     */
    public MutableLiveData<List<AddressBookBean>> mListData = new MutableLiveData<>();
    /**
     * Both search methods write here; because they share mDisposable, a newer search cancels an
     * older one before it can overwrite this value.
     */
    public MutableLiveData<List<AddressBean>> mSearchData = new MutableLiveData<>();

    /**
     * Form input read by saveAddress and modifyAddress inside the token callback, so the values
     * sent are those present when the token arrives, not when the method was called; a field never
     * set adds a null entry to the request map.
     */
    public MutableLiveData<String> mNameData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneCodeData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneData = new MutableLiveData<>();
    public MutableLiveData<String> mCityData = new MutableLiveData<>();
    public MutableLiveData<String> mAddressData = new MutableLiveData<>();

    /**
     * These four, not mCityData, are the city and region values that saveAddress and modifyAddress
     * send.
     */
    public MutableLiveData<String> mCity = new MutableLiveData<>();
    public MutableLiveData<String> mCityId = new MutableLiveData<>();
    public MutableLiveData<String> mRegion = new MutableLiveData<>();
    public MutableLiveData<String> mRegionId = new MutableLiveData<>();
    /**
     * Receives the server's AddressBean after saveAddress succeeds.
     */
    public MutableLiveData<AddressBean> mAddSuccessData = new MutableLiveData<>();
    /**
     * Receives the server's AddressBean after modifyAddress succeeds.
     */
    public MutableLiveData<AddressBean> mChangeSuccessData = new MutableLiveData<>();

    /**
     * Filled by getHotCity before it chains on to the area request.
     */
    public MutableLiveData<List<HotCity>> mHotCityData = new MutableLiveData<>();

    /**
     * Filled by getMyanmarAreaSearch just before it starts getCity.
     */
    public MutableLiveData<List<MyanmarAreaSearchBean>> mMyanmarAreaSearchSearchData = new MutableLiveData<>();

    /**
     * Receives the id that was passed to setDefaultAddress, not the server's reply.
     */
    public MutableLiveData<String> mDefaultAddressData = new MutableLiveData<>();
    /**
     * Receives the server's reply string from cancelDefaultAddress.
     */
    public MutableLiveData<String> mCancelAddressData = new MutableLiveData<>();

    /**
     * Returns the same instance as the public field mNameData, so writes through either reach the
     * same observers.
     */
    public MutableLiveData<String> getNameData(){
        return mNameData;
    }

    /**
     * Tracks the subscription of the latest search started by either search method, so the next
     * search can dispose it; it is also registered with addSubscribe.
     */
    Disposable mDisposable;

    /**
     * Loads the area list with an empty parameter map; on success it publishes the list and then
     * calls getCity, so the city list always refreshes after the areas arrive.
     */
    public void getMyanmarAreaSearch() {
        // An early return here sends no request and runs no callback; observers see only the error
        // message.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The token result picks the stream that follows: the area request on success, otherwise
        // an error stream carrying an ApiException.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<List<MyanmarAreaSearchBean>>>) baseBean -> {
            // Every non-null token response is passed to CoreManager.setToken together with its
            // code, before the success code is checked.
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            // A null response, or any code other than success or 102, falls through to the generic
            // load-failed error; a code of 102 becomes the login-expired error.
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> map = new HashMap<>();
                return mRetrofitHelper.getMyanmarAreaSearch(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<MyanmarAreaSearchBean>>() {
            @Override
            public void onSuccess(List<MyanmarAreaSearchBean> myanmarAreaSearchBeans, int code) {
                // Areas are published first and getCity runs next; getCity has no refresh guard or
                // token step of its own.
                mMyanmarAreaSearchSearchData.setValue(myanmarAreaSearchBeans);
                getCity();
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
                Log.i("getMyanmarArea", message);
            }
        }));

    }

    /**
     * Starts a three-step chain: hot cities, then on success the areas, then on success the city
     * list. A failure at any step stops the chain there and posts the message to mErrorData.
     */
    public void getHotCity() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<List<HotCity>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> map = new HashMap<>();
                // setHotCity is the call that fetches the hot city list here, and it is sent with
                // an empty map.
                return mRetrofitHelper.setHotCity(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<HotCity>>() {
            @Override
            public void onSuccess(List<HotCity> hotCities, int code) {
                mHotCityData.setValue(hotCities);
                // Because the next request starts only after this one succeeds, the three lists
                // arrive in a fixed order.
                getMyanmarAreaSearch();
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }
        }));
    }

    /**
     * Creates a new address from the form fields plus the current user id. isDefault is passed
     * through as the given string, and on success the server's AddressBean goes to
     * mAddSuccessData.
     */
    public void saveAddress(String isDefault) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<AddressBean>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                // The map is built only after the token succeeds, so no form value is read when
                // the token step fails.
                Map<String, Object> map = new HashMap<>();
                map.put("name", mNameData.getValue());
                map.put("phone", mPhoneData.getValue());
                map.put("phoneCode", mPhoneCodeData.getValue());
                map.put("city", mCity.getValue());
                map.put("cityId", mCityId.getValue());
                map.put("region", mRegion.getValue());
                map.put("regionId", mRegionId.getValue());
                map.put("detailAddress", mAddressData.getValue());
                map.put("userId", CoreManager.getUserId());
                map.put("isDefault", isDefault);
                return mRetrofitHelper.saveAddress(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<AddressBean>() {
            @Override
            public void onSuccess(AddressBean addressBean, int code) {
                mAddSuccessData.setValue(addressBean);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }
        }));
    }

    /**
     * Updates the entry with the given id using the same form fields as saveAddress, but it sends
     * neither userId nor isDefault. On success the server's AddressBean goes to
     * mChangeSuccessData.
     */
    public void modifyAddress(String id) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<AddressBean>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> map = new HashMap<>();
                // id selects which stored entry to change; the remaining keys match those of
                // saveAddress.
                map.put("id", id);
                map.put("name", mNameData.getValue());
                map.put("phone", mPhoneData.getValue());
                map.put("phoneCode", mPhoneCodeData.getValue());
                map.put("city", mCity.getValue());
                map.put("cityId", mCityId.getValue());
                map.put("region", mRegion.getValue());
                map.put("regionId", mRegionId.getValue());
                map.put("detailAddress", mAddressData.getValue());
                return mRetrofitHelper.modifyAddress(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<AddressBean>() {
            @Override
            public void onSuccess(AddressBean addressBean, int code) {
                mChangeSuccessData.setValue(addressBean);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }
        }));
    }

    /**
     * Fetches the city list directly, with a literal empty JSON object as its body. There is no
     * refresh guard or token request, so it can run even while a token refresh is under way.
     */
    public void getCity() {
        addSubscribe(mRetrofitHelper.getCity("{}")
                .subscribeWith(new BaseNetCallback<ArrayList<AddressBookBean>>() {
                    @Override
                    public void onSuccess(ArrayList<AddressBookBean> addressBookBeanArrayList, int code) {
                        mListData.setValue(addressBookBeanArrayList);
                    }

                    @Override
                    public void onError(String message, int code) {
                        super.onError(message, code);
                        mErrorData.setValue(message);
                    }
                }));
    }

    /**
     * Searches the address book by phone when operateType is "1" and by name otherwise, with the
     * phone argument carrying the search text in both cases. For example, ("1", "0912") sends
     * operateType "1", phone "0912" and userId, while ("2", "abc") sends operateType "2", name
     * "abc" and userId.
     */
    public void getSearchAddressList(String operateType, String phone) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Disposing the previous search stops a slower earlier reply from overwriting mSearchData
        // after a newer one has started.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Assigning inside the call keeps mDisposable pointing at the request just started.
        addSubscribe(mDisposable = mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<List<AddressBean>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> map = new HashMap<>();
                map.put("operateType", operateType);
                // TextUtils.equals accepts null, so a null operateType searches by name.
                map.put(TextUtils.equals("1", operateType) ? "phone" : "name", phone);
                map.put("userId", CoreManager.getUserId());
                return mRetrofitHelper.getSearchAddressList(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<AddressBean>>() {
            @Override
            public void onSuccess(List<AddressBean> addressBeans, int code) {
                //查询地址簿返回
                mSearchData.setValue(addressBeans);
            }

            // This onError has an empty body: failures leave mSearchData and mErrorData unchanged
            // and skip the base callback's own handling.
            @Override
            public void onError(String match, int code) {
            }
        }));
    }

    /**
     * Sends the same request and payload as getSearchAddressList through the same mDisposable, so
     * each method cancels the other's pending search. It differs only in passing failures to the
     * base callback and to mErrorData.
     */
    public void getHotCitySearchAddressList(String operateType, String phone) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        addSubscribe(mDisposable = mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<List<AddressBean>>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> map = new HashMap<>();
                map.put("operateType", operateType);
                map.put(TextUtils.equals("1", operateType) ? "phone" : "name", phone);
                map.put("userId", CoreManager.getUserId());
                return mRetrofitHelper.getSearchAddressList(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<AddressBean>>() {
            @Override
            public void onSuccess(List<AddressBean> addressBeans, int code) {
                //查询地址簿返回
                mSearchData.setValue(addressBeans);
            }

            @Override
            public void onError(String match, int code) {
                super.onError(match, code);
                mErrorData.setValue(match);
            }
        }));
    }

    /**
     * Marks the address with the given id as default for the current user. On success
     * mDefaultAddressData receives that id, not the reply, so observers learn which entry changed.
     */
    public void setDefaultAddress(String id) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<String>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", id);
                map.put("userId", CoreManager.getUserId());
                return mRetrofitHelper.setDefaultAddress(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String s, int code) {
                mDefaultAddressData.setValue(id);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }
        }));
    }

    /**
     * Clears the default mark on the given id. Unlike setDefaultAddress, a successful call posts
     * the server's reply string to mCancelAddressData.
     */
    public void cancelDefaultAddress(String id) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<String>>) baseBean -> {
            if (baseBean != null)
                CoreManager.setToken(baseBean, baseBean.getCode());
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", id);
                map.put("userId", CoreManager.getUserId());
                return mRetrofitHelper.cancelDefaultAddress(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String s, int code) {
                mCancelAddressData.setValue(s);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                mErrorData.setValue(message);
            }
        }));
    }
}
