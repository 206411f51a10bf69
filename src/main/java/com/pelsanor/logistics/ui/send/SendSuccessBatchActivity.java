/*
 * Confirmation screen for a batch of orders placed together, listing the batch records passed in
 * the launch intent. The list starts collapsed to one row when there is more than one record, and
 * the expand row switches between one row and the full list. Buttons lead to the order list or the
 * print list, or report RESULT_OK to the launching activity so that it can start another order.
 */
package com.pelsanor.logistics.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderOverviewAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.BatchOrderRecordBean;
import com.pelsanor.logistics.bean.event.ToOrderFragmentEvent;
import com.pelsanor.logistics.databinding.ActivitySendSuccessBatchBinding;
import com.pelsanor.logistics.ui.home.PrintListActivity;
import com.pelsanor.logistics.ui.send.view.SendSuccessBatchViewModel;
import com.pelsanor.logistics.utils.UMEventUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendSuccessBatchActivity extends BaseActivity<ActivitySendSuccessBatchBinding, SendSuccessBatchViewModel> {

    private List<BatchOrderRecordBean> orderRecordBeans;
    /**
     * Starts false, matching the one-row collapsed list that initData sets up.
     */
    private boolean isExpend = false;
    private OrderOverviewAdapter mOrderOverviewAdapter;

    public static void showSendSuccessBatchActivity(Activity activity, List<BatchOrderRecordBean> orderRecordBeans, int requestcode) {
        Intent intent = new Intent(activity, SendSuccessBatchActivity.class);
        // The cast needs the caller's list to be an ArrayList at runtime; any other List
        // implementation throws ClassCastException here.
        intent.putParcelableArrayListExtra("orderRecordBeans", (ArrayList<? extends Parcelable>) orderRecordBeans);
        // Started for a result so the caller can tell the order-again button, which returns
        // RESULT_OK, from other ways of closing this screen.
        activity.startActivityForResult(intent, requestcode);
    }

    @Override
    protected SendSuccessBatchViewModel bindModel() {
        return getViewModel(this, SendSuccessBatchViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_send_success_batch;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        UMEventUtils.setBatchSendResultViewEvent();
        orderRecordBeans=  getIntent().getParcelableArrayListExtra("orderRecordBeans");
        setBarTitle(getString(R.string.send_success));
        ImmersionBar.with(this).keyboardEnable(useLegacyKeyboardHandling()).init();

        if (!MyApplication.language.equals("ZH")) {
            Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf");
            mBinding.titleTv.setTypeface(mTypeface);
        }

        //添加适配器
        mOrderOverviewAdapter = new OrderOverviewAdapter(this,orderRecordBeans);
        mBinding.rv.setAdapter(mOrderOverviewAdapter);
        // For example, 3 records show 1 row and the expand row; a single record shows in full with
        // the expand row hidden.
        if (orderRecordBeans.size()>1)mOrderOverviewAdapter.setItemCount(1);
        mBinding.expandLl.setVisibility(orderRecordBeans.size()>1?View.VISIBLE:View.GONE);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.myOrderTv, view -> {
            EventBus.getDefault().post(new ToOrderFragmentEvent(0));
            finish();
        });

        mViewModel.onDelayClick(mBinding.orderAgainTl, view -> {
            // The empty intent carries no data; RESULT_OK alone is the signal to the caller.
            setResult(RESULT_OK, new Intent());
            finish();
        });

        mViewModel.onDelayClick(mBinding.printOrderTv, view -> {
            // An empty batch ignores the tap; otherwise every record's waybill is collected and
            // the print list opens only when at least one was gathered.
            if (orderRecordBeans.isEmpty())return;
            List<String> codes  = new ArrayList<>();
            for (BatchOrderRecordBean recordBean : orderRecordBeans) {
                codes.add(recordBean.getWaybill());
            }
            if(!codes.isEmpty()){
                PrintListActivity.showPrintListActivity(this);
                finish();
            }
        });

        mViewModel.onDelayClick(mBinding.expandLl,v->{
            // Each tap flips the state, label, arrow and row count together, e.g. with 4 records
            // the list goes from 1 row to 4 rows and back to 1.
            isExpend = !isExpend;
            mBinding.expandTv.setText(getString(isExpend?R.string.hide_text:R.string.expand_text));
            mBinding.expandIv.setImageResource(isExpend?R.mipmap.icon_arrow_top_red:R.mipmap.icon_arrow_bottom_red);
            mOrderOverviewAdapter.setItemCount(isExpend ? orderRecordBeans.size():1);
        });
    }

}
