/*
 * Simpler variant of BaseNetCallback for calls where each failure is only reported as a toast. Any
 * envelope code other than 200 goes to onError with the server message and code, and there is no
 * 401 or merchant-change handling.
 */
package com.pelsanor.logistics.di.callback;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import retrofit2.Response;

/**
 * 接口回调，所有错误只提示信息
 */

public abstract class BaseNoteCallback<T> extends ResourceSubscriber<Response<BaseBean<T>>> {

    private TypeToken<T> dataType;

    public BaseNoteCallback(Class<T> cls) {
        this.dataType = TypeToken.get(cls);
    }

    public BaseNoteCallback(TypeToken<T> dataType) {
        this.dataType = dataType;
    }

    public BaseNoteCallback() {
    }

    @Override
    public void onNext(Response<BaseBean<T>> responseBody) {
        // A non-200 HTTP status reports a fixed network message with code -1.
        if (responseBody.code() == 200) {
            //获取服务器时间戳差异值
            TimeUtils.saveServerTimeDifference(Long.valueOf(responseBody.body().getResTime()));
            if (responseBody.body().getCode() == NewBaseData.CODE_SUCCESS) {
                onSuccess(responseBody.body().getData(), responseBody.body().getCode());
            } else {
                onError(responseBody.body().getMessage(), responseBody.body().getCode());
            }
        } else {
            onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), -1);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Uses the throwable's own message when it is non-empty, otherwise the fixed network text,
        // always with code -1.
        onError(TextUtils.isEmpty(e.getMessage()) ? StringUtils.getString(R.string.the_program_network_is_getting_worse) : e.getMessage(), -1);
    }

    @Override
    public void onComplete() {
        Log.d("BaseNetCallback", "接口处理完成...");
    }

    public abstract void onSuccess(T result, int code);

    /**
     * Unlike BaseNetCallback, this toasts without first checking for empty text.
     */
    public void onError(String info, int code) {
        ToastUtils.showShort(info);
    }

}
