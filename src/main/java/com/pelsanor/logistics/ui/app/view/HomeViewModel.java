/*
 * Fetches home-screen banner entries and notice unread counts, publishing each into its own pair
 * of success and error LiveData fields. Both methods fetch a token first, store it through
 * CoreManager, and call their endpoint only on the success code, each with an empty body map.
 * While a token refresh is in progress neither request is sent; a toast is shown and the inherited
 * mErrorData receives an empty string.
 */
package com.pelsanor.logistics.ui.app.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.CarouselBean;
import com.pelsanor.logistics.bean.UnreadStatisticsBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeViewModel extends OSSViewModel {
    /**
     * Receives the banner list; bannerListErrorData receives the message from either error
     * callback.
     */
    public MutableLiveData<List<CarouselBean>> bannerListData = new MutableLiveData<>();
    public MutableLiveData<String> bannerListErrorData = new MutableLiveData<>();
    /**
     * Receives the unread statistics; noticeErrorData gets the message when that request fails.
     */
    public MutableLiveData<UnreadStatisticsBean> noticeData = new MutableLiveData<>();
    public MutableLiveData<String> noticeErrorData = new MutableLiveData<>();

    public void getBannerList() {
        if (!MyApplication.isRefreshToken()) {
            addSubscribe(mRetrofitHelper.getToken()
                    .flatMap(baseBean -> {
                        if (baseBean != null) {
                            // Stored for any non-null token response, even when its code is not
                            // the success code.
                            CoreManager.setToken(baseBean, baseBean.getCode());
                        }
                        if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            Map<String, Object> bodyParmsMap = new HashMap<>();
                            return mRetrofitHelper.getBannerList(bodyParmsMap);
                        } else if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    })
                    .subscribeWith(new BaseNetCallback<List<CarouselBean>>() {
                        @Override
                        public void onSuccess(List<CarouselBean> response, int code) {
                            bannerListData.setValue(response);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            bannerListErrorData.setValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, List<CarouselBean> response) {
                            // onSlError is the variant that also carries a response body; here it
                            // is handled the same as onError.
                            super.onSlError(errorMsg, code, response);
                            bannerListErrorData.setValue(errorMsg);
                        }
                    })
            );
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            // An empty string is posted rather than the try-again text, so observers of mErrorData
            // get only a signal; the message itself appears in the toast.
            mErrorData.setValue("");
        }
    }

    public void getNoticeReadCount() {
        if (!MyApplication.isRefreshToken()) {
            addSubscribe(mRetrofitHelper.getToken()
                    .flatMap(baseBean -> {
                        if (baseBean != null) {
                            CoreManager.setToken(baseBean, baseBean.getCode());
                        }
                        if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            Map<String, Object> bodyParmsMap = new HashMap<>();
                            // Follows the same token-first pattern as getBannerList, sent with an
                            // empty body.
                            return mRetrofitHelper.getHomeNoticeReadCount(bodyParmsMap);
                        } else if (setTokenGoLogin(baseBean, baseBean.getCode())) {
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        }
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                    })
                    .subscribeWith(new BaseNetCallback<UnreadStatisticsBean>() {
                        @Override
                        public void onSuccess(UnreadStatisticsBean response, int code) {
                            noticeData.setValue(response);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            // Notice failures are published to their own field, apart from banner
                            // failures.
                            noticeErrorData.setValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, UnreadStatisticsBean response) {
                            super.onSlError(errorMsg, code, response);
                            noticeErrorData.setValue(errorMsg);
                        }
                    })
            );
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue("");
        }
    }
}
