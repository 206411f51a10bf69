/*
 * A centered update prompt that cannot be cancelled and shows the release notes from an optional
 * VersionBean. Its only action is a debounced update button that calls the listener given at
 * construction. Nothing in this class calls dismiss, and both back-press and outside-touch
 * cancelling are turned off, so the prompt stays on screen after goUpdate unless other code closes
 * it.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.VersionBean;
import com.pelsanor.logistics.databinding.DialogVersionForceUpdateBinding;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.view.MaxHeightNestedScrollView;

public class VersionForceUpdateDialog extends BaseCommonBottomDialog<DialogVersionForceUpdateBinding> {

    private VersionBean mVersionBean;
    private final OnClickListener mOnClickListener;

    public VersionForceUpdateDialog(@NonNull Context context, VersionBean bean, OnClickListener onClickListener) {
        super(context);
        this.mVersionBean = bean;
        this.mOnClickListener = onClickListener;

    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_version_force_update;
    }

    @Override
    public void initView() {
        // Turns off both outside-touch and back-key cancelling, which leaves no built-in way for
        // the user to close the dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        MaxHeightNestedScrollView scrollView = findViewById(R.id.scrollView);
        scrollView.setMaxHeight(550);
        TextView hintTv = findViewById(R.id.hintTv);
        // The bean may be null here; the hint then keeps the layout's text.
        if (mVersionBean != null) {
            hintTv.setText(mVersionBean.getVersionContent());
        }
        // The dialog stays open after goUpdate, and debouncing stops rapid repeat taps from firing
        // goUpdate again.
        ClickUtils.applySingleDebouncing(mBinding.updateTv, view -> {
            if (mOnClickListener != null) {
                mOnClickListener.goUpdate();
            }
        });
        // The empty handler makes taps on this view do nothing.
        ClickUtils.applySingleDebouncing(findViewById(R.id.linear), view -> {

        });
    }

    public interface OnClickListener {
        void goUpdate();
    }
}
