/*
 * Backs a waybill search: it loads a phone list, checks whether a waybill needs phone
 * verification, queries a waybill with optional phone digits, and loads waybill details. Each
 * result goes into its own LiveData. A successful quick query also adds the waybill to a search
 * history, which is kept as a JSON string through CoreManager. Every method except getPhoneList
 * refuses to start while MyApplication reports a token refresh. Only getOrderDetails fetches a
 * token first, storing it and continuing only on a success code. Failures reach the base callback
 * and then mSearchErrorData (check, query) or mErrorData (phone list, details).
 */
package com.pelsanor.logistics.ui.home.view;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.SearchWaybillListBean;
import com.pelsanor.logistics.bean.order.OrderQuickCheckBean;
import com.pelsanor.logistics.bean.order.OrderQuickQueryBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchWaybillViewModel extends BaseViewModel {
    public MutableLiveData <List <PhoneListBean>> mPhoneListData = new MutableLiveData<>();//获取手机列表
    public MutableLiveData <OrderQuickCheckBean> mOrderCheckData = new MutableLiveData<>();//是否需要验证手机号
    /**
     * Carries the failure messages of getPhoneCheck and getQueryOrder, so the search screen can
     * tell them apart from the inherited mErrorData.
     */
    public MutableLiveData <String > mSearchErrorData = new MutableLiveData<>();
    public MutableLiveData <OrderQuickQueryBean> mOrderQueryData = new MutableLiveData<>();//订单信息
    public MutableLiveData <String> mInputData = new MutableLiveData<>();//录入运单号码
    public MutableLiveData <OrderDetailsBean> mOrderDetailsData = new MutableLiveData <>();//运单详情

    /**
     * Sends an empty parameter map and, unlike the other methods, has no token-refresh guard.
     */
    public void getPhoneList() {
        Map <String, Object> map = new HashMap<>();
        addSubscribe(  mRetrofitHelper.getPhoneList(map).subscribeWith(new BaseNetCallback <List<PhoneListBean>>() {
            @Override
            public void onSuccess(List <PhoneListBean> data, int code) {
                mPhoneListData.setValue(data);

            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);
            }
            @Override
            public void onSlError(String msg, int code, List <PhoneListBean> beanApi) {
                super.onSlError(msg, code, beanApi);
                mErrorData.setValue(msg);
            }
        }));
    }
    /**
     * Sends only the waybill; the returned bean decides whether the screen must ask for phone
     * digits before querying.
     */
    public void getPhoneCheck(String waybill) {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
            Map <String, Object> map = new HashMap<>();
        map.put("waybill",waybill);
            addSubscribe(  mRetrofitHelper.getOrderQuickCheck(map).subscribeWith(new BaseNetCallback <OrderQuickCheckBean>() {
                @Override
                public void onSuccess(OrderQuickCheckBean data, int code) {
                    mOrderCheckData.setValue(data);
                }

                @Override
                public void onError(String msg, int code) {
                    super.onError(msg, code);
                    mSearchErrorData.setValue(msg);
                }

                @Override
                public void onSlError(String msg, int code, OrderQuickCheckBean beanApi) {
                    super.onSlError(msg, code, beanApi);
                    mSearchErrorData.setValue(msg);
                }

            }));

        }
    /**
     * The "phone" parameter is added only when phoneFourCode is non-empty, so a null or "" value
     * queries by waybill alone.
     */
    public void getQueryOrder(String waybill,String phoneFourCode) {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map <String, String> map = new HashMap<>();
        map.put("waybill",waybill);
        if(!TextUtils.isEmpty(phoneFourCode)) {
            map.put("phone",phoneFourCode);
        }
        addSubscribe(  mRetrofitHelper.getOrderQuickQuery(map).subscribeWith(new BaseNetCallback <OrderQuickQueryBean>() {
            @Override
            public void onSuccess(OrderQuickQueryBean data, int code) {
                //缓存运单号
                if(data!=null)  {
                    // The stored history is a JSON string; an empty one starts a fresh
                    // SearchWaybillListBean instead of parsing.
                    String searchWaybillList = CoreManager.getSearchWaybillList();
                    SearchWaybillListBean searchWaybillListBean;
                    if(!TextUtils.isEmpty(searchWaybillList))
                        searchWaybillListBean = new Gson().fromJson(searchWaybillList, SearchWaybillListBean.class);
                    else  searchWaybillListBean= new SearchWaybillListBean();
                    List <SearchWaybillListBean.SearchWaybillSaveBean >  searchWaybillSaveBeanList =  searchWaybillListBean.getData();
                    boolean saved = false;
                    for (SearchWaybillListBean.SearchWaybillSaveBean bean :searchWaybillSaveBeanList) {
                        // Matches on the waybill only. Querying "X1" twice keeps a single entry,
                        // which holds the phone code from the first query.
                        if(bean.getWaybill().equals(data.getWaybill())) {
                            saved = true;
                            break;
                        }
                    }
                    if(!saved) {
                        // The phone code is stored as given, even when it is empty and was left
                        // out of the request.
                        searchWaybillSaveBeanList.add(new SearchWaybillListBean.SearchWaybillSaveBean(data.getWaybill(),phoneFourCode));
                        searchWaybillListBean.setData(searchWaybillSaveBeanList);
                        // The history is written back only when a new entry was added.
                        CoreManager.setSearchWaybillList(new Gson().toJson(searchWaybillListBean));
                    }
                }

                // The value is set even when data is null; in that case the history step above is
                // skipped.
                mOrderQueryData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mSearchErrorData.setValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, OrderQuickQueryBean beanApi) {
                super.onSlError(msg, code, beanApi);
                mSearchErrorData.setValue(msg);
            }

        }));

    }
    public void getOrderDetails(String waybill) {
        if(MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map <String, String> map = new ArrayMap <>();
        map.put("mailSn", waybill);
        // The user type comes from the stored user info rather than a fixed value.
        map.put("userType", CoreManager.getUserInfo().getUserType());
        addSubscribe(mRetrofitHelper.getToken().flatMap(beanApi -> {
                    if(beanApi!=null)  CoreManager.setToken(beanApi,beanApi.getCode());
                    if(beanApi!=null&&beanApi.getCode()== NewBaseData.CODE_SUCCESS) return mRetrofitHelper.getOrderDetails(map);
                    else if(setTokenGoLogin(beanApi,beanApi.getCode()))return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    else return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                }
        ).subscribeWith(new BaseNetCallback <OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean data, int code) {
                mOrderDetailsData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Uses postValue, so the message reaches observers on the main thread
                // asynchronously.
                mErrorData.postValue(msg);
            }

            @Override
            public void onSlError(String msg, int code, OrderDetailsBean beanApi) {
                super.onSlError(msg, code, beanApi);
                mErrorData.postValue(msg);
            }
        }));
    }
}
