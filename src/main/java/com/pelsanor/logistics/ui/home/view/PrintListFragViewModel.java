/*
 * Fetches the print order list for the given query map and publishes it on printListData, with
 * request failures on printListErrorData. A token is requested and stored in CoreManager first,
 * and the list call is made only when the token code is a success; otherwise an ApiException ends
 * the chain.
 */
package com.pelsanor.logistics.ui.home.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.PrintOrderListParentBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.Map;

public class PrintListFragViewModel extends BaseViewModel {

    public MutableLiveData<PrintOrderListParentBean> printListData = new MutableLiveData<>();
    public MutableLiveData<String> printListErrorData = new MutableLiveData<>();

    public void getPrintList(Map<String, Object> params) {

        // While a token refresh is running, the retry message goes to the inherited mErrorData and
        // no request is sent.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));//请稍后再试
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(result -> {
            if (result != null)
                CoreManager.setToken(result, result.getCode());

            if (result != null && result.getCode() == NewBaseData.CODE_SUCCESS)
                return mRetrofitHelper.getPrintList(params);
            else if (setTokenGoLogin(result, result.getCode()))
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            else
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<PrintOrderListParentBean>() {
            @Override
            public void onSuccess(PrintOrderListParentBean data, int num) {
                // A null payload is published as is here, so observers of printListData may
                // receive null.
                printListData.setValue(data);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                // Both failure callbacks use postValue, so errors reach observers on the main
                // thread after a delay, while the success path sets the value directly.
                printListErrorData.postValue(errorMsg);
            }

            @Override
            public void onSlError(String errorMsg, int errorCode, PrintOrderListParentBean data) {
                super.onSlError(errorMsg, errorCode, data);
                printListErrorData.postValue(errorMsg);
            }
        }));
    }
}
