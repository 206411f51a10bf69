/*
 * Changes the current user's language on the server in two chained network steps and reports the
 * outcome through two LiveData fields. changeLanguage first refuses to run while the application
 * reports a token refresh in progress. Otherwise it fetches a token, stores it, and only on a
 * success code sends the change request. The server's reply goes to mChangeLanguageData, and any
 * failure message goes to mChangeLanguageErrorData.
 */
package com.pelsanor.logistics.ui.common.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.Map;

public class GuideViewModel extends BaseViewModel {
    /**
     * Receives the server's reply string after a successful language change; observers read it
     * from here.
     */
    public MutableLiveData<String> mChangeLanguageData = new MutableLiveData<>();
    /**
     * Receives the error message when either the token step or the language request fails.
     */
    public MutableLiveData<String> mChangeLanguageErrorData = new MutableLiveData<>();

    public GuideViewModel() {
    }

    public void changeLanguage() {
        // While a token refresh is running, a new token request is not started; the user is told
        // to retry, and mErrorData observers are notified instead of the language fields.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue("");
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        // The stored user id is sent as a BigDecimal, converted from its string form.
        map.put("userId", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserId()));

        addSubscribe(
                mRetrofitHelper.getToken()
                        .flatMap(data -> {
                            // The token result is stored through CoreManager whenever one arrives,
                            // even with a failing code, before the code is checked.
                            if (data != null) {
                                CoreManager.setToken(data, data.getCode());
                            }
                            if (data != null && data.getCode() == NewBaseData.CODE_SUCCESS) {
                                return mRetrofitHelper.changeLanguage(map);
                            }
                            // A failing code maps to one of two errors: the login-expired message
                            // when setTokenGoLogin returns true for it, otherwise a generic
                            // loading failure. Both reach onError of the callback below.
                            if (setTokenGoLogin(data, data.getCode())) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            }
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        })
                        .subscribeWith(new BaseNetCallback<String>() {
                            @Override
                            public void onSuccess(String o, int httpCode) {
                                mChangeLanguageData.setValue(o);
                            }

                            @Override
                            public void onError(String errMessage, int httpCode) {
                                // The base handling runs first, and then the message is published
                                // for this screen's observers.
                                super.onError(errMessage, httpCode);
                                mChangeLanguageErrorData.setValue(errMessage);
                            }

                            @Override
                            public void onSlError(String errMessage, int httpCode, String data) {
                                super.onSlError(errMessage, httpCode, data);
                                mChangeLanguageErrorData.setValue(errMessage);
                            }
                        })
        );
    }
}
