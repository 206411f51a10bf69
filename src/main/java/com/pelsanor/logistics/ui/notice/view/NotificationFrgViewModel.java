/*
 * Fetches one page of notifications of a given type, and marks a single notice as read. The list
 * call reports failures on its own listErrorData channel, while the read call and the
 * token-refresh guard use the inherited mErrorData. An observer can therefore tell a failed page
 * load apart from other errors. Successful pages replace listMutableLiveData rather than
 * accumulating in it, so the caller is responsible for merging pages.
 */
package com.pelsanor.logistics.ui.notice.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.NoticeDataBean;
import com.pelsanor.logistics.bean.NoticeItemBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationFrgViewModel extends BaseViewModel {
    /**
     * Holds only the items of the most recently loaded page; setValue replaces the earlier page.
     */
    public MutableLiveData<List<NoticeItemBean>> listMutableLiveData = new MutableLiveData<>();
    /**
     * Receives page-load failures. An empty string means the server succeeded but returned no
     * body.
     */
    public MutableLiveData<String> listErrorData = new MutableLiveData<>();
    /**
     * Raw payload of a successful mark-as-read call.
     */
    public MutableLiveData<String> readData = new MutableLiveData<>();
    public void getNotificationList(int type,int pageNum){
        if (MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String,Object> map = new HashMap<>();
        // type and pageNum are passed through as the caller gives them, and pageSize is always 10.
        // Only the first two vary between calls.
        map.put("type",type);
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        addSubscribe(mRetrofitHelper.getNotificationList(map).subscribeWith(new BaseNetCallback<NoticeDataBean>() {

            @Override
            public void onSuccess(NoticeDataBean noticeDataBean, int code) {
                // A null body is reported as an empty message on listErrorData instead of being
                // dereferenced, so list observers never get a null bean from this path.
                if (noticeDataBean == null){
                    listErrorData.setValue("");
                }else {
                    listMutableLiveData.setValue(noticeDataBean.getList());
                }
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Page failures go to listErrorData, unlike the read call below, which reports on
                // mErrorData.
                listErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, NoticeDataBean o) {
                super.onSlError(msg, code, o);
                listErrorData.setValue(msg);
            }
        }));
    }
    public void getNotificationRead(String noticeId){
        if (MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String,Object> map = new HashMap<>();
        // The notice is identified by noticeId alone; neither type nor page is sent.
        map.put("noticeId",noticeId);
        addSubscribe(mRetrofitHelper.getNotificationRead(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                readData.setValue(data);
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
