/*
 * Backs the settlement list tab with three requests: the bill list for a status and date range, a
 * summary for that range, and an export to email. Each request is skipped while a token refresh is
 * in progress. Each adds userId only when CoreManager.getUserInfo() is non-null, along with
 * statisticsType and the two dates, then fetches a token, stores it, and calls its endpoint on the
 * success code. Outcomes go to public LiveData pairs that SettlementItemFragment observes: list,
 * detail and export success and error.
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
import com.pelsanor.logistics.bean.BillDetailBean;
import com.pelsanor.logistics.bean.SettlementItemBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.Map;

public class SettlementItemViewModel extends BaseViewModel {

    //账单的列表
    public MutableLiveData<SettlementItemBean> mSuccessData = new MutableLiveData<>();
    /**
     * Only stops the fragment's refresh spinner. The message itself is not displayed there.
     */
    public MutableLiveData<String> mSettlementErrorData = new MutableLiveData<>();

    public MutableLiveData<BillDetailBean> mDetailSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mDetailError = new MutableLiveData<>();

    //导出
    public MutableLiveData<String> mExportSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mExportError = new MutableLiveData<>();

    /**
     * 为了明细而统计的费用
     */
    public void getBillDetail(String startTime, String endTime,int timeType) {
        // The toast is the only effect of a skipped call. No LiveData is set.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        // Without user info the request still goes out, just without userId.
        if (CoreManager.getUserInfo() != null) {
            params.put("userId", CoreManager.getUserInfo().getUserId());
        }
        // timeType is sent as statisticsType; the fragment passes mTimeType.
        params.put("statisticsType", timeType);
        params.put("startDate", startTime);
        params.put("endDate", endTime);

        Flowable<BaseBean> ssoToken = mRetrofitHelper.getToken();

        addSubscribe(ssoToken.flatMap(bean -> {
            if (bean != null) {
                CoreManager.setToken(bean, bean.getCode());
            }
            // The endpoint runs only on the success code. Other codes become an ApiException whose
            // text comes from setTokenGoLogin's result.
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getBillDetail(params);
            } else if (setTokenGoLogin(bean, bean.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<BillDetailBean>() {
            @Override
            public void onSuccess(BillDetailBean data, int code) {
                mDetailSuccess.setValue(data);
            }

            @Override
            public void onError(String message, int code) {
                // Unlike the other handlers in this class, this one does not call the base
                // onError. It only sets mDetailError.
                mDetailError.setValue(message);

            }

            @Override
            public void onSlError(String message, int code, BillDetailBean data) {
                super.onSlError(message, code, data);
                // The partial data is dropped. The fragment only closes dialogs on this value.
                mDetailError.setValue(message);
            }
        }));
    }

    /**
     * 导出账单到邮箱
     */
    public void getExportMonthBill(String startTime, String endTime, String email, int timeType) {
        // Same guard as the other requests. A skipped export sets neither export LiveData.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        if (CoreManager.getUserInfo() != null) {
            params.put("userId", CoreManager.getUserInfo().getUserId());
        }
        // The email is the one typed into the fragment's email dialog.
        params.put("email", email);
        params.put("statisticsType", timeType);
        params.put("startDate", startTime);
        params.put("endDate", endTime);

        Flowable<BaseBean> ssoToken = mRetrofitHelper.getToken();

        addSubscribe(ssoToken.flatMap(bean -> {
            if (bean != null) {
                CoreManager.setToken(bean, bean.getCode());
            }
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                // Only reached on the success token code.
                return mRetrofitHelper.getExportMonthBill(params);
            } else if (setTokenGoLogin(bean, bean.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                // The fragment closes its loading dialog and shows the mailed-later toast.
                mExportSuccess.setValue(data);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                // Either failure path ends here. The fragment only closes its loading dialog.
                mExportError.setValue(message);
            }

            @Override
            public void onSlError(String message, int code, String data) {
                super.onSlError(message, code, data);
                mExportError.setValue(message);
            }
        }));
    }

    /**
     * 获取账单列表
     *
     * @param status 结算状态
     */
    public void getAllBillList(int status, String startTime, String endTime, int timeType) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        if (CoreManager.getUserInfo() != null) {
            params.put("userId", CoreManager.getUserInfo().getUserId());
        }
        // status is the tab's mType, sent as settlementStatus.
        params.put("settlementStatus", status);
        params.put("statisticsType", timeType);
        params.put("startDate", startTime);
        params.put("endDate", endTime);

        Flowable<BaseBean> ssoToken = mRetrofitHelper.getToken();

        addSubscribe(ssoToken.flatMap(bean -> {
            if (bean != null) {
                CoreManager.setToken(bean, bean.getCode());
            }
            if (bean != null && bean.getCode() == NewBaseData.CODE_SUCCESS) {
                // The list endpoint is called only when the token code is the success code.
                return mRetrofitHelper.getAllBill(params);
            } else if (setTokenGoLogin(bean, bean.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<SettlementItemBean>() {
            @Override
            public void onSuccess(SettlementItemBean data, int code) {
                // The fragment replaces its rows and totals with this value.
                mSuccessData.setValue(data);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                // The base handler runs first, then the message is published so the fragment can
                // stop refreshing.
                mSettlementErrorData.setValue(message);
            }

            @Override
            public void onSlError(String message, int code, SettlementItemBean data) {
                super.onSlError(message, code, data);
                mSettlementErrorData.setValue(message);
            }
        }));
    }
}
