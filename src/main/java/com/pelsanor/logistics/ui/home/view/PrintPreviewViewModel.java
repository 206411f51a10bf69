/*
 * Loads the print template for one mail serial number and publishes it through mPrintTemplateData.
 * The call is refused while a token refresh is in progress. Otherwise it first fetches a fresh
 * token, stores it, and only then chains into the template request. Any failure along that chain
 * ends up as a message in mErrorData.
 */
package com.pelsanor.logistics.ui.home.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.PrintTemplateBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.Map;

public class PrintPreviewViewModel extends BaseViewModel {

    /**
     * Holds the latest template loaded by getPrintTemplate; it stays unchanged when a request
     * fails.
     */
    public MutableLiveData<PrintTemplateBean> mPrintTemplateData = new MutableLiveData<>();

    //获取打印模板数据
    public void getPrintTemplate(String mailSn) {
        //正在刷新token时提示稍后再试，不继续执行
        if (MyApplication.isRefreshToken()) {
            // The user gets a toast, and observers of mErrorData also get the same message, so the
            // screen can leave its loading state.
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // The query sends the mail serial plus fixed cur and count values of 1.
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("cur", 1);
        map.put("count", 1);
        addSubscribe(
                mRetrofitHelper.getToken()
                        .flatMap(tokenBeanBaseBean -> {
                            if (tokenBeanBaseBean != null) {
                                // The token is stored before its code is checked, so a response
                                // with a failing code is recorded too.
                                CoreManager.setToken(tokenBeanBaseBean, tokenBeanBaseBean.getCode());
                            }
                            if (tokenBeanBaseBean != null && tokenBeanBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                                return mRetrofitHelper.getPrintTemplate(map);
                            } else {
                                // Failures are returned as Flowable.error so they skip the
                                // template request and reach the callback's onError.
                                // setTokenGoLogin picks the "login expired" message over the
                                // generic loading failure.
                                if (setTokenGoLogin(tokenBeanBaseBean, tokenBeanBaseBean.getCode())) {
                                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                                }
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        }).subscribeWith(new BaseNetCallback<PrintTemplateBean>() {

                            @Override
                            public void onSuccess(PrintTemplateBean printTemplateBean, int code) {
                                mPrintTemplateData.setValue(printTemplateBean);
                            }

                            @Override
                            public void onError(String msg, int code) {
                                // The base callback handles the error first; the message is then
                                // posted, since postValue can be called from any thread.
                                super.onError(msg, code);
                                mErrorData.postValue(msg);
                            }
                        }));
    }
}
