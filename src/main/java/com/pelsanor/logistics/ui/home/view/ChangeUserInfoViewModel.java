/*
 * Sends profile changes and account-cancellation requests for the signed-in user and reports the
 * outcome through LiveData. modifyInfo first fetches a token, stores it through CoreManager, and
 * only on a success code issues the modify call; logOff calls the removal endpoint directly with
 * the stored user id. Failures from either path land in the inherited mErrorData.
 */
package com.pelsanor.logistics.ui.home.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.UpdateUserInfo;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class ChangeUserInfoViewModel extends OSSViewModel {

    public MutableLiveData<String> mInfoData = new MutableLiveData<>();
    public MutableLiveData<String> mLogOffData = new MutableLiveData<>();

    public void modifyInfo(Map<String, Object> params) {

        // The token response is saved whenever it is non-null, even with a failing code, before
        // that code decides whether the modify request runs or an ApiException ends the chain.
        addSubscribe(mRetrofitHelper.getToken().flatMap(result -> {
            if ( result != null)
                CoreManager.setToken(result,result.getCode());

            if (result != null && result.getCode() == NewBaseData.CODE_SUCCESS)
                return mRetrofitHelper.modifyInfo(params);
            else if (setTokenGoLogin(result,result.getCode()))
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            else
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<UpdateUserInfo>() {
            @Override
            public void onSuccess(UpdateUserInfo data, int num) {
                // Only the avatar path of the updated profile is forwarded to observers.
                mInfoData.setValue(data.getAvatarPath());
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }
        }));
    }


    /**注销账号**/
    public void logOff() {
        Map<String, Object> params = new HashMap<>();
        // With no cached user the request goes out with an empty userId string.
        params.put("userId",CoreManager.getUserInfo()!=null?CoreManager.getUserInfo().getUserId():"");
        addSubscribe(mRetrofitHelper.soldOut(params).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int num) {
                // Local user data is cleared before mLogOffData fires, so observers reacting to
                // the empty string already see the signed-out state; the refresh flag is reset
                // afterwards.
                CoreManager.removeUser();
                mLogOffData.setValue("");
                MyApplication.setIsRefreshToken(false);
            }
            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                mErrorData.setValue(errorMsg);
            }
        }));
    }
}
