/*
 * First onboarding page. Its only logic swaps in bundled Latin fonts for the title and content
 * when the app language is anything but ZH; Chinese keeps the layout's fonts.
 */
package com.pelsanor.logistics.ui.common;

import android.graphics.Typeface;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.databinding.FragmentGuideOneBinding;

public class GuideOneFragment extends BaseFragment<FragmentGuideOneBinding, BaseViewModel> {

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
        return R.layout.fragment_guide_one;
    }

    @Override
    protected void initData() {
        // Unlike the other guide pages, this test is a plain not-ZH check, so any other language
        // code also gets these fonts.
        if (!MyApplication.language.equals("ZH")) {
            // Typeface.createFromAsset throws if the asset is missing, so these names must match
            // files under assets/fonts.
            Typeface mFontTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/AmsiPro-BlackItalic.otf");
            mBinding.titleTv.setTypeface(mFontTypeFace);
            mFontTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/AmsiPro-Regular.otf");
            mBinding.contentTv.setTypeface(mFontTypeFace);

        }
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    protected void initClick() {

    }

}
