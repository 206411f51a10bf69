/*
 * Submits a rejection return for one order. The request combines mailSn, the goods-image ids, a
 * remark held in mRemarkData, the isNew flag and the user's staff and company codes. The remark is
 * read from mRemarkData when the request is built, so the UI must write it through getRemarkData()
 * before calling setRejectReturn. The call uses the same token-first chain as the order requests:
 * the reply string lands in mRejectData and failures land in mErrorData.
 */
package com.pelsanor.logistics.ui.order.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class RejectionReturnViewModel extends OSSViewModel {

    // 拒收返回
    private MutableLiveData<String> mRejectData = new MutableLiveData<>();
    // 上传拒收返回的备注数据
    private MutableLiveData<String> mRemarkData = new MutableLiveData<>();

    public MutableLiveData<String> getRejectData() {
        return mRejectData;
    }

    public MutableLiveData<String> getRemarkData() {
        return mRemarkData;
    }

    /**
     * The image id list and isNew are forwarded untouched; neither is checked here.
     */
    public void setRejectReturn(String mailSn, List<String> rejectionGoodsImageIds, int isNew) {
        // 判断是否刷新Token， “是” 提示 “请稍后重试”
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        // Sends the remark's current value as the note; it is null if nothing has been written
        // yet.
        map.put("note", mRemarkData.getValue());
        map.put("rejectionGoodsImageIds", rejectionGoodsImageIds);
        // When no user info is set, this does not throw: staffCode and companyCode fall back to
        // empty strings, unlike OrderViewModel, which dereferences getUserInfo() directly.
        map.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
        map.put("companyCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getCompanyCode() : "");
        map.put("isNew", isNew);

        Disposable disposable = mRetrofitHelper.getToken().flatMap(baseBean -> {
            // 请求到新的Token就替换
            if (baseBean != null) {
                CoreManager.setToken(baseBean, baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.setRejectReturn(map);
            } else if (baseBean != null && baseBean.getCode() == 102) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            } else {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                // The server's reply string is passed to observers unchanged.
                mRejectData.setValue(data);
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
