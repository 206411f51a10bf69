/*
 * Centered confirmation dialog that shows a volume value and a weight value, hiding each row when
 * its string is empty. Back press and outside taps are disabled, so the user leaves through
 * confirm or back; each dismisses first and then calls onConfirm or onEdit on the listener, if one
 * is set.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogSendInfoConfirmBinding;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

public class SendInfoConfirmDialog extends BaseCommonBottomDialog<DialogSendInfoConfirmBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_info_confirm;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Shown as given in the volume row; null or empty hides both the value and its title.
     */
    private String cmString;
    /**
     * Shown as given in the weight row, with the same hiding rule as cmString.
     */
    private String weightString;

    private onConfirmClickListener listener;
    public void setListener(onConfirmClickListener clickListener){
        this.listener=clickListener;
    }

    public SendInfoConfirmDialog(@NonNull Context context, String cmString, String weightString) {
        super(context);
        this.cmString = cmString;
        this.weightString = weightString;
    }

    @Override
    protected void initView() {
        // With both off, the two buttons are the only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        if(TextUtils.isEmpty(cmString)){
            mBinding.numTv.setVisibility(View.GONE);
            mBinding.volumeTitleTv.setVisibility(View.GONE);
        }else{
            mBinding.numTv.setVisibility(View.VISIBLE);
            mBinding.volumeTitleTv.setVisibility(View.VISIBLE);

            mBinding.numTv.setText(cmString);
        }
        if(TextUtils.isEmpty(weightString)){
            mBinding.weightTitleTv.setVisibility(View.GONE);
            mBinding.weightTv.setVisibility(View.GONE);
        }else{
            mBinding.weightTitleTv.setVisibility(View.VISIBLE);
            mBinding.weightTv.setVisibility(View.VISIBLE);

            mBinding.weightTv.setText(weightString);
        }

        // Dismisses before calling the listener; with no listener set, either button only closes
        // the dialog.
        ClickUtils.applyGlobalDebouncing(mBinding.confirmTv,view -> {
            dismiss();
            if(listener!=null)
                listener.onConfirm();
        });
        ClickUtils.applyGlobalDebouncing(mBinding.backTv,view -> {
            dismiss();
            if(listener!=null)
                listener.onEdit();
        });
    }

    /**
     * onConfirm follows the confirm button and onEdit the back button.
     */
    public interface onConfirmClickListener{
        void onConfirm();
        void onEdit();
    }
}
