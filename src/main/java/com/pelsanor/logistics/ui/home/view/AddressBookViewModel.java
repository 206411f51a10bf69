/*
 * Backs the address book list. It loads a page or a search result into mListData and runs actions
 * on single entries: set default, cancel default, delete, and a receive/send setting. Each
 * action's outcome goes to its own LiveData. Every method uses the same gate. While
 * MyApplication.isRefreshToken is set, it shows a toast, posts to mErrorData and returns.
 * Otherwise it fetches a token, stores it in CoreManager and makes the request only on
 * CODE_SUCCESS; code 102 becomes a login-expired error and anything else a load-failed error.
 * Paging and search both write mListData, so the last reply replaces the shown list.
 */
package com.pelsanor.logistics.ui.home.view;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址簿ViewModel
 */
public class AddressBookViewModel extends BaseViewModel {
    /**
     * Shared by getAddressList and getSearchAddressList; each successful reply replaces the whole
     * list rather than adding to it.
     */
    public MutableLiveData<List<AddressBean>> mListData;
    /**
     * Receives the id passed to setDefaultAddress once the server accepts it, not the server's
     * reply.
     */
    public MutableLiveData<String> mRefreshData;
    /**
     * Search text set by the view before getSearchAddressList runs; the search reads it when the
     * request is built.
     */
    public MutableLiveData<String> mSearchData;
    /**
     * True after setReceiveAndSend succeeds, false when it fails with code 301; read through
     * getSupportData().
     */
    private MutableLiveData<Boolean> mSupportData = new MutableLiveData<>();
    /**
     * List position passed to cancelDefaultAddress, posted back on success so the view can update
     * that row.
     */
    private MutableLiveData<Integer> mCancelAddressData = new MutableLiveData<>();
    /**
     * Position of the deleted row as a String; it is public and also returned by getDeleteData().
     */
    public MutableLiveData<String> mDeleteData = new MutableLiveData<>();

    public AddressBookViewModel() {
        mListData = new MutableLiveData<>();
        mRefreshData = new MutableLiveData<>();
        mSearchData = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> getSupportData() {
        return mSupportData;
    }

    public MutableLiveData<Integer>  getCancelAddressData() {
        return mCancelAddressData;
    }
    public MutableLiveData<String> getDeleteData(){
        return mDeleteData;
    }

    /**
     * Fetches one page of the current user's addresses. pageNum and pageSize are forwarded as the
     * given strings with no checks.
     */
    public void getAddressList(String pageNum, String pageSize) {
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
                                map.put("userId", CoreManager.getUserId());
                                map.put("pageNum", pageNum);
                                map.put("pageSize", pageSize);
                                return mRetrofitHelper.getAddressList( map);
                            } else if (baseBean != null && baseBean.getCode() == 102) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<List<AddressBean>>() {
                            @Override
                            public void onSuccess(List<AddressBean> data, int code) {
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
     * Searches the user's addresses by phone or by name, depending on the text in mSearchData,
     * which must hold a value before the call.
     */
    public void getSearchAddressList() {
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
                                // Text made only of digits is treated as a phone search. For
                                // example, "0912345" gives operateType "1" under key "phone", and
                                // "Aung" gives operateType "2" under key "name". An empty string
                                // does not match "[0-9]+", which needs at least one digit, so it
                                // is sent as a name search.
                                map.put("operateType", mSearchData.getValue().matches("[0-9]+") ? "1" : "2");
                                map.put(mSearchData.getValue().matches("[0-9]+") ? "phone" : "name", mSearchData.getValue());
                                map.put("userId", CoreManager.getUserId());
                                return mRetrofitHelper.getSearchAddressList(map);
                            } else if (baseBean != null && baseBean.getCode() == 102) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<List<AddressBean>>() {
                            @Override
                            public void onSuccess(List<AddressBean> data, int code) {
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
     * Marks an address as the default. On success it posts the caller's id rather than the reply,
     * so the view knows which entry changed.
     */
    public void setDefaultAddress(String id) {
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
                                map.put("userId", CoreManager.getUserId());
                                return mRetrofitHelper.setDefaultAddress(map);
                            } else if (baseBean != null && baseBean.getCode() == 102) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<String>() {
                            @Override
                            public void onSuccess(String data, int code) {
                                mRefreshData.setValue(id);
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
     * Clears the default flag on an address. The caller's row position is held by the callback and
     * posted back on success.
     */
    public void cancelDefaultAddress(String id, int pos) {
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
                                map.put("userId", CoreManager.getUserId());
                                // The cancel request sends both the address id and the current
                                // userId, like setDefaultAddress.
                                return mRetrofitHelper.cancelDefaultAddress(map);
                            } else if (baseBean != null && baseBean.getCode() == 102) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<String>() {
                            @Override
                            public void onSuccess(String data, int code) {
                                mCancelAddressData.setValue(pos);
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
     * Deletes an address by id alone; no userId is sent. On success it posts the row position
     * converted to a String.
     */
    public void setDeleteAddress(String id, int pos) {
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
                                return mRetrofitHelper.setDeleteAddress(map);
                            } else if (baseBean != null && baseBean.getCode() == 102) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<String>() {
                            @Override
                            public void onSuccess(String data, int code) {
                                // For example, pos 3 is published as "3", unlike
                                // cancelDefaultAddress, which posts the Integer directly.
                                mDeleteData.setValue(String.valueOf(pos));
                            }

                            @Override
                            public void onError(String message, int code) {
                                super.onError(message, code);
                                mErrorData.setValue(message);
                            }
                        }));
    }

    /**
     * Sends a map built by the caller, unchanged, once the token check passes; this class adds no
     * keys to it.
     */
    public void setReceiveAndSend(Map<String, String> map) {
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
                                return mRetrofitHelper.setReceiveAndSend(map);
                            } else if (baseBean != null && baseBean.getCode() == 102) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<String>() {
                            @Override
                            public void onSuccess(String data, int code) {
                                mSupportData.setValue(true);
                            }

                            @Override
                            public void onError(String message, int code) {
                                // Code 301 is an expected outcome here: it sets mSupportData to
                                // false and skips both super.onError and mErrorData.
                                if (code == 301) {
                                    mSupportData.setValue(false);
                                } else {
                                    super.onError(message, code);
                                    // Other failures run the base error handling, then post an
                                    // empty string to mErrorData rather than the message.
                                    mErrorData.setValue("");
                                }
                            }
                        })
        );
    }
}
