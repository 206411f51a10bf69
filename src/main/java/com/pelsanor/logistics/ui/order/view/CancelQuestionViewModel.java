/*
 * Loads the list of selectable cancellation reasons and submits single or batch order
 * cancellations with one fixed reason. Each result is published through its own LiveData, and any
 * failure goes through the inherited mErrorData. Every request follows one path. If a token
 * refresh is already in progress, the call stops with a toast and an error value. Otherwise a
 * token is fetched and stored through CoreManager, and only on a success code is the real request
 * chained with flatMap. CancelReasonSubmitData carries the chosen reason; both cancel methods turn
 * it into a nested submitAbnormalRequest map through createFixedReasonRequest and ignore
 * submissions marked as other reasons.
 */
package com.pelsanor.logistics.ui.order.view;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.BatchModifyOrderBean;
import com.pelsanor.logistics.bean.UserAbnormalListBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelQuestionViewModel extends BaseViewModel {

    /**
     * Filled by getUserAbnormalList with the reason list returned by the server; failures of that
     * call go to mErrorData instead.
     */
    public MutableLiveData<List<UserAbnormalListBean>> mAbnormalListData = new MutableLiveData<>();
    /**
     * Receives the server's string payload after a single-order cancellation succeeds.
     */
    public MutableLiveData<String> mCancelData = new MutableLiveData<>();
    /**
     * Receives the batch result object from batchCancelOrder.
     */
    public MutableLiveData<BatchModifyOrderBean> mCancelBatchData = new MutableLiveData<>();

    /**
     * Requests the reason list with a single parameter, scene set to 0, and publishes the returned
     * list on mAbnormalListData.
     */
    public void getUserAbnormalList() {
        // While a token refresh is flagged, no request is made: the user sees a toast, and
        // observers of mErrorData get the same retry message.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("scene", 0);
            addSubscribe(mRetrofitHelper
                    .getToken()
                    .flatMap(tokenBean -> {
                        if (tokenBean != null) {
                            CoreManager.setToken(tokenBean, tokenBean.getCode());
                        }
                        // Only a success code lets the reason request run; any other outcome ends
                        // the stream with an ApiException instead of sending the request.
                        if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            return mRetrofitHelper.getUserAbnormalList(params);
                        } else {
                            // setTokenGoLogin picks the message: true yields the login-expired
                            // text, false the generic loading-failed text.
                            if (setTokenGoLogin(tokenBean, tokenBean.getCode())) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        }
                    })
                    .subscribeWith(new BaseNetCallback<List<UserAbnormalListBean>>() {
                        @Override
                        public void onSuccess(List<UserAbnormalListBean> beans, int code) {
                            mAbnormalListData.setValue(beans);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            // The super call keeps BaseNetCallback's own error handling before the
                            // message is forwarded to observers.
                            super.onError(errorMsg, code);
                            mErrorData.setValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, List<UserAbnormalListBean> beans) {
                            // onSlError also receives the typed payload, which is dropped here;
                            // only the message reaches mErrorData.
                            super.onSlError(errorMsg, code, beans);
                            mErrorData.setValue(errorMsg);
                        }
                    }));
        }
    }

    /**
     * Cancels one order identified by mailSn with a fixed reason; on success the server's string
     * goes to mCancelData.
     */
    public void cancelOrder(String mailSn, CancelReasonSubmitData submitData) {
        // 固定原因为必填，其他原因仅依赖备注，不发起流程取消
        if (submitData.isOtherReason() || TextUtils.isEmpty(submitData.getAbnormalId())) {
            return;
        }
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        } else {
            // The user fields are read from CoreManager when the call is made, before the token
            // fetch, and the lambda below captures this finished map.
            Map<String, Object> params = new ArrayMap<>();
            params.put("mailSn", mailSn);
            params.put("userType", CoreManager.getUserInfo().getUserType());
            params.put("staffCode", CoreManager.getUserInfo().getStaffCode());
            params.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
            params.put("userId", CoreManager.getUserInfo().getUserId());
            // The reason travels as a nested map under one key rather than as flat fields.
            params.put("submitAbnormalRequest", createFixedReasonRequest(submitData));

            addSubscribe(mRetrofitHelper
                    .getToken()
                    .flatMap(tokenBean -> {
                        if (tokenBean != null) {
                            CoreManager.setToken(tokenBean, tokenBean.getCode());
                        }
                        if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            return mRetrofitHelper.cancelOrder(params);
                        } else {
                            if (setTokenGoLogin(tokenBean, tokenBean.getCode())) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        }
                    })
                    .subscribeWith(new BaseNetCallback<String>() {
                        @Override
                        public void onSuccess(String data, int code) {
                            // setValue delivers at once and needs the main thread; the error paths
                            // below use postValue, which queues delivery to the main thread.
                            mCancelData.setValue(data);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            mErrorData.postValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, String data) {
                            super.onSlError(errorMsg, code, data);
                            mErrorData.postValue(errorMsg);
                        }
                    }));
        }
    }

    /**
     * Follows the same flow as cancelOrder, but sends the whole list of mailSns in one request and
     * publishes the result on mCancelBatchData. The same other-reason and empty-ID guard applies.
     */
    public void batchCancelOrder(List<String> mailSns, CancelReasonSubmitData submitData) {
        if (submitData.isOtherReason() || TextUtils.isEmpty(submitData.getAbnormalId())) {
            return;
        }
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
        } else {
            Map<String, Object> params = new ArrayMap<>();
            // The list object is put into the map as given, so an empty list still triggers a
            // request.
            params.put("mailSns", mailSns);
            params.put("userType", CoreManager.getUserInfo().getUserType());
            params.put("staffCode", CoreManager.getUserInfo().getStaffCode());
            params.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
            params.put("userId", CoreManager.getUserInfo().getUserId());
            params.put("submitAbnormalRequest", createFixedReasonRequest(submitData));

            addSubscribe(mRetrofitHelper
                    .getToken()
                    .flatMap(tokenBean -> {
                        if (tokenBean != null) {
                            CoreManager.setToken(tokenBean, tokenBean.getCode());
                        }
                        if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            return mRetrofitHelper.batchCancelOrder(params);
                        } else {
                            if (setTokenGoLogin(tokenBean, tokenBean.getCode())) {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                            } else {
                                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                            }
                        }
                    })
                    .subscribeWith(new BaseNetCallback<BatchModifyOrderBean>() {
                        @Override
                        public void onSuccess(BatchModifyOrderBean data, int code) {
                            mCancelBatchData.setValue(data);
                        }

                        @Override
                        public void onError(String errorMsg, int code) {
                            super.onError(errorMsg, code);
                            mErrorData.postValue(errorMsg);
                        }

                        @Override
                        public void onSlError(String errorMsg, int code, BatchModifyOrderBean data) {
                            super.onSlError(errorMsg, code, data);
                            mErrorData.postValue(errorMsg);
                        }
                    }));
        }
    }

    /**
     * Builds the submitAbnormalRequest body. abnormalConfigId is the reason ID converted by
     * BigDecimalUtils.stringToBigDecimal, and remark is the submitted remark. For
     * fixedReason("12") that gives abnormalConfigId converted from "12" and remark "", since the
     * fixed-reason factory always sets an empty remark.
     */
    private Map<String, Object> createFixedReasonRequest(CancelReasonSubmitData submitData) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("abnormalConfigId", BigDecimalUtils.stringToBigDecimal(submitData.getAbnormalId()));
        requestMap.put("remark", submitData.getRemark());
        return requestMap;
    }

    /**
     * Immutable choice of cancellation reason. The constructor is private, so instances come only
     * from the two factories, and otherReason is true exactly when otherReason(...) built the
     * object.
     */
    public static final class CancelReasonSubmitData {
        /** 固定原因时为配置 ID；其他原因时为空 */
        private final String abnormalId;
        private final String remark;
        private final boolean otherReason;

        private CancelReasonSubmitData(String abnormalId, String remark, boolean otherReason) {
            this.abnormalId = abnormalId;
            this.remark = remark;
            this.otherReason = otherReason;
        }

        /**
         * A fixed reason carries the config ID and an empty remark.
         */
        public static CancelReasonSubmitData fixedReason(String abnormalId) {
            return new CancelReasonSubmitData(abnormalId, "", false);
        }

        /**
         * An other reason carries only free text; its abnormalId is "", so the cancel methods'
         * empty-ID check rejects it as well.
         */
        public static CancelReasonSubmitData otherReason(String remark) {
            return new CancelReasonSubmitData("", remark, true);
        }

        public String getAbnormalId() {
            return abnormalId;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isOtherReason() {
            return otherReason;
        }
    }
}
