/*
 * Shows a centred, non-animated notice that a waybill's transport mode has changed. The wording
 * depends on whether the change was automatic, and the OK button only dismisses the notice.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.databinding.DialogTransModelChangeBinding;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

/**
 * 运单操作：变更运输形式弹窗
 */
public class TransModelChangeDialog extends BaseCommonBottomDialog<DialogTransModelChangeBinding> {

    private final boolean isAuto;
    private final Context context;
    public TransModelChangeDialog(Context context, boolean isAuto) {
        super(context);
        this.isAuto=isAuto;
        this.context=context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_trans_model_change;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initView() {
        ClickUtils.applySingleDebouncing(findViewById(R.id.okTv), view -> {
            dismiss();
        });
        mBinding.hintTv.setText(context.getString(isAuto?R.string.trans_model_change_auto:R.string.trans_model_change_hand));
        // Restyles the OK button when user info exists and its role-type string contains "7".
        // Because contains is a substring test, a value such as "17" also matches.
        if(CoreManager.getUserInfo()!=null && CoreManager.getUserInfo().getRoleType().contains("7")){
            mBinding.okTv.setBackgroundResource(R.drawable.shape_80dp_414ea6);
            mBinding.okTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f2f2f7));
        }
    }
}
