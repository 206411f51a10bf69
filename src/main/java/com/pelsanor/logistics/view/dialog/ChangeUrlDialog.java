/*
 * Lets the user pick one of three server environments. Each button stores the chosen base info in
 * the ApiUrl singleton, closes the dialog, and relaunches the app two seconds later, so the app
 * starts over with that base info.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogChangeUrlBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.utils.blankjUtil.AppUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

public class ChangeUrlDialog extends BaseCommonBottomDialog<DialogChangeUrlBinding> {

    public ChangeUrlDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // Debounced, so one tap stores the choice and schedules a single relaunch.
        ClickUtils.applySingleDebouncing(mBinding.debugTv, v -> {
            ApiUrl.getInstance().setBaseInfo(ApiUrl.getInstance().INFO_DEBUG);
            dismiss();
            // The no-argument Handler posts to the current thread's looper, here the main thread
            // running the click. The delay is 2*1000 milliseconds.
            new Handler().postDelayed(() -> AppUtils.relaunchApp(true), 2*1000);
        });
        ClickUtils.applySingleDebouncing(mBinding.preTv, v -> {
            ApiUrl.getInstance().setBaseInfo(ApiUrl.getInstance().INFO_PRE);
            dismiss();
            new Handler().postDelayed(() -> AppUtils.relaunchApp(true), 2*1000);
        });
        ClickUtils.applySingleDebouncing(mBinding.releaseTv, v -> {
            ApiUrl.getInstance().setBaseInfo(ApiUrl.getInstance().INFO_RELEASE);
            dismiss();
            new Handler().postDelayed(() -> AppUtils.relaunchApp(true), 2*1000);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_url;
    }


    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    public interface OnClickListener {
        void goUpdate();
    }

}
