/*
 * Backs the settings screen: logout, the country-code list, a check for a new app version, saving
 * profile changes and requesting a verification code. Only modifyInfo refreshes the token first,
 * chaining the update in flatMap when the refresh returns CODE_SUCCESS; the other calls go
 * straight to their endpoint. In every callback, logout calls CoreManager.removeUserLogOut, resets
 * the refresh flag, and then rearranges activities. Results are exposed through LiveData, and
 * failures go to the inherited mErrorData.
 */
package com.pelsanor.logistics.ui.setting.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.UpdateUserInfo;
import com.pelsanor.logistics.bean.VerificationBean;
import com.pelsanor.logistics.bean.VersionBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.ui.setting.SettingActivity;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.DeviceUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * desc   : 系统设置 ViewModel
 * </pre>
 */

public class SettingViewModel extends OSSViewModel {

    /**
     * Exposed to observers only through getPhoneData.
     */
    private MutableLiveData<List<PhoneListBean>> mPhoneData = new MutableLiveData<>();
    /**
     * Exposed to observers only through getVersionData.
     */
    private MutableLiveData<VersionBean> mVersionData = new MutableLiveData<>();
    /**
     * Receives the avatar path returned after modifyInfo succeeds.
     */
    public MutableLiveData<String> mInfoData = new MutableLiveData<>();
    /**
     * Receives the auth code from getVerification.
     */
    public MutableLiveData<String> mVerificationData = new MutableLiveData<>();


    public MutableLiveData<List<PhoneListBean>> getPhoneData() {
        return mPhoneData;
    }

    public MutableLiveData<VersionBean> getVersionData() {
        return mVersionData;
    }
    /**
     * 退出当前账号
     */
    public void logOut() {
        Map<String, Object> map = new ArrayMap<>();
        // The logout payload identifies this device, with a fixed Android device type.
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceType", "DEVICE_TYPE_ANDROID");
        // Falls back to an empty string when no user info is stored.
        map.put("userId", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserId() : "");
        addSubscribe(mRetrofitHelper.logOut(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                // On success, MainActivity is finished and started again so the user lands on a
                // new main screen, and then the settings screen closes.
                CoreManager.removeUserLogOut();
                MyApplication.setIsRefreshToken(false);
                ActivityUtils.finishActivity(MainActivity.class);
                ActivityUtils.startActivity(MainActivity.class);
                ActivityUtils.finishActivity(SettingActivity.class);
            }

            @Override
            public void onError(String msg, int code) {
                // On failure the local logout still happens, but the user is sent to LoginActivity
                // instead of a new MainActivity.
                CoreManager.removeUserLogOut();
                MyApplication.setIsRefreshToken(false);
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
                ActivityUtils.finishActivity(SettingActivity.class);
            }

            @Override
            public void onSlError(String msg, int code, String data) {
                // Same handling as onError, so a server-reported failure also logs out locally.
                CoreManager.removeUserLogOut();
                MyApplication.setIsRefreshToken(false);
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
                ActivityUtils.finishActivity(SettingActivity.class);
            }
        }));
    }
    /**
     * 获取手机号国家区号
     */
    public void getPhoneList() {
        HashMap<String, String> map = new HashMap<>();
        addSubscribe(mRetrofitHelper.getPhoneList(map).subscribeWith(new BaseNetCallback<List<PhoneListBean>>() {
            @Override
            public void onSuccess(List<PhoneListBean> data, int code) {
                mPhoneData.setValue(data);
            }
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }
            @Override
            public void onSlError(String msg, int code, List<PhoneListBean> data) {
                super.onSlError(msg, code, data);
                mErrorData.setValue(msg);
            }
        }));
    }
    /**
     * 获取系统的版本更新
     */
    public void getNewVersion() {
        // Empty map, so the version check sends no parameters.
        ArrayMap<String, Object> map = new ArrayMap<>();
        addSubscribe(mRetrofitHelper.getNewVersion(map).subscribeWith(new BaseNetCallback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean data, int code) {
                mVersionData.setValue(data);
            }
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Uses postValue instead of the setValue used by the other callbacks in this
                // class.
                mErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, VersionBean data) {
                super.onSlError(msg, code, data);
                mErrorData.postValue(msg);
            }
        }));
    }
    /**
     * 保存修改用户信息
     * @param map 要修改的用户信息字段
     */
    public void modifyInfo(Map<String, Object> map) {
        // The profile update is sent only when the token refresh returns CODE_SUCCESS; otherwise
        // the stream fails with the login-expired or load-failure message, depending on
        // setTokenGoLogin.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<UpdateUserInfo>>>>) objectBaseBean -> {
            if(objectBaseBean!=null){
                CoreManager.setToken(objectBaseBean,objectBaseBean.getCode());
            }
            if (objectBaseBean!=null && objectBaseBean.getCode() == NewBaseData.CODE_SUCCESS){
                return mRetrofitHelper.modifyInfo(map);
            }else{
                //如果刷新登录失败
                if (setTokenGoLogin(objectBaseBean, objectBaseBean.getCode())){
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<UpdateUserInfo>() {
            @Override
            public void onSuccess(UpdateUserInfo data, int code) {
                // Only the avatar path from the response is published.
                mInfoData.setValue(data.getAvatarPath());
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }

        }));
    }
    /**
     * 获取手机验证码
     * @param number 手机号码
     * @param country 所选国家码
     */
    public void getVerification(String number, String country) {
        // Same request shape as on the change-phone screen; the code lands in mVerificationData.
        Map<String, String> map = new HashMap<>();
        map.put("phone", number);
        map.put("phonecode", country);
        addSubscribe(mRetrofitHelper.getVerification(map).subscribeWith(new BaseNetCallback<VerificationBean>() {
            @Override
            public void onSuccess(VerificationBean data, int code) {
                mVerificationData.setValue(data.getAuthCode());
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, VerificationBean data) {
                super.onSlError(msg, code, data);
                mErrorData.setValue(msg);
            }
        }));
    }
}
