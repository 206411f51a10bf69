/*
 * Shows the privacy consent screen and records the user's choice through CoreManager. A line of
 * text holds two tappable links, and each opens its policy page in WebViewAdActivity. Agreeing
 * saves consent, turns notifications on, starts push and utility setup, starts the app config
 * request and then opens the guide or the main screen. Disagreeing saves refusal and closes this
 * screen and SplashActivity. Back presses are ignored, so the screen is left through one of the
 * two buttons.
 */
package com.pelsanor.logistics.ui.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityPrivacyDialogBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.view.PrivacyDialogViewModel;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.CustomUnderlineSpan;

public class PrivacyDialogActivity extends BaseActivity<ActivityPrivacyDialogBinding, PrivacyDialogViewModel> {
    /**
     * SplashActivity calls this when no privacy agreement is stored and then finishes itself, so
     * this screen becomes the visible entry point.
     */
    public static void showPrivacyDialogActivity(Context context) {
        context.startActivity(new Intent(context, PrivacyDialogActivity.class));
    }

    @Override
    protected PrivacyDialogViewModel bindModel() {
        return getViewModel(this, PrivacyDialogViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_privacy_dialog;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The four pieces in display order are a grey lead-in, the privacy policy link, a grey
        // comma and the third-party terms link. The trailing space on the lead-in keeps it apart
        // from the first link.
        String[] str = new String[4];
        str[0] = getString(R.string.you_can_read_the_full_version_of_the) + " ";
        str[1] = getString(R.string.privacy_policy);
        str[2] = ",";
        str[3] = getString(R.string.third_service_term);

        // SpanUtils styles the segment appended last, so each color, span and click call must come
        // right after its own append. create() puts the built text into privacyPolicyTv. Both
        // links use the same underline color and the same dp-converted sizes.
        SpanUtils.with(findViewById(R.id.privacyPolicyTv))
                .append(str[0])
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_8e8e93))
                .append(str[1])
                .setSpans(new CustomUnderlineSpan(ContextCompat.getColor(this, R.color.color_a54026),
                        CurrencyUtils.dp2px(1.0f), CurrencyUtils.dp2px(3.0f), str[1]))
                .setClickSpan(new ClickableSpan() {
                    // Opens the terms URL from ApiUrl with type 3, which WebViewAdActivity loads
                    // unchanged and titles with the passed string.
                    @Override
                    public void onClick(@NonNull View widget) {
                        //内嵌网页
                        WebViewAdActivity.showWebViewAdActivity(PrivacyDialogActivity.this, 3, ApiUrl.getInstance().getTerms(), "Privacy policy");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                    }
                })
                .append(str[2])
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_8e8e93))
                .append(str[3])
                .setSpans(new CustomUnderlineSpan(ContextCompat.getColor(this, R.color.color_a54026),
                        CurrencyUtils.dp2px(1.0f), CurrencyUtils.dp2px(3.0f), str[3]))
                .setClickSpan(new ClickableSpan() {
                    // Opens the third-party terms URL from ApiUrl the same way as the first link,
                    // also with type 3.
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewAdActivity.showWebViewAdActivity(PrivacyDialogActivity.this, 3, ApiUrl.getInstance().getTermsThird(), "Privacy policy");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                    }
                })
                .create();


        // A highlight color of 0 is transparent, so tapping a link leaves no colored flash over
        // the text.
        mBinding.privacyPolicyTv.setHighlightColor(0);

    }


    @Override
    protected void initClick() {
        // Refusing saves false, closes this screen and finishes SplashActivity through
        // ActivityUtils, which exits the start flow.
        mViewModel.onDelayClick(mBinding.disagreeTv, o -> {
            CoreManager.setPrivacyAgreement(false);
            finish();
            ActivityUtils.finishActivity(SplashActivity.class);
        });
        // Consent is saved first, then notifications default to on, push and utilities are
        // initialised and the config request starts. Navigation comes last, through setFirstFlag,
        // which also finishes this screen.
        mViewModel.onDelayClick(mBinding.okTv, o -> {
            CoreManager.setPrivacyAgreement(true);
            // 默认打开通知
            CoreManager.setNotifyTag(true);
            //初始化jpush
            MyApplication.getInstance().initJPush();
            MyApplication.getInstance().initUtil();
            mViewModel.getAppInitConfig();
            setFirstFlag();
        });
    }

    /**
     * The empty body swallows the back press, so the screen cannot be dismissed without choosing
     * agree or disagree.
     */
    @Override
    public void onBackPressedSupport() {

    }

    /**
     * If the guide has not been shown yet (getShowGuide is false), the guide opens; otherwise
     * MainActivity opens. This screen finishes in both cases.
     */
    private void setFirstFlag() {
        if (!CoreManager.getShowGuide()) {
            GuideActivity.showGuideActivity(this);
        } else {
            MainActivity.showMainActivity(this);
        }
        finish();
    }

}
