/*
 * Shows a centered account log-off dialog whose layout, animation style and gravity come from the
 * overridden getters, with initView wiring the bound views. initView starts a three-second
 * countdown on the log-off button, flips a local agreement flag from the checkbox image, and opens
 * the log-off terms page on request. A log-off tap reaches the listener only once the flag is set,
 * and the listener is read at tap time, so it may be set after construction.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogLogOffBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.utils.ToastUtils;

/**
 * 注销账号弹窗
 */
public class LogOffDialog extends BaseCommonBottomDialog<DialogLogOffBinding> {

    public void setListener(OnLogOffClickListener listener) {
        this.listener = listener;
    }

    private OnLogOffClickListener listener;

    private boolean mProtocol;


    public LogOffDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_log_off;
    }

    @Override
    protected void initView() {
        new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one to the whole seconds left, so 2999 ms remaining reads 3s rather than
                // 2s.
                mBinding.logOffTv.setText(mContext.getString(R.string.log_off_account) + " " + ((millisUntilFinished / 1000) + 1) + "s");
            }

            @Override
            public void onFinish() {
                // The timer runs 3000 ms in 1000 ms steps; at the end the plain label returns and
                // the button is enabled.
                mBinding.logOffTv.setText(mContext.getString(R.string.log_off_account));
                mBinding.logOffTv.setEnabled(true);
            }
        }.start();

        mBinding.termIv.setOnClickListener(view -> {
            // The flag starts false, so the first tap marks agreement and shows the chosen icon,
            // and the next tap clears it.
            mProtocol = !mProtocol;
            mBinding.termIv.setImageDrawable(ContextCompat.getDrawable(mContext, mProtocol ? R.mipmap.icon_oval_agree_choose : R.mipmap.icon_oval_agree));
        });

        mBinding.logOffTermTv.setOnClickListener(view -> {
            WebViewAdActivity.showWebViewAdActivity(mContext, ApiUrl.getInstance().getTermsOfLogOffService());
        });
        mBinding.closeTv.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.logOffTv.setOnClickListener(view -> {
            // Without agreement only a toast appears and the listener is skipped; this handler
            // never dismisses, so closing after log-off is left to the listener.
            if (!mProtocol) {
                ToastUtils.showShort(mContext.getString(R.string.please_tick_to_agree_to_the_terms_of_service));
                return;
            }
            if (listener != null) {
                listener.onLogOffClick();
            }
        });

    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public interface OnLogOffClickListener {
        void onLogOffClick();
    }
}
