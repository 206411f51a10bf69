/*
 * Fetches a bill PDF for preview. A token request runs first, and its result is stored with
 * CoreManager.setToken. The PDF request, carrying userId, billingPeriod and billPaymentOrderId,
 * runs only when the token code is the success code. The raw Retrofit Response goes to pdfSuccess
 * when it is HTTP 200 with a body. Every other outcome becomes a user-facing message in pdfError.
 */
package com.pelsanor.logistics.ui.settlement.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class PdfPreviewViewModel extends BaseViewModel {

    // PDF预览
    public final MutableLiveData<Response<ResponseBody>> pdfSuccess = new MutableLiveData<>();
    /**
     * Holds a ready-to-show message string, not an error code.
     */
    public final MutableLiveData<String> pdfError = new MutableLiveData<>();

    public void dailyBillPdfPreview(String billingPeriod, String billId) {
        // While a token refresh is in progress the call only shows a toast. Neither LiveData is
        // set, so observers receive nothing.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId",CoreManager.getUserId());
        params.put("billingPeriod", billingPeriod);
        params.put("billPaymentOrderId", billId);

        // The token call comes first. Its result decides in flatMap whether the PDF request runs
        // at all.
        Flowable<BaseBean> ssoToken = mRetrofitHelper.getToken();

        addSubscribe(ssoToken.flatMap(bean -> {
            if (bean != null) {
                CoreManager.setToken(bean, bean.getCode());
            }
            // Only the success code leads to the PDF request. setTokenGoLogin picks between the
            // login-expired message and the generic failure message. Both are wrapped in
            // ApiException, so onError passes their text through unchanged.
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.dailyBillPdfPreview(params);
            } else if (setTokenGoLogin(bean, bean.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new ResourceSubscriber<Response<ResponseBody>>() {
            @Override
            public void onNext(Response<ResponseBody> responseBodyResponse) {
                // Because the type is Response<ResponseBody>, Retrofit delivers non-2xx replies
                // here instead of throwing. A 404, or a 200 with no body, falls into the else
                // branch.
                if (responseBodyResponse.code() == 200 && responseBodyResponse.body() != null) {
                    pdfSuccess.setValue(responseBodyResponse);
                } else {
                    pdfError.setValue(StringUtils.getString(R.string.the_program_network_is_getting_worse));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // ApiException text from flatMap is shown as it is. Timeouts and HTTP errors get
                // fixed messages, and anything else gets the network message.
                if (throwable instanceof ApiException) {
                    pdfError.setValue(throwable.getMessage());
                } else if (throwable instanceof SocketTimeoutException) {
                    //请求超时
                    pdfError.setValue(StringUtils.getString(R.string.server_response_timed_out));
                } else if (throwable instanceof HttpException) {
                    pdfError.setValue(StringUtils.getString(R.string.data_loading_failed));
                } else {
                    pdfError.setValue(StringUtils.getString(R.string.the_program_network_is_getting_worse));
                }
            }

            // Completion needs no action, because onNext already set the result.
            @Override
            public void onComplete() {
            }
        }));
    }


}
