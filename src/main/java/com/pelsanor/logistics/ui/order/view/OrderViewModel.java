/*
 * Backs the order screens. Each request method sends one order call to the server and publishes
 * the result through a LiveData that the UI reads via the getters. Every request takes the same
 * path: it is refused while MyApplication.isRefreshToken() is true, then builds a parameter map
 * partly from CoreManager's user info, fetches a token first and stores it, and calls the order
 * endpoint only when the token reply has a success code. Failures go to mErrorData, which comes
 * from BaseViewModel; the tracking query is the one exception and reports to its own error
 * LiveData. Only the order list cancels its previous request, so the other calls can overlap.
 */
package com.pelsanor.logistics.ui.order.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.LogisticsTrackingBean;
import com.pelsanor.logistics.bean.OrderDataListBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OutletsBean;
import com.pelsanor.logistics.bean.event.OrderNumEvent;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderViewModel extends BaseViewModel {

    // 订单列表数据
    private MutableLiveData<OrderDataListBean> mOrderListData = new MutableLiveData<>();
    // 网点列表数据
    private MutableLiveData<OutletsBean> mOutletsData = new MutableLiveData<>();
    // 分拣返回
    private MutableLiveData<String> mSortingData = new MutableLiveData<>();
    // 入库返回
    private MutableLiveData<String> mWarehousingData = new MutableLiveData<>();
    // 缺货返回
    private MutableLiveData<String> mOutData = new MutableLiveData<>();
    // 取消返回
    private MutableLiveData<String> mCancelData = new MutableLiveData<>();
    // 删除返回
    private MutableLiveData<String> mDeleteData = new MutableLiveData<>();
    // 物流单情况
    private MutableLiveData<LogisticsTrackingBean> mLogisticsData = new MutableLiveData<>();
    // 物流单情况错误返回
    private MutableLiveData<String> mLogisticsErrorData = new MutableLiveData<>();
    // 订单详情数据
    private MutableLiveData<OrderDetailsBean> mOrderDetailsData = new MutableLiveData<>();

    /**
     * Holds only the order-list subscription, so a new getOrderList call can cancel one that is
     * still running; the other methods keep their disposables local and never cancel each other.
     */
    private Disposable mDisposable;

    /**
     * The getters return the MutableLiveData itself, so a caller can write values into it as well
     * as observe it.
     */
    public MutableLiveData<LogisticsTrackingBean> getLogisticsData() {
        return mLogisticsData;
    }

    public MutableLiveData<String> getLogisticsErrorData() {
        return mLogisticsErrorData;
    }

    public MutableLiveData<OrderDataListBean> getOrderListData() {
        return mOrderListData;
    }

    public MutableLiveData<OutletsBean> getOutletsData() {
        return mOutletsData;
    }

    public MutableLiveData<String> getSortingData() {
        return mSortingData;
    }

    public MutableLiveData<String> getWarehousingData() {
        return mWarehousingData;
    }

    public MutableLiveData<String> getOutData() {
        return mOutData;
    }

    public MutableLiveData<String> getCancelData() {
        return mCancelData;
    }

    public MutableLiveData<String> getDeleteData() {
        return mDeleteData;
    }

    public MutableLiveData<OrderDetailsBean> getOrderDetailsData() {
        return mOrderDetailsData;
    }

    /**
     * Requests the order list with the caller's map passed through unchanged, fills mOrderListData
     * and also broadcasts the per-status counts carried in the same response.
     */
    public void getOrderList(Map<String, Object> map) {
        // While MyApplication.isRefreshToken() is true, the request is refused up front: the user
        // sees a toast and observers of mErrorData get the same text. setValue is used here, and
        // LiveData only allows that on the main thread, so this method must be called there.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // Cancels a list request that has not finished, so a slow earlier response cannot
        // overwrite mOrderListData after a newer one; for example, after two quick calls only the
        // second can reach onSuccess.
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }

        // The token call always runs first, and the order endpoint is subscribed only inside
        // flatMap, so the two requests run one after the other and a failed token step means the
        // list endpoint is never called.
        mDisposable = mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                // The token reply is stored together with its code before the code is checked, so
                // CoreManager receives every non-null reply, including failing ones.
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            // Only NewBaseData.CODE_SUCCESS goes on to the real request; for example, a token
            // reply with code 102 takes the next branch, and the chain ends in an ApiException
            // without calling the endpoint.
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getOredrListNew(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                // Code 102 is turned into an ApiException with the login-expired text, so it
                // reaches onError like any other failure.
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                // Any other code, and a null token reply, ends in the generic loading-failed
                // error.
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<OrderDataListBean>() {
            @Override
            public void onSuccess(OrderDataListBean data, int code) {
                mOrderListData.setValue(data);
                // Posts the status counts from this response on the default EventBus, so
                // subscribers that do not observe this ViewModel also receive them.
                EventBus.getDefault().post(new OrderNumEvent(data.getOrderStatusCounts()));
            }

            @Override
            public void onError(String msg, int code) {
                // The base callback's handling runs first, then the message goes to mErrorData
                // through postValue, which LiveData accepts from any thread.
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }
        });
        // Registers the subscription with the base class in addition to keeping it in mDisposable.
        addSubscribe(mDisposable);
    }

    /**
     * Cancels one order by mailSn. The map adds the current user's userType, staffCode,
     * companyCode and userId, and getUserInfo() is dereferenced directly, so user info must
     * already be set when this runs.
     */
    public void cancelOrder(String mailSn) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("userType", CoreManager.getUserInfo().getUserType());
        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        map.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        map.put("userId", CoreManager.getUserInfo().getUserId());
        // Same token-then-request chain as getOrderList, but the disposable is local, so repeated
        // cancels are not deduplicated and each response is delivered.
        Disposable disposable = mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.cancelOrder(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                // The server's reply string is handed to observers as it is.
                mCancelData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Deletes one order by mailSn. It sends only mailSn, userType and userId, whereas cancelOrder
     * also sends staffCode and companyCode.
     */
    public void deleteOrder(String mailSn) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("userType", CoreManager.getUserInfo().getUserType());
        map.put("userId", CoreManager.getUserInfo().getUserId());
        Disposable disposable = mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.deleteOrder(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                mDeleteData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * mailSn is not sent to the server. The outlet query uses companyCode plus the destination
     * city and region, and mailSn is attached to the result only afterwards.
     */
    public void getOutlets(String mailSn, String toCityId, String toRegionId) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        map.put("toCityId", toCityId);
        map.put("toRegionId", toRegionId);
        Disposable disposable = mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getOutlets(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<OutletsBean>() {
            @Override
            public void onSuccess(OutletsBean data, int code) {
                // Stamping the response with mailSn lets the observer tell which order this outlet
                // list was fetched for, since the request itself carries no order id.
                data.setMailSn(mailSn);
                mOutletsData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Sends the sorting confirmation for one order together with the target toCompanyCode and the
     * current user's staffCode and companyCode; the reply string goes to mSortingData.
     */
    public void confirmSorting(String mailSn, String toCompanyCode) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        map.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        map.put("toCompanyCode", toCompanyCode);
        Disposable disposable = mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.confirmSorting(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                mSortingData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Sends the warehousing request with the same mailSn, staffCode and companyCode fields that
     * setOutOfStock sends; only the endpoint and the result LiveData differ.
     */
    public void setWarehousing(String mailSn) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        map.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        Disposable disposable = mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.setWarehousing(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                mWarehousingData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Same three fields as setWarehousing, sent to the out-of-stock endpoint; the reply goes to
     * mOutData.
     */
    public void setOutOfStock(String mailSn) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        map.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        Disposable disposable = mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.setOutOfStock(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                mOutData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Looks up tracking by orderNumber, not mailSn, together with userType, and reports on its own
     * pair of LiveData.
     */
    public void queryOrder(String orderNumber) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("orderNumber", orderNumber);
        map.put("userType", CoreManager.getUserInfo().getUserType());
        Disposable disposable = mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.queryOrder(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<LogisticsTrackingBean>() {
            @Override
            public void onSuccess(LogisticsTrackingBean data, int code) {
                mLogisticsData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                // Unlike the other methods here, failures skip super.onError and mErrorData and go
                // only to mLogisticsErrorData, so observers of mErrorData never see tracking
                // failures. setValue requires the main thread.
                mLogisticsErrorData.setValue(msg);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Fetches one order's details by mailSn and userType into mOrderDetailsData.
     */
    public void getOrderDetails(String mailSn) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("userType", CoreManager.getUserInfo().getUserType());
        Disposable disposable = mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getOrderDetails(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean data, int code) {
                mOrderDetailsData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * A public field that both batch operations share: each success sets 1, so observers learn
     * that a batch call finished but not which one or what the server replied. Setting 1 again
     * still notifies active observers, because LiveData dispatches on every setValue.
     */
    public MutableLiveData<Integer> mOrderBatchRelease = new MutableLiveData<>();

    /**
     * Sends mailSnList with the user's staffCode; the response string is discarded and only the
     * completion signal is emitted.
     */
    public void getBatchTakingOrder(List<String> mailSnList) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        // The list goes into the map as it is; nothing here checks whether it is empty or null.
        map.put("mailSnList", mailSnList);
        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        Disposable disposable = mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getBatchTakingOrder(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                // The value is always 1 whatever data holds.
                mOrderBatchRelease.setValue(1);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Same map and flow as getBatchTakingOrder, differing only in the endpoint; both report
     * through mOrderBatchRelease.
     */
    public void getBatchReleaseOrder(List<String> mailSnList) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSnList", mailSnList);
        map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        Disposable disposable = mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getBatchReleaseOrder(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                mOrderBatchRelease.setValue(1);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Builds the same mailSn and userType map as getOrderDetails, calls the same details endpoint
     * and writes the same mOrderDetailsData, so observers cannot tell which of the two calls
     * produced a value.
     */
    public void getBatchReceive(String mailSn) {
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("userType", CoreManager.getUserInfo().getUserType());
        Disposable disposable = mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getOrderDetails(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean data, int code) {
                mOrderDetailsData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }
        });
        addSubscribe(disposable);
    }
}
