/*
 * Backs the collection-of-money form. It keeps the form's values in public LiveData fields and
 * fetches two things from the server: the saved collection details for the current user, and the
 * list of pay types for a given type. Both requests use the same gate. While
 * MyApplication.isRefreshToken is set, they show a toast, post to mErrorData and return. Otherwise
 * they fetch a token, store it in CoreManager and make the request only on CODE_SUCCESS; code 102
 * becomes a login-expired error and anything else a load-failed error. Results reach the view
 * through mCollectionCacheData and mPayTypeBeanListData.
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
import com.pelsanor.logistics.bean.CollectionOfMoneyBean;
import com.pelsanor.logistics.bean.PayTypeBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionOfMoneyViewModel extends BaseViewModel {
    /**
     * Form values for the pay type name, card number, account name, card phone and amount. None of
     * the requests in this class read or write them.
     */
    public MutableLiveData<String> mPayTypeName;
    public MutableLiveData<String> mCardNum;
    public MutableLiveData<String> mCardAccountName;
    public MutableLiveData<String> mCardPhone;
    public MutableLiveData<String> mCollectionOfMoney;
    /**
     * Saved collection details from getCollectionCache, set only when the server returns a
     * non-null bean.
     */
    public MutableLiveData<CollectionOfMoneyBean> mCollectionCacheData;
    /**
     * Pay type options returned by getPayTypeGroup for the requested type.
     */
    public MutableLiveData<List<PayTypeBean>> mPayTypeBeanListData;
    public MutableLiveData<String> mSuccessData;

    public CollectionOfMoneyViewModel() {
        mPayTypeName = new MutableLiveData<>();
        mCardNum = new MutableLiveData<>();
        mCardAccountName = new MutableLiveData<>();
        mCardPhone = new MutableLiveData<>();
        mCollectionOfMoney = new MutableLiveData<>();
        mCollectionCacheData = new MutableLiveData<>();
        mPayTypeBeanListData = new MutableLiveData<>();
        mSuccessData = new MutableLiveData<>();
    }

    /**
     * Loads the current user's saved collection details. The user id is taken from
     * CoreManager.getUserInfo().getUserId(), unlike the address view models, which call
     * CoreManager.getUserId().
     */
    public void getCollectionCache() {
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
                                map.put("userId", CoreManager.getUserInfo().getUserId());
                                return mRetrofitHelper.getCollectionCache(map);
                            } else if (baseBean != null && baseBean.getCode() == 102) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<CollectionOfMoneyBean>() {
                            @Override
                            public void onSuccess(CollectionOfMoneyBean data, int code) {
                                // A null body is dropped without a message, so
                                // mCollectionCacheData keeps its earlier value, and observers hear
                                // nothing on that path.
                                if (data != null) {
                                    mCollectionCacheData.setValue(data);
                                    Log.i("getCollectionCache", "data:" + data.getPayTypeName());
                                }

                            }

                            @Override
                            public void onError(String message, int code) {
                                super.onError(message, code);
                                mErrorData.setValue(message);
                                // Errors go to mErrorData and are logged under the same
                                // "getCollectionCache" tag as successes.
                                Log.i("getCollectionCache", "message:" + message);
                            }
                        })
        );
    }

    /**
     * Fetches the pay types for one category. The map holds Integer values, so type is sent as a
     * number rather than converted to a String as elsewhere.
     */
    public void getPayTypeGroup(int type) {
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
                                Map<String, Integer> map = new HashMap<>();
                                map.put("type", type);
                                return mRetrofitHelper.getPayTypeGroup(map);
                            } else if (baseBean != null && baseBean.getCode() == 102) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        })
                        .subscribeWith(new BaseNetCallback<List<PayTypeBean>>() {
                            @Override
                            public void onSuccess(List<PayTypeBean> data, int code) {
                                // The list is posted as received, replacing any earlier options.
                                mPayTypeBeanListData.setValue(data);
                            }

                            @Override
                            public void onError(String message, int code) {
                                super.onError(message, code);
                                mErrorData.setValue(message);
                                Log.i("PayTypeBean", message);
                            }
                        })

        );

    }
}
