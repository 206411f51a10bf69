/*
 * Loads one page of transport addresses, lists the share channels for a warehouse, and deletes an
 * address, publishing each result through its own LiveData. Every request follows the same chain.
 * It refuses early while MyApplication reports a token refresh, then fetches a token and stores it
 * through CoreManager. The real call is issued only when the token response carries
 * NewBaseData.CODE_SUCCESS; any other code ends the stream with an ApiException. Failures from the
 * list and delete calls go to the inherited mErrorData, while channel failures go to
 * appShareChannelErrorData, so the screen can tell them apart.
 */
package com.pelsanor.logistics.ui.transport.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AppShareChannelBean;
import com.pelsanor.logistics.bean.TransferAddressDataBean;
import com.pelsanor.logistics.bean.TransferAddressListBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Response;

public class AddressBookTranFragViewModel extends BaseViewModel {

    //运输的地址数据
    public MutableLiveData<ArrayList<TransferAddressDataBean>> transferListData = new MutableLiveData<>();

    //success
    public MutableLiveData<String> deleteSuccessData = new MutableLiveData<>();

    // 渠道配置数据
    public MutableLiveData<List<AppShareChannelBean>> appShareChannelData = new MutableLiveData<>();
    // 渠道配置错误提示
    public MutableLiveData<String> appShareChannelErrorData = new MutableLiveData<>();

    /**
     * 获取所有的寄件地址
     */
    public void getTransferList(int pageNum, String code, String searchCondition) {
        //刷新TOKEN时，停止请求事件
        if (MyApplication.isRefreshToken()){
            // While a token refresh is under way no request is sent. The user gets a toast, and
            // observers of mErrorData get the same text, so the screen learns the call ended
            // without data.
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // getToken runs first, and its BaseBean decides in flatMap whether the list request is
        // made at all. The resulting subscription is handed to the base class through
        // addSubscribe.
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(new Function<BaseBean, Flowable<Response<BaseBean<TransferAddressListBean>>>>() {
                    @Override
                    public Flowable<Response<BaseBean<TransferAddressListBean>>> apply(BaseBean baseBean) {
                        //每一次登陆都保存下Token
                        if (baseBean!=null) {
                            // The token response is stored together with its code before any
                            // branching, so CoreManager also sees responses that are not
                            // successful.
                            CoreManager.setToken(baseBean, baseBean.getCode());
                        }

                        if (baseBean!=null  && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            // Only a success code leads to the list call. Paging uses a fixed page
                            // size of 10 and sends the page number as text, so pageNum 3 goes out
                            // as "3"; searchCondition and code are passed through unchanged.
                            Map<String, String> params = new HashMap<>();
                            params.put("userId", CoreManager.getUserId());
                            params.put("pageSize", "10");
                            params.put("pageNum", ""+pageNum);
                            params.put("searchCondition", searchCondition);//搜索条件
                            params.put("code", code);
                            return mRetrofitHelper.getTransferList(params);
                        }  else if (setTokenGoLogin(baseBean,baseBean.getCode())){//返回指定错误
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        } else {
                            //统一处理
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                })
                .subscribeWith(new BaseNetCallback<TransferAddressListBean>() {
                    @Override
                    public void onSuccess(TransferAddressListBean o, int code) {
                        // Publishes only the address list taken from the page bean, not the page
                        // bean itself.
                        transferListData.setValue(o.getAddressBeans());
                    }

                    @Override
                    public void onError(String msg, int errorCode) {
                        // The base handling runs first, and then the message is forwarded to
                        // mErrorData for the view.
                        super.onError(msg, errorCode);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, TransferAddressListBean baseBean) {
                        // onSlError is the other failure path of BaseNetCallback and also hands
                        // over a TransferAddressListBean. Only its message is used here.
                        super.onSlError(msg, code, baseBean);
                        mErrorData.setValue(msg);
                    }
                }));

    }

    /**
     * 根据仓库 code, 列取渠道
     */
    public void getAppShareChannels(String warehouseCode) {
        //刷新TOKEN时，停止请求事件
        if (MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            // Channel errors, including this refresh guard, go to appShareChannelErrorData instead
            // of mErrorData.
            appShareChannelErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(new Function<BaseBean, Flowable<Response<BaseBean<List<AppShareChannelBean>>>>>() {
                    @Override
                    public Flowable<Response<BaseBean<List<AppShareChannelBean>>>> apply(BaseBean baseBean) {
                        //每一次登陆都保存下Token
                        if (baseBean!=null) {
                            CoreManager.setToken(baseBean, baseBean.getCode());
                        }

                        if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            Map<String, String> params = new HashMap<>();
                            // The channel query sends the warehouse code and a fixed phoneType of
                            // Android; no user id or paging values are added.
                            params.put("warehouseCode", warehouseCode);
                            params.put("phoneType", "Android");
                            return mRetrofitHelper.getAppChannelConfigList(params);
                        }  else if (setTokenGoLogin(baseBean,baseBean.getCode())){//返回指定错误
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        } else {
                            //统一处理
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                })
                .subscribeWith(new BaseNetCallback<List<AppShareChannelBean>>() {
                    @Override
                    public void onSuccess(List<AppShareChannelBean> appShareChannelBeans, int code) {
                        // Filtering through getValidChannels happens before publishing, so
                        // observers of appShareChannelData never receive the unfiltered list.
                        appShareChannelData.setValue(AppShareChannelBean.getValidChannels(appShareChannelBeans));
                    }

                    @Override
                    public void onError(String msg, int errorCode) {
                        super.onError(msg, errorCode);
                        appShareChannelErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, List<AppShareChannelBean> baseBean) {
                        super.onSlError(msg, code, baseBean);
                        appShareChannelErrorData.setValue(msg);
                    }
                }));
    }

    /**
     * 删除这个收件地址
     * @param addressId
     */
    public void deleteAddress(String addressId) {
        //刷新TOKEN时，停止请求事件
        if (MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        addSubscribe(mRetrofitHelper.getToken()
                .flatMap(new Function<BaseBean, Flowable<Response<BaseBean<String>>>>() {
                    @Override
                    public Flowable<Response<BaseBean<String>>> apply(BaseBean baseBean) {
                        //每一次登陆都保存下Token
                        if (baseBean!=null) {
                            CoreManager.setToken(baseBean, baseBean.getCode());
                        }

                        if (baseBean!=null  && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            // The map is typed Object because it holds a list. The single
                            // addressId is wrapped in a one-element addressIds list, so each call
                            // sends exactly one id.
                            Map<String, Object> params = new HashMap<>();
                            List<String> addressIds=new ArrayList<>();
                            addressIds.add(addressId);
                            params.put("addressIds", addressIds);
                            return mRetrofitHelper.deleteTransferAddress(params);
                        }  else if (setTokenGoLogin(baseBean,baseBean.getCode())){//返回指定错误
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                        } else {
                            //统一处理
                            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                        }
                    }
                })
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(String s, int code) {
                        // The server's string payload is passed on as the success signal; the
                        // address list is not reloaded here.
                        deleteSuccessData.setValue(s);
                    }

                    @Override
                    public void onError(String msg, int errorCode) {
                        super.onError(msg, errorCode);
                        mErrorData.setValue(msg);
                    }

                    @Override
                    public void onSlError(String msg, int code, String baseBean) {
                        super.onSlError(msg, code, baseBean);
                        mErrorData.setValue(msg);
                    }
                }));

    }
}
