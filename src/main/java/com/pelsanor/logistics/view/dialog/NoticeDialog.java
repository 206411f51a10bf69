/*
 * Centered dialog with a close icon that dismisses it and a confirm button that notifies the
 * listener, both debounced.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogNoticeBinding;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

public class NoticeDialog extends BaseCommonBottomDialog<DialogNoticeBinding> {


    OnClickListener mOnClickListener;

    public NoticeDialog(Context mContext, OnClickListener onClickListener) {
        super(mContext);
        mOnClickListener = onClickListener;
    }

    @Override
    protected void initView() {
        EditText inputEt = findViewById(R.id.inputEt);

        // Views are found by id rather than through the binding, so these ids must exist in
        // dialog_notice.
        ClickUtils.applySingleDebouncing(findViewById(R.id.colseIv), v -> {
            dismiss();
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.determineTv), v -> {
            // Confirm leaves the dialog open; any dismiss after confirmation is up to the
            // listener.
            if (mOnClickListener != null) mOnClickListener.onConfirmClick();
        });


    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public interface OnClickListener {

        void onConfirmClick();
    }


}
