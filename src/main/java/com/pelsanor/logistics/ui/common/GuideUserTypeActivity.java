/*
 * Asks the user to choose an individual or a business account after the guide. initData places the
 * logo below the status bar, applies Latin fonts for EN or MY only and logs a view event. Choosing
 * individual opens the main screen and closes this one. Choosing business opens registration and
 * leaves this screen on the back stack.
 */
package com.pelsanor.logistics.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityGuideUserTypeBinding;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.view.GuideUserTypeViewModel;
import com.pelsanor.logistics.ui.login.BusinessRegisterActivity;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.SizeUtils;
import com.pelsanor.logistics.utils.blankjUtil.UtilsBridge;

public class GuideUserTypeActivity extends BaseActivity<ActivityGuideUserTypeBinding, GuideUserTypeViewModel> {
    public static void showGuideUserTypeActivity(Context context) {
        Intent intent = new Intent(context, GuideUserTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected GuideUserTypeViewModel bindModel() {
        return getViewModel(this, GuideUserTypeViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_guide_user_type;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = UtilsBridge.getStatusBarHeight();
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left margin is 30dp. The top margin is the status-bar height plus 24dp; for example,
        // a 63px bar at 2.625x density gives 63 + 63 = 126px.
        mLayoutParams.setMargins(SizeUtils.dp2px(30), statusBarHeight + SizeUtils.dp2px(24), 0, 0);
        mBinding.logoIv.setLayoutParams(mLayoutParams);
        Typeface mFontTypeFace;
        // Any other language, ZH included, keeps the layout fonts.
        if (MyApplication.language.equals("EN") || MyApplication.language.equals("MY")) {
            mFontTypeFace = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-BoldItalic.otf");
            mBinding.titleTv.setTypeface(mFontTypeFace);

            mFontTypeFace = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-LightItalic.otf");
            // The two option labels share one light italic face, and the two hints share another.
            mBinding.individualTv.setTypeface(mFontTypeFace);
            mBinding.businesslTv.setTypeface(mFontTypeFace);
            mFontTypeFace = Typeface.createFromAsset(getAssets(), "fonts/AlibabaSans-LightItalic.otf");
            mBinding.individualHintTv.setTypeface(mFontTypeFace);
            mBinding.businessHintTv.setTypeface(mFontTypeFace);
        }
        UMEventUtils.setUserTypeViewEvent();
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.individualRl, v -> {
            MainActivity.showMainActivity(this);
            finish();
        });
        // There is no finish here, so backing out of registration returns to this choice.
        mViewModel.onDelayClick(mBinding.businesslRl, v -> BusinessRegisterActivity.showBusinessRegisterActivity(this));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses the logo as the title-bar view that ImmersionBar offsets for the status bar.
        ImmersionBar.setTitleBar(this, mBinding.logoIv);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
}
