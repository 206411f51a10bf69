/*
 * Backs the contact and address screens: each public method starts a network request and reports
 * the outcome only through the public LiveData fields, so views observe those fields instead of
 * getting return values. Most methods first refuse to run while the app is refreshing its token,
 * then call getToken, hand the result to CoreManager.setToken, and only on a success code chain
 * the real request through flatMap. Saving or editing an address reads the name, phone, city,
 * region and detail fields, which the view must fill beforehand. Loading hot cities starts a chain
 * that goes on to load area search terms and then the city list.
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
import com.pelsanor.logistics.bean.ExistBean;
import com.pelsanor.logistics.bean.HotCity;
import com.pelsanor.logistics.bean.MyanmarAreaSearchBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Response;

/**
 * mRetrofitHelper, mErrorData, addSubscribe and setTokenGoLogin are not declared here and come
 * from the base class; every request is registered through addSubscribe rather than kept in a
 * field of this class.
 */
public class ContactViewModel extends BaseViewModel {
    /**
     * Filled only by getCity, which getMyanmarAreaSearch also starts after its own success.
     */
    public MutableLiveData<List<AddressBookBean>> mListData = new MutableLiveData<>();

    /**
     * The name and phone fields are read by saveAddress and modifyAddress inside the token
     * callback, so their values are taken when the token arrives, not when the method is called.
     */
    public MutableLiveData<String> mNameData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneCodeData = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneData = new MutableLiveData<>();
    public MutableLiveData<String> mCityData = new MutableLiveData<>();
    public MutableLiveData<String> mCopyStringData = new MutableLiveData<>();

    /**
     * Sent as detailAddress by both saveAddress and modifyAddress.
     */
    public MutableLiveData<String> mAddressData = new MutableLiveData<>();
    public MutableLiveData<String> mAddressMoreData = new MutableLiveData<>();
    /**
     * City and region names and ids are sent as four separate keys, so the view has to set each
     * name together with its matching id or the server receives a mismatched pair.
     */
    public MutableLiveData<String> mCity = new MutableLiveData<>();
    public MutableLiveData<String> mCityId = new MutableLiveData<>();
    public MutableLiveData<String> mRegion = new MutableLiveData<>();
    public MutableLiveData<String> mRegionId = new MutableLiveData<>();

    /**
     * mAddSuccessData receives the AddressBean returned by saveAddress, and mChangeSuccessData the
     * one returned by modifyAddress.
     */
    public MutableLiveData<AddressBean> mAddSuccessData = new MutableLiveData<>();
    public MutableLiveData<AddressBean> mChangeSuccessData = new MutableLiveData<>();
    public MutableLiveData<List<HotCity>> mHotCityData = new MutableLiveData<>();
    public MutableLiveData<List<MyanmarAreaSearchBean>> mMyanmarAreaSearchSearchData = new MutableLiveData<>();
    /**
     * mDefaultAddressData carries the id the caller passed to setDefaultAddress, while
     * mCancelAddressData carries the string the server returned for cancelDefaultAddress.
     */
    public MutableLiveData<String> mDefaultAddressData = new MutableLiveData<>();
    public MutableLiveData<String> mCancelAddressData = new MutableLiveData<>();

    public MutableLiveData<AddressParserBean> mAddressParserData = new MutableLiveData<>();
    /**
     * Receives only a non-null result of getBusinessLineExist.
     */
    public MutableLiveData<ExistBean> businessLineExistData = new MutableLiveData<>();

    /**
     * Receives a freshly built empty ExistBean on any failure of the business line check, so
     * observers should treat the emission itself as the signal and not read its fields.
     */
    public MutableLiveData<ExistBean> businessLineFailedData = new MutableLiveData<>();

    //获取缅甸城镇市区搜索词
    public void getMyanmarAreaSearch() {
        // While MyApplication reports a token refresh in progress, nothing is sent: the user sees
        // a toast and mErrorData gets the same retry message, so the caller has to ask again
        // later.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // flatMap starts the search request only after getToken has emitted and the new token has
        // been stored, so the request never goes out before CoreManager.setToken has run.
        Flowable<Response<BaseBean<List<MyanmarAreaSearchBean>>>> result = mRetrofitHelper.getToken().
                flatMap((Function<BaseBean, Flowable<Response<BaseBean<List<MyanmarAreaSearchBean>>>>>) bean -> {
                    if (bean != null){
                        // The token result is stored whatever its code, so a failing code also
                        // reaches setToken.
                        CoreManager.setToken(bean,bean.getCode());
                    }
                    // Only an exact match with NewBaseData.CODE_SUCCESS continues to the real
                    // request, here sent with an empty map.
                    if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                        HashMap<String, String> map = new HashMap<>();
                        return mRetrofitHelper.getMyanmarAreaSearch(map);
                    }else {
                        // For a failing code, setTokenGoLogin picks the message: true gives the
                        // login-expired text, false the generic loading-failed text; either way
                        // the stream ends in an error and no search request is made.
                        if (setTokenGoLogin(bean,bean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                });

        addSubscribe(result.subscribeWith(new BaseNetCallback<List<MyanmarAreaSearchBean>>() {

            @Override
            public void onSuccess(List<MyanmarAreaSearchBean> myanmarAreaSearchBean, int code) {
                // Publishing the terms is followed by getCity, so a successful search-term load
                // always triggers a city-list load.
                mMyanmarAreaSearchSearchData.setValue(myanmarAreaSearchBean);
                getCity();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // After the base class has handled the error, the message is forwarded to
                // mErrorData for the view.
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, List<MyanmarAreaSearchBean> myanmarAreaSearchBeans) {
                // The payload that comes with this kind of error is ignored here; only the message
                // is forwarded.
                super.onSlError(errorMsg, errorCode, myanmarAreaSearchBeans);
                mErrorData.setValue(errorMsg);
            }
        }));
    }

    //获取城镇市区缅甸热门城市
    public void getHotCity() {
        // Same refresh guard as getMyanmarAreaSearch: toast plus mErrorData, and no request.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // Same token-then-request chain as getMyanmarAreaSearch, ending in the hot city endpoint.
        Flowable<Response<BaseBean<List<HotCity>>>> result = mRetrofitHelper.getToken().
                flatMap((Function<BaseBean, Flowable<Response<BaseBean<List<HotCity>>>>>) bean -> {
                    if (bean != null){
                        CoreManager.setToken(bean,bean.getCode());
                    }
                    if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                        HashMap<String, String> map = new HashMap<>();
                        // The hot city list is requested with an empty map, so no filter is sent.
                        return mRetrofitHelper.setHotCity(map);
                    }else {
                        if (setTokenGoLogin(bean,bean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                });

        addSubscribe(result.subscribeWith(new BaseNetCallback<List<HotCity>>() {

            @Override
            public void onSuccess(List<HotCity> hotCityBean, int code) {
                // Success starts getMyanmarAreaSearch, which on its own success starts getCity, so
                // one getHotCity call runs three loads in order: hot cities, search terms, city
                // list. A failure at any step stops the steps after it.
                mHotCityData.setValue(hotCityBean);
                getMyanmarAreaSearch();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, List<HotCity> hotCityBean) {
                super.onSlError(errorMsg, errorCode, hotCityBean);
                mErrorData.setValue(errorMsg);
            }
        }));
    }

    //新增地址
    public void saveAddress(String isDefault,String tag) {
        // Same refresh guard as the loaders above.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Flowable<Response<BaseBean<AddressBean>>> result = mRetrofitHelper.getToken().
                flatMap((Function<BaseBean, Flowable<Response<BaseBean<AddressBean>>>>) bean -> {
                    if (bean != null){
                        CoreManager.setToken(bean,bean.getCode());
                    }
                    if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                        // The body is built inside the lambda, so the LiveData fields are read
                        // when the token arrives, and any edit the view makes before then still
                        // reaches the server.
                        Map<String, Object> map = new HashMap<>();
                        map.put("name",mNameData.getValue());
                        map.put("phone", mPhoneData.getValue());
                        map.put("phoneCode", mPhoneCodeData.getValue());;
                        map.put("city", mCity.getValue());
                        map.put("cityId", mCityId.getValue());
                        map.put("region", mRegion.getValue());
                        map.put("regionId", mRegionId.getValue());
                        map.put("detailAddress", mAddressData.getValue());
                        // userId is taken from CoreManager at request time and not from a view
                        // field.
                        map.put("userId", CoreManager.getUserId());
                        // isDefault and tag are sent exactly as the caller gave them.
                        map.put("isDefault", isDefault);
                        map.put("tag", tag);
                        return mRetrofitHelper.saveAddress(map);
                    }else {
                        if (setTokenGoLogin(bean,bean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                });

        addSubscribe(result.subscribeWith(new BaseNetCallback<AddressBean>() {

            @Override
            public void onSuccess(AddressBean addressBean, int code) {
                // The server's AddressBean is published as is, so observers get the stored address
                // and not the local field values.
                mAddSuccessData.setValue(addressBean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, AddressBean addressBean) {
                super.onSlError(errorMsg, errorCode,addressBean);
                mErrorData.setValue(errorMsg);
            }
        }));
    }
    //修改地址
    public void modifyAddress(String id,String tag) {
        // Same refresh guard as saveAddress.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Flowable<Response<BaseBean<AddressBean>>> result = mRetrofitHelper.getToken().
                flatMap((Function<BaseBean, Flowable<Response<BaseBean<AddressBean>>>>) bean -> {
                    if (bean != null){
                        CoreManager.setToken(bean,bean.getCode());
                    }
                    if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                        Map<String, Object> map = new HashMap<>();
                        // Sends the same address fields as saveAddress plus the id of the address
                        // being edited, but neither userId nor isDefault is included in this
                        // request.
                        map.put("id",id);
                        map.put("name", mNameData.getValue());
                        map.put("phone", mPhoneData.getValue());
                        map.put("phoneCode", mPhoneCodeData.getValue());
                        map.put("city", mCity.getValue());
                        map.put("cityId", mCityId.getValue());
                        map.put("region", mRegion.getValue());
                        map.put("regionId", mRegionId.getValue());
                        map.put("detailAddress", mAddressData.getValue());
                        map.put("tag", tag);
                        return mRetrofitHelper.modifyAddress(map);
                    }else {
                        if (setTokenGoLogin(bean,bean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                });

        addSubscribe(result.subscribeWith(new BaseNetCallback<AddressBean>() {

            @Override
            public void onSuccess(AddressBean addressBean, int code) {
                // Edits report through mChangeSuccessData, so a screen that handles both adding
                // and editing can tell the two outcomes apart.
                mChangeSuccessData.setValue(addressBean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, AddressBean addressBean) {
                super.onSlError(errorMsg, errorCode,addressBean);
                mErrorData.setValue(errorMsg);
            }
        }));
    }


    //获取城镇市区
    public void getCity() {
        // Unlike the other loaders, getCity neither checks the token-refresh flag nor fetches a
        // token first; it calls the city endpoint directly with an empty map.
        HashMap<String, String> map = new HashMap<>();

        Flowable<Response<BaseBean<ArrayList<AddressBookBean>>>> result = mRetrofitHelper.getCity(map);
        addSubscribe(result.subscribeWith(new BaseNetCallback<ArrayList<AddressBookBean>>() {

            @Override
            public void onSuccess(ArrayList<AddressBookBean> addressBookBeans, int code) {
                // The ArrayList from the server is published as the List held by mListData.
                mListData.setValue(addressBookBeans);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, ArrayList<AddressBookBean> addressBookBean) {
                super.onSlError(errorMsg, errorCode,addressBookBean);
                mErrorData.setValue(errorMsg);
            }
        }));
    }

    //设置默认地址
    public void setDefaultAddress(String id) {
        // Same refresh guard as the other token-based requests.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Flowable<Response<BaseBean<String>>> result = mRetrofitHelper.getToken().
                flatMap((Function<BaseBean, Flowable<Response<BaseBean<String>>>>) bean -> {
                    if (bean != null){
                        CoreManager.setToken(bean,bean.getCode());
                    }
                    if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                        Map<String, Object> map = new HashMap<>();
                        // The request carries only the address id and the current user id from
                        // CoreManager.
                        map.put("id", id);
                        map.put("userId", CoreManager.getUserId());
                        return mRetrofitHelper.setDefaultAddress(map);
                    }else {
                        if (setTokenGoLogin(bean,bean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                });

        addSubscribe(result.subscribeWith(new BaseNetCallback<String>() {

            @Override
            public void onSuccess(String string, int code) {
                // The id the caller passed is published instead of the server's string, so
                // observers learn which address became the default.
                mDefaultAddressData.setValue(id);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, String string) {
                super.onSlError(errorMsg, errorCode,string);
                mErrorData.setValue(errorMsg);
            }
        }));
    }
    //取消默认地址
    public void cancelDefaultAddress(String id) {
        // Same refresh guard as setDefaultAddress.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Flowable<Response<BaseBean<String>>> result = mRetrofitHelper.getToken().
                flatMap((Function<BaseBean, Flowable<Response<BaseBean<String>>>>) bean -> {
                    if (bean != null){
                        CoreManager.setToken(bean,bean.getCode());
                    }
                    if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        map.put("userId", CoreManager.getUserId());
                        // Built exactly like setDefaultAddress, with id and userId, but sent to
                        // the cancel endpoint.
                        return mRetrofitHelper.cancelDefaultAddress(map);
                    }else {
                        if (setTokenGoLogin(bean,bean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                });

        addSubscribe(result.subscribeWith(new BaseNetCallback<String>() {

            @Override
            public void onSuccess(String string, int code) {
                // Here the server's own string is published rather than the id.
                mCancelAddressData.setValue(string);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, String string) {
                super.onSlError(errorMsg, errorCode,string);
                mErrorData.setValue(errorMsg);
            }
        }));
    }


    //地址解析
    public void getAddressParser(String address) {
        // Same refresh guard as the other token-based requests.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The map is built before the token request and captured by the lambda, so the address
        // text is fixed at call time.
        final Map<String, Object> map = new HashMap<>();
        map.put("address", address);

        Flowable<Response<BaseBean<AddressParserBean>>> result = mRetrofitHelper.getToken().
                flatMap((Function<BaseBean, Flowable<Response<BaseBean<AddressParserBean>>>>) bean -> {
                    if (bean != null){
                        CoreManager.setToken(bean,bean.getCode());
                    }
                    if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getAddressParser(map);
                    }else {
                        if (setTokenGoLogin(bean,bean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                });

        addSubscribe(result.subscribeWith(new BaseNetCallback<AddressParserBean>() {
            @Override
            public void onSuccess(AddressParserBean data, int code) {
                // The parsed result goes to mAddressParserData unchanged, including whatever
                // fields the server left empty.
                mAddressParserData.setValue(data);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // postValue hands the message to the main thread later, while onSlError below uses
                // setValue, which LiveData only accepts on the main thread.
                mErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, AddressParserBean data) {
                super.onSlError(errorMsg, errorCode,data);
                mErrorData.setValue(errorMsg);
            }
        }));
    }

    //查询业务线路是否存在
    public void getBusinessLineExist(Map<String, Object> map) {
        // Same refresh guard as the other token-based requests; that message still goes to
        // mErrorData, unlike this method's other failures.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Flowable<Response<BaseBean<ExistBean>>> result = mRetrofitHelper.getToken().
                flatMap((Function<BaseBean, Flowable<Response<BaseBean<ExistBean>>>>) bean -> {
                    if (bean != null){
                        CoreManager.setToken(bean,bean.getCode());
                    }
                    if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                        // The caller's map is forwarded unchanged, so the caller decides every key
                        // the check needs.
                        return mRetrofitHelper.getBusinessLineExist(map);
                    }else {
                        if (setTokenGoLogin(bean,bean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }else {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                });

        addSubscribe(result.subscribeWith(new BaseNetCallback<ExistBean>() {

            @Override
            public void onSuccess(ExistBean businessLineExistBean, int code) {
                // A null body on a success code is treated as a failure: observers get an empty
                // ExistBean on businessLineFailedData and nothing on businessLineExistData.
                if (businessLineExistBean == null) {
                    businessLineFailedData.setValue(new ExistBean());
                    return;
                }
                businessLineExistData.setValue(businessLineExistBean);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // Failures of this check go only to businessLineFailedData, never to mErrorData,
                // so a screen watching just mErrorData will not see them.
                businessLineFailedData.setValue(new ExistBean());
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, ExistBean businessLineExistBean) {
                super.onSlError(errorMsg, errorCode,businessLineExistBean);
                businessLineFailedData.setValue(new ExistBean());
            }
        }));
    }

}
