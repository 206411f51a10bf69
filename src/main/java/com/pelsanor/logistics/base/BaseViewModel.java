/*
 * A shared Android ViewModel that runs Retrofit/RxJava requests and publishes each result or error
 * message into public MutableLiveData fields that screens observe. Every request and click
 * subscription goes through addSubscribe into one lazily created CompositeDisposable. unSubscribe
 * clears it and then calls the onClear hook, while onCleared disposes it for good.
 * setRetrofitHelper must be called before any request method, since they all use mRetrofitHelper
 * directly. Three requests first fetch a token, store it in CoreManager, and chain the real call
 * only on the success code; otherwise they fail with a message chosen by setTokenGoLogin.
 */
package com.pelsanor.logistics.base;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.AppInitConfigBean;
import com.pelsanor.logistics.bean.CountryBean;
import com.pelsanor.logistics.bean.GlobalAppConfigBean;
import com.pelsanor.logistics.bean.LoginBean;
import com.pelsanor.logistics.bean.TimeBean;
import com.pelsanor.logistics.bean.TransferAddressCodeBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.get.NullBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;
import com.pelsanor.logistics.utils.CommonUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.DeviceUtils;
import com.pelsanor.logistics.utils.blankjUtil.GsonUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BaseViewModel extends ViewModel {

    /**
     * Stays null until the first addSubscribe, so remove and unSubscribe must handle null.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set only through setRetrofitHelper or by direct assignment; every request method
     * dereferences it.
     */
    public RetrofitHelper mRetrofitHelper;
    public MutableLiveData<List<CountryBean>> mCountryData = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> mUserData = new MutableLiveData<>();
    /**
     * Only getUserInfo2 publishes here, while getUserInfo and getUserInfo3 publish to mUserData.
     */
    public MutableLiveData<UserInfoBean> mUserInfoData = new MutableLiveData<>();
    /**
     * Shared failure channel for getUserInfo, getUserInfo2 and getUserInfo3, so observers can't
     * tell which call failed.
     */
    public MutableLiveData<String> mUserErrorData = new MutableLiveData<>();
    /**
     * Shared by getCountry, getGlobalAppConfig and getAppInitConfig; the last two use postValue,
     * which is callable from any thread, while setValue elsewhere must run on the main thread.
     */
    public MutableLiveData<String> mErrorData = new MutableLiveData<>();
    public MutableLiveData<TimeBean> mTime = new MutableLiveData<>();
    public MutableLiveData<String> mTimeError = new MutableLiveData<>();
    public MutableLiveData<String> mLngLatData = new MutableLiveData<>();
    public MutableLiveData<String> mLngLatErrorData = new MutableLiveData<>();
    public MutableLiveData<String> mEventData = new MutableLiveData<>();
    public MutableLiveData<String> mEventErrorData = new MutableLiveData<>();
    public MutableLiveData<GlobalAppConfigBean> mGlobalConfigData = new MutableLiveData<>();
    public MutableLiveData<AppInitConfigBean> mAppInitConfigData = new MutableLiveData<>();
    public MutableLiveData<TransitWarehouseCheckResult> mTransitWarehouseCheckData = new MutableLiveData<>();
    public MutableLiveData<String> mTransitWarehouseCheckErrorData = new MutableLiveData<>();

    /**
     * Wraps the warehouse transfer list in one object, keeping the list reference as given.
     */
    public static class TransitWarehouseCheckResult {
        private final List<TransferAddressCodeBean> data;

        public TransitWarehouseCheckResult(List<TransferAddressCodeBean> data) {
            this.data = data;
        }

        public List<TransferAddressCodeBean> getData() {
            return data;
        }
    }
    public void setRetrofitHelper(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     *  防止重复点击
     */
    public void onDelayClick(View view, Consumer<Object> consumer) {
        // throttleFirst passes the first click and drops the rest for 600 ms; clicks at 0, 300 and
        // 700 ms deliver only 0 and 700.
        addSubscribe(RxView.clicks(view)
                .throttleFirst(Constants.DELAY_CLICK, TimeUnit.MILLISECONDS)
                .subscribe(consumer));
    }

    /**
     * Same throttling, with a caller-chosen window in milliseconds.
     */
    public void onDelayClick(View view, Consumer<Object> consumer, long time) {
        addSubscribe(RxView.clicks(view)
                .throttleFirst(time, TimeUnit.MILLISECONDS)
                .subscribe(consumer));
    }

    /**
     * 加包前再次检查中转仓识别码是否可用
     */
    public void checkTransitWarehouseBeforeAddPackage() {
        // While a token refresh is in progress, fail at once through the error LiveData instead of
        // requesting another token.
        if (MyApplication.isRefreshToken()) {
            mTransitWarehouseCheckErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(baseBean -> {
                    // The token is handed to CoreManager before the code is checked, so failing
                    // codes reach setToken as well.
                    if (baseBean != null) {
                        CoreManager.setToken(baseBean, baseBean.getCode());
                    }
                    if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                        return mRetrofitHelper.getWarehouseTransferList(map);
                    } else {
                        // The message is "login expired" only when setTokenGoLogin has matched an
                        // expiry code and logged the user out; otherwise it is the generic load
                        // failure.
                        return Flowable.error(new ApiException(
                                (baseBean != null && setTokenGoLogin(baseBean, baseBean.getCode()))
                                        ? StringUtils.getString(R.string.login_has_expired)
                                        : StringUtils.getString(R.string.data_loading_failed)));
                    }
                })
                .subscribeWith(new BaseNetCallback<List<TransferAddressCodeBean>>() {
                    @Override
                    public void onSuccess(List<TransferAddressCodeBean> data, int code) {
                        mTransitWarehouseCheckData.setValue(new TransitWarehouseCheckResult(data));
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mTransitWarehouseCheckErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int statusCode, List<TransferAddressCodeBean> object) {
                        mTransitWarehouseCheckErrorData.setValue(msg);
                    }
                }));
    }

    /**
     * Creates the container on first use; every subscription must go through here to be cancelled
     * with the ViewModel.
     */
    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear() disposes the current subscriptions but leaves the container usable, so later
     * addSubscribe calls still work.
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        onClear();
    }

    /**
     * Returns false when nothing was ever subscribed; CompositeDisposable.remove also disposes the
     * removed item.
     */
    protected boolean remove(Disposable disposable) {
        return mCompositeDisposable != null && mCompositeDisposable.remove(disposable);
    }

    /**
     * Subclass hook, run at the end of unSubscribe after the subscriptions are cleared.
     */
    protected void onClear(){

    }

    /**
     * dispose() is final: anything added afterwards through addSubscribe is disposed immediately
     * by RxJava.
     */
    @Override
    protected void onCleared() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onCleared();
    }

    /**
     * 请求国家地区
     */
    public void getCountry() {
        Map<String, Object> params = new ArrayMap<>();
        // The request body is the JSON of a NullBean, sent under the key "data".
        params.put("data", GsonUtils.toJson(new NullBean()));
        addSubscribe(mRetrofitHelper.getCountry(params)
                .subscribeWith(new BaseNetCallback<List<CountryBean>>() {
                    @Override
                    public void onSuccess(List<CountryBean> countryBeans, int code) {
                        mCountryData.setValue(countryBeans);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int statusCode, List<CountryBean> object) {
                        super.onSlError(msg, statusCode, object);
                        mErrorData.setValue(msg);
                    }
                }));
    }

    public void getUserInfo() {
        // Unlike the warehouse check, a refresh in progress only shows a toast and publishes
        // nothing.
        if (MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Token first, then user info; a failing token code becomes an ApiException that reaches
        // onError below.
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getUserInfo(new HashMap<String, Object>());
            } else {
                return Flowable.error(new ApiException(
                        setTokenGoLogin(baseBean, baseBean.getCode()) ?
                                StringUtils.getString(R.string.login_has_expired)
                                : StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfo, int code) {
                // CoreManager is updated before observers are notified, so they read the new user
                // values.
                CoreManager.setUserPhone(userInfo.getPhone());
                CoreManager.setUserId(userInfo.getUserId());
                CoreManager.setUserInfo(userInfo);
                CoreManager.setPublicKey(userInfo.getPublicKey());
                mUserData.setValue(userInfo);
            }

            @Override
            public void onError(String msg, int code) {
                mUserErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int statusCode, UserInfoBean object) {
                mUserErrorData.setValue(msg);
            }
        }));
    }

    /**
     * No token step and no refresh check; also records the current base URL via setLastBaseUrl and
     * publishes to mUserInfoData.
     */
    public void getUserInfo2() {
        addSubscribe(mRetrofitHelper.getUserInfo(new HashMap<String, Object>())
                .subscribeWith(new BaseNetCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfo, int code) {
                        CoreManager.setUserPhone(userInfo.getPhone());
                        CoreManager.setUserId(userInfo.getUserId());
                        CoreManager.setUserInfo(userInfo);
                        CoreManager.setPublicKey(userInfo.getPublicKey());
                        CoreManager.setLastBaseUrl(ApiUrl.getInstance().getBaseInfo());
                        mUserInfoData.setValue(userInfo);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mUserErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int statusCode, UserInfoBean object) {
                        mUserErrorData.setValue(msg);
                    }
                }));
    }

    /**
     * Identical to getUserInfo2 except that it publishes to mUserData.
     */
    public void getUserInfo3() {
        addSubscribe(mRetrofitHelper.getUserInfo(new HashMap<String, Object>())
                .subscribeWith(new BaseNetCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfo, int code) {
                        CoreManager.setUserPhone(userInfo.getPhone());
                        CoreManager.setUserId(userInfo.getUserId());
                        CoreManager.setUserInfo(userInfo);
                        CoreManager.setPublicKey(userInfo.getPublicKey());
                        CoreManager.setLastBaseUrl(ApiUrl.getInstance().getBaseInfo());
                        mUserData.setValue(userInfo);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mUserErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int statusCode, UserInfoBean object) {
                        mUserErrorData.setValue(msg);
                    }
                }));
    }

    /**
     * Silent variant: it only refreshes CoreManager, and its errors set no LiveData and show no
     * toast.
     */
    public void getUserInfoHome() {
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getUserInfo(new HashMap<String, Object>());
            } else {
                return Flowable.error(new ApiException(
                        setTokenGoLogin(baseBean, baseBean.getCode()) ?
                                StringUtils.getString(R.string.login_has_expired)
                                : StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfo, int code) {
                CoreManager.setUserPhone(userInfo.getPhone());
                CoreManager.setUserId(userInfo.getUserId());
                CoreManager.setUserInfo(userInfo);
                CoreManager.setPublicKey(userInfo.getPublicKey());
            }

            @Override
            public void onError(String msg, int code) {
            }

            @Override
            public void onSlError(String msg, int statusCode, UserInfoBean object) {
            }
        }));
    }

    public void getServiceTime() {
        Map<String, Object> params = new ArrayMap<>();
        // The params map is sent empty.
        addSubscribe(mRetrofitHelper.getTime(params)
                .subscribeWith(new BaseNetCallback<TimeBean>() {
                    @Override
                    public void onSuccess(TimeBean timeBean, int msgCode) {
                        mTime.setValue(timeBean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mTimeError.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, TimeBean t) {
                        mTimeError.setValue(msg);
                    }
                }));
    }

    /**
     * token过期去重新登录
     */
    public boolean setTokenGoLogin(BaseBean<LoginBean> baseBean, int code) {
        // A null response is never treated as an expiry. Codes 101 to 106 log the user out and
        // return true. For example, code 103 yields the login-expired message and code 200 yields
        // the generic failure.
        if (baseBean == null) {
            return false;
        }
        if (code == 102 || code == 101 || code == 103 || code == 104 || code == 105 || code == 106){
            CoreManager.removeUserLogOut();
            return true;
        }
        return false;
    }

    /**
     * Sends the caller's map unchanged and publishes the server's string reply.
     */
    public void uploadLngLatData(Map<String, Object> params) {
        addSubscribe(mRetrofitHelper.uploadLngLatData(params)
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String object, int statusCode) {
                        mLngLatData.setValue(object);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mLngLatErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, String data) {

                        mLngLatErrorData.setValue(msg);
                    }
                }));
    }

    /**
     * 事件触发上传
     */
    public void uploadEvent(Map<String, Object> params) {
        // The caller's map is mutated in place; userId falls back to "" when none is stored.
        params.put("userId", TextUtils.isEmpty(CoreManager.getUserId()) ? "" : CoreManager.getUserId());
        params.put("equipment", 1);
        params.put("equipmentType", 0);
        params.put("deviceModel", DeviceUtils.getBrand() + "-" + DeviceUtils.getModel());
        // For the three listed channels, deviceId is added only after login; for example, a listed
        // channel with isLogin false sends no deviceId key.
        if (!CommonUtils.getChannel().equals("xiaomi") && !CommonUtils.getChannel().equals("vivo") && !CommonUtils.getChannel().equals("oppo")) {
            params.put("deviceId", DeviceUtils.getUniqueDeviceId());
        } else if (MyApplication.isLogin) {
            params.put("deviceId", DeviceUtils.getUniqueDeviceId());
        }
        // Stamped when the request is built, not when the server receives it.
        params.put("eventTriggerTime", TimeUtils.getSystemTime());
        addSubscribe(mRetrofitHelper.uploadEvent(params)
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String object, int statusCode) {
                        mEventData.setValue(object);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mEventErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, String data) {
                        super.onSlError(msg, code, data);
                        mEventErrorData.setValue(msg);
                    }
                }));
    }

    /**
     * 全局配置请求
     */

    public void getGlobalAppConfig() {
        // The params map is sent empty.
        ArrayMap<String, Object> params = new ArrayMap<>();
        addSubscribe(mRetrofitHelper.getGlobalAppConfig(params)
                .subscribeWith(new BaseNetCallback<GlobalAppConfigBean>() {
                    @Override
                    public void onSuccess(GlobalAppConfigBean globalAppConfigBean, int statusCode) {
                        // setValue notifies active observers synchronously, so they still see the
                        // old isOpenMap value.
                        mGlobalConfigData.setValue(globalAppConfigBean);
                        if (globalAppConfigBean != null) {
                            // Only the exact string "1" enables the map; null, "0" or "true"
                            // disable it.
                            MyApplication.isOpenMap = "1".equals(globalAppConfigBean.getEnableMap());
                        } else {
                            MyApplication.isOpenMap = false;
                        }

                    }

                    @Override
                    public void onError(String msg, int code) {
                        // Any failure disables the map rather than keeping the previous value.
                        MyApplication.isOpenMap = false;
                        mErrorData.postValue(msg);

                    }

                    @Override
                    public void onSlError(String msg, int code, GlobalAppConfigBean data) {
                        MyApplication.isOpenMap = false;
                        mErrorData.postValue(msg);
                    }
                }));


    }

    /**
     * 应用初始化配置查询
     */
    public void getAppInitConfig() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        addSubscribe(mRetrofitHelper.getAppInitConfig(params)
                .subscribeWith(new BaseNetCallback<AppInitConfigBean>() {
                    @Override
                    public void onSuccess(AppInitConfigBean appInitConfigBean, int statusCode) {
                        // Observers are notified before the static is updated, and a null result
                        // leaves the previous MyApplication.appInitConfigBean in place.
                        mAppInitConfigData.setValue(appInitConfigBean);
                        if (appInitConfigBean != null) {
                            MyApplication.appInitConfigBean = appInitConfigBean;
                        }

                    }

                    @Override
                    public void onError(String msg, int code) {
                        // Failures leave MyApplication.appInitConfigBean unchanged.
                        mErrorData.postValue(msg);

                    }

                    @Override
                    public void onSlError(String msg, int code, AppInitConfigBean data) {
                        mErrorData.postValue(msg);
                    }
                }));


    }
}
