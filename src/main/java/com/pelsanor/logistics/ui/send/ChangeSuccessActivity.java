/*
 * Shows the outcome of changing one order or a batch of orders: the success count, and when there
 * are failures, a styled failure count plus a continue button. The two launchers differ only in
 * their extras. The single-order one sets a waybill and a success count of 1, and the batch one
 * sets no waybill. That absence later decides where the look-order button goes. The continue
 * button posts a refresh event and closes the screen.
 */
package com.pelsanor.logistics.ui.send;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.event.RefreshNoCollectTimeOrderEvent;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.databinding.ActivityChangeSuccessBinding;
import com.pelsanor.logistics.ui.order.NoExpectedCollectionTimeActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.ui.send.view.SendSuccessViewModel;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;

import org.greenrobot.eventbus.EventBus;

public class ChangeSuccessActivity extends BaseActivity<ActivityChangeSuccessBinding, SendSuccessViewModel> {

    /**
     * Stays null in batch mode because the batch launcher puts no waybill extra.
     */
    private String mMailSn;
    private int failCount;
    private int successCount;

    /**
     * 单条修改
     */
    public static void showChangeSuccessActivity(Context context, String waybill, int failCount) {
        Intent intent = new Intent(context, ChangeSuccessActivity.class);
        intent.putExtra("waybill", waybill);
        intent.putExtra("failCount", failCount);
        // A single change always reports exactly one success.
        intent.putExtra("successCount", 1);
        context.startActivity(intent);
    }

    /**
     * 批量修改
     */
    public static void showChangeSuccessActivity(Context context, int failCount, int successCount) {
        Intent intent = new Intent(context, ChangeSuccessActivity.class);
        intent.putExtra("failCount", failCount);
        intent.putExtra("successCount", successCount);
        context.startActivity(intent);
    }

    @Override
    protected SendSuccessViewModel bindModel() {
        return getViewModel(this, SendSuccessViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_change_success;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        mMailSn = getIntent().getStringExtra("waybill");
        failCount = getIntent().getIntExtra("failCount",0);
        successCount = getIntent().getIntExtra("successCount",0);
        setBarTitle(getString(R.string.modified_result));
        ImmersionBar.with(this)
                .keyboardEnable(useLegacyKeyboardHandling())
                .init();
        mBinding.titleTv.setText(getString(R.string.modified_result_success_count_s, "" + successCount));
        boolean isPayment = false;
        if (CoreManager.getUserInfo() != null) {
            // A role type containing "7" switches the continue button to the alternate background
            // and text colour below.
            isPayment = CoreManager.getUserInfo().getRoleType().contains("7");
        }
        // With no failures, both the continue button and the failure count are hidden.
        if (failCount > 0) {
            mBinding.errorCountTv.setVisibility(View.VISIBLE);
            setFailText();
            mBinding.continueChangeTv.setBackgroundResource(isPayment ?R.drawable.ripple_24dp_414ea6: R.drawable.ripple_24dp_ffdf3f);
            mBinding.continueChangeTv.setTextColor(ContextCompat.getColor(this,isPayment ? R.color.color_f2f2f7 : R.color.color_382824));
            mBinding.continueChangeTv.setVisibility(View.VISIBLE);
        } else {
            //没有失败时不显示继续修改和失败数量
            mBinding.continueChangeTv.setVisibility(View.GONE);
            mBinding.errorCountTv.setVisibility(View.GONE);
        }

    }

    private void setFailText() {
        // Three spans: grey prefix text, the failure number in red at a larger size, and grey
        // suffix text at a smaller size.
        String[] textSpan = {getString(R.string.modified_result_failed_count_s1), failCount + "", getString(R.string.modified_result_failed_count_s2)};
        SpanUtils.with(mBinding.errorCountTv)
                .append(textSpan[0]).setForegroundColor(ContextCompat.getColor(this, R.color.color_908e8e))
                .append(textSpan[1]).setForegroundColor(ContextCompat.getColor(this, R.color.color_ef5a4a)).setFontSize(18, true)
                .append(textSpan[2]).setForegroundColor(ContextCompat.getColor(this, R.color.color_908e8e)).setFontSize(12, true).create();
        // A transparent highlight keeps the styled text from showing a highlight colour when
        // touched.
        mBinding.errorCountTv.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.continueChangeTv, o -> {
            EventBus.getDefault().post(new RefreshNoCollectTimeOrderEvent(3));
            finish();
        });
        mViewModel.onDelayClick(mBinding.lookOrderTv, o -> {
            // An empty waybill means batch mode. This screen and NoExpectedCollectionTimeActivity
            // are closed, and an order refresh event is posted instead of opening tracking.
            if (TextUtils.isEmpty(mMailSn)) {
                finish();
                ActivityUtils.finishActivity(NoExpectedCollectionTimeActivity.class);
                EventBus.getDefault().post(new RefreshOrderUiEvent(0,0));
            } else {
                OrderTrackActivity.showOrderTrackActivity(this, mMailSn, 1);
            }
        });
        mViewModel.onDelayClick(mBinding.backTv, o -> {
            finish();
        });
    }
}
