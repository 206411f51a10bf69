/*
 * Shows a one-button prompt about location permission. Tapping OK closes the dialog and then
 * notifies the optional listener, and a null listener just closes it.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.pelsanor.logistics.R;

/**
 * 获取坐标权限的弹窗
 */
public class PositionDialog extends BaseDialog {

    OnClickListener mOnClickListener;

    public PositionDialog(Context context, OnClickListener onClickListener) {
        super(context);
        this.mOnClickListener = onClickListener;
    }


    @Override
    protected void initView() {

        ClickUtils.applySingleDebouncing(findViewById(R.id.okTv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener runs after the dialog has closed.
                dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onClick();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_position;
    }


    public interface OnClickListener {
        void onClick();
    }
}
