/*
 * Centered dialog with no enter/exit animation that asks before clearing history: delete notifies
 * an optional listener with this dialog and then dismisses, while cancel only dismisses.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogClearHistoryBinding;

public class ClearHistoryDialog extends BaseCommonBottomDialog<DialogClearHistoryBinding> {
    public ClearHistoryDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // The listener runs while the dialog is still showing; dismiss follows whether or not a
        // listener is set.
        mBinding.deleteTv.setOnClickListener(view -> {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onClick(this);
            }
            dismiss();
        });
        mBinding.cancelTv.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_clear_history;
    }


    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }


    public interface OnDeleteClickListener {
        void onClick(ClearHistoryDialog dialog);
    }

    private OnDeleteClickListener onDeleteClickListener;

    /**
     * Returns this so the call can be chained, e.g. new
     * ClearHistoryDialog(ctx).setDeleteClickListener(l).show().
     */
    public ClearHistoryDialog setDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
        return this;
    }
}
