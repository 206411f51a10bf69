/*
 * Loads branch and city data for a screen and publishes the results through LiveData fields. Most
 * requests first fetch a token, store it through CoreManager, and call the real endpoint only when
 * the token response reports the success code. Otherwise an ApiException carries a login-expired
 * or load-failed message into the callback's error path. getHotCity, getMyanmarAreaSearch and
 * getCity form a chain in which each success starts the next, so calling getHotCity loads all
 * three lists in order and a failure stops the chain at that step. While MyApplication reports a
 * token refresh in progress, the guarded methods send nothing and publish a try-again message
 * instead.
 */
package com.pelsanor.logistics.ui.app.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AddressBookBean;
import com.pelsanor.logistics.bean.BranchListBean;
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

public class BranchFragViewModel extends BaseViewModel {
    /**
     * Set by getBranchList on success. Request failures go to mListErrorData, but the
     * refresh-in-progress case goes to the shared mErrorData, so observers need both.
     */
    public MutableLiveData<BranchListBean> mListData = new MutableLiveData<>();
    public MutableLiveData<String> mListErrorData = new MutableLiveData<>();
    public MutableLiveData<List<AddressBookBean>> mCityData = new MutableLiveData<>();
    public MutableLiveData<List<HotCity>> mHotCityData = new MutableLiveData<>();
    public MutableLiveData<List<MyanmarAreaSearchBean>> mMyanmarAreaSearchSearchData = new MutableLiveData<>();

    public void getBranchList(Map<String, Object> bodyParmsMap) {
        // No request is made while a token refresh is reported as running.
        if (!MyApplication.isRefreshToken()) {
            addSubscribe(mRetrofitHelper.getToken()
                    .flatMap(baseBean -> {
                        if (baseBean != null) {
                            // The token response is stored for any non-null result, whatever its
                            // code.
                            CoreManager.setToken(baseBean, baseBean.getCode());
                        }
                        // Only the success code leads to the branch query, which receives the
                        // caller's map unchanged.
                        if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            return mRetrofitHelper.queryCompany(bodyParmsMap);
                        } else if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    })
                    .subscribeWith(new BaseNetCallback<BranchListBean>() {
                        @Override
                        public void onSuccess(BranchListBean response, int code) {
                            mListData.setValue(response);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            // Both error callbacks run the base handling first and then publish
                            // the message. onSlError also receives a response object, which is not
                            // used here.
                            mListErrorData.setValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, BranchListBean response) {
                            super.onSlError(errorMsg, code, response);
                            mListErrorData.setValue(errorMsg);
                        }
                    })
            );
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        }
    }

    public void getHotCity() {
        if (!MyApplication.isRefreshToken()) {
            addSubscribe(mRetrofitHelper.getToken()
                    .flatMap(baseBean -> {
                        if (baseBean != null) {
                            CoreManager.setToken(baseBean, baseBean.getCode());
                        }
                        if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            Map<String, Object> bodyParmsMap = new HashMap<>();
                            // The hot-city request is sent with an empty body map.
                            return mRetrofitHelper.setHotCity(bodyParmsMap);
                        } else if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    })
                    .subscribeWith(new BaseNetCallback<List<HotCity>>() {
                        @Override
                        public void onSuccess(List<HotCity> response, int code) {
                            mHotCityData.setValue(response);
                            // mHotCityData is set before the next step starts, so observers see
                            // the hot cities even if the area search later fails.
                            getMyanmarAreaSearch();//热门城市获取成功之后再加载地区数据
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            // A failure here ends the chain, so neither the area search nor the
                            // city list is requested.
                            mErrorData.setValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, List<HotCity> response) {
                            super.onSlError(errorMsg, code, response);
                            mErrorData.setValue(errorMsg);
                        }
                    })
            );
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        }
    }

    public void getMyanmarAreaSearch() {
        if (!MyApplication.isRefreshToken()) {
            addSubscribe(mRetrofitHelper.getToken()
                    .flatMap(baseBean -> {
                        if (baseBean != null) {
                            CoreManager.setToken(baseBean, baseBean.getCode());
                        }
                        if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            Map<String, Object> bodyParmsMap = new HashMap<>();
                            return mRetrofitHelper.getMyanmarAreaSearch(bodyParmsMap);
                        } else if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    })
                    .subscribeWith(new BaseNetCallback<List<MyanmarAreaSearchBean>>() {
                        @Override
                        public void onSuccess(List<MyanmarAreaSearchBean> response, int code) {
                            mMyanmarAreaSearchSearchData.setValue(response);
                            // The area list is published first, and only then is the city list
                            // requested.
                            getCity();
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            // Errors in this step also go to the shared mErrorData, so an observer
                            // cannot tell from the field alone which chain step failed.
                            mErrorData.setValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, List<MyanmarAreaSearchBean> response) {
                            super.onSlError(errorMsg, code, response);
                            mErrorData.setValue(errorMsg);
                        }
                    })
            );
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        }
    }

    public void getCity() {
        // There is no token fetch or refresh check here, unlike the other methods: the estimate
        // endpoint is called directly with an empty map.
        addSubscribe(mRetrofitHelper.getMyanmarAreaEstimate(new HashMap<>())
                .subscribeWith(new BaseNetCallback<ArrayList<AddressBookBean>>() {
                    @Override
                    public void onSuccess(ArrayList<AddressBookBean> response, int code) {
                        // The callback is typed on ArrayList, and the value is published into the
                        // List-typed field as received.
                        mCityData.setValue(response);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        super.onError(errorMsg, code);
                        mErrorData.setValue(errorMsg);
                    }

                    @Override
                    public void onSlError(String errorMsg, int code, ArrayList<AddressBookBean> response) {
                        super.onSlError(errorMsg, code, response);
                        mErrorData.setValue(errorMsg);
                    }
                }));
    }
}
