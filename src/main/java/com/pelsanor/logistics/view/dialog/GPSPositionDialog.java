/*
 * A centered dialog with no animation that can't be closed by touching outside. Its debounced OK
 * button only notifies the OnClickListener and doesn't close the dialog, so the listener decides
 * what happens next.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogPositionBinding;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

public class GPSPositionDialog extends BaseCommonBottomDialog<DialogPositionBinding> {
    GPSPositionDialog.OnClickListener mOnClickListener;

    public GPSPositionDialog(Context context, OnClickListener onClickListener) {
        super(context);
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void initView() {
        // Only the outside touch is blocked here; the OK button is the path this dialog offers.
        setCanceledOnTouchOutside(false);
        ClickUtils.applySingleDebouncing(findViewById(R.id.okTv), view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick();
            }
        });
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_position;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public interface OnClickListener {
        void onClick();
    }
}
