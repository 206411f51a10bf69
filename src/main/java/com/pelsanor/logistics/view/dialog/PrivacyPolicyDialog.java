/*
 * Shows a centred, unanimated terms consent prompt whose agree and cancel buttons both close it,
 * with only agree passing on to the caller's listener. initView builds the prompt sentence as
 * styled spans: a clickable, custom-underlined link to the terms page set among grey text. The
 * link comes first for the "MY" language and sits in the middle otherwise. The caller must
 * register a listener through setOnClickListener before agree is tapped, or the tap only closes
 * the dialog.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.databinding.DialogPrivacyPolicyBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.CustomUnderlineSpan;

/**
 * 隐私政策弹窗
 *
 */
public class PrivacyPolicyDialog extends BaseCommonBottomDialog<DialogPrivacyPolicyBinding> {

    /**
     * Optional and null until setOnClickListener is called; while it is null, agree behaves
     * exactly like cancel.
     */
    private OnClickListener mOnClickListener;

    public interface OnClickListener {

        /**
         * Runs after dismiss() has already been called, so the dialog is closing by the time the
         * handler does its work.
         */
        void goAgree();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_policy;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initView() {

        // Cancel closes without notifying anyone; debouncing drops rapid repeat taps on both
        // buttons.
        ClickUtils.applySingleDebouncing(mBinding.cancelTv, v -> {
            dismiss();
        });

        ClickUtils.applySingleDebouncing(mBinding.agreeTv, v -> {
            dismiss();
            if (mOnClickListener != null) {
                mOnClickListener.goAgree();
            }
        });

        // MY 语言下协议链接放在句首
        if (CoreManager.getLanguage().equals("MY")) {
            // Only this branch wraps the link text in 《 》 brackets; the other branch uses a
            // separate terms string resource without them.
            String privacy = "《" + getContext().getString(R.string.terms_of_service_and_use_agreement) + "》";
            String strings[] = {privacy, getContext().getString(R.string.please_read_and_agree2)};
            // Each styling call in the chain applies to the text appended just before it, so the
            // underline and click handler go to the bracketed link and the grey colour goes to the
            // trailing sentence.
            SpanUtils.with(mBinding.privacyTv)
                    .append(strings[0])
                    .setSpans(new CustomUnderlineSpan(
                            ContextCompat.getColor(getContext(), R.color.color_a54026),
                            CurrencyUtils.dp2px(1.0F),
                            CurrencyUtils.dp2px(3.0F),
                            strings[0]))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Both branches open the same terms address from ApiUrl in
                            // WebViewAdActivity.
                            WebViewAdActivity.showWebViewAdActivity(getContext(), ApiUrl.getInstance().getTermsOfService());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint paint) {
                            super.updateDrawState(paint);
                        }
                    })
                    .append(strings[1])
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_8e8e93))
                    .create();
        } else {
            // Three pieces in display order: a grey lead-in, the linked terms text and a grey
            // tail.
            String strings[] = {getContext().getString(R.string.please_read_and_agree),
                    getContext().getString(R.string.terms_of_service_and_use_agreement2),
                    getContext().getString(R.string.please_read_and_agree2)};
            // The underline span receives the accent colour, two sizes converted from 1 dp and 3
            // dp to pixels, and the very text it covers, so its last argument must match the
            // segment appended before it.
            SpanUtils.with(mBinding.privacyTv)
                    .append(strings[0])
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_8e8e93))
                    .append(strings[1])
                    .setSpans(new CustomUnderlineSpan(
                            ContextCompat.getColor(getContext(), R.color.color_a54026),
                            CurrencyUtils.dp2px(1.0F),
                            CurrencyUtils.dp2px(3.0F),
                            strings[1]))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            WebViewAdActivity.showWebViewAdActivity(getContext(), ApiUrl.getInstance().getTermsOfService());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint paint) {
                            super.updateDrawState(paint);
                        }
                    })
                    .append(strings[2])
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_8e8e93))
                    .create();
        }

        // A highlight colour of 0 is fully transparent, so tapping the link leaves no coloured
        // background behind the text.
        mBinding.privacyTv.setHighlightColor(0);
    }
}
