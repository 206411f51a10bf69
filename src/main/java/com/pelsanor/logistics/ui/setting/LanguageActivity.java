/*
 * Lets the user pick one of three language codes, marks the current choice with a check icon, and
 * applies a new choice. initData reads the stored code from CoreManager into the language field.
 * Each row click updates that field and the icons, and calls changeLanguage only when the choice
 * differs from what is stored. Two observers on the view model toggle
 * MyApplication.isChangeLanguage: it is cleared when the change result arrives and set to true
 * when the change reports an error.
 */
package com.pelsanor.logistics.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityLanguageBinding;
import com.pelsanor.logistics.ui.common.view.GuideViewModel;
import com.pelsanor.logistics.utils.blankjUtil.LanguageUtils;

import java.util.Locale;

/**
 * 语言选择页
 */
public class LanguageActivity extends BaseActivity<ActivityLanguageBinding, GuideViewModel> {

    /**
     * Currently selected code, seeded from CoreManager in initData and compared against by every
     * click handler.
     */
    private String language;//语言本地的

    public static void showLanguageActivity(Context context) {
        Intent intent = new Intent(context, LanguageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected GuideViewModel bindModel() {
        return getViewModel(this, GuideViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_language;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getResources().getString(R.string.language_change));
        language = CoreManager.getLanguage();
        // Only the icon of the matched code is made visible here. Any code other than ZH, MY or EN
        // falls back to showing the MY icon.
        switch (language){
            case "ZH":
                mBinding.zhIv.setVisibility(View.VISIBLE);
                break;
            case "MY":
                mBinding.myIv.setVisibility(View.VISIBLE);
                break;
            case "EN":
                mBinding.enIv.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.myIv.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.enLl, o -> {
            // Tapping the row that is already selected does nothing.
            if (!language.equals("EN")) {
                language = "EN";
                mBinding.enIv.setVisibility(View.VISIBLE);
                mBinding.zhIv.setVisibility(View.GONE);
                mBinding.myIv.setVisibility(View.GONE);
                // The field was just reassigned, so this compares the new code with the stored
                // one. For example, stored ZH and a tap on EN gives EN != ZH, so changeLanguage
                // runs.
                if (!language.equals(CoreManager.getLanguage()))
                    changeLanguage();
            }
        });
        mViewModel.onDelayClick(mBinding.zhLl, o -> {
            if (!language.equals("ZH")) {
                language = "ZH";
                mBinding.enIv.setVisibility(View.GONE);
                mBinding.zhIv.setVisibility(View.VISIBLE);
                mBinding.myIv.setVisibility(View.GONE);
                if (!language.equals(CoreManager.getLanguage()))
                    changeLanguage();
            }
        });
        mViewModel.onDelayClick(mBinding.myLl, o -> {
            if (!language.equals("MY")) {
                language = "MY";
                mBinding.enIv.setVisibility(View.GONE);
                mBinding.zhIv.setVisibility(View.GONE);
                mBinding.myIv.setVisibility(View.VISIBLE);
                if (!language.equals(CoreManager.getLanguage()))
                    changeLanguage();
            }
        });

        mViewModel.mChangeLanguageData.observe(this, s -> {
            if (MyApplication.isChangeLanguage) {
                MyApplication.isChangeLanguage = false;
            }
        });
        mViewModel.mChangeLanguageErrorData.observe(this, s -> MyApplication.isChangeLanguage = true);
    }

    /**
     * Order: persist the code, mirror it in MyApplication, notify the view model, then switch the
     * app locale. new Locale lowercases the language, so EN becomes en.
     */
    private void changeLanguage() {
        CoreManager.setLanguage(language);
        MyApplication.language = language;
        mViewModel.changeLanguage();
        LanguageUtils.applyLanguage(new Locale(language), true);
    }
}
