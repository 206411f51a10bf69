/*
 * Middle onboarding page with no actions; it only sets fonts. EN and MY get Latin fonts on the
 * title, content and hint, ZH gets a Chinese font on the title, and any other language keeps the
 * layout's defaults.
 */
package com.pelsanor.logistics.ui.common;

import android.graphics.Typeface;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.databinding.FragmentGuideTwoBinding;

public class GuideTwoFragment extends BaseFragment<FragmentGuideTwoBinding, BaseViewModel> {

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
        return R.layout.fragment_guide_two;
    }

    @Override
    protected void initData() {
        Typeface mFontTypeFace;
        // The checks compare exact uppercase codes, so a lowercase value matches neither branch.
        if (MyApplication.language.equals("EN") || MyApplication.language.equals("MY")) {
            mFontTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/AmsiPro-BlackItalic.otf");
            mBinding.titleTv.setTypeface(mFontTypeFace);

            mFontTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/AmsiPro-SemiBold.otf");
            mBinding.contentTv.setTypeface(mFontTypeFace);
            mFontTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/AmsiPro-Regular.otf");
            mBinding.hintTv.setTypeface(mFontTypeFace);

        } else if (MyApplication.language.equals("ZH")) {
            // Only the title changes for ZH; the content and hint stay as the layout defines them.
            mFontTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/Source-KeynoteartHans.otf");
            mBinding.titleTv.setTypeface(mFontTypeFace);
        }
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void initImmersionBar() {
        // Each page sets dark status-bar text itself, so the bar matches whichever page is
        // showing.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

    }


}
