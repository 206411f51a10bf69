/*
 * Backs the address book screen by loading address pages and setting or cancelling a default,
 * deleting, and adding or editing addresses. Every operation first calls getToken, hands the
 * result to CoreManager.setToken, and only on CODE_SUCCESS chains to the address endpoint inside
 * flatMap; otherwise it emits an ApiException whose message depends on setTokenGoLogin. While
 * MyApplication.isRefreshToken() is true, each of the five public operations returns early with a
 * toast and an error value instead of making a request. Results reach the view through LiveData
 * fields: list loads report failures on mListErrorData, the other calls on the inherited
 * mErrorData. List loads carry a request id so that only the latest page request can publish.
 */
package com.pelsanor.logistics.ui.setting.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AddressListBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 * desc   : 通讯录 ViewModel
 * </pre>
 */

public class AddressBookViewModel extends BaseViewModel {
    /**
     * Counter bumped once per getAddressList call; callbacks compare their captured id against it
     * so responses from superseded requests are dropped. It starts at 0, so the first request id
     * is 1.
     */
    private int mAddressListRequestId = 0;

    /**
     * Successful page loads, tagged with request id and page number so the observer knows which
     * page the data belongs to.
     */
    public MutableLiveData<AddressListResult> mListData = new MutableLiveData<>();
    /**
     * Failed page loads, tagged the same way as mListData so success and failure for one request
     * can be matched.
     */
    public MutableLiveData<AddressListError> mListErrorData = new MutableLiveData<>();
    /**
     * Receives the id that was passed to setDefaultAddress once that call succeeds.
     */
    public MutableLiveData<String> mRefreshData = new MutableLiveData<>();
    /**
     * Current search text, read by getAddressList when it builds the query, so it must be set
     * before that call to take effect.
     */
    public MutableLiveData<String> mSearchData = new MutableLiveData<>();
    /**
     * Set to true when setReceiveAndSend succeeds.
     */
    public MutableLiveData<Boolean> mSupportData = new MutableLiveData<>();
    /**
     * Receives the list position passed to cancelDefaultAddress once the cancel succeeds.
     */
    public MutableLiveData<Integer> mCancelAddressData = new MutableLiveData<>();
    /**
     * Receives the list position from setDeleteAddress, as a string, once the delete succeeds.
     */
    public MutableLiveData<String> mDeleteData = new MutableLiveData<>();


    /**
     * 获取收件地址/寄件地址
     *
     * @param pageNum 当前页数
     */
    public void getAddressList(int pageNum) {
        // Pre-increment so this call owns a new id; for example, calls for page 1 and then page 2
        // capture ids 1 and 2, and only the response for id 2 reaches the LiveData.
        final int requestId = ++mAddressListRequestId;
        // The search text is read here, before the token round trip, so later edits do not change
        // this request.
        String searchData = mSearchData.getValue();
        // A token refresh is already in progress, so the load fails at once; because it uses the
        // new id, it also supersedes any earlier load still in flight.
        if(MyApplication.isRefreshToken()){
            String msg = StringUtils.getString(R.string.please_try_again_later);
            ToastUtils.showShort(msg);
            mListErrorData.setValue(new AddressListError(requestId, pageNum, msg));
            return;
        }
        // The address request is built inside flatMap, so it runs only after the refresh returns
        // and uses the user id available at that point.
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<AddressListBean>>>>) objectBaseBean -> {
            if(objectBaseBean!=null){
                // The refresh result and its code go to CoreManager before the branch below
                // decides whether to continue.
                CoreManager.setToken(objectBaseBean,objectBaseBean.getCode());
            }
            if(objectBaseBean!=null && objectBaseBean.getCode() == NewBaseData.CODE_SUCCESS){
                Map<String, Object> params = new HashMap<>();
                params.put("userId", CoreManager.getUserId());
                params.put("pageNum", pageNum);
                // Fixed page size of 10; pageNum is passed through unchanged.
                params.put("pageSize", 10);
                // May be null when no search text has been set.
                params.put("searchCondition", searchData);
                return mRetrofitHelper.getAddressListByUser(params);
            }else{
                //如果刷新登录失败
                if (setTokenGoLogin(objectBaseBean, objectBaseBean.getCode())){
                    // When setTokenGoLogin returns true, the stream fails with the login-expired
                    // message; otherwise it fails with the generic load-failure message below.
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<AddressListBean>() {
            @Override
            public void onSuccess(AddressListBean data, int code) {
                // Ignore responses from a request that a later getAddressList call has superseded.
                if (requestId == mAddressListRequestId) {
                    // A success with no body becomes a list error, so the observer still receives
                    // one final event for this page.
                    if (data == null) {
                        mListErrorData.setValue(new AddressListError(requestId, pageNum, StringUtils.getString(R.string.data_loading_failed)));
                    } else {
                        mListData.setValue(new AddressListResult(requestId, pageNum, data));
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {
                // The base callback runs first, and then the error is published only if this is
                // still the current request.
                super.onError(msg, code);
                if (requestId == mAddressListRequestId) {
                    mListErrorData.setValue(new AddressListError(requestId, pageNum, msg));
                }
            }

            @Override
            public void onSlError(String msg, int code, AddressListBean data) {
                // Same stale-request check on the server-reported failure path; the data that
                // comes with it is not forwarded.
                super.onSlError(msg, code, data);
                if (requestId == mAddressListRequestId) {
                    mListErrorData.setValue(new AddressListError(requestId, pageNum, msg));
                }
            }
        }));
    }
    /**
     * 设置默认地址
     * @param id id
     */
    public void setDefaultAddress(String id) {
        // Unlike getAddressList, this operation reports failures through the shared mErrorData.
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<String>>>>) objectBaseBean -> {
            if(objectBaseBean!=null){
                CoreManager.setToken(objectBaseBean,objectBaseBean.getCode());
            }
            if (objectBaseBean!=null && objectBaseBean.getCode() == NewBaseData.CODE_SUCCESS){
                Map<String, Object> params = new HashMap<>();
                // The request carries both the address id and the current user id.
                params.put("id", id);
                params.put("userId", CoreManager.getUserId());
                return mRetrofitHelper.setDefaultAddress(params);
            }else{
                //如果刷新登录失败
                if (setTokenGoLogin(objectBaseBean, objectBaseBean.getCode())){
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                // Publishes the id that was passed in, not anything from the response body.
                mRefreshData.setValue(id);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, String data) {
                super.onSlError(msg, code, data);
                mErrorData.setValue(msg);
            }
        }));
    }
    /**
     * 取消默认地址
     * @param id id
     * @param pos 列表位置
     */
    public void cancelDefaultAddress(String id, final int pos) {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<String>>>>) objectBaseBean -> {
            if(objectBaseBean!=null){
                CoreManager.setToken(objectBaseBean,objectBaseBean.getCode());
            }
            if (objectBaseBean!=null && objectBaseBean.getCode() == NewBaseData.CODE_SUCCESS){
                Map<String, Object> params = new HashMap<>();
                params.put("id", id);
                params.put("userId", CoreManager.getUserId());
                // Same request shape as setDefaultAddress: the address id plus the current user
                // id.
                return mRetrofitHelper.cancelDefaultAddress(params);
            }else{
                //如果刷新登录失败
                if (setTokenGoLogin(objectBaseBean, objectBaseBean.getCode())){
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                // Publishes the caller's position unchanged; the response string is ignored.
                mCancelAddressData.setValue(pos);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, String data) {
                super.onSlError(msg, code, data);
                mErrorData.setValue(msg);
            }
        }));
    }
    /**
     * 删除地址
     * @param id id
     * @param pos 列表位置
     */
    public void setDeleteAddress(String id, final int pos) {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<String>>>>) objectBaseBean -> {
            if(objectBaseBean!=null){
                CoreManager.setToken(objectBaseBean,objectBaseBean.getCode());
            }
            if (objectBaseBean!=null && objectBaseBean.getCode() == NewBaseData.CODE_SUCCESS){
                Map<String, Object> params = new HashMap<>();
                params.put("id", id);
                // Only the address id is sent; unlike setting or cancelling a default, no userId
                // is added.
                return mRetrofitHelper.setDeleteAddress(params);
            }else{
                //如果刷新登录失败
                if (setTokenGoLogin(objectBaseBean, objectBaseBean.getCode())){
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                // The position is sent as its decimal string, so pos 3 becomes "3".
                mDeleteData.setValue(String.valueOf(pos));
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, String data) {
                super.onSlError(msg, code, data);
                mErrorData.setValue(msg);
            }
        }));
    }
    /**
     * 新增/修改收货地址/寄件地址
     *
     * @param params 提交所需的字段
     */
    public void setReceiveAndSend(Map<String, String> params) {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken().flatMap((Function<BaseBean, Flowable<Response<BaseBean<String>>>>) objectBaseBean -> {
            if(objectBaseBean!=null){
                CoreManager.setToken(objectBaseBean,objectBaseBean.getCode());
            }
            if (objectBaseBean!=null && objectBaseBean.getCode() == NewBaseData.CODE_SUCCESS){
                // The caller's map is sent as is; this method adds no userId or other fields.
                return mRetrofitHelper.setReceiveAndSend(params);
            }else{
                //如果刷新登录失败
                if (setTokenGoLogin(objectBaseBean, objectBaseBean.getCode())){
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                mSupportData.setValue(true);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Publishes an empty string rather than msg.
                mErrorData.setValue("");
            }

            @Override
            public void onSlError(String msg, int code, String data) {
                super.onError(msg, code);
                mErrorData.setValue("");
            }
        }));
    }

    /**
     * Immutable failure event for one list request; requestId matches the counter at request time,
     * and pageNum is the page that failed.
     */
    public static class AddressListError {
        private final int requestId;
        private final int pageNum;
        private final String message;

        public AddressListError(int requestId, int pageNum, String message) {
            this.requestId = requestId;
            this.pageNum = pageNum;
            this.message = message;
        }

        public int getRequestId() {
            return requestId;
        }

        public int getPageNum() {
            return pageNum;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Immutable success event that pairs a page of results with its request id and page number;
     * data is non-null because a null body is routed to AddressListError instead.
     */
    public static class AddressListResult {
        private final int requestId;
        private final int pageNum;
        private final AddressListBean data;

        public AddressListResult(int requestId, int pageNum, AddressListBean data) {
            this.requestId = requestId;
            this.pageNum = pageNum;
            this.data = data;
        }

        public int getRequestId() {
            return requestId;
        }

        public int getPageNum() {
            return pageNum;
        }

        public AddressListBean getData() {
            return data;
        }
    }
}
