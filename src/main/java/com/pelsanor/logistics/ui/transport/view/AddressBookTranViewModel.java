/*
 * Requests an enum list of expense types and publishes it through expenseTypeBeanData, with
 * failures routed to the inherited mErrorData. The request is chained behind a token fetch. The
 * token response is saved through CoreManager, and only a NewBaseData.CODE_SUCCESS code lets the
 * enum call run. Any other code becomes an ApiException carrying either the login-expired text or
 * the generic loading-failure text.
 */
package com.pelsanor.logistics.ui.transport.view;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.ExpenseTypeBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import retrofit2.Response;

public class AddressBookTranViewModel extends BaseViewModel {

    //搜索内容
    public MutableLiveData<String> mSearchData = new MutableLiveData<>();

    /**
     * Each successful call replaces this value with the list exactly as the server returned it,
     * without filtering.
     */
    public MutableLiveData<List<ExpenseTypeBean>> expenseTypeBeanData = new MutableLiveData<>();

    /*
        获取枚举类型列表
        */
    public void getEnumByType() {
        //刷新TOKEN时，停止请求事件
        if (MyApplication.isRefreshToken()){
            // During a token refresh no request is sent, and both the toast and the mErrorData
            // message use the try-again-later text.
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(new Function<BaseBean, Flowable<Response<BaseBean<List<ExpenseTypeBean>>>>>() {
                    @Override
                    public Flowable<Response<BaseBean<List<ExpenseTypeBean>>>> apply(BaseBean baseBean) {
                        //每一次登陆都保存下Token
                        if (baseBean!=null) {
                            // The token is saved for every non-null response, before the success
                            // check.
                            CoreManager.setToken(baseBean, baseBean.getCode());
                        }
                        if (baseBean!=null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            // The ArrayMap holds one fixed parameter, type = 1, stored as an
                            // Integer, which is why the map is typed Object rather than String.
                            Map<String, Object> params = new ArrayMap<>();
                            params.put("type", 1);//类型
                            return mRetrofitHelper.getEnumByType(params);
                        }  else if (setTokenGoLogin(baseBean,baseBean.getCode())){//返回指定错误
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        } else {
                            //统一处理
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                })
                .subscribeWith(new BaseNetCallback<List<ExpenseTypeBean>>() {
                    @Override
                    public void onSuccess(List<ExpenseTypeBean> o, int code) {
                        expenseTypeBeanData.setValue(o);
                    }

                    @Override
                    public void onError(String msg, int errorCode) {
                        super.onError(msg, errorCode);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, List<ExpenseTypeBean> baseBean) {
                        // The second failure path also ends in mErrorData, so the view handles
                        // both failure kinds the same way.
                        super.onSlError(msg, code, baseBean);
                        mErrorData.setValue(msg);
                    }
                }));
    }


}
