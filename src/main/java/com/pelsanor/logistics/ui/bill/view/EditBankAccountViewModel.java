/*
 * Backs the bank-account edit screen with seven network calls: loading one account by id, the
 * payment-type groups, the identity statuses, the regions for a state code and the identity
 * document types, plus adding and deleting a collection account. Each call first checks
 * MyApplication.isRefreshToken() and, when it is set, shows a toast, posts the same text to the
 * inherited mErrorData and sends nothing. Otherwise it fetches a token, stores it through
 * CoreManager, and chains into the real request only on a success code. Results land in a LiveData
 * per call, and every failure goes to the shared mErrorData.
 */
package com.pelsanor.logistics.ui.bill.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.CollectionAccountBean;
import com.pelsanor.logistics.bean.IdentityStatusRegionBean;
import com.pelsanor.logistics.bean.PayTypeBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditBankAccountViewModel extends OSSViewModel {

    /**
     * No method of this class writes these five form values, so they are set and read only from
     * outside it.
     */
    public MutableLiveData<String> mPayTypeName = new MutableLiveData<>();
    public MutableLiveData<String> mCardNum = new MutableLiveData<>();
    public MutableLiveData<String> mCardAccountName = new MutableLiveData<>();
    public MutableLiveData<String> mNrcCode = new MutableLiveData<>();
    public MutableLiveData<String> mCardPhone = new MutableLiveData<>();
    /**
     * Set only by getBankCardInfo, with the account the server returns for the requested id.
     */
    public MutableLiveData<BankBean> mBankBeanData = new MutableLiveData<>();
    public MutableLiveData<List<PayTypeBean>> mPayTypeBeanListData = new MutableLiveData<>();
    /**
     * Set by addCollectionAccount on success; a new value here means the save went through.
     */
    public MutableLiveData<CollectionAccountBean> mSaveAccountSuccessData = new MutableLiveData<>();
    /**
     * Set by deleteCollectionAccount on success with the server's String reply.
     */
    public MutableLiveData<String> mDeleteAccountSuccessData = new MutableLiveData<>();

    // 身份验证信息
    public MutableLiveData<List<String>> mIdentityStatusData = new MutableLiveData<>();// 状态
    /**
     * Replaced on each successful getIdentityStatusRegion, so it holds the regions of whichever
     * state request answered last.
     */
    public MutableLiveData<List<IdentityStatusRegionBean>> mIdentityStatusRegionData = new MutableLiveData<>();// 州
    /**
     * Filled by getIdentityType; like mIdentityStatusData it is a plain list of strings.
     */
    public MutableLiveData<List<String>> mIdentityTypeData = new MutableLiveData<>();// 证件类型


    // 获取银行卡信息

    public void getBankCardInfo(String id) {
        // While a token refresh is under way the call is refused: the toast and mErrorData get the
        // "try again later" text and no request is made, so the caller has to call again.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        // The token result is stored with CoreManager.setToken whenever it is non-null, even when
        // its code is not a success, and only then is the code checked.
        addSubscribe(mRetrofitHelper.getToken().flatMap(stringBaseBean -> {
            if (null != stringBaseBean) {
                CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
            }

            if (null != stringBaseBean && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> map = new HashMap<>();
                // userId is read from CoreManager only after the token succeeds, and it is sent
                // together with the requested id under the key "accountId".
                map.put("userId", CoreManager.getUserInfo().getUserId());
                map.put("accountId", id);
                return mRetrofitHelper.getCollectionById(map);
            } else {
                // On a non-success token code, setTokenGoLogin picks the message: true gives the
                // login-expired text, false the generic loading failure; either way the chain ends
                // with an ApiException and no request.
                if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                    return Flowable.error(new ApiException(
                            StringUtils.getString(R.string.login_has_expired)));
                } else {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                }
            }
        }).subscribeWith(new BaseNetCallback<BankBean>() {
            @Override
            public void onSuccess(BankBean response, int id) {
                mBankBeanData.setValue(response);
            }

            @Override
            public void onError(String message, int id) {
                super.onError(message, id);
                // Both error paths run the base BaseNetCallback handling first and then post their
                // text, so observers of mErrorData react after that handling.
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String sl, int id, BankBean bankBean) {
                super.onSlError(sl, id, bankBean);
                mErrorData.setValue(sl);
            }
        }));
    }


    /**
     * 获取付款方式
     */
    public void getPayTypeGroup() {
        // Same refusal as the other methods; in that case mPayTypeBeanListData keeps whatever
        // value it had.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(stringBaseBean -> {
            if (null != stringBaseBean) {
                CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
            }

            if (null != stringBaseBean && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                // The pay-type request sends an empty map, so its result depends neither on the
                // user nor on any argument.
                Map<String, Object> map = new HashMap<>();
                return mRetrofitHelper.getPayTypeGroup(map);
            } else {
                if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                    return Flowable.error(new ApiException(
                            StringUtils.getString(R.string.login_has_expired)));
                } else {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                }
            }
        }).subscribeWith(new BaseNetCallback<List<PayTypeBean>>() {
            @Override
            public void onSuccess(List<PayTypeBean> response, int id) {
                // The whole list replaces the previous one; a null or empty response is posted
                // unchanged.
                mPayTypeBeanListData.setValue(response);
            }

            @Override
            public void onError(String message, int id) {
                super.onError(message, id);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String sl, int id, List<PayTypeBean> payTypeBeans) {
                super.onSlError(sl, id, payTypeBeans);
                mErrorData.setValue(sl);
            }
        }));
    }


    /**
     * 增加银行账户
     */
    public void addCollectionAccount(Map<String, Object> params) {
        // Refused during a token refresh like every other call here; the params are then dropped
        // and nothing is saved.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(stringBaseBean -> {
            if (null != stringBaseBean) {
                CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
            }

            if (null != stringBaseBean && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                // The caller's map is forwarded unchanged, so every field the account needs must
                // already be in params; nothing, not even userId, is added here.
                return mRetrofitHelper.addCollectionAccount(params);
            } else {
                if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                    return Flowable.error(new ApiException(
                            StringUtils.getString(R.string.login_has_expired)));
                } else {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                }
            }
        }).subscribeWith(new BaseNetCallback<CollectionAccountBean>() {
            @Override
            public void onSuccess(CollectionAccountBean response, int id) {
                // The returned CollectionAccountBean, not the params that were sent, is what
                // observers of mSaveAccountSuccessData receive.
                mSaveAccountSuccessData.setValue(response);
            }

            @Override
            public void onError(String message, int id) {
                super.onError(message, id);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String sl, int id, CollectionAccountBean collectionAccountBean) {
                super.onSlError(sl, id, collectionAccountBean);
                mErrorData.setValue(sl);
            }
        }));
    }


    /**
     * 删除账户
     */
    public void deleteCollectionAccount(Map<String, Object> params) {
        // A refused delete leaves the account in place and reports only through the toast and
        // mErrorData.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(stringBaseBean -> {
            if (null != stringBaseBean) {
                CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
            }

            if (null != stringBaseBean && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                // As with adding, params goes out unchanged and must already identify the account
                // to delete.
                return mRetrofitHelper.deleteBankAccount(params);
            } else {
                if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                    return Flowable.error(new ApiException(
                            StringUtils.getString(R.string.login_has_expired)));
                } else {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                }
            }
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String response, int id) {
                // The server's reply string, not the params, is what mDeleteAccountSuccessData
                // receives.
                mDeleteAccountSuccessData.setValue(response);
            }

            @Override
            public void onError(String message, int id) {
                // Delete failures share mErrorData with loading and saving failures, so an
                // observer of it gets all of them alike.
                super.onError(message, id);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String sl, int id, String s) {
                super.onSlError(sl, id, s);
                mErrorData.setValue(sl);
            }
        }));
    }


    /**
     * 状态
     */
    public void getIdentityStatus() {
        // Refused during a token refresh, in which case the status list is not requested.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(stringBaseBean -> {
            if (null != stringBaseBean) {
                CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
            }

            if (null != stringBaseBean && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> map = new HashMap<>();
                // The status request carries an empty map, like the pay-type and document-type
                // requests.
                return mRetrofitHelper.getIdentityStatus(map);
            } else {
                if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                    return Flowable.error(new ApiException(
                            StringUtils.getString(R.string.login_has_expired)));
                } else {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                }
            }
        }).subscribeWith(new BaseNetCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> response, int id) {
                // The returned strings replace the current status list.
                mIdentityStatusData.setValue(response);
            }

            @Override
            public void onError(String message, int id) {
                super.onError(message, id);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String sl, int id, List<String> strings) {
                super.onSlError(sl, id, strings);
                mErrorData.setValue(sl);
            }
        }));
    }

    /**
     * 根据状态查询对应的州
     */
    public void getIdentityStatusRegion(String stateCode) {
        // Refused during a token refresh; the stateCode passed in is then not sent.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(stringBaseBean -> {
            if (null != stringBaseBean) {
                CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
            }

            if (null != stringBaseBean && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> map = new HashMap<>();
                // stateCode is captured when getIdentityStatusRegion is called and sent under the
                // "stateCode" key; a null value goes into the HashMap as is.
                map.put("stateCode", stateCode);
                return mRetrofitHelper.getIdentityStatusRegion(map);
            } else {
                if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                    return Flowable.error(new ApiException(
                            StringUtils.getString(R.string.login_has_expired)));
                } else {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                }
            }
        }).subscribeWith(new BaseNetCallback<List<IdentityStatusRegionBean>>() {
            @Override
            public void onSuccess(List<IdentityStatusRegionBean> response, int id) {
                // Each success replaces the region list, so after two calls for different states
                // it holds whichever response arrived last.
                mIdentityStatusRegionData.setValue(response);
            }

            @Override
            public void onError(String message, int id) {
                super.onError(message, id);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String sl, int id, List<IdentityStatusRegionBean> strings) {
                super.onSlError(sl, id, strings);
                mErrorData.setValue(sl);
            }
        }));
    }


    /**
     * 证件类型
     */
    public void getIdentityType() {
        // Refused during a token refresh, like every other request in this class.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }

        addSubscribe(mRetrofitHelper.getToken().flatMap(stringBaseBean -> {
            if (null != stringBaseBean) {
                CoreManager.setToken(stringBaseBean, stringBaseBean.getCode());
            }

            if (null != stringBaseBean && stringBaseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                Map<String, Object> map = new HashMap<>();
                // Another request with an empty map, so the document types are the same for every
                // user.
                return mRetrofitHelper.getIdentityType(map);
            } else {
                if (setTokenGoLogin(stringBaseBean, stringBaseBean.getCode())) {
                    return Flowable.error(new ApiException(
                            StringUtils.getString(R.string.login_has_expired)));
                } else {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                }
            }
        }).subscribeWith(new BaseNetCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> response, int id) {
                // The returned strings replace the current document-type list.
                mIdentityTypeData.setValue(response);
            }

            @Override
            public void onError(String message, int id) {
                super.onError(message, id);
                mErrorData.setValue(message);
            }

            @Override
            public void onSlError(String sl, int id, List<String> strings) {
                super.onSlError(sl, id, strings);
                // A failure here is posted to the same mErrorData used by the other six calls.
                mErrorData.setValue(sl);
            }

        }));
    }


}
