/*
 * A centered update prompt without animation that shows the release notes from a VersionBean. It
 * has a cancel button that only closes it and an update button that closes it and then calls
 * goUpdate on the optional listener. The listener can be set at any time before a tap, because it
 * is read only inside the click handler.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.VersionBean;
import com.pelsanor.logistics.databinding.DialogVersionBinding;
import com.pelsanor.logistics.view.MaxHeightNestedScrollView;

public class VersionDialog extends BaseCommonBottomDialog<DialogVersionBinding> {

    private VersionBean mVersionBean;
    private OnClickListener mOnClickListener;

    public VersionDialog(@NonNull Context context, VersionBean versionBean) {
        super(context);
        this.mVersionBean = versionBean;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void initView() {
        MaxHeightNestedScrollView scrollView = findViewById(R.id.scrollView);
        // Limits the scroll area's height so long release notes scroll instead of stretching the
        // dialog.
        scrollView.setMaxHeight(550);

        // Reads the bean without a null check, so the constructor must receive a non-null
        // VersionBean.
        mBinding.versionContentTv.setText(mVersionBean.getVersionContent());
        mBinding.cancelTv.setOnClickListener(view -> dismiss());
        mBinding.updateTv.setOnClickListener(view -> {
            // The dialog is dismissed before goUpdate runs, even when no listener is set.
            dismiss();
            if (mOnClickListener != null) {
                mOnClickListener.goUpdate();
            }
        });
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
        return R.layout.dialog_version;
    }

    public interface OnClickListener {
        void goUpdate();
    }
}
