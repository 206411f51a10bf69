/*
 * Loads the per-category unread notification counts and marks every notification as read,
 * publishing each result through its own LiveData. Both methods follow the same sequence. First
 * they check MyApplication.isRefreshToken(). Then they send an empty parameter map through
 * mRetrofitHelper and register the subscription with addSubscribe. On success the payload goes to
 * a dedicated field; on either failure path the message goes to the inherited mErrorData, so one
 * error observer serves both calls.
 */
package com.pelsanor.logistics.ui.notice.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.NoticeCountItemBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeViewModel extends OSSViewModel {
    /**
     * Set with the count list exactly as the success callback receives it; each successful call
     * replaces the previous value.
     */
    public MutableLiveData<List<NoticeCountItemBean>> listMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the raw string payload of a successful mark-all-read call.
     */
    public MutableLiveData<String> allReadData = new MutableLiveData<>();
    public void getNotificationUnReadCount(){
        // While a token refresh is flagged, no request is sent. The user sees a toast, and the
        // same text is posted to mErrorData so that an observer waiting on this call still gets an
        // answer.
        if (MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // The count endpoint is called with no parameters, so the map stays empty.
        Map<String,Object> map = new HashMap<>();
        addSubscribe(mRetrofitHelper.getNotificationCountList(map).subscribeWith(new BaseNetCallback<List<NoticeCountItemBean>>() {


            @Override
            public void onSuccess(List<NoticeCountItemBean> list, int code) {
                listMutableLiveData.setValue(list);
            }

            @Override
            public void onError(String msg, int code) {
                // The base callback's handling runs first, and only then is the message published
                // for observers.
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, List<NoticeCountItemBean> noticeCountBean) {
                super.onSlError(msg, code, noticeCountBean);
                mErrorData.setValue(msg);
            }
        }));
    }

    public void getNotificationAllRead(){
        if (MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Marking all as read needs no parameters either; the empty map is sent as is.
        Map<String,Object> map = new HashMap<>();
        addSubscribe(mRetrofitHelper.getNotificationAllRead(map).subscribeWith(new BaseNetCallback<String>() {


            @Override
            public void onSuccess(String data, int code) {
                allReadData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, String o) {
                super.onSlError(msg, code, o);
                mErrorData.setValue(msg);
            }
        }));
    }
}
