/*
 * Sends free-text addresses to the batch address parser and publishes the parsed list through
 * LiveData. getAddressParserList does nothing while MyApplication reports a token refresh.
 * Otherwise it fetches a token and stores it through CoreManager, and it chains the parser request
 * only when the token result has a success code; any other token result becomes an ApiException
 * error. Parsed results land in mAddressParserData, and failures land in the inherited mErrorData.
 */
package com.pelsanor.logistics.ui.send.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AddressParserBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BatchAddressRecognitionViewModel
 */
public class BatchAddressRecognitionViewModel extends BaseViewModel {

    /**
     * Holds the latest parsed list; each successful call replaces it, and failures leave it
     * untouched.
     */
    public MutableLiveData<List<AddressParserBean>> mAddressParserData = new MutableLiveData<>();

    public void getAddressParserList(String address) {
        // While a token refresh is in progress no request is made; the caller gets a toast and an
        // mErrorData value instead.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("address", address);
        addSubscribe(
                mRetrofitHelper.getToken()
                        .flatMap(bean -> {
                            if (bean != null) {
                                CoreManager.setToken(bean, bean.getCode());
                            }
                            // Only a token result with CODE_SUCCESS reaches the parser request;
                            // otherwise setTokenGoLogin's answer picks between the expired-login
                            // and generic loading-failure messages, both delivered to the
                            // callback's error path.
                            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                                return mRetrofitHelper.getBatchAddressParser(map);
                            } else {
                                //判断是否登录处理
                                if (setTokenGoLogin(bean, bean.getCode())) {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                                } else {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                                }
                            }
                        })
                        .subscribeWith(new BaseNetCallback<List<AddressParserBean>>() {
                            @Override
                            public void onSuccess(List<AddressParserBean> data, int code) {
                                mAddressParserData.setValue(data);
                            }

                            @Override
                            public void onError(String msg, int code) {
                                super.onError(msg, code);
                                // postValue queues the update onto the main thread, unlike
                                // setValue in the other callbacks, which must already run there.
                                mErrorData.postValue(msg);
                            }

                            @Override
                            public void onSlError(String msg, int code, List<AddressParserBean> data) {
                                super.onSlError(msg, code, data);
                                mErrorData.setValue(msg);
                            }
                        })
        );
    }
}
