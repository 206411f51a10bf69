/*
 * A centered dialog asks for a verification code and shows a three-part message with the middle
 * part bold. When the code input reports a complete entry, it hides the soft keyboard and passes
 * the code as a string to the OnInputEndListener. Completion doesn't dismiss the dialog, so
 * closing it is left to the caller.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogIdentityCheckBinding;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.VerificationAction;

public class IdentityCheckDialog extends BaseCommonBottomDialog<DialogIdentityCheckBinding> {
    private OnInputEndListener listener;

    public IdentityCheckDialog(Context context, OnInputEndListener onInputEndListener) {
        super(context);
        this.listener = onInputEndListener;
    }

    @Override
    protected void initView() {
        setContentText();
        // Only completion matters here; per-character changes are ignored.
        mBinding.verificationCodeVci.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // With no listener, the completed code is dropped and the keyboard stays up.
                if (listener != null) {
                    hideSoft();
                    listener.onInputEnd(s.toString());
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void hideSoft() {
        KeyboardUtils.hideSoftInput(mBinding.verificationCodeVci);
    }

    private void setContentText() {
        String[] text = new String[]{
                getContext().getString(R.string.identity_authentication_text1),
                getContext().getString(R.string.identity_authentication_text2),
                getContext().getString(R.string.identity_authentication_text3)
        };

        // setBold applies to the span just appended, so only text[1] is bold.
        SpanUtils.with(mBinding.contentTv)
                .append(text[0])
                .append(text[1]).setBold()
                .append(text[2]).create();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_identity_check;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public interface OnInputEndListener {
        void onInputEnd(String result);
    }
}
