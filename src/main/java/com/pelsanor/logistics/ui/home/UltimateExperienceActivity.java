/*
 * Screen that helps the app keep running in the background. The first button requests that battery
 * optimization be ignored and then re-reads the setting; once it is already ignored the button
 * turns into a disabled "set" label. The second button opens the system whitelist settings screen.
 */
package com.pelsanor.logistics.ui.home;

import android.content.Context;
import android.content.Intent;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityUltimateExperienceBinding;
import com.pelsanor.logistics.ui.home.view.UltimateExperienceView;
import com.pelsanor.logistics.utils.BatterManager;
import com.pelsanor.logistics.utils.OpenWhiteListUtils;

public class UltimateExperienceActivity extends BaseActivity<ActivityUltimateExperienceBinding, UltimateExperienceView> {

    public static void showUltimateExperienceActivity(Context context) {
        Intent intent = new Intent(context, UltimateExperienceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected UltimateExperienceView bindModel() {
        return getViewModel(this, UltimateExperienceView.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_ultimate_experience;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle("极致体验");

        checkIgnoreBatter();
    }

    /**
     * 检查是否添加白名单
     */
    private void checkIgnoreBatter() {
        // When optimization is already ignored the button is disabled and loses its background, so
        // it can't send the request again.
        if (BatterManager.checkIgnoreBatteryOptimization(this)) {
            mBinding.btn1.setText("已设置");
            mBinding.btn1.setBackground(null);
            mBinding.btn1.setEnabled(false);
            mBinding.btn1.setTextColor(getResources().getColor(R.color.color_666666));
        } else {
            mBinding.btn1.setText("快速设置");
        }
    }

    @Override
    protected void initClick() {

        //忽略电池优化
        mViewModel.onDelayClick(mBinding.btn1, v -> {
            BatterManager.ignoreBatteryOptimization(this);
            // Re-checked right after the request, so the button is updated at once if the setting
            // has already changed.
            checkIgnoreBatter();
        });
        //白名单
        mViewModel.onDelayClick(mBinding.btn2, v -> {
            OpenWhiteListUtils.startWhileListSetView(this);
        });
    }
}
