/*
 * Last onboarding page. It picks fonts by language, and its next button ends the guide with the
 * same routing as the host's skip button. EN and MY get three Latin fonts, ZH gets a Chinese title
 * font only, and any other code keeps the layout's fonts.
 */
package com.pelsanor.logistics.ui.common;

import android.graphics.Typeface;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.databinding.FragmentGuideThreeBinding;
import com.pelsanor.logistics.ui.MainActivity;

public class GuideThreeFragment extends BaseFragment<FragmentGuideThreeBinding, BaseViewModel> {

    @Override
    protected BaseViewModel bindModel() {
        return getViewModel(this, BaseViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_three;
    }

    @Override
    protected void initData() {
        Typeface mFontTypeFace;
        // One Typeface variable is reused for each asset in turn; each view keeps the typeface it
        // was given.
        if (MyApplication.language.equals("EN") || MyApplication.language.equals("MY")) {
            mFontTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/AmsiPro-BlackItalic.otf");
            mBinding.titleTv.setTypeface(mFontTypeFace);

            mFontTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/AmsiPro-SemiBold.otf");
            mBinding.contentTv.setTypeface(mFontTypeFace);
            mFontTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/AmsiPro-Regular.otf");
            mBinding.hintTv.setTypeface(mFontTypeFace);

        } else if (MyApplication.language.equals("ZH")) {
            mFontTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/Source-KeynoteartHans.otf");
            mBinding.titleTv.setTypeface(mFontTypeFace);
        }
    }


    @Override
    protected void initClick() {
        // Same rule as GuideActivity's skip: no user info leads to the account-type choice,
        // otherwise to the main screen. requireActivity().finish() closes the hosting guide
        // activity, so back doesn't return to the pager.
        mViewModel.onDelayClick(mBinding.nextTv, v -> {
            if (CoreManager.getUserInfo() == null) {
                GuideUserTypeActivity.showGuideUserTypeActivity(mContext);
            } else {
                MainActivity.showMainActivity(mContext);
            }
            requireActivity().finish();
        });
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

    }


}
