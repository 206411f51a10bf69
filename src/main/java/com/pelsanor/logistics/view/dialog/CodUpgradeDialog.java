/*
 * Dialog placed at the top of the screen, without animation, that cannot be closed by touching
 * outside it. Its confirm button dismisses it and starts MainActivity with NEW_TASK and CLEAR_TOP
 * flags and an integer extra "currentIndex" of 0.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogCodUpgradeBinding;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

public class CodUpgradeDialog extends BaseCommonBottomDialog<DialogCodUpgradeBinding> {

    public CodUpgradeDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // This blocks only outside taps; the back key's cancel behaviour is not changed here.
        setCanceledOnTouchOutside(false);
        ClickUtils.applySingleDebouncing(mBinding.confirmTv,v -> {
            dismiss();
            Intent main = new Intent(getContext(), MainActivity.class);
            // NEW_TASK lets startActivity work from a non-activity context, and CLEAR_TOP removes
            // activities stacked above an existing MainActivity instance.
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            main.putExtra("currentIndex", 0);
            getContext().startActivity(main);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cod_upgrade;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

}
