/*
 * Requests the payment code information for a waybill. getPayNo builds a JSON body with the
 * payment type and waybill, and signs it with the current user id and a timestamp. It then adds
 * the signature and RSA-encrypts the whole body with the stored public key. After the usual token
 * step, it sends the result as a single value parameter together with the same timestamp. The
 * result goes to mPayData and request failures go to mPayErrorData.
 */
package com.pelsanor.logistics.ui.orderTrans.view;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.PaymentBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.utils.RsaUtils;
import com.pelsanor.logistics.utils.SignUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import retrofit2.Response;

/**
 * <pre>
 *     desc   : 支付结果
 * </pre>
 */
public class PaymentResultViewModel extends BaseViewModel {
    //支付数据
    public MutableLiveData<PaymentBean> mPayData = new MutableLiveData<>();
    /**
     * Fed by both failure callbacks of getPayNo; the refresh guard reports through mErrorData
     * instead.
     */
    public MutableLiveData<String> mPayErrorData = new MutableLiveData<>();

    /**
     * 获取支付付款码信息
     *
     * @param payType 支付方式
     * @param waybill 运单号
     */
    public void getPayNo(int payType, String waybill) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // The signature covers the JSON before the sign field is added. For example, with payType
        // 1 and waybill W1 the signed text is {"paymentType":1,"waybill":"W1"}, and the encrypted
        // text is that object plus a sign property.
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("paymentType", payType);
        paramObject.addProperty("waybill", waybill);
        // The same timestamp value is signed here and passed to getPayNo below, so both must come
        // from this one call.
        long timestamp = TimeUtils.getSystemTime();
        // Long.parseLong throws NumberFormatException if the stored user id is not a decimal
        // number, which aborts the call before any request is made.
        String sign = SignUtils.getSign(paramObject.toString(), Long.parseLong(CoreManager.getUserId()), timestamp);
        paramObject.addProperty("sign", sign);
        Map<String, Object> paramsMap = new HashMap<>();
        // Only the encrypted string goes into the map; the plain fields are not sent separately.
        paramsMap.put("value", RsaUtils.encrypt(paramObject.toString(), CoreManager.getPublicKey()));

        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<PaymentBean>>>>) bean -> {
            if (bean != null) {
                CoreManager.setToken(bean, bean.getCode());
            }
            // Success is tested here against the literal code 200.
            if (bean != null && bean.getCode() == 200) {
                return mRetrofitHelper.getPayNo(paramsMap, timestamp);
            }


            boolean isLogined = setTokenGoLogin(bean, bean.getCode());
            if (isLogined)
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<PaymentBean>() {

            @Override
            public void onSuccess(PaymentBean bean, int totalCount) {
                // Publishes the payment data with setValue, while the failure callbacks below use
                // postValue.
                mPayData.setValue(bean);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mPayErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, PaymentBean bean) {
                super.onSlError(msg, code, bean);
                mPayErrorData.postValue(msg);
            }
        }));
    }
}
