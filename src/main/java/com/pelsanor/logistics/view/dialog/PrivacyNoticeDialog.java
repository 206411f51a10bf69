/*
 * Shows a privacy notice with disagree and agree buttons. The text view holds a plain lead
 * sentence followed by a tappable privacy-policy link that opens WebActivity. Each button
 * dismisses the dialog and then calls the matching listener method: disagree calls onTopClick and
 * agree calls onBottomClick.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.WebActivity;

/**
 * 隐私声明 dialog
 */
public class PrivacyNoticeDialog extends BaseDialog {

    OnClickListener mOnClickListener;

    public PrivacyNoticeDialog(Context context, OnClickListener onClickListener) {
        super(context);
        this.mOnClickListener = onClickListener;
    }


    @Override
    protected void initView() {
        // SpanUtils applies each color and the click span to the segment appended just before it,
        // so only the privacy-policy text is clickable. create() puts the finished text on the
        // view.
        SpanUtils.with(findViewById(R.id.privacyPolicyTv))
                .append(context.getString(R.string.you_can_read_the_full_version_of_the))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_ff333333))
                .append(context.getString(R.string.privacy_policy))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_218cc1))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebActivity.showWebActivity(context, 2);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // super applies the default link style first; the next two lines then
                        // remove the underline and set the link color.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(getContext(), R.color.color_247cfa));
                    }
                })
                .create();

        // The disagree button maps to onTopClick.
        ClickUtils.applySingleDebouncing(findViewById(R.id.disagreeTv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onTopClick();
                }
            }
        });

        // The agree button maps to onBottomClick.
        ClickUtils.applySingleDebouncing(findViewById(R.id.okTv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onBottomClick();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_notice;
    }


    /**
     * Both methods are called only after the dialog has been dismissed.
     */
    public interface OnClickListener {
        void onTopClick();

        void onBottomClick();
    }
}
