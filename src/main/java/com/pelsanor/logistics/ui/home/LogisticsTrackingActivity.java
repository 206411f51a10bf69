/*
 * Shows the tracking history of a waybill: route cities, time used, courier, current status, and a
 * list of status entries that can have pictures. The screen opens either with a waybill number and
 * an optional tracking bean, or with only a message for the empty view. Tracking data, whether
 * passed in or fetched by queryOrder, goes through the view model's getLogisticsData LiveData.
 * That LiveData's observer fills the views, the adapter list and mTrackingBean, and the phone
 * button and image taps then read mTrackingBean. Errors from mErrorData switch the screen to the
 * empty view.
 */
package com.pelsanor.logistics.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.PhoneUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.LogisticsTrackingAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.LogisticsTrackingBean;
import com.pelsanor.logistics.databinding.ActivityLogisticsTrackingBinding;
import com.pelsanor.logistics.ui.home.view.LogisticsTrackingViewModel;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.GlideUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 物流追踪
 */
public class LogisticsTrackingActivity extends BaseActivity<ActivityLogisticsTrackingBinding, LogisticsTrackingViewModel> {

    /**
     * Waybill number from the orderId extra; used for the query and shown in the waybill number
     * field.
     */
    private String mMainSn;

    /**
     * Message from the message extra, shown in the empty view when no order id is given.
     */
    private String mMessage;

    /**
     * Starts as the bean extra and is replaced by each LiveData update; read by the phone button
     * and the image taps.
     */
    private LogisticsTrackingBean mTrackingBean;

    /**
     * Backing list of the adapter, refilled in place so the adapter keeps the same list object.
     */
    private List<LogisticsTrackingBean.LogisticStatusListBean> mListBeans;
    private LogisticsTrackingAdapter mTrackingAdapter;


    @Override
    protected LogisticsTrackingViewModel bindModel() {
        return getViewModel(this, LogisticsTrackingViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_logistics_tracking;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.logistics_tracking));
        setActionBarBg(R.color.color_ffffff);
        mMainSn = getIntent().getStringExtra("orderId");
        mMessage = getIntent().getStringExtra("message");
        mTrackingBean = getIntent().getParcelableExtra("bean");
        // The empty view is used only when the order id is empty and a message is present; in
        // every other case the tracking layout is prepared.
        if (TextUtils.isEmpty(mMainSn) && !TextUtils.isEmpty(mMessage)) {
            showEmptyView(mMessage);
            return;
        } else {
            // Content stays hidden until tracking data arrives through getLogisticsData.
            mBinding.cityCl.setVisibility(View.GONE);
            mBinding.nameCl.setVisibility(View.GONE);
            mBinding.statusRv.setVisibility(View.GONE);
            mListBeans = new ArrayList<>();
            mTrackingAdapter = new LogisticsTrackingAdapter(mListBeans, this);
            mBinding.statusRv.setLayoutManager(new LinearLayoutManager(this));
            mBinding.statusRv.setAdapter(mTrackingAdapter);
            // A passed-in bean skips the network query; putting it on getLogisticsData sends it
            // through the same observer that shows fetched data.
            if (mTrackingBean == null) {
                mViewModel.queryOrder(mMainSn);
            } else {
                mViewModel.getLogisticsData().setValue(mTrackingBean);
            }
        }
    }

    @Override
    protected void initClick() {
        // Fills the views from each update. For example, name N, code +44 and phone 7000 make the
        // courier line "N  +44 7000", with two spaces after the name.
        mViewModel.getLogisticsData().observe(this, logisticsTrackingBean -> {
            mBinding.cityCl.setVisibility(View.VISIBLE);
            mBinding.statusRv.setVisibility(View.VISIBLE);
            mTrackingBean = logisticsTrackingBean;
            // Clears and refills the adapter's own list so that notifyDataSetChanged shows the new
            // rows.
            mListBeans.clear();
            mListBeans.addAll(logisticsTrackingBean.getLogisticStatusList());
            mTrackingAdapter.notifyDataSetChanged();
            mBinding.waybillNumberTv.setText(mMainSn);
            mBinding.timeTv.setText(logisticsTrackingBean.getUsedTime());
            mBinding.sendCityTv.setText(logisticsTrackingBean.getFromCityName());
            mBinding.toCityTv.setText(logisticsTrackingBean.getToCityName());
            mBinding.courierNameTv.setText(logisticsTrackingBean.getStaffName() + "  " +
                    logisticsTrackingBean.getStaffPhoneCode() + " " + logisticsTrackingBean.getStaffPhone());
            setStatus(logisticsTrackingBean.getCurrentOrderStatus());
            // Image taps are wired only when the status list has entries and the first entry
            // has a picture.
            if (!mTrackingBean.getLogisticStatusList().isEmpty()
                    && mTrackingBean.getLogisticStatusList().get(0).getPic() != null) {
                mTrackingAdapter.setOnItemImageClick((position, imageView) -> {
                    if (mTrackingBean.getLogisticStatusList().size() > position
                            && mTrackingBean.getLogisticStatusList().get(position).getPic() != null) {
                        String objectKey = mTrackingBean.getLogisticStatusList().get(position).getPic().getObjectKey();
                        // The local copy is looked for under the app's voice file dir plus
                        // BitmapUtils.getPath of the object key. If it exists it is loaded from
                        // disk; otherwise getAliTokenImage is asked to fill this imageView.
                        File file = new File(MyApplication.getInstance().getVoiceFileDir() + File.separator + BitmapUtils.getPath(objectKey));
                        if (file.exists()) {
                            GlideUtils.loadImage(this, file, imageView, R.drawable.icon_dialog_bg);
                        } else {
                            List<ImageBean> list = new ArrayList<>();
                            list.add(new ImageBean(imageView, objectKey, R.drawable.icon_dialog_bg));
                            mViewModel.getAliTokenImage(this, list);
                        }
                    }
                });
            }
        });
        // Dials the phone code joined straight to the number with no separator, and only once
        // tracking data is present.
        mViewModel.onDelayClick(mBinding.phoneIv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mTrackingBean != null) {
                    PhoneUtils.dial(mTrackingBean.getStaffPhoneCode() + mTrackingBean.getStaffPhone());
                }
            }
        });
        // A view model error replaces the whole screen with the empty view and shows the error
        // text.
        mViewModel.mErrorData.observe(this, s -> {
            showEmptyView(s);
        });
    }

    /**
     * Maps the order status code to its label. The courier row nameCl shows only for codes 15, 16,
     * 17 and 18. A code not listed leaves the label and the row as they were.
     */
    public void setStatus(String status) {
        switch (status) {
            case "0":// 已撤销
                mBinding.statusTv.setText(getString(R.string.cancelled));
                mBinding.nameCl.setVisibility(View.GONE);
                break;
            case "1":// 待接单
                mBinding.statusTv.setText(getString(R.string.pending_order));
                mBinding.nameCl.setVisibility(View.GONE);
                break;
            case "3":// 待收件
                mBinding.statusTv.setText(getString(R.string.to_be_collected));
                mBinding.nameCl.setVisibility(View.GONE);
                break;
            case "5":// 待分拣
                mBinding.statusTv.setText(getString(R.string.to_be_sorted));
                mBinding.nameCl.setVisibility(View.GONE);
                break;
            case "8":// 在仓库
                mBinding.statusTv.setText(getString(R.string.in_storage));
                mBinding.nameCl.setVisibility(View.GONE);
                break;
            case "10":// 待揽件
                mBinding.statusTv.setText(getString(R.string.pending));
                mBinding.nameCl.setVisibility(View.GONE);
                break;

            case "21":// 在仓库
                mBinding.statusTv.setText(getString(R.string.warehousd));
                mBinding.nameCl.setVisibility(View.GONE);
                break;

            case "15":// 待派货
                mBinding.statusTv.setText(getString(R.string.to_be_dispatched));
                mBinding.nameCl.setVisibility(View.VISIBLE);
                break;

            case "16":// 已收到货
                mBinding.statusTv.setText(getString(R.string.have_been_received));
                mBinding.nameCl.setVisibility(View.VISIBLE);
                break;

            case "13":// 运输中
                mBinding.statusTv.setText(getString(R.string.in_transit));
                mBinding.nameCl.setVisibility(View.GONE);
                break;

            case "17":// 已发站
                mBinding.statusTv.setText(getString(R.string.sent_station));
                mBinding.nameCl.setVisibility(View.VISIBLE);
                break;

            case "18":// 已发机场
                mBinding.statusTv.setText(getString(R.string.sent_to_the_airport));
                mBinding.nameCl.setVisibility(View.VISIBLE);
                break;

            case "19":// 已拒单
                mBinding.statusTv.setText(getString(R.string.rejected_order));
                mBinding.nameCl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hides all tracking content and shows the message; used both for the launch message and for
     * view model errors.
     */
    private void showEmptyView(String message) {
        mBinding.cityCl.setVisibility(View.GONE);
        mBinding.nameCl.setVisibility(View.GONE);
        mBinding.statusRv.setVisibility(View.GONE);
        mBinding.emptyViewLl.setVisibility(View.VISIBLE);
        mBinding.messageTv.setText(message);
    }


    /**
     * 跳转
     */
    public static void showLogisticsTracking(Context context, String mainSn, LogisticsTrackingBean model) {
        // Opens tracking for a waybill. A non-null model is shown as it is, and a null model makes
        // the screen query by mainSn.
        Intent intent = new Intent(context, LogisticsTrackingActivity.class);
        intent.putExtra("orderId", mainSn);
        intent.putExtra("bean", model);
        context.startActivity(intent);
    }

    public static void showLogisticsTracking(Context context, String message) {
        // Opens the screen with only a message, which initData shows in the empty view as long as
        // the message is non-empty.
        Intent intent = new Intent(context, LogisticsTrackingActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }
}
