/*
 * Backs the settings screen with four network actions: logging out, requesting a phone
 * verification code, fetching the phone list and fetching the newest version. Each request is
 * registered through addSubscribe, and its result is published to a LiveData field for the screen
 * to observe. Logout runs the same local cleanup and navigation to the login screen whether the
 * server call succeeds or fails. A countdown held in MyApplication gates the verification request,
 * so a repeat call while it runs replays the stored code instead of calling the server. Errors
 * from the three fetch calls go to the inherited mErrorData.
 */
package com.pelsanor.logistics.ui.home.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.VerificationBean;
import com.pelsanor.logistics.bean.VersionBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.BaseNoteCallback;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.home.SettingActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingViewModel extends BaseViewModel {

    /**
     * Receives the auth code from a fresh server response or, while the countdown runs, from
     * MyApplication.mPhoneCode. It is public, whereas the two fields below are exposed through
     * getters.
     */
    public MutableLiveData<String> mVerificationData = new MutableLiveData<>();
    private MutableLiveData<List<PhoneListBean>> mPhoneData = new MutableLiveData<>();
    private MutableLiveData<VersionBean> mVersionData = new MutableLiveData<>();

    public MutableLiveData<List<PhoneListBean>> getPhoneData() {
        return mPhoneData;
    }

    public MutableLiveData<VersionBean> getVersionData() {
        return mVersionData;
    }

    /**
     * Sends the device id, a fixed Android device-type marker and the current user id to the
     * logout endpoint.
     */
    public void logOut() {
        Map<String, String> params = new ArrayMap<>();
        params.put("deviceId", DeviceUtils.getUniqueDeviceId());
        params.put("deviceType", "DEVICE_TYPE_ANDROID");
        // Sends an empty string when no user info is stored; getUserInfo is called twice, and the
        // null check covers only the first result.
        params.put("userId", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserId() : "");

        // Both callbacks run identical steps, so a failed server logout still clears local user
        // state and reaches the login screen.
        addSubscribe(mRetrofitHelper.logOut(params).subscribeWith(new BaseNoteCallback<String>() {
            @Override
            public void onSuccess(String o, int number) {
                // Clears stored user data and the token-refresh flag, starts LoginActivity, then
                // finishes MainActivity and SettingActivity so they leave the back stack.
                CoreManager.removeUserLogOut();
                MyApplication.setIsRefreshToken(false);
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
                ActivityUtils.finishActivity(SettingActivity.class);
            }

            @Override
            public void onError(String error, int number) {
                CoreManager.removeUserLogOut();
                MyApplication.setIsRefreshToken(false);
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
                ActivityUtils.finishActivity(SettingActivity.class);
            }
        }));
    }

    /**
     * Calls the server only when MyApplication.mTime is 0. For example, with mTime at 0 the
     * request goes out and onSuccess starts the countdown; while mTime is non-zero, the call just
     * re-emits MyApplication.mPhoneCode.
     */
    public void getVerification(String phone, String phoneCode) {
        if (MyApplication.mTime == 0) {
            Map<String, String> params = new HashMap<>();
            params.put("phone", phone);
            params.put("phonecode", phoneCode);
            addSubscribe(mRetrofitHelper.getVerification(params).subscribeWith(new BaseNetCallback<VerificationBean>() {
                @Override
                public void onSuccess(VerificationBean bean, int number) {
                    // Starts the countdown before publishing the code, so the gate in this method
                    // is already closed when observers react.
                    MyApplication.startCountdown(bean.getAuthCode());
                    mVerificationData.setValue(bean.getAuthCode());
                }

                @Override
                public void onError(String error, int number) {
                    // Runs the base callback's error handling first, then forwards the message to
                    // observers of mErrorData.
                    super.onError(error, number);
                    mErrorData.setValue(error);
                }
            }));
        } else {
            mVerificationData.setValue(MyApplication.mPhoneCode);
        }
    }

    public void getPhoneList() {
        // An empty map: the phone-list request is sent without parameters.
        HashMap<String, String> params = new HashMap<>();

        addSubscribe(mRetrofitHelper.getPhoneList(params).subscribeWith(new BaseNetCallback<List<PhoneListBean>>() {
            @Override
            public void onSuccess(List<PhoneListBean> bean, int number) {
                mPhoneData.setValue(bean);
            }

            @Override
            public void onError(String error, int number) {
                super.onError(error, number);
                mErrorData.setValue(error);
            }
        }));
    }

    public void getNewVersion() {
        ArrayMap<String, String>
                params = new ArrayMap<>();
        addSubscribe(mRetrofitHelper.getNewVersion(params).subscribeWith(new BaseNetCallback<VersionBean>() {

            @Override
            public void onSuccess(VersionBean bean, int number) {
                mVersionData.setValue(bean);
            }

            @Override
            public void onError(String error, int number) {
                super.onError(error, number);
                // Uses postValue here, unlike the setValue calls in the other handlers, so the
                // error is queued for the main thread instead of being set at once.
                mErrorData.postValue(error);
            }
        }));
    }

}
