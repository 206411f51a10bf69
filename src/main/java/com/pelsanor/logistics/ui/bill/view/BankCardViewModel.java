/*
 * Fetches the current user's bank card list and publishes it to mAccountListData for
 * BankCardActivity. getAccountList will not run while MyApplication.isRefreshToken() is set, and
 * reports "try again later" through a toast and mErrorData instead. Otherwise it gets a token,
 * stores it with CoreManager, and on a success code requests the list, with every failure posted
 * to mErrorData.
 */
package com.pelsanor.logistics.ui.bill.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankCardViewModel extends BaseViewModel {

    /**
     * Public, so the activity observes it directly; each successful load replaces the whole list,
     * and a null response is posted as is.
     */
    public MutableLiveData<List<BankBean>> mAccountListData = new MutableLiveData<>();


    /**
     * 获取银行信息列表
     */
    public void getAccountList() {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            // Posting to mErrorData as well as showing the toast lets the screen dismiss its
            // loading dialog and clear its reload flag, even though no request was sent.
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(stringBaseBean -> {
            if (null != stringBaseBean) {
                CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
            }

            if (null != stringBaseBean && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> map = new HashMap<>();
                // userId is read inside the lambda, so it is taken only after the token request
                // has succeeded.
                map.put("userId", CoreManager.getUserInfo().getUserId());
                return mRetrofitHelper.getBankCardList(map);
            } else {
                // setTokenGoLogin picks the message: true gives the login-expired text, false
                // gives the generic loading failure.
                if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                    return Flowable.error(new ApiException(
                            StringUtils.getString(R.string.login_has_expired)));
                } else {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                }
            }
        }).subscribeWith(new BaseNetCallback<List<BankBean>>() {
            @Override
            public void onSuccess(List<BankBean> response, int id) {
                mAccountListData.setValue(response);
            }

            @Override
            public void onError(String message, int id) {
                super.onError(message, id);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String sl, int id, List<BankBean> bankBeans) {
                super.onSlError(sl, id, bankBeans);
                mErrorData.setValue(sl);
            }
        }));
    }

}
