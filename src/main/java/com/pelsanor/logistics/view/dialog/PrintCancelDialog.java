/*
 * Shows a centered confirmation dialog with no window animation for cancelling printing.
 * Confirming calls the optional listener's onCancel and then dismisses; the other button only
 * dismisses.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogPrintCancelBinding;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

public class PrintCancelDialog extends BaseCommonBottomDialog<DialogPrintCancelBinding> {

    private onClickListener listener;

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public PrintCancelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // The listener runs before dismiss, so it executes while the dialog is still showing.
        ClickUtils.applySingleDebouncing(mBinding.determineTv, view -> {
            if(listener!=null)
                listener.onCancel();
            dismiss();
        });

        ClickUtils.applySingleDebouncing(mBinding.cancelTv, view -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_print_cancel;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    /**
     * Overrides the base bottom placement so the dialog sits in the middle of the screen.
     */
    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public interface onClickListener{
        void onCancel();
    }
}
