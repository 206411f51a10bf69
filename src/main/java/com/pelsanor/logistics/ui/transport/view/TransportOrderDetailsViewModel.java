/*
 * Loads the details of one transport order by id and publishes them through mTransportDetailsData.
 * The id string is converted to a BigDecimal before the request chain starts. The chain then
 * fetches a token, saves it through CoreManager and calls getTransportDetails only on a
 * NewBaseData.CODE_SUCCESS code. Errors from the chain are forwarded to the inherited mErrorData,
 * and the class builds on OSSViewModel rather than BaseViewModel.
 */
package com.pelsanor.logistics.ui.transport.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.TransportOrderDetailsBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.Map;
import retrofit2.Response;

public class TransportOrderDetailsViewModel extends OSSViewModel {


    /**
     * Each successful load replaces this value with the bean as decoded, with no filtering.
     */
    public MutableLiveData<TransportOrderDetailsBean> mTransportDetailsData = new MutableLiveData<>();

    //获取运输详情
    public void getTransportDetails(String id) {
        //刷新TOKEN时，停止请求事件
        if (MyApplication.isRefreshToken()){
            // During a token refresh no request is made; the toast and mErrorData both carry the
            // try-again-later text.
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The id is converted once, outside the flatMap, by BigDecimalUtils.stringToBigDecimal,
        // and the lambda below captures this same map.
        Map<String, BigDecimal> params = new ArrayMap<>();
        params.put("id", BigDecimalUtils.stringToBigDecimal(id));
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(new Function<BaseBean, Flowable<Response<BaseBean<TransportOrderDetailsBean>>>>() {
                    @Override
                    public Flowable<Response<BaseBean<TransportOrderDetailsBean>>> apply(BaseBean baseBean) {
                        //每一次登陆都保存下Token
                        if (baseBean!=null) {
                            CoreManager.setToken(baseBean, baseBean.getCode());
                        }

                        if (baseBean!=null  && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            // With a success code the prepared map is sent as it is, with no user
                            // id or other parameter added.
                            return mRetrofitHelper.getTransportDetails(params);
                        } else if (setTokenGoLogin(baseBean,baseBean.getCode())){//返回指定错误
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        } else {
                            //统一处理
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                })
                .subscribeWith(new BaseNetCallback<TransportOrderDetailsBean>() {
                    @Override
                    public void onSuccess(TransportOrderDetailsBean o, int code) {
                        mTransportDetailsData.setValue(o);
                    }

                    @Override
                    public void onError(String msg, int errorCode) {
                        super.onError(msg, errorCode);
                        // Unlike the success path, this uses postValue, which queues delivery to
                        // the main thread. onSlError is not overridden, so that path never writes
                        // mErrorData from this class.
                        mErrorData.postValue(msg);
                    }
                }));

    }


}
