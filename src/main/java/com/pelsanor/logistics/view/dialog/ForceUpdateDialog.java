/*
 * Shows a centered update prompt that the user cannot dismiss: touches outside the dialog are
 * ignored, back presses are swallowed while it is showing, and the only active button calls
 * goUpdate without closing the dialog. The caller's listener decides what happens next.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.pelsanor.logistics.R;

public class ForceUpdateDialog extends BaseCommonBottomDialog {
    private final OnClickListener mOnClickListener;

    public ForceUpdateDialog(Context context, OnClickListener onClickListener) {
        super(context);
        mOnClickListener = onClickListener;
    }


    @Override
    public void initView() {
        setCanceledOnTouchOutside(false);

        ClickUtils.applySingleDebouncing(findViewById(R.id.change_psd), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    // The dialog is not dismissed here, so it stays on screen while and after the
                    // update action starts.
                    mOnClickListener.goUpdate();
                }
            }
        });

        // Giving the container an empty listener makes it consume taps, so they do nothing.
        ClickUtils.applySingleDebouncing(findViewById(R.id.linear), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the dialog is visible, a back press returns early, so back never closes it.
        if (isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected int getAnimations() {
        return  R.style.dialog_update;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_force_update;
    }


    public interface OnClickListener {
        void goUpdate();
    }
}
