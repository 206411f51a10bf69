/*
 * Offers a screenshot feedback prompt that either opens the question form with the screenshot path
 * or closes itself after a few seconds. A global flag in MyApplication is set when the dialog is
 * constructed and cleared in dismiss. It stays true from creation until the dialog is closed by
 * any route.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogScreenShotFeedbackBinding;
import com.pelsanor.logistics.ui.order.UserQuestionOrderActivity;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

public class ScreenShotFeedbackDialog extends BaseCommonBottomDialog<DialogScreenShotFeedbackBinding> {

    // 截屏图片的路径
    private String imgPath;

    private CountDownTimer countDownTimer;

    public ScreenShotFeedbackDialog(@NonNull Context context, String imgPath) {
        super(context);
        this.imgPath = imgPath;
        // 正在显示截屏弹框 全局变量
        MyApplication.isScreenShotDialog = true;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_screen_shot_feedback;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected void initView() {

        // 4000 ms total with 1000 ms ticks that do nothing. The timer is cancelled in dismiss, so a
        // manual close stops it.
        countDownTimer = new CountDownTimer(4 * 1000, 1 * 1000) {
            @Override
            public void onTick(long l) {
            }
            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();

        ClickUtils.applySingleDebouncing(mBinding.feedbackLl, v -> {
            dismiss();
            // Dismissed first so the flag is cleared and the timer stopped before the form
            // activity opens; the value 1 and the path are passed on as given.
            UserQuestionOrderActivity.showUserQuestionOrderActivity(getContext(), 1, imgPath);
        });

    }

    @Override
    public void dismiss() {
        // Null if dismiss runs before initView has created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
        // Cleared after super.dismiss() on every close path: timer finish, feedback tap or a
        // direct dismiss call.
        MyApplication.isScreenShotDialog = false;
    }
}
