/*
 * Full-screen dialog that offers the change_psd action and reports back through its nested
 * OnClickListener. Tapping change_psd calls onChangePsd and then closes the dialog. Any touch that
 * no child view consumes also closes it, and every close reports onDismiss.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

public class AccountSecurityDialog extends BaseDialog {

    /**
     * Optional; every callback is null-checked, so a null listener just turns notifications off.
     */
    private OnClickListener mOnClickListener;

    public AccountSecurityDialog(Context context, OnClickListener onClickListener) {
        super(context);
        mOnClickListener = onClickListener;
    }

    @Override
    protected void initView() {

        ClickUtils.applySingleDebouncing(findViewById(R.id.change_psd), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onChangePsd();
                }
                // Closing after the callback means the listener always sees onChangePsd before the
                // matching onDismiss.
                dismiss();
            }
        });

        // Consumes clicks on the content so they don't dismiss the dialog
        ClickUtils.applySingleDebouncing(findViewById(R.id.linear), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dialog routes only touches that no view in the window handled to this method, for
        // example touches outside the linear content.
        dismiss();
        return super.onTouchEvent(event);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss() call, whatever triggered it: the change_psd tap, a stray touch
        // or an outside caller.
        if (mOnClickListener != null)
            mOnClickListener.onDismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_account_security;
    }

    public interface OnClickListener {

        void onChangePsd();

        void onDismiss();
    }
}
