/*
 * Decodes a QR code from a local image off the main thread, and fetches waybill print data and
 * logistics tracking from the server. Each result or failure is published through its own LiveData
 * field for an observing screen. Both network methods follow the same chain. They refuse to start
 * while MyApplication reports a token refresh, then request a token and store it through
 * CoreManager. Only a success code leads on to the real request; any other code becomes an
 * ApiException with a localized message. Every subscription is registered with addSubscribe from
 * BaseViewModel.
 */
package com.pelsanor.logistics.ui.home.view;

import android.graphics.BitmapFactory;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.LogisticsTrackingBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ScanViewModel extends BaseViewModel {


    public MutableLiveData<String> mStringData = new MutableLiveData<>();//二维码
    /**
     * Receives the failure message from getPrintedWaybill, posted with postValue rather than set
     * directly.
     */
    public MutableLiveData<String> mPrintErrorData = new MutableLiveData<>();
    public MutableLiveData<List<String>> mPrintData = new MutableLiveData<>();//获取打印面单
    public MutableLiveData<LogisticsTrackingBean> mLogisticsData = new MutableLiveData<>();//物流跟踪
    /**
     * Receives the searched key, not the error text, whenever queryOrder fails.
     */
    public MutableLiveData<String> mLogisticsErrorData = new MutableLiveData<>();




    /**
     * 解析照片中二维码
     * @param picturePath 本地路径
     */
    public void parsImage(String picturePath) {

        // Decoding runs on the io scheduler and results are observed on the main thread, so the
        // setValue call in onNext happens on the main thread.
        addSubscribe(Observable.<String>create(
               emitter -> {
                   try {
                       // If decoding yields null, RxJava 2's create emitter turns onNext(null)
                       // into an onError, which leads to the not-recognized toast below.
                       String syncDecodeQRCode = QRCodeDecoder.syncDecodeQRCode(BitmapFactory.decodeFile(picturePath));
                       emitter.onNext(syncDecodeQRCode);
                       // The one-second pause happens after the value has already been emitted, so
                       // it does not delay delivery; an interrupt here is only printed.
                       Thread.sleep(1000);
                   } catch (InterruptedException e) {
                       e.printStackTrace();
                   }

               }

                        ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<String>() {
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull String s) {
                                mStringData.setValue(s);
                            }

                            @Override
                            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                // Any failure shows a toast and leaves mStringData unchanged, so
                                // observers see no new value.
                                ToastUtils.showShort(R.string.barcode_not_recognized_yet);
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));


    }

    /**
     * The key is sent as the "key" parameter; tag selects whether the base callback's error
     * handling also runs (only when tag is 1).
     */
    public void getPrintedWaybill(String key,int tag) {
        // While a token refresh is in progress, the method shows a toast, sets the inherited
        // mErrorData and sends no request.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map <String, String> map = new ArrayMap <>();
        map.put("key", key);

                addSubscribe(mRetrofitHelper.getToken().flatMap(beanApi -> {
                    // The token is stored whenever a response arrives, whatever its code, before
                    // the code is checked.
                    if(beanApi!=null)  CoreManager.setToken(beanApi,beanApi.getCode());
                    // Only the success code continues to the print request; other codes end the
                    // chain with an error carrying a login-expired or load-failed message.
                    if(beanApi!=null&&beanApi.getCode()== NewBaseData.CODE_SUCCESS) return mRetrofitHelper.getPrintedWaybill(map);
                    else if(setTokenGoLogin(beanApi,beanApi.getCode()))return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    else return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                }
                ).subscribeWith(new BaseNetCallback<List <String>>() {
                    @Override
                    public void onSuccess(List <String> data, int code) {
                        mPrintData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // With tag 1 the base callback's handling runs first; with any other tag
                        // the message only reaches mPrintErrorData.
                        if(tag==1)super.onError(msg, code);
                        mPrintErrorData.postValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, List <String> beanApi) {
                        if(tag==1)super.onSlError(msg, code, beanApi);
                        mPrintErrorData.postValue(msg);
                    }
                }));

    }

    /**
     * Uses the same token-then-request chain as getPrintedWaybill, but failures report the key
     * itself instead of a message.
     */
    public void queryOrder(String key) {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map <String, String> map = new ArrayMap <>();
        // Uppercased with Locale.ROOT so the result does not depend on the device locale, e.g.
        // "ab123" is sent as "AB123"; userType is fixed to "2".
        map.put("orderNumber", key.toUpperCase(Locale.ROOT));
        map.put("userType","2");

              addSubscribe(mRetrofitHelper.getToken().flatMap(beanApi -> {
                        if(beanApi!=null)  CoreManager.setToken(beanApi,beanApi.getCode());
                        if(beanApi!=null&&beanApi.getCode()== NewBaseData.CODE_SUCCESS) return mRetrofitHelper.queryOrder(map);
                        else if(setTokenGoLogin(beanApi,beanApi.getCode()))return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        else return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                       }
                   ).subscribeWith(new BaseNetCallback<LogisticsTrackingBean>() {
                        @Override
                        public void onSuccess(LogisticsTrackingBean data, int code) {
                            mLogisticsData.setValue(data);
                        }

                        @Override
                        public void onError(String msg, int code) {
                            // Sets the key as passed in, before uppercasing, and skips the base
                            // callback's error handling.
                            mLogisticsErrorData.setValue(key);
                        }

                      @Override
                      public void onSlError(String msg, int code, LogisticsTrackingBean beanApi) {
                          mLogisticsErrorData.setValue(key);
                      }
                  }));

           }
}
