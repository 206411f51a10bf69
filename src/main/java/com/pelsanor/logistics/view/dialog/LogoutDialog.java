/*
 * Centered logout confirmation: the logout button calls the optional listener with this dialog and
 * then dismisses it, while cancel only dismisses.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogLogoutBinding;

/**
 * 退出登录
 */
public class LogoutDialog extends BaseCommonBottomDialog<DialogLogoutBinding> {


    private LogoutDialog.OnLogoutClickListener onLogoutClickListener;

    public LogoutDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        mBinding.logoutTv.setOnClickListener(view -> {
            // The listener runs before dismiss, so the dialog is still showing when it receives it
            // as its argument.
            if (onLogoutClickListener != null) onLogoutClickListener.onClick(this);
            dismiss();
        });

        mBinding.cancelTv.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_logout;
    }

    /**
     * Returns this so the setter can be chained onto the constructor before show.
     */
    public LogoutDialog setLogoutClickListener(LogoutDialog.OnLogoutClickListener onLogoutClickListener) {
        this.onLogoutClickListener = onLogoutClickListener;
        return this;
    }

    public interface OnLogoutClickListener {
        void onClick(LogoutDialog logoutDialog);
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
