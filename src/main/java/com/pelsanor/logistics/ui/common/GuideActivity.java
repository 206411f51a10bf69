/*
 * Hosts a three-page onboarding pager with a language switcher and routes the user onward when
 * they skip. initData lays out the top bar, fills the pager, picks the flag icon from
 * MyApplication.language, sets guide-shown flags and logs an analytics event. Picking a language
 * stores it, asks the view model to change it and applies the locale. The view model's success and
 * error LiveData toggle MyApplication.isChangeLanguage.
 */
package com.pelsanor.logistics.ui.common;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.MyFragmentPagerAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityGuideBinding;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.view.GuideViewModel;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.LanguageUtils;
import com.pelsanor.logistics.utils.blankjUtil.SizeUtils;
import com.pelsanor.logistics.utils.blankjUtil.UtilsBridge;
import com.pelsanor.logistics.view.popup.SelectLanguageWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> {


    public static void showGuideActivity(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected GuideViewModel bindModel() {
        return getViewModel(this, GuideViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = UtilsBridge.getStatusBarHeight();
        RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pushes the top bar below the status bar with 10dp to spare. For example, a 24px bar at
        // 3x density gives 24 + 30 = 54px of top margin.
        detailParams.setMargins(0, statusBarHeight + SizeUtils.dp2px(10), 0, 0);
        mBinding.topLl.setLayoutParams(detailParams);
        mFragments.add(new GuideOneFragment());
        mFragments.add(new GuideTwoFragment());
        mFragments.add(new GuideThreeFragment());
        // The adapter shares mFragments. With this behaviour only the visible page reaches the
        // resumed state.
        MyFragmentPagerAdapter mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments);
        mBinding.vp.setAdapter(mMyFragmentPagerAdapter);
        mBinding.indicator.setViewPager(mBinding.vp);
        // Any language other than EN or MY, including ZH, falls through to the Chinese icon.
        if (MyApplication.language.equals("EN")) {
            mBinding.languageIv.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_en_circle));
        } else if (MyApplication.language.equals("MY")) {
            mBinding.languageIv.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_my_circle));
        } else {
            mBinding.languageIv.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_zh_circle));
        }
        // These flags are set as soon as the guide opens, before the user skips or finishes it.
        CoreManager.setShowGuide(true);
        MyApplication.isShowMainGuide = true;
        CoreManager.setGuideShow(true);
        UMEventUtils.setGuideViewEvent();
    }


    @Override
    protected void initClick() {
        // Without stored user info the user goes on to pick an account type; otherwise they go
        // straight to the main screen. Either way this activity finishes.
        mViewModel.onDelayClick(mBinding.skipTv, v -> {
            if (CoreManager.getUserInfo() == null) {
                GuideUserTypeActivity.showGuideUserTypeActivity(this);
            } else {
                MainActivity.showMainActivity(this);
            }
            finish();

        });
        mViewModel.onDelayClick(mBinding.languageLl, v -> {
            SelectLanguageWindow selectLanguageWindow = new SelectLanguageWindow(this);
            selectLanguageWindow.showPopUp(mBinding.languageLl);
            // The new code is saved to CoreManager and MyApplication.language before the view
            // model call and before the locale is applied, so those later steps read the new
            // value. Showing the guide is switched off here.
            selectLanguageWindow.setOnSelectClick(language -> {
                selectLanguageWindow.dismiss();
                CoreManager.setShowGuide(false);
                CoreManager.setLanguage(language);
                MyApplication.language = language;
                mViewModel.changeLanguage();
                LanguageUtils.applyLanguage(new Locale(language), true);
            });

        });

        mViewModel.mChangeLanguageData.observe(this, s -> {
            // A successful change clears the flag that an earlier failure left set.
            if (MyApplication.isChangeLanguage) {
                MyApplication.isChangeLanguage = false;
            }
        });
        mViewModel.mChangeLanguageErrorData.observe(this, s -> {
            // Marks the language change as failed. The flag stays set until a later success clears
            // it.
            MyApplication.isChangeLanguage = true;
        });
    }


    /**
     * Filled in initData in page order (one, two, three), and read by the pager adapter and the
     * indicator.
     */
    private final List<Fragment> mFragments = new ArrayList<>();


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Offsets the top bar for the status bar, then requests dark status-bar text.
        ImmersionBar.setTitleBar(this, mBinding.topLl);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
}
