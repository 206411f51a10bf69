/*
 * Backs the problem-order screen: it loads a phone list, loads problem orders and submits a
 * problem report. Through the OSSViewModel base it also exposes the LiveData carrying uploaded
 * image results and upload errors. The question list and the submit first fetch a token and
 * continue only on a success code, while the phone list is requested directly. A touch listener
 * held here lets a view stop its parent from taking its gesture.
 */
package com.pelsanor.logistics.ui.operate.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.QuestionOrderBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.utils.ToastUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserQuestionOrderViewModel extends OSSViewModel {
    public MutableLiveData<String> mOrderCode=new MutableLiveData<>();
    public MutableLiveData<List<QuestionOrderBean>> mQuestionOrderData=new MutableLiveData<>();
    public MutableLiveData<String> mClaimSuccess=new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsShowList=new MutableLiveData<>();
    public MutableLiveData<OrderSimpleBean> mOrderSimpleData=new MutableLiveData<>();
    public MutableLiveData<String> mSuccessData=new MutableLiveData<>();
    public MutableLiveData<String> mRemarksData=new MutableLiveData<>();
    /**
     * Private; reached only through the overridden getImageData and getImageErrorData that
     * OSSViewModel declares.
     */
    private MutableLiveData<InformationBean.ImageBean> mImageData=new MutableLiveData<>();
    private MutableLiveData<String> mImageErrorData=new MutableLiveData<>();
    @Override
    public MutableLiveData<String> getImageErrorData() {
        return mImageErrorData;
    }

    @Override
    public void setImageErrorData(String errorData) {
        // postValue lets this setter be called from a non-main thread; observers receive the value
        // on the main thread.
        mImageErrorData.postValue(errorData);
    }

    /**
     * 图片已上传成功的oss地址,key必须被父类获取到
     */
    @Override
    public MutableLiveData<InformationBean.ImageBean> getImageData() {
        return mImageData;
    }

    @Override
    public void setImageData(InformationBean.ImageBean data) {
        // Also uses postValue, so it is callable off the main thread like setImageErrorData.
        mImageData.postValue(data);
    }

    public UserQuestionOrderViewModel() {
    }
    /**
     * The listener only switches whether the parent may intercept the gesture. Returning false
     * never consumes the event, so the touched view still handles it normally.
     */
    public View.OnTouchListener mOnTouchListener=new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {  //ACTION_DOWN事件发生
                view.getParent().requestDisallowInterceptTouchEvent(true); //通知父空间, 不拦截本次触点事件
            }

            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {  //ACTION_MOVE事件发生
                view.getParent().requestDisallowInterceptTouchEvent(true); //通知父空间, 不拦截本次触点事件
            }

            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false); //最后恢复通知父空间可以拦截触点事件
            }
            return false;
        }
    };


    private MutableLiveData<List<PhoneListBean>> mPhoneData=new MutableLiveData<>();
    public MutableLiveData<List<PhoneListBean>> getPhoneData() {
        return mPhoneData;
    }
    public void getPhoneList() {


        Map<String,Object> map=new HashMap<>();

        // Unlike the other requests in this class, this one skips the getToken step and sends an
        // empty map. The list goes to mPhoneData and failures to mErrorData.
        addSubscribe(mRetrofitHelper.getPhoneList(map).subscribeWith(new BaseNetCallback<List<PhoneListBean>>() {
            @Override
            public void onSuccess(List<PhoneListBean> data, int code) {
                mPhoneData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);

            }
        })
        );

    }


    public void getQuestionOrderList(Map<String, Object> map) {
        // While MyApplication.isRefreshToken() is true, only the toast and the retry message in
        // mErrorData happen; the caller's map is never sent.
        if (MyApplication.isRefreshToken()){
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            mErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // A non-null token reply is passed to CoreManager.setToken whatever its code. Code 102
        // becomes the login-expired error, and any other non-success code or a null reply becomes
        // the loading-failed error.
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean,baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getQuestionOrderList(map);
            }else if (baseBean != null && baseBean.getCode() == 102){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<List<QuestionOrderBean>>() {
            @Override
            public void onSuccess(List<QuestionOrderBean> data, int code) {
                mQuestionOrderData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.setValue(msg);

            }
        })
        );
    }

    /**
     * 问题提交
     * @param map
     */
    public void setQuestionSubmit(Map<String, Object> map) {
        // No isRefreshToken guard here, so the submit is attempted even while it is true. The
        // reply string goes to mSuccessData and errors reach mErrorData through postValue.
        addSubscribe(mRetrofitHelper.getToken().flatMap(baseBean -> {
            if (baseBean != null) {
                CoreManager.setToken(baseBean,baseBean.getCode());
            }
            if (baseBean != null && baseBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.setQuestionSubmit(map);
            }else if (baseBean != null && baseBean.getCode() == 102){
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                mSuccessData.setValue(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                mErrorData.postValue(msg);
            }
        })
        );

    }

}
